/*
 * Holds one 0200 record's eleven text fields, a repeatable level-3 child of 0140 with
 * obligatoriness OC. It writes them after REG as a single pipe-delimited line ending in a pipe and
 * CR LF.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0200 extends Registro {

    private String COD_ITEM = "";
    private String DESCR_ITEM = "";
    private String COD_BARRA = "";
    private String COD_ANT_ITEM = "";
    private String UNID_INV = "";
    private String TIPO_ITEM = "";
    private String COD_NCM = "";
    private String EX_IPI = "";
    private String COD_GEN = "";
    private String COD_LST = "";
    private String ALIQ_ICMS = "";

    public Registro0200() {
        REG = "0200";
        REG_PAI = "0140";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    /**
     * COD_ITEM is the only field with a getter, so it is the one value of a built record that
     * callers can read back.
     */
    public String getCOD_ITEM() {
        return COD_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public void setDESCR_ITEM(String DESCR_ITEM) {
        this.DESCR_ITEM = DESCR_ITEM;
    }

    public void setCOD_BARRA(String COD_BARRA) {
        this.COD_BARRA = COD_BARRA;
    }

    public void setUNID_INV(String UNID_INV) {
        this.UNID_INV = UNID_INV;
    }

    public void setTIPO_ITEM(String TIPO_ITEM) {
        this.TIPO_ITEM = TIPO_ITEM;
    }

    public void setCOD_NCM(String COD_NCM) {
        this.COD_NCM = COD_NCM;
    }

    public void setCOD_GEN(String COD_GEN) {
        this.COD_GEN = COD_GEN;
    }

    /**
     * The rate is kept as text and printed as given. For example, "18,00" prints as 18,00 in
     * column 12, with no rounding or number formatting here.
     */
    public void setALIQ_ICMS(String ALIQ_ICMS) {
        this.ALIQ_ICMS = ALIQ_ICMS;
    }

    @Override
    public String gerarLinha() {
        // Column positions follow the numbered appends, so reordering them changes the layout of
        // every 0200 line.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_ITEM; // 2
        linha += "|" + DESCR_ITEM; // 3
        linha += "|" + COD_BARRA; // 4
        linha += "|" + COD_ANT_ITEM; // 5
        linha += "|" + UNID_INV; // 6
        linha += "|" + TIPO_ITEM; // 7
        linha += "|" + COD_NCM; // 8
        linha += "|" + EX_IPI; // 9
        linha += "|" + COD_GEN; // 10
        linha += "|" + COD_LST; // 11
        linha += "|" + ALIQ_ICMS; // 12
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
