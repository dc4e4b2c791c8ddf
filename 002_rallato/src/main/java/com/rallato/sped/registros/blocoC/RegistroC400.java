/*
 * Holds a record code C400 entry with four text fields set by setters. The C405 entries below it
 * sit in a list that getRegistroC405 creates on first call and then returns unchanged, so children
 * are added through that getter.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC400 {

	private final String reg = "C400";
	private String cod_mod;
	private String ecf_mod;
	private String ecf_fab;
	private String ecf_cx;
	private List<RegistroC405> registroC405;

	public void setCod_mod(String cod_mod) {
		this.cod_mod = cod_mod;
	}

	public void setEcf_mod(String ecf_mod) {
		this.ecf_mod = ecf_mod;
	}

	public void setEcf_fab(String ecf_fab) {
		this.ecf_fab = ecf_fab;
	}

	public void setEcf_cx(String ecf_cx) {
		this.ecf_cx = ecf_cx;
	}

	public List<RegistroC405> getRegistroC405() {
		if (registroC405 == null) {
			registroC405 = new ArrayList<>();
		}
		return registroC405;
	}

}
