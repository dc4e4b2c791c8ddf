/*
 * Holds an E100 record's period dates as raw strings and one E110 child. The child stays null
 * until setRegistroE110 is called.
 */
package com.rallato.sped.registros.blocoE;

public class RegistroE100 {

	private final String reg = "E100";
	private String dt_ini;
	private String dt_fin;
	private RegistroE110 registroE110;

	public void setDt_ini(String dt_ini) {
		this.dt_ini = dt_ini;
	}

	public void setDt_fin(String dt_fin) {
		this.dt_fin = dt_fin;
	}

	public void setRegistroE110(RegistroE110 registroE110) {
		this.registroE110 = registroE110;
	}

	public String getReg() {
		return reg;
	}
}
