/*
 * Groups the E-block records: one E001 with a getter and setter, plus lists of E100, E200 and E500
 * records. The lists have no setters and exist from construction, so callers add entries to the
 * returned lists rather than replacing them.
 */
package com.rallato.sped.registros.blocoE;

import java.util.ArrayList;
import java.util.List;

public class BlocoE {

	private RegistroE001 registroE001;
	private List<RegistroE100> registroE100 = new ArrayList<>();
	private List<RegistroE200> registroE200 = new ArrayList<>();
	private List<RegistroE500> registroE500 = new ArrayList<>();

	public RegistroE001 getRegistroE001() {
		return registroE001;
	}

	public void setRegistroE001(RegistroE001 registroE001) {
		this.registroE001 = registroE001;
	}

	public List<RegistroE100> getRegistroE100() {
		return registroE100;
	}

	public List<RegistroE200> getRegistroE200() {
		return registroE200;
	}

	public List<RegistroE500> getRegistroE500() {
		return registroE500;
	}
}
