/*
 * Holds one D500 record as raw strings and a list of D590 records under it. Setters store their
 * values unchanged, and apart from the child list and the record code nothing can be read back
 * through this class.
 */
package com.rallato.sped.registros.blocoD;

import java.util.ArrayList;
import java.util.List;

public class RegistroD500 {

	private final String reg = "D500";
	private String ind_oper;
	private String ind_emit;
	private String cod_part;
	private String cod_mod;
	private String cod_sit;
	private String ser;
	private String sub;
	private String num_doc;
	private String dt_doc;
	private String dt_a_p;
	private String vl_doc;
	private String vl_desc;
	private String vl_serv;
	private String vl_serv_nt;
	private String vl_terc;
	private String vl_da;
	private String vl_bc_icms;
	private String vl_icms;
	private String cod_inf;
	private String vl_pis;
	private String vl_cofins;
	private String cod_cta;
	private String tp_assinante;
	/**
	 * Created with the instance, unlike the lazily built child lists in the C-block records, so
	 * getRegistroD590 never returns null. It returns the same list on every call, and callers add
	 * D590 entries to it directly.
	 */
	private List<RegistroD590> registroD590 = new ArrayList<>();

	public void setInd_oper(String ind_oper) {
		this.ind_oper = ind_oper;
	}

	public void setInd_emit(String ind_emit) {
		this.ind_emit = ind_emit;
	}

	public void setCod_part(String cod_part) {
		this.cod_part = cod_part;
	}

	public void setCod_mod(String cod_mod) {
		this.cod_mod = cod_mod;
	}

	public void setCod_sit(String cod_sit) {
		this.cod_sit = cod_sit;
	}

	public void setSer(String ser) {
		this.ser = ser;
	}

	public void setSub(String sub) {
		this.sub = sub;
	}

	public void setNum_doc(String num_doc) {
		this.num_doc = num_doc;
	}

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

	public void setDt_a_p(String dt_a_p) {
		this.dt_a_p = dt_a_p;
	}

	public void setVl_doc(String vl_doc) {
		this.vl_doc = vl_doc;
	}

	public void setVl_desc(String vl_desc) {
		this.vl_desc = vl_desc;
	}

	public void setVl_serv(String vl_serv) {
		this.vl_serv = vl_serv;
	}

	public void setVl_terc(String vl_terc) {
		this.vl_terc = vl_terc;
	}

	public void setVl_da(String vl_da) {
		this.vl_da = vl_da;
	}

	public void setVl_bc_icms(String vl_bc_icms) {
		this.vl_bc_icms = vl_bc_icms;
	}

	public void setVl_icms(String vl_icms) {
		this.vl_icms = vl_icms;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

	/**
	 * Writes tp_assinante even though the method is spelled setTp_assiante; code that sets this
	 * value must use that exact name.
	 */
	public void setTp_assiante(String tp_assinante) {
		this.tp_assinante = tp_assinante;
	}

	public List<RegistroD590> getRegistroD590() {
		return registroD590;
	}

	/**
	 * Returns the final record code "D500".
	 */
	public String getReg() {
		return reg;
	}
}
