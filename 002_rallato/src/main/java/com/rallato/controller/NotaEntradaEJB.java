/*
 * Stateless bean that reads incoming notes and their items through JPQL on getEm(), which it
 * inherits from Conexao. Each method builds and runs its own query, so the methods share no state
 * and can be called in any order.
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;
import com.rallato.model.NotaEntrada;
import com.rallato.model.NotaEntradaItem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class NotaEntradaEJB extends Conexao {

    /**
     * Notas com entrada no período; com número informado, só as desse número.
     */
    public List<NotaEntrada> listaNotasByPeriodo(Date dtIni, Date dtFim, String numero) {
        // BETWEEN includes both dates. Only a null numero drops the number filter, so an empty
        // string still filters for an empty number. There is no ORDER BY, so the database decides
        // the order of results.
        Query query = getEm().createQuery("SELECT n FROM NotaEntrada n WHERE n.dtEntrada BETWEEN :dtIni AND :dtFim"
                + (numero != null ? " AND n.numero = :numero" : ""));
        query.setParameter("dtIni", dtIni);
        query.setParameter("dtFim", dtFim);
        if (numero != null) {
            query.setParameter("numero", numero);
        }
        return query.getResultList();
    }

    public List<NotaEntradaItem> listaItens(Integer idNotaEntrada) {
        Query query = getEm().createQuery("SELECT i FROM NotaEntradaItem i WHERE i.idNotaEntrada.idNotaEntrada = :id ORDER BY i.idNotaEntradaItem");
        query.setParameter("id", idNotaEntrada);
        return query.getResultList();
    }

    public NotaEntrada getNotaByChave(String chave) {
        Query query = getEm().createQuery("SELECT n FROM NotaEntrada n WHERE n.chaveAcesso = :chave");
        query.setParameter("chave", chave);
        List<NotaEntrada> notas = query.getResultList();
        // If several notes share the key, this returns whichever one the query lists first.
        return notas.isEmpty() ? null : notas.get(0);
    }

    public BigDecimal buscarValorICMS(Integer idNotaEntradaItem) {
        Query query = getEm().createQuery("SELECT i.valorIcms FROM NotaEntradaItem i WHERE i.idNotaEntradaItem = :id");
        query.setParameter("id", idNotaEntradaItem);
        // getSingleResult throws NoResultException when no item has this id; a null column comes
        // back as null.
        return (BigDecimal) query.getSingleResult();
    }
}
