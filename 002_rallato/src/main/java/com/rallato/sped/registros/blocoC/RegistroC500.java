/*
 * Holds one C500 record as raw strings and owns a lazily created list of C590 records under it.
 * Each setter stores its argument unchanged, so the caller must settle date and amount formats,
 * and any null. Only vl_forn and the two base/tax pairs have getters; every other field can be
 * written here but not read back through this class.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC500 {

	/**
	 * Record code: final, with no setter, so it is the same for every instance.
	 */
	private final String reg = "C500";
	private String ind_oper;
	private String ind_emit;
	private String cod_part;
	private String cod_mod;
	private String cod_sit;
	private String ser;
	private String sub;
	private String cod_cons;
	private String num_doc;
	private String dt_doc;
	private String dt_e_s;
	private String vl_doc;
	private String vl_desc;
	private String vl_forn;
	private String vl_serv_nt;
	private String vl_terc;
	private String vl_da;
	private String vl_bc_icms;
	private String vl_icms;
	private String vl_bc_icms_st;
	private String vl_icms_st;
	private String cod_inf;
	private String vl_pis;
	private String vl_cofins;
	private String tp_ligacao;
	private String cod_grupo_tensao;
	private String chv_doce;
	private String fin_doce;
	private String chv_doce_ref;
	private String ind_dest;
	private String cod_mun_dest;
	private String cod_cta;
	private String cod_mod_doc_ref;
	private String hash_doc_ref;
	private String ser_doc_ref;
	private String num_doc_ref;
	private String mes_doc_ref;
	private String ener_injet;
	private String outras_ded;
	/**
	 * Stays null until getRegistroC590 is first called, so read it only through that getter, never
	 * directly.
	 */
	private List<RegistroC590> registroC590;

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

	public void setCod_cons(String cod_cons) {
		this.cod_cons = cod_cons;
	}

	public void setNum_doc(String num_doc) {
		this.num_doc = num_doc;
	}

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

	public void setDt_e_s(String dt_e_s) {
		this.dt_e_s = dt_e_s;
	}

	public void setVl_doc(String vl_doc) {
		this.vl_doc = vl_doc;
	}

	public void setVl_desc(String vl_desc) {
		this.vl_desc = vl_desc;
	}

	/**
	 * vl_forn is the only amount outside the tax pairs that has a getter.
	 */
	public String getVl_forn() {
		return vl_forn;
	}

	public void setVl_forn(String vl_forn) {
		this.vl_forn = vl_forn;
	}

	public void setVl_serv_nt(String vl_serv_nt) {
		this.vl_serv_nt = vl_serv_nt;
	}

	public void setVl_terc(String vl_terc) {
		this.vl_terc = vl_terc;
	}

	public void setVl_da(String vl_da) {
		this.vl_da = vl_da;
	}

	/**
	 * The vl_bc_icms/vl_icms pair and the vl_bc_icms_st/vl_icms_st pair are separate fields, so
	 * setting one pair leaves the other untouched; both pairs can be read back.
	 */
	public String getVl_bc_icms() {
		return vl_bc_icms;
	}

	public void setVl_bc_icms(String vl_bc_icms) {
		this.vl_bc_icms = vl_bc_icms;
	}

	public String getVl_icms() {
		return vl_icms;
	}

	public void setVl_icms(String vl_icms) {
		this.vl_icms = vl_icms;
	}

	public String getVl_bc_icms_st() {
		return vl_bc_icms_st;
	}

	public void setVl_bc_icms_st(String vl_bc_icms_st) {
		this.vl_bc_icms_st = vl_bc_icms_st;
	}

	public String getVl_icms_st() {
		return vl_icms_st;
	}

	public void setVl_icms_st(String vl_icms_st) {
		this.vl_icms_st = vl_icms_st;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

	public void setTp_ligacao(String tp_ligacao) {
		this.tp_ligacao = tp_ligacao;
	}

	public void setCod_grupo_tensao(String cod_grupo_tensao) {
		this.cod_grupo_tensao = cod_grupo_tensao;
	}

	public void setChv_doce(String chv_doce) {
		this.chv_doce = chv_doce;
	}

	public void setFin_doce(String fin_doce) {
		this.fin_doce = fin_doce;
	}

	public void setChv_doce_ref(String chv_doce_ref) {
		this.chv_doce_ref = chv_doce_ref;
	}

	public void setInd_dest(String ind_dest) {
		this.ind_dest = ind_dest;
	}

	public void setCod_mun_dest(String cod_mun_dest) {
		this.cod_mun_dest = cod_mun_dest;
	}

	public void setCod_cta(String cod_cta) {
		this.cod_cta = cod_cta;
	}

	/**
	 * The setters from here down have upper-case names but write the same lower-case fields as the
	 * rest. Code that fills these values must call them by these exact names.
	 */
	public void setCOD_MOD_DOC_REF(String cod_mod_doc_ref) {
		this.cod_mod_doc_ref = cod_mod_doc_ref;
	}

	public void setHASH_DOC_REF(String hash_doc_ref) {
		this.hash_doc_ref = hash_doc_ref;
	}

	public void setSER_DOC_REF(String ser_doc_ref) {
		this.ser_doc_ref = ser_doc_ref;
	}

	public void setNUM_DOC_REF(String num_doc_ref) {
		this.num_doc_ref = num_doc_ref;
	}

	public void setMES_DOC_REF(String mes_doc_ref) {
		this.mes_doc_ref = mes_doc_ref;
	}

	public void setENER_INJET(String ener_injet) {
		this.ener_injet = ener_injet;
	}

	public void setOUTRAS_DED(String outras_ded) {
		this.outras_ded = outras_ded;
	}

	/**
	 * Creates the list on the first call and hands back the same object afterwards. Entries added
	 * through the returned list therefore stay attached to this record.
	 */
	public List<RegistroC590> getRegistroC590() {
		if (registroC590 == null) {
			registroC590 = new ArrayList<>();
		}
		return registroC590;
	}

}
