/*
 * Builds one M200 record from the data held by the SpedContribuicoesMB it receives. The
 * constructor collects the C100 records with IND_OPER "1" once. gerar then turns the C170 and C175
 * children of those records into M210 records through the two gerarM210DoItem overloads, grouping
 * them by contribution code and rate. It totals the groups according to the company type in
 * config, subtracts the M100 credit discounts, and attaches M205 and M210 children. Amounts travel
 * between records as Strings and are parsed with BigDecimal at each step, so a null or non-numeric
 * value throws instead of being skipped.
 */
package com.rallato.services.blocom.filhos;

import com.rallato.contribuicoes.blocoC.RegistroC100;
import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoC.RegistroC175;
import com.rallato.contribuicoes.blocoM.RegistroM100;
import com.rallato.contribuicoes.blocoM.RegistroM200;
import com.rallato.contribuicoes.blocoM.RegistroM205;
import com.rallato.contribuicoes.blocoM.RegistroM210;
import com.rallato.view.SpedContribuicoesMB;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class M200Service implements Gerar<RegistroM200>{


    public SpedContribuicoesMB spedContribuicoes;
    /**
     * Filled once in the constructor and read by gerarM210 on every gerar call, so block C records
     * added after construction are not seen.
     */
    List<RegistroC100> registrosSaida;
    public M200Service(SpedContribuicoesMB spedContribuicoes){
        this.spedContribuicoes = spedContribuicoes;
        // Flattens each child of C001 one level and keeps only RegistroC100 entries whose IND_OPER
        // equals "1"; a null IND_OPER is simply filtered out because the comparison starts from
        // the literal.
        registrosSaida = this.spedContribuicoes.sped.getRegistro0000()
                .getRegistroC001()
                .getRegistrosFilhos()
                .stream()
                .flatMap(c->c.getRegistrosFilhos()
                        .stream())
                .filter(c->c instanceof RegistroC100)
                .collect(Collectors.toList())
                .stream()
                .map(m->(RegistroC100)m)
                .filter(p->"1".equals(p.getIND_OPER()))
                .collect(Collectors.toList());
    }

    @Override
    public RegistroM200 gerar(){

        // M210 must be built first because every period total below is summed from it.
        List<RegistroM210> listaM210 = gerarM210();
        List<RegistroM100> listaM100 = spedContribuicoes.sped.getRegistroM100();
        // Non-cumulative total. For "NC" companies every generated M210 carries code "01", so two
        // groups with VL_CONT_PER 10.50 and 3.20 give 13.70. Other types get zero.
        BigDecimal vlTotContNcPer =
                spedContribuicoes.config.getTipoEmpresa().equals("NC") ?
                        listaM210
                                .stream()
                                .filter(m-> Arrays.asList("01","02","03","04","32","71").contains(m.getCOD_CONT()))
                                .map(m->new BigDecimal(m.getVL_CONT_PER()))
                                .reduce(BigDecimal.ZERO, BigDecimal::add) : BigDecimal.ZERO;

        // Cumulative total, only for type "C". Generated M210 records use code "52" for any type
        // other than "NC", so they fall inside this filter.
        BigDecimal vlrTotalCumulativo =
                spedContribuicoes.config.getTipoEmpresa().equals("C") ?
                        listaM210.stream()
                                .filter(m-> Arrays.asList("51","52","53","54").contains(m.getCOD_CONT()))
                                .map(m->new BigDecimal(m.getVL_CONT_PER()))
                                .reduce(BigDecimal.ZERO, BigDecimal::add) : BigDecimal.ZERO;

        BigDecimal vlrTotalST = listaM210.stream()
                .filter(m->Arrays.asList("31","32","51","52","53","54","72").contains(m.getCOD_CONT()))
                .map(m->new BigDecimal(m.getVL_CONT_PER()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        // Sums VL_CRED_DESC over all M100 records whatever the company type; an empty list yields
        // zero.
        BigDecimal vlTotCredDesc = listaM100.stream()
                .map(m->new BigDecimal(m.getVL_CRED_DESC()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal vlTotCredDescAnt = BigDecimal.ZERO;

        // Can go negative, for example 100.00 per period minus 150.00 of credits gives -50.00.
        // gerarM205 then emits no non-cumulative M205, because it requires a value above zero.
        BigDecimal vlTotContNcDev =  vlTotContNcPer.subtract(vlTotCredDesc).subtract(vlTotCredDescAnt);

        BigDecimal vlContNcRec = vlTotContNcDev;

        RegistroM200 m200 = new RegistroM200();
        // The company type is checked again here, so a non-"NC" company writes "0" even though
        // vlTotContNcPer is already zero in that case.
        m200.setVL_TOT_CONT_NC_PER(
                spedContribuicoes.config.getTipoEmpresa().equals("NC") ?
                        vlTotContNcPer.toPlainString() : "0");

        m200.setVL_TOT_CRED_DESC(vlTotCredDesc.toPlainString());
        m200.setVL_TOT_CRED_DESC_ANT(vlTotCredDescAnt.toPlainString());
        m200.setVL_TOT_CONT_NC_DEV(
                spedContribuicoes.config.getTipoEmpresa().equals("NC") ?
                        vlTotContNcDev.toPlainString() : "0");
        m200.setVL_RET_NC("0");
        m200.setVL_OUT_DED_NC("0");

        m200.setVL_CONT_NC_REC(
                spedContribuicoes.config.getTipoEmpresa().equals("NC") ?
                        vlContNcRec.toPlainString() : "0");
        m200.setVL_TOT_CONT_CUM_PER(
                spedContribuicoes.config.getTipoEmpresa().equals("C") ?
                        vlrTotalCumulativo.toPlainString() : "0");

        m200.setVL_RET_CUM("0");
        m200.setVL_OUT_DED_CUM("0");
        // With no retentions or other deductions, the cumulative amount due equals the cumulative
        // period total.
        m200.setVL_CONT_CUM_REC(m200.getVL_TOT_CONT_CUM_PER());

        // The grand total is the non-cumulative plus the cumulative amount due. At most one of
        // them is non-zero for "NC" or "C", so for 13.70 and 0 the result is 13.70.
        m200.setVL_TOT_CONT_REC(new BigDecimal(m200.getVL_CONT_NC_REC())
                .add(new BigDecimal(m200.getVL_CONT_CUM_REC()))
                .toString());


        // M205 children are added before the M210 children. M205 reads the amounts already set on
        // m200, so it must run after the setters above.
        List<RegistroM205> lista205 = gerarM205(m200);
        for(RegistroM205 m205 : lista205){
            m200.addRegistroFilho(m205);
        }

        for(RegistroM210 m210 : listaM210){
            m200.addRegistroFilho(m210);
        }


        return m200;
    }

    private List<RegistroM205> gerarM205(RegistroM200 m200){
        List<RegistroM205> lista = new ArrayList<>();

        // Emits a payment line for the non-cumulative amount only when it is strictly positive;
        // zero or negative results add nothing.
        if(new BigDecimal(m200.getVL_CONT_NC_REC()).compareTo(BigDecimal.ZERO)>0){
            RegistroM205 m205 = new RegistroM205();
            m205.setNUM_CAMPO("08");
            m205.setCOD_REC("691201");
            m205.setVL_DEBITO(m200.getVL_CONT_NC_REC());
            lista.add(m205);
        }

        // Same rule for the cumulative amount, so the list holds zero, one or two entries.
        if(new BigDecimal(m200.getVL_CONT_CUM_REC()).compareTo(BigDecimal.ZERO)>0){
            RegistroM205 m205 = new RegistroM205();
            m205.setNUM_CAMPO("12");
            m205.setCOD_REC("810902");
            m205.setVL_DEBITO(m200.getVL_CONT_CUM_REC());
            lista.add(m205);
        }

        return lista;
    }


    private List<RegistroM210> gerarM210(){

        // LinkedHashMap keeps groups in the order their first item was met, which fixes the order
        // of the M210 children.
        Map<String, RegistroM210> mapa = new LinkedHashMap<>();

        for (RegistroC100 c100 : registrosSaida) {
            for (Object item : c100.getRegistrosFilhos()) {
                RegistroM210 novo = null;
                if (item instanceof RegistroC170) {
                    novo = gerarM210DoItem((RegistroC170) item);
                } else if (item instanceof RegistroC175) {
                    novo = gerarM210DoItem((RegistroC175) item);
                }

                if (novo != null) {
                    // Groups by code and rate compared as text. Because the rate comes from
                    // toPlainString, "1.65" and "1.650" form separate groups.
                    String chave = novo.getCOD_CONT() + "|" + novo.getALIQ_PIS();

                    RegistroM210 existente = mapa.get(chave);

                    // The first item of a group is stored as is. Later items add only the five
                    // amount fields below, and the adjustment fields keep the first item's "0".
                    if (existente == null) {
                        mapa.put(chave, novo);
                    } else {
                        // soma valores
                        existente.setVL_REC_BRT(somar(existente.getVL_REC_BRT(),novo.getVL_REC_BRT()));
                        existente.setVL_BC_CONT(somar(existente.getVL_BC_CONT(),novo.getVL_BC_CONT()));
                        existente.setVL_BC_CONT_AJUST(somar(existente.getVL_BC_CONT_AJUST(),novo.getVL_BC_CONT_AJUST()));
                        existente.setVL_CONT_APUR(somar(existente.getVL_CONT_APUR(),novo.getVL_CONT_APUR()));
                        existente.setVL_CONT_PER(somar(existente.getVL_CONT_PER(),novo.getVL_CONT_PER()));

                    }
                }
            }
        }

        // Returns a new list, so callers changing it do not touch the map.
        return new ArrayList<>(mapa.values());
    }


    /**
     * Returns null when the CST is not 01, 02 or 03 or the CFOP is not in permiteCreditoCFOP;
     * gerarM210 skips null results.
     */
    public RegistroM210 gerarM210DoItem(RegistroC170 item) {
        System.out.println("CST DO ITEM "+item.getCST_PIS()+" CFOP "+
                item.getCFOP());
        if(Arrays.asList("01","02","03")
                .contains(item.getCST_PIS())
                && permiteCreditoCFOP(item.getCFOP())
        ){
            RegistroM210 m210 = new RegistroM210();
            BigDecimal vlRec = new BigDecimal(item.getVL_ITEM());
            BigDecimal vlBc = new BigDecimal(item.getVL_BC_PIS());
            BigDecimal aliq = new BigDecimal(item.getALIQ_PIS_PERC());
            BigDecimal vlPis = new BigDecimal(item.getVL_PIS());

            // The code depends only on the company type: "01" for "NC", "52" for anything else.
            m210.setCOD_CONT(
                    spedContribuicoes.config.getTipoEmpresa().equals("NC") ? "01" : "52"
            );
            m210.setVL_REC_BRT(vlRec.toPlainString());
            m210.setVL_BC_CONT(vlBc.toPlainString());
            m210.setVL_AJUS_ACRES_BC_PIS("0");
            m210.setVL_AJUS_REDUC_BC_PIS("0");
            // Both base adjustments are zero, so the adjusted base equals the item's PIS base.
            m210.setVL_BC_CONT_AJUST(vlBc.toPlainString());
            m210.setALIQ_PIS(aliq.toPlainString());
            m210.setVL_CONT_APUR(vlPis.toPlainString());
            m210.setVL_AJUS_ACRES("0");
            m210.setVL_AJUS_REDUC("0");
            m210.setVL_CONT_DIFER("0");
            m210.setVL_CONT_DIFER_ANT("0");
            // VL_CONT_PER copies the item's VL_PIS unchanged; unlike the C175 overload, nothing is
            // recomputed here.
            m210.setVL_CONT_PER(vlPis.toPlainString());
            return m210;

        }else{
            return null;
        }

    }

    /**
     * Accepts CST "05" in addition to the three codes allowed for C170, and uses VL_OPR as gross
     * revenue.
     */
    public RegistroM210 gerarM210DoItem(RegistroC175 item) {

        if(Arrays.asList("01","02","03","05")
                .contains(item.getCST_PIS())
                && permiteCreditoCFOP(item.getCFOP())
        ){
            RegistroM210 m210 = new RegistroM210();
            BigDecimal vlRec = new BigDecimal(item.getVL_OPR());
            BigDecimal vlBc = new BigDecimal(item.getVL_BC_PIS());
            BigDecimal aliq = new BigDecimal(item.getALIQ_PIS());
            BigDecimal vlPis = new BigDecimal(item.getVL_PIS());
            // recalcula o PIS a partir da base e da alíquota
            BigDecimal calcValPis = vlBc.multiply(aliq).divide(new BigDecimal(100),2, RoundingMode.HALF_UP);
            // BigDecimal.equals also compares scale, so a stored 16.5 is replaced by the computed
            // 16.50. Either way, vlPis ends up as base times rate divided by 100 at two decimals,
            // HALF_UP. For example, 1000.00 × 1.65 gives 16.50.
            if(!calcValPis.equals(vlPis)){
                vlPis = calcValPis;
            }

            m210.setCOD_CONT(
                    spedContribuicoes.config.getTipoEmpresa().equals("NC") ? "01" : "52"
            );
            m210.setVL_REC_BRT(vlRec.toPlainString());
            m210.setVL_BC_CONT(vlBc.toPlainString());
            m210.setVL_AJUS_ACRES_BC_PIS("0");
            m210.setVL_AJUS_REDUC_BC_PIS("0");
            m210.setVL_BC_CONT_AJUST(vlBc.toPlainString());
            m210.setALIQ_PIS(aliq.toPlainString());
            m210.setVL_CONT_APUR(vlPis.toPlainString());
            m210.setVL_AJUS_ACRES("0");
            m210.setVL_AJUS_REDUC("0");
            m210.setVL_CONT_DIFER("0");
            m210.setVL_CONT_DIFER_ANT("0");
            m210.setVL_CONT_PER(vlPis.toPlainString());
            return m210;

        }else{
            return null;
        }


    }

    /**
     * Adds two decimal strings and returns the result without exponent notation, for example
     * "10.50" and "3.2" give "13.70". A null or blank argument throws.
     */
    public static String somar(String a, String b) {
        return new BigDecimal(a)
                .add(new BigDecimal(b))
                .toPlainString();
    }

    /**
     * Exact, case-sensitive string match against a fixed list; null, padded or unlisted codes
     * return false, which makes the calling item yield no M210.
     */
    public static boolean permiteCreditoCFOP(String cfop) {

        return Arrays.asList(
                        // ENTRADAS – COMPRAS (dentro do estado)
                        "1101", "1102", "1103", "1104", "1105", "1106",
                        "1108", "1109", "1110", "1111", "1112", "1113",

                        "2101", "2102", "2103", "2104", "2105", "2106",
                        "2108", "2109", "2110", "2111", "2112", "2113",

                        "5101", "5102", "5103", "5104", "5105", "5106",
                        "5108", "5109", "5110", "5111", "5112", "5113",
                        "5118", "5119", "5120",

                        "5949", "5921", "5922", "5929", "5403", "5927",

                        "6101", "6102", "6103", "6104", "6105", "6106",
                        "6108", "6109", "6110", "6111", "6112", "6113",
                        "6118", "6119", "6120",

                        "6949", "6921", "6922", "6929"
                )
                .contains(cfop);
    }

}
