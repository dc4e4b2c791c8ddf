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
import com.rallato.view.SpedContribuicoesMB;

import java.util.List;

public class BlocoMService {

	public SpedContribuicoesMB spedContribuicoes;

	public BlocoMService(SpedContribuicoesMB spedContribuicoes) {
		super();
		this.spedContribuicoes = spedContribuicoes;
	}

	public void geraBlocoM() {

		M100Service m100S = new M100Service(spedContribuicoes);

		// COMERCIO
		if (spedContribuicoes.config.getTipoEmpresa().equalsIgnoreCase("NC"))// quando for empresa nao cumulativa
		{
			RegistroM100 m100 = m100S.gerar();
			spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(m100);

			// M500 COFINS
			RegistroM500 m500 = (new M500Service(spedContribuicoes)).gerar();
			spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(m500);
		}

		// M200
		RegistroM200 m200x = (new M200Service(spedContribuicoes)).gerar();
		spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(m200x);

		// M600
		RegistroM600 m600x = (new M600Service(spedContribuicoes)).gerar();
		spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(m600x);

		List<RegistroM400> m400L = (List<RegistroM400>) (new M400Service(spedContribuicoes)).gerarList();
		if (m400L != null && m400L.size() > 0)
			for (RegistroM400 rm400 : m400L) {
				spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(rm400);
			}

		List<RegistroM800> m800L = (List<RegistroM800>) (new M800Service(spedContribuicoes)).gerarList();
		if (m800L != null && m800L.size() > 0)
			for (RegistroM800 rm800 : m800L) {
				spedContribuicoes.sped.getRegistro0000().getRegistroM001().addRegistroFilho(rm800);
			}

	}
}
