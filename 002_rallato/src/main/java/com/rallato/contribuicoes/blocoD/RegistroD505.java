/*
 * Models a D505 line under parent D500, holding COFINS data as text. Setters fill the fields, and
 * gerarLinha prints eight fixed pipe-delimited columns plus CRLF, followed by the superclass
 * output. VL_COFINS is not derived from base and rate here; it is printed exactly as set.
 */
package com.rallato.contribuicoes.blocoD;

import com.rallato.contribuicoes.util.Registro;

public class RegistroD505 extends Registro {

    private String CST_COFINS = "";
    private String VL_ITEM = "";
    private String NAT_BC_CRED = "";
    private String VL_BC_COFINS = "";
    private String ALIQ_COFINS = "";
    private String VL_COFINS = "";
    private String COD_CTA = "";

    /**
     * Sets the record code, parent D500, level 4, UM_PARA_MUITOS occurrence and obligation O in
     * the inherited fields.
     */
    public RegistroD505() {
        REG = "D505";
        REG_PAI = "D500";
        nivel = 4;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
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

    public String getVL_BC_COFINS() {
        return VL_BC_COFINS;
    }

    public void setVL_BC_COFINS(String VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public void setALIQ_COFINS(String ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public void setVL_COFINS(String VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    @Override
    public String gerarLinha() {
        // Columns 1 to 8 are written in fixed order; the closing "|" and CRLF end the line before
        // the superclass output is appended.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + CST_COFINS; // 2
        linha += "|" + VL_ITEM; // 3
        linha += "|" + NAT_BC_CRED; // 4
        linha += "|" + VL_BC_COFINS; // 5
        linha += "|" + ALIQ_COFINS; // 6
        linha += "|" + VL_COFINS; // 7
        linha += "|" + COD_CTA; // 8
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
