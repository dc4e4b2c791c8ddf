/*
 * Holds an A170 record as seventeen text fields and writes them after REG as one pipe-delimited
 * line of eighteen positions ending in CRLF, then appends the superclass's gerarLinha output. The
 * PIS fields (positions 9 to 12) and the COFINS fields (13 to 16) are laid out in parallel, and
 * getters exist only for CST_PIS, VL_BC_PIS, CST_COFINS and VL_BC_COFINS, each returning the
 * stored string unchanged.
 */
package com.rallato.contribuicoes.util.blocoA;

import com.rallato.contribuicoes.util.Registro;

public class RegistroA170 extends Registro {

    /**
     * Each field starts empty so that unset positions print as blanks; the number of fields fixes
     * the number of pipes in the line.
     */
    private String NUM_ITEM = "";
    private String COD_ITEM = "";
    private String DESCR_COMPL = "";
    private String VL_ITEM = "";
    private String VL_DESC = "";
    private String NAT_BC_CRED = "";
    private String IND_ORIG_CRED = "";
    private String CST_PIS = "";
    private String VL_BC_PIS = "";
    private String ALIQ_PIS = "";
    private String VL_PIS = "";
    private String CST_COFINS = "";
    private String VL_BC_COFINS = "";
    private String ALIQ_COFINS = "";
    private String VL_COFINS = "";
    private String COD_CTA = "";
    private String COD_CCUS = "";

    /**
     * REG_PAI is "A100" at nivel 4, the same as in RegistroA110, but obrigatoriedade here is O
     * instead of OC.
     */
    public RegistroA170() {
        REG = "A170";
        REG_PAI = "A100";
        nivel = 4;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.O;
    }

    /**
     * Setters store whatever string is passed, null included, and the concatenation in gerarLinha
     * later writes a null as "null".
     */
    public void setNUM_ITEM(String NUM_ITEM) {
        this.NUM_ITEM = NUM_ITEM;
    }

    public void setCOD_ITEM(String COD_ITEM) {
        this.COD_ITEM = COD_ITEM;
    }

    public void setDESCR_COMPL(String DESCR_COMPL) {
        this.DESCR_COMPL = DESCR_COMPL;
    }

    public void setVL_ITEM(String VL_ITEM) {
        this.VL_ITEM = VL_ITEM;
    }

    public void setVL_DESC(String VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

    public void setNAT_BC_CRED(String NAT_BC_CRED) {
        this.NAT_BC_CRED = NAT_BC_CRED;
    }

    public void setIND_ORIG_CRED(String IND_ORIG_CRED) {
        this.IND_ORIG_CRED = IND_ORIG_CRED;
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

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public void setCOD_CCUS(String COD_CCUS) {
        this.COD_CCUS = COD_CCUS;
    }

    @Override
    public String gerarLinha() {
        // Values are appended in the fixed order below, whatever order the setters were called in;
        // a new field must go in at its exact position, or every later value shifts.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + NUM_ITEM; // 2
        linha += "|" + COD_ITEM; // 3
        linha += "|" + DESCR_COMPL; // 4
        linha += "|" + VL_ITEM; // 5
        linha += "|" + VL_DESC; // 6
        linha += "|" + NAT_BC_CRED; // 7
        linha += "|" + IND_ORIG_CRED; // 8
        linha += "|" + CST_PIS; // 9
        linha += "|" + VL_BC_PIS; // 10
        linha += "|" + ALIQ_PIS; // 11
        linha += "|" + VL_PIS; // 12
        linha += "|" + CST_COFINS; // 13
        linha += "|" + VL_BC_COFINS; // 14
        linha += "|" + ALIQ_COFINS; // 15
        linha += "|" + VL_COFINS; // 16
        linha += "|" + COD_CTA; // 17
        linha += "|" + COD_CCUS; // 18
        // A fresh instance gives "|A170" followed by eighteen pipes and CRLF; with NUM_ITEM set to
        // "1" it becomes "|A170|1" followed by seventeen pipes.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
