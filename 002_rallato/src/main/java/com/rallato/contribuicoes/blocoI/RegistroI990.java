package com.rallato.contribuicoes.blocoI;

import com.rallato.contribuicoes.util.RegistroX990;

/**
 * Writes the I990 line of record code and the inherited QTD_LIN, pipe-delimited with CRLF,
 * followed by the superclass output.
 */
public class RegistroI990 extends RegistroX990 {

    public RegistroI990() {
        REG = "I990";
        REG_PAI = "0000";
        nivel = 1;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        // QTD_LIN is printed verbatim, so it must hold the final count before gerarLinha runs.
        linha += "|" + QTD_LIN; // 2
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
