/*
 * Builds a small contribution tree by hand, writes it through RegistroRoot.gerar and compares the
 * file byte for byte with a fixed text. The test pins the layout of each line and the order in
 * which blocks come out. It also pins the empty blocks the root adds by itself, the per-block
 * counts in the x990 lines and the block 9 totals.
 */
package com.rallato.contribuicoes.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.rallato.contribuicoes.bloco0.Registro0000;
import com.rallato.contribuicoes.bloco0.Registro0100;
import com.rallato.contribuicoes.bloco0.Registro0110;
import com.rallato.contribuicoes.bloco0.Registro0140;
import com.rallato.contribuicoes.bloco0.Registro0150;
import com.rallato.contribuicoes.bloco0.Registro0200;
import com.rallato.contribuicoes.blocoC.RegistroC010;
import com.rallato.contribuicoes.blocoC.RegistroC100;
import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoM.RegistroM200;
import com.rallato.contribuicoes.blocoM.RegistroM210;

public class RegistroRootTest {

    @Test
    public void gravaBlocosContagensEBloco9(@TempDir Path pasta) throws Exception {
        // A fresh root already holds 0000, reached through the getters along with 0001, C001 and
        // M001. Blocks A, D, F, I, P and 1 are never touched, yet they appear in the output with
        // indicator 1 and a count of 2.
        RegistroRoot sped = new RegistroRoot();

        Registro0000 r0000 = sped.getRegistro0000();
        r0000.setCOD_VER("006");
        r0000.setTIPO_ESCRIT("0");
        r0000.setIND_SIT_ESP("0");
        // Fields the test leaves unset come out empty, for example the position between
        // IND_SIT_ESP and DT_INI in the 0000 line.
        r0000.setDT_INI("01012025");
        r0000.setDT_FIN("31012025");
        r0000.setNOME("EMPRESA TESTE");
        r0000.setCNPJ("11222333000181");
        r0000.setUF("MG");
        r0000.setCOD_MUN("3106200");
        r0000.setIND_NAT_PJ("00");
        r0000.setIND_ATIV("2");
        r0000.getRegistro0001().setIND_MOV("0");

        Registro0100 r0100 = new Registro0100();
        r0100.setNOME("CONTADOR");
        r0100.setCPF("12345678909");
        // The Java literal holds two backslashes where the expected 0100 line has a dot, so the
        // test checks that writing turns that pair into a dot.
        r0100.setEMAIL("contador@escritorio\\\\com"); // ponto mantido, como faz SpedContribuicoesMB
        r0000.getRegistro0001().addRegistroFilho(r0100);
        Registro0110 r0110 = new Registro0110();
        r0110.setCOD_INC_TRIB("1");
        r0110.setIND_APRO_CRED("1");
        r0110.setCOD_TIPO_CONT("1");
        r0000.getRegistro0001().addRegistroFilho(r0110);

        RegistroC010 c010 = new RegistroC010();
        c010.setCNPJ("11222333000181");
        c010.setIND_ESCRI("2");
        RegistroC100 c100 = new RegistroC100();
        c100.setIND_OPER("0");
        c100.setIND_EMIT("1");
        c100.setCOD_PART("F1");
        c100.setNUM_DOC("123");
        // Amounts are set with a decimal point and expected with a comma, so 100.00 must come out
        // as 100,00 and the rates 1.65 as 1,65.
        c100.setVL_DOC("100.00");
        RegistroC170 c170 = new RegistroC170();
        c170.setNUM_ITEM("1");
        c170.setCOD_ITEM("7");
        c170.setCST_PIS("50");
        c170.setALIQ_PIS_PERC("1.65");
        c100.addRegistroFilho(c170);
        c010.addRegistroFilho(c100);
        r0000.getRegistroC001().setIND_MOV("0");
        r0000.getRegistroC001().addRegistroFilho(c010);

        RegistroM200 m200 = new RegistroM200();
        m200.setVL_TOT_CONT_REC("0");
        RegistroM210 m210 = new RegistroM210();
        m210.setCOD_CONT("01");
        m210.setALIQ_PIS("1.65");
        m200.addRegistroFilho(m210);
        // M001 is never given an indicator here, yet its expected line shows 0, unlike the
        // untouched blocks, which show 1.
        r0000.getRegistroM001().addRegistroFilho(m200);

        // 0140 por ultimo, como em SpedContribuicoesMB
        Registro0140 r0140 = new Registro0140();
        // 0140 and its 0150 and 0200 children are attached to 0001 only after blocks C and M are
        // filled. They still come out after 0110 and inside the 0990 count of 8, which covers
        // 0000, 0001, 0100, 0110, 0140, 0150, 0200 and 0990.
        r0140.setCOD_EST("01");
        r0140.setNOME("EMPRESA TESTE");
        Registro0150 r0150 = new Registro0150();
        r0150.setCOD_PART("F1");
        r0150.setNOME("FORNECEDOR");
        r0140.addRegistroFilho(r0150);
        Registro0200 r0200 = new Registro0200();
        r0200.setCOD_ITEM("7");
        r0200.setDESCR_ITEM("PRODUTO");
        r0140.addRegistroFilho(r0200);
        r0000.getRegistro0001().addRegistroFilho(r0140);

        // The sped subfolder does not exist in the temporary directory, so gerar must also create
        // it before writing.
        File arquivo = pasta.resolve("sped/SPEDPISCOFINS.txt").toFile();
        sped.gerar(arquivo.getPath());

        // Each x990 count includes its own opener and closer; for example, C990 is 5, covering
        // C001, C010, C100, C170 and C990. Block 9 lists one 9900 line per record type in output
        // order. The 9900 row for 9900 counts 33, 9990 is 36 (9001, 33 lines of 9900, 9990 and
        // 9999), and 9999 is 65, the 29 lines before block 9 plus those 36.
        String esperado = ""
                + "|0000|006|0|0||01012025|31012025|EMPRESA TESTE|11222333000181|MG|3106200||00|2|\r\n"
                + "|0001|0|\r\n"
                + "|0100|CONTADOR|12345678909||||||||||contador@escritorio.com||\r\n"
                + "|0110|1|1|1||\r\n"
                + "|0140|01|EMPRESA TESTE|||||||\r\n"
                + "|0150|F1|FORNECEDOR|||||||||||\r\n"
                + "|0200|7|PRODUTO||||||||||\r\n"
                + "|0990|8|\r\n"
                + "|A001|1|\r\n"
                + "|A990|2|\r\n"
                + "|C001|0|\r\n"
                + "|C010|11222333000181|2|\r\n"
                + "|C100|0|1|F1||||123||||100,00||||||||||||||||||\r\n"
                + "|C170|1|7||||||||||||||||||||||50||1,65|||||||||||\r\n"
                + "|C990|5|\r\n"
                + "|D001|1|\r\n"
                + "|D990|2|\r\n"
                + "|F001|1|\r\n"
                + "|F990|2|\r\n"
                + "|I001|1|\r\n"
                + "|I990|2|\r\n"
                + "|M001|0|\r\n"
                + "|M200||||||||||||0|\r\n"
                + "|M210|01||||||1,65|||||||||\r\n"
                + "|M990|4|\r\n"
                + "|P001|1|\r\n"
                + "|P990|2|\r\n"
                + "|1001|1|\r\n"
                + "|1990|2|\r\n"
                + "|9001|0|\r\n"
                + "|9900|0000|1|\r\n"
                + "|9900|0001|1|\r\n"
                + "|9900|0100|1|\r\n"
                + "|9900|0110|1|\r\n"
                + "|9900|0140|1|\r\n"
                + "|9900|0150|1|\r\n"
                + "|9900|0200|1|\r\n"
                + "|9900|0990|1|\r\n"
                + "|9900|A001|1|\r\n"
                + "|9900|A990|1|\r\n"
                + "|9900|C001|1|\r\n"
                + "|9900|C010|1|\r\n"
                + "|9900|C100|1|\r\n"
                + "|9900|C170|1|\r\n"
                + "|9900|C990|1|\r\n"
                + "|9900|D001|1|\r\n"
                + "|9900|D990|1|\r\n"
                + "|9900|F001|1|\r\n"
                + "|9900|F990|1|\r\n"
                + "|9900|I001|1|\r\n"
                + "|9900|I990|1|\r\n"
                + "|9900|M001|1|\r\n"
                + "|9900|M200|1|\r\n"
                + "|9900|M210|1|\r\n"
                + "|9900|M990|1|\r\n"
                + "|9900|P001|1|\r\n"
                + "|9900|P990|1|\r\n"
                + "|9900|1001|1|\r\n"
                + "|9900|1990|1|\r\n"
                + "|9900|9001|1|\r\n"
                + "|9900|9900|33|\r\n"
                + "|9900|9990|1|\r\n"
                + "|9900|9999|1|\r\n"
                + "|9990|36|\r\n"
                + "|9999|65|\r\n";
        // The file is decoded as ISO-8859-1 and must match exactly, including the CRLF after every
        // line and the trailing pipes.
        assertEquals(esperado, new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.ISO_8859_1));
    }
}
