/*
 * Holds an A010 line with its single CNPJ field and writes |A010|CNPJ| followed by the lines of
 * its child records, in the order they were added.
 */
package com.rallato.contribuicoes.util.blocoA;

import com.rallato.contribuicoes.util.Registro;

public class RegistroA010 extends Registro {

    private String CNPJ = "";

    public RegistroA010() {
        REG = "A010";
        REG_PAI = "A001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + CNPJ; // 2
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
