/*
 * Static JPA metamodel for Bairro, filled by the provider at startup. Criteria queries use these
 * handles to filter on nome, entrega or the Cidade link, and to join to the Transportadora,
 * Cliente, Usuario, Fornecedor and Empresa lists.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Bairro.class)
public class Bairro_ { 

    public static volatile ListAttribute<Bairro, Transportadora> transportadoraList;
    public static volatile ListAttribute<Bairro, Cliente> clienteList;
    /**
     * empresaList and empresaList1 are two separate attributes, both typed Empresa. A query must
     * name the one whose mapping it means to follow, since they are distinct relationships.
     */
    public static volatile ListAttribute<Bairro, Empresa> empresaList1;
    public static volatile SingularAttribute<Bairro, Integer> idBairro;
    public static volatile ListAttribute<Bairro, Usuario> usuarioList;
    public static volatile ListAttribute<Bairro, Empresa> empresaList;
    public static volatile SingularAttribute<Bairro, String> nome;
    public static volatile SingularAttribute<Bairro, Boolean> entrega;
    public static volatile SingularAttribute<Bairro, Cidade> idCidade;
    public static volatile ListAttribute<Bairro, Fornecedor> fornecedorList;

}
