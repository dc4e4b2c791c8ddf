package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.RegistroX990;

/**
 * Writes the C990 line of record code and the inherited QTD_LIN, pipe-delimited with CRLF,
 * followed by the superclass output.
 */
public class RegistroC990 extends RegistroX990 {

    public RegistroC990() {
        REG = "C990";
        REG_PAI = "0000";
        nivel = 1;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        // QTD_LIN is printed as it stands, so any count must already be in it when gerarLinha
        // runs.
        linha += "|" + QTD_LIN; // 2
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
