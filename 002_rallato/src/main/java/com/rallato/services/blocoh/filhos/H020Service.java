/*
 * Keeps the three values of one H020 line in a single application-scoped bean and writes them as a
 * pipe-delimited line. Callers fill CST_ICMS, BC_ICMS and VL_ICMS through the setters and then
 * call gerarRegistroH020. The bean has one instance per application, so those values stay set
 * between calls and every caller shares them.
 */
package com.rallato.services.blocoh.filhos;

import java.io.Serializable;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Named;

@Named
@ApplicationScoped
public class H020Service implements Serializable{
    private final String REG="H020";
    private String CST_ICMS;//2
    private double BC_ICMS;//3
    private double VL_ICMS;//4

    public String getREG() {
        return REG;
    }

    public String getCST_ICMS() {
        return CST_ICMS;
    }

    public void setCST_ICMS(String CST_ICMS) {
        this.CST_ICMS = CST_ICMS;
    }

    public double getBC_ICMS() {
        return BC_ICMS;
    }

    public void setBC_ICMS(double BC_ICMS) {
        this.BC_ICMS = BC_ICMS;
    }

    public double getVL_ICMS() {
        return VL_ICMS;
    }

    public void setVL_ICMS(double VL_ICMS) {
        this.VL_ICMS = VL_ICMS;
    }

    public String gerarRegistroH020() {
        String registro = "";
        String separador = "|";
        registro += separador;
        registro += REG;
        registro += separador;
        // A null CST_ICMS becomes an empty field, so the line always has the same number of
        // separators.
        registro += CST_ICMS != null? CST_ICMS : "";
        registro += separador;
        // %.2f follows the default locale, so 1234.5 renders as 1234,50 under a Brazilian locale
        // and as 1234.50 under an English one.
        registro += String.format("%.2f", BC_ICMS);
        registro += separador;
        registro += String.format("%.2f", VL_ICMS);
        registro += separador;
        return registro;
    }

}
