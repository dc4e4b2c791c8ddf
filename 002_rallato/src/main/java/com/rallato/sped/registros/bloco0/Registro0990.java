package com.rallato.sped.registros.bloco0;

public class Registro0990 {

	private final String reg = "0990";
	private String qtd_lin_0;

	public String getQtd_lin_0() {
		return qtd_lin_0;
	}

	public void setQtd_lin_0(String qtd_lin_0) {
		this.qtd_lin_0 = qtd_lin_0;
	}

}
