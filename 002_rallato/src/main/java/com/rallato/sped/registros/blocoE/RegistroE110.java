/*
 * Holds one E110 record: thirteen amount fields and deb_esp, all kept as the strings the caller
 * sets, plus lists of E111 and E116 children that are created with the instance. No total or
 * balance is computed here. Any relation between the amounts must be worked out by the caller
 * before the setters are called.
 */
package com.rallato.sped.registros.blocoE;

import java.util.ArrayList;
import java.util.List;

public class RegistroE110 {

	/**
	 * Record code, returned by getReg; it is final, so it is identical for every instance.
	 */
	private final String reg = "E110";
	private String vl_tot_debitos;
	private String vl_aj_debitos;
	private String vl_tot_aj_debitos;
	private String vl_estornos_cred;
	private String vl_tot_creditos;
	private String vl_aj_creditos;
	private String vl_tot_aj_creditos;
	private String vl_estornos_deb;
	private String vl_sld_credor_ant;
	private String vl_sld_apurado;
	private String vl_tot_ded;
	private String vl_icms_recolher;
	private String vl_sld_credor_transportar;
	private String deb_esp;
	private List<RegistroE111> registroE111 = new ArrayList<>();
	private List<RegistroE116> registroE116 = new ArrayList<>();

	/**
	 * The eight debit, credit and reversal amounts, and vl_sld_credor_ant, come in getter and
	 * setter pairs. They can be read back after being set, unchanged and possibly null.
	 */
	public String getVl_tot_debitos() {
		return vl_tot_debitos;
	}

	public void setVl_tot_debitos(String vl_tot_debitos) {
		this.vl_tot_debitos = vl_tot_debitos;
	}

	public String getVl_aj_debitos() {
		return vl_aj_debitos;
	}

	public void setVl_aj_debitos(String vl_aj_debitos) {
		this.vl_aj_debitos = vl_aj_debitos;
	}

	public String getVl_tot_aj_debitos() {
		return vl_tot_aj_debitos;
	}

	public void setVl_tot_aj_debitos(String vl_tot_aj_debitos) {
		this.vl_tot_aj_debitos = vl_tot_aj_debitos;
	}

	public String getVl_estornos_cred() {
		return vl_estornos_cred;
	}

	public void setVl_estornos_cred(String vl_estornos_cred) {
		this.vl_estornos_cred = vl_estornos_cred;
	}

	public String getVl_tot_creditos() {
		return vl_tot_creditos;
	}

	public void setVl_tot_creditos(String vl_tot_creditos) {
		this.vl_tot_creditos = vl_tot_creditos;
	}

	public String getVl_aj_creditos() {
		return vl_aj_creditos;
	}

	public void setVl_aj_creditos(String vl_aj_creditos) {
		this.vl_aj_creditos = vl_aj_creditos;
	}

	public String getVl_tot_aj_creditos() {
		return vl_tot_aj_creditos;
	}

	public void setVl_tot_aj_creditos(String vl_tot_aj_creditos) {
		this.vl_tot_aj_creditos = vl_tot_aj_creditos;
	}

	public String getVl_estornos_deb() {
		return vl_estornos_deb;
	}

	public void setVl_estornos_deb(String vl_estornos_deb) {
		this.vl_estornos_deb = vl_estornos_deb;
	}

	public String getVl_sld_credor_ant() {
		return vl_sld_credor_ant;
	}

	public void setVl_sld_credor_ant(String vl_sld_credor_ant) {
		this.vl_sld_credor_ant = vl_sld_credor_ant;
	}

	/**
	 * vl_sld_apurado, vl_tot_ded, vl_icms_recolher and deb_esp have setters but no getters. Of the
	 * amounts from here down, only vl_sld_credor_transportar can be read back.
	 */
	public void setVl_sld_apurado(String vl_sld_apurado) {
		this.vl_sld_apurado = vl_sld_apurado;
	}

	public void setVl_tot_ded(String vl_tot_ded) {
		this.vl_tot_ded = vl_tot_ded;
	}

	public void setVl_icms_recolher(String vl_icms_recolher) {
		this.vl_icms_recolher = vl_icms_recolher;
	}

	public String getVl_sld_credor_transportar() {
		return vl_sld_credor_transportar;
	}

	public void setVl_sld_credor_transportar(String vl_sld_credor_transportar) {
		this.vl_sld_credor_transportar = vl_sld_credor_transportar;
	}

	public void setDeb_esp(String deb_esp) {
		this.deb_esp = deb_esp;
	}

	/**
	 * Both child lists are the same objects for the life of the instance. Add E111 and E116
	 * entries through these getters.
	 */
	public List<RegistroE111> getRegistroE111() {
		return registroE111;
	}

	public List<RegistroE116> getRegistroE116() {
		return registroE116;
	}

	public String getReg() {
		return reg;
	}
}
