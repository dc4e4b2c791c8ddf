/*
 * Holds one F100 record as raw strings and turns it into a pipe-delimited line. Callers fill
 * values through the setters after construction and then call gerarLinha. That method concatenates
 * REG and the 18 data fields in a fixed order and appends the superclass output after them. The
 * constructor fixes the inherited metadata: a repeatable, OC record under F010 at level 3. A few
 * getters let other code read back the CST, base and credit-nature values.
 */
package com.rallato.contribuicoes.util.blocoF;

import com.rallato.contribuicoes.util.Registro;

public class RegistroF100 extends Registro {

    /**
     * Every field starts as an empty string, so a field never set prints as nothing between two
     * pipes rather than as null; passing null to a setter, though, writes the text null.
     */
    private String IND_OPER = "";
    private String COD_PART = "";
    private String COD_ITEM = "";
    private String DT_OPER = "";
    private String VL_OPER = "";
    private String CST_PIS = "";
    private String VL_BC_PIS = "";
    private String ALIQ_PIS = "";
    private String VL_PIS = "";
    private String CST_COFINS = "";
    private String VL_BC_COFINS = "";
    private String ALIQ_COFINS = "";
    private String VL_COFINS = "";
    private String NAT_BC_CRED = "";
    private String IND_ORIG_CRED = "";
    private String COD_CTA = "";
    private String COD_CCUS = "";
    private String DESC_DOC_OPER = "";

    public RegistroF100() {
        REG = "F100";
        REG_PAI = "F010";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public void setIND_OPER(String IND_OPER) {
        this.IND_OPER = IND_OPER;
    }

    public void setCOD_PART(String COD_PART) {
        this.COD_PART = COD_PART;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public void setDT_OPER(String DT_OPER) {
        this.DT_OPER = DT_OPER;
    }

    public void setVL_OPER(String VL_OPER) {
        this.VL_OPER = VL_OPER;
    }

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

    public void setALIQ_PIS(String ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public void setVL_PIS(String VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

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

    public void setALIQ_COFINS(String ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public void setVL_COFINS(String VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public String getNAT_BC_CRED() {
        return NAT_BC_CRED;
    }

    public void setNAT_BC_CRED(String NAT_BC_CRED) {
        this.NAT_BC_CRED = NAT_BC_CRED;
    }

    public void setIND_ORIG_CRED(String IND_ORIG_CRED) {
        this.IND_ORIG_CRED = IND_ORIG_CRED;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public void setCOD_CCUS(String COD_CCUS) {
        this.COD_CCUS = COD_CCUS;
    }

    public void setDESC_DOC_OPER(String DESC_DOC_OPER) {
        this.DESC_DOC_OPER = DESC_DOC_OPER;
    }

    @Override
    public String gerarLinha() {
        // Fields are written in the order of the numbered trailing comments, and moving or
        // dropping a line shifts every later column. Values go out exactly as stored, with no
        // decimal or date formatting, so 100.00 stays 100.00. With only IND_OPER set to 0, the
        // result is |F100|0 followed by 18 pipes and CRLF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + IND_OPER; // 2
        linha += "|" + COD_PART; // 3
        linha += "|" + COD_ITEM; // 4
        linha += "|" + DT_OPER; // 5
        linha += "|" + VL_OPER; // 6
        linha += "|" + CST_PIS; // 7
        linha += "|" + VL_BC_PIS; // 8
        linha += "|" + ALIQ_PIS; // 9
        linha += "|" + VL_PIS; // 10
        linha += "|" + CST_COFINS; // 11
        linha += "|" + VL_BC_COFINS; // 12
        linha += "|" + ALIQ_COFINS; // 13
        linha += "|" + VL_COFINS; // 14
        linha += "|" + NAT_BC_CRED; // 15
        linha += "|" + IND_ORIG_CRED; // 16
        linha += "|" + COD_CTA; // 17
        linha += "|" + COD_CCUS; // 18
        linha += "|" + DESC_DOC_OPER; // 19
        // The final pipe closes field 19 and CRLF ends the line, so any text added by the
        // superclass starts on a new line.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
