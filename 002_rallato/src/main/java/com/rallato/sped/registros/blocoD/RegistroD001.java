/*
 * Holds a D001 record: the fixed code, readable through getReg, and an ind_mov value set by the
 * caller.
 */
package com.rallato.sped.registros.blocoD;

public class RegistroD001 {

	private final String reg = "D001";
	private String ind_mov;

	public void setInd_mov(String ind_mov) {
		this.ind_mov = ind_mov;
	}

	public String getReg() {
		return reg;
	}
}
