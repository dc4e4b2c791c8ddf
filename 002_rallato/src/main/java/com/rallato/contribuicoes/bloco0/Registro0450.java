/*
 * Holds one 0450 record as two text fields and renders it as a single pipe-delimited line ending
 * in CRLF, with the superclass's gerarLinha output appended after it.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0450 extends Registro {

    private String COD_INF = "";
    private String TXT = "";

    public Registro0450() {
        REG = "0450";
        REG_PAI = "0140";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public String getCOD_INF() {
        return COD_INF;
    }

    public void setCOD_INF(String COD_INF) {
        this.COD_INF = COD_INF;
    }

    public String getTXT() {
        return TXT;
    }

    public void setTXT(String TXT) {
        this.TXT = TXT;
    }

    @Override
    public String gerarLinha() {
        // Empty defaults keep unset fields as blanks: a fresh instance yields "|0450|||" plus CRLF
        // before the superclass text.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_INF; // 2
        linha += "|" + TXT; // 3
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
