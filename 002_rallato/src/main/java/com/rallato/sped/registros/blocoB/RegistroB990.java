package com.rallato.sped.registros.blocoB;

public class RegistroB990 {

	private final String reg = "B990";
	private String qtd_lin_b;

	public String getQtd_lin_b() {
		return qtd_lin_b;
	}

	public void setQtd_lin_b(String qtd_lin_b) {
		this.qtd_lin_b = qtd_lin_b;
	}

}
