/*
 * Holds one record code C160 entry of six text fields. Values such as qtd_vol, peso_brt and
 * peso_liq are kept as strings, so no unit or decimal format is imposed here.
 */
package com.rallato.sped.registros.blocoC;

public class RegistroC160 {

	private final String reg = "C160";
	private String cod_part;
	private String veic_id;
	private String qtd_vol;
	private String peso_brt;
	private String peso_liq;
	private String uf_id;

	public void setCod_part(String cod_part) {
		this.cod_part = cod_part;
	}

	public void setVeic_id(String veic_id) {
		this.veic_id = veic_id;
	}

	public void setQtd_vol(String qtd_vol) {
		this.qtd_vol = qtd_vol;
	}

	public void setPeso_brt(String peso_brt) {
		this.peso_brt = peso_brt;
	}

	public void setPeso_liq(String peso_liq) {
		this.peso_liq = peso_liq;
	}

	public void setUf_id(String uf_id) {
		this.uf_id = uf_id;
	}

}
