/*
 * Holds a C485 record as nine text fields that mirror RegistroC481 position for position, with
 * COFINS names in place of PIS names, and writes them after REG as one pipe-delimited line ending
 * in CRLF. The superclass's gerarLinha output is appended after that line, and every field
 * defaults to empty, so unset values print as blank positions.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

public class RegistroC485 extends Registro {

    private String CST_COFINS = "";
    private String VL_ITEM = "";
    private String VL_BC_COFINS = "";
    private String ALIQ_COFINS = "";
    private String QUANT_BC_COFINS = "";
    private String ALIQ_COFINS_QUANT = "";
    private String VL_COFINS = "";
    private String COD_ITEM = "";
    private String COD_CTA = "";

    /**
     * Shares REG_PAI "C405" and nivel 5 with RegistroC481.
     */
    public RegistroC485() {
        REG = "C485";
        REG_PAI = "C405";
        nivel = 5;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    /**
     * Accepts any string, including null, which the concatenation in gerarLinha writes as "null".
     */
    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public void setVL_ITEM(String VL_ITEM) {
        this.VL_ITEM = VL_ITEM;
    }

    public void setVL_BC_COFINS(String VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public void setALIQ_COFINS(String ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public void setQUANT_BC_COFINS(String QUANT_BC_COFINS) {
        this.QUANT_BC_COFINS = QUANT_BC_COFINS;
    }

    public void setALIQ_COFINS_QUANT(String ALIQ_COFINS_QUANT) {
        this.ALIQ_COFINS_QUANT = ALIQ_COFINS_QUANT;
    }

    public void setVL_COFINS(String VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + CST_COFINS; // 2
        linha += "|" + VL_ITEM; // 3
        linha += "|" + VL_BC_COFINS; // 4
        linha += "|" + ALIQ_COFINS; // 5
        linha += "|" + QUANT_BC_COFINS; // 6
        linha += "|" + ALIQ_COFINS_QUANT; // 7
        linha += "|" + VL_COFINS; // 8
        linha += "|" + COD_ITEM; // 9
        linha += "|" + COD_CTA; // 10
        // Nine empty fields plus REG give "|C485" followed by ten pipes before CRLF.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
