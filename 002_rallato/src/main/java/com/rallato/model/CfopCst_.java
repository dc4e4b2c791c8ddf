/*
 * Static JPA metamodel for CfopCst, set by the provider at startup and used by criteria queries to
 * reach its key and both references.
 */
package com.rallato.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CfopCst.class)
public class CfopCst_ { 

    public static volatile SingularAttribute<CfopCst, Cfop> idCfop;
    public static volatile SingularAttribute<CfopCst, Integer> idCfopCst;
    public static volatile SingularAttribute<CfopCst, Cst> idCst;

}
