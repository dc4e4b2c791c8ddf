/*
 * Stateless JPA facade over AlteracoesCadastros, working through the EntityManager from the
 * inherited getEm. salvar merges, so it inserts or updates depending on the entity's key and
 * state. Queries list rows by date range, list all rows, or list rows filtered by a
 * caller-supplied JPQL tail, and contarRegistro counts rows using the same tail.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.AlteracoesCadastros;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class AlteracaoCadastroEJB extends FacadeEJB<AlteracoesCadastros> implements Serializable {

    @EJB
    EmpresaEJB eEJB;

    public AlteracaoCadastroEJB() {
        super(AlteracoesCadastros.class);
    }

    public void salvar(AlteracoesCadastros alteracao) {
        getEm().merge(alteracao);
    }

    public void excluir(AlteracoesCadastros alteracao) {
        // getReference yields a managed proxy for the id, so a detached instance passed in can
        // still be removed, since remove requires a managed entity.
        alteracao = getEm().getReference(AlteracoesCadastros.class, alteracao.getIdAlteracaoCadastros());
        getEm().remove(alteracao);
    }

    public List<AlteracoesCadastros> listarByPeriodo(Date dtIni, Date dtFim) {
        // BETWEEN is inclusive at both ends, so changes stamped exactly at dtIni or dtFim are
        // returned.
        Query query = getEm().createQuery("SELECT a FROM AlteracoesCadastros a where a.dtAlteracao BETWEEN :dtIni AND :dtFim");
        query.setParameter("dtIni", dtIni).setParameter("dtFim", dtFim);
        return query.getResultList();
    }

    public List<AlteracoesCadastros> listarProducoes() {
        Query query = getEm().createQuery("Select p From AlteracoesCadastros p ");
        return query.getResultList();
    }

    public List<AlteracoesCadastros> listarProducoes(String clausula) {
        // clausula is appended verbatim after alias p, so it must be JPQL using that alias, e.g.
        // "order by p.dtAlteracao desc"; an empty string returns every row.
        Query query = getEm().createQuery("Select p From AlteracoesCadastros p  " + clausula);

        return query.getResultList();
    }

    @Override
    public Number contarRegistro(String clausula) {
        // Uses the same alias and tail as listarProducoes(String), so a where-only clausula counts
        // the rows that method would list; COUNT comes back as a Long, hence the cast to Number.
        Query query = getEm().createQuery("Select COUNT(p.idAlteracoesCadastros) From AlteracoesCadastros p  " + clausula);
        return (Number) query.getSingleResult();
    }
}
