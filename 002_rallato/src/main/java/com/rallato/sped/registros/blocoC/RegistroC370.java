/*
 * Holds one record code C370 entry of six text fields: num_item, cod_item, qtd, unid, vl_item and
 * vl_desc. All are written through setters and stored without parsing or checks.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC370 {

	private final String reg = "C370";
	private String num_item;
	private String cod_item;
	private String qtd;
	private String unid;
	private String vl_item;
	private String vl_desc;

	public void setNum_item(String num_item) {
		this.num_item = num_item;
	}

	public void setCod_item(String cod_item) {
		this.cod_item = cod_item;
	}

	public void setQtd(String qtd) {
		this.qtd = qtd;
	}

	public void setUnid(String unid) {
		this.unid = unid;
	}

	public void setVl_item(String vl_item) {
		this.vl_item = vl_item;
	}

	public void setVl_desc(String vl_desc) {
		this.vl_desc = vl_desc;
	}

}
