/*
 * Static JPA metamodel for Banco. The persistence provider fills each public static attribute when
 * the persistence unit starts, so criteria queries can name Banco's columns and its two list
 * associations with checked types.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Banco.class)
public class Banco_ { 

    public static volatile SingularAttribute<Banco, String> codigo;
    public static volatile ListAttribute<Banco, ContaCorrente> contaCorrenteList;
    public static volatile SingularAttribute<Banco, String> nome;
    public static volatile SingularAttribute<Banco, Empresa> idEmpresa;
    public static volatile SingularAttribute<Banco, Integer> idBanco;
    public static volatile ListAttribute<Banco, ContasReceber> contasReceberList;

}
