/*
 * Holds one record code C300 entry: text fields set through setters, plus two child lists, C310
 * and C320. Each list is created empty by its getter on first call and returned as the same live
 * list afterwards.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC300 {

	private final String reg = "C300";
	private String cod_mod;
	private String ser;
	private String sub;
	/**
	 * The two range ends are separate strings, and no ordering check links them.
	 */
	private String num_doc_ini;
	private String num_doc_fin;
	private String dt_doc;
	private String vl_doc;
	private String vl_pis;
	private String vl_cofins;
	private String cod_cta;
	private List<RegistroC310> registroC310;
	private List<RegistroC320> registroC320;

	public void setCod_mod(String cod_mod) {
		this.cod_mod = cod_mod;
	}

	public void setSer(String ser) {
		this.ser = ser;
	}

	public void setNum_doc_ini(String num_doc_ini) {
		this.num_doc_ini = num_doc_ini;
	}

	public void setNum_doc_fin(String num_doc_fin) {
		this.num_doc_fin = num_doc_fin;
	}

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

	public void setVl_doc(String vl_doc) {
		this.vl_doc = vl_doc;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

	/**
	 * Callers add C310 entries to the returned list. Because the list is stored on first access,
	 * entries added after different calls accumulate on this object.
	 */
	public List<RegistroC310> getRegistroC310() {
		if (registroC310 == null) {
			registroC310 = new ArrayList<>();
		}
		return registroC310;
	}

	public List<RegistroC320> getRegistroC320() {
		if (registroC320 == null) {
			registroC320 = new ArrayList<>();
		}
		return registroC320;
	}

}
