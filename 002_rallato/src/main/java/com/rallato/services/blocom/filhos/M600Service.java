/*
 * Builds the M600 register and its M605 and M610 children from output documents already loaded
 * into the C block. The constructor collects each C100 whose IND_OPER is "1". gerar then calls
 * gerarM610, which turns each qualifying C170 or C175 child into an M610 through the
 * gerarM610DoItem overloads and merges those sharing COD_CONT and ALIQ_COFINS. gerar sums the M610
 * values by COD_CONT, subtracts the VL_CRED_DESC of the M500 registers already under M001, and
 * fills the totals according to the configured company type ("NC" or "C"). Only then does it
 * derive the M605 children from those totals, so the C block and the M500 registers must exist
 * before gerar runs.
 */
package com.rallato.services.blocom.filhos;

import com.rallato.contribuicoes.blocoC.RegistroC100;
import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoC.RegistroC175;
import com.rallato.contribuicoes.blocoM.RegistroM500;
import com.rallato.contribuicoes.blocoM.RegistroM600;
import com.rallato.contribuicoes.blocoM.RegistroM605;
import com.rallato.contribuicoes.blocoM.RegistroM610;
import com.rallato.view.SpedContribuicoesMB;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class M600Service implements Gerar<RegistroM600> {

    public SpedContribuicoesMB spedContribuicoes;
    /**
     * Filled once in the constructor and read by gerarM610 on every call, so C100 registers added
     * after construction are not seen.
     */
    List<RegistroC100> registrosSaida;

    public M600Service(SpedContribuicoesMB spedContribuicoes) {
        this.spedContribuicoes = spedContribuicoes;
        // Walks two levels below C001, each child and then that child's children, and keeps only
        // C100 instances with IND_OPER equal to "1". The literal-first equals drops a null
        // IND_OPER instead of throwing.
        registrosSaida = this.spedContribuicoes.sped.getRegistro0000().getRegistroC001()
                .getRegistrosFilhos().stream()
                .flatMap(c -> c.getRegistrosFilhos().stream())
                .filter(c -> c instanceof RegistroC100)
                .collect(Collectors.toList()).stream().map(m -> (RegistroC100) m)
                .filter(p -> "1".equals(p.getIND_OPER()))
                .collect(Collectors.toList());

    }

    @Override
    public RegistroM600 gerar() {
        // The merged M610 list drives every total below and is later attached as children, so it
        // is built once and reused.
        List<RegistroM610> listaM610 = gerarM610();
        // Only M500 registers already placed under M001 are counted, so that block must be
        // generated first; with none, the deducted credit is zero.
        List<RegistroM500> listaM500 = spedContribuicoes.sped.getRegistro0000().getRegistroM001().getRegistrosFilhos().stream()
                .filter(r -> r instanceof RegistroM500).map(r -> (RegistroM500) r).collect(Collectors.toList());

        // For "NC" companies this sums VL_CONT_PER over M610s with COD_CONT 01, 02, 03, 04, 32 or
        // 71; for any other type it is zero. Example: M610s coded 01 with 10.00 and 52 with 5.00
        // give 10.00. A VL_CONT_PER that is not a decimal string makes new BigDecimal throw
        // NumberFormatException.
        BigDecimal vlTotContNcPer = spedContribuicoes.config.getTipoEmpresa().equals("NC") ? listaM610.stream()
                .filter(m -> Arrays.asList("01","02","03","04","32","71").contains(m.getCOD_CONT()))
                .map(m -> new BigDecimal(m.getVL_CONT_PER()))
                .reduce(BigDecimal.ZERO, BigDecimal::add) : BigDecimal.ZERO;

        // Same pattern for "C" companies, restricted to codes 51 to 54; this is the value later
        // written to VL_TOT_CONT_CUM_PER.
        BigDecimal vlrTotalCumulativo = spedContribuicoes.config.getTipoEmpresa().equals("C") ? listaM610.stream()
                .filter(m -> Arrays.asList("51","52","53","54").contains(m.getCOD_CONT()))
                .map(m -> new BigDecimal(m.getVL_CONT_PER()))
                .reduce(BigDecimal.ZERO, BigDecimal::add) : BigDecimal.ZERO;

        BigDecimal vlTotContCumPer = listaM610.stream()
                .filter(m -> Arrays.asList("31","32","51","52","53","54","72").contains(m.getCOD_CONT()))
                .map(m -> new BigDecimal(m.getVL_CONT_PER()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal vlTotCredDesc = listaM500.stream()
                .map(m -> new BigDecimal(m.getVL_CRED_DESC()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // Held at zero, so the NC amount due is the period total minus the current credits only.
        BigDecimal vlTotCredDescAnt= BigDecimal.ZERO;

        // Example: 1000.00 of NC contribution and 300.00 of credits give 700.00. Nothing clamps
        // the result, so credits above the contribution give a negative value, which gerarM605
        // then skips.
        BigDecimal vlTotContNcDev = vlTotContNcPer.subtract(vlTotCredDesc).subtract(vlTotCredDescAnt);
        BigDecimal vlContNcRec = vlTotContNcDev;

        RegistroM600 m600 = new RegistroM600();
        m600.setVL_TOT_CONT_NC_PER(vlTotContNcPer.toPlainString());
        m600.setVL_TOT_CRED_DESC(vlTotCredDesc.toPlainString()); 
        m600.setVL_TOT_CRED_DESC_ANT(vlTotCredDescAnt.toPlainString()); 
        // Non-"NC" companies get "0" here even though the subtraction was computed; VL_CONT_NC_REC
        // follows the same rule.
        m600.setVL_TOT_CONT_NC_DEV(spedContribuicoes.config.getTipoEmpresa().equals("NC") ? vlTotContNcDev.toPlainString() : "0");
        m600.setVL_RET_NC("0");
        m600.setVL_OUT_DED_NC("0");
        m600.setVL_CONT_NC_REC(spedContribuicoes.config.getTipoEmpresa().equals("NC") ? vlContNcRec.toPlainString() : "0"); 
        m600.setVL_TOT_CONT_CUM_PER(spedContribuicoes.config.getTipoEmpresa().equals("C") ? vlrTotalCumulativo.toPlainString() : "0"); 
        m600.setVL_RET_CUM("0");
        m600.setVL_OUT_DED_CUM("0");
        // With retention and other deductions fixed at "0", the cumulative amount to collect is
        // the period total, copied as a string.
        m600.setVL_CONT_CUM_REC(m600.getVL_TOT_CONT_CUM_PER());
        // Adds the two strings just set. For a given type one of them is "0", so the total equals
        // whichever regime applies; e.g. NC 700.00 gives 700.00 + 0 = 700.00.
        m600.setVL_TOT_CONT_REC(new BigDecimal(m600.getVL_CONT_NC_REC()).add(new BigDecimal(m600.getVL_CONT_CUM_REC())).toString());
        
        // Must run after the setters above because gerarM605 reads VL_CONT_NC_REC and
        // VL_CONT_CUM_REC back from m600.
        List<RegistroM605> lista605 = gerarM605(m600);
        // M605 children are added before the M610 children, which fixes their order among m600's
        // children.
        for (RegistroM605 m605 : lista605) {
            m600.addRegistroFilho(m605);
        }
        for (RegistroM610 m610 : listaM610) {
            m600.addRegistroFilho(m610);
        }

        return m600;

    }

    /**
     * Produces at most two M605 entries, one per regime whose amount to collect is strictly
     * positive, so the list may be empty. Each copies that amount as VL_DEBITO alongside a fixed
     * NUM_CAMPO and COD_REC.
     */
    private List<RegistroM605> gerarM605(RegistroM600 m600) {
        List<RegistroM605> lista = new ArrayList<>();

        if (new BigDecimal(m600.getVL_CONT_NC_REC()).compareTo(BigDecimal.ZERO) > 0) {
            RegistroM605 m605 = new RegistroM605();
            m605.setNUM_CAMPO("08");
            m605.setCOD_REC("585601");
            m605.setVL_DEBITO(m600.getVL_CONT_NC_REC());
            lista.add(m605);
        }

        if (new BigDecimal(m600.getVL_CONT_CUM_REC()).compareTo(BigDecimal.ZERO) > 0) {
            RegistroM605 m605 = new RegistroM605();
            m605.setNUM_CAMPO("12");
            m605.setCOD_REC("217201");
            m605.setVL_DEBITO(m600.getVL_CONT_CUM_REC());
            lista.add(m605);
        }

        return lista;
    }

    /**
     * Groups by COD_CONT and ALIQ_COFINS joined with "|", e.g. "01|5.00". The key uses the rate's
     * text, so equal rates written with different scales form separate groups. LinkedHashMap keeps
     * first-seen key order, so output order follows document order.
     */
    private List<RegistroM610> gerarM610() {

        Map<String, RegistroM610> mapa = new LinkedHashMap<>();

        for (RegistroC100 c100 : registrosSaida) {
            // Children other than C170 and C175 are ignored, as are items the converters reject by
            // returning null.
            for (Object item : c100.getRegistrosFilhos()) {
                RegistroM610 novo = null;
    
                if (item instanceof RegistroC170) {
                    novo = gerarM610DoItem((RegistroC170) item);
                } else if (item instanceof RegistroC175) {
                    novo = gerarM610DoItem((RegistroC175) item);
                }
    
                if (novo != null) {
                    String chave = novo.getCOD_CONT() + "|" + novo.getALIQ_COFINS();
                    RegistroM610 existente = mapa.get(chave);
    
                    if (existente == null) {
                        System.out.println("CRIANDO M610 para chave: " + chave);
                        // The first M610 for a key becomes the accumulator, and later matches are
                        // added into it in place.
                        mapa.put(chave, novo);
                    } else {
                        System.out.println("SOMANDO M610 para chave: " + chave);
                        System.out.printf("ANTES -> VL_REC_BRT: %s, VL_BC_CONT: %s, VL_BC_CONT_AJUST: %s, VL_CONT_APUR: %s, VL_CONT_PER: %s%n",
                                existente.getVL_REC_BRT(),
                                existente.getVL_BC_CONT(),
                                existente.getVL_BC_CONT_AJUS(),
                                existente.getVL_CONT_APUR(),
                                existente.getVL_CONT_PER());
    
                        // Only these five value fields are summed; the rate, COD_CONT and the "0"
                        // adjustment fields keep the first item's values. Example: VL_REC_BRT of
                        // 100.00 and 50.50 gives 150.50.
                        existente.setVL_REC_BRT(somar(existente.getVL_REC_BRT(), novo.getVL_REC_BRT()));
                        existente.setVL_BC_CONT(somar(existente.getVL_BC_CONT(), novo.getVL_BC_CONT()));
                        existente.setVL_BC_CONT_AJUS(somar(existente.getVL_BC_CONT_AJUS(), novo.getVL_BC_CONT_AJUS())); 
                        existente.setVL_CONT_APUR(somar(existente.getVL_CONT_APUR(), novo.getVL_CONT_APUR()));
                        existente.setVL_CONT_PER(somar(existente.getVL_CONT_PER(), novo.getVL_CONT_PER()));
    
                        System.out.printf("DEPOIS -> VL_REC_BRT: %s, VL_BC_CONT: %s, VL_BC_CONT_AJUST: %s, VL_CONT_APUR: %s, VL_CONT_PER: %s%n",
                                existente.getVL_REC_BRT(),
                                existente.getVL_BC_CONT(),
                                existente.getVL_BC_CONT_AJUS(),
                                existente.getVL_CONT_APUR(),
                                existente.getVL_CONT_PER());
                    }
                }
            }
        }
    
        return new ArrayList<>(mapa.values());
    }
    
    

    /**
     * Returns null unless CST_COFINS is 01, 02 or 03 and M200Service.permiteCreditoCFOP accepts
     * the CFOP; otherwise maps the C170 one-to-one, taking the declared VL_COFINS as is.
     */
    public RegistroM610 gerarM610DoItem(RegistroC170 item) {
        
        System.out.println("CST DO ITEM " + item.getCST_COFINS() + " CFOP " + item.getCFOP());

        if (!Arrays.asList("01", "02", "03").contains(item.getCST_COFINS())
            || !M200Service.permiteCreditoCFOP(item.getCFOP())) {
            return null;
        }

        RegistroM610 M610 = new RegistroM610();

        BigDecimal vlRec = new BigDecimal(item.getVL_ITEM());
        BigDecimal vlBc = new BigDecimal(item.getVL_BC_COFINS());
        BigDecimal aliq = new BigDecimal(item.getALIQ_COFINS_PERC());
        BigDecimal vlCofins = new BigDecimal(item.getVL_COFINS());

        // COD_CONT depends only on company type ("01" for NC, "52" otherwise), so all items of one
        // company share a code and gerarM610 in effect groups by rate alone.
        M610.setCOD_CONT(spedContribuicoes.config.getTipoEmpresa().equals("NC") ? "01" : "52");
        M610.setVL_REC_BRT(vlRec.toPlainString());
        M610.setVL_BC_CONT(vlBc.toPlainString());
        M610.setVL_AJUS_ACRES_BC_COFINS("0");
        M610.setVL_AJUS_REDUC_BC_COFINS("0");
        // With both base adjustments zero, the adjusted base equals the base.
        M610.setVL_BC_CONT_AJUS(vlBc.toPlainString());
        M610.setALIQ_COFINS(aliq.toPlainString());
        M610.setVL_CONT_APUR(vlCofins.toPlainString());
        M610.setVL_AJUS_ACRES("0");
        M610.setVL_AJUS_REDUC("0");
        M610.setVL_CONT_DIFER("0");
        M610.setVL_CONT_DIFER_ANT("0");
        // With no adjustments or deferrals, the period contribution equals the computed one.
        M610.setVL_CONT_PER(vlCofins.toPlainString());

        return M610;
    }

    /**
     * Same filters and mapping as the C170 version, but revenue comes from VL_OPR and the COFINS
     * value is recomputed.
     */
    public RegistroM610 gerarM610DoItem(RegistroC175 item) {
        if (!Arrays.asList("01", "02", "03").contains(item.getCST_COFINS())
                || !M200Service.permiteCreditoCFOP(item.getCFOP())) {
            return null;
        }

        RegistroM610 M610 = new RegistroM610();

        BigDecimal vlRec = new BigDecimal(item.getVL_OPR());
        BigDecimal vlBc = new BigDecimal(item.getVL_BC_COFINS());
        BigDecimal aliq = new BigDecimal(item.getALIQ_COFINS());
        BigDecimal vlCofins = new BigDecimal(item.getVL_COFINS());

        // Recalcula a COFINS a partir da base e da alíquota
        BigDecimal calcValCofins = vlBc.multiply(aliq).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        // BigDecimal.equals also compares scale, so a declared "10.0" differs from a computed
        // 10.00 and is replaced; either way the computed value is used. Example: base 200.00 at
        // rate 5 gives 200.00 × 5 / 100 = 10.00, rounded half up to two places.
        if (!calcValCofins.equals(vlCofins)) {
            vlCofins = calcValCofins;
        }

        M610.setCOD_CONT(spedContribuicoes.config.getTipoEmpresa().equals("NC") ? "01" : "52");
        M610.setVL_REC_BRT(vlRec.toPlainString());
        M610.setVL_BC_CONT(vlBc.toPlainString());
        M610.setVL_AJUS_ACRES_BC_COFINS("0");
        M610.setVL_AJUS_REDUC_BC_COFINS("0");
        M610.setVL_BC_CONT_AJUS(vlBc.toPlainString());
        M610.setALIQ_COFINS(aliq.toPlainString());
        M610.setVL_CONT_APUR(vlCofins.toPlainString());
        M610.setVL_AJUS_ACRES("0");
        M610.setVL_AJUS_REDUC("0");
        M610.setVL_CONT_DIFER("0");
        M610.setVL_CONT_DIFER_ANT("0");
        M610.setVL_CONT_PER(vlCofins.toPlainString());

        return M610;
    }

	/**
	 * Returns the plain, non-exponent form of the sum of two decimal strings; a non-numeric
	 * argument throws NumberFormatException.
	 */
	public static String somar(String valor1, String valor2) {
		return new BigDecimal(valor1).add(new BigDecimal(valor2)).toPlainString();
	}

}
