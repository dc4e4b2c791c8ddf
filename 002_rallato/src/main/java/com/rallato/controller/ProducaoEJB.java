/*
 * Stateless bean for Producao records and their ProducaoItem children, using FacadeEJB's
 * EntityManager. Saving sets an Empresa built with 1, and the list and count queries filter on
 * idEmpresa 1, optionally followed by a JPQL clause. Deleting a production removes its items
 * first, then the production.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.Empresa;
import com.rallato.model.Producao;
import com.rallato.model.ProducaoItem;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class ProducaoEJB extends FacadeEJB<Producao> implements Serializable {

    @EJB
    EmpresaEJB eEJB;

    public ProducaoEJB() {
        super(Producao.class);
    }

    public void salvar(Producao producao) {
        producao.setIdEmpresa(new Empresa(1));
        getEm().merge(producao);
    }

    public void excluir(Producao producao) {
        // Items are removed before their Producao, so no remaining item points at a removed
        // production.
        for (ProducaoItem pi : producao.getProducaoItemList()) {
            // getReference gives a managed proxy by id, which remove needs; the loaded item may be
            // detached.
            pi = getEm().getReference(ProducaoItem.class, pi.getIdProducaoItem());
            getEm().remove(pi);
        }
        producao = getEm().getReference(Producao.class, producao.getIdProducao());
        getEm().remove(producao);
    }

    public void excluir(ProducaoItem producao) {
        producao = getEm().getReference(ProducaoItem.class, producao.getIdProducaoItem());
        getEm().remove(producao);
    }

    public List<Producao> listarProducoes() {
        Query query = getEm().createQuery("Select p From Producao p where p.idEmpresa.idEmpresa = :ide");
        query.setParameter("ide", 1);
        return query.getResultList();
    }

    public List<Producao> listarProducoes(String clausula) {
        // clausula follows the filter directly, so it must begin with something like AND or ORDER
        // BY; an empty string keeps just the company filter.
        Query query = getEm().createQuery("Select p From Producao p where p.idEmpresa.idEmpresa = :ide " + clausula);
        query.setParameter("ide", 1);
        return query.getResultList();
    }

    @Override
    public Number contarRegistro(String clausula) {
        // Uses the same filter and clause as listarProducoes(String), so one clause gives matching
        // rows and counts.
        Query query = getEm().createQuery("Select COUNT(p.idProducao) From Producao p where p.idEmpresa.idEmpresa = :ide " + clausula);
        query.setParameter("ide", 1);

        return (Number) query.getSingleResult();
    }

}
