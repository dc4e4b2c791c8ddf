/*
 * Groups block C: one C001 record set by the caller, and five lists of C100, C300, C350, C400 and
 * C500 entries. Callers fill the lists by adding to what the getters return.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class BlocoC {

	private RegistroC001 registroC001;
	/**
	 * The lists stay null until first requested; each getter below creates its list on demand.
	 */
	private List<RegistroC100> registroC100;
	private List<RegistroC300> registroC300;
	private List<RegistroC350> registroC350;
	private List<RegistroC400> registroC400;
	private List<RegistroC500> registroC500;

	public void setRegistroC001(RegistroC001 registroC001) {
		this.registroC001 = registroC001;
	}

	public List<RegistroC100> getRegistroC100() {
		// On the first call for a new BlocoC, the getter makes and stores an empty ArrayList. A
		// second call returns that same list, so an entry added after the first call is still
		// there.
		if (registroC100 == null) {
			registroC100 = new ArrayList<>();
		}
		return registroC100;
	}

	public List<RegistroC300> getRegistroC300() {
		if (registroC300 == null) {
			registroC300 = new ArrayList<>();
		}
		return registroC300;
	}

	public List<RegistroC350> getRegistroC350() {
		if (registroC350 == null) {
			registroC350 = new ArrayList<>();
		}
		return registroC350;
	}

	public List<RegistroC400> getRegistroC400() {
		if (registroC400 == null) {
			registroC400 = new ArrayList<>();
		}
		return registroC400;
	}

	public List<RegistroC500> getRegistroC500() {
		if (registroC500 == null) {
			registroC500 = new ArrayList<>();
		}
		return registroC500;
	}

}
