/*
 * Manages Unidade records through Conexao's entity manager: find-or-create by name, update,
 * delete, listing and lookup by id.
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;
import com.rallato.model.Unidade;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import javax.persistence.Query;

@Stateless
public class UnidadeEJB extends Conexao {

    /**
     * The name is uppercased first, so lookup and creation always use the same case, and a null
     * medida throws NullPointerException. If no unit has that name, one is persisted with name and
     * description both set to it, then read back by the same query. If several units share the
     * name, getSingleResult throws NonUniqueResultException, which is not caught.
     */
    public Unidade getUnidadeByNome(String medida) {
        medida = medida.toUpperCase();
        try {
            Query query = getEm().createQuery("Select u From Unidade u where u.nome = :medida");
            query.setParameter("medida", medida);
            return (Unidade) query.getSingleResult();
        } catch (NoResultException e) {
            Unidade u = new Unidade();
            u.setNome(medida);
            u.setDescricao(medida);
            getEm().persist(u);
            Query query = getEm().createQuery("Select u From Unidade u where u.nome = :medida");
            query.setParameter("medida", medida);
            return (Unidade) query.getSingleResult();
        }
    }

    public void Atualizar(Unidade unidade) {
        getEm().merge(unidade);
    }

    public void Excluir(Unidade unidade) {
        // getReference yields a managed instance by id, so a detached argument can be removed
        // without its state being loaded first.
        unidade = getEm().getReference(Unidade.class, unidade.getIdUnidade());
        getEm().remove(unidade);
    }

    public List<Unidade> listarTodos() {
        return getEm().createQuery("select u From Unidade u").getResultList();
    }

    public Unidade SelecionarPorID(Integer idUnidade) {
        // Throws NoResultException when no unit has the id.
        return (Unidade) getEm().createQuery("select f From Unidade f where f.idUnidade = :id").setParameter("id", idUnidade).getSingleResult();
    }
}
