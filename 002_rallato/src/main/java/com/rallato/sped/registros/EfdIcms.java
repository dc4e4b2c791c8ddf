/*
 * Root of the EFD ICMS/IPI file. GerarEfdIcms reads each field here as one block, in declared
 * order, and skips null ones entirely, with no X990 line.
 */
package com.rallato.sped.registros;

import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.bloco1.Bloco1;
import com.rallato.sped.registros.blocoB.BlocoB;
import com.rallato.sped.registros.blocoC.BlocoC;
import com.rallato.sped.registros.blocoD.BlocoD;
import com.rallato.sped.registros.blocoE.BlocoE;
import com.rallato.sped.registros.blocoG.BlocoG;
import com.rallato.sped.registros.blocoH.BlocoH;
import com.rallato.sped.registros.blocoK.BlocoK;

public class EfdIcms {

	/**
	 * Every non-static field is treated as a block. A block class without a 990 field must be
	 * named Bloco plus its code, since the 990 code is derived from the rest of the name.
	 */
	private Bloco0 bloco0;
	private BlocoB blocoB;
	private BlocoC blocoC;
	private BlocoD blocoD;
	private BlocoE blocoE;
	private BlocoG blocoG;
	private BlocoH blocoH;
	private BlocoK blocoK;
	private Bloco1 bloco1;

	public Bloco0 getBloco0() {
		return bloco0;
	}

	public void setBloco0(Bloco0 bloco0) {
		this.bloco0 = bloco0;
	}

	public void setBlocoB(BlocoB blocoB) {
		this.blocoB = blocoB;
	}

	public void setBlocoC(BlocoC blocoC) {
		this.blocoC = blocoC;
	}

	public void setBlocoD(BlocoD blocoD) {
		this.blocoD = blocoD;
	}

	public void setBlocoE(BlocoE blocoE) {
		this.blocoE = blocoE;
	}

	public void setBlocoG(BlocoG blocoG) {
		this.blocoG = blocoG;
	}

	public void setBlocoH(BlocoH blocoH) {
		this.blocoH = blocoH;
	}

	public void setBlocoK(BlocoK blocoK) {
		this.blocoK = blocoK;
	}

	public void setBloco1(Bloco1 bloco1) {
		this.bloco1 = bloco1;
	}
}
