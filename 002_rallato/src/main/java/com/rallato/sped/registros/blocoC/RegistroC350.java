/*
 * Holds one record code C350 entry: text fields written by setters, and two child lists, C370 and
 * C390. Each getter creates its list on first call and keeps it, so every later call returns the
 * same list that earlier additions went into.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC350 {

	private final String reg = "C350";
	private String ser;
	private String sub_ser;
	private String num_doc;
	private String dt_doc;
	private String cnpj_cpf;
	private String vl_merc;
	private String vl_doc;
	private String vl_desc;
	private String vl_pis;
	private String vl_cofins;
	private String cod_cta;
	private List<RegistroC370> registroC370;
	private List<RegistroC390> registroC390;

	public void setSer(String ser) {
		this.ser = ser;
	}

	public void setNum_doc(String num_doc) {
		this.num_doc = num_doc;
	}

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

	/**
	 * cnpj_cpf is stored as given, with no length, digit or punctuation check, so any text is
	 * accepted.
	 */
	public void setCnpj_cpf(String cnpj_cpf) {
		this.cnpj_cpf = cnpj_cpf;
	}

	public void setVl_merc(String vl_merc) {
		this.vl_merc = vl_merc;
	}

	/**
	 * vl_merc, vl_doc and vl_desc are independent strings; no total is computed or checked here.
	 */
	public void setVl_doc(String vl_doc) {
		this.vl_doc = vl_doc;
	}

	public void setVl_desc(String vl_desc) {
		this.vl_desc = vl_desc;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

	public List<RegistroC370> getRegistroC370() {
		if (registroC370 == null) {
			registroC370 = new ArrayList<>();
		}
		return registroC370;
	}

	public List<RegistroC390> getRegistroC390() {
		if (registroC390 == null) {
			registroC390 = new ArrayList<>();
		}
		return registroC390;
	}

}
