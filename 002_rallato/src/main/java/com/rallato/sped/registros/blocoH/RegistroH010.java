/*
 * Holds one H010 record as strings, each stored unchanged. Nothing here multiplies qtd by vl_unit
 * or checks that vl_item matches, so the caller must supply numbers that agree with each other.
 */
package com.rallato.sped.registros.blocoH;

public class RegistroH010 {

	/**
	 * Record code returned by getReg; it is final, so it is identical across instances.
	 */
	private final String reg = "H010";
	private String cod_item;
	private String unid;
	private String qtd;
	private String vl_unit;
	private String vl_item;
	private String ind_prop;
	private String cod_part;
	private String txt_compl;
	private String cod_cta;
	private String vl_item_ir;

	/**
	 * The fields from cod_item through cod_cta come in getter and setter pairs that store and
	 * return the string as given, null included, with no trimming or format check.
	 */
	public String getCod_item() {
		return cod_item;
	}

	public void setCod_item(String cod_item) {
		this.cod_item = cod_item;
	}

	public String getUnid() {
		return unid;
	}

	public void setUnid(String unid) {
		this.unid = unid;
	}

	public String getQtd() {
		return qtd;
	}

	public void setQtd(String qtd) {
		this.qtd = qtd;
	}

	public String getVl_unit() {
		return vl_unit;
	}

	public void setVl_unit(String vl_unit) {
		this.vl_unit = vl_unit;
	}

	public String getVl_item() {
		return vl_item;
	}

	public void setVl_item(String vl_item) {
		this.vl_item = vl_item;
	}

	public String getInd_prop() {
		return ind_prop;
	}

	public void setInd_prop(String ind_prop) {
		this.ind_prop = ind_prop;
	}

	public String getCod_part() {
		return cod_part;
	}

	public void setCod_part(String cod_part) {
		this.cod_part = cod_part;
	}

	public String getTxt_compl() {
		return txt_compl;
	}

	public void setTxt_compl(String txt_compl) {
		this.txt_compl = txt_compl;
	}

	public String getCod_cta() {
		return cod_cta;
	}

	public void setCod_cta(String cod_cta) {
		this.cod_cta = cod_cta;
	}

	public String getReg() {
		return reg;
	}
}
