/*
 * Runs CstPisCofinsZeradorService on a SpedContribuicoesMB holding a hand-built PIS/COFINS record
 * tree and two moved items, with zeroing on for CST 06 and off for CST 07. The C170 record and the
 * item with CST 06 lose their PIS/COFINS bases, rates and values. The C175 record and the item
 * with CST 07 keep theirs.
 */
package com.rallato.services.blocom.zerarporcst;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rallato.FacesTeste;
import com.rallato.contribuicoes.blocoC.RegistroC010;
import com.rallato.contribuicoes.blocoC.RegistroC100;
import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoC.RegistroC175;
import com.rallato.contribuicoes.util.RegistroRoot;
import com.rallato.util.ItemMovimentadoPojo;
import com.rallato.view.SpedContribuicoesMB;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CstPisCofinsZeradorServiceTest {

    private final File ini = new File("C:\\Chef\\Tributacoes.ini");

    @AfterEach
    void apagaIni() {
        ini.delete();
    }

    @Test
    void zeraOCstEscolhidoEMantemOOutro() throws Exception {
        // Written before FacesTeste.abrir and mb.init, so the switches exist whenever the bean or
        // the service looks for them. apagaIni removes the file after the test.
        Files.write(ini.toPath(), "[Config]\nzerarPisCofinsporCst = true\nzerarCst06 = true\nzerarCst07 = false\n".getBytes());
        FacesTeste.abrir();
        SpedContribuicoesMB mb = new SpedContribuicoesMB();
        mb.init();
        // Replaced after init, so the tree aplicar walks is the one built below.
        mb.sped = new RegistroRoot();
        RegistroC170 c170 = new RegistroC170();
        c170.setCST_PIS("06");
        c170.setVL_BC_PIS("80.00");
        c170.setALIQ_PIS_PERC("1.65");
        c170.setVL_PIS("1.32");
        c170.setCST_COFINS("06");
        c170.setVL_BC_COFINS("80.00");
        c170.setALIQ_COFINS_PERC("7.60");
        c170.setVL_COFINS("6.08");
        RegistroC175 c175 = new RegistroC175();
        c175.setCST_PIS("07");
        c175.setVL_BC_PIS("40.00");
        c175.setVL_PIS("0.66");
        c175.setCST_COFINS("07");
        c175.setVL_COFINS("3.04");
        RegistroC100 c100 = new RegistroC100();
        c100.addRegistroFilho(c170);
        c100.addRegistroFilho(c175);
        RegistroC010 c010 = new RegistroC010();
        c010.addRegistroFilho(c100);
        // The records hang under C001 through C010 and C100, and aplicar has to reach them through
        // that nesting.
        mb.sped.getRegistro0000().getRegistroC001().addRegistroFilho(c010);
        BigDecimal bc = new BigDecimal("80.00");
        ItemMovimentadoPojo item06 = new ItemMovimentadoPojo(null, "06", bc, bc, bc, bc, bc, bc, "S", "01", "1", true, "5102");
        ItemMovimentadoPojo item07 = new ItemMovimentadoPojo(null, "07", bc, bc, bc, bc, bc, bc, "S", "01", "2", true, "5102");
        mb.itensMovimentados.add(item06);
        mb.itensMovimentados.add(item07);

        new CstPisCofinsZeradorService(mb).aplicar();

        // Zeroed fields come back as the plain string 0, not 0.00.
        assertEquals("0 0 0 0 0 0", c170.getVL_BC_PIS() + " " + c170.getALIQ_PIS_PERC() + " " + c170.getVL_PIS() + " "
                + c170.getVL_BC_COFINS() + " " + c170.getALIQ_COFINS_PERC() + " " + c170.getVL_COFINS());
        assertEquals("40.00 0.66 3.04", c175.getVL_BC_PIS() + " " + c175.getVL_PIS() + " " + c175.getVL_COFINS());
        // On the item only the base and the PIS are cleared; the operation value stays 80.00.
        assertEquals("0 0 80.00", item06.getBasCalculoPisCofins() + " " + item06.getValorPis() + " " + item06.getValorOperacao());
        // Item 07 keeps 80.00 in both fields, since zerarCst07 is false.
        assertEquals("80.00 80.00", item07.getBasCalculoPisCofins() + " " + item07.getValorPis());
    }
}
