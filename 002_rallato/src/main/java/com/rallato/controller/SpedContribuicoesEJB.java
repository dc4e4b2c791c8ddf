/*
 * Lists the PIS and COFINS data of note items in a date range and writes edited values back.
 * buscarItens chooses outgoing items, incoming items or both. Each query projects 16 columns into
 * an Object[] that the ItemSpedDTO constructor reads by position, and every resulting item is then
 * passed to validarCampos. atualizarItem turns an edited DTO into one bulk JPQL UPDATE on the
 * matching item entity, after resolving its CFOP code to a Cfop entity. The injected EntityManager
 * is the only state.
 */
package com.rallato.controller;

import com.rallato.dto.ItemSpedDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class SpedContribuicoesEJB {

    @PersistenceContext
    private EntityManager em;

    /**
     * A tipo of "S" selects only outgoing items, "E" only incoming ones, and null or empty selects
     * both, with outgoing items listed first. Any other value returns an empty list. cstVazio is
     * unboxed while the query text is built, so it must not be null.
     */
    public List<ItemSpedDTO> buscarItens(Date inicio, Date fim,
                                         String tipo, String cst, String cfop, Boolean cstVazio) {

        List<ItemSpedDTO> itens = new ArrayList<>();

        if (tipo == null || tipo.isEmpty() || tipo.equals("S")) {
            itens.addAll(buscarItensSaida(inicio, fim, cst, cfop, cstVazio));
        }

        if (tipo == null || tipo.isEmpty() || tipo.equals("E")) {
            itens.addAll(buscarItensEntrada(inicio, fim, cst, cfop, cstVazio));
        }

        // Validação campo a campo
        itens.forEach(ItemSpedDTO::validarCampos);

        return itens;
    }

    // =========================
    // ENTRADA
    // =========================
    private List<ItemSpedDTO> buscarItensEntrada(Date inicio, Date fim,
                                                 String cst, String cfop, Boolean cstVazio) {

        // The column order must match the ItemSpedDTO Object[] constructor: type marker, number,
        // emission date, product description, CFOP code, PIS CST, base and value, COFINS CST, base
        // and value, model, situation, PIS and COFINS rates, and item id. Incoming notes supply an
        // empty string in the situation slot. BETWEEN includes both bounds.
        String jpql =
                "SELECT 'E', n.numero, n.dtEmissao, i.idProduto.descricao, i.idCfop.cfop, "
                        + "i.cstPis, i.bcPis, i.vPis, "
                        + "i.cstCofins, i.bcCofins, i.vCofins, "
                        + "n.modelo, '', i.aliqPis, i.aliqCofins, i.idNotaEntradaItem "
                        + " FROM NotaEntradaItem i "
                        + "JOIN i.idNotaEntrada n "
                        + "WHERE n.dtEmissao BETWEEN :inicio AND :fim "+(cstVazio?" and (i.cstPis is null or i.cstCofins is null) ":"");

        // The text is printed before the optional cst and cfop clauses are appended, so those
        // clauses never appear in the printed query.
        System.out.println(jpql);
        // The cst filter checks only the PIS CST. These conditions must match the ones guarding
        // setParameter below, because a clause without its parameter, or a parameter without its
        // clause, makes the query fail.
        if (cst != null && !cst.isEmpty()) {
            jpql += " AND i.cstPis = :cst";
        }
        if (cfop != null && !cfop.isEmpty()) {
            jpql += " AND i.idCfop.cfop = :cfop";
        }

        Query query = em.createQuery(jpql)
                .setParameter("inicio", inicio)
                .setParameter("fim", fim);

        if (cst != null && !cst.isEmpty()) {
            query.setParameter("cst", cst);
        }
        if (cfop != null && !cfop.isEmpty()) {
            query.setParameter("cfop", cfop);
        }

        // Each row is an Object[] because the select lists several expressions.
        List<Object[]> results = query.getResultList();

        List<ItemSpedDTO> itens = new ArrayList<>();
        for (Object[] t : results) {
            itens.add(new ItemSpedDTO(t));
        }
        return itens;
    }

    // =========================
    // SAIDA
    // =========================
    private List<ItemSpedDTO> buscarItensSaida(Date inicio, Date fim,
                                               String cst, String cfop, Boolean cstVazio) {

        // Same positional layout as the incoming query. It reads the outgoing item's differently
        // named fields, and the note's real situacao fills slot 13.
        String jpql =
                "SELECT 'S', n.numero, n.dtEmissao, i.idProduto.descricao, i.idCfop.cfop, "
                        + "i.cstPis, i.baseCalculoPis, i.valorPis, "
                        + "i.cstCofins, i.baseCalculoCofins, i.valorCofins, "
                        + "n.modelo, n.situacao, i.aliquotaPis, i.aliquotaCofins, i.idNotaSaidaItem "
                        + "FROM NotaSaidaItem i "
                        + "JOIN i.idNotaSaida n "
                        + "WHERE n.dtEmissao BETWEEN :inicio AND :fim "+(cstVazio?" and (i.cstPis is null or i.cstCofins is null) ":"");

        System.out.println(jpql);
        if (cst != null && !cst.isEmpty()) {
            jpql += " AND i.cstPis = :cst";
        }
        if (cfop != null && !cfop.isEmpty()) {
            jpql += " AND i.idCfop.cfop = :cfop";
        }

        Query query = em.createQuery(jpql)
                .setParameter("inicio", inicio)
                .setParameter("fim", fim);

        // These guards mirror the clause conditions above for the same reason as in the incoming
        // query.
        if (cst != null && !cst.isEmpty()) {
            query.setParameter("cst", cst);
        }
        if (cfop != null && !cfop.isEmpty()) {
            query.setParameter("cfop", cfop);
        }

        List<Object[]> results = query.getResultList();

        List<ItemSpedDTO> itens = new ArrayList<>();
        for (Object[] t : results) {
            itens.add(new ItemSpedDTO(t));
        }
        return itens;
    }

    // =========================
    // UPDATE
    // =========================
    public void atualizarItem(ItemSpedDTO dto) {

        // Only "S" targets NotaSaidaItem, and any other value, including null, updates
        // NotaEntradaItem.
        String tipo = dto.getTipoNota();
        Query q;

        if ("S".equals(tipo)) {
            q = em.createQuery(
                    "UPDATE NotaSaidaItem i SET " +
                            "i.cstPis = :cst, " +
                            "i.idCfop = :cfop, " +
                            "i.baseCalculoPis = :base, " +
                            "i.valorPis = :valor, " +
                            "i.cstCofins = :cstCofins, " +
                            "i.baseCalculoCofins = :baseCofins, " +
                            "i.valorCofins = :valorCofins " +
                            "WHERE i.idNotaSaidaItem = :item"
            );
        } else {
            q = em.createQuery(
                    "UPDATE NotaEntradaItem i SET " +
                            "i.cstPis = :cst, " +
                            "i.idCfop = :cfop, " +
                            "i.bcPis = :base, " +
                            "i.vPis = :valor, " +
                            "i.cstCofins = :cstCofins, " +
                            "i.bcCofins = :baseCofins, " +
                            "i.vCofins = :valorCofins " +
                            "WHERE i.idNotaEntradaItem = :item"
            );
        }

        q.setParameter("cst", dto.getCstPis());
        // Loads the first Cfop entity with the DTO's code. If no Cfop has that code,
        // getSingleResult throws NoResultException and no update runs.
        q.setParameter("cfop", em.createQuery("SELECT c FROM Cfop c WHERE c.cfop = :cfop").setParameter("cfop", dto.getCfop()).setMaxResults(1).getSingleResult());
        q.setParameter("base", dto.getBasePis());
        q.setParameter("valor", dto.getValorPis());

        q.setParameter("cstCofins", dto.getCstCofins());
        q.setParameter("baseCofins", dto.getBaseCofins());
        q.setParameter("valorCofins", dto.getValorCofins());
        q.setParameter("item", dto.getIdItem());

        // One row is changed, keyed by dto.getIdItem(). PIS and COFINS rates are not written. A
        // bulk update bypasses the persistence context, so Item entities already loaded in it keep
        // their old values.
        q.executeUpdate();
    }
}
