/*
 * Block 0 as GerarEfdIcms writes it: the single records first, then the lists one line per
 * element, all in field order. It has no 990 field, so the writer adds the 0990 line itself from
 * the class name.
 */
package com.rallato.sped.registros.bloco0;

import java.util.ArrayList;
import java.util.List;

public class Bloco0 {

	/**
	 * The writer skips null single records, so an unset 0002 produces no line.
	 */
	private Registro0000 registro0000;
	private Registro0001 registro0001;
	private Registro0002 registro0002;
	private Registro0005 registro0005;
	private Registro0100 registro0100;
	/**
	 * All 0150 lines come out before any 0175 line, since each list is written whole in field
	 * order.
	 */
	private List<Registro0150> registro0150;
	private List<Registro0175> registro0175;
	private List<Registro0190> registro0190;
	private List<Registro0200> registro0200;
	private List<Registro0450> registro0450;
	private List<Registro0460> registro0460;
	private List<Registro0500> registro0500;

	public Registro0000 getRegistro0000() {
		return registro0000;
	}

	public void setRegistro0000(Registro0000 registro0000) {
		this.registro0000 = registro0000;
	}

	public void setRegistro0001(Registro0001 registro0001) {
		this.registro0001 = registro0001;
	}

	public void setRegistro0002(Registro0002 registro0002) {
		this.registro0002 = registro0002;
	}

	public void setRegistro0005(Registro0005 registro0005) {
		this.registro0005 = registro0005;
	}

	public void setRegistro0100(Registro0100 registro0100) {
		this.registro0100 = registro0100;
	}

	/**
	 * Created on the first call so callers can add to it. A list never fetched stays null and
	 * writes nothing, and so does an empty one.
	 */
	public List<Registro0150> getRegistro0150() {
		if (registro0150 == null) {
			registro0150 = new ArrayList<>();
		}
		return registro0150;
	}

	public List<Registro0175> getRegistro0175() {
		if (registro0175 == null) {
			registro0175 = new ArrayList<>();
		}
		return registro0175;
	}

	public List<Registro0190> getRegistro0190() {
		if (registro0190 == null) {
			registro0190 = new ArrayList<>();
		}
		return registro0190;
	}

	public List<Registro0200> getRegistro0200() {
		if (registro0200 == null) {
			registro0200 = new ArrayList<>();
		}
		return registro0200;
	}

	public List<Registro0450> getRegistro0450() {
		if (registro0450 == null) {
			registro0450 = new ArrayList<>();
		}
		return registro0450;
	}

	public List<Registro0460> getRegistro0460() {
		if (registro0460 == null) {
			registro0460 = new ArrayList<>();
		}
		return registro0460;
	}

	public List<Registro0500> getRegistro0500() {
		if (registro0500 == null) {
			registro0500 = new ArrayList<>();
		}
		return registro0500;
	}

}
