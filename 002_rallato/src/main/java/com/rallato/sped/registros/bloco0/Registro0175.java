/*
 * Record 0175 as one line of four values: reg, dt_alt, nr_campo and cont_ant.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0175 {

	/**
	 * As the first value, it makes the lines count under 0175.
	 */
	private final String reg = "0175";
	private String dt_alt;
	private String nr_campo;
	private String cont_ant;

	public void setDt_alt(String dt_alt) {
		this.dt_alt = dt_alt;
	}

	public void setNr_campo(String nr_campo) {
		this.nr_campo = nr_campo;
	}

	public void setCont_ant(String cont_ant) {
		this.cont_ant = cont_ant;
	}

}
