/*
 * Holds record code B001 and its ind_dad text, set through its one setter.
 */
package com.rallato.sped.registros.blocoB;

public class RegistroB001 {

	private final String reg = "B001";
	private String ind_dad;

	public void setInd_dad(String ind_dad) {
		this.ind_dad = ind_dad;
	}

}
