/*
 * Holds an H005 record: date, value and reason strings with getters and setters, plus an H010 list
 * created with the instance. getRegistroH010 never returns null, and callers add items to that
 * list directly.
 */
package com.rallato.sped.registros.blocoH;

import java.util.ArrayList;
import java.util.List;

public class RegistroH005 {

	private final String reg = "H005";
	private String dt_inv;
	private String vl_inv;
	private String mot_inv;
	private List<RegistroH010> registroH010 = new ArrayList<>();

	public String getDt_inv() {
		return dt_inv;
	}

	public void setDt_inv(String dt_inv) {
		this.dt_inv = dt_inv;
	}

	public String getVl_inv() {
		return vl_inv;
	}

	public void setVl_inv(String vl_inv) {
		this.vl_inv = vl_inv;
	}

	public String getMot_inv() {
		return mot_inv;
	}

	public void setMot_inv(String mot_inv) {
		this.mot_inv = mot_inv;
	}

	public List<RegistroH010> getRegistroH010() {
		return registroH010;
	}

	public String getReg() {
		return reg;
	}
}
