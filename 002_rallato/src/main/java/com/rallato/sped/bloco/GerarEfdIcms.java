/*
 * gerar treats each EfdIcms field as a block, writes its records through escrever, then closes it
 * with an X990 line holding the block's line count. Every line passes through linha, which counts
 * lines per record code in one shared map. Those counts feed the X990 values, the 9900 lines and
 * 9999, so output must not bypass linha.
 */
package com.rallato.sped.bloco;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.rallato.sped.registros.EfdIcms;

/**
 * Escreve a EFD ICMS/IPI percorrendo os campos declarados: campo String = valor do registro,
 * registro ou lista de registros = filhos (escritos depois do pai). Preenche os X990 e gera o bloco 9.
 */
public class GerarEfdIcms {

	public static StringBuilder gerar(EfdIcms efd, StringBuilder texto) throws IllegalAccessException {
		Map<String, Integer> qtdPorRegistro = new LinkedHashMap<>();
		for (Field campoBloco : campos(EfdIcms.class)) {
			Object bloco = campoBloco.get(efd);
			if (bloco == null) {
				continue;
			}
			int linhasAntes = total(qtdPorRegistro);
			escrever(bloco, texto, qtdPorRegistro);
			// The lines added by escrever plus 1 for the 990 line itself; for example, 2 records
			// give 3.
			String qtdLinhas = String.valueOf(total(qtdPorRegistro) - linhasAntes + 1);
			Object registro990 = null;
			for (Field campo : campos(bloco.getClass())) {
				if (is990(campo)) {
					registro990 = campo.get(bloco);
				}
			}
			if (registro990 == null) {
				// Without a 990 object the code is the class name minus its first five characters:
				// Bloco0 gives 0990 and BlocoC gives C990.
				linha(texto, qtdPorRegistro, bloco.getClass().getSimpleName().substring(5) + "990", qtdLinhas);
			} else {
				// Every field except reg gets the count, so each must be a String for set to
				// succeed.
				for (Field campo : campos(registro990.getClass())) {
					if (!campo.getName().equals("reg")) {
						campo.set(registro990, qtdLinhas);
					}
				}
				escrever(registro990, texto, qtdPorRegistro);
			}
		}
		linha(texto, qtdPorRegistro, "9001", "0");
		Map<String, Integer> qtd9900 = new LinkedHashMap<>(qtdPorRegistro);
		// One 9900 line per code so far, plus three for 9900, 9990 and 9999; for example, 4 codes
		// give 7.
		int tiposRegistro = qtd9900.size() + 3;
		qtd9900.put("9900", tiposRegistro);
		qtd9900.put("9990", 1);
		qtd9900.put("9999", 1);
		for (Map.Entry<String, Integer> registro : qtd9900.entrySet()) {
			linha(texto, qtdPorRegistro, "9900", registro.getKey(), registro.getValue().toString());
		}
		// Counts 9001, the 9900 lines, 9990 and 9999: for example, 1 + 7 + 1 + 1 = 10.
		linha(texto, qtdPorRegistro, "9990", String.valueOf(tiposRegistro + 3));
		linha(texto, qtdPorRegistro, "9999", String.valueOf(total(qtdPorRegistro) + 1));
		return texto;
	}

	private static void escrever(Object objeto, StringBuilder texto, Map<String, Integer> qtdPorRegistro) throws IllegalAccessException {
		if (objeto == null) {
			return;
		}
		if (objeto instanceof List) {
			for (Object item : (List<?>) objeto) {
				escrever(item, texto, qtdPorRegistro);
			}
			return;
		}
		List<String> valores = new ArrayList<>();
		List<Object> filhos = new ArrayList<>();
		for (Field campo : campos(objeto.getClass())) {
			// String fields, in the order getDeclaredFields returns them, form the line, so reg
			// must come first to be the counted code.
			if (campo.getType() == String.class) {
				valores.add((String) campo.get(objeto));
			} else if (!is990(campo)) {
				filhos.add(campo.get(objeto));
			}
		}
		if (!valores.isEmpty()) {
			linha(texto, qtdPorRegistro, valores.toArray(new String[0]));
		}
		for (Object filho : filhos) {
			escrever(filho, texto, qtdPorRegistro);
		}
	}

	private static void linha(StringBuilder texto, Map<String, Integer> qtdPorRegistro, String... valores) {
		texto.append('|');
		for (String valor : valores) {
			texto.append(valor == null ? "" : valor).append('|');
		}
		texto.append("\r\n");
		// Counted by record code: |0001|0| adds one to 0001.
		qtdPorRegistro.merge(valores[0], 1, Integer::sum);
	}

	private static List<Field> campos(Class<?> classe) {
		List<Field> campos = new ArrayList<>();
		for (Field campo : classe.getDeclaredFields()) {
			if (!Modifier.isStatic(campo.getModifiers()) && !campo.isSynthetic()) {
				campo.setAccessible(true);
				campos.add(campo);
			}
		}
		return campos;
	}

	private static boolean is990(Field campo) {
		return campo.getType().getSimpleName().endsWith("990");
	}

	private static int total(Map<String, Integer> qtdPorRegistro) {
		return qtdPorRegistro.values().stream().mapToInt(Integer::intValue).sum();
	}
}
