/*
 * Stateless bean over Pedido, built on FacadeEJB, that loads PedidoRecebimento rows tied to
 * orders. listarRecebimentosDasNFCe collects the order numbers of the given NotaSaida list and
 * queries them in chunks. It keeps only receipts that have both an administradora and its type
 * set.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.NotaSaida;
import com.rallato.model.Pedido;
import com.rallato.model.PedidoRecebimento;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class PedidoEJB extends FacadeEJB<Pedido> {

    public PedidoEJB() {
        super(Pedido.class);
    }

    public List<PedidoRecebimento> listaRecebimentosByPedido(Integer idPedido) {
        Query q = getEm().createQuery("Select pr From PedidoRecebimento pr where pr.idPedido.idPedido = :idPedido");
        q.setParameter("idPedido", idPedido);
        return q.getResultList();
    }

    public List<PedidoRecebimento> listarRecebimentosDasNFCe(List<NotaSaida> nfces) {
        // An empty input returns a new list without querying, so no empty IN list is ever bound.
        if (nfces.isEmpty()) {
            return new ArrayList<>();
        }
        // Lista de números de pedidos referentes as notas
        List<String> idPedidos = nfces.stream()
                .map(n -> n.getNumPedido())
                .collect(Collectors.toList());

        List<PedidoRecebimento> resultado = new ArrayList<>();
        // busca em lotes de 20 NFCe por consulta
        int batchSize = 20;

        // Chunks run over index ranges; 45 numbers give 0–19, 20–39 and 40–44. Duplicate numbers
        // are not removed, so a receipt whose number lands in two chunks is added twice.
        for (int i = 0; i < idPedidos.size(); i += batchSize) {
            List<String> batch = idPedidos.subList(i, Math.min(i + batchSize, idPedidos.size()));
            Query query = getEm().createQuery(
                    "Select pr From PedidoRecebimento pr "
                    + "where pr.idPedido.idPedido IN :pedidos "
                    + "AND pr.idAdministradora IS NOT NULL "
                    + "AND pr.idAdministradoraTipo IS NOT null");
            query.setParameter("pedidos", batch);

            resultado.addAll(query.getResultList());

            // clear detaches everything loaded so far, so the entities in resultado are detached
            // and the persistence context does not grow from chunk to chunk.
            getEm().clear();
        }

        return resultado;
    }

}
