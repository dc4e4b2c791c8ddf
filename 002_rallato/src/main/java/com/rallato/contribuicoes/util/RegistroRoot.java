/*
 * Assembles the file from one Registro0000 tree. gerar turns the opening record and each block
 * opening into text and closes each block with a fresh X990 record that holds its line count. It
 * then derives block 9 from the text built so far and writes the result. Block 9 must be built
 * last because it counts lines by splitting that text, and the character replacement runs after it
 * so that it reaches every line.
 */
package com.rallato.contribuicoes.util;

import com.rallato.contribuicoes.bloco0.Registro0000;
import com.rallato.contribuicoes.bloco0.Registro0990;
import com.rallato.contribuicoes.bloco1.Registro1990;
import com.rallato.contribuicoes.blocoC.RegistroC990;
import com.rallato.contribuicoes.blocoD.RegistroD990;
import com.rallato.contribuicoes.blocoI.RegistroI990;
import com.rallato.contribuicoes.blocoM.RegistroM100;
import com.rallato.contribuicoes.blocoM.RegistroM990;
import com.rallato.contribuicoes.blocoP.RegistroP990;
import com.rallato.contribuicoes.util.blocoA.RegistroA990;
import com.rallato.contribuicoes.util.blocoF.RegistroF990;

import java.io.File;
import java.io.IOException;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

public class RegistroRoot {

    private static final String FIM_LINHA = "\r\n";

    /**
     * The root that callers fill through its getters before calling gerar.
     */
    private final Registro0000 registro0000 = new Registro0000();

    public Registro0000 getRegistro0000() {
        return registro0000;
    }

    // Os M100 ja incluidos no bloco M
    public List<RegistroM100> getRegistroM100() {
        // Scans only the direct children of the M opening and returns a new list, so adding to
        // that list does not change the block.
        return registro0000.getRegistroM001().getRegistrosFilhos().stream()
                .filter(r -> r instanceof RegistroM100)
                .map(r -> (RegistroM100) r)
                .collect(Collectors.toList());
    }

    // Escreve o arquivo: blocos 0, A, C, D, F, I, M, P e 1, cada um com o seu X990, e o bloco 9.
    // Como no SPED Fiscal, "." vira "," e "\\" (ponto a manter) vira "."
    public void gerar(String path) throws IOException {
        StringBuilder arquivo = new StringBuilder();
        arquivo.append(bloco(registro0000.gerarLinha(), registro0000.getRegistro0001(), new Registro0990()));
        arquivo.append(bloco("", registro0000.getRegistroA001(), new RegistroA990()));
        arquivo.append(bloco("", registro0000.getRegistroC001(), new RegistroC990()));
        arquivo.append(bloco("", registro0000.getRegistroD001(), new RegistroD990()));
        arquivo.append(bloco("", registro0000.getRegistroF001(), new RegistroF990()));
        arquivo.append(bloco("", registro0000.getRegistroI001(), new RegistroI990()));
        arquivo.append(bloco("", registro0000.getRegistroM001(), new RegistroM990()));
        arquivo.append(bloco("", registro0000.getRegistroP001(), new RegistroP990()));
        arquivo.append(bloco("", registro0000.getRegistro1001(), new Registro1990()));
        arquivo.append(bloco9(arquivo.toString()));

        // Dots are replaced before the double backslash, so a dot produced by the second replace
        // is not turned into a comma.
        String texto = arquivo.toString().replace(".", ",").replace("\\\\", ".");
        FileUtils.writeStringToFile(new File(path), texto, "ISO-8859-1");
    }

    // Os filhos da abertura vao em ordem de registro (o 0140 e os M100/M500 sao incluidos depois de outros)
    private static String bloco(String antes, RegistroX001 abertura, RegistroX990 encerramento) {
        // Sorts the record's own list in place and stably, so records with the same code keep the
        // order they were added in; deeper levels are not reordered.
        abertura.getRegistrosFilhos().sort(Comparator.comparing(Registro::getREG));
        String linhas = antes + abertura.gerarLinha();
        // split drops the empty piece after the last CRLF, so the result is the number of lines;
        // one more is added for the closing line itself. For example, an opening line with two
        // child lines gives QTD_LIN 4.
        encerramento.setQTD_LIN(String.valueOf(linhas.split(FIM_LINHA).length + 1));
        return linhas + encerramento.gerarLinha();
    }

    private static String bloco9(String linhas) {
        Map<String, Integer> registros = new LinkedHashMap<>();
        for (String linha : linhas.split(FIM_LINHA)) {
            // The four characters after each line's leading pipe are its record code; the
            // LinkedHashMap keeps the codes in the order they are first met.
            registros.merge(linha.substring(1, 5), 1, Integer::sum);
        }
        // With 20 distinct codes this gives 24 lines of 9900.
        int qtd9900 = registros.size() + 4; // mais 9001, 9900, 9990 e 9999
        registros.put("9001", 1);
        registros.put("9900", qtd9900);
        registros.put("9990", 1);
        registros.put("9999", 1);

        StringBuilder bloco = new StringBuilder("|9001|0|" + FIM_LINHA);
        for (Map.Entry<String, Integer> registro : registros.entrySet()) {
            bloco.append("|9900|").append(registro.getKey()).append("|").append(registro.getValue()).append("|").append(FIM_LINHA);
        }
        // Continuing the example, 1 + 24 + 1 + 1 = 27.
        int qtdLin9 = qtd9900 + 3; // 9001, 9900s, 9990 e 9999
        bloco.append("|9990|").append(qtdLin9).append("|").append(FIM_LINHA);
        // The grand total adds block 9's lines to the lines of every other block.
        bloco.append("|9999|").append(linhas.split(FIM_LINHA).length + qtdLin9).append("|").append(FIM_LINHA);
        return bloco.toString();
    }
}
