/*
 * Holds one "1710" record with two string fields, num_doc_ini and num_doc_fin; nothing here checks
 * their order or that they are numbers.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1710  {

    private final String reg = "1710";
    private String num_doc_ini;
    private String num_doc_fin;

    public String getNum_doc_ini() {
        return num_doc_ini;
    }

    public void setNum_doc_ini(String num_doc_ini) {
        this.num_doc_ini = num_doc_ini;
    }

    public String getNum_doc_fin() {
        return num_doc_fin;
    }

    public void setNum_doc_fin(String num_doc_fin) {
        this.num_doc_fin = num_doc_fin;
    }

    public String getReg() {
        return reg;
    }
    
}
