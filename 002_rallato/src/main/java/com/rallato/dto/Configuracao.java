package com.rallato.dto;

import java.io.File;

import org.ini4j.Ini;

public class Configuracao {

    public Boolean zerarST = false;
    public Boolean zerarSaldoATransportar = false;
    public Boolean gerarCreditoSomente1401 = false;
    public Boolean gerarCredito1101cst00 = false;
    public Boolean apurarCreditoEmpresasSimples = false;
    public Boolean inserirValorIcmsMG0299999 = false;
    public Boolean lucroPresumido = false;
    public String tipoEmpresa;
    public Boolean excecaoSublimite = false;

    private Ini iniTributacoes = null;

    public Configuracao() {
        try {
            if (!new File("C:\\Chef\\Tributacoes.ini").exists())
                new File("C:\\Chef\\Tributacoes.ini").createNewFile();

            iniTributacoes = new Ini(new File("C:\\Chef\\Tributacoes.ini"));
            System.out.println(iniTributacoes.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        zerarST = iniTributacoes.get("Config", "zerarST", Boolean.class);
        zerarSaldoATransportar = iniTributacoes.get("Config", "zerarSaldoATransportar", Boolean.class);
        gerarCreditoSomente1401 = iniTributacoes.get("Config", "gerarCreditoSomente1401", Boolean.class);
        gerarCredito1101cst00 = iniTributacoes.get("Config", "gerarCredito1101cst00", Boolean.class);
        apurarCreditoEmpresasSimples = iniTributacoes.get("Config", "apurarCreditoEmpresasSimples", Boolean.class);
        inserirValorIcmsMG0299999 = iniTributacoes.get("Config", "inserirValorIcmsMG0299999", Boolean.class);
        lucroPresumido = iniTributacoes.get("Config", "lucroPresumido", Boolean.class);
        excecaoSublimite = iniTributacoes.get("Config", "excecaoSublimite", Boolean.class);
        try {
            tipoEmpresa = iniTributacoes.get("Config", "tipoEmpresa", String.class);
            System.out.println("LOAD 0 " + tipoEmpresa);
        } catch (Exception e) {
            e.printStackTrace();
            tipoEmpresa = "NC";
        }
    }

    public Boolean getZerarST() {
        return zerarST == null || zerarST;
    }

    public Boolean getZerarSaldoATransportar() {
        return zerarSaldoATransportar == null || zerarSaldoATransportar;
    }

    public Boolean getGerarCreditoSomente1401() {
        return gerarCreditoSomente1401 == null || gerarCreditoSomente1401;
    }

    public Boolean getGerarCredito1101cst00() {
        return gerarCredito1101cst00;
    }

    public Boolean getInserirValorIcmsMG0299999() {
        return inserirValorIcmsMG0299999 == null || inserirValorIcmsMG0299999;
    }

    public Boolean getApurarCreditoEmpresasSimples() {
        return apurarCreditoEmpresasSimples == null || apurarCreditoEmpresasSimples;
    }

    public Boolean getLucroPresumido() {
        return lucroPresumido == null || lucroPresumido;
    }

    public Boolean getExcecaoSublimite() {
        return excecaoSublimite != null && excecaoSublimite;
    }

    public String getTipoEmpresa(){
        return tipoEmpresa != null && !tipoEmpresa.isEmpty() ? tipoEmpresa : "NC";
    }

    public void setTipoEmpresa(String tipoEmpresa) {
        this.tipoEmpresa = tipoEmpresa;
    }

    public void store() {
        try {
            System.out.println("tipoEmpresa: " + tipoEmpresa);
            iniTributacoes.put("Config", "zerarST", zerarST);
            iniTributacoes.put("Config", "zerarSaldoATransportar", zerarSaldoATransportar);
            iniTributacoes.put("Config", "gerarCreditoSomente1401", gerarCreditoSomente1401);
            iniTributacoes.put("Config", "gerarCredito1101cst00", gerarCredito1101cst00);
            iniTributacoes.put("Config", "apurarCreditoEmpresasSimples", apurarCreditoEmpresasSimples);
            iniTributacoes.put("Config", "inserirValorIcmsMG0299999", inserirValorIcmsMG0299999);
            iniTributacoes.put("Config", "lucroPresumido", lucroPresumido);
            iniTributacoes.put("Config", "excecaoSublimite", excecaoSublimite);
            iniTributacoes.put("Config", "tipoEmpresa", tipoEmpresa);



            iniTributacoes.store();
            System.out.println("save");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setZerarST(Boolean zerarST) {
        this.zerarST = zerarST;
    }

    public void setZerarSaldoATransportar(Boolean zerarSaldoATransportar) {
        this.zerarSaldoATransportar = zerarSaldoATransportar;
    }

    public void setGerarCreditoSomente1401(Boolean gerarCreditoSomente1401) {
        this.gerarCreditoSomente1401 = gerarCreditoSomente1401;
    }

    public void setGerarCredito1101cst00(Boolean gerarCredito1101cst00) {
        this.gerarCredito1101cst00 = gerarCredito1101cst00;
    }

    public void setApurarCreditoEmpresasSimples(Boolean apurarCreditoEmpresasSimples) {
        this.apurarCreditoEmpresasSimples = apurarCreditoEmpresasSimples;
    }

    public void setInserirValorIcmsMG0299999(Boolean inserirValorIcmsMG0299999) {
        this.inserirValorIcmsMG0299999 = inserirValorIcmsMG0299999;
    }

    public void setLucroPresumido(Boolean lucroPresumido) {
        this.lucroPresumido = lucroPresumido;
    }

    public void setExcecaoSublimite(Boolean excecaoSublimite) {
        this.excecaoSublimite = excecaoSublimite;
    }
}
