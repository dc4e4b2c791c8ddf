/*
 * Holds an H001 record: the fixed code and ind_mov, both of which can be read through getters.
 */
package com.rallato.sped.registros.blocoH;

public class RegistroH001 {

	private final String reg = "H001";
	private String ind_mov;

	public String getInd_mov() {
		return ind_mov;
	}

	public void setInd_mov(String ind_mov) {
		this.ind_mov = ind_mov;
	}

	public String getReg() {
		return reg;
	}
}
