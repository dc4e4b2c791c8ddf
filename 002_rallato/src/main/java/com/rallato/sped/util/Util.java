package com.rallato.sped.util;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class Util {

	/** Grava o texto em pasta/nomeArquivo (ISO-8859-1, como pede o leiaute), criando a pasta se preciso. */
	public static void criarPastaArquivo(String pasta, String nomeArquivo, String texto) throws IOException {
		FileUtils.writeStringToFile(new File(pasta, nomeArquivo), texto, "ISO-8859-1");
	}
}
