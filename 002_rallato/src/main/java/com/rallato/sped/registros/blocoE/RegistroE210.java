/*
 * Holds one E210 entry as strings set by callers and owns a list of E250 entries. The setters
 * store values as passed, without formatting or checks. Only reg, vl_icms_recol_st, deb_esp_st and
 * the child list can be read back.
 */
package com.rallato.sped.registros.blocoE;

import java.util.ArrayList;
import java.util.List;

public class RegistroE210 {

	private final String reg = "E210";
	private String ind_mov_st;
	private String vl_sld_cred_ant_st;
	private String vl_devol_st;
	private String vl_ressarc_st;
	private String vl_out_cred_st;
	private String vl_aj_creditos_st;
	private String vl_retencao_st;
	private String vl_out_deb_st;
	private String vl_aj_debitos_st;
	private String vl_sld_dev_ant_st;
	private String vl_deducoes_st;
	private String vl_icms_recol_st;
	private String vl_sld_cred_st_transportar;
	private String deb_esp_st;
	/**
	 * The list is created together with the record, so getRegistroE250 never returns null and an
	 * E210 with no children has an empty list.
	 */
	private List<RegistroE250> registroE250 = new ArrayList<>();

	public void setInd_mov_st(String ind_mov_st) {
		this.ind_mov_st = ind_mov_st;
	}

	public void setVl_sld_cred_ant_st(String vl_sld_cred_ant_st) {
		this.vl_sld_cred_ant_st = vl_sld_cred_ant_st;
	}

	public void setVl_devol_st(String vl_devol_st) {
		this.vl_devol_st = vl_devol_st;
	}

	public void setVl_ressarc_st(String vl_ressarc_st) {
		this.vl_ressarc_st = vl_ressarc_st;
	}

	public void setVl_out_cred_st(String vl_out_cred_st) {
		this.vl_out_cred_st = vl_out_cred_st;
	}

	public void setVl_aj_creditos_st(String vl_aj_creditos_st) {
		this.vl_aj_creditos_st = vl_aj_creditos_st;
	}

	public void setVl_retencao_st(String vl_retencao_st) {
		this.vl_retencao_st = vl_retencao_st;
	}

	public void setVl_out_deb_st(String vl_out_deb_st) {
		this.vl_out_deb_st = vl_out_deb_st;
	}

	public void setVl_aj_debitos_st(String vl_aj_debitos_st) {
		this.vl_aj_debitos_st = vl_aj_debitos_st;
	}

	public void setVl_sld_dev_ant_st(String vl_sld_dev_ant_st) {
		this.vl_sld_dev_ant_st = vl_sld_dev_ant_st;
	}

	public void setVl_deducoes_st(String vl_deducoes_st) {
		this.vl_deducoes_st = vl_deducoes_st;
	}

	/**
	 * Returns the stored string, or null if it was never set; no value is computed here from the
	 * other fields.
	 */
	public String getVl_icms_recol_st() {
		return vl_icms_recol_st;
	}

	public void setVl_icms_recol_st(String vl_icms_recol_st) {
		this.vl_icms_recol_st = vl_icms_recol_st;
	}

	public void setVl_sld_cred_st_transportar(String vl_sld_cred_st_transportar) {
		this.vl_sld_cred_st_transportar = vl_sld_cred_st_transportar;
	}

	public String getDeb_esp_st() {
		return deb_esp_st;
	}

	public void setDeb_esp_st(String deb_esp_st) {
		this.deb_esp_st = deb_esp_st;
	}

	/**
	 * Returns the live list rather than a copy, so items added through it belong to this record.
	 */
	public List<RegistroE250> getRegistroE250() {
		return registroE250;
	}

	public String getReg() {
		return reg;
	}
}
