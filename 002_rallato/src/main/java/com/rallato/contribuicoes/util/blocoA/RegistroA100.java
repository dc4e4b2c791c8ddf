/*
 * Holds the twenty document fields of one A100 line as strings and writes them as a pipe-delimited
 * line, with its children's lines after it. Values are stored exactly as passed, with no check of
 * format and no check that the amounts agree with each other.
 */
package com.rallato.contribuicoes.util.blocoA;

import com.rallato.contribuicoes.util.Registro;

public class RegistroA100 extends Registro {

    /**
     * Empty-string defaults make an unset position print as nothing between pipes; a null passed
     * to a setter prints as null.
     */
    private String IND_OPER = "";
    private String IND_EMIT = "";
    private String COD_PART = "";
    private String COD_SIT = "";
    private String SER = "";
    private String SUB = "";
    private String NUM_DOC = "";
    private String CHV_NFSE = "";
    private String DT_DOC = "";
    private String DT_EXE_SERV = "";
    private String VL_DOC = "";
    private String IND_PGTO = "";
    private String VL_DESC = "";
    private String VL_BC_PIS = "";
    private String VL_PIS = "";
    private String VL_BC_COFINS = "";
    private String VL_COFINS = "";
    private String VL_PIS_RET = "";
    private String VL_COFINS_RET = "";
    private String VL_ISS = "";

    /**
     * REG A100 is the first field written and the code RegistroRoot counts in block 9; the parent
     * A010 and level 3 are fixed here.
     */
    public RegistroA100() {
        REG = "A100";
        REG_PAI = "A010";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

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

    public void setCOD_SIT(String COD_SIT) {
        this.COD_SIT = COD_SIT;
    }

    public void setSER(String SER) {
        this.SER = SER;
    }

    public void setSUB(String SUB) {
        this.SUB = SUB;
    }

    public void setNUM_DOC(String NUM_DOC) {
        this.NUM_DOC = NUM_DOC;
    }

    public void setCHV_NFSE(String CHV_NFSE) {
        this.CHV_NFSE = CHV_NFSE;
    }

    public void setDT_DOC(String DT_DOC) {
        this.DT_DOC = DT_DOC;
    }

    public void setDT_EXE_SERV(String DT_EXE_SERV) {
        this.DT_EXE_SERV = DT_EXE_SERV;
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

    public void setVL_BC_PIS(String VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public void setVL_PIS(String VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public void setVL_BC_COFINS(String VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public void setVL_COFINS(String VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public void setVL_PIS_RET(String VL_PIS_RET) {
        this.VL_PIS_RET = VL_PIS_RET;
    }

    public void setVL_COFINS_RET(String VL_COFINS_RET) {
        this.VL_COFINS_RET = VL_COFINS_RET;
    }

    public void setVL_ISS(String VL_ISS) {
        this.VL_ISS = VL_ISS;
    }

    @Override
    public String gerarLinha() {
        // Positions are always written in the order 1 to 21, whatever order the setters were
        // called in, so the column a value lands in depends only on which field holds it.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + IND_OPER; // 2
        linha += "|" + IND_EMIT; // 3
        linha += "|" + COD_PART; // 4
        linha += "|" + COD_SIT; // 5
        linha += "|" + SER; // 6
        linha += "|" + SUB; // 7
        linha += "|" + NUM_DOC; // 8
        linha += "|" + CHV_NFSE; // 9
        linha += "|" + DT_DOC; // 10
        linha += "|" + DT_EXE_SERV; // 11
        // Amounts go out as stored; a dot in them becomes a comma only when RegistroRoot.gerar
        // writes the file, so 100.50 here appears as 100,50.
        linha += "|" + VL_DOC; // 12
        linha += "|" + IND_PGTO; // 13
        linha += "|" + VL_DESC; // 14
        linha += "|" + VL_BC_PIS; // 15
        linha += "|" + VL_PIS; // 16
        linha += "|" + VL_BC_COFINS; // 17
        linha += "|" + VL_COFINS; // 18
        linha += "|" + VL_PIS_RET; // 19
        linha += "|" + VL_COFINS_RET; // 20
        linha += "|" + VL_ISS; // 21
        // A trailing pipe and CRLF close the line, and RegistroRoot counts lines by splitting on
        // that CRLF.
        linha += "|" + "\r\n";
        // Child lines come after this line, and each child writes itself before its own children.
        linha += super.gerarLinha();
        return linha;
    }

}
