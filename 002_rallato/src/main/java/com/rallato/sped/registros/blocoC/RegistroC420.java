/*
 * Holds one record code C420 entry. cod_tot_par and vlr_acum_tot can be read back, nr_tot and
 * descr_nr_tot are write-only, and a C425 child list is created by its getter on first call.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC420 {

	private final String reg = "C420";
	private String cod_tot_par;
	private String vlr_acum_tot;
	private String nr_tot;
	private String descr_nr_tot;
	private List<RegistroC425> registroC425;

	public String getCod_tot_par() {
		return cod_tot_par;
	}

	public void setCod_tot_par(String cod_tot_par) {
		this.cod_tot_par = cod_tot_par;
	}

	/**
	 * The accumulated value is kept as the text given, so code reading it must parse it and handle
	 * null when the setter was never called.
	 */
	public String getVlr_acum_tot() {
		return vlr_acum_tot;
	}

	public void setVlr_acum_tot(String vlr_acum_tot) {
		this.vlr_acum_tot = vlr_acum_tot;
	}

	public void setNr_tot(String nr_tot) {
		this.nr_tot = nr_tot;
	}

	public void setDescr_nr_tot(String descr_nr_tot) {
		this.descr_nr_tot = descr_nr_tot;
	}

	public List<RegistroC425> getRegistroC425() {
		if (registroC425 == null) {
			registroC425 = new ArrayList<>();
		}
		return registroC425;
	}

}
