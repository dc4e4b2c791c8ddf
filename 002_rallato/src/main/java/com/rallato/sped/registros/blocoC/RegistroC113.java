/*
 * Holds one record code C113 entry as text fields, all of them write-only through setters.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC113 {

	private final String reg = "C113";
	private String ind_oper;
	private String ind_emit;
	private String cod_part;
	private String cod_mod;
	private String ser;
	private String sub;
	private String num_doc;
	private String dt_doc;
	private String chv_doce;

	public void setInd_oper(String ind_oper) {
		this.ind_oper = ind_oper;
	}

	public void setInd_emit(String ind_emit) {
		this.ind_emit = ind_emit;
	}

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

	/**
	 * The setter is named setChv_docE while the field is chv_doce, so callers must use setChv_docE
	 * to fill it; the value is stored without any check on length or content.
	 */
	public void setChv_docE(String chv_doce) {
		this.chv_doce = chv_doce;
	}

}
