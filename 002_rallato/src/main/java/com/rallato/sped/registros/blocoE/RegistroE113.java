/*
 * Holds an E113 record as raw strings, with setters only. sub and cod_item have no setters and
 * stay null. The chv_doce field is written by setChv_doc_e, so callers must use that method name.
 */
package com.rallato.sped.registros.blocoE;

public class RegistroE113 {

	private final String reg = "E113";
	private String cod_part;
	private String cod_mod;
	private String ser;
	private String sub;
	private String num_doc;
	private String dt_doc;
	private String cod_item;
	private String vl_aj_item;
	private String chv_doce;

	public void setCod_part(String cod_part) {
		this.cod_part = cod_part;
	}

	public void setCod_mod(String cod_mod) {
		this.cod_mod = cod_mod;
	}

	public void setSer(String ser) {
		this.ser = ser;
	}

	public void setNum_doc(String num_doc) {
		this.num_doc = num_doc;
	}

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

	public void setVl_aj_item(String vl_aj_item) {
		this.vl_aj_item = vl_aj_item;
	}

	public void setChv_doc_e(String chv_doce) {
		this.chv_doce = chv_doce;
	}

	public String getReg() {
		return reg;
	}
}
