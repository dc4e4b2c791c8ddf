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
    }
}
