/*
 * Stateless bean that lists outgoing notes by emission date, optionally by number, or by
 * contingency situation, and lists or counts their items. Each method runs its own JPQL query
 * through getEm().
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotaSaidaItem;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class NotaSaidaEJB extends Conexao {

    /**
     * Notas emitidas no período; com número informado,
     * só as desse número.
     */
    public List<NotaSaida> listaNotasByPeriodo(Date dtIni, Date dtFim, String numero) {
        // The number filter is added only when numero is not null; BETWEEN keeps notes dated on
        // either boundary.
        Query query = getEm().createQuery("SELECT n FROM NotaSaida n WHERE n.dtEmissao BETWEEN :dtIni AND :dtFim"
                + (numero != null ? " AND n.numero = :numero" : ""));
        query.setParameter("dtIni", dtIni);
        query.setParameter("dtFim", dtFim);
        if (numero != null) {
            query.setParameter("numero", numero);
        }
        return query.getResultList();
    }

    public List<NotaSaidaItem> listarItens(Integer idNotaSaida) {
        Query query = getEm().createQuery("SELECT i FROM NotaSaidaItem i WHERE i.idNotaSaida.idNotaSaida = :id ORDER BY i.idNotaSaidaItem");
        query.setParameter("id", idNotaSaida);
        return query.getResultList();
    }

    public Integer contasItens(NotaSaida ns) {
        // Compares the item's note reference with the entity itself, whereas listarItens compares
        // ids.
        Query query = getEm().createQuery("SELECT COUNT(i) FROM NotaSaidaItem i WHERE i.idNotaSaida = :ns");
        query.setParameter("ns", ns);
        // COUNT comes back as a long numeric type, so it is read through Number before intValue.
        return ((Number) query.getSingleResult()).intValue();
    }

    /**
     * Notas do período cuja situação é de contingência.
     */
    public List<NotaSaida> notasEmContigencia(Date dtIni, Date dtFim) {
        // UPPER with the wildcards on both sides matches CONTING anywhere in the situation, in any
        // case; a null situation never matches.
        Query query = getEm().createQuery("SELECT n FROM NotaSaida n WHERE n.dtEmissao BETWEEN :dtIni AND :dtFim AND UPPER(n.situacao) LIKE '%CONTING%'");
        query.setParameter("dtIni", dtIni);
        query.setParameter("dtFim", dtFim);
        return query.getResultList();
    }
}
