/*
 * Static JPA metamodel for CupomFiscal that gives Criteria queries typed handles for its
 * attributes. The provider fills every field when the persistence unit starts, so code running
 * before then, such as static initializers, sees null. Four fields are collection-valued
 * ListAttribute handles to related rows, and the rest are single-valued.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CupomFiscal.class)
public class CupomFiscal_ {
    public static volatile SingularAttribute<CupomFiscal, String> coo;
    public static volatile SingularAttribute<CupomFiscal, String> situacao;
    public static volatile SingularAttribute<CupomFiscal, Date> data;
    public static volatile SingularAttribute<CupomFiscal, BigDecimal> desconto;
    public static volatile SingularAttribute<CupomFiscal, BigDecimal> troco;
    public static volatile SingularAttribute<CupomFiscal, Date> hora;
    public static volatile SingularAttribute<CupomFiscal, Boolean> sistema;
    public static volatile SingularAttribute<CupomFiscal, Integer> idCupomFiscal;
    public static volatile SingularAttribute<CupomFiscal, String> ccf;
    public static volatile SingularAttribute<CupomFiscal, Usuario> idUsuario;
    /**
     * idPedido is a single Pedido while pedidoList holds many, so the two are separate paths to
     * Pedido and a query must pick the one it means.
     */
    public static volatile SingularAttribute<CupomFiscal, Pedido> idPedido;
    public static volatile SingularAttribute<CupomFiscal, String> codloja;
    public static volatile ListAttribute<CupomFiscal, NotaFiscalCupomFiscal> notaFiscalCupomFiscalList;
    public static volatile SingularAttribute<CupomFiscal, Cliente> idCliente;
    /**
     * In cb.isFalse(root.get(CupomFiscal_.cancelado)), rows whose column is null match neither
     * isTrue nor isFalse under SQL null rules.
     */
    public static volatile SingularAttribute<CupomFiscal, Boolean> cancelado;
    public static volatile SingularAttribute<CupomFiscal, BigDecimal> valorimpest;
    public static volatile SingularAttribute<CupomFiscal, BigDecimal> valorimpfed;
    public static volatile SingularAttribute<CupomFiscal, String> numecf;
    public static volatile SingularAttribute<CupomFiscal, Empresa> idEmpresa;
    public static volatile SingularAttribute<CupomFiscal, BigDecimal> acrescimo;
    public static volatile SingularAttribute<CupomFiscal, String> endereco;
    public static volatile ListAttribute<CupomFiscal, CupomItem> cupomItemList;
    public static volatile SingularAttribute<CupomFiscal, String> fonte;
    public static volatile SingularAttribute<CupomFiscal, String> chave;
    public static volatile ListAttribute<CupomFiscal, Pedido> pedidoList;
    public static volatile SingularAttribute<CupomFiscal, Date> dtAlteracao;
    public static volatile SingularAttribute<CupomFiscal, String> nome;
    /**
     * Joining cupomFiscalTotalizadorList reaches the totalizer rows, whose own metamodel holds
     * idCupomFiscal pointing back to CupomFiscal.
     */
    public static volatile ListAttribute<CupomFiscal, CupomFiscalTotalizador> cupomFiscalTotalizadorList;
    public static volatile SingularAttribute<CupomFiscal, String> codoperadorcaixa;
    public static volatile SingularAttribute<CupomFiscal, String> cgccpf;
    public static volatile SingularAttribute<CupomFiscal, Boolean> importado;
    /**
     * subtotal, desconto, acrescimo, troco and totalpago are BigDecimal handles, so cb.sum over
     * any of them yields an Expression<BigDecimal>.
     */
    public static volatile SingularAttribute<CupomFiscal, BigDecimal> subtotal;
    public static volatile SingularAttribute<CupomFiscal, IdentificacaoEcf> idIdentificacaoEcf;
    public static volatile SingularAttribute<CupomFiscal, BigDecimal> totalpago;
    public static volatile SingularAttribute<CupomFiscal, String> versao;

}
