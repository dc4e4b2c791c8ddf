/*
 * Holds a record code C140 entry with its text fields and a lazily created list of C141 children.
 * The first getRegistroC141 call makes an empty list, and later calls return that same list for
 * adding entries.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC140 {

	private final String reg = "C140";
	private String ind_emit;
	private String ind_tit;
	private String desc_tit;
	private String num_tit;
	private String qtd_parc;
	private String vl_tit;
	private List<RegistroC141> registroC141;

	public void setInd_emit(String ind_emit) {
		this.ind_emit = ind_emit;
	}

	public void setInd_tit(String ind_tit) {
		this.ind_tit = ind_tit;
	}

	public void setDesc_tit(String desc_tit) {
		this.desc_tit = desc_tit;
	}

	public void setVl_tit(String vl_tit) {
		this.vl_tit = vl_tit;
	}

	public List<RegistroC141> getRegistroC141() {
		if (registroC141 == null) {
			registroC141 = new ArrayList<>();
		}
		return registroC141;
	}

}
