/*
 * Holds one "1400" record as three string fields; valor is kept as text, so this class does no
 * numeric formatting or arithmetic.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1400  {

    private final String reg = "1400";
    private String cod_item_ipm;
    private String mun;
    private String valor;

    public String getCod_item_ipm() {
        return cod_item_ipm;
    }

    public void setCod_item_ipm(String cod_item_ipm) {
        this.cod_item_ipm = cod_item_ipm;
    }

    public String getMun() {
        return mun;
    }

    public void setMun(String mun) {
        this.mun = mun;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * Returns the fixed code "1400", which has no setter.
     */
    public String getReg() {
        return reg;
    }
    
}
