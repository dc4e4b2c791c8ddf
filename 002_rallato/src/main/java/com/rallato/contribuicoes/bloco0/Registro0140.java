/*
 * Holds one 0140 record's eight text fields and writes them as a pipe-delimited line. It is an
 * obligatory level-2 child of 0001 that may occur many times, with each instance writing its own
 * line.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.util.Registro;

public class Registro0140 extends Registro {

    private String COD_EST = "";
    private String NOME = "";
    private String CNPJ = "";
    private String UF = "";
    private String IE = "";
    private String COD_MUN = "";
    private String IM = "";
    private String SUFRAMA = "";

    /**
     * 0150, 0190, 0200 and 0400 all give 0140 as their parent at level 3, one step below this
     * record.
     */
    public Registro0140() {
        REG = "0140";
        REG_PAI = "0001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public void setCOD_EST(String COD_EST) {
        this.COD_EST = COD_EST;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }

    public void setIE(String IE) {
        this.IE = IE;
    }

    public void setCOD_MUN(String COD_MUN) {
        this.COD_MUN = COD_MUN;
    }

    public void setIM(String IM) {
        this.IM = IM;
    }

    public void setSUFRAMA(String SUFRAMA) {
        this.SUFRAMA = SUFRAMA;
    }

    @Override
    public String gerarLinha() {
        // With only COD_EST set to "1" the line is "|0140|1" followed by eight pipes and CR LF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_EST; // 2
        linha += "|" + NOME; // 3
        linha += "|" + CNPJ; // 4
        linha += "|" + UF; // 5
        linha += "|" + IE; // 6
        linha += "|" + COD_MUN; // 7
        linha += "|" + IM; // 8
        linha += "|" + SUFRAMA; // 9
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
