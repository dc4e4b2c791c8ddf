/*
 * Holds one "1390" record with one string field and a list of Registro1391 children.
 */
package com.rallato.sped.registros.bloco1;

import java.util.ArrayList;
import java.util.List;

public class Registro1390  {

    private final String reg = "1390";
    private String cod_prod;
    private List<Registro1391> registro1391;

    public String getCod_prod() {
        return cod_prod;
    }

    public void setCod_prod(String cod_prod) {
        this.cod_prod = cod_prod;
    }

    public String getReg() {
        return reg;
    }

    /**
     * Creates the list on first call, so it never returns null; with no setter, children are added
     * to the returned list.
     */
    public List<Registro1391> getRegistro1391() {

        if (registro1391 == null) {
            registro1391 = new ArrayList<Registro1391>();
        }

        return registro1391;

    }
}
