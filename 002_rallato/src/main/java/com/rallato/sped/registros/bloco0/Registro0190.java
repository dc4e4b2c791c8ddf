/*
 * Holds the fields of record code 0190 as plain strings; unid can be read back, while descr can
 * only be written.
 */
package com.rallato.sped.registros.bloco0;

public class Registro0190 {

	private final String reg = "0190";
	private String unid;
	private String descr;

	public String getUnid() {
		return unid;
	}

	public void setUnid(String unid) {
		this.unid = unid;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

}
