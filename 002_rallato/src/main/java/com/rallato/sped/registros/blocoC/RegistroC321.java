/*
 * Holds one record code C321 entry of nine text fields: cod_item, qtd, unid and the vl_ values,
 * each written by its own setter.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC321 {

	private final String reg = "C321";
	private String cod_item;
	private String qtd;
	private String unid;
	private String vl_item;
	private String vl_desc;
	private String vl_bc_icms;
	private String vl_icms;
	private String vl_pis;
	private String vl_cofins;

	public void setCod_item(String cod_item) {
		this.cod_item = cod_item;
	}

	public void setQtd(String qtd) {
		this.qtd = qtd;
	}

	public void setUnid(String unid) {
		this.unid = unid;
	}

	/**
	 * Values stay as the text given. Nothing here relates vl_item, vl_desc, vl_bc_icms and vl_icms
	 * to each other or to qtd, so any consistency between them depends entirely on the caller.
	 */
	public void setVl_item(String vl_item) {
		this.vl_item = vl_item;
	}

	public void setVl_desc(String vl_desc) {
		this.vl_desc = vl_desc;
	}

	public void setVl_bc_icms(String vl_bc_icms) {
		this.vl_bc_icms = vl_bc_icms;
	}

	public void setVl_icms(String vl_icms) {
		this.vl_icms = vl_icms;
	}

	public void setVl_pis(String vl_pis) {
		this.vl_pis = vl_pis;
	}

	public void setVl_cofins(String vl_cofins) {
		this.vl_cofins = vl_cofins;
	}

}
