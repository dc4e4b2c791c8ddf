package com.rallato.contribuicoes.blocoD;

import com.rallato.contribuicoes.util.RegistroX001;

/**
 * Writes the D001 line of record code and the inherited IND_MOV, pipe-delimited with CRLF,
 * followed by the superclass output.
 */
public class RegistroD001 extends RegistroX001 {

    public RegistroD001() {
        REG = "D001";
        REG_PAI = "0000";
        nivel = 1;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        // IND_MOV is printed verbatim, so it must be set before gerarLinha runs.
        linha += "|" + IND_MOV; // 2
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
