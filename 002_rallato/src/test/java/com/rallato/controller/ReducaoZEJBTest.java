/*
 * Seeds four Z reductions for company 1. It checks that listarByPeriodo, given OUtil's first and
 * last day of month 3 of 2024, returns only CRZ 11 and 12, in that order.
 */
package com.rallato.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rallato.BancoTeste;
import com.rallato.model.ReducaoZ;
import com.rallato.util.OUtil;
import java.util.List;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import org.junit.jupiter.api.Test;

class ReducaoZEJBTest {

    @Test
    void listaSoAsReducoesDoPeriodo() throws Exception {
        EntityManager em = BancoTeste.novoEm();
        em.getTransaction().begin();
        // CRZ 10 falls one day before the period and CRZ 13 one day after it, so a bound off by a
        // single day at either end would let one of them in.
        for (String[] rz : new String[][]{{"10", "2024-02-29"}, {"11", "2024-03-01"}, {"12", "2024-03-31"}, {"13", "2024-04-01"}}) {
            em.createNativeQuery("INSERT INTO reducao_z (crz, dt_movimento, id_empresa) VALUES (?, ?, 1)")
                    .setParameter(1, rz[0]).setParameter(2, rz[1]).executeUpdate();
        }
        em.getTransaction().commit();

        ReducaoZEJB ejb = BancoTeste.ejb(new ReducaoZEJB(), em);
        List<ReducaoZ> doMes = ejb.listarByPeriodo(OUtil.primeiroDiaMes(3, 2024), OUtil.ultimoDiaMes(3, 2024));
        assertEquals("11,12", doMes.stream().map(ReducaoZ::getCrz).collect(Collectors.joining(",")));
    }
}
