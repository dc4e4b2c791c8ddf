/*
 * Provides typed static attribute handles for the NotaEntrada entity, which JPA Criteria queries
 * use to name its columns and relations without strings. The provider assigns the fields at
 * startup. ListAttribute fields stand for collections that a query joins into. SingularAttribute
 * fields stand for single values or single entity references. notaEntradaItemList and
 * NotaEntradaItem_.idNotaEntrada give the paths from a note to its items and from an item back to
 * its note.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Binds this metamodel to the NotaEntrada entity, whose attribute names these fields must match
 * one for one.
 */
@StaticMetamodel(NotaEntrada.class)
public class NotaEntrada_ {

	public static volatile SingularAttribute<NotaEntrada, Transportadora> idTransportadora;
	public static volatile SingularAttribute<NotaEntrada, String> tipo;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> desconto;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> outrasDespesas;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorTotalIpi;
	public static volatile SingularAttribute<NotaEntrada, String> uf;
	public static volatile SingularAttribute<NotaEntrada, String> tensao;
	/**
	 * As a ListAttribute, root.join(notaEntradaItemList) returns a ListJoin and produces one
	 * result row per item. A query that wants one row per note needs distinct or grouping.
	 */
	public static volatile ListAttribute<NotaEntrada, NotaEntradaItem> notaEntradaItemList;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorPis;
	public static volatile SingularAttribute<NotaEntrada, String> informacoesComplementares;
	public static volatile SingularAttribute<NotaEntrada, Empresa> idEmpresa;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorFcpSt;
	public static volatile SingularAttribute<NotaEntrada, String> rntc;
	public static volatile SingularAttribute<NotaEntrada, String> modelo;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> totaTributos;
	public static volatile ListAttribute<NotaEntrada, EstoqueProduto> estoqueProdutoList;
	/**
	 * movimentaFinanceiro and movimentaEstoque are Boolean, so cb.isTrue can filter on them
	 * directly. A null column value matches neither cb.isTrue nor cb.isFalse.
	 */
	public static volatile SingularAttribute<NotaEntrada, Boolean> movimentaFinanceiro;
	public static volatile ListAttribute<NotaEntrada, Volumes> volumesList;
	public static volatile SingularAttribute<NotaEntrada, String> tipoLigacao;
	public static volatile SingularAttribute<NotaEntrada, String> chaveAcesso;
	public static volatile SingularAttribute<NotaEntrada, Integer> idNotaEntrada;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> baseCalculoIcmsSt;
	/**
	 * dtEntrada, dtSaida, dtEmissao and horaSaida all carry java.util.Date, so range filters such
	 * as cb.between take Date bounds.
	 */
	public static volatile SingularAttribute<NotaEntrada, Date> dtEntrada;
	/**
	 * Joining two list attributes in one query multiplies the rows. For example, a note with 3
	 * items and 2 payables yields 3 × 2 = 6 rows, and sums over note totals then count each note 6
	 * times.
	 */
	public static volatile ListAttribute<NotaEntrada, ContasPagar> contasPagarList;
	public static volatile SingularAttribute<NotaEntrada, FormaQuitacao> idFormaQuitacao;
	public static volatile SingularAttribute<NotaEntrada, String> status;
	public static volatile SingularAttribute<NotaEntrada, String> antt;
	/**
	 * The handle is typed Fornecedor, so filtering by supplier compares entity paths or joins into
	 * the supplier's attributes rather than comparing raw ids.
	 */
	public static volatile SingularAttribute<NotaEntrada, Fornecedor> idFornecedor;
	/**
	 * numero and serie are Strings, so ordering by them follows text order: "10" sorts before "9".
	 */
	public static volatile SingularAttribute<NotaEntrada, String> numero;
	public static volatile SingularAttribute<NotaEntrada, Usuario> idUsuario;
	public static volatile SingularAttribute<NotaEntrada, Date> dtSaida;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorSeguro;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorFcp;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> baseCalculoIcms;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorIi;
	public static volatile SingularAttribute<NotaEntrada, Date> dtEmissao;
	public static volatile SingularAttribute<NotaEntrada, Boolean> movimentaEstoque;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorFcpStRet;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorFrete;
	/**
	 * Money totals such as valorTotalNota are BigDecimal, so cb.sum and comparisons on them stay
	 * in exact decimal arithmetic.
	 */
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorTotalNota;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorIcmsSt;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorImpImportacao;
	public static volatile SingularAttribute<NotaEntrada, String> freteConta;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorTotalProdutos;
	public static volatile SingularAttribute<NotaEntrada, Cfop> idCfop;
	public static volatile SingularAttribute<NotaEntrada, PlanoContas> idPlanoContas;
	public static volatile SingularAttribute<NotaEntrada, String> placaVeiculo;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorIcms;
	public static volatile SingularAttribute<NotaEntrada, String> serie;
	public static volatile SingularAttribute<NotaEntrada, Date> horaSaida;
	public static volatile SingularAttribute<NotaEntrada, BigDecimal> valorCofins;

}
