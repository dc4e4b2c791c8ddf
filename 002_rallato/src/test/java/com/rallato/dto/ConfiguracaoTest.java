/*
 * Stores Configuracao flags in C:\Chef\Tributacoes.ini and reads them back through a fresh
 * instance, checking deveZerarCst along the way.
 */
package com.rallato.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfiguracaoTest {

    @AfterEach
    void apagaIni() {
        // Deleting the file keeps the stored flags from reaching other tests that read the same
        // path.
        new File("C:\\Chef\\Tributacoes.ini").delete();
    }

    @Test
    void gravaNoIniELeDeVoltaComZeramentoPorCst() {
        Configuracao c = new Configuracao();
        assertFalse(c.deveZerarCst("06"));
        c.setZerarST(false);
        c.setLucroPresumido(true);
        c.setExcecaoSublimite(true);
        c.setTipoEmpresa("C");
        c.setZerarPisCofinsporCst(true);
        c.setZerarCst07(false);
        c.store();

        Configuracao lida = new Configuracao();
        assertEquals("false true true C", lida.getZerarST() + " " + lida.getLucroPresumido() + " " + lida.getExcecaoSublimite() + " " + lida.getTipoEmpresa());
        // zerarCst06 is never set here, yet the unpadded "6" is zeroed once zerarPisCofinsporCst
        // is on.
        assertTrue(lida.deveZerarCst("6"));
        assertFalse(lida.deveZerarCst("07"));
        // 01 is not zeroed even with the general switch on.
        assertFalse(lida.deveZerarCst("01"));
        lida.setZerarPisCofinsporCst(false);
        // Turning the general switch off stops zeroing even for 06.
        assertFalse(lida.deveZerarCst("06"));
    }
}
