/*
 * Record 0100 is written as one line of 14 values: reg, then nome through cod_mun in declared
 * order, with each null one empty. Moving a field moves its column.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0100 {

	/**
	 * The writer counts the line under its first value, which is this code.
	 */
	private final String reg = "0100";
	private String nome;
	private String cpf;
	private String crc;
	private String cnpj;
	private String cep;
	private String end;
	private String num;
	private String compl;
	private String bairro;
	private String fone;
	private String fax;
	private String email;
	/**
	 * Last in the line, after email, because the output follows field order.
	 */
	private String cod_mun;

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public void setCrc(String crc) {
		this.crc = crc;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public void setCep(String cep) {
		this.cep = cep;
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

	public void setFone(String fone) {
		this.fone = fone;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setCod_mun(String cod_mun) {
		this.cod_mun = cod_mun;
	}

}
