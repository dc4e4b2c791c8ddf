/*
 * Holds an E500 record: ind_apur and period dates as strings, a list of E510 records created with
 * the instance, and a single E520 that stays null until setRegistroE520 is called. Add E510
 * entries through the returned list.
 */
package com.rallato.sped.registros.blocoE;

import java.util.ArrayList;
import java.util.List;

public class RegistroE500 {

	private final String reg = "E500";
	private String ind_apur;
	private String dt_ini;
	private String dt_fin;
	private List<RegistroE510> registroE510 = new ArrayList<>();
	private RegistroE520 registroE520;

	public void setInd_apur(String ind_apur) {
		this.ind_apur = ind_apur;
	}

	public void setDt_ini(String dt_ini) {
		this.dt_ini = dt_ini;
	}

	public void setDt_fin(String dt_fin) {
		this.dt_fin = dt_fin;
	}

	public List<RegistroE510> getRegistroE510() {
		return registroE510;
	}

	public void setRegistroE520(RegistroE520 registroE520) {
		this.registroE520 = registroE520;
	}

	public String getReg() {
		return reg;
	}
}
