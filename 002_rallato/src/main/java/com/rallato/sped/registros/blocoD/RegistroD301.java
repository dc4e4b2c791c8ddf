/*
 * Holds one D301 record as a mutable bean, with a fixed type code and a settable
 * cancelled-document number.
 */
package com.rallato.sped.registros.blocoD;

public class RegistroD301 {

	private final String reg = "D301";
	private String num_doc_canc;

	
	public String getNum_doc_canc() {
		return num_doc_canc;
	}

	public void setNum_doc_canc(String num_doc_canc) {
		this.num_doc_canc = num_doc_canc;
	}

	public String getReg() {
		return reg;
	}

}
