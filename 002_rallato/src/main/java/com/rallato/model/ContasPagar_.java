/*
 * Static JPA metamodel for ContasPagar in which every handle is a SingularAttribute, so no
 * collection is reached from here and every field is read with get. Entity-typed fields such as
 * idFornecedor need a get or join before their own attributes can be reached. The provider fills
 * the fields by name match, and they are null until the persistence unit is built.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContasPagar.class)
public class ContasPagar_ {
    public static volatile SingularAttribute<ContasPagar, String> observacao;
    public static volatile SingularAttribute<ContasPagar, String> situacao;
    /**
     * The entity-typed fields (Fornecedor, Usuario, Bens, Empresa, PlanoContas, NotaEntrada) are
     * single-valued associations; joining one adds a SQL join, while comparing one in a where
     * clause compares the entity by identity.
     */
    public static volatile SingularAttribute<ContasPagar, Fornecedor> idFornecedor;
    /**
     * The four Date attributes (dtVencimento, dtDocumento, dtPagamento, dtLancamento) take
     * java.util.Date arguments in predicates such as cb.between.
     */
    public static volatile SingularAttribute<ContasPagar, Date> dtVencimento;
    public static volatile SingularAttribute<ContasPagar, BigDecimal> desconto;
    public static volatile SingularAttribute<ContasPagar, String> lote;
    public static volatile SingularAttribute<ContasPagar, BigDecimal> multa;
    public static volatile SingularAttribute<ContasPagar, Usuario> idUsuario;
    public static volatile SingularAttribute<ContasPagar, Date> dtDocumento;
    public static volatile SingularAttribute<ContasPagar, Integer> parcela;
    public static volatile SingularAttribute<ContasPagar, Bens> idBem;
    public static volatile SingularAttribute<ContasPagar, Empresa> idEmpresa;
    /**
     * idContasPagarOriginal and idConta are typed Integer, not an entity, so a query can only
     * compare them as numbers and cannot join through them.
     */
    public static volatile SingularAttribute<ContasPagar, Integer> idContasPagarOriginal;
    public static volatile SingularAttribute<ContasPagar, Date> dtPagamento;
    public static volatile SingularAttribute<ContasPagar, String> numDocto;
    public static volatile SingularAttribute<ContasPagar, Integer> totalParcelas;
    public static volatile SingularAttribute<ContasPagar, Integer> idConta;
    public static volatile SingularAttribute<ContasPagar, BigDecimal> juros;
    public static volatile SingularAttribute<ContasPagar, BigDecimal> valor;
    public static volatile SingularAttribute<ContasPagar, BigDecimal> valorPago;
    public static volatile SingularAttribute<ContasPagar, Date> dtLancamento;
    public static volatile SingularAttribute<ContasPagar, PlanoContas> idPlanoContas;
    public static volatile SingularAttribute<ContasPagar, NotaEntrada> idNotaEntrada;
    public static volatile SingularAttribute<ContasPagar, Integer> ordemContaParcial;
    public static volatile SingularAttribute<ContasPagar, Boolean> parcelado;
    public static volatile SingularAttribute<ContasPagar, Integer> idContasPagar;

}
