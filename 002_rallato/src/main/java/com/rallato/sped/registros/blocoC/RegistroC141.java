/*
 * Holds one record code C141 entry with num_parc, dt_vcto and vl_parc, each stored as text exactly
 * as its setter receives it.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC141 {

	private final String reg = "C141";
	private String num_parc;
	private String dt_vcto;
	private String vl_parc;

	public void setNum_parc(String num_parc) {
		this.num_parc = num_parc;
	}

	public void setDt_vcto(String dt_vcto) {
		this.dt_vcto = dt_vcto;
	}

	public void setVl_parc(String vl_parc) {
		this.vl_parc = vl_parc;
	}

}
