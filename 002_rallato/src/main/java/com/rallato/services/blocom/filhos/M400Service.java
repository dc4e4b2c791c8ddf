/*
 * Builds M400 records with M410 children from the items of spedContribuicoes. The constructor
 * keeps, once, the items of tipo S whose PIS/COFINS CST is in CST_ISENTOS. gerarList makes one
 * M400 per CST and passes each group to gerarM410, which makes one M410 per nature code. Both
 * levels sum valorOperacao and take COD_CTA from the 0500 record of vendasECF, logging an error
 * when vendasECF is null. gerarM410 rewrites unusable natures on the shared item objects.
 */
package com.rallato.services.blocom.filhos;

import com.rallato.contribuicoes.blocoM.RegistroM400;
import com.rallato.contribuicoes.blocoM.RegistroM410;
import com.rallato.model.NaturezaReceita;
import com.rallato.util.ItemMovimentadoPojo;
import com.rallato.util.OUtil;
import com.rallato.view.SpedContribuicoesMB;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class M400Service implements Gerar<RegistroM400>{

    // CSTs das receitas do M400/M800 (monofasica, aliquota zero, isenta, sem incidencia, suspensao)
    private static final List<String> CST_ISENTOS = Arrays.asList("04", "06", "07", "08", "09");
    // Natureza usada quando a do item falta ou nao serve: "999 - Outros" das tabelas 4.3.10 a 4.3.16
    private static final Integer NATUREZA_DEFAULT = 999;

    public SpedContribuicoesMB spedContribuicoes;
    /**
     * Holds the same objects as itensMovimentados, not copies, picked at construction. Items added
     * to that list later are not seen.
     */
    List<ItemMovimentadoPojo> itensIsentos;

    public M400Service(SpedContribuicoesMB spedContribuicoes) {
        this.spedContribuicoes = spedContribuicoes;
        itensIsentos = this.spedContribuicoes.itensMovimentados.stream()
        .filter(item -> 
            CST_ISENTOS.contains(item.getCstPisCofins()) 
            && "S".equalsIgnoreCase(item.getTipo())
        )
        .collect(Collectors.toList());
        
    }

    @Override
    public RegistroM400 gerar() {
        // Returns null; in this class the records come from gerarList, one per CST.
        return null;
    }

    public List<RegistroM400> gerarList() {
        
        List<RegistroM400> saida = new ArrayList<>();

        // No qualifying items give null, not an empty list, so callers must check for null.
        if (itensIsentos.isEmpty()) {
            return null;
        }

        // For example, CSTs 06, 06 and 04 give two groups and two M400 records, emitted in the
        // map's iteration order.
        Map<String,List<ItemMovimentadoPojo>> agrupadosPorCST = itensIsentos.stream().collect(Collectors.groupingBy(ItemMovimentadoPojo::getCstPisCofins));

        RegistroM400 registroM400 = null;
        for(Map.Entry<String,List<ItemMovimentadoPojo>> entry : agrupadosPorCST.entrySet()) {
            registroM400 = new RegistroM400();
            
            String cst = entry.getKey();
            List<ItemMovimentadoPojo> itensPorCST = entry.getValue();
            registroM400.setCST_PIS(cst);
            // Each valorOperacao must be non-null, because BigDecimal.add throws on null. Items of
            // 100.00 and 50.50 sum to 150.50.
            registroM400.setVL_TOT_REC(
                OUtil.getValorByBigDecimal(
                    itensPorCST.stream()
                        .map(ItemMovimentadoPojo::getValorOperacao)
                        .reduce(BigDecimal.ZERO, BigDecimal::add),
                        2
                )
            );
            if (spedContribuicoes.vendasECF != null) {
                registroM400.setCOD_CTA(spedContribuicoes.getRegistro0500(spedContribuicoes.vendasECF));
            } else {
                // The record is still added without COD_CTA, and this message repeats for every
                // M400 and M410 built.
                spedContribuicoes.getErros().add("Plano de contas não localizado para Mercadorias Vendidas.");
            }
            List<RegistroM410> registros410 = gerarM410(itensPorCST);
            for (RegistroM410 r410 : registros410) {
                registroM400.addRegistroFilho(r410);
            }
            saida.add(registroM400);
        }

        return saida;

    }

    public List<RegistroM410> gerarM410(List<ItemMovimentadoPojo> itensPorCst) {

        List<RegistroM410> saida = new ArrayList<>();
        itensPorCst.stream().forEach(c -> {
            // For example, code 45 becomes "45", fails the pattern and is replaced by 999. A null
            // codigo becomes "null" and is replaced too.
            if (c.getIdNaturezaReceita() == null || !NaturezaValidas(
                c.getIdNaturezaReceita().getCodigo()+"", 
                c.getCstPisCofins())
                ) {
                    NaturezaDefault(c);
            }
        });

        // Items coded 101 and the defaulted ones coded 999 end up in separate M410 records.
        Map<String, List<ItemMovimentadoPojo>> agrupadosPorNatRec = itensPorCst.stream()
            .filter(i -> i.getIdNaturezaReceita() != null)
            .collect(Collectors.groupingBy(i -> String.valueOf(i.getIdNaturezaReceita().getCodigo())));

        for(Map.Entry<String, List<ItemMovimentadoPojo>> entry : agrupadosPorNatRec.entrySet()) {

            String natureza = entry.getKey();
            List<ItemMovimentadoPojo> itensPorNat = entry.getValue();

            RegistroM410 registroM410 = new RegistroM410();
            registroM410.setNAT_REC(natureza);
            registroM410.setVL_REC(
                OUtil.getValorByBigDecimal(
                    itensPorNat.stream()
                        .map(ItemMovimentadoPojo::getValorOperacao)
                        .reduce(BigDecimal.ZERO, BigDecimal::add),
                    2
                )
            );
            if (spedContribuicoes.vendasECF != null) {
                registroM410.setCOD_CTA(spedContribuicoes.getRegistro0500(spedContribuicoes.vendasECF));
            } else {
                spedContribuicoes.getErros().add("Plano de contas não localizado para Mercadorias Vendidas.");
            }
            
            saida.add(registroM410);

        }
        
        return saida;

    }

    // NAT_REC tem 3 digitos e so se informa para as receitas dos CSTs do M400/M800
    public static Boolean NaturezaValidas(String natureza, String cst) {
        // Requires exactly three digits with a nonzero first: "101" passes, while "099" and "1000"
        // fail. When reached through gerarList the CST test always holds, since the constructor
        // filtered on the same list.
        return natureza != null && natureza.matches("[1-9][0-9]{2}") && CST_ISENTOS.contains(cst);
    }

    // Troca a natureza do item (nao a do produto) pela natureza default
    public static void NaturezaDefault(ItemMovimentadoPojo item) {
        NaturezaReceita natureza = new NaturezaReceita();
        natureza.setCodigo(NATUREZA_DEFAULT);
        item.setIdNaturezaReceita(natureza);
    }

}
