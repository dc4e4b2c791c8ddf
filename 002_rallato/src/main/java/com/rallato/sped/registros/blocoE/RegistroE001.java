/*
 * Holds an E001 record: its fixed code and an ind_mov string, both of which can be read through
 * getters.
 */
package com.rallato.sped.registros.blocoE;

public class RegistroE001 {

	private final String reg = "E001";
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
