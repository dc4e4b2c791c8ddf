package com.rallato.sped.registros.blocoC;

public class RegistroC990 {

	private final String reg = "C990";
	private String qtd_lin_c;

	public String getQtd_lin_c() {
		return qtd_lin_c;
	}

	public void setQtd_lin_c(String qtd_lin_c) {
		this.qtd_lin_c = qtd_lin_c;
	}

}
