/*
 * Stores the six text fields of record code 0500. Every field is writable, but cod_cta is the only
 * value outside code can read back from an entry.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0500 {

	private final String reg = "0500";
	private String dt_alt;
	private String cod_nat_cc;
	private String ind_cta;
	private String nivel;
	private String cod_cta;
	private String nome_cta;

	/**
	 * Strings are kept as given, so dt_alt is not parsed or checked as a date here.
	 */
	public void setDt_alt(String dt_alt) {
		this.dt_alt = dt_alt;
	}

	public void setCod_nat_cc(String cod_nat_cc) {
		this.cod_nat_cc = cod_nat_cc;
	}

	public void setInd_cta(String ind_cta) {
		this.ind_cta = ind_cta;
	}

	public void setNivel(String nivel) {
		this.nivel = nivel;
	}

	public String getCod_cta() {
		return cod_cta;
	}

	public void setCod_cta(String cod_cta) {
		this.cod_cta = cod_cta;
	}

	public void setNome_cta(String nome_cta) {
		this.nome_cta = nome_cta;
	}

}
