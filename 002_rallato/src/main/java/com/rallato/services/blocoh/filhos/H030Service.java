/*
 * Keeps four ICMS amounts for one H030 line in an application-scoped bean, shared by all callers,
 * and renders them after the fixed REG code. Each value and the code is wrapped in pipe
 * separators, so the line has the form |H030|a|b|c|d|. Callers set the amounts first and then call
 * gerarRegistroH030.
 */
package com.rallato.services.blocoh.filhos;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Named;

@Named
@ApplicationScoped
public class H030Service {

    private final String REG = "H030";
    private double VL_ICMS_OP;//2
    private double VL_BC_ICMS_ST;//3
    private double VL_ICMS_ST;//4
    private double VL_FCP;//5

    public String getREG() {
        return REG;
    }

    public double getVL_ICMS_OP() {
        return VL_ICMS_OP;
    }

    public void setVL_ICMS_OP(double VL_ICMS_OP) {
        this.VL_ICMS_OP = VL_ICMS_OP;
    }

    public double getVL_BC_ICMS_ST() {
        return VL_BC_ICMS_ST;
    }

    public void setVL_BC_ICMS_ST(double VL_BC_ICMS_ST) {
        this.VL_BC_ICMS_ST = VL_BC_ICMS_ST;
    }

    public double getVL_ICMS_ST() {
        return VL_ICMS_ST;
    }

    public void setVL_ICMS_ST(double VL_ICMS_ST) {
        this.VL_ICMS_ST = VL_ICMS_ST;
    }

    public double getVL_FCP() {
        return VL_FCP;
    }

    public void setVL_FCP(double VL_FCP) {
        this.VL_FCP = VL_FCP;
    }

    public String gerarRegistroH030(){
        String registro="";
        String separador="|";
        registro+=separador;
        registro+=REG;
        registro+=separador;
        // Every amount gets six decimals, unlike the two used by H020. The decimal mark comes from
        // the default locale, so 12.5 becomes 12,500000 under a Brazilian locale.
        registro+=String.format("%.6f", VL_ICMS_OP);
        registro+=separador;
        registro+=String.format("%.6f", VL_BC_ICMS_ST);
        registro+=separador;
        registro+=String.format("%.6f", VL_ICMS_ST);
        registro+=separador;
        registro+=String.format("%.6f", VL_FCP);
        registro+=separador;
        return registro;
    }

}
