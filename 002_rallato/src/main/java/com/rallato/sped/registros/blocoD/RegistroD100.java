/*
 * Holds one D100 document entry as strings set by callers and owns the list of its D190 entries.
 * Values are stored exactly as passed, with no formatting or checks, and any field not set stays
 * null. getReg returns the fixed name D100, and getRegistroD190 gives access to the children.
 */
package com.rallato.sped.registros.blocoD;

import java.util.ArrayList;
import java.util.List;

public class RegistroD100 {

	private final String reg = "D100";
	private String ind_oper;
	private String ind_emit;
	private String cod_part;
	private String cod_mod;
	private String cod_sit;
	private String ser;
	private String sub;
	private String num_doc;
	private String chv_cte;
	private String dt_doc;
	private String dt_a_p;
	private String tp_cte;
	private String chv_cte_ref;
	private String vl_doc;
	private String vl_desc;
	private String ind_frt;
	private String vl_serv;
	private String vl_bc_icms;
	private String vl_icms;
	private String vl_nt;
	private String cod_inf;
	private String cod_cta;
	private String cod_mun_orig;
	private String cod_mun_dest;
	/**
	 * The list is created together with the record, so a D100 without children yields an empty
	 * list, never null.
	 */
	private List<RegistroD190> registroD190 = new ArrayList<>();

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

	public void setChv_cte(String chv_cte) {
		this.chv_cte = chv_cte;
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

	public void setInd_frt(String ind_frt) {
		this.ind_frt = ind_frt;
	}

	public void setVl_serv(String vl_serv) {
		this.vl_serv = vl_serv;
	}

	public void setVl_bc_icms(String vl_bc_icms) {
		this.vl_bc_icms = vl_bc_icms;
	}

	public void setVl_icms(String vl_icms) {
		this.vl_icms = vl_icms;
	}

	public void setVl_nt(String vl_nt) {
		this.vl_nt = vl_nt;
	}

	public void setCod_mun_orig(String cod_mun_orig) {
		this.cod_mun_orig = cod_mun_orig;
	}

	public void setCod_mun_dest(String cod_mun_dest) {
		this.cod_mun_dest = cod_mun_dest;
	}

	/**
	 * Returns the live list, not a copy: adding or removing through it changes this record's
	 * children directly.
	 */
	public List<RegistroD190> getRegistroD190() {
		return registroD190;
	}

	/**
	 * Always returns D100, since reg is final and set at declaration.
	 */
	public String getReg() {
		return reg;
	}
}
