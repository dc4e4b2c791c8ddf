/*
 * Stateless JPA facade for ApuracaoIcms period records. listarByPeriodo matches an exact start
 * date, end date and state code, falling back to the state of the Empresa with id 1 when no code
 * is given. criarApuracao stores a credit balance for a period, updating the first record found or
 * persisting a new one whose state comes from Empresa 1 and whose second balance starts at zero.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.ApuracaoIcms;
import com.rallato.model.Empresa;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class ApuracaoICMSEJB extends FacadeEJB<ApuracaoIcms> implements Serializable {

    @EJB
    EmpresaEJB eEJB;

    public ApuracaoICMSEJB() {
        super(ApuracaoIcms.class);
    }

    public List<ApuracaoIcms> listarByPeriodo(Date dtIni, Date dtFim, String uf) {
        Query query = getEm().createQuery("SELECT a FROM ApuracaoIcms a where a.dtIni = :dtIni AND a.dtFim = :dtFim AND a.uf = :uf order by  a.dtIni desc ");
        query.setParameter("dtIni", dtIni).setParameter("dtFim", dtFim);
        // A null uf falls back to the state of Empresa 1 via EmpresaEJB; a given uf is
        // upper-cased, so "sp" matches "SP".
        query.setParameter("dtIni", dtIni).setParameter("uf", uf == null ? eEJB.empresaLogada2(1).getIdEstado().getUf() : uf.toUpperCase());
        return query.getResultList();
    }

    public void criarApuracao(Date ini, Date fim, BigDecimal valor) {
        try {
            // setMaxResults(1) stops getSingleResult from failing when several records share the
            // period; when none exists it throws, and the catch block creates the record. The
            // lookup ignores uf.
            ApuracaoIcms icms = (ApuracaoIcms) getEm().createQuery("SELECT a FROM  ApuracaoIcms  a where a.dtIni = :dtIni AND a.dtFim = :dtFim").setMaxResults(1).setParameter("dtIni", ini).setParameter("dtFim", fim).getSingleResult();
            System.out.println("TROUXE O ICMS DO ID " + icms.getIdApuracaoIcms());
            // A loaded record without an id is treated as absent and a new one is persisted;
            // otherwise the existing record only gets the new balance.
            if (icms.getIdApuracaoIcms() == null) {
                ApuracaoIcms icmsx = new ApuracaoIcms();
                icmsx.setDtIni(ini);
                icmsx.setDtFim(fim);
                icmsx.setUf(((Empresa) getEm().createQuery("Select e From Empresa e where e.idEmpresa = 1").getSingleResult()).getIdEstado().getUf());
                icmsx.setSaldoCredorIcms(valor);
                icmsx.setSaldoCredorIcmsSt(BigDecimal.ZERO);
                getEm().persist(icmsx);
            } else {
                icms.setSaldoCredorIcms(valor);
                getEm().merge(icms);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ApuracaoIcms icms = new ApuracaoIcms();
            icms.setDtIni(ini);
            icms.setDtFim(fim);
            icms.setUf(((Empresa) getEm().createQuery("Select e From Empresa e where e.idEmpresa = 1").getSingleResult()).getIdEstado().getUf());
            icms.setSaldoCredorIcms(valor);
            icms.setSaldoCredorIcmsSt(BigDecimal.ZERO);
            getEm().persist(icms);
        }
    }

}
