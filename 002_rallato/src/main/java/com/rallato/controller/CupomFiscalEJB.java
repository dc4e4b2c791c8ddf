/*
 * Stateless JPA facade for CupomFiscal that lists receipts by an inclusive date range or by a
 * ReducaoZ, and lists the IdentificacaoEcf rows of the Empresa with id 1. The reduction lookup
 * reads the logged parameter through OUtil, so which query runs depends on that shared setting at
 * call time.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.CupomFiscal;
import com.rallato.model.Empresa;
import com.rallato.model.IdentificacaoEcf;
import com.rallato.model.ReducaoZ;
import com.rallato.util.OUtil;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class CupomFiscalEJB extends FacadeEJB<CupomFiscal> {

    public CupomFiscalEJB() {
        super(CupomFiscal.class);
    }

    public List<CupomFiscal> listarByPeriodo(Date dtIni, Date dtFim) {
        // Both bounds are inclusive, so receipts dated exactly dtIni or dtFim are included.
        Query query = getEm().createQuery("SELECT c FROM CupomFiscal c WHERE c.data BETWEEN :dtIni AND :dtFim");
        query.setParameter("dtIni", dtIni);
        query.setParameter("dtFim", dtFim);
        return query.getResultList();
    }

    /**
     * Lista os cupons fiscais de uma redução Z. Quando o parâmetro de trabalho
     * após a meia-noite está ativo, busca pela faixa de COO da redução;
     * caso contrário, pela data de movimento, empresa e ECF.
     *
     * @param rz
     * @return
     */
    public List<CupomFiscal> listaCuponsFiscaisByReducao(ReducaoZ rz) {
        Query query;
        if (OUtil.parametroLogado().getTrabalhaAposMeiaNoite()) {
            // The COO range is inclusive and still bound to the reduction's ECF, so cooInicial 100
            // and cooFinal 150 select receipts 100 through 150 of that machine only, whatever
            // their dates.
            query = getEm().createQuery("SELECT c from CupomFiscal c WHERE c.coo BETWEEN :cooIni AND :cooFim AND c.idIdentificacaoEcf = :ecf");
            query.setParameter("cooIni", rz.getCooInicial());
            query.setParameter("cooFim", rz.getCooFinal());
            query.setParameter("ecf", rz.getIdEcf());
        } else {
            // Matches the exact movement date together with company and ECF, so a date value
            // carrying a time part matches only receipts stored with that same value.
            query = getEm().createQuery("Select c from CupomFiscal c where c.data = :data and c.idEmpresa = :empresa and c.idIdentificacaoEcf = :ecf");
            query.setParameter("empresa", rz.getIdEmpresa());
            query.setParameter("ecf", rz.getIdEcf());
            query.setParameter("data", rz.getDtMovimento());
        }
        return query.getResultList();
    }
    
    
    public List<IdentificacaoEcf> listarECFs() {
        Query query = getEm().createQuery("select c From IdentificacaoEcf c where c.idEmpresa = :emp");
        query.setParameter("emp", new Empresa(1));
        return query.getResultList();
    }
}
