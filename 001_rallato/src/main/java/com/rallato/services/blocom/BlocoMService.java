/*
 * Builds the M block of the SPED Contribuições file by running one generator per record type and
 * attaching each result as a child of the M001 record held by the shared spedContribuicoes object.
 * Zeroing by CST runs first and changes item and C170/C175 values in place, so any generator that
 * reads them sees the zeroed figures. M100 and M500 are added only for company type NC. M200,
 * M600, every M400 and every M800 follow, and children are added in that order.
 */
package com.rallato.services.blocom;

import com.rallato.contribuicoes.blocoM.RegistroM100;
import com.rallato.contribuicoes.blocoM.RegistroM200;
import com.rallato.contribuicoes.blocoM.RegistroM400;
import com.rallato.contribuicoes.blocoM.RegistroM500;
import com.rallato.contribuicoes.blocoM.RegistroM600;
import com.rallato.contribuicoes.blocoM.RegistroM800;
import com.rallato.services.blocom.filhos.M100Service;
import com.rallato.services.blocom.filhos.M200Service;
import com.rallato.services.blocom.filhos.M400Service;
import com.rallato.services.blocom.filhos.M500Service;
import com.rallato.services.blocom.filhos.M600Service;
import com.rallato.services.blocom.filhos.M800Service;
import com.rallato.services.blocom.zerarporcst.CstPisCofinsZeradorService;
import com.rallato.view.SpedContribuicoesMB;

import java.util.List;

public class BlocoMService {
	public SpedContribuicoesMB spedContribuicoes;

	public BlocoMService(SpedContribuicoesMB spedContribuicoes) {
		super();
		this.spedContribuicoes = spedContribuicoes;
	}

	public void geraBlocoM() {
		
		// Must stay ahead of the generators below; moving it later would let them work from the
		// values before zeroing.
		new CstPisCofinsZeradorService(spedContribuicoes).aplicar();

		M100Service m100Service = new M100Service(spedContribuicoes);
		// The comparison ignores case, so "nc" also matches; any other type skips both M100 and
		// M500.
		if (spedContribuicoes.config.getTipoEmpresa().equalsIgnoreCase("NC")) {
			RegistroM100 m100 = m100Service.gerar();
			spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(m100);

			RegistroM500 m500 = new M500Service(spedContribuicoes).gerar();
			spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(m500);
		}

		RegistroM200 m200 = new M200Service(spedContribuicoes).gerar();
		spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(m200);

		RegistroM600 m600 = new M600Service(spedContribuicoes).gerar();
		spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(m600);

		List<RegistroM400> m400L = new M400Service(spedContribuicoes).gerarList();
		// A null or empty list adds nothing; otherwise each M400 is added in the order the list
		// returns.
		if (m400L != null && m400L.size() > 0) {
			for (RegistroM400 rm400 : m400L) {
				spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(rm400);
			}
		}

		List<RegistroM800> m800L = new M800Service(spedContribuicoes).gerarList();
		// Same rule as for M400: null or empty adds no M800, and each element is added in list
		// order.
		if (m800L != null && m800L.size() > 0) {
			for (RegistroM800 rm800 : m800L) {
				spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(rm800);
			}
		}

	}

}
