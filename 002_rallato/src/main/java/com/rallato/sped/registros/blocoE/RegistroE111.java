/*
 * Holds an E111 record: a code, a description and a value as strings, plus an E113 list that is
 * created with the instance. The code and the value have getters; the description can only be set.
 */
package com.rallato.sped.registros.blocoE;

import java.util.ArrayList;
import java.util.List;

public class RegistroE111 {

	private final String reg = "E111";
	private String cod_aj_apur;
	private String descr_compl_aj;
	private String vl_aj_apur;
	private List<RegistroE113> registroE113 = new ArrayList<>();

	public String getCod_aj_apur() {
		return cod_aj_apur;
	}

	public void setCod_aj_apur(String cod_aj_apur) {
		this.cod_aj_apur = cod_aj_apur;
	}

	public void setDescr_compl_aj(String descr_compl_aj) {
		this.descr_compl_aj = descr_compl_aj;
	}

	public String getVl_aj_apur() {
		return vl_aj_apur;
	}

	public void setVl_aj_apur(String vl_aj_apur) {
		this.vl_aj_apur = vl_aj_apur;
	}

	public List<RegistroE113> getRegistroE113() {
		return registroE113;
	}

	public String getReg() {
		return reg;
	}
}
