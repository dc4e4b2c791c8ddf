/*
 * Holds the four fields of one M800 line as strings and writes them as a pipe-delimited line,
 * followed by the lines of any child records in the order they were added.
 */
package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

public class RegistroM800 extends Registro {

    private String CST_COFINS = "";
    private String VL_TOT_REC = "";
    private String COD_CTA = "";
    private String DESC_COMPL = "";

    public RegistroM800() {
        REG = "M800";
        REG_PAI = "M001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public void setVL_TOT_REC(String VL_TOT_REC) {
        this.VL_TOT_REC = VL_TOT_REC;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    @Override
    public String gerarLinha() {
        // Unset fields keep their empty default and print as empty positions; with only CST_COFINS
        // set to 01 the line is |M800|01||||.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + CST_COFINS; // 2
        linha += "|" + VL_TOT_REC; // 3
        linha += "|" + COD_CTA; // 4
        linha += "|" + DESC_COMPL; // 5
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
