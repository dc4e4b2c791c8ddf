/*
 * Holds the 0110 record's four code fields, set through setters, and writes them after REG as one
 * pipe-delimited line closed by a pipe and CR LF. It is a single, obligatory level-2 child of
 * 0001.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0110 extends Registro {

    private String COD_INC_TRIB = "";
    private String IND_APRO_CRED = "";
    private String COD_TIPO_CONT = "";
    private String IND_REG_CUM = "";

    public Registro0110() {
        REG = "0110";
        REG_PAI = "0001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public void setCOD_INC_TRIB(String COD_INC_TRIB) {
        this.COD_INC_TRIB = COD_INC_TRIB;
    }

    public void setIND_APRO_CRED(String IND_APRO_CRED) {
        this.IND_APRO_CRED = IND_APRO_CRED;
    }

    public void setCOD_TIPO_CONT(String COD_TIPO_CONT) {
        this.COD_TIPO_CONT = COD_TIPO_CONT;
    }

    public void setIND_REG_CUM(String IND_REG_CUM) {
        this.IND_REG_CUM = IND_REG_CUM;
    }

    @Override
    public String gerarLinha() {
        // With all four fields unset the line is "|0110|||||" plus CR LF: four empty columns and
        // the closing pipe.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_INC_TRIB; // 2
        linha += "|" + IND_APRO_CRED; // 3
        linha += "|" + COD_TIPO_CONT; // 4
        linha += "|" + IND_REG_CUM; // 5
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
