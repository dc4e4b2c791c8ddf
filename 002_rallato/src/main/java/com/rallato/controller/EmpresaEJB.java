/*
 * Stateless data access for Empresa and Parametro, built directly on Conexao's EntityManager
 * rather than the generic facade. It merges either entity, looks up a company or its parameters by
 * id, finds the matriz and filiais through the matriz flag, and writes licenca through bulk JPQL
 * updates. Several methods fix the company id at 1, the same id the other facades here query.
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;
import com.rallato.model.Empresa;
import com.rallato.model.Parametro;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class EmpresaEJB extends Conexao {

    Map<String, Object> map = new HashMap<>();

    public Empresa Atualizar(Empresa empresa) {
        return getEm().merge(empresa);
    }

    public void atualizarParametro(Parametro p) {
        getEm().merge(p);
    }

    /**
     * Any failure, including no company with that id, returns null instead of throwing.
     */
    public Empresa empresaLogada2(Integer idEmpresa) {
        try {
            return (Empresa) getEm().createQuery("select e From Empresa e where e.idEmpresa = :id").setParameter("id", idEmpresa).getSingleResult();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The path p.idEmpresa.idEmpresa compares the related company's key, so both overloads return
     * the same Parametro for the same id; a null empresa fails inside the try and also yields
     * null.
     */
    public Parametro parametrosLogado2(Empresa empresa) {
        try {
            Query query = getEm().createQuery("Select p From Parametro p where p.idEmpresa.idEmpresa = :ide");
            query.setParameter("ide", empresa.getIdEmpresa());
            return (Parametro) query.getSingleResult();
        } catch (Exception e) {
            return null;
        }
    }

    public Parametro parametrosLogado2(Integer idEmpresa) {
        try {
            Query query = getEm().createQuery("Select p From Parametro p where p.idEmpresa.idEmpresa = :ide");
            query.setParameter("ide", idEmpresa);
            return (Parametro) query.getSingleResult();
        } catch (Exception e) {
            return null;
        }
    }

    public Parametro buscaParametroPorEmpresa(Empresa emp) {
        // Unlike parametrosLogado2, this compares the association with the entity itself and lets
        // getSingleResult throw when zero or several parameters match.
        Query q = getEm().createQuery("Select p From Parametro p where p.idEmpresa = :emp");
        q.setParameter("emp", emp);
        return (Parametro) q.getSingleResult();
    }

    public List<Empresa> getMatriz() {
        Query query = getEm().createQuery("Select e From Empresa e where e.matriz = 1");
        // The limit caps the list at one matriz even if several rows are flagged; no matriz gives
        // an empty list.
        query.setMaxResults(1);
        return query.getResultList();
    }

    public Empresa pegaMatriz() {
        Query query = getEm().createQuery("Select e From Empresa e where e.matriz = 1");
        query.setMaxResults(1);
        // With the limit, this throws only when no matriz exists; getMatrizPrincipal has no limit,
        // so it also throws when two rows are flagged.
        return (Empresa) query.getSingleResult();
    }

    public List<Empresa> getFilialLogada() {
        // Returns company 1 only when it is not flagged as matriz; otherwise the list is empty.
        Query query = getEm().createQuery("Select e From Empresa e where e.matriz = 0 and e.idEmpresa =:par");
        query.setParameter("par", 1);
        return query.getResultList();

    }

    public Empresa getMatrizPrincipal() {
        Query query = getEm().createQuery("Select e From Empresa e where e.matriz = 1");
        return (Empresa) query.getSingleResult();
    }

    public List<Empresa> getFiliais() {
        // Returns every non-matriz company except id 1, so company 1 never appears here.
        Query query = getEm().createQuery("Select e From Empresa e where e.idEmpresa !=:par and e.matriz = 0");
        query.setParameter("par", 1);
        return query.getResultList();
    }

    /**
     * Atualiza a chave de licença da empresa de id 1.
     */
    public void atualizaChave(String chave) {
        // A bulk update bypasses the persistence context, so an Empresa already loaded there keeps
        // its old licenca until it is refreshed. executeUpdate also needs an active transaction,
        // which the container supplies to stateless bean methods by default.
        Query query = getEm().createQuery("update Empresa e set e.licenca = :chave where e.idEmpresa = :idEmp");
        query.setParameter("idEmp", 1);
        query.setParameter("chave", chave);
        query.executeUpdate();
    }

    public void atualizaChave(String chave, Empresa empresa) {
        Query query = getEm().createQuery("update Empresa e set e.licenca = :chave where e.idEmpresa = :idEmp");
        query.setParameter("idEmp", empresa.getIdEmpresa());
        query.setParameter("chave", chave);
        query.executeUpdate();
    }

    public Parametro getParametro() {
        // A typed query, so no cast is needed; getSingleResult throws if company 1 has no
        // Parametro or has several.
        return getEm().createQuery("Select p From Parametro  p where p.idEmpresa.idEmpresa = 1", Parametro.class).getSingleResult();
    }

}
