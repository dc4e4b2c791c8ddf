package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

/**
 * Models the M600 COFINS totals line under parent M001, holding twelve amounts as text. Setters
 * fill them, and getters expose the period totals and the amounts to collect. gerarLinha prints
 * thirteen pipe-delimited columns with CRLF, followed by the superclass output. No total is
 * computed here, so every derived amount, including the final VL_TOT_CONT_REC, must be calculated
 * elsewhere and set before the line is generated.
 */
public class RegistroM600 extends Registro {

    /**
     * Each amount defaults to an empty string, so a total never set prints as an empty column.
     */
    private String VL_TOT_CONT_NC_PER = "";
    private String VL_TOT_CRED_DESC = "";
    private String VL_TOT_CRED_DESC_ANT = "";
    private String VL_TOT_CONT_NC_DEV = "";
    private String VL_RET_NC = "";
    private String VL_OUT_DED_NC = "";
    private String VL_CONT_NC_REC = "";
    private String VL_TOT_CONT_CUM_PER = "";
    private String VL_RET_CUM = "";
    private String VL_OUT_DED_CUM = "";
    private String VL_CONT_CUM_REC = "";
    private String VL_TOT_CONT_REC = "";

    /**
     * Uses the UM occurrence constant, unlike the UM_PARA_MUITOS lines in this block, along with
     * parent M001, level 2 and obligation O.
     */
    public RegistroM600() {
        REG = "M600";
        REG_PAI = "M001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public String getVL_TOT_CONT_NC_PER() {
        return VL_TOT_CONT_NC_PER;
    }

    public void setVL_TOT_CONT_NC_PER(String VL_TOT_CONT_NC_PER) {
        this.VL_TOT_CONT_NC_PER = VL_TOT_CONT_NC_PER;
    }

    public void setVL_TOT_CRED_DESC(String VL_TOT_CRED_DESC) {
        this.VL_TOT_CRED_DESC = VL_TOT_CRED_DESC;
    }

    public void setVL_TOT_CRED_DESC_ANT(String VL_TOT_CRED_DESC_ANT) {
        this.VL_TOT_CRED_DESC_ANT = VL_TOT_CRED_DESC_ANT;
    }

    public void setVL_TOT_CONT_NC_DEV(String VL_TOT_CONT_NC_DEV) {
        this.VL_TOT_CONT_NC_DEV = VL_TOT_CONT_NC_DEV;
    }

    public void setVL_RET_NC(String VL_RET_NC) {
        this.VL_RET_NC = VL_RET_NC;
    }

    public void setVL_OUT_DED_NC(String VL_OUT_DED_NC) {
        this.VL_OUT_DED_NC = VL_OUT_DED_NC;
    }

    public String getVL_CONT_NC_REC() {
        return VL_CONT_NC_REC;
    }

    public void setVL_CONT_NC_REC(String VL_CONT_NC_REC) {
        this.VL_CONT_NC_REC = VL_CONT_NC_REC;
    }

    public String getVL_TOT_CONT_CUM_PER() {
        return VL_TOT_CONT_CUM_PER;
    }

    public void setVL_TOT_CONT_CUM_PER(String VL_TOT_CONT_CUM_PER) {
        this.VL_TOT_CONT_CUM_PER = VL_TOT_CONT_CUM_PER;
    }

    public void setVL_RET_CUM(String VL_RET_CUM) {
        this.VL_RET_CUM = VL_RET_CUM;
    }

    public void setVL_OUT_DED_CUM(String VL_OUT_DED_CUM) {
        this.VL_OUT_DED_CUM = VL_OUT_DED_CUM;
    }

    public String getVL_CONT_CUM_REC() {
        return VL_CONT_CUM_REC;
    }

    public void setVL_CONT_CUM_REC(String VL_CONT_CUM_REC) {
        this.VL_CONT_CUM_REC = VL_CONT_CUM_REC;
    }

    public void setVL_TOT_CONT_REC(String VL_TOT_CONT_REC) {
        this.VL_TOT_CONT_REC = VL_TOT_CONT_REC;
    }

    @Override
    public String gerarLinha() {
        // The thirteen columns come out in fixed order, with the non-cumulative figures at 2 to 8,
        // the cumulative figures at 9 to 12 and the overall amount at 13. Moving a line shifts
        // every later column.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + VL_TOT_CONT_NC_PER; // 2
        linha += "|" + VL_TOT_CRED_DESC; // 3
        linha += "|" + VL_TOT_CRED_DESC_ANT; // 4
        linha += "|" + VL_TOT_CONT_NC_DEV; // 5
        linha += "|" + VL_RET_NC; // 6
        linha += "|" + VL_OUT_DED_NC; // 7
        linha += "|" + VL_CONT_NC_REC; // 8
        linha += "|" + VL_TOT_CONT_CUM_PER; // 9
        linha += "|" + VL_RET_CUM; // 10
        linha += "|" + VL_OUT_DED_CUM; // 11
        linha += "|" + VL_CONT_CUM_REC; // 12
        linha += "|" + VL_TOT_CONT_REC; // 13
        // The closing "|" ends column 13 before CRLF, and this record's line comes before the
        // superclass output.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
