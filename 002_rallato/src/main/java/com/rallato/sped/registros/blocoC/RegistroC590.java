/*
 * Holds one C590 entry as strings passed in through setters, with reg fixed to C590. The class
 * exposes no getters and applies no formatting or checks, and every field stays null until it is
 * set.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC590 {

	private final String reg = "C590";
	private String cst_icms;
	private String cfop;
	private String aliq_icms;
	private String vl_opr;
	private String vl_bc_icms;
	private String vl_icms;
	private String vl_bc_icms_st;
	private String vl_icms_st;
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

	public void setVl_icms(String vl_icms) {
		this.vl_icms = vl_icms;
	}

	public void setVl_bc_icms_st(String vl_bc_icms_st) {
		this.vl_bc_icms_st = vl_bc_icms_st;
	}

	public void setVl_icms_st(String vl_icms_st) {
		this.vl_icms_st = vl_icms_st;
	}

}
