/*
 * Pairs a cod_obs key with its txt under record code 0460; both fields go through the setters and
 * getters unchanged.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0460 {

	private final String reg = "0460";
	private String cod_obs;
	private String txt;

	public String getCod_obs() {
		return cod_obs;
	}

	public void setCod_obs(String cod_obs) {
		this.cod_obs = cod_obs;
	}

	public String getTxt() {
		return txt;
	}

	public void setTxt(String txt) {
		this.txt = txt;
	}

}
