/*
 * Static JPA metamodel for AdministradoraTipo, whose handles the provider assigns when the
 * persistence unit starts. Criteria queries use them to reach its key, taxa, prazo and tipo
 * values, its Empresa and Administradora links, and its ContasReceber and Recebimento lists.
 */
package com.rallato.model;

import java.math.BigDecimal;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AdministradoraTipo.class)
public class AdministradoraTipo_ { 

    /**
     * Typed as BigDecimal, so Criteria comparisons built on taxa are numeric rather than textual.
     */
    public static volatile SingularAttribute<AdministradoraTipo, BigDecimal> taxa;
    public static volatile SingularAttribute<AdministradoraTipo, String> tipo;
    public static volatile SingularAttribute<AdministradoraTipo, Integer> idAdministradoraTipo;
    public static volatile SingularAttribute<AdministradoraTipo, Empresa> idEmpresa;
    public static volatile SingularAttribute<AdministradoraTipo, Integer> prazo;
    /**
     * ListAttribute handles like this one serve as join targets from an AdministradoraTipo to each
     * related row.
     */
    public static volatile ListAttribute<AdministradoraTipo, ContasReceber> contasReceberList;
    public static volatile SingularAttribute<AdministradoraTipo, Administradora> idAdministradora;
    public static volatile ListAttribute<AdministradoraTipo, Recebimento> recebimentoList;

}
