/*
 * Stateless JPA facade for Cst codes, looked up by code within a tipo of either "CST" or "CSOSN",
 * plus a merge of a Tributopiscofins entity through the same EntityManager.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.Cst;
import com.rallato.model.Tributopiscofins;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class CstEJB extends FacadeEJB<Cst> {

    @EJB
    EmpresaEJB eEJB;
    
    public CstEJB() {
        super(Cst.class);
    }

    /**
     * Merges a Tributopiscofins, not a Cst, inserting or updating that entity regardless of this
     * facade's own type.
     */
    public void salvar(Tributopiscofins ncm) {
        getEm().merge(ncm);
    }

    public Cst consultaCST(String codigo) {
        Query query = getEm().createQuery("Select n From Cst n where n.cst = :cod and n.tipo= :tipo");
        query.setParameter("cod", codigo);
        query.setParameter("tipo", "CST");
        List<Cst> tributos = query.getResultList();
        // Reading a list rather than a single result means no match gives null and duplicate codes
        // give the first row, with no exception in either case.
        if (tributos.isEmpty()) {
            return null;
        } else {
            return tributos.get(0);
        }
    }

    public Cst consultaCSTCSOSN(String codigo) {
        Query query = getEm().createQuery("Select n From Cst n where n.cst = :cod and n.tipo = :tipo");
        query.setParameter("cod", codigo);
        query.setParameter("tipo", "CSOSN");
        List<Cst> tributos = query.getResultList();
        if (tributos.isEmpty()) {
            return null;
        } else {
            return tributos.get(0);
        }
    }
}
