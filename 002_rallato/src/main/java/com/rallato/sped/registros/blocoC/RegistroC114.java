/*
 * Holds one record code C114 entry as five text fields: cod_mod, ecf_fab, ecf_cx, num_doc and
 * dt_doc. Each is filled by its own setter and stored without checks.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC114 {

	private final String reg = "C114";
	private String cod_mod;
	private String ecf_fab;
	private String ecf_cx;
	private String num_doc;
	private String dt_doc;

	public void setCod_mod(String cod_mod) {
		this.cod_mod = cod_mod;
	}

	public void setEcf_fab(String ecf_fab) {
		this.ecf_fab = ecf_fab;
	}

	public void setEcf_cx(String ecf_cx) {
		this.ecf_cx = ecf_cx;
	}

	public void setNum_doc(String num_doc) {
		this.num_doc = num_doc;
	}

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

}
