/*
 * Exposes each persistent attribute of the NotaEntradaItem entity as a typed static handle for JPA
 * Criteria queries, so a query names a column or relation through a field here instead of a
 * string. The persistence provider assigns these fields when the persistence unit starts, and each
 * one is null until then. A field's name must match an attribute of NotaEntradaItem exactly, or
 * the provider leaves it unset. The entity-typed handles are the ones a query can join through to
 * reach the related entity's own metamodel.
 */
package com.rallato.model;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The annotation argument binds this class to NotaEntradaItem, and the trailing underscore in the
 * class name follows the standard metamodel naming convention.
 */
@StaticMetamodel(NotaEntradaItem.class)
public class NotaEntradaItem_ {

	/**
	 * The fields are volatile so that, once the provider writes them, every thread that builds a
	 * query sees the assigned handle rather than a stale null.
	 */
	public static volatile SingularAttribute<NotaEntradaItem, String> modalidadeBaseCalculoIcmsSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> aliqPis;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> desconto;
	public static volatile SingularAttribute<NotaEntradaItem, String> ufst;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> baseCalculoIcmsStForaNf;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> percentualDiferimento;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> bcCofins;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> bcPis;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> vCofins;
	public static volatile SingularAttribute<NotaEntradaItem, String> cstPis;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorUnitario;
	/**
	 * The handle for the Integer key; comparisons through it take Integer values.
	 */
	public static volatile SingularAttribute<NotaEntradaItem, Integer> idNotaEntradaItem;
	/**
	 * The handle is typed Produto rather than a numeric id, so root.get(idProduto) yields a path
	 * to the product entity and root.join(idProduto) opens a join to it.
	 */
	public static volatile SingularAttribute<NotaEntradaItem, Produto> idProduto;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> percentualAdicionadoIcmsSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorTotal;
	public static volatile SingularAttribute<NotaEntradaItem, Bens> idBem;
	public static volatile SingularAttribute<NotaEntradaItem, Integer> numeroItem;
	/**
	 * Quantities here and in quantidadeEstoqueMovimentada are BigDecimal, so cb.sum over them
	 * keeps exact decimal values instead of floating-point rounding.
	 */
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> quantidade;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorIpi;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> baseCalculoIpi;
	/**
	 * The handle is typed Cst, an entity, while cstPis and cstCofins are plain Strings, so only
	 * this one can be joined.
	 */
	public static volatile SingularAttribute<NotaEntradaItem, Cst> idCst;
	public static volatile SingularAttribute<NotaEntradaItem, String> codigoFornecedor;
	public static volatile SingularAttribute<NotaEntradaItem, Integer> sequencia;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> aliquotaIcmsSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> pFcpSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorBcSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorIcmsDiferimento;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorIcmsStRetido;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> aliquotaIcms;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorBcIcmsStRetido;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> baseCalculoICMSDest;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> totalTributo;
	/**
	 * The handle is typed NotaEntrada, so a join from an item reaches the note's attributes
	 * through NotaEntrada_. NotaEntrada_.notaEntradaItemList gives the path in the opposite
	 * direction.
	 */
	public static volatile SingularAttribute<NotaEntradaItem, NotaEntrada> idNotaEntrada;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> vCredICMSSN;
	public static volatile SingularAttribute<NotaEntradaItem, Unidade> idUnidade;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> pBCOp;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> aliqIcmsStForaNf;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> pCredSN;
	/**
	 * idCfopEmissor and idCfop both point to Cfop. A query that needs both must open two separate
	 * Join objects, one per handle, or it will read the same CFOP twice.
	 */
	public static volatile SingularAttribute<NotaEntradaItem, Cfop> idCfopEmissor;
	public static volatile SingularAttribute<NotaEntradaItem, String> motivoDesoneracao;
	public static volatile SingularAttribute<NotaEntradaItem, String> cstCofins;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> baseCalculoIcms;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorIcmsStForaNf;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> pRedBC;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorIcmsDest;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> quantidadeEstoqueMovimentada;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> vFcpSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorIcmsSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> vBcFcpSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> aliquotaIpi;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> aliqCofins;
	/**
	 * This is the second Cfop-typed handle; see idCfopEmissor for the separate-join rule.
	 */
	public static volatile SingularAttribute<NotaEntradaItem, Cfop> idCfop;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> vPis;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorIcms;
	public static volatile SingularAttribute<NotaEntradaItem, String> modalidadeBaseCalculoIcms;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> percentualReduzidoBcSt;
	public static volatile SingularAttribute<NotaEntradaItem, BigDecimal> valorIcmsDesonerado;

}
