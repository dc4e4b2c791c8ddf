/*
 * Closing record 0990 of block 0, a single level-1 child of 0000. gerarLinha writes "|0990|", the
 * inherited QTD_LIN value, a closing pipe and CR LF, then the base output.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.RegistroX990;

public class Registro0990 extends RegistroX990 {

    public Registro0990() {
        REG = "0990";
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
