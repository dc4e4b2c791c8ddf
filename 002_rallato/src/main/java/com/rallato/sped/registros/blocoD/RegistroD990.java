/*
 * Holds one D990 record: its fixed "D990" identifier and one settable string field, qtd_lin_d.
 */
package com.rallato.sped.registros.blocoD;

public class RegistroD990 {
	
	private final String reg = "D990";
	private String qtd_lin_d;
	
	public String getQtd_lin_d() {
		return qtd_lin_d;
	}
	public void setQtd_lin_d(String qtd_lin_d) {
		this.qtd_lin_d = qtd_lin_d;
	}
	
	public String getReg() {
		return reg;
	}
	
}
