/*
 * Static metamodel for Ncm. Its codigo is typed as a String, and two list attributes lead to
 * NotaSaidaItem and Produto; the provider fills them at startup.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Ncm.class)
public class Ncm_ { 

    public static volatile SingularAttribute<Ncm, String> codigo;
    public static volatile ListAttribute<Ncm, NotaSaidaItem> notaSaidaItemList;
    public static volatile ListAttribute<Ncm, Produto> produtoList;
    public static volatile SingularAttribute<Ncm, Integer> idNcm;
    public static volatile SingularAttribute<Ncm, String> descricao;

}
