/*
 * Base for block closing records, holding the line count as text that subclasses print; defaults
 * to "0" and fixes level 1 with a single occurrence, which subclass constructors may reassign.
 */
package com.rallato.contribuicoes.util;

public abstract class RegistroX990 extends Registro {

    protected String QTD_LIN = "0"; // Quantidade total de linhas do bloco

    public RegistroX990() {
        nivel = 1;
        ocorrencia = Ocorrencia.UM;
    }

    public String getQTD_LIN() {
        return QTD_LIN;
    }

    public void setQTD_LIN(String QTD_LIN) {
        this.QTD_LIN = QTD_LIN;
    }
}
