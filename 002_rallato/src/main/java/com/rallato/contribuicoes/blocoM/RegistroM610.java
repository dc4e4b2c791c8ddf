/*
 * Holds the fields of one M610 line as strings and writes them in a fixed order as a
 * pipe-delimited line, followed by the lines of any child records. Callers fill it through the
 * setters, and the text comes out when gerarLinha is called on it or on an ancestor. Nothing is
 * checked or converted here, so values must already be formatted as they should appear.
 */
package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

public class RegistroM610 extends Registro {

    /**
     * Empty-string defaults make an unset field print as an empty position between pipes; a null
     * passed to a setter prints as the word null.
     */
    private String COD_CONT = "";
    private String VL_REC_BRT = "";
    private String VL_BC_CONT = "";
    private String VL_AJUS_ACRES_BC_COFINS = "";
    private String VL_AJUS_REDUC_BC_COFINS = "";
    private String VL_BC_CONT_AJUS = "";
    private String ALIQ_COFINS = "";
    private String QUANT_BC_COFINS = "";
    private String ALIQ_COFINS_QUANT = "";
    private String VL_CONT_APUR = "";
    private String VL_AJUS_ACRES = "";
    private String VL_AJUS_REDUC = "";
    private String VL_CONT_DIFER = "";
    private String VL_CONT_DIFER_ANT = "";
    private String VL_CONT_PER = "";

    /**
     * REG is the code written first and the key RegistroRoot uses to count lines; all five values
     * are fixed for this record type.
     */
    public RegistroM610() {
        REG = "M610";
        REG_PAI = "M600";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public String getCOD_CONT() {
        return COD_CONT;
    }

    public void setCOD_CONT(String COD_CONT) {
        this.COD_CONT = COD_CONT;
    }

    public String getVL_REC_BRT() {
        return VL_REC_BRT;
    }

    public void setVL_REC_BRT(String VL_REC_BRT) {
        this.VL_REC_BRT = VL_REC_BRT;
    }

    public String getVL_BC_CONT() {
        return VL_BC_CONT;
    }

    public void setVL_BC_CONT(String VL_BC_CONT) {
        this.VL_BC_CONT = VL_BC_CONT;
    }

    public void setVL_AJUS_ACRES_BC_COFINS(String VL_AJUS_ACRES_BC_COFINS) {
        this.VL_AJUS_ACRES_BC_COFINS = VL_AJUS_ACRES_BC_COFINS;
    }

    public void setVL_AJUS_REDUC_BC_COFINS(String VL_AJUS_REDUC_BC_COFINS) {
        this.VL_AJUS_REDUC_BC_COFINS = VL_AJUS_REDUC_BC_COFINS;
    }

    public String getVL_BC_CONT_AJUS() {
        return VL_BC_CONT_AJUS;
    }

    public void setVL_BC_CONT_AJUS(String VL_BC_CONT_AJUS) {
        this.VL_BC_CONT_AJUS = VL_BC_CONT_AJUS;
    }

    public String getALIQ_COFINS() {
        return ALIQ_COFINS;
    }

    public void setALIQ_COFINS(String ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public String getVL_CONT_APUR() {
        return VL_CONT_APUR;
    }

    public void setVL_CONT_APUR(String VL_CONT_APUR) {
        this.VL_CONT_APUR = VL_CONT_APUR;
    }

    public void setVL_AJUS_ACRES(String VL_AJUS_ACRES) {
        this.VL_AJUS_ACRES = VL_AJUS_ACRES;
    }

    public void setVL_AJUS_REDUC(String VL_AJUS_REDUC) {
        this.VL_AJUS_REDUC = VL_AJUS_REDUC;
    }

    public void setVL_CONT_DIFER(String VL_CONT_DIFER) {
        this.VL_CONT_DIFER = VL_CONT_DIFER;
    }

    public void setVL_CONT_DIFER_ANT(String VL_CONT_DIFER_ANT) {
        this.VL_CONT_DIFER_ANT = VL_CONT_DIFER_ANT;
    }

    public String getVL_CONT_PER() {
        return VL_CONT_PER;
    }

    public void setVL_CONT_PER(String VL_CONT_PER) {
        this.VL_CONT_PER = VL_CONT_PER;
    }

    @Override
    public String gerarLinha() {
        // Each of the 16 positions gets a pipe in front, so empty ones keep their slot: with only
        // COD_CONT set to 01 the text is |M610|01 followed by fifteen pipes and CRLF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_CONT; // 2
        linha += "|" + VL_REC_BRT; // 3
        linha += "|" + VL_BC_CONT; // 4
        linha += "|" + VL_AJUS_ACRES_BC_COFINS; // 5
        linha += "|" + VL_AJUS_REDUC_BC_COFINS; // 6
        linha += "|" + VL_BC_CONT_AJUS; // 7
        linha += "|" + ALIQ_COFINS; // 8
        linha += "|" + QUANT_BC_COFINS; // 9
        linha += "|" + ALIQ_COFINS_QUANT; // 10
        linha += "|" + VL_CONT_APUR; // 11
        linha += "|" + VL_AJUS_ACRES; // 12
        linha += "|" + VL_AJUS_REDUC; // 13
        linha += "|" + VL_CONT_DIFER; // 14
        linha += "|" + VL_CONT_DIFER_ANT; // 15
        linha += "|" + VL_CONT_PER; // 16
        // RegistroRoot counts lines by splitting on this exact CRLF.
        linha += "|" + "\r\n";
        // Child lines follow this record's own line, and each child writes itself before its own
        // children.
        linha += super.gerarLinha();
        return linha;
    }

}
