/*
 * Writes the F block opening line |F001|IND_MOV| and then the lines of its children. IND_MOV is
 * read when gerarLinha runs, so it reflects any children added through addRegistroFilho before
 * that call.
 */
package com.rallato.contribuicoes.util.blocoF;

import com.rallato.contribuicoes.util.RegistroX001;

public class RegistroF001 extends RegistroX001 {

    public RegistroF001() {
        REG = "F001";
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
