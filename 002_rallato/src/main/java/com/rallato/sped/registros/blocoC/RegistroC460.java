/*
 * Holds one C460 record's fields as raw strings and owns the list of C470 records under it. Each
 * setter stores its argument as given, null included, with no parsing or checks.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC460 {

	/**
	 * Record code: final, with no setter, so every instance carries the same value.
	 */
	private final String reg = "C460";
	private String cod_mod;
	private String cod_sit;
	private String num_doc;
	private String dt_doc;
	private String vl_doc;
	private String vl_pis;
	private String vl_cofins;
	private String cpf_cnpj;
	private String nom_adq;
	private List<RegistroC470> registroC470;

	public void setCod_mod(String cod_mod) {
		this.cod_mod = cod_mod;
	}

	public void setCod_sit(String cod_sit) {
		this.cod_sit = cod_sit;
	}

	public void setNum_doc(String num_doc) {
		this.num_doc = num_doc;
	}

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

	public void setVl_doc(String vl_doc) {
		this.vl_doc = vl_doc;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

	public void setCpf_cnpj(String cpf_cnpj) {
		this.cpf_cnpj = cpf_cnpj;
	}

	public void setNom_adq(String nom_adq) {
		this.nom_adq = nom_adq;
	}

	/**
	 * Builds the child list on the first call and returns that same list on every later call, so
	 * callers add C470 entries straight into it. Until this is called, the field stays null.
	 */
	public List<RegistroC470> getRegistroC470() {
		if (registroC470 == null) {
			registroC470 = new ArrayList<>();
		}
		return registroC470;
	}

}
