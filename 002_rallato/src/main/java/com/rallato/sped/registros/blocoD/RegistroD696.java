/*
 * Holds a D696 record's fields, but it has no setters, so the only value it exposes is the fixed
 * code returned by getReg.
 */
package com.rallato.sped.registros.blocoD;

public class RegistroD696 {

	private final String reg = "D696";
	private String cst_icms;
	private String cfop;
	private String aliq_icms;
	private String vl_opr;
	private String vl_bc_icms;
	private String vl_icms;
	private String vl_bc_icms_uf;
	private String vl_icms_uf;
	private String vl_red_bc;
	private String cod_obs;

	public String getReg() {
		return reg;
	}
}
