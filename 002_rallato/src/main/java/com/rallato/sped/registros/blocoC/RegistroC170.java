/*
 * Holds one line entry under record code C170 as text fields. First come the fields named for the
 * item, then cst, base, rate and value fields for icms, icms_st, ipi, pis and cofins, then cod_cta
 * and vl_abat_nt. Callers fill it through setters, getters expose a subset for other code to read,
 * and nothing here derives one field from another.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC170 {

	private final String reg = "C170";
	private String num_item;
	private String cod_item;
	private String descr_compl;
	private String qtd;
	private String unid;
	private String vl_item;
	private String vl_desc;
	private String ind_mov;
	private String cst_icms;
	private String cfop;
	private String cod_nat;
	/**
	 * Every value is a string kept as given, so vl_icms is never checked against vl_bc_icms and
	 * aliq_icms. Code reading these values must parse the text and handle null for any setter that
	 * was never called.
	 */
	private String vl_bc_icms;
	private String aliq_icms;
	private String vl_icms;
	private String vl_bc_icms_st;
	private String aliq_st;
	private String vl_icms_st;
	private String ind_apur;
	private String cst_ipi;
	private String cod_enq;
	private String vl_bc_ipi;
	private String aliq_ipi;
	private String vl_ipi;
	private String cst_pis;
	private String vl_bc_pis;
	/**
	 * pis and cofins each have separate percentual and reais fields. The setters here fill only
	 * the percentual ones, and quant_bc_pis, aliq_pis_reais, quant_bc_cofins and aliq_cofins_reais
	 * are not assigned anywhere in this class.
	 */
	private String aliq_pis_percentual;
	private String quant_bc_pis;
	private String aliq_pis_reais;
	private String vl_pis;
	private String cst_cofins;
	private String vl_bc_cofins;
	private String aliq_cofins_percentual;
	private String quant_bc_cofins;
	private String aliq_cofins_reais;
	private String vl_cofins;
	private String cod_cta;
	private String vl_abat_nt;

	public void setNum_item(String num_item) {
		this.num_item = num_item;
	}

	public void setCod_item(String cod_item) {
		this.cod_item = cod_item;
	}

	public void setDescr_compl(String descr_compl) {
		this.descr_compl = descr_compl;
	}

	public void setQtd(String qtd) {
		this.qtd = qtd;
	}

	/**
	 * The read-back group covers unid, vl_item, vl_desc, cst_icms, cfop, vl_bc_icms, aliq_icms,
	 * vl_icms, vl_bc_icms_st, vl_icms_st and vl_ipi. These are the only values other code can take
	 * from an entry.
	 */
	public String getUnid() {
		return unid;
	}

	public void setUnid(String unid) {
		this.unid = unid;
	}

	public String getVl_item() {
		return vl_item;
	}

	public void setVl_item(String vl_item) {
		this.vl_item = vl_item;
	}

	public String getVl_desc() {
		return vl_desc;
	}

	public void setVl_desc(String vl_desc) {
		this.vl_desc = vl_desc;
	}

	public void setInd_mov(String ind_mov) {
		this.ind_mov = ind_mov;
	}

	public String getCst_icms() {
		return cst_icms;
	}

	public void setCst_icms(String cst_icms) {
		this.cst_icms = cst_icms;
	}

	public String getCfop() {
		return cfop;
	}

	public void setCfop(String cfop) {
		this.cfop = cfop;
	}

	public String getVl_bc_icms() {
		return vl_bc_icms;
	}

	public void setVl_bc_icms(String vl_bc_icms) {
		this.vl_bc_icms = vl_bc_icms;
	}

	public String getAliq_icms() {
		return aliq_icms;
	}

	public void setAliq_icms(String aliq_icms) {
		this.aliq_icms = aliq_icms;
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

	public void setAliq_st(String aliq_st) {
		this.aliq_st = aliq_st;
	}

	public String getVl_icms_st() {
		return vl_icms_st;
	}

	public void setVl_icms_st(String vl_icms_st) {
		this.vl_icms_st = vl_icms_st;
	}

	/**
	 * From here to the end the setters are write-only: ind_apur, the ipi, pis and cofins fields
	 * other than vl_ipi, cod_cta and vl_abat_nt have no getter.
	 */
	public void setInd_apur(String ind_apur) {
		this.ind_apur = ind_apur;
	}

	public void setCst_ipi(String cst_ipi) {
		this.cst_ipi = cst_ipi;
	}

	public void setVl_bc_ipi(String vl_bc_ipi) {
		this.vl_bc_ipi = vl_bc_ipi;
	}

	public void setAliq_ipi(String aliq_ipi) {
		this.aliq_ipi = aliq_ipi;
	}

	public String getVl_ipi() {
		return vl_ipi;
	}

	public void setVl_ipi(String vl_ipi) {
		this.vl_ipi = vl_ipi;
	}

	public void setCst_pis(String cst_pis) {
		this.cst_pis = cst_pis;
	}

	public void setVl_bc_pis(String vl_bc_pis) {
		this.vl_bc_pis = vl_bc_pis;
	}

	public void setAliq_pis_percentual(String aliq_pis_percentual) {
		this.aliq_pis_percentual = aliq_pis_percentual;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setCst_cofins(String cst_cofins) {
		this.cst_cofins = cst_cofins;
	}

	public void setVl_bc_cofins(String vl_bc_cofins) {
		this.vl_bc_cofins = vl_bc_cofins;
	}

	public void setAliq_cofins_percentual(String aliq_cofins_percentual) {
		this.aliq_cofins_percentual = aliq_cofins_percentual;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

	public void setCod_cta(String cod_cta) {
		this.cod_cta = cod_cta;
	}

	public void setVl_abat_nt(String vl_abat_nt) {
		this.vl_abat_nt = vl_abat_nt;
	}

}
