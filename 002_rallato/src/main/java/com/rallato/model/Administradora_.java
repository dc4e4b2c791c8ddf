/*
 * Static JPA metamodel for Administradora; the provider assigns each volatile handle at startup.
 * Criteria queries use them to filter on nome or taxaAntecipacao and to follow its Cliente,
 * ContaCorrente and Empresa links.
 */
package com.rallato.model;

import java.math.BigDecimal;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Administradora.class)
public class Administradora_ { 

    public static volatile SingularAttribute<Administradora, BigDecimal> taxaAntecipacao;
    public static volatile SingularAttribute<Administradora, Cliente> idCliente;
    public static volatile SingularAttribute<Administradora, ContaCorrente> idContaCorrente;
    public static volatile SingularAttribute<Administradora, String> nome;
    public static volatile SingularAttribute<Administradora, Empresa> idEmpresa;
    /**
     * The two list handles let a Criteria query join from an Administradora to its
     * AdministradoraTipo rows or to its AdministradoraBandeira rows.
     */
    public static volatile ListAttribute<Administradora, AdministradoraTipo> administradoraTipoList;
    public static volatile SingularAttribute<Administradora, Integer> idAdministradora;
    public static volatile ListAttribute<Administradora, AdministradoraBandeira> administradoraBandeiraList;

}
