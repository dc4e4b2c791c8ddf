/*
 * Holds one 0190 record, a repeatable level-3 child of 0140 with a UNID and a DESC column, and
 * writes it as one pipe-delimited line.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0190 extends Registro {

    private String UNID = "";
    private String DESC = "";

    public Registro0190() {
        REG = "0190";
        REG_PAI = "0140";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public String getUNID() {
        return UNID;
    }

    public void setUNID(String UNID) {
        this.UNID = UNID;
    }

    public void setDESC(String DESC) {
        this.DESC = DESC;
    }

    @Override
    public String gerarLinha() {
        // With UNID "UN" and DESC unset the line is "|0190|UN||" plus CR LF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + UNID; // 2
        linha += "|" + DESC; // 3
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
