/*
 * Static JPA metamodel for Cest. The provider sets it at startup, and criteria queries use it to
 * reach Cest's columns and its Produto list with checked types.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Cest.class)
public class Cest_ { 

    public static volatile SingularAttribute<Cest, Integer> idCest;
    public static volatile SingularAttribute<Cest, String> codigo;
    public static volatile ListAttribute<Cest, Produto> produtoList;
    public static volatile SingularAttribute<Cest, String> ncm;
    public static volatile SingularAttribute<Cest, String> descricao;

}
