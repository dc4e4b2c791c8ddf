package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.PlanoContas;

import java.io.Serializable;

import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import javax.persistence.Query;

@Stateless
public class PlanoContasEJB extends FacadeEJB<PlanoContasEJB> implements Serializable {

    public PlanoContasEJB() {
        super(PlanoContasEJB.class);
    }

    public PlanoContas buscarPlanoContasByCFOP(String cfop) {
        Query query = getEm().createQuery("SELECT p FROM PlanoContas "
                + "p WHERE p.cfopList.cfop= :cfop");
        query.setParameter("cfop", cfop);
        try {
            return (PlanoContas) query.getSingleResult();
        } catch (NoResultException e) {
            return null;
        }
    }

}
