/*
 * Record 0150 is written as one line of 13 values: reg first, then each field in declared order,
 * with null ones empty. cod_part has a getter as well as a setter.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0150 {

	/**
	 * Stays first so the line is counted under 0150.
	 */
	private final String reg = "0150";
	private String cod_part;
	private String nome;
	private String cod_pais;
	private String cnpj;
	private String cpf;
	private String ie;
	private String cod_mun;
	/**
	 * There is no setter here, so suframa is written empty.
	 */
	private String suframa;
	private String end;
	private String num;
	private String compl;
	private String bairro;

	public String getCod_part() {
		return cod_part;
	}

	public void setCod_part(String cod_part) {
		this.cod_part = cod_part;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setCod_pais(String cod_pais) {
		this.cod_pais = cod_pais;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public void setIe(String ie) {
		this.ie = ie;
	}

	public void setCod_mun(String cod_mun) {
		this.cod_mun = cod_mun;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setCompl(String compl) {
		this.compl = compl;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

}
