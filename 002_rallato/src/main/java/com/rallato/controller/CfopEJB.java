/*
 * Stateless JPA facade for Cfop with two single-row lookups. The lookup by id lets getSingleResult
 * throw when zero or several rows match. The lookup by the fixed code "1253" returns null on any
 * failure.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.Cfop;

import javax.ejb.Stateless;

@Stateless
public class CfopEJB extends FacadeEJB<Cfop> {

    public CfopEJB() {
        super(Cfop.class);
    }

    public Cfop selecionaPorId(Integer id) {
        return (Cfop) getEm().createQuery("Select c From Cfop c where c.idCfop = :id").setParameter("id", id).getSingleResult();
    }

    public Cfop cfopDeEnergia() {
        try {
            return (Cfop) getEm().createQuery("Select c From Cfop c where c.cfop = :cfop").setParameter("cfop", "1253").getSingleResult();
        } catch (Exception e) {
            return null;
        }
    }

}
