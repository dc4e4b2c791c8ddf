/*
 * Holds record code C195's cod_obs and txt_compl texts plus a C197 child list. getRegistroC197
 * creates that list empty on first call and returns it unchanged afterwards.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC195 {

	private final String reg = "C195";
	private String cod_obs;
	private String txt_compl;
	private List<RegistroC197> registroC197;

	public void setCod_obs(String cod_obs) {
		this.cod_obs = cod_obs;
	}

	public void setTxt_compl(String txt_compl) {
		this.txt_compl = txt_compl;
	}

	public List<RegistroC197> getRegistroC197() {
		if (registroC197 == null) {
			registroC197 = new ArrayList<>();
		}
		return registroC197;
	}

}
