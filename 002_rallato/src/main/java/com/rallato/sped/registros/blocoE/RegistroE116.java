/*
 * Holds an E116 record as nine string fields. Each setter stores its argument unchanged, and
 * getReg returns the fixed code. No field can be read back through this class, and nothing checks
 * that dates or amounts are well formed.
 */
package com.rallato.sped.registros.blocoE;

public class RegistroE116 {

	private final String reg = "E116";
	private String cod_or;
	private String vl_or;
	private String dt_vcto;
	private String cod_rec;
	private String num_proc;
	private String ind_proc;
	private String proc;
	private String txt_compl;
	private String mes_ref;

	public void setCod_or(String cod_or) {
		this.cod_or = cod_or;
	}

	public void setVl_or(String vl_or) {
		this.vl_or = vl_or;
	}

	public void setDt_vcto(String dt_vcto) {
		this.dt_vcto = dt_vcto;
	}

	public void setCod_rec(String cod_rec) {
		this.cod_rec = cod_rec;
	}

	public void setNum_proc(String num_proc) {
		this.num_proc = num_proc;
	}

	public void setInd_proc(String ind_proc) {
		this.ind_proc = ind_proc;
	}

	public void setProc(String proc) {
		this.proc = proc;
	}

	public void setTxt_compl(String txt_compl) {
		this.txt_compl = txt_compl;
	}

	public void setMes_ref(String mes_ref) {
		this.mes_ref = mes_ref;
	}

	public String getReg() {
		return reg;
	}
}
