/*
 * Static JPA metamodel for the Transportadora entity, filled by the persistence provider at
 * startup so that Criteria queries can name its attributes through typed constants instead of
 * strings. It lists text columns, single-valued links to Cidade, Estado, Bairro and Empresa, and
 * two collections, notaSaidaList and notaEntradaList.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Transportadora.class)
public class Transportadora_ {
    public static volatile SingularAttribute<Transportadora, Integer> idTransportadora;
	public static volatile SingularAttribute<Transportadora, String> telefone;
    public static volatile SingularAttribute<Transportadora, String> numero;
    public static volatile SingularAttribute<Transportadora, String> dominio;
    public static volatile SingularAttribute<Transportadora, String> registroNacional;
    public static volatile SingularAttribute<Transportadora, String> nome;
    public static volatile SingularAttribute<Transportadora, Cidade> idCidade;
    public static volatile SingularAttribute<Transportadora, String> cep;
    /**
     * The two ListAttribute fields are collection-valued, so Criteria code joins through them,
     * e.g. root.join(Transportadora_.notaSaidaList), instead of calling get.
     */
    public static volatile ListAttribute<Transportadora, NotaSaida> notaSaidaList;
    public static volatile ListAttribute<Transportadora, NotaEntrada> notaEntradaList;
    public static volatile SingularAttribute<Transportadora, Estado> idEstado;
    public static volatile SingularAttribute<Transportadora, Bairro> idBairro;
    public static volatile SingularAttribute<Transportadora, String> cgccpf;
    public static volatile SingularAttribute<Transportadora, String> logradouro;
    public static volatile SingularAttribute<Transportadora, Empresa> idEmpresa;
    public static volatile SingularAttribute<Transportadora, String> tipoLogradouro;
    public static volatile SingularAttribute<Transportadora, String> ie;
}
