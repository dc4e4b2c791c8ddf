/*
 * Static JPA metamodel for Cst with six single-valued handles, filled by the provider at startup;
 * ativo is Boolean, so cb.isTrue(root.get(Cst_.ativo)) filters on it.
 */
package com.rallato.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Cst.class)
public class Cst_ {
    public static volatile SingularAttribute<Cst, String> tipo;
    public static volatile SingularAttribute<Cst, Boolean> ativo;
    public static volatile SingularAttribute<Cst, String> csosn;
    public static volatile SingularAttribute<Cst, String> cst;
    public static volatile SingularAttribute<Cst, Integer> idCst;
    public static volatile SingularAttribute<Cst, String> descricao;

}
