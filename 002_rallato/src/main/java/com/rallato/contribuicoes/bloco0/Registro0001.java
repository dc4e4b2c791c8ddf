/*
 * Opening record 0001 of block 0, a single level-1 child of 0000. gerarLinha writes "|0001|", the
 * inherited IND_MOV value, a closing pipe and CR LF, then the base output.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.RegistroX001;

public class Registro0001 extends RegistroX001 {

    public Registro0001() {
        REG = "0001";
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
