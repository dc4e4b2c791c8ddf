package com.rallato.contribuicoes.blocoD;

import com.rallato.contribuicoes.util.Registro;

/**
 * Models a D100 line under parent D010 as text fields. gerarLinha prints them in 23 fixed
 * pipe-delimited columns ending with CRLF, followed by the superclass output. Only setters are
 * exposed, and nothing is computed here, so each amount and date is printed exactly as the caller
 * set it.
 */
public class RegistroD100 extends Registro {

    /**
     * Empty-string defaults mean any field never set prints as an empty slot between separators,
     * keeping the column count at 23.
     */
    private String IND_OPER = "";
    private String IND_EMIT = "";
    private String COD_PART = "";
    private String COD_MOD = "";
    private String COD_SIT = "";
    private String SER = "";
    private String SUB = "";
    private String NUM_DOC = "";
    private String CHV_CTE = "";
    private String DT_DOC = "";
    private String DT_A_P = "";
    private String TP_CTE = "";
    private String CHV_CTE_REF = "";
    private String VL_DOC = "";
    private String VL_DESC = "";
    private String IND_FRT = "";
    private String VL_SERV = "";
    private String VL_BC_ICMS = "";
    private String VL_ICMS = "";
    private String VL_NT = "";
    private String COD_INF = "";
    private String COD_CTA = "";

    /**
     * Sets the record code, parent D010, level 3 and the occurrence and obligation constants in
     * the inherited fields.
     */
    public RegistroD100() {
        REG = "D100";
        REG_PAI = "D010";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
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

    public void setDT_DOC(String DT_DOC) {
        this.DT_DOC = DT_DOC;
    }

    public void setDT_A_P(String DT_A_P) {
        this.DT_A_P = DT_A_P;
    }

    public void setVL_DOC(String VL_DOC) {
        this.VL_DOC = VL_DOC;
    }

    public void setVL_DESC(String VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

    public void setVL_SERV(String VL_SERV) {
        this.VL_SERV = VL_SERV;
    }

    public void setVL_BC_ICMS(String VL_BC_ICMS) {
        this.VL_BC_ICMS = VL_BC_ICMS;
    }

    public void setVL_ICMS(String VL_ICMS) {
        this.VL_ICMS = VL_ICMS;
    }

    public void setVL_NT(String VL_NT) {
        this.VL_NT = VL_NT;
    }

    @Override
    public String gerarLinha() {
        // Columns run from 1 to 23 in the order given by the trailing numbers. Inserting or
        // dropping a line shifts every later column, so keep the numbering in step with any
        // change.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + IND_OPER; // 2
        linha += "|" + IND_EMIT; // 3
        linha += "|" + COD_PART; // 4
        linha += "|" + COD_MOD; // 5
        linha += "|" + COD_SIT; // 6
        linha += "|" + SER; // 7
        linha += "|" + SUB; // 8
        linha += "|" + NUM_DOC; // 9
        linha += "|" + CHV_CTE; // 10
        linha += "|" + DT_DOC; // 11
        linha += "|" + DT_A_P; // 12
        linha += "|" + TP_CTE; // 13
        linha += "|" + CHV_CTE_REF; // 14
        linha += "|" + VL_DOC; // 15
        linha += "|" + VL_DESC; // 16
        linha += "|" + IND_FRT; // 17
        linha += "|" + VL_SERV; // 18
        linha += "|" + VL_BC_ICMS; // 19
        linha += "|" + VL_ICMS; // 20
        linha += "|" + VL_NT; // 21
        linha += "|" + COD_INF; // 22
        linha += "|" + COD_CTA; // 23
        // The closing "|" ends column 23 before CRLF.
        linha += "|" + "\r\n";
        // This record's own line precedes the superclass output.
        linha += super.gerarLinha();
        return linha;
    }

}
