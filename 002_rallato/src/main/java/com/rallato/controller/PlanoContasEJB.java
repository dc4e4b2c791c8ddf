/*
 * Finds the PlanoContas linked through its cfopList to a CFOP code, returning null when none
 * matches.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.PlanoContas;

import java.io.Serializable;

import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import javax.persistence.Query;

@Stateless
public class PlanoContasEJB extends FacadeEJB<PlanoContas> implements Serializable {

    public PlanoContasEJB() {
        super(PlanoContas.class);
    }

    public PlanoContas buscarPlanoContasByCFOP(String cfop) {
        Query query = getEm().createQuery("SELECT p FROM PlanoContas "
                + "p JOIN p.cfopList c WHERE c.cfop= :cfop");
        query.setParameter("cfop", cfop);
        // Only NoResultException is caught; a CFOP joined to several plans makes getSingleResult
        // throw NonUniqueResultException to the caller.
        try {
            return (PlanoContas) query.getSingleResult();
        } catch (NoResultException e) {
            return null;
        }
    }

}
