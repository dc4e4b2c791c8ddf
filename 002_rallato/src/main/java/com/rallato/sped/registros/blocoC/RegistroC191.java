/*
 * Holds record code C191's three text fields, vl_fcp_op, vl_fcp_st and vl_fcp_ret. Each is filled
 * by its own setter with no format check.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC191 {

	private final String reg = "C191";
	private String vl_fcp_op;
	private String vl_fcp_st;
	private String vl_fcp_ret;

	public void setVl_fcp_op(String vl_fcp_op) {
		this.vl_fcp_op = vl_fcp_op;
	}

	public void setVl_fcp_st(String vl_fcp_st) {
		this.vl_fcp_st = vl_fcp_st;
	}

	public void setVl_fcp_ret(String vl_fcp_ret) {
		this.vl_fcp_ret = vl_fcp_ret;
	}

}
