/*
 * Holds record code 1001 and its ind_mov text; getReg returns the fixed code.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1001 {

    private final String reg = "1001";
    private String ind_mov;

    public void setInd_mov(String ind_mov) {
        this.ind_mov = ind_mov;
    }

    public String getReg() {
        return reg;
    }
}
