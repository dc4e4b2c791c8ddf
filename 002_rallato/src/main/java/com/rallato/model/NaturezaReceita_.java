/*
 * Static metamodel for NaturezaReceita. It gives typed handles for the key, codigo, cst and
 * descricao and for the produtoList collection, and the provider fills them at startup for
 * Criteria queries.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NaturezaReceita.class)
public class NaturezaReceita_ { 

    public static volatile SingularAttribute<NaturezaReceita, Integer> codigo;
    public static volatile SingularAttribute<NaturezaReceita, String> cst;
    public static volatile ListAttribute<NaturezaReceita, Produto> produtoList;
    public static volatile SingularAttribute<NaturezaReceita, Integer> idNaturezaReceita;
    public static volatile SingularAttribute<NaturezaReceita, String> descricao;

}
