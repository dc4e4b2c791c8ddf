/*
 * Holds one E230 record as five settable string fields plus a fixed "E230" identifier. Values are
 * stored exactly as given, with no parsing or checks.
 */
package com.rallato.sped.registros.blocoE;

public class RegistroE230 {
	
	/**
	 * Final with no setter, so every instance reports "E230" whatever its other fields hold.
	 */
	private final String reg = "E230";
	private String num_da;
	private String num_proc;
	private String ind_proc;
	private String proc;
	private String txt_compl;
	
	
	public String getNum_da() {
		return num_da;
	}
	public void setNum_da(String num_da) {
		this.num_da = num_da;
	}
	public String getNum_proc() {
		return num_proc;
	}
	public void setNum_proc(String num_proc) {
		this.num_proc = num_proc;
	}
	public String getInd_proc() {
		return ind_proc;
	}
	public void setInd_proc(String ind_proc) {
		this.ind_proc = ind_proc;
	}
	public String getProc() {
		return proc;
	}
	public void setProc(String proc) {
		this.proc = proc;
	}
	public String getTxt_compl() {
		return txt_compl;
	}
	public void setTxt_compl(String txt_compl) {
		this.txt_compl = txt_compl;
	}
	public String getReg() {
		return reg;
	}
	
	
	
}
