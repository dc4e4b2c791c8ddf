/*
 * Holds record code C110's cod_inf and txt_compl texts together with two child lists, C113 and
 * C114. Each getter creates its list empty on first call and then returns that same list for
 * adding entries.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC110 {

	private final String reg = "C110";
	private String cod_inf;
	private String txt_compl;
	private List<RegistroC113> registroC113;
	private List<RegistroC114> registroC114;

	public void setCod_inf(String cod_inf) {
		this.cod_inf = cod_inf;
	}

	public void setTxt_compl(String txt_compl) {
		this.txt_compl = txt_compl;
	}

	public List<RegistroC113> getRegistroC113() {
		if (registroC113 == null) {
			registroC113 = new ArrayList<>();
		}
		return registroC113;
	}

	public List<RegistroC114> getRegistroC114() {
		if (registroC114 == null) {
			registroC114 = new ArrayList<>();
		}
		return registroC114;
	}

}
