/*
 * Static JPA metamodel for ContaCorrente that gives Criteria queries a typed handle for each
 * mapped attribute; the provider fills the fields at startup, so they are null until then.
 */
package com.rallato.model;

import java.math.BigDecimal;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ContaCorrente.class)
public class ContaCorrente_ {
    /**
     * The four ListAttribute fields are collections reached through joins, for example joining
     * recebimentoList to filter accounts by their Recebimento rows.
     */
    public static volatile ListAttribute<ContaCorrente, Administradora> administradoraList;
    public static volatile SingularAttribute<ContaCorrente, Banco> idBanco;
    /**
     * saldo, entradas and saidas are all BigDecimal, so cb.diff over two of them yields an
     * Expression<BigDecimal>.
     */
    public static volatile SingularAttribute<ContaCorrente, BigDecimal> saldo;
    public static volatile ListAttribute<ContaCorrente, ContasReceber> contasReceberList;
    public static volatile SingularAttribute<ContaCorrente, String> agencia;
    public static volatile ListAttribute<ContaCorrente, Recebimento> recebimentoList;
    public static volatile ListAttribute<ContaCorrente, FormaQuitacao> formaQuitacaoList;
    public static volatile SingularAttribute<ContaCorrente, PlanoContas> idPlanoContas;
    public static volatile SingularAttribute<ContaCorrente, BigDecimal> entradas;
    public static volatile SingularAttribute<ContaCorrente, Integer> idContaCorrente;
    public static volatile SingularAttribute<ContaCorrente, String> numeroConta;
    public static volatile SingularAttribute<ContaCorrente, Empresa> idEmpresa;
    public static volatile SingularAttribute<ContaCorrente, String> responsavel;
    public static volatile SingularAttribute<ContaCorrente, BigDecimal> saidas;

}
