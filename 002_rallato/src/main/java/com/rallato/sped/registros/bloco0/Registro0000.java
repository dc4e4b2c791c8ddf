/*
 * Record 0000 as one pipe-separated line. The writer emits every String field in declared order,
 * starting with reg, so field order is the layout; 15 values come out and null ones are empty.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0000 {

	/**
	 * Must stay the first field, because the writer counts lines by the first value and never
	 * overwrites a field named reg.
	 */
	private final String reg = "0000";
	private String cod_ver;
	private String cod_fin;
	private String dt_ini;
	private String dt_fin;
	private String nome;
	private String cnpj;
	/**
	 * There is no setter here, so cpf stays null and is written as an empty value, as suframa is.
	 */
	private String cpf;
	private String uf;
	private String ie;
	private String cod_mun;
	private String im;
	private String suframa;
	private String ind_perfil;
	private String ind_ativ;

	public void setCod_ver(String cod_ver) {
		this.cod_ver = cod_ver;
	}

	public void setCod_fin(String cod_fin) {
		this.cod_fin = cod_fin;
	}

	public void setDt_ini(String dt_ini) {
		this.dt_ini = dt_ini;
	}

	public void setDt_fin(String dt_fin) {
		this.dt_fin = dt_fin;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getUf() {
		return uf;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public void setIe(String ie) {
		this.ie = ie;
	}

	public void setCod_mun(String cod_mun) {
		this.cod_mun = cod_mun;
	}

	public void setIm(String im) {
		this.im = im;
	}

	public String getInd_perfil() {
		return ind_perfil;
	}

	public void setInd_perfil(String ind_perfil) {
		this.ind_perfil = ind_perfil;
	}

	public String getInd_ativ() {
		return ind_ativ;
	}

	public void setInd_ativ(String ind_ativ) {
		this.ind_ativ = ind_ativ;
	}

}
