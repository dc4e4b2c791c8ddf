/*
 * Static JPA metamodel for Cfop. The provider sets these attributes at startup. Criteria queries
 * can then filter on the Boolean flags and text fields and join to PlanoContas through
 * idPlanoContas, with checked types.
 */
package com.rallato.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Cfop.class)
public class Cfop_ { 

    public static volatile SingularAttribute<Cfop, Boolean> movimentaEstoque;
    public static volatile SingularAttribute<Cfop, Integer> idCfop;
    public static volatile SingularAttribute<Cfop, String> tipo;
    public static volatile SingularAttribute<Cfop, Boolean> ativo;
    public static volatile SingularAttribute<Cfop, PlanoContas> idPlanoContas;
    public static volatile SingularAttribute<Cfop, Boolean> movimentaFinanceiro;
    public static volatile SingularAttribute<Cfop, String> aplicacao;
    public static volatile SingularAttribute<Cfop, String> cfop;
    public static volatile SingularAttribute<Cfop, String> descricao;

}
