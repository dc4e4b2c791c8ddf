/*
 * Holds an E520 record: seven amounts as strings, each stored unchanged by its setter and with no
 * getter to read it back. No balance is derived here, so any relation the amounts must keep is the
 * caller's to compute before setting them. getReg returns the fixed code.
 */
package com.rallato.sped.registros.blocoE;

public class RegistroE520 {

	private final String reg = "E520";
	private String vl_sd_ant_ipi;
	private String vl_deb_ipi;
	private String vl_cred_ipi;
	private String vl_od_ipi;
	private String vl_oc_ipi;
	private String vl_sc_ipi;
	private String vl_sd_ipi;

	public void setVl_sd_ant_ipi(String vl_sd_ant_ipi) {
		this.vl_sd_ant_ipi = vl_sd_ant_ipi;
	}

	public void setVl_deb_ipi(String vl_deb_ipi) {
		this.vl_deb_ipi = vl_deb_ipi;
	}

	public void setVl_cred_ipi(String vl_cred_ipi) {
		this.vl_cred_ipi = vl_cred_ipi;
	}

	public void setVl_od_ipi(String vl_od_ipi) {
		this.vl_od_ipi = vl_od_ipi;
	}

	public void setVl_oc_ipi(String vl_oc_ipi) {
		this.vl_oc_ipi = vl_oc_ipi;
	}

	public void setVl_sc_ipi(String vl_sc_ipi) {
		this.vl_sc_ipi = vl_sc_ipi;
	}

	public void setVl_sd_ipi(String vl_sd_ipi) {
		this.vl_sd_ipi = vl_sd_ipi;
	}

	public String getReg() {
		return reg;
	}
}
