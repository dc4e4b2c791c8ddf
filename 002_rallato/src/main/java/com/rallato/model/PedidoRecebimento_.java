/*
 * Declares the JPA static metamodel for PedidoRecebimento, with one typed SingularAttribute for
 * each of the entity's thirty persistent fields, matching their names and Java types. Criteria
 * queries use these constants; for example, root.get(PedidoRecebimento_.valorRecebido) yields a
 * Path<BigDecimal>, so renaming or retyping an entity field means changing its entry here as well.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The persistence provider assigns these public static volatile fields when the persistence unit
 * starts, and volatile makes the assignment visible to every thread; before that they are null.
 */
@StaticMetamodel(PedidoRecebimento.class)
public class PedidoRecebimento_ { 

    public static volatile SingularAttribute<PedidoRecebimento, String> observacao;
    public static volatile SingularAttribute<PedidoRecebimento, String> comprovanteTefReduzido;
    public static volatile SingularAttribute<PedidoRecebimento, String> despesa;
    public static volatile SingularAttribute<PedidoRecebimento, String> adiquirenteTef;
    public static volatile SingularAttribute<PedidoRecebimento, String> numeroAutorizacaoTef;
    public static volatile SingularAttribute<PedidoRecebimento, String> contasReceberJson;
    public static volatile SingularAttribute<PedidoRecebimento, Integer> idBandeiraCartao;
    public static volatile SingularAttribute<PedidoRecebimento, Bandeira> idBandeira;
    public static volatile SingularAttribute<PedidoRecebimento, AdministradoraTipo> idAdministradoraTipo;
    /**
     * idPedido is typed with the Pedido entity rather than an Integer, so Criteria code can join
     * through it and then use Pedido_ attributes on the joined path.
     */
    public static volatile SingularAttribute<PedidoRecebimento, Pedido> idPedido;
    public static volatile SingularAttribute<PedidoRecebimento, String> comprovanteTefLoja;
    public static volatile SingularAttribute<PedidoRecebimento, Cliente> idCliente;
    public static volatile SingularAttribute<PedidoRecebimento, Date> dataAutorizacao;
    public static volatile SingularAttribute<PedidoRecebimento, String> numeroCartaoTef;
    public static volatile SingularAttribute<PedidoRecebimento, Empresa> idEmpresa;
    public static volatile SingularAttribute<PedidoRecebimento, String> bandeiraTef;
    public static volatile SingularAttribute<PedidoRecebimento, Administradora> idAdministradora;
    public static volatile SingularAttribute<PedidoRecebimento, String> adiantamentoJson;
    public static volatile SingularAttribute<PedidoRecebimento, String> nsuTef;
    public static volatile SingularAttribute<PedidoRecebimento, String> chequeJson;
    public static volatile SingularAttribute<PedidoRecebimento, String> nsuTefTef;
    public static volatile SingularAttribute<PedidoRecebimento, BigDecimal> valorRecebido;
    public static volatile SingularAttribute<PedidoRecebimento, Date> dtRecebimento;
    public static volatile SingularAttribute<PedidoRecebimento, String> comprovanteTefCompleto;
    public static volatile SingularAttribute<PedidoRecebimento, ContasReceber> idContasReceber;
    public static volatile SingularAttribute<PedidoRecebimento, String> numeroControleTef;
    public static volatile SingularAttribute<PedidoRecebimento, String> nomeCliente;
    public static volatile SingularAttribute<PedidoRecebimento, FormaQuitacao> idFormaQuitacao;
    public static volatile SingularAttribute<PedidoRecebimento, Integer> idPedidoRecebimento;
    public static volatile SingularAttribute<PedidoRecebimento, String> status;

}
