/*
 * Holds a C380 record as seven text fields filled through setters and writes them, after REG, as
 * one pipe-delimited CRLF-terminated line, with the superclass's gerarLinha output following that
 * line. Each field starts empty, so an unset value leaves a blank position instead of shifting the
 * later ones.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

public class RegistroC380 extends Registro {

    private String COD_MOD = "";
    private String DT_DOC_INI = "";
    private String DT_DOC_FIN = "";
    private String NUM_DOC_INI = "";
    private String NUM_DOC_FIN = "";
    private String VL_DOC = "";
    private String VL_DOC_CANC = "";

    /**
     * REG_PAI is "C010" at nivel 3; these inherited values are set here and are not read anywhere
     * in this class.
     */
    public RegistroC380() {
        REG = "C380";
        REG_PAI = "C010";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public void setCOD_MOD(String COD_MOD) {
        this.COD_MOD = COD_MOD;
    }

    public void setDT_DOC_INI(String DT_DOC_INI) {
        this.DT_DOC_INI = DT_DOC_INI;
    }

    public void setDT_DOC_FIN(String DT_DOC_FIN) {
        this.DT_DOC_FIN = DT_DOC_FIN;
    }

    public void setNUM_DOC_INI(String NUM_DOC_INI) {
        this.NUM_DOC_INI = NUM_DOC_INI;
    }

    public void setNUM_DOC_FIN(String NUM_DOC_FIN) {
        this.NUM_DOC_FIN = NUM_DOC_FIN;
    }

    public void setVL_DOC(String VL_DOC) {
        this.VL_DOC = VL_DOC;
    }

    public void setVL_DOC_CANC(String VL_DOC_CANC) {
        this.VL_DOC_CANC = VL_DOC_CANC;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_MOD; // 2
        linha += "|" + DT_DOC_INI; // 3
        linha += "|" + DT_DOC_FIN; // 4
        linha += "|" + NUM_DOC_INI; // 5
        linha += "|" + NUM_DOC_FIN; // 6
        linha += "|" + VL_DOC; // 7
        linha += "|" + VL_DOC_CANC; // 8
        // This pipe closes the last field, so an instance with nothing set yields "|C380" followed
        // by eight pipes and CRLF.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
