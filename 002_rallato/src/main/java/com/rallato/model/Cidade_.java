/*
 * Static JPA metamodel for Cidade. The provider fills these attributes at startup, and criteria
 * queries use them to join from a city to its Estado and to related lists. empresaList and
 * empresaList1 are two separate Empresa collections that mirror two distinct attributes on Cidade.
 * A query must pick the attribute matching the relationship it means to follow.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Cidade.class)
public class Cidade_ { 

    public static volatile ListAttribute<Cidade, Transportadora> transportadoraList;
    public static volatile ListAttribute<Cidade, Cliente> clienteList;
    public static volatile ListAttribute<Cidade, Empresa> empresaList1;
    public static volatile SingularAttribute<Cidade, String> codigo;
    public static volatile SingularAttribute<Cidade, Estado> idEstado;
    public static volatile ListAttribute<Cidade, Usuario> usuarioList;
    public static volatile ListAttribute<Cidade, Empresa> empresaList;
    public static volatile ListAttribute<Cidade, Bairro> bairroList;
    public static volatile SingularAttribute<Cidade, Integer> idCidade;
    public static volatile SingularAttribute<Cidade, String> nome;
    public static volatile ListAttribute<Cidade, Fornecedor> fornecedorList;

}
