/*
 * Holds one C490 record as strings that are stored with no conversion or checks. cst_icms,
 * aliq_icms, vl_opr, vl_bc_icms and vl_icms can be read back; cfop can be set but not read.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC490 {

	/**
	 * Record code: final, with no setter, so every instance holds the same value.
	 */
	private final String reg = "C490";
	private String cst_icms;
	private String cfop;
	private String aliq_icms;
	private String vl_opr;
	private String vl_bc_icms;
	private String vl_icms;
	private String cod_obs;

	public String getCst_icms() {
		return cst_icms;
	}

	public void setCst_icms(String cst_icms) {
		this.cst_icms = cst_icms;
	}

	public void setCfop(String cfop) {
		this.cfop = cfop;
	}

	public String getAliq_icms() {
		return aliq_icms;
	}

	public void setAliq_icms(String aliq_icms) {
		this.aliq_icms = aliq_icms;
	}

	public String getVl_opr() {
		return vl_opr;
	}

	public void setVl_opr(String vl_opr) {
		this.vl_opr = vl_opr;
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

}
