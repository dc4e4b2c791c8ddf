/*
 * Groups the records of block 1. The caller sets the single 1001 and 1010 entries, and fills the
 * lists of 1600 and 1700 entries by adding to the lists the getters return.
 */
package com.rallato.sped.registros.bloco1;

import java.util.ArrayList;
import java.util.List;

public class Bloco1 {

    private Registro1001 registro1001;
    private Registro1010 registro1010;
    /**
     * These lists are created when the object is built, so the getters never return null and
     * callers add entries straight into these live lists.
     */
    private List<Registro1600> registro1600 = new ArrayList<>();
    private List<Registro1700> registro1700 = new ArrayList<>();

    public void setRegistro1001(Registro1001 registro1001) {
        this.registro1001 = registro1001;
    }

    public Registro1010 getRegistro1010() {
        return registro1010;
    }

    public void setRegistro1010(Registro1010 registro1010) {
        this.registro1010 = registro1010;
    }

    public List<Registro1600> getRegistro1600() {
        return registro1600;
    }

    public List<Registro1700> getRegistro1700() {
        return registro1700;
    }
}
