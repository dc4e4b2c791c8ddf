package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

/**
 * Models an M505 line under parent M500, breaking down a COFINS credit base as text fields.
 * Setters fill them and getters expose the base amounts; gerarLinha prints ten fixed
 * pipe-delimited columns with CRLF, followed by the superclass output. The total, cumulative and
 * non-cumulative bases are printed as given, with no consistency check between them.
 */
public class RegistroM505 extends Registro {

    /**
     * Empty-string defaults make an unset value print as an empty column rather than "null".
     */
    private String NAT_BC_CRED = "";
    private String CST_COFINS = "";
    private String VL_BC_COFINS_TOT = "";
    private String VL_BC_COFINS_CUM = "";
    private String VL_BC_COFINS_NC = "";
    private String VL_BC_COFINS = "";
    private String QUANT_BC_COFINS_TOT = "";
    private String QUANT_BC_COFINS = "";
    private String DESC_CRED = "";

    /**
     * Sets the record code, parent M500, level 3, UM_PARA_MUITOS occurrence and obligation O in
     * the inherited fields.
     */
    public RegistroM505() {
        REG = "M505";
        REG_PAI = "M500";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public void setNAT_BC_CRED(String NAT_BC_CRED) {
        this.NAT_BC_CRED = NAT_BC_CRED;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public String getVL_BC_COFINS_TOT() {
        return VL_BC_COFINS_TOT;
    }

    public void setVL_BC_COFINS_TOT(String VL_BC_COFINS_TOT) {
        this.VL_BC_COFINS_TOT = VL_BC_COFINS_TOT;
    }

    public void setVL_BC_COFINS_CUM(String VL_BC_COFINS_CUM) {
        this.VL_BC_COFINS_CUM = VL_BC_COFINS_CUM;
    }

    public String getVL_BC_COFINS_NC() {
        return VL_BC_COFINS_NC;
    }

    public void setVL_BC_COFINS_NC(String VL_BC_COFINS_NC) {
        this.VL_BC_COFINS_NC = VL_BC_COFINS_NC;
    }

    public String getVL_BC_COFINS() {
        return VL_BC_COFINS;
    }

    public void setVL_BC_COFINS(String VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public void setQUANT_BC_COFINS_TOT(String QUANT_BC_COFINS_TOT) {
        this.QUANT_BC_COFINS_TOT = QUANT_BC_COFINS_TOT;
    }

    public void setQUANT_BC_COFINS(String QUANT_BC_COFINS) {
        this.QUANT_BC_COFINS = QUANT_BC_COFINS;
    }

    public void setDESC_CRED(String DESC_CRED) {
        this.DESC_CRED = DESC_CRED;
    }

    @Override
    public String gerarLinha() {
        // Columns 1 to 10 follow a fixed order; the closing "|" and CRLF end the line before the
        // superclass output.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + NAT_BC_CRED; // 2
        linha += "|" + CST_COFINS; // 3
        linha += "|" + VL_BC_COFINS_TOT; // 4
        linha += "|" + VL_BC_COFINS_CUM; // 5
        linha += "|" + VL_BC_COFINS_NC; // 6
        linha += "|" + VL_BC_COFINS; // 7
        linha += "|" + QUANT_BC_COFINS_TOT; // 8
        linha += "|" + QUANT_BC_COFINS; // 9
        linha += "|" + DESC_CRED; // 10
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
