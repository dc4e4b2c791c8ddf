/*
 * Maps a CFOP to a revenue-nature code by exact string lookup in five fixed sets of four-digit
 * codes, each set tied to one NaturezaReceita constant. validarCfop is the only entry point and is
 * static, so the sets are shared, built once when the class loads and only read afterwards.
 */
package com.rallato.dto;

import com.rallato.model.Cfop;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CfopValidation {

	private static final Set<String> validCfops01 = new HashSet<>(Arrays.asList(
			"1102", "1113", "1117", "1118", "1121", "1159", "1251", "1403",
			"1652", "2102", "2113", "2117", "2118", "2121", "2159", "2251",
			"2403", "2652", "3102", "3251", "3652"
	));

	private static final Set<String> validCfops02 =  new HashSet<>(Arrays.asList(
			"1101", "1111", "1116", "1120", "1122", "1126", "1128", "1132",
			"1135", "1401", "1407", "1456", "1556", "1651", "1653", "2101",
			"2111", "2116", "2120", "2122", "2126", "2128", "2132", "2135",
			"2401", "2407", "2456", "2556", "2651", "2653", "3101", "3126",
			"3128", "3556", "3651", "3653"
	));

	private static final Set<String> validCfops03 = new HashSet<>(Arrays.asList(
			"1124", "1125", "1933", "2124", "2125", "2933"
	));

	private static final Set<String> validCfops12 = new HashSet<>(Arrays.asList(
			"1201", "1202", "1203", "1204", "1206", "1207", "1215", "1216",
			"1410", "1411", "1660", "1661", "1662", "2201", "2202", "2206",
			"2207", "2215", "2216", "2410", "2411", "2660", "2661", "2662"
	));

	private static final Set<String> validCfops13 = new HashSet<>(Arrays.asList(
			"1922", "2922"
));

	/**
	 * Verifica se o CFOP está em alguma lista de CFOPs válidas e retorna o código da natureza correspondente.
	 * @param cfop O CFOP a ser verificado.
	 * @return O código da natureza, ou vazio se o CFOP não estiver em nenhuma lista.
	 */
	public static String validarCfop(Cfop cfop) {
		// No code appears in more than one set, so the order of these checks does not change the
		// result; for example "2403" is found only in validCfops01 and yields the
		// AQUISICAO_BENS_REV code.
		if (validCfops02.contains(cfop.getCfop())) {
			return NaturezaReceita.AQUISICAO_BENS_INSUMO.getCodigo();

		} else if (validCfops01.contains(cfop.getCfop())) {
			return NaturezaReceita.AQUISICAO_BENS_REV.getCodigo();

		} else if (validCfops03.contains(cfop.getCfop())) {
			return NaturezaReceita.AQUISICAO_SERVICOS_INSUMO.getCodigo();

		} else if (validCfops12.contains(cfop.getCfop())) {
			return NaturezaReceita.DEVOLUCAO_VENDAS_NAO_CUMULATIVA.getCodigo();

		} else if (validCfops13.contains(cfop.getCfop())) {
			return NaturezaReceita.OUTRAS_OPERACOES_CREDITO.getCodigo();

		} else {
			// Unmatched codes end here, including a null getCfop(), which HashSet.contains reports
			// as absent; the method prints a message and returns "" instead of throwing.
			System.out.println("CFOP " + cfop.getCfop() + " não está na lista de CFOPs válidos.");
			return "";
		}
	}
}
