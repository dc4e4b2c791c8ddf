/*
 * Builds one M800 register per CST_COFINS among the movimented items of tipo "S" whose CST is 04,
 * 06, 07, 08 or 09, each with M810 children grouped by NAT_REC. The constructor filters the item
 * list once. gerarList groups it by CST, totals valorOperacao through OUtil.getValorByBigDecimal,
 * and sets COD_CTA from vendasECF when present, otherwise appending an error message. gerarM810
 * first lets M400Service assign a default nature to items lacking a valid one, then groups and
 * totals by that code.
 */
package com.rallato.services.blocom.filhos;

import com.rallato.contribuicoes.blocoM.RegistroM800;
import com.rallato.contribuicoes.blocoM.RegistroM810;
import com.rallato.util.ItemMovimentadoPojo;
import com.rallato.util.OUtil;
import com.rallato.view.SpedContribuicoesMB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class M800Service implements Gerar<RegistroM800>{

    public SpedContribuicoesMB spedContribuicoes;
    /**
     * A new list captured at construction, so later changes to itensMovimentados are not seen.
     */
    List<ItemMovimentadoPojo> itensIsentos;

    public M800Service(SpedContribuicoesMB spedContribuicoes) {
        this.spedContribuicoes = spedContribuicoes;
        // The tipo match ignores case, while the CST must match one of the listed strings exactly.
        itensIsentos = this.spedContribuicoes.itensMovimentados.stream()
        .filter(item -> 
            Arrays.asList("04", "06","07","08","09").contains(item.getCstPisCofins()) 
            && "S".equalsIgnoreCase(item.getTipo())
        )
        .collect(Collectors.toList());
        
    }

    @Override
    public RegistroM800 gerar() {
        return null;
    }

    /**
     * Returns null instead of an empty list when no item qualifies, so callers must check for
     * null.
     */
    public List<RegistroM800> gerarList() {
        
        List<RegistroM800> saida = new ArrayList<>();

        if (itensIsentos.isEmpty() || itensIsentos == null) {
            return null;
        }

        // groupingBy builds a HashMap, so the order of the M800 registers does not follow item
        // order.
        Map<String,List<ItemMovimentadoPojo>> agrupadosPorCST = itensIsentos.stream().collect(Collectors.groupingBy(ItemMovimentadoPojo::getCstPisCofins));

        RegistroM800 registroM800 = null;
        for(Map.Entry<String,List<ItemMovimentadoPojo>> entry : agrupadosPorCST.entrySet()) {
            registroM800 = new RegistroM800();
            
            String cst = entry.getKey();
            List<ItemMovimentadoPojo> itensPorCST = entry.getValue();
            registroM800.setCST_COFINS(cst);
            // Sums valorOperacao across the CST group; e.g. 30.00 and 12.50 give 42.50 before
            // OUtil.getValorByBigDecimal is applied with 2.
            registroM800.setVL_TOT_REC(
                OUtil.getValorByBigDecimal(
                    itensPorCST.stream()
                        .map(ItemMovimentadoPojo::getValorOperacao)
                        .reduce(BigDecimal.ZERO, BigDecimal::add),
                        2
                )
            );
            // Without vendasECF the register is still added without COD_CTA, and the same message
            // is appended for each CST group and again for each M810.
            if (spedContribuicoes.vendasECF != null) {
                registroM800.setCOD_CTA(spedContribuicoes.getRegistro0500(spedContribuicoes.vendasECF));
            } else {
                spedContribuicoes.getErros().add("Plano de contas não localizado para Mercadorias Vendidas.");
            }
            List<RegistroM810> registros810 = gerarM810(itensPorCST);
            for (RegistroM810 r810 : registros810) {
                registroM800.addRegistroFilho(r810);
            }
            saida.add(registroM800);
        }

        return saida;

    }

    public List<RegistroM810> gerarM810(List<ItemMovimentadoPojo> itensPorCst) {

        List<RegistroM810> saida = new ArrayList<>();
        // Mutates the items in place through M400Service.NaturezaDefault when the nature is
        // missing or rejected for its CST; this must precede the grouping, which reads those
        // natures.
        itensPorCst.stream().forEach(c -> {
            if (c.getIdNaturezaReceita() == null || !M400Service.NaturezaValidas(
                c.getIdNaturezaReceita().getCodigo()+"", 
                c.getCstPisCofins())
                ) {
                    M400Service.NaturezaDefault(c);
            }
        });

        // Items still without a nature after defaulting fall out of every M810, so M810 totals can
        // sum to less than the M800 total.
        Map<String, List<ItemMovimentadoPojo>> agrupadosPorNatRec = itensPorCst.stream()
            .filter(i -> i.getIdNaturezaReceita() != null)
            .collect(Collectors.groupingBy(i -> String.valueOf(i.getIdNaturezaReceita().getCodigo())));

        for(Map.Entry<String, List<ItemMovimentadoPojo>> entry : agrupadosPorNatRec.entrySet()) {

            String natureza = entry.getKey();
            List<ItemMovimentadoPojo> itensPorNat = entry.getValue();

            RegistroM810 registroM810 = new RegistroM810();
            registroM810.setNAT_REC(natureza);
            registroM810.setVL_REC(
                OUtil.getValorByBigDecimal(
                    itensPorNat.stream()
                        .map(ItemMovimentadoPojo::getValorOperacao)
                        .reduce(BigDecimal.ZERO, BigDecimal::add),
                    2
                )
            );
            if (spedContribuicoes.vendasECF != null) {
                registroM810.setCOD_CTA(spedContribuicoes.getRegistro0500(spedContribuicoes.vendasECF));
            } else {
                spedContribuicoes.getErros().add("Plano de contas não localizado para Mercadorias Vendidas.");
            }
            
            saida.add(registroM810);

        }
        
        return saida;

    }

}
