/*
 * Holds one record code C197 entry of seven text fields filled by setters; only vl_icms can be
 * read back.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC197 {

	private final String reg = "C197";
	private String cod_aj;
	private String descr_compl_aj;
	private String cod_item;
	private String vl_bc_icms;
	private String aliq_icms;
	private String vl_icms;
	private String vl_outros;

	public void setCod_aj(String cod_aj) {
		this.cod_aj = cod_aj;
	}

	public void setDescr_compl_aj(String descr_compl_aj) {
		this.descr_compl_aj = descr_compl_aj;
	}

	public void setCod_item(String cod_item) {
		this.cod_item = cod_item;
	}

	public void setVl_bc_icms(String vl_bc_icms) {
		this.vl_bc_icms = vl_bc_icms;
	}

	public void setAliq_icms(String aliq_icms) {
		this.aliq_icms = aliq_icms;
	}

	/**
	 * Returns the string as stored, or null if setVl_icms was never called. Callers doing
	 * arithmetic with it must parse the text and deal with null themselves.
	 */
	public String getVl_icms() {
		return vl_icms;
	}

	public void setVl_icms(String vl_icms) {
		this.vl_icms = vl_icms;
	}

	public void setVl_outros(String vl_outros) {
		this.vl_outros = vl_outros;
	}

}
