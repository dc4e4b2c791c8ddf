/*
 * Holds one 0400 record, a repeatable level-3 child of 0140 with COD_NAT and DESCR_NAT, and writes
 * it as one pipe-delimited line followed by the base output.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0400 extends Registro {

    private String COD_NAT = "";
    private String DESCR_NAT = "";

    public Registro0400() {
        REG = "0400";
        REG_PAI = "0140";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    /**
     * COD_NAT is the only value callers can read back from a built record.
     */
    public String getCOD_NAT() {
        return COD_NAT;
    }

    public void setCOD_NAT(String COD_NAT) {
        this.COD_NAT = COD_NAT;
    }

    public void setDESCR_NAT(String DESCR_NAT) {
        this.DESCR_NAT = DESCR_NAT;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_NAT; // 2
        linha += "|" + DESCR_NAT; // 3
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
