/*
 * Static JPA metamodel for ContasReceber that gives Criteria queries typed handles for each mapped
 * attribute. The provider fills the fields at persistence unit startup, matching by name, and they
 * are null before then. Beside the many entity associations it carries the single
 * collection-valued attribute recebimentoList. The payment-side values are valorRecebido and
 * dtRecebimento.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContasReceber.class)
public class ContasReceber_ {
    public static volatile SingularAttribute<ContasReceber, String> observacao;
    public static volatile SingularAttribute<ContasReceber, String> situacao;
    public static volatile SingularAttribute<ContasReceber, String> tipo;
    public static volatile SingularAttribute<ContasReceber, Banco> idBanco;
    public static volatile SingularAttribute<ContasReceber, Date> dtVencimento;
    public static volatile SingularAttribute<ContasReceber, BigDecimal> desconto;
    public static volatile SingularAttribute<ContasReceber, String> lote;
    public static volatile SingularAttribute<ContasReceber, BigDecimal> multa;
    public static volatile SingularAttribute<ContasReceber, Usuario> idUsuario;
    public static volatile SingularAttribute<ContasReceber, Date> dtDocumento;
    public static volatile SingularAttribute<ContasReceber, AdministradoraTipo> idAdministradoraTipo;
    public static volatile SingularAttribute<ContasReceber, Integer> parcela;
    /**
     * recebimentoList must be joined, not read with get; an inner join drops ContasReceber rows
     * that have no Recebimento, while JoinType.LEFT keeps them.
     */
    public static volatile ListAttribute<ContasReceber, Recebimento> recebimentoList;
    /**
     * idCliente and idContaCorrente lead to Cliente and ContaCorrente, whose metamodels both list
     * contasReceberList, so the same link can be queried from either side.
     */
    public static volatile SingularAttribute<ContasReceber, Cliente> idCliente;
    public static volatile SingularAttribute<ContasReceber, ContaCorrente> idContaCorrente;
    public static volatile SingularAttribute<ContasReceber, Empresa> idEmpresa;
    public static volatile SingularAttribute<ContasReceber, String> numDocto;
    public static volatile SingularAttribute<ContasReceber, Integer> totalParcelas;
    public static volatile SingularAttribute<ContasReceber, Integer> idConta;
    public static volatile SingularAttribute<ContasReceber, BigDecimal> juros;
    public static volatile SingularAttribute<ContasReceber, BigDecimal> valor;
    public static volatile SingularAttribute<ContasReceber, Date> dtLancamento;
    public static volatile SingularAttribute<ContasReceber, BigDecimal> valorRecebido;
    public static volatile SingularAttribute<ContasReceber, Date> dtRecebimento;
    public static volatile SingularAttribute<ContasReceber, PlanoContas> idPlanoContas;
    public static volatile SingularAttribute<ContasReceber, Integer> idContasReceber;
    public static volatile SingularAttribute<ContasReceber, Boolean> parcelado;
    /**
     * idNotaSaida is an entity association, while idContasReceberOriginal and idConta are plain
     * Integer attributes that can be compared but not joined.
     */
    public static volatile SingularAttribute<ContasReceber, NotaSaida> idNotaSaida;
    public static volatile SingularAttribute<ContasReceber, Integer> idContasReceberOriginal;

}
