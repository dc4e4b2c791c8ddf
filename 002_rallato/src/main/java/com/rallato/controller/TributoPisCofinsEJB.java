/*
 * Queries and saves Tributopiscofins records through the entity manager inherited from FacadeEJB:
 * a saving method, an autocomplete search, a full listing, and a lookup of the first record by
 * outgoing or incoming PIS CST.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.Tributopiscofins;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class TributoPisCofinsEJB extends FacadeEJB<Tributopiscofins> {

    public TributoPisCofinsEJB() {
        super(Tributopiscofins.class);
    }

    @EJB
    EmpresaEJB eEJB;

    public void salvar(Tributopiscofins ncm) {
        // merge inserts a new record or updates an existing one, and returns a managed copy rather
        // than managing the argument itself.
        getEm().merge(ncm);
    }

    public List<Tributopiscofins> autoCompleteTributopiscofins(String par) {
        // par matches codigo as a prefix and descricao as a substring. For example, "12" becomes
        // "12%" and "%12%". Only records whose codigo also appears in Ibpt are returned.
        Query query = getEm().createQuery("Select n From Tributopiscofins n where ((n.codigo like :par) or (n.descricao like :desc)) and n.codigo in (select i.codigo from Ibpt i)");
        query.setParameter("par", par + "%");
        query.setParameter("desc", "%" + par + "%");
        return query.getResultList();
    }
    
    public List<Tributopiscofins> listarTributopiscofins() {
        Query query = getEm().createQuery("Select n From Tributopiscofins n");
        return query.getResultList();
    }
    /**
     * Ordering by id makes the choice deterministic: when several records share the CST, the one
     * with the lowest id wins. Returns null when none match.
     */
    public Tributopiscofins consultaPisSaida(String codigo) {
        Query query = getEm().createQuery("Select n From Tributopiscofins n where n.cstPisSaida = :cod ORDER BY n.idTributoPisCofins");
        query.setParameter("cod", codigo);
        List<Tributopiscofins> tributos = query.getResultList();
        if(tributos.isEmpty()){
            return null;
        }else{
            return tributos.get(0);
        }
    }
    /**
     * Works the same way as consultaPisSaida, but matches the incoming PIS CST.
     */
    public Tributopiscofins consultaPisEntrada(String codigo) {
        Query query = getEm().createQuery("Select n From Tributopiscofins n where n.cstPisEntrada = :cod ORDER BY n.idTributoPisCofins");
        query.setParameter("cod", codigo);
        List<Tributopiscofins> tributos = query.getResultList();
        if(tributos.isEmpty()){
            return null;
        }else{
            return tributos.get(0);
        }
    }
}
