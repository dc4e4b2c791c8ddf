/*
 * Holds one record code C405 entry with six text fields and three child lists, C420, C460 and
 * C490. Each list is created empty the first time its getter runs, and the same list is returned
 * after that.
 */
package com.rallato.sped.registros.blocoC;

import java.util.ArrayList;
import java.util.List;

public class RegistroC405 {

	private final String reg = "C405";
	private String dt_doc;
	/**
	 * cro, crz, num_coo_fin, gt_fin and vl_brt are stored as text; no ordering, and no sum against
	 * the child entries, is checked here.
	 */
	private String cro;
	private String crz;
	private String num_coo_fin;
	private String gt_fin;
	private String vl_brt;
	private List<RegistroC420> registroC420;
	private List<RegistroC460> registroC460;
	private List<RegistroC490> registroC490;

	public void setDt_doc(String dt_doc) {
		this.dt_doc = dt_doc;
	}

	public void setCro(String cro) {
		this.cro = cro;
	}

	public void setCrz(String crz) {
		this.crz = crz;
	}

	public void setNum_coo_fin(String num_coo_fin) {
		this.num_coo_fin = num_coo_fin;
	}

	public void setGt_fin(String gt_fin) {
		this.gt_fin = gt_fin;
	}

	public void setVl_brt(String vl_brt) {
		this.vl_brt = vl_brt;
	}

	/**
	 * A new C405 holds no lists, and the first getRegistroC420 call creates one. So reading an
	 * untouched entry's children allocates empty lists rather than returning null.
	 */
	public List<RegistroC420> getRegistroC420() {
		if (registroC420 == null) {
			registroC420 = new ArrayList<>();
		}
		return registroC420;
	}

	public List<RegistroC460> getRegistroC460() {
		if (registroC460 == null) {
			registroC460 = new ArrayList<>();
		}
		return registroC460;
	}

	public List<RegistroC490> getRegistroC490() {
		if (registroC490 == null) {
			registroC490 = new ArrayList<>();
		}
		return registroC490;
	}

}
