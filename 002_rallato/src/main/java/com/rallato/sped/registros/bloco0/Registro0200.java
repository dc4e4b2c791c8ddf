/*
 * Carries one item entry for record code 0200 as a set of strings. Callers fill it through
 * setters, and only cod_item and unid_inv can be read back by other code.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0200 {

	/**
	 * The record code is final and set inline, so every instance carries the same code and no
	 * setter can change it.
	 */
	private final String reg = "0200";
	private String cod_item;
	private String descr_item;
	private String cod_barra;
	private String cod_ant_item;
	private String unid_inv;
	private String tipo_item;
	private String cod_ncm;
	private String ex_ipi;
	private String cod_gen;
	private String cod_lst;
	private String aliq_icms;
	private String cest;

	public String getCod_item() {
		return cod_item;
	}

	public void setCod_item(String cod_item) {
		this.cod_item = cod_item;
	}

	public void setDescr_item(String descr_item) {
		this.descr_item = descr_item;
	}

	public void setCod_barra(String cod_barra) {
		this.cod_barra = cod_barra;
	}

	public String getUnid_inv() {
		return unid_inv;
	}

	public void setUnid_inv(String unid_inv) {
		this.unid_inv = unid_inv;
	}

	public void setTipo_item(String tipo_item) {
		this.tipo_item = tipo_item;
	}

	/**
	 * No format check is made here: strings such as cod_ncm or aliq_icms are kept exactly as
	 * passed, including null or empty.
	 */
	public void setCod_ncm(String cod_ncm) {
		this.cod_ncm = cod_ncm;
	}

	public void setCod_gen(String cod_gen) {
		this.cod_gen = cod_gen;
	}

	public void setAliq_icms(String aliq_icms) {
		this.aliq_icms = aliq_icms;
	}

}
