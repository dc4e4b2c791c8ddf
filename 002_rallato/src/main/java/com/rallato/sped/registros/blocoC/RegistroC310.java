/*
 * Holds record code C310 and one num_doc_canc text, set through its only setter.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC310 {

	private final String reg = "C310";
	private String num_doc_canc;

	public void setNum_doc_canc(String num_doc_canc) {
		this.num_doc_canc = num_doc_canc;
	}

}
