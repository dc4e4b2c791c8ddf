/*
 * Checks that pegaMatriz finds the seeded company 1 and that parametrosLogado2 gives its parameter
 * 1. It then adds branch company 2 with its own parameter 2 and expects getParametro to still
 * answer with parameter 1.
 */
package com.rallato.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rallato.BancoTeste;
import com.rallato.model.Empresa;
import org.junit.jupiter.api.Test;

class EmpresaEJBTest {

    @Test
    void encontraMatrizSemeadaESeuParametro() throws Exception {
        EmpresaEJB ejb = BancoTeste.ejb(new EmpresaEJB(), BancoTeste.novoEm());
        Empresa matriz = ejb.pegaMatriz();
        assertEquals(Integer.valueOf(1), matriz.getIdEmpresa());
        assertEquals(Integer.valueOf(1), ejb.parametrosLogado2(matriz).getIdParametro());

        // com uma filial e o seu parametro, o parametro continua o da empresa 1
        ejb.getEm().getTransaction().begin();
        // INSERT IGNORE skips rows whose keys already exist, so running the test again on the same
        // database does not fail on ids 2.
        ejb.getEm().createNativeQuery("INSERT IGNORE INTO empresa (id_empresa, razao_social, matriz) VALUES (2, 'Filial', 0)").executeUpdate();
        ejb.getEm().createNativeQuery("INSERT IGNORE INTO parametro (id_parametro, id_empresa) VALUES (2, 2)").executeUpdate();
        ejb.getEm().getTransaction().commit();
        assertEquals(Integer.valueOf(1), ejb.getParametro().getIdParametro());
    }
}
