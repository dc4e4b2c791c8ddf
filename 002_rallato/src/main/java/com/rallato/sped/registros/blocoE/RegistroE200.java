/*
 * Holds an E200 record: uf and the period dates as strings, plus one E210 child that is null until
 * setRegistroE210 is called. getReg returns the fixed code.
 */
package com.rallato.sped.registros.blocoE;

public class RegistroE200 {

	private final String reg = "E200";
	private String uf;
	private String dt_ini;
	private String dt_fin;
	private RegistroE210 registroE210;

	public void setUf(String uf) {
		this.uf = uf;
	}

	public void setDt_ini(String dt_ini) {
		this.dt_ini = dt_ini;
	}

	public void setDt_fin(String dt_fin) {
		this.dt_fin = dt_fin;
	}

	public void setRegistroE210(RegistroE210 registroE210) {
		this.registroE210 = registroE210;
	}

	public String getReg() {
		return reg;
	}
}
