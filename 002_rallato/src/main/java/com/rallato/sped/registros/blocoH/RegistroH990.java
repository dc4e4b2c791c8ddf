/*
 * Holds an H990 record: the fixed code and qtd_lin_h as a string, both readable. The count is not
 * computed here; it is whatever the caller sets.
 */
package com.rallato.sped.registros.blocoH;

public class RegistroH990 {

	private final String reg = "H990";
	private String qtd_lin_h;

	public String getQtd_lin_h() {
		return qtd_lin_h;
	}

	public void setQtd_lin_h(String qtd_lin_h) {
		this.qtd_lin_h = qtd_lin_h;
	}

	public String getReg() {
		return reg;
	}
}
