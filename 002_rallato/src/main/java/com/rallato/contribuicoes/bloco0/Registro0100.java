/*
 * Holds the 0100 record's thirteen text fields and writes them as one pipe-delimited line. It is a
 * single, obligatory level-2 child of 0001, and each value is written exactly as the setter
 * received it, with no formatting or checks.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0100 extends Registro {

    /**
     * Empty-string defaults keep every column present even when its setter is never called.
     */
    private String NOME = "";
    private String CPF = "";
    private String CRC = "";
    private String CNPJ = "";
    private String CEP = "";
    private String END = "";
    private String NUM = "";
    private String COMPL = "";
    private String BAIRRO = "";
    private String FONE = "";
    private String FAX = "";
    private String EMAIL = "";
    private String COD_MUN = "";

    public Registro0100() {
        REG = "0100";
        REG_PAI = "0001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public void setCPF(String CPF) {
        this.CPF = CPF;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public void setCEP(String CEP) {
        this.CEP = CEP;
    }

    public void setEND(String END) {
        this.END = END;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public void setCOMPL(String COMPL) {
        this.COMPL = COMPL;
    }

    public void setBAIRRO(String BAIRRO) {
        this.BAIRRO = BAIRRO;
    }

    public void setFONE(String FONE) {
        this.FONE = FONE;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setCOD_MUN(String COD_MUN) {
        this.COD_MUN = COD_MUN;
    }

    @Override
    public String gerarLinha() {
        // Column order is fixed by the numbered appends, so inserting a field shifts every later
        // column. With only NOME set to "A" the line is "|0100|A" plus 13 pipes and CR LF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + NOME; // 2
        linha += "|" + CPF; // 3
        linha += "|" + CRC; // 4
        linha += "|" + CNPJ; // 5
        linha += "|" + CEP; // 6
        linha += "|" + END; // 7
        linha += "|" + NUM; // 8
        linha += "|" + COMPL; // 9
        linha += "|" + BAIRRO; // 10
        linha += "|" + FONE; // 11
        linha += "|" + FAX; // 12
        linha += "|" + EMAIL; // 13
        linha += "|" + COD_MUN; // 14
        linha += "|" + "\r\n";
        // Base-class output follows after the CR LF.
        linha += super.gerarLinha();
        return linha;
    }

}
