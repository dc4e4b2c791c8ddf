/*
 * Holds a G001 record: the fixed code, read through getReg, and an ind_mov value that can only be
 * written.
 */
package com.rallato.sped.registros.blocoG;

public class RegistroG001 {

	private final String reg = "G001";
	private String ind_mov;

	public void setInd_mov(String ind_mov) {
		this.ind_mov = ind_mov;
	}

	public String getReg() {
		return reg;
	}
}
