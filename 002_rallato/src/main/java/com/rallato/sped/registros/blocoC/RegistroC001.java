/*
 * Holds record code C001 and its ind_mov text, set through its one setter.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC001 {

	private final String reg = "C001";
	private String ind_mov;

	public void setInd_mov(String ind_mov) {
		this.ind_mov = ind_mov;
	}

}
