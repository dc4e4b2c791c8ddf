/*
 * Static JPA metamodel for Producao that gives Criteria queries typed handles to its attributes.
 * The provider assigns the fields when the persistence unit starts, so they are null before then.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Producao.class)
public class Producao_ { 

    /**
     * Declared as a ListAttribute because producaoItemList is a one-to-many collection, which
     * Criteria code joins rather than reads as a single value.
     */
    public static volatile ListAttribute<Producao, ProducaoItem> producaoItemList;
    public static volatile SingularAttribute<Producao, Produto> idProduto;
    public static volatile SingularAttribute<Producao, Empresa> idEmpresa;
    public static volatile SingularAttribute<Producao, Date> dtProducao;
    public static volatile SingularAttribute<Producao, BigDecimal> custoTotal;
    public static volatile SingularAttribute<Producao, Integer> idProducao;
    public static volatile SingularAttribute<Producao, BigDecimal> quantidadeProduzida;
    public static volatile SingularAttribute<Producao, String> status;

}
