/*
 * Record 0002 as one line: its code, then clas_estab_ind.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0002 {

	private final String reg = "0002";
	private String clas_estab_ind;

	public void setCLAS_ESTAB_IND(String clas_estab_ind) {
		this.clas_estab_ind = clas_estab_ind;
	}

}
