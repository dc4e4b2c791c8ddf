/*
 * Models an M105 line under parent M100, breaking down a PIS credit base as text fields. Setters
 * fill the values and a few getters expose the base amounts; gerarLinha prints ten fixed
 * pipe-delimited columns plus CRLF, followed by the superclass output. Nothing is summed or
 * checked here, so the total, cumulative and non-cumulative bases are printed exactly as given.
 */
package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

public class RegistroM105 extends Registro {

    /**
     * Every field defaults to an empty string, so an unset value prints as an empty column instead
     * of "null".
     */
    private String NAT_BC_CRED = "";
    private String CST_PIS = "";
    private String VL_BC_PIS_TOT = "";
    private String VL_BC_PIS_CUM = "";
    private String VL_BC_PIS_NC = "";
    private String VL_BC_PIS = "";
    private String QUANT_BC_PIS_TOT = "";
    private String QUANT_BC_PIS = "";
    private String DESC_CRED = "";

    /**
     * Sets the record code, parent M100, level 3, UM_PARA_MUITOS occurrence and obligation O in
     * the inherited fields.
     */
    public RegistroM105() {
        REG = "M105";
        REG_PAI = "M100";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public void setNAT_BC_CRED(String NAT_BC_CRED) {
        this.NAT_BC_CRED = NAT_BC_CRED;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public String getVL_BC_PIS_TOT() {
        return VL_BC_PIS_TOT;
    }

    public void setVL_BC_PIS_TOT(String VL_BC_PIS_TOT) {
        this.VL_BC_PIS_TOT = VL_BC_PIS_TOT;
    }

    public void setVL_BC_PIS_CUM(String VL_BC_PIS_CUM) {
        this.VL_BC_PIS_CUM = VL_BC_PIS_CUM;
    }

    public String getVL_BC_PIS_NC() {
        return VL_BC_PIS_NC;
    }

    public void setVL_BC_PIS_NC(String VL_BC_PIS_NC) {
        this.VL_BC_PIS_NC = VL_BC_PIS_NC;
    }

    public String getVL_BC_PIS() {
        return VL_BC_PIS;
    }

    public void setVL_BC_PIS(String VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public void setQUANT_BC_PIS_TOT(String QUANT_BC_PIS_TOT) {
        this.QUANT_BC_PIS_TOT = QUANT_BC_PIS_TOT;
    }

    public void setQUANT_BC_PIS(String QUANT_BC_PIS) {
        this.QUANT_BC_PIS = QUANT_BC_PIS;
    }

    public void setDESC_CRED(String DESC_CRED) {
        this.DESC_CRED = DESC_CRED;
    }

    @Override
    public String gerarLinha() {
        // The column order 1 to 10 is fixed; reordering these appends shifts all later values.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + NAT_BC_CRED; // 2
        linha += "|" + CST_PIS; // 3
        linha += "|" + VL_BC_PIS_TOT; // 4
        linha += "|" + VL_BC_PIS_CUM; // 5
        linha += "|" + VL_BC_PIS_NC; // 6
        linha += "|" + VL_BC_PIS; // 7
        linha += "|" + QUANT_BC_PIS_TOT; // 8
        linha += "|" + QUANT_BC_PIS; // 9
        linha += "|" + DESC_CRED; // 10
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
