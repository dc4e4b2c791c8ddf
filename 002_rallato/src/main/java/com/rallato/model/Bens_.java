/*
 * Static JPA metamodel for Bens. The persistence provider fills every public static attribute at
 * startup, and criteria queries use them to name Bens fields with checked types. BigDecimal and
 * Date attributes can be compared or summed in predicates, while Integer ones hold the key and
 * useful life. The SingularAttribute entries typed with Fornecedor, Empresa and PlanoContas allow
 * joins to those single references. The two ListAttribute entries allow joins across the
 * NotaEntradaItem and ContasPagar collections. volatile makes the values set at startup visible to
 * every thread that builds queries.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Bens.class)
public class Bens_ { 

    public static volatile SingularAttribute<Bens, BigDecimal> valorDepreciar;
    public static volatile SingularAttribute<Bens, BigDecimal> valorResidual;
    public static volatile SingularAttribute<Bens, String> observacao;
    public static volatile SingularAttribute<Bens, Fornecedor> idFornecedor;
    public static volatile SingularAttribute<Bens, Integer> vidaUtilAno;
    public static volatile SingularAttribute<Bens, BigDecimal> valorBem;
    public static volatile ListAttribute<Bens, NotaEntradaItem> notaEntradaItemList;
    public static volatile SingularAttribute<Bens, Integer> idBem;
    public static volatile SingularAttribute<Bens, Empresa> idEmpresa;
    public static volatile SingularAttribute<Bens, BigDecimal> percentualDepreciacaoAno;
    public static volatile SingularAttribute<Bens, Date> dtGarantia;
    public static volatile SingularAttribute<Bens, String> codigoIdentificador;
    public static volatile SingularAttribute<Bens, String> localizacao;
    public static volatile SingularAttribute<Bens, BigDecimal> valorDepreciarMes;
    public static volatile SingularAttribute<Bens, Date> dtCadastro;
    public static volatile SingularAttribute<Bens, Date> ultimaDepreciacao;
    public static volatile SingularAttribute<Bens, PlanoContas> idDespesa;
    public static volatile SingularAttribute<Bens, String> numNota;
    public static volatile SingularAttribute<Bens, String> descricao;
    public static volatile SingularAttribute<Bens, Date> dtBaixa;
    public static volatile SingularAttribute<Bens, BigDecimal> valorDepreciado;
    public static volatile SingularAttribute<Bens, BigDecimal> percentualResidual;
    public static volatile SingularAttribute<Bens, BigDecimal> depreciacaoAcumulada;
    public static volatile ListAttribute<Bens, ContasPagar> contasPagarList;
    public static volatile SingularAttribute<Bens, Date> dtImplantacao;
    public static volatile SingularAttribute<Bens, String> status;

}
