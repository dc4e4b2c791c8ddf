/*
 * Holds one C470 record as raw strings. It has setters only, so this class offers no way to read
 * its values back; RegistroC460.getRegistroC470 returns a list typed to it.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC470 {

	/**
	 * Record code: final, with no setter, so it is identical across instances.
	 */
	private final String reg = "C470";
	private String cod_item;
	private String qtd;
	private String qtd_canc;
	private String unid;
	private String vl_item;
	private String cst_icms;
	private String cfop;
	private String aliq_icms;
	private String vl_pis;
	private String vl_cofins;

	public void setCod_item(String cod_item) {
		this.cod_item = cod_item;
	}

	public void setQtd(String qtd) {
		this.qtd = qtd;
	}

	public void setQtd_canc(String qtd_canc) {
		this.qtd_canc = qtd_canc;
	}

	public void setUnid(String unid) {
		this.unid = unid;
	}

	public void setVl_item(String vl_item) {
		this.vl_item = vl_item;
	}

	public void setCst_icms(String cst_icms) {
		this.cst_icms = cst_icms;
	}

	public void setCfop(String cfop) {
		this.cfop = cfop;
	}

	public void setAliq_icms(String aliq_icms) {
		this.aliq_icms = aliq_icms;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

}
