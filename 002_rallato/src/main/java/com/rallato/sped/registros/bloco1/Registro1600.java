/*
 * Holds one "1600" record: a cod_part string and two totals, tot_credito and tot_debito, stored as
 * text with no conversion or check that they are numbers.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1600  {

    private final String reg = "1600";
    private String cod_part;
    private String tot_credito;
    private String tot_debito;

    public String getCod_part() {
        return cod_part;
    }

    public void setCod_part(String cod_part) {
        this.cod_part = cod_part;
    }

    public String getTot_credito() {
        return tot_credito;
    }

    public void setTot_credito(String tot_credito) {
        this.tot_credito = tot_credito;
    }

    public String getTot_debito() {
        return tot_debito;
    }

    public void setTot_debito(String tot_debito) {
        this.tot_debito = tot_debito;
    }

    /**
     * Always returns "1600"; the field is final.
     */
    public String getReg() {
        return reg;
    }
    
}
