/*
 * Static JPA metamodel for CfopNotaSaida, populated by the provider at startup so criteria queries
 * can reach the key and both linked entities.
 */
package com.rallato.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CfopNotaSaida.class)
public class CfopNotaSaida_ { 

    public static volatile SingularAttribute<CfopNotaSaida, Cfop> idCfop;
    public static volatile SingularAttribute<CfopNotaSaida, Integer> idCfopNotaSaida;
    public static volatile SingularAttribute<CfopNotaSaida, NotaSaida> idNotaSaida;

}
