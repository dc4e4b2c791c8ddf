/*
 * Groups the D-block records: an opening D001, lists of D100 and D500 records, and a D990. The
 * lists and the D990 exist from construction, so the list getters never return null; D001 stays
 * null until it is set.
 */
package com.rallato.sped.registros.blocoD;

import java.util.ArrayList;
import java.util.List;

public class BlocoD {

	private RegistroD001 registroD001;
	private List<RegistroD100> registroD100 = new ArrayList<>();
	private List<RegistroD500> registroD500 = new ArrayList<>();
	private RegistroD990 registroD990 = new RegistroD990();

	public void setRegistroD001(RegistroD001 registroD001) {
		this.registroD001 = registroD001;
	}

	public List<RegistroD100> getRegistroD100() {
		return registroD100;
	}

	public List<RegistroD500> getRegistroD500() {
		return registroD500;
	}
}
