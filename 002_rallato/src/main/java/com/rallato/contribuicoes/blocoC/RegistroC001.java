/*
 * Opening record C001 of block C, a single level-1 child of 0000. gerarLinha writes "|C001|", the
 * inherited IND_MOV value, a closing pipe and CR LF, then the base output.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.RegistroX001;

public class RegistroC001 extends RegistroX001 {

    public RegistroC001() {
        REG = "C001";
        REG_PAI = "0000";
        nivel = 1;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + IND_MOV; // 2
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
