/*
 * Holds one 0150 record's twelve text fields and writes them as a single pipe-delimited line. It
 * is a level-3 child of 0140 that may repeat and whose obligatoriness is OC. Values are written
 * exactly as the setters received them.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0150 extends Registro {

    private String COD_PART = "";
    private String NOME = "";
    private String COD_PAIS = "";
    private String CNPJ = "";
    private String CPF = "";
    private String IE = "";
    private String COD_MUN = "";
    private String SUFRAMA = "";
    private String END = "";
    private String NUM = "";
    private String COMPL = "";
    private String BAIRRO = "";

    public Registro0150() {
        REG = "0150";
        REG_PAI = "0140";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    /**
     * COD_PART is the only field with a getter, so it is the one value callers can read back from
     * a built record.
     */
    public String getCOD_PART() {
        return COD_PART;
    }

    public void setCOD_PART(String COD_PART) {
        this.COD_PART = COD_PART;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public void setCOD_PAIS(String COD_PAIS) {
        this.COD_PAIS = COD_PAIS;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public void setCPF(String CPF) {
        this.CPF = CPF;
    }

    public void setIE(String IE) {
        this.IE = IE;
    }

    public void setCOD_MUN(String COD_MUN) {
        this.COD_MUN = COD_MUN;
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

    @Override
    public String gerarLinha() {
        // Columns follow the numbered appends. With COD_PART "P1" and nothing else set the line is
        // "|0150|P1" followed by 12 pipes (11 empty columns and the closing pipe), then CR LF,
        // with the base output after that.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_PART; // 2
        linha += "|" + NOME; // 3
        linha += "|" + COD_PAIS; // 4
        linha += "|" + CNPJ; // 5
        linha += "|" + CPF; // 6
        linha += "|" + IE; // 7
        linha += "|" + COD_MUN; // 8
        linha += "|" + SUFRAMA; // 9
        linha += "|" + END; // 10
        linha += "|" + NUM; // 11
        linha += "|" + COMPL; // 12
        linha += "|" + BAIRRO; // 13
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
