/*
 * Declares the JPA static metamodel for the Pedido entity, with typed constants for its scalar
 * fields, its entity-valued links and three list-valued associations. Singular attributes are read
 * with Path.get, while the ListAttribute members need a join from a Root or From to reach their
 * elements. As with the other metamodel classes, the provider fills these static fields when the
 * persistence unit starts.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Pedido.class)
public class Pedido_ { 

    public static volatile SingularAttribute<Pedido, String> formaPagamento;
    public static volatile SingularAttribute<Pedido, BigDecimal> valorTroco;
    public static volatile SingularAttribute<Pedido, String> observacao;
    public static volatile SingularAttribute<Pedido, BigDecimal> desconto;
    public static volatile SingularAttribute<Pedido, Date> horaEntrega;
    public static volatile SingularAttribute<Pedido, Boolean> sistema;
    public static volatile SingularAttribute<Pedido, String> numeroTelefone;
    public static volatile SingularAttribute<Pedido, Boolean> entregaProgramada;
    public static volatile SingularAttribute<Pedido, String> logradouroEntrega;
    public static volatile SingularAttribute<Pedido, String> urlMapsDelivery;
    public static volatile SingularAttribute<Pedido, Date> dataFaturamento;
    /**
     * recebimentoList, pedidoRecebimentoList and cupomFiscalList are collections; joining one of
     * them yields a result row per element, so a Pedido with three matching elements appears three
     * times unless the query uses distinct.
     */
    public static volatile ListAttribute<Pedido, Recebimento> recebimentoList;
    public static volatile SingularAttribute<Pedido, Boolean> levarTroco;
    public static volatile SingularAttribute<Pedido, BigDecimal> trocoPara;
    public static volatile SingularAttribute<Pedido, BigDecimal> totalReal;
    public static volatile SingularAttribute<Pedido, BigDecimal> totalPedido;
    public static volatile SingularAttribute<Pedido, Empresa> idEmpresa;
    public static volatile SingularAttribute<Pedido, BigDecimal> taxaServico;
    public static volatile SingularAttribute<Pedido, Administradora> idAdministradora;
    public static volatile SingularAttribute<Pedido, BigDecimal> couvert;
    public static volatile SingularAttribute<Pedido, BigDecimal> acrescimo;
    public static volatile SingularAttribute<Pedido, String> longitudeEntrega;
    public static volatile SingularAttribute<Pedido, Boolean> reservada;
    /**
     * situcao is spelled as declared, and queries must use this exact name to match the entity
     * attribute.
     */
    public static volatile SingularAttribute<Pedido, String> situcao;
    public static volatile SingularAttribute<Pedido, String> nome;
    public static volatile SingularAttribute<Pedido, Date> dtAlteracao;
    public static volatile SingularAttribute<Pedido, String> numeroEntrega;
    public static volatile SingularAttribute<Pedido, String> complementoEntrega;
    public static volatile SingularAttribute<Pedido, Integer> numeroPessoas;
    public static volatile SingularAttribute<Pedido, Integer> distanciaEntregaMetros;
    public static volatile SingularAttribute<Pedido, String> informacoesFisco;
    /**
     * Joining here walks from a Pedido to its PedidoRecebimento elements;
     * PedidoRecebimento_.idPedido provides navigation from the other side.
     */
    public static volatile ListAttribute<Pedido, PedidoRecebimento> pedidoRecebimentoList;
    public static volatile SingularAttribute<Pedido, String> ufEntrega;
    public static volatile SingularAttribute<Pedido, String> tipoLogradouroEntrega;
    public static volatile SingularAttribute<Pedido, Date> dtRetornoEntrega;
    public static volatile SingularAttribute<Pedido, Usuario> idUsuario;
    /**
     * idCupomFiscal is a single CupomFiscal link, separate from cupomFiscalList: reach the first
     * with get and the second with a join.
     */
    public static volatile SingularAttribute<Pedido, CupomFiscal> idCupomFiscal;
    public static volatile SingularAttribute<Pedido, Date> dtFechamento;
    public static volatile SingularAttribute<Pedido, Bandeira> idBandeira;
    public static volatile SingularAttribute<Pedido, AdministradoraTipo> idAdministradoraTipo;
    /**
     * This idPedido is Pedido's Integer key, whereas PedidoRecebimento_.idPedido is typed with the
     * Pedido entity itself.
     */
    public static volatile SingularAttribute<Pedido, Integer> idPedido;
    public static volatile SingularAttribute<Pedido, String> cepEntrega;
    public static volatile SingularAttribute<Pedido, String> senha;
    public static volatile SingularAttribute<Pedido, Date> dtSaiuEntrega;
    public static volatile SingularAttribute<Pedido, Cliente> idCliente;
    public static volatile SingularAttribute<Pedido, String> latitudeEntrega;
    public static volatile ListAttribute<Pedido, CupomFiscal> cupomFiscalList;
    public static volatile SingularAttribute<Pedido, Boolean> retirada;
    public static volatile SingularAttribute<Pedido, Boolean> balcao;
    public static volatile SingularAttribute<Pedido, String> pontoReferencia;
    public static volatile SingularAttribute<Pedido, String> numeroComanda;
    public static volatile SingularAttribute<Pedido, String> bairroEntrega;
    public static volatile SingularAttribute<Pedido, String> nomeEntregador;
    public static volatile SingularAttribute<Pedido, Integer> usuarioResponsavel;
    public static volatile SingularAttribute<Pedido, String> cidadeEntrega;
    public static volatile SingularAttribute<Pedido, String> tipoPedido;
    public static volatile SingularAttribute<Pedido, Integer> terminal;
    /**
     * Pedido_.valorRecebido is a different attribute object from PedidoRecebimento_.valorRecebido,
     * although both are BigDecimal; pass the one whose owning type matches the path being queried.
     */
    public static volatile SingularAttribute<Pedido, BigDecimal> valorRecebido;
    public static volatile SingularAttribute<Pedido, Integer> numPedido;
    public static volatile SingularAttribute<Pedido, Date> dtFimProducao;
    public static volatile SingularAttribute<Pedido, BigDecimal> descontoPromocional;
    public static volatile SingularAttribute<Pedido, BigDecimal> taxaEntrega;
    public static volatile SingularAttribute<Pedido, String> distancia;
    public static volatile SingularAttribute<Pedido, Date> dtAbertura;
    /**
     * numeroPedido and numPedido are two separate Integer attributes, so pick the one whose exact
     * name the query needs; the types alone cannot tell them apart.
     */
    public static volatile SingularAttribute<Pedido, Integer> numeroPedido;

}
