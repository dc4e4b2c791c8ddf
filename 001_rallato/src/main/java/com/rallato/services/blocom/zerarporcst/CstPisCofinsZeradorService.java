/*
 * When the configuration flag is on, clears PIS/COFINS base, rates and values wherever the
 * configuration marks the CST for zeroing. Two places are changed in memory. The first is the
 * moved-item list, checked by one combined CST per item. The second is the C170 and C175 records
 * under each C100, where the PIS CST and the COFINS CST are checked separately. Record fields are
 * set to the string "0", and item fields to BigDecimal.ZERO.
 */
package com.rallato.services.blocom.zerarporcst;

import com.rallato.contribuicoes.blocoC.RegistroC100;
import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoC.RegistroC175;
import com.rallato.util.ItemMovimentadoPojo;
import com.rallato.view.SpedContribuicoesMB;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

public class CstPisCofinsZeradorService {

	private final SpedContribuicoesMB spedContribuicoes;

	public CstPisCofinsZeradorService(SpedContribuicoesMB spedContribuicoes) {
		this.spedContribuicoes = spedContribuicoes;
	}

	public void aplicar() {
		// With the flag off, nothing is changed and neither pass runs.
		if (!spedContribuicoes.config.getZerarPisCofinsporCst())
			return;

		zerarItensMovimentados();
		zerarRegistrosC170eC175();
	}


	// Resultado:
	// Quando o CST estiver marcado para zerar, base, alíquotas e valores de PIS/COFINS dos itens ficam zerados
	private void zerarItensMovimentados() {
		for (ItemMovimentadoPojo item : spedContribuicoes.itensMovimentados) {
			// Items carry a single CST, so their PIS and COFINS figures are always zeroed
			// together.
			if (spedContribuicoes.config.deveZerarCst(item.getCstPisCofins())) {
				item.setBasCalculoPisCofins(BigDecimal.ZERO);
				item.setAliquotaPis(BigDecimal.ZERO);
				item.setAliquotaCofins(BigDecimal.ZERO);
				item.setValorPis(BigDecimal.ZERO);
				item.setValorCofins(BigDecimal.ZERO);
			}
		}
	}

	// Resultado:
	// Quando o CST estiver marcado para zerar, o arquivo gerado terá as linhas C170/C175 zeradas.
	private void zerarRegistrosC170eC175() {


		// C100 records are sought only among the children of C001's children, two levels down; a
		// C100 at any other depth is not visited.
		List<RegistroC100> todosC100 = spedContribuicoes.sped.getRegistro0000().getRegistroC001().getRegistrosFilhos().stream()
				.flatMap(c -> c.getRegistrosFilhos().stream())
				.filter(c -> c instanceof RegistroC100)
				.map(c -> (RegistroC100) c)
				.collect(Collectors.toList());

		for (RegistroC100 c100 : todosC100) {
			// Only C170 and C175 children are changed; any other child type is passed over
			// untouched.
			for (Object filho : c100.getRegistrosFilhos()) {
				if (filho instanceof RegistroC170) {
					zerarC170((RegistroC170) filho);
				} else if (filho instanceof RegistroC175) {
					zerarC175((RegistroC175) filho);
				}
			}
		}
	}

	private void zerarC170(RegistroC170 c170) {
		// Each tax follows its own CST. For example, a C170 whose CST_PIS is marked and CST_COFINS
		// is not ends with zero PIS and unchanged COFINS.
		if (spedContribuicoes.config.deveZerarCst(c170.getCST_PIS())) {
			c170.setVL_BC_PIS("0");
			c170.setALIQ_PIS_PERC("0");
			c170.setALIQ_PIS_REAIS("0");
			c170.setVL_PIS("0");
		}
		if (spedContribuicoes.config.deveZerarCst(c170.getCST_COFINS())) {
			c170.setVL_BC_COFINS("0");
			c170.setALIQ_COFINS_PERC("0");
			c170.setALIQ_COFINS_REAIS("0");
			c170.setVL_COFINS("0");
		}
	}

	/**
	 * Same per-tax rule as zerarC170, applied to the C175 field names, with ALIQ_*_QUANT in the
	 * place of C170's ALIQ_*_REAIS.
	 */
	private void zerarC175(RegistroC175 c175) {
		if (spedContribuicoes.config.deveZerarCst(c175.getCST_PIS())) {
			c175.setVL_BC_PIS("0");
			c175.setALIQ_PIS("0");
			c175.setALIQ_PIS_QUANT("0");
			c175.setVL_PIS("0");
		}
		if (spedContribuicoes.config.deveZerarCst(c175.getCST_COFINS())) {
			c175.setVL_BC_COFINS("0");
			c175.setALIQ_COFINS("0");
			c175.setALIQ_COFINS_QUANT("0");
			c175.setVL_COFINS("0");
		}
	}
}
