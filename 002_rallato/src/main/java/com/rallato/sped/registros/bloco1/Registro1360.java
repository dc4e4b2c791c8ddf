/*
 * Holds one "1360" record as two mutable string fields plus a fixed record code; values are stored
 * and returned as given, with no parsing or validation.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1360  {

    private final String reg = "1360";
    private String num_lacre;
    private String dt_aplicacao;

    public String getNum_lacre() {
        return num_lacre;
    }

    public void setNum_lacre(String num_lacre) {
        this.num_lacre = num_lacre;
    }

    public String getDt_aplicacao() {
        return dt_aplicacao;
    }

    public void setDt_aplicacao(String dt_aplicacao) {
        this.dt_aplicacao = dt_aplicacao;
    }

    public String getReg() {
        return reg;
    }

}
