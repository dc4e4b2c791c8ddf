/*
 * Record 0001 as one line: its code, then ind_mov.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0001 {

	private final String reg = "0001";
	private String ind_mov;

	public void setInd_mov(String ind_mov) {
		this.ind_mov = ind_mov;
	}

}
