/*
 * Models a C500 line under parent C010 as plain text fields that gerarLinha prints in fixed order,
 * pipe-delimited and CRLF-terminated, followed by the superclass output. The class exposes only
 * setters, so the values are read back only through the generated line.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

public class RegistroC500 extends Registro {

    /**
     * Empty-string defaults make an unset field print as an empty slot between separators instead
     * of "null".
     */
    private String COD_PART = "";
    private String COD_MOD = "";
    private String COD_SIT = "";
    private String SER = "";
    private String SUB = "";
    private String NUM_DOC = "";
    private String DT_DOC = "";
    private String DT_ENT = "";
    private String VL_DOC = "";
    private String VL_ICMS = "";
    private String COD_INF = "";
    private String VL_PIS = "";
    private String VL_COFINS = "";
    private String CHV_DOCE = "";

    /**
     * Sets the record code, parent C010, level 3 and the occurrence and obligation constants in
     * the inherited fields.
     */
    public RegistroC500() {
        REG = "C500";
        REG_PAI = "C010";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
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

    public void setSUB(String SUB) {
        this.SUB = SUB;
    }

    public void setNUM_DOC(String NUM_DOC) {
        this.NUM_DOC = NUM_DOC;
    }

    public void setDT_DOC(String DT_DOC) {
        this.DT_DOC = DT_DOC;
    }

    public void setDT_ENT(String DT_ENT) {
        this.DT_ENT = DT_ENT;
    }

    public void setVL_DOC(String VL_DOC) {
        this.VL_DOC = VL_DOC;
    }

    public void setVL_ICMS(String VL_ICMS) {
        this.VL_ICMS = VL_ICMS;
    }

    public void setVL_PIS(String VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public void setVL_COFINS(String VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public void setCHV_DOCE(String CHV_DOCE) {
        this.CHV_DOCE = CHV_DOCE;
    }

    @Override
    public String gerarLinha() {
        // Fifteen columns are written in fixed order. Values are copied verbatim, so dates and
        // amounts must already be in their final text form when set.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_PART; // 2
        linha += "|" + COD_MOD; // 3
        linha += "|" + COD_SIT; // 4
        linha += "|" + SER; // 5
        linha += "|" + SUB; // 6
        linha += "|" + NUM_DOC; // 7
        linha += "|" + DT_DOC; // 8
        linha += "|" + DT_ENT; // 9
        linha += "|" + VL_DOC; // 10
        linha += "|" + VL_ICMS; // 11
        linha += "|" + COD_INF; // 12
        linha += "|" + VL_PIS; // 13
        linha += "|" + VL_COFINS; // 14
        linha += "|" + CHV_DOCE; // 15
        // The closing "|" ends column 15 before CRLF; the superclass output is appended after this
        // record's own line.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
