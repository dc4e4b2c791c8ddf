/*
 * Holds one record code 1700 entry with cod_disp, cod_mod, ser and num_aut, plus num_doc_ini and
 * num_doc_fin as separate strings. It is written through setters, and only the code is read back.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1700 {

    private final String reg = "1700";
    private String cod_disp;
    private String cod_mod;
    private String ser;
    private String sub;
    private String num_doc_ini;
    private String num_doc_fin;
    private String num_aut;

    public void setCod_disp(String cod_disp) {
        this.cod_disp = cod_disp;
    }

    public void setCod_mod(String cod_mod) {
        this.cod_mod = cod_mod;
    }

    public void setSer(String ser) {
        this.ser = ser;
    }

    /**
     * Start and end are stored apart, and no check relates the two, so any pair of strings is kept
     * as given.
     */
    public void setNum_doc_ini(String num_doc_ini) {
        this.num_doc_ini = num_doc_ini;
    }

    public void setNum_doc_fin(String num_doc_fin) {
        this.num_doc_fin = num_doc_fin;
    }

    public void setNum_aut(String num_aut) {
        this.num_aut = num_aut;
    }

    public String getReg() {
        return reg;
    }
}
