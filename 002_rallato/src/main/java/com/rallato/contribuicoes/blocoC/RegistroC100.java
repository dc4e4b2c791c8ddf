/*
 * Holds one C100 record's twenty-eight text fields and writes them after REG as a single
 * pipe-delimited line. It is a repeatable level-3 child of C010 with obligatoriness OC, and C110
 * and C170 name it as their parent one level down. Callers fill fields through setters, may read a
 * few back through getters, and call gerarLinha once the values are in place. Nothing is computed,
 * checked or formatted here.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

public class RegistroC100 extends Registro {

    /**
     * Every field starts as "", so one whose setter is never called still occupies its column,
     * written empty.
     */
    private String IND_OPER = "";
    private String IND_EMIT = "";
    private String COD_PART = "";
    private String COD_MOD = "";
    private String COD_SIT = "";
    private String SER = "";
    private String NUM_DOC = "";
    private String CHV_NFE = "";
    private String DT_DOC = "";
    private String DT_E_S = "";
    private String VL_DOC = "";
    private String IND_PGTO = "";
    private String VL_DESC = "";
    private String VL_ABAT_NT = "";
    private String VL_MERC = "";
    private String IND_FRT = "";
    private String VL_FRT = "";
    private String VL_SEG = "";
    private String VL_OUT_DA = "";
    private String VL_BC_ICMS = "";
    private String VL_ICMS = "";
    private String VL_BC_ICMS_ST = "";
    private String VL_ICMS_ST = "";
    private String VL_IPI = "";
    private String VL_PIS = "";
    private String VL_COFINS = "";
    private String VL_PIS_ST = "";
    private String VL_COFINS_ST = "";

    /**
     * These settings are the only tie this class has to C010; the class itself holds no reference
     * to a parent record or to C110 and C170 children.
     */
    public RegistroC100() {
        REG = "C100";
        REG_PAI = "C010";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    /**
     * Getters exist only for IND_OPER, DT_DOC, VL_MERC, VL_PIS_ST and VL_COFINS_ST. Every other
     * field can be set but not read back from outside.
     */
    public String getIND_OPER() {
        return IND_OPER;
    }

    public void setIND_OPER(String IND_OPER) {
        this.IND_OPER = IND_OPER;
    }

    public void setIND_EMIT(String IND_EMIT) {
        this.IND_EMIT = IND_EMIT;
    }

    public void setCOD_PART(String COD_PART) {
        this.COD_PART = COD_PART;
    }

    public void setCOD_MOD(String COD_MOD) {
        this.COD_MOD = COD_MOD;
    }

    public void setCOD_SIT(String COD_SIT) {
        this.COD_SIT = COD_SIT;
    }

    public void setSER(String SER) {
        this.SER = SER;
    }

    public void setNUM_DOC(String NUM_DOC) {
        this.NUM_DOC = NUM_DOC;
    }

    public void setCHV_NFE(String CHV_NFE) {
        this.CHV_NFE = CHV_NFE;
    }

    /**
     * DT_DOC comes back as the same text the setter received; no date parsing or format check
     * takes place.
     */
    public String getDT_DOC() {
        return DT_DOC;
    }

    public void setDT_DOC(String DT_DOC) {
        this.DT_DOC = DT_DOC;
    }

    public void setDT_E_S(String DT_E_S) {
        this.DT_E_S = DT_E_S;
    }

    public void setVL_DOC(String VL_DOC) {
        this.VL_DOC = VL_DOC;
    }

    public void setIND_PGTO(String IND_PGTO) {
        this.IND_PGTO = IND_PGTO;
    }

    public void setVL_DESC(String VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

    public void setVL_ABAT_NT(String VL_ABAT_NT) {
        this.VL_ABAT_NT = VL_ABAT_NT;
    }

    /**
     * The value is text, so any sum over several C100 records must parse it first, using whatever
     * decimal separator the caller stored.
     */
    public String getVL_MERC() {
        return VL_MERC;
    }

    public void setVL_MERC(String VL_MERC) {
        this.VL_MERC = VL_MERC;
    }

    public void setIND_FRT(String IND_FRT) {
        this.IND_FRT = IND_FRT;
    }

    public void setVL_FRT(String VL_FRT) {
        this.VL_FRT = VL_FRT;
    }

    public void setVL_SEG(String VL_SEG) {
        this.VL_SEG = VL_SEG;
    }

    public void setVL_OUT_DA(String VL_OUT_DA) {
        this.VL_OUT_DA = VL_OUT_DA;
    }

    public void setVL_BC_ICMS(String VL_BC_ICMS) {
        this.VL_BC_ICMS = VL_BC_ICMS;
    }

    public void setVL_ICMS(String VL_ICMS) {
        this.VL_ICMS = VL_ICMS;
    }

    public void setVL_BC_ICMS_ST(String VL_BC_ICMS_ST) {
        this.VL_BC_ICMS_ST = VL_BC_ICMS_ST;
    }

    public void setVL_ICMS_ST(String VL_ICMS_ST) {
        this.VL_ICMS_ST = VL_ICMS_ST;
    }

    public void setVL_IPI(String VL_IPI) {
        this.VL_IPI = VL_IPI;
    }

    public void setVL_PIS(String VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public void setVL_COFINS(String VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public String getVL_PIS_ST() {
        return VL_PIS_ST;
    }

    public void setVL_PIS_ST(String VL_PIS_ST) {
        this.VL_PIS_ST = VL_PIS_ST;
    }

    public String getVL_COFINS_ST() {
        return VL_COFINS_ST;
    }

    public void setVL_COFINS_ST(String VL_COFINS_ST) {
        this.VL_COFINS_ST = VL_COFINS_ST;
    }

    @Override
    public String gerarLinha() {
        // Columns follow the numbered appends. With every field empty the line is "|C100" followed
        // by 29 pipes (28 empty columns plus the closing pipe) and CR LF. Setting IND_OPER to "0"
        // turns it into "|C100|0" followed by 28 pipes.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + IND_OPER; // 2
        linha += "|" + IND_EMIT; // 3
        linha += "|" + COD_PART; // 4
        linha += "|" + COD_MOD; // 5
        linha += "|" + COD_SIT; // 6
        linha += "|" + SER; // 7
        linha += "|" + NUM_DOC; // 8
        linha += "|" + CHV_NFE; // 9
        linha += "|" + DT_DOC; // 10
        linha += "|" + DT_E_S; // 11
        // VL_DOC in column 12 and VL_MERC in column 16 are written verbatim, so any decimal
        // separator or rounding must already be in the stored text.
        linha += "|" + VL_DOC; // 12
        linha += "|" + IND_PGTO; // 13
        linha += "|" + VL_DESC; // 14
        linha += "|" + VL_ABAT_NT; // 15
        linha += "|" + VL_MERC; // 16
        linha += "|" + IND_FRT; // 17
        linha += "|" + VL_FRT; // 18
        linha += "|" + VL_SEG; // 19
        linha += "|" + VL_OUT_DA; // 20
        linha += "|" + VL_BC_ICMS; // 21
        linha += "|" + VL_ICMS; // 22
        linha += "|" + VL_BC_ICMS_ST; // 23
        linha += "|" + VL_ICMS_ST; // 24
        linha += "|" + VL_IPI; // 25
        linha += "|" + VL_PIS; // 26
        linha += "|" + VL_COFINS; // 27
        linha += "|" + VL_PIS_ST; // 28
        linha += "|" + VL_COFINS_ST; // 29
        // The closing pipe and CR LF end this record's line before the base output is appended.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
