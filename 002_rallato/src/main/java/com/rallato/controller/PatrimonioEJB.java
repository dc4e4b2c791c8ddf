/*
 * Stateless bean that saves, updates and queries Bens through the EntityManager from Conexao. New
 * records get an Empresa built with 1 before merge or persist, and listarTodas filters on that
 * same Empresa value.
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;
import com.rallato.model.Bens;
import com.rallato.model.Empresa;

import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class PatrimonioEJB extends Conexao {

    @EJB
    EmpresaEJB eEJB;

    public PatrimonioEJB() {
    }

    public void salvar(Bens c) {
        c.setIdEmpresa(new Empresa(1));
        // merge copies the state into a managed instance, so the passed object itself stays
        // unmanaged.
        getEm().merge(c);
    }

    public void persist(Bens p) {
        p.setIdEmpresa(new Empresa(1));
        getEm().persist(p);
        // flush sends the insert now, so constraint errors surface inside this call.
        getEm().flush();
    }

    public void atualizar(Bens b) {
        getEm().merge(b);
    }

    public List<Bens> listaBensByPeriodo(Date dtIni, Date dtFim) {
        // BETWEEN includes both end dates.
        Query query = getEm().createQuery("SELECT a FROM Bens a where a.dtBaixa BETWEEN :dtIni AND :dtFim");
        query.setParameter("dtIni", dtIni).setParameter("dtFim", dtFim);
        return query.getResultList();
    }

    public List<Bens> listarTodas() {
        Query query = getEm().createQuery("Select c From Bens c WHERE c.idEmpresa = :ide");
        query.setParameter("ide", new Empresa(1));
        return query.getResultList();
    }

    public Bens reload(Integer id) {
        Query query = getEm().createQuery("Select c From Bens c WHERE c.idBem = :idb");
        query.setParameter("idb", id);
        // getSingleResult throws NoResultException when no Bens has this id.
        return (Bens) query.getSingleResult();
    }
}
