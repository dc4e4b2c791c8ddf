/*
 * Static JPA metamodel for Totalizador, whose typed attribute handles the provider sets at startup
 * for Criteria queries, e.g. root.get(Totalizador_.idReducaoZ) to filter by ReducaoZ; each name
 * must match the entity field.
 */
package com.rallato.model;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Totalizador.class)
public class Totalizador_ {
    public static volatile SingularAttribute<Totalizador, Boolean> sistema;
    public static volatile SingularAttribute<Totalizador, BigDecimal> valor;
    public static volatile SingularAttribute<Totalizador, Empresa> idEmpresa;
    public static volatile SingularAttribute<Totalizador, Integer> idTotalizador;
    public static volatile SingularAttribute<Totalizador, IdentificacaoEcf> idEcf;
    public static volatile SingularAttribute<Totalizador, ReducaoZ> idReducaoZ;
    public static volatile SingularAttribute<Totalizador, String> descricao;
}
