/*
 * Writes the closing line of block P as |P990| plus QTD_LIN, inherited from RegistroX990, which
 * RegistroRoot.bloco sets before it calls gerarLinha.
 */
package com.rallato.contribuicoes.blocoP;

import com.rallato.contribuicoes.util.RegistroX990;

public class RegistroP990 extends RegistroX990 {

    public RegistroP990() {
        REG = "P990";
        REG_PAI = "0000";
        nivel = 1;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + QTD_LIN; // 2
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
