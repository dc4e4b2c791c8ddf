/*
 * Holds one D190 record as raw strings. Of its values, only vl_icms can be read back; getReg
 * returns the fixed record code.
 */
package com.rallato.sped.registros.blocoD;

public class RegistroD190 {

	/**
	 * Record code: final, with no setter, so all instances share the same value.
	 */
	private final String reg = "D190";
	private String cst_icms;
	private String cfop;
	private String aliq_icms;
	private String vl_opr;
	private String vl_bc_icms;
	private String vl_icms;
	private String vl_red_bc;
	private String cod_obs;

	public void setCst_icms(String cst_icms) {
		this.cst_icms = cst_icms;
	}

	public void setCfop(String cfop) {
		this.cfop = cfop;
	}

	public void setAliq_icms(String aliq_icms) {
		this.aliq_icms = aliq_icms;
	}

	public void setVl_opr(String vl_opr) {
		this.vl_opr = vl_opr;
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

	public void setVl_red_bc(String vl_red_bc) {
		this.vl_red_bc = vl_red_bc;
	}

	public String getReg() {
		return reg;
	}
}
