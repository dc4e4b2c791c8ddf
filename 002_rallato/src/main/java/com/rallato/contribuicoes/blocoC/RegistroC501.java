/*
 * Models a C501 line under parent C500, holding PIS data as text. Setters fill the fields, and
 * gerarLinha prints them in eight fixed pipe-delimited columns plus CRLF, followed by the
 * superclass output. No value is computed here; VL_PIS is printed exactly as it was set.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

public class RegistroC501 extends Registro {

    private String CST_PIS = "";
    private String VL_ITEM = "";
    private String NAT_BC_CRED = "";
    private String VL_BC_PIS = "";
    private String ALIQ_PIS = "";
    private String VL_PIS = "";
    private String COD_CTA = "";

    /**
     * Sets the record code, parent C500, level 4, UM_PARA_MUITOS occurrence and obligation O in
     * the inherited fields.
     */
    public RegistroC501() {
        REG = "C501";
        REG_PAI = "C500";
        nivel = 4;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public void setVL_ITEM(String VL_ITEM) {
        this.VL_ITEM = VL_ITEM;
    }

    public String getNAT_BC_CRED() {
        return NAT_BC_CRED;
    }

    public void setNAT_BC_CRED(String NAT_BC_CRED) {
        this.NAT_BC_CRED = NAT_BC_CRED;
    }

    public String getVL_BC_PIS() {
        return VL_BC_PIS;
    }

    public void setVL_BC_PIS(String VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public void setALIQ_PIS(String ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public void setVL_PIS(String VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    @Override
    public String gerarLinha() {
        // Column order is fixed from 1 to 8; reordering these appends shifts every later column.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + CST_PIS; // 2
        linha += "|" + VL_ITEM; // 3
        linha += "|" + NAT_BC_CRED; // 4
        linha += "|" + VL_BC_PIS; // 5
        linha += "|" + ALIQ_PIS; // 6
        linha += "|" + VL_PIS; // 7
        linha += "|" + COD_CTA; // 8
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
