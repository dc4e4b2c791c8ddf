/*
 * Holds one D370 record as a mutable bean whose type code is fixed, with five independently
 * settable string fields exposed through plain getters and setters.
 */
package com.rallato.sped.registros.blocoD;

public class RegistroD370 {


	/**
	 * This is final and set inline, so every instance reports D370 from getReg and no setter can
	 * change it.
	 */
	private final String reg = "D370";
	private String cod_mun_orig;
	/**
	 * Values are kept as raw strings with no parsing, rounding or validation, and a field left
	 * unset stays null.
	 */
	private String vl_serv;
	private String qtd_bilh;
	private String vl_bc_icms;
	private String vl_icms;
	
	
	public String getCod_mun_orig() {
		return cod_mun_orig;
	}

	public void setCod_mun_orig(String cod_mun_orig) {
		this.cod_mun_orig = cod_mun_orig;
	}

	public String getVl_serv() {
		return vl_serv;
	}

	public void setVl_serv(String vl_serv) {
		this.vl_serv = vl_serv;
	}

	public String getQtd_bilh() {
		return qtd_bilh;
	}

	public void setQtd_bilh(String qtd_bilh) {
		this.qtd_bilh = qtd_bilh;
	}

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

	public String getReg() {
		return reg;
	}
	

}
