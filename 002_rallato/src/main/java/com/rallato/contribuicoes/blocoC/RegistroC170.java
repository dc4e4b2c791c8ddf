/*
 * Holds one C170 record's thirty-six text fields and writes them after REG as a single
 * pipe-delimited line of 37 columns closed by a pipe and CR LF. It is a repeatable level-4 child
 * of C100 with obligatoriness OC. Callers fill fields through setters, and can read back VL_ITEM,
 * CFOP and the CST, base, percentage rate and value of PIS and of COFINS through getters.
 * gerarLinha is called last. No value is computed, checked or formatted in this class.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

public class RegistroC170 extends Registro {

    /**
     * All fields default to "", so unset ones still hold their column position and print empty.
     */
    private String NUM_ITEM = "";
    private String COD_ITEM = "";
    private String DESCR_COMPL = "";
    private String QTD = "";
    private String UNID = "";
    private String VL_ITEM = "";
    private String VL_DESC = "";
    private String IND_MOV = "";
    private String CST_ICMS = "";
    private String CFOP = "";
    private String COD_NAT = "";
    private String VL_BC_ICMS = "";
    private String ALIQ_ICMS = "";
    private String VL_ICMS = "";
    private String VL_BC_ICMS_ST = "";
    private String ALIQ_ST = "";
    private String VL_ICMS_ST = "";
    private String IND_APUR = "";
    private String CST_IPI = "";
    private String COD_ENQ = "";
    private String VL_BC_IPI = "";
    private String ALIQ_IPI = "";
    private String VL_IPI = "";
    private String CST_PIS = "";
    private String VL_BC_PIS = "";
    private String ALIQ_PIS_PERC = "";
    private String QUANT_BC_PIS = "";
    private String ALIQ_PIS_REAIS = "";
    private String VL_PIS = "";
    private String CST_COFINS = "";
    private String VL_BC_COFINS = "";
    private String ALIQ_COFINS_PERC = "";
    private String QUANT_BC_COFINS = "";
    private String ALIQ_COFINS_REAIS = "";
    private String VL_COFINS = "";
    private String COD_CTA = "";

    /**
     * Level 4 under C100 puts this record one step below C100's own level 3. This class keeps no
     * reference to the C100 it belongs to.
     */
    public RegistroC170() {
        REG = "C170";
        REG_PAI = "C100";
        nivel = 4;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public void setNUM_ITEM(String NUM_ITEM) {
        this.NUM_ITEM = NUM_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public void setDESCR_COMPL(String DESCR_COMPL) {
        this.DESCR_COMPL = DESCR_COMPL;
    }

    public void setQTD(String QTD) {
        this.QTD = QTD;
    }

    public void setUNID(String UNID) {
        this.UNID = UNID;
    }

    /**
     * Of the item columns, only VL_ITEM and CFOP can be read back; the remaining descriptive, ICMS
     * and IPI fields are set-only.
     */
    public String getVL_ITEM() {
        return VL_ITEM;
    }

    public void setVL_ITEM(String VL_ITEM) {
        this.VL_ITEM = VL_ITEM;
    }

    public void setVL_DESC(String VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

    public void setIND_MOV(String IND_MOV) {
        this.IND_MOV = IND_MOV;
    }

    public void setCST_ICMS(String CST_ICMS) {
        this.CST_ICMS = CST_ICMS;
    }

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

    public void setVL_BC_ICMS(String VL_BC_ICMS) {
        this.VL_BC_ICMS = VL_BC_ICMS;
    }

    public void setALIQ_ICMS(String ALIQ_ICMS) {
        this.ALIQ_ICMS = ALIQ_ICMS;
    }

    public void setVL_ICMS(String VL_ICMS) {
        this.VL_ICMS = VL_ICMS;
    }

    public void setVL_BC_ICMS_ST(String VL_BC_ICMS_ST) {
        this.VL_BC_ICMS_ST = VL_BC_ICMS_ST;
    }

    public void setALIQ_ST(String ALIQ_ST) {
        this.ALIQ_ST = ALIQ_ST;
    }

    public void setVL_ICMS_ST(String VL_ICMS_ST) {
        this.VL_ICMS_ST = VL_ICMS_ST;
    }

    public void setIND_APUR(String IND_APUR) {
        this.IND_APUR = IND_APUR;
    }

    public void setCST_IPI(String CST_IPI) {
        this.CST_IPI = CST_IPI;
    }

    public void setVL_BC_IPI(String VL_BC_IPI) {
        this.VL_BC_IPI = VL_BC_IPI;
    }

    public void setALIQ_IPI(String ALIQ_IPI) {
        this.ALIQ_IPI = ALIQ_IPI;
    }

    public void setVL_IPI(String VL_IPI) {
        this.VL_IPI = VL_IPI;
    }

    /**
     * For PIS the readable values are CST_PIS, VL_BC_PIS, ALIQ_PIS_PERC and VL_PIS. Each returns
     * the text last given to its setter, and VL_PIS is stored as given rather than derived from
     * base and rate.
     */
    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public String getVL_BC_PIS() {
        return VL_BC_PIS;
    }

    public void setVL_BC_PIS(String VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public String getALIQ_PIS_PERC() {
        return ALIQ_PIS_PERC;
    }

    public void setALIQ_PIS_PERC(String ALIQ_PIS_PERC) {
        this.ALIQ_PIS_PERC = ALIQ_PIS_PERC;
    }

    public void setALIQ_PIS_REAIS(String ALIQ_PIS_REAIS) {
        this.ALIQ_PIS_REAIS = ALIQ_PIS_REAIS;
    }

    public String getVL_PIS() {
        return VL_PIS;
    }

    public void setVL_PIS(String VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    /**
     * The COFINS getters mirror the PIS ones: CST, base, percentage rate and value, each returned
     * exactly as stored.
     */
    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public String getVL_BC_COFINS() {
        return VL_BC_COFINS;
    }

    public void setVL_BC_COFINS(String VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public String getALIQ_COFINS_PERC() {
        return ALIQ_COFINS_PERC;
    }

    public void setALIQ_COFINS_PERC(String ALIQ_COFINS_PERC) {
        this.ALIQ_COFINS_PERC = ALIQ_COFINS_PERC;
    }

    public void setALIQ_COFINS_REAIS(String ALIQ_COFINS_REAIS) {
        this.ALIQ_COFINS_REAIS = ALIQ_COFINS_REAIS;
    }

    public String getVL_COFINS() {
        return VL_COFINS;
    }

    public void setVL_COFINS(String VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    @Override
    public String gerarLinha() {
        // Columns follow the numbered appends: item data in 2 to 9, CST_ICMS through VL_ICMS_ST in
        // 10 to 18, IPI in 20 to 24, PIS in 25 to 30, COFINS in 31 to 36 and COD_CTA last. With
        // NUM_ITEM "1" and nothing else set the line is "|C170|1" followed by 36 pipes (35 empty
        // columns plus the closing pipe) and CR LF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + NUM_ITEM; // 2
        linha += "|" + COD_ITEM; // 3
        linha += "|" + DESCR_COMPL; // 4
        linha += "|" + QTD; // 5
        linha += "|" + UNID; // 6
        linha += "|" + VL_ITEM; // 7
        linha += "|" + VL_DESC; // 8
        // IND_MOV here is this record's own column 9, set through setIND_MOV in this class.
        linha += "|" + IND_MOV; // 9
        linha += "|" + CST_ICMS; // 10
        linha += "|" + CFOP; // 11
        linha += "|" + COD_NAT; // 12
        linha += "|" + VL_BC_ICMS; // 13
        linha += "|" + ALIQ_ICMS; // 14
        linha += "|" + VL_ICMS; // 15
        linha += "|" + VL_BC_ICMS_ST; // 16
        linha += "|" + ALIQ_ST; // 17
        linha += "|" + VL_ICMS_ST; // 18
        linha += "|" + IND_APUR; // 19
        linha += "|" + CST_IPI; // 20
        linha += "|" + COD_ENQ; // 21
        linha += "|" + VL_BC_IPI; // 22
        linha += "|" + ALIQ_IPI; // 23
        linha += "|" + VL_IPI; // 24
        // Base, percentage and value fields are printed verbatim; a rate such as "1,65" appears as
        // 1,65 with no reformatting.
        linha += "|" + CST_PIS; // 25
        linha += "|" + VL_BC_PIS; // 26
        linha += "|" + ALIQ_PIS_PERC; // 27
        linha += "|" + QUANT_BC_PIS; // 28
        linha += "|" + ALIQ_PIS_REAIS; // 29
        linha += "|" + VL_PIS; // 30
        linha += "|" + CST_COFINS; // 31
        linha += "|" + VL_BC_COFINS; // 32
        linha += "|" + ALIQ_COFINS_PERC; // 33
        linha += "|" + QUANT_BC_COFINS; // 34
        linha += "|" + ALIQ_COFINS_REAIS; // 35
        linha += "|" + VL_COFINS; // 36
        linha += "|" + COD_CTA; // 37
        // The closing pipe and CR LF finish the line before the base output is appended.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
