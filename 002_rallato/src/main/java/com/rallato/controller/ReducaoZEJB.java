/*
 * Stateless bean listing company 1's ReducaoZ records whose movement date falls within an
 * inclusive range, ordered by crz.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.Empresa;
import com.rallato.model.ReducaoZ;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class ReducaoZEJB extends FacadeEJB<ReducaoZ> {

    public ReducaoZEJB() {
        super(ReducaoZ.class);
    }

    public List<ReducaoZ> listarByPeriodo(Date dtINI, Date dtFIM) {
        Query query = getEm().createQuery("SELECT r FROM ReducaoZ r where r.idEmpresa = :emp and r.dtMovimento >= :ini and r.dtMovimento <= :fim order by r.crz");
        // The association is compared with an Empresa built from id 1, and JPA matches entities by
        // identifier.
        query.setParameter("emp", new Empresa(1));
        query.setParameter("ini", dtINI);
        query.setParameter("fim", dtFIM);
        return query.getResultList();
    }
}
