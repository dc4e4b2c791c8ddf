/*
 * Loads tax-processing switches from a fixed-path INI file, exposes them through getters that
 * replace missing values with defaults, and writes them back on demand. The constructor creates
 * the file if it is absent, then reads every key from the "Config" section into public fields.
 * Setters change only the in-memory fields, so callers must call store afterwards to persist them.
 * The same Ini object is used both for loading and for saving, so store writes to whatever file
 * the constructor loaded.
 */
package com.rallato.dto;

import java.io.File;

import org.ini4j.Ini;

public class Configuracao {

	/**
	 * These initial values are overwritten by the constructor's reads, so the effective default
	 * for a missing key is decided by the getters, not here.
	 */
	public Boolean zerarST = false;
	public Boolean zerarSaldoATransportar = false;
	public Boolean gerarCreditoSomente1401 = false;
	public Boolean gerarCredito1101cst00 = false;
	public Boolean apurarCreditoEmpresasSimples = false;
	public Boolean inserirValorIcmsMG0299999 = false;
	
	public Boolean lucroPresumido = false;

	public String tipoEmpresa;

	public Boolean excecaoSublimite = false;

	public Boolean zerarPisCofinsporCst = false;
	public Boolean zerarCst06 = true;
	public Boolean zerarCst07 = true;
	public Boolean zerarCst08 = true;
	public Boolean zerarCst09 = true;

	/**
	 * If loading fails below, this empty Ini stays in use, so every read returns no value and the
	 * getters fall back to their defaults.
	 */
	private Ini iniTributacoes = new Ini();

	public Configuracao(){
		try{
			// Creating an empty file first means a first run still loads successfully instead of
			// throwing on a missing file.
			if(!new File("C:\\Chef\\Tributacoes.ini").exists()){
				new File("C:\\Chef\\Tributacoes.ini").createNewFile();
			}
			iniTributacoes = new Ini(new File("C:\\Chef\\Tributacoes.ini"));
			System.out.println(iniTributacoes.toString());
		}catch(Exception e){
			// Load errors are only printed, not rethrown, so construction always continues into
			// the reads below.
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
		zerarPisCofinsporCst = iniTributacoes.get("Config", "zerarPisCofinsporCst", Boolean.class);
		// Absent CST keys fall back to true here, which matches the true default their getters
		// apply.
		Boolean iniCst06 = iniTributacoes.get("Config", "zerarCst06", Boolean.class);
		zerarCst06 = iniCst06 != null ? iniCst06 : true;
		Boolean iniCst07 = iniTributacoes.get("Config", "zerarCst07", Boolean.class);
		zerarCst07 = iniCst07 != null ? iniCst07 : true;
		Boolean iniCst08 = iniTributacoes.get("Config", "zerarCst08", Boolean.class);
		zerarCst08 = iniCst08 != null ? iniCst08 : true;
		Boolean iniCst09 = iniTributacoes.get("Config", "zerarCst09", Boolean.class);
		zerarCst09 = iniCst09 != null ? iniCst09 : true;

		try{
			tipoEmpresa = iniTributacoes.get("Config", "tipoEmpresa", String.class);
			System.out.println("LOAD 0 "+tipoEmpresa);
		}catch(Exception e){
			e.printStackTrace();
			// "NC" is used only when the read throws; a missing key leaves null, and
			// getTipoEmpresa maps that null to "NC".
			tipoEmpresa = "NC";
		}
	}

	public Boolean getZerarST() {
		// Most getters treat a null flag as true, while getExcecaoSublimite and
		// getZerarPisCofinsporCst treat null as false.
		return zerarST == null ? true : zerarST;
	}
	public Boolean getZerarSaldoATransportar(){
		return zerarSaldoATransportar == null ? true : zerarSaldoATransportar;
	}
	public Boolean getGerarCreditoSomente1401(){
		return gerarCreditoSomente1401 == null ? true : gerarCreditoSomente1401;
	}
	public Boolean getGerarCredito1101cst00(){
		// Unlike the other getters, this one applies no default and can return null.
		return gerarCredito1101cst00;
	}
	public Boolean getInserirValorIcmsMG0299999(){
		return inserirValorIcmsMG0299999 == null ? true : inserirValorIcmsMG0299999;
	}
	public Boolean getApurarCreditoEmpresasSimples(){
		return apurarCreditoEmpresasSimples == null ? true : apurarCreditoEmpresasSimples;
	}

	public Boolean getLucroPresumido() {
		return lucroPresumido == null ? true : lucroPresumido;
	}

	public Boolean getExcecaoSublimite() {
		return excecaoSublimite != null && excecaoSublimite;
	}

	public Boolean getZerarPisCofinsporCst(){
		return zerarPisCofinsporCst != null && zerarPisCofinsporCst.booleanValue();
	}

	public Boolean getZerarCst06(){
		return zerarCst06 == null ? true : zerarCst06;
	}

	public Boolean getZerarCst07(){
		return zerarCst07 == null ? true : zerarCst07;
	}

	public Boolean getZerarCst08(){
		return zerarCst08 == null ? true : zerarCst08;
	}

	public Boolean getZerarCst09(){
		return zerarCst09 == null ? true : zerarCst09;
	}

	/**
	 * Returns true only when the master switch is on and the CST maps to one of the codes 06 to 09
	 * whose own switch is on. For example, "6", " 06 " and "006" all normalize to "06". By
	 * contrast, "6.0" or "abc" throw NumberFormatException and return false, and "10" reaches the
	 * default branch and returns false.
	 */
	public boolean deveZerarCst(String cst){
		if(!getZerarPisCofinsporCst()){
			return false;
		}
		if(cst == null || cst.trim().isEmpty()){
			return false;
		}
		try{
			// The %02d format left-pads single-digit values, so a parsed 7 becomes "07" and
			// matches the switch cases.
			String normalizado = String.format("%02d", Integer.parseInt(cst.trim()));
			switch(normalizado){
				case "06":
					return Boolean.TRUE.equals(getZerarCst06());
				case "07":
					return Boolean.TRUE.equals(getZerarCst07());
				case "08":
					return Boolean.TRUE.equals(getZerarCst08());
				case "09":
					return Boolean.TRUE.equals(getZerarCst09());
				default:
					return false;
			}
		}catch(NumberFormatException e){
			return false;
		}
	}

	public String getTipoEmpresa(){
		// Both null and the empty string fall back to "NC".
		return tipoEmpresa != null && !tipoEmpresa.isEmpty() ? tipoEmpresa : "NC";
	}

	public void setTipoEmpresa(String tipoEmpresa){
		this.tipoEmpresa = tipoEmpresa;
	}

	/**
	 * Unlike the constructor, a failure here is rethrown as IllegalStateException, so callers
	 * learn that the settings were not saved.
	 */
	public void store(){
		try{
			System.out.println("tipoEmpresa: "+tipoEmpresa);
			iniTributacoes.put("Config", "zerarST", zerarST);
			iniTributacoes.put("Config", "zerarSaldoATransportar", zerarSaldoATransportar);
			iniTributacoes.put("Config", "gerarCreditoSomente1401", gerarCreditoSomente1401);
			iniTributacoes.put("Config", "gerarCredito1101cst00", gerarCredito1101cst00);
			iniTributacoes.put("Config", "apurarCreditoEmpresasSimples", apurarCreditoEmpresasSimples);
			iniTributacoes.put("Config", "inserirValorIcmsMG0299999", inserirValorIcmsMG0299999);
			iniTributacoes.put("Config", "lucroPresumido", lucroPresumido);
			iniTributacoes.put("Config", "excecaoSublimite", excecaoSublimite);
			// The raw field is written rather than getTipoEmpresa(), so the "NC" fallback is not
			// applied to what is stored.
			iniTributacoes.put("Config", "tipoEmpresa", tipoEmpresa);
			iniTributacoes.put("Config", "zerarPisCofinsporCst", zerarPisCofinsporCst);
			iniTributacoes.put("Config", "zerarCst06", zerarCst06);
			iniTributacoes.put("Config", "zerarCst07", zerarCst07);
			iniTributacoes.put("Config", "zerarCst08", zerarCst08);
			iniTributacoes.put("Config", "zerarCst09", zerarCst09);
			// This writes the file the Ini was loaded from, replacing its contents with the values
			// put above.
			iniTributacoes.store();
			System.out.println("save");
		}catch(Exception e){
			e.printStackTrace();
			throw new IllegalStateException("Não foi possível gravar C:\\Chef\\Tributacoes.ini", e);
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
	public void setApurarCreditoEmpresasSimples(
			Boolean apurarCreditoEmpresasSimples) {
		this.apurarCreditoEmpresasSimples = apurarCreditoEmpresasSimples;
	}
	public void setInserirValorIcmsMG0299999(
			Boolean inserirValorIcmsMG0299999) {
		this.inserirValorIcmsMG0299999 = inserirValorIcmsMG0299999;
	}
	public void setLucroPresumido(Boolean lucroPresumido) {
		this.lucroPresumido = lucroPresumido;
	}
	public void setExcecaoSublimite(Boolean excecaoSublimite) {
		this.excecaoSublimite = excecaoSublimite;
	}

	public void setZerarPisCofinsporCst(Boolean zerarPisCofinsporCst){
		this.zerarPisCofinsporCst = zerarPisCofinsporCst;
	}

	public void setZerarCst06(Boolean zerarCst06){
		this.zerarCst06 = zerarCst06;
	}

	public void setZerarCst07(Boolean zerarCst07){
		this.zerarCst07 = zerarCst07;
	}

	public void setZerarCst08(Boolean zerarCst08){
		this.zerarCst08 = zerarCst08;
	}

	public void setZerarCst09(Boolean zerarCst09){
		this.zerarCst09 = zerarCst09;
	}

}
