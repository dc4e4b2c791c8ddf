/*
 * Holds record code 1010 with thirteen ind_ text fields, each set on its own through its setter.
 * getReg returns the fixed code, and only ind_ccrf, ind_cart and ind_form can be read back.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1010 {

    /**
     * The code is final and set inline, so every instance reports 1010 from getReg, whatever
     * setters are called.
     */
    private final String reg = "1010";
    private String ind_exp;
    private String ind_ccrf;
    private String ind_comb;
    private String ind_usina;
    private String ind_va;
    private String ind_ee;
    private String ind_cart;
    private String ind_form;
    private String ind_aer;
    private String ind_giaf1;
    private String ind_giaf3;
    private String ind_giaf4;
    private String ind_rest_ressarc_compl_icms;

    /**
     * The setters do no validation. Any string, including null or empty, is stored as is, and a
     * field whose setter is never called stays null.
     */
    public void setInd_exp(String ind_exp) {
        this.ind_exp = ind_exp;
    }

    /**
     * Unlike most flags here, this one is readable by outside code; it returns null until
     * setInd_ccrf has been called.
     */
    public String getInd_ccrf() {
        return ind_ccrf;
    }

    public void setInd_ccrf(String ind_ccrf) {
        this.ind_ccrf = ind_ccrf;
    }

    public void setInd_comb(String ind_comb) {
        this.ind_comb = ind_comb;
    }

    public void setInd_usina(String ind_usina) {
        this.ind_usina = ind_usina;
    }

    public void setInd_va(String ind_va) {
        this.ind_va = ind_va;
    }

    public void setInd_ee(String ind_ee) {
        this.ind_ee = ind_ee;
    }

    public String getInd_cart() {
        return ind_cart;
    }

    public void setInd_cart(String ind_cart) {
        this.ind_cart = ind_cart;
    }

    public String getInd_form() {
        return ind_form;
    }

    public void setInd_form(String ind_form) {
        this.ind_form = ind_form;
    }

    public void setInd_aer(String ind_aer) {
        this.ind_aer = ind_aer;
    }

    public void setInd_giaf1(String ind_giaf1) {
        this.ind_giaf1 = ind_giaf1;
    }

    public void setInd_giaf3(String ind_giaf3) {
        this.ind_giaf3 = ind_giaf3;
    }

    public void setInd_giaf4(String ind_giaf4) {
        this.ind_giaf4 = ind_giaf4;
    }

    public void setInd_rest_ressarc_compl_icms(String ind_rest_ressarc_compl_icms) {
        this.ind_rest_ressarc_compl_icms = ind_rest_ressarc_compl_icms;
    }

    public String getReg() {
        return reg;
    }
}
