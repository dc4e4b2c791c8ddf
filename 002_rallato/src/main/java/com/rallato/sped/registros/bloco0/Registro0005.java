/*
 * Record 0005 is written as one line of 10 values: reg first, then the fields in declared order. A
 * field left unset becomes an empty value between pipes.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0005 {

	/**
	 * Kept first so the writer counts the line under 0005.
	 */
	private final String reg = "0005";
	private String fantasia;
	private String cep;
	private String end;
	private String num;
	private String compl;
	private String bairro;
	private String fone;
	private String fax;
	private String email;

	public void setFantasia(String fantasia) {
		this.fantasia = fantasia;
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

}
