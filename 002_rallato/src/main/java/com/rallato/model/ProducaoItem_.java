/*
 * Static JPA metamodel for ProducaoItem. The provider assigns each field at startup, so Criteria
 * queries can name attributes with compile-time types instead of strings.
 */
package com.rallato.model;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ProducaoItem.class)
public class ProducaoItem_ { 

    /**
     * Three of these attributes point at other entities and can be joined; the rest are plain
     * values.
     */
    public static volatile SingularAttribute<ProducaoItem, Produto> idProduto;
    public static volatile SingularAttribute<ProducaoItem, BigDecimal> custo;
    public static volatile SingularAttribute<ProducaoItem, Empresa> idEmpresa;
    public static volatile SingularAttribute<ProducaoItem, Integer> idProducaoItem;
    public static volatile SingularAttribute<ProducaoItem, BigDecimal> quantidade;
    public static volatile SingularAttribute<ProducaoItem, BigDecimal> custoTotal;
    public static volatile SingularAttribute<ProducaoItem, Producao> idProducao;

}
