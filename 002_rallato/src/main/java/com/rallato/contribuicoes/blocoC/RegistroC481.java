/*
 * Holds a C481 record as nine text fields and writes them after REG as one pipe-delimited line
 * ending in CRLF, then appends the superclass's gerarLinha output. Values are written exactly as
 * given, with no formatting or escaping, so they must arrive already formatted and free of '|' or
 * line breaks.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

public class RegistroC481 extends Registro {

    private String CST_PIS = "";
    private String VL_ITEM = "";
    private String VL_BC_PIS = "";
    private String ALIQ_PIS = "";
    private String QUANT_BC_PIS = "";
    private String ALIQ_PIS_QUANT = "";
    private String VL_PIS = "";
    private String COD_ITEM = "";
    private String COD_CTA = "";

    /**
     * Sets the inherited metadata; REG_PAI "C405" and nivel 5 are the same as in RegistroC485.
     */
    public RegistroC481() {
        REG = "C481";
        REG_PAI = "C405";
        nivel = 5;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    /**
     * No null check: a null stored here is printed as the text "null" in position 2.
     */
    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public void setVL_ITEM(String VL_ITEM) {
        this.VL_ITEM = VL_ITEM;
    }

    public void setVL_BC_PIS(String VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public void setALIQ_PIS(String ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public void setQUANT_BC_PIS(String QUANT_BC_PIS) {
        this.QUANT_BC_PIS = QUANT_BC_PIS;
    }

    public void setALIQ_PIS_QUANT(String ALIQ_PIS_QUANT) {
        this.ALIQ_PIS_QUANT = ALIQ_PIS_QUANT;
    }

    public void setVL_PIS(String VL_PIS) {
        this.VL_PIS = VL_PIS;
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
        // Field order here, not the order of setter calls, fixes each position: calling setCOD_CTA
        // before setCST_PIS still puts CST_PIS in position 2 and COD_CTA last.
        linha += "|" + REG; // 1
        linha += "|" + CST_PIS; // 2
        linha += "|" + VL_ITEM; // 3
        linha += "|" + VL_BC_PIS; // 4
        linha += "|" + ALIQ_PIS; // 5
        linha += "|" + QUANT_BC_PIS; // 6
        linha += "|" + ALIQ_PIS_QUANT; // 7
        linha += "|" + VL_PIS; // 8
        linha += "|" + COD_ITEM; // 9
        linha += "|" + COD_CTA; // 10
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
