/*
 * Stateless bean that lists service notes by emission date, optionally filtered by type, using
 * JPQL through getEm().
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;
import com.rallato.model.NotaServico;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class NotaServicoEJB extends Conexao {

    /**
     * Notas de serviço emitidas no período; tipo "E" (tomados) ou "S"
     * (prestados), "T" para todas.
     */
    public List<NotaServico> listarByPeriodo(Date dtIni, Date dtFim, String tipo) {
        Query query = getEm().createQuery("SELECT n FROM NotaServico n WHERE n.dtEmissao BETWEEN :dtIni AND :dtFim"
                + (tipo.equalsIgnoreCase("T") ? "" : " AND n.tipo = :tipo"));
        query.setParameter("dtIni", dtIni);
        query.setParameter("dtFim", dtFim);
        if (!tipo.equalsIgnoreCase("T")) {
            query.setParameter("tipo", tipo);
        }
        return query.getResultList();
    }
}
