/*
 * Models one document entry under record code C100: a long run of text fields set through setters,
 * some of them readable by getters, plus the child records nested below it. Children come in two
 * shapes. C140 and C160 are single objects attached by setters, while C110, C170, C190 and C195
 * are lists created lazily by their getters. A caller builds the tree by filling this entry and
 * adding children to the returned lists.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC100 {

	/**
	 * The code is final and set inline, so it is the same for every instance.
	 */
	private final String reg = "C100";
	private String ind_oper;
	private String ind_emit;
	private String cod_part;
	private String cod_mod;
	private String cod_sit;
	private String ser;
	private String num_doc;
	private String chv_nfe;
	private String dt_doc;
	private String dt_e_s;
	/**
	 * Money and indicator values are kept as text exactly as given; nothing here parses, rounds or
	 * checks them. Any arithmetic on vl_doc or vl_merc has to convert the strings first and must
	 * cope with null when a setter was never called.
	 */
	private String vl_doc;
	private String ind_pagto;
	private String vl_desc;
	private String vl_abat_nt;
	private String vl_merc;
	private String ind_frt;
	private String vl_frt;
	private String vl_seg;
	private String vl_out_da;
	private String vl_bc_icms;
	private String vl_icms;
	private String vl_bc_icms_st;
	private String vl_icms_st;
	private String vl_ipi;
	private String vl_pis;
	private String vl_cofins;
	private String vl_pis_st;
	private String vl_cofins_st;
	private List<RegistroC110> registroC110;
	/**
	 * These single children stay null until their setter is called. A second call replaces the
	 * earlier object rather than adding to it.
	 */
	private RegistroC140 registroC140;
	private RegistroC160 registroC160;
	/**
	 * The list children start null and are created on first access by the matching getter.
	 */
	private List<RegistroC170> registroC170;
	private List<RegistroC190> registroC190;
	private List<RegistroC195> registroC195;

	public String getInd_oper() {
		return ind_oper;
	}

	public void setInd_oper(String ind_oper) {
		this.ind_oper = ind_oper;
	}

	public String getInd_emit() {
		return ind_emit;
	}

	public void setInd_emit(String ind_emit) {
		this.ind_emit = ind_emit;
	}

	public void setCod_part(String cod_part) {
		this.cod_part = cod_part;
	}

	public String getCod_mod() {
		return cod_mod;
	}

	public void setCod_mod(String cod_mod) {
		this.cod_mod = cod_mod;
	}

	public void setCod_sit(String cod_sit) {
		this.cod_sit = cod_sit;
	}

	public String getSer() {
		return ser;
	}

	public void setSer(String ser) {
		this.ser = ser;
	}

	public String getNum_doc() {
		return num_doc;
	}

	public void setNum_doc(String num_doc) {
		this.num_doc = num_doc;
	}

	public String getChv_nfe() {
		return chv_nfe;
	}

	public void setChv_nfe(String chv_nfe) {
		this.chv_nfe = chv_nfe;
	}

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

	public void setDt_e_s(String dt_e_s) {
		this.dt_e_s = dt_e_s;
	}

	public String getVl_doc() {
		return vl_doc;
	}

	public void setVl_doc(String vl_doc) {
		this.vl_doc = vl_doc;
	}

	public void setInd_pagto(String ind_pagto) {
		this.ind_pagto = ind_pagto;
	}

	public void setVl_desc(String vl_desc) {
		this.vl_desc = vl_desc;
	}

	public void setVl_abat_nt(String vl_abat_nt) {
		this.vl_abat_nt = vl_abat_nt;
	}

	public String getVl_merc() {
		return vl_merc;
	}

	public void setVl_merc(String vl_merc) {
		this.vl_merc = vl_merc;
	}

	public void setInd_frt(String ind_frt) {
		this.ind_frt = ind_frt;
	}

	public String getVl_frt() {
		return vl_frt;
	}

	public void setVl_frt(String vl_frt) {
		this.vl_frt = vl_frt;
	}

	public String getVl_seg() {
		return vl_seg;
	}

	public void setVl_seg(String vl_seg) {
		this.vl_seg = vl_seg;
	}

	public String getVl_out_da() {
		return vl_out_da;
	}

	public void setVl_out_da(String vl_out_da) {
		this.vl_out_da = vl_out_da;
	}

	public void setVl_bc_icms(String vl_bc_icms) {
		this.vl_bc_icms = vl_bc_icms;
	}

	public void setVl_icms(String vl_icms) {
		this.vl_icms = vl_icms;
	}

	public void setVl_bc_icms_st(String vl_bc_icms_st) {
		this.vl_bc_icms_st = vl_bc_icms_st;
	}

	public void setVl_icms_st(String vl_icms_st) {
		this.vl_icms_st = vl_icms_st;
	}

	public void setVl_ipi(String vl_ipi) {
		this.vl_ipi = vl_ipi;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

	public void setVl_pis_st(String vl_pis_st) {
		this.vl_pis_st = vl_pis_st;
	}

	public void setVl_cofins_st(String vl_cofins_st) {
		this.vl_cofins_st = vl_cofins_st;
	}

	/**
	 * The first call on a new instance stores and returns an empty list, and later calls return
	 * the same list. So two entries added after separate calls both end up in registroC110. C170,
	 * C190 and C195 below use the same pattern.
	 */
	public List<RegistroC110> getRegistroC110() {
		if (registroC110 == null) {
			registroC110 = new ArrayList<>();
		}
		return registroC110;
	}

	public void setRegistroC140(RegistroC140 registroC140) {
		this.registroC140 = registroC140;
	}

	public void setRegistroC160(RegistroC160 registroC160) {
		this.registroC160 = registroC160;
	}

	public List<RegistroC170> getRegistroC170() {
		if (registroC170 == null) {
			registroC170 = new ArrayList<>();
		}
		return registroC170;
	}

	public List<RegistroC190> getRegistroC190() {
		if (registroC190 == null) {
			registroC190 = new ArrayList<>();
		}
		return registroC190;
	}

	public List<RegistroC195> getRegistroC195() {
		if (registroC195 == null) {
			registroC195 = new ArrayList<>();
		}
		return registroC195;
	}

}
