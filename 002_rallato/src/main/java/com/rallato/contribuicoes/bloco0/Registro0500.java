/*
 * Holds one 0500 record's eight text fields, a repeatable level-2 child of 0001 with
 * obligatoriness OC. It writes them after REG as one pipe-delimited line ending in a pipe and CR
 * LF.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0500 extends Registro {

    private String DT_ALT = "";
    private String COD_NAT_CC = "";
    private String IND_CTA = "";
    /**
     * NIVEL is this record's own text column 5, separate from the inherited nivel that the
     * constructor sets to 2.
     */
    private String NIVEL = "";
    private String COD_CTA = "";
    private String NOME_CTA = "";
    private String COD_CTA_REF = "";
    private String CNPJ_EST = "";

    public Registro0500() {
        REG = "0500";
        REG_PAI = "0001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public void setDT_ALT(String DT_ALT) {
        this.DT_ALT = DT_ALT;
    }

    public void setCOD_NAT_CC(String COD_NAT_CC) {
        this.COD_NAT_CC = COD_NAT_CC;
    }

    public void setIND_CTA(String IND_CTA) {
        this.IND_CTA = IND_CTA;
    }

    public void setNIVEL(String NIVEL) {
        this.NIVEL = NIVEL;
    }

    /**
     * COD_CTA is the only field with a getter.
     */
    public String getCOD_CTA() {
        return COD_CTA;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public void setNOME_CTA(String NOME_CTA) {
        this.NOME_CTA = NOME_CTA;
    }

    @Override
    public String gerarLinha() {
        // With only COD_CTA set to "1.01" the line is "|0500|||||1.01" then four pipes (three
        // empty columns plus the closing pipe) and CR LF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + DT_ALT; // 2
        linha += "|" + COD_NAT_CC; // 3
        linha += "|" + IND_CTA; // 4
        linha += "|" + NIVEL; // 5
        linha += "|" + COD_CTA; // 6
        linha += "|" + NOME_CTA; // 7
        linha += "|" + COD_CTA_REF; // 8
        linha += "|" + CNPJ_EST; // 9
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
