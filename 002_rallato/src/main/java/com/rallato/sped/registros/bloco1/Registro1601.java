/*
 * Holds one "1601" record as five string fields and a fixed code; its field names are upper case,
 * but values are stored and returned as given.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1601 {

    /**
     * Final with no setter, so getReg always yields "1601".
     */
    private final String reg = "1601";
    private String COD_PART_IP;
    private String COD_PART_IT;
    private String TOT_VS;
    private String TOT_ISS;
    private String TOT_OUTROS;

    public String getReg() {
        return reg;
    }

    public String getCOD_PART_IP() {
        return COD_PART_IP;
    }

    public void setCOD_PART_IP(String COD_PART_IP) {
        this.COD_PART_IP = COD_PART_IP;
    }

    public String getCOD_PART_IT() {
        return COD_PART_IT;
    }

    public void setCOD_PART_IT(String COD_PART_IT) {
        this.COD_PART_IT = COD_PART_IT;
    }

    public String getTOT_VS() {
        return TOT_VS;
    }

    public void setTOT_VS(String TOT_VS) {
        this.TOT_VS = TOT_VS;
    }

    public String getTOT_ISS() {
        return TOT_ISS;
    }

    public void setTOT_ISS(String TOT_ISS) {
        this.TOT_ISS = TOT_ISS;
    }

    /**
     * The totals are plain strings; this class does no summing or validation of them.
     */
    public String getTOT_OUTROS() {
        return TOT_OUTROS;
    }

    public void setTOT_OUTROS(String TOT_OUTROS) {
        this.TOT_OUTROS = TOT_OUTROS;
    }

}
