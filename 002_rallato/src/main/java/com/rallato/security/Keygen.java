/*
 * Turns an encrypted license key into license data. The constructor decrypts the key with
 * CriptoUtils.decripto, parses the resulting JSON with Gson into a temporary Keygen and copies all
 * six of its fields into this instance.
 */
package com.rallato.security;

import com.google.gson.Gson;
import com.rallato.util.CriptoUtils;

import java.util.Date;
import java.util.List;

public class Keygen {

    private String cnpj;
    private String nomeFantasia;
    private String razaoSocial;
    private String tipoSistema;
    private List<Sistema> sistema;
    private Date dtVencimento;

    /**
     * The decrypted text must be a JSON object whose keys match these field names. Gson returns
     * null for empty text, and the copying below then throws NullPointerException.
     */
    public Keygen(String chave) {

        System.out.println("Licenca: " + chave);
        String saida = CriptoUtils.decripto(chave, "MD5", "AES");
        System.out.println(saida);

        Gson gson = new Gson();
        // Gson fills the temporary instance straight from the JSON fields. It builds the Sistema
        // list from the sistema array and reads dtVencimento in Gson's default date format, since
        // none is configured.
        Keygen cliente = gson.fromJson(saida, Keygen.class);

        cnpj = cliente.getCnpj();
        nomeFantasia = cliente.getNomeFantasia();
        razaoSocial = cliente.getRazaoSocial();
        dtVencimento = cliente.getDtVencimento();
        sistema = cliente.getSistema();
        tipoSistema = cliente.getTipoSistema();

    }

    @Override
    public String toString() {
        return "Keygen{" + "cnpj=" + cnpj + ", nomeFantasia=" + nomeFantasia + ", razaoSocial=" + razaoSocial + ", tipoSistema=" + tipoSistema + ", sistema=" + sistema + ", dtVencimento=" + dtVencimento + '}';
    }

    public String getCnpj() {
        return cnpj;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public String getTipoSistema() {
        return tipoSistema;
    }

    public List<Sistema> getSistema() {
        return sistema;
    }

    public Date getDtVencimento() {
        return dtVencimento;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public void setTipoSistema(String tipoSistema) {
        this.tipoSistema = tipoSistema;
    }

    public void setSistema(List<Sistema> sistema) {
        this.sistema = sistema;
    }

    public void setDtVencimento(Date dtVencimento) {
        this.dtVencimento = dtVencimento;
    }

}
