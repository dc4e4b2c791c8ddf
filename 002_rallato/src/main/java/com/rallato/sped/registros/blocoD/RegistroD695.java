/*
 * Holds one D695 record as mutable string fields with a fixed "D695" identifier, plus a list of
 * RegistroD696 child records. Callers fill fields through the setters and attach children by
 * adding to the list returned by getRegistroD696. That list is created on first request, so no
 * other step is needed before adding children.
 */
package com.rallato.sped.registros.blocoD;

import java.util.ArrayList;
import java.util.List;

public class RegistroD695 {
	
	/**
	 * Final and without a setter, so getReg returns "D695" for every instance.
	 */
	private final String reg = "D695";
	private String cod_mod;
	private String ser;
	private String nro_ord_ini;
	private String nro_ord_fin;
	private String dt_doc_ini;
	private String dt_doc_fin;
	private String nom_mest;
	private String chv_cod_dig;
	
	//LISTA
	private List<RegistroD696> registroD696;
	
	
	
	public String getCod_mod() {
		return cod_mod;
	}
	public void setCod_mod(String cod_mod) {
		this.cod_mod = cod_mod;
	}
	
	public String getSer() {
		return ser;
	}
	public void setSer(String ser) {
		this.ser = ser;
	}
	public String getNro_ord_ini() {
		return nro_ord_ini;
	}
	public void setNro_ord_ini(String nro_ord_ini) {
		this.nro_ord_ini = nro_ord_ini;
	}
	public String getNro_ord_fin() {
		return nro_ord_fin;
	}
	public void setNro_ord_fin(String nro_ord_fin) {
		this.nro_ord_fin = nro_ord_fin;
	}
	public String getDt_doc_ini() {
		return dt_doc_ini;
	}
	public void setDt_doc_ini(String dt_doc_ini) {
		this.dt_doc_ini = dt_doc_ini;
	}
	public String getDt_doc_fin() {
		return dt_doc_fin;
	}
	public void setDt_doc_fin(String dt_doc_fin) {
		this.dt_doc_fin = dt_doc_fin;
	}
	public String getNom_mest() {
		return nom_mest;
	}
	public void setNom_mest(String nom_mest) {
		this.nom_mest = nom_mest;
	}
	public String getChv_cod_dig() {
		return chv_cod_dig;
	}
	public void setChv_cod_dig(String chv_cod_dig) {
		this.chv_cod_dig = chv_cod_dig;
	}
	public String getReg() {
		return reg;
	}
	
	//LISTA
	public List<RegistroD696> getRegistroD696() {
		// The first call creates an empty list and later calls return that same list, so items
		// added to the returned list stay in this record and the result is never null.
		if(registroD696 == null) {
			registroD696 = new ArrayList();
		}
		return registroD696;
	}
	
	
	
}
