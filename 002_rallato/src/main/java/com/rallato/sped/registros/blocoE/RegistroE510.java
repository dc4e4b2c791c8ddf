/*
 * Holds one E510 record's cfop, cst_ipi and three amounts as unchecked strings. All five are
 * write-only here, and getReg returns the fixed record code.
 */
package com.rallato.sped.registros.blocoE;

public class RegistroE510 {

	private final String reg = "E510";
	private String cfop;
	private String cst_ipi;
	private String vl_cont_ipi;
	private String vl_bc_ipi;
	private String vl_ipi;

	public void setCfop(String cfop) {
		this.cfop = cfop;
	}

	public void setCst_ipi(String cst_ipi) {
		this.cst_ipi = cst_ipi;
	}

	public void setVl_cont_ipi(String vl_cont_ipi) {
		this.vl_cont_ipi = vl_cont_ipi;
	}

	public void setVl_bc_ipi(String vl_bc_ipi) {
		this.vl_bc_ipi = vl_bc_ipi;
	}

	public void setVl_ipi(String vl_ipi) {
		this.vl_ipi = vl_ipi;
	}

	public String getReg() {
		return reg;
	}
}
