/*
 * Holds an A110 record as two text fields, COD_INF and TXT_COMPL, and renders them after REG as
 * one pipe-delimited CRLF-terminated line, followed by the superclass's gerarLinha output.
 */
package com.rallato.contribuicoes.util.blocoA;

import com.rallato.contribuicoes.util.Registro;

public class RegistroA110 extends Registro {

    private String COD_INF = "";
    private String TXT_COMPL = "";

    public RegistroA110() {
        REG = "A110";
        REG_PAI = "A100";
        nivel = 4;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public void setCOD_INF(String COD_INF) {
        this.COD_INF = COD_INF;
    }

    public void setTXT_COMPL(String TXT_COMPL) {
        this.TXT_COMPL = TXT_COMPL;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_INF; // 2
        linha += "|" + TXT_COMPL; // 3
        // A blank instance yields "|A110" plus three pipes and CRLF.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
