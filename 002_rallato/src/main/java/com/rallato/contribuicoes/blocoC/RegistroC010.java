/*
 * Holds one C010 record, an obligatory level-2 child of C001 that may repeat, with a CNPJ and an
 * IND_ESCRI column. C100 names it as parent.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

public class RegistroC010 extends Registro {

    private String CNPJ = "";
    private String IND_ESCRI = "";

    public RegistroC010() {
        REG = "C010";
        REG_PAI = "C001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public void setIND_ESCRI(String IND_ESCRI) {
        this.IND_ESCRI = IND_ESCRI;
    }

    @Override
    public String gerarLinha() {
        // With both fields set the line reads "|C010|<CNPJ>|<IND_ESCRI>|" plus CR LF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + CNPJ; // 2
        linha += "|" + IND_ESCRI; // 3
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
