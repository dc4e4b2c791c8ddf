/*
 * Holds one "1370" record as three independent string fields, alongside a record code set where
 * the field is declared.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1370  {

    private final String reg = "1370";
    private String num_bico;
    private String cod_item;
    private String num_tanque;

    public String getNum_bico() {
        return num_bico;
    }

    public void setNum_bico(String num_bico) {
        this.num_bico = num_bico;
    }

    public String getCod_item() {
        return cod_item;
    }

    public void setCod_item(String cod_item) {
        this.cod_item = cod_item;
    }

    public String getNum_tanque() {
        return num_tanque;
    }

    public void setNum_tanque(String num_tanque) {
        this.num_tanque = num_tanque;
    }

    /**
     * The field is final and has no setter, so every instance reports "1370".
     */
    public String getReg() {
        return reg;
    }
    
}
