/*
 * Pairs a cod_inf key with its txt under record code 0450; both fields are written and read back
 * unchanged.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0450 {

	private final String reg = "0450";
	private String cod_inf;
	private String txt;

	public String getCod_inf() {
		return cod_inf;
	}

	public void setCod_inf(String cod_inf) {
		this.cod_inf = cod_inf;
	}

	public String getTxt() {
		return txt;
	}

	public void setTxt(String txt) {
		this.txt = txt;
	}

}
