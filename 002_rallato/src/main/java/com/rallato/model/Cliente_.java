/*
 * Declares the JPA static metamodel for the Cliente entity. Each public static field is a typed
 * handle to one persistent attribute of Cliente, which Criteria API queries use instead of string
 * attribute names, so a renamed or retyped attribute fails at compile time. The persistence
 * provider assigns the fields when the persistence unit starts, matching them by name, so they are
 * null before then and application code must not assign them.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The annotation binds this class to Cliente; a field with no matching Cliente attribute is left
 * null by the provider.
 */
@StaticMetamodel(Cliente.class)
public class Cliente_ {
    /**
     * A SingularAttribute's second type parameter is the type the query path yields, so
     * root.get(Cliente_.nome) gives a Path<String>.
     */
    public static volatile SingularAttribute<Cliente, String> tipoPessoa;
    public static volatile SingularAttribute<Cliente, String> observacao;
    public static volatile SingularAttribute<Cliente, String> numero;
    /**
     * ListAttribute fields are collection-valued; reach them with root.join(Cliente_.empresaList),
     * not get, to filter on related Empresa rows.
     */
    public static volatile ListAttribute<Cliente, Empresa> empresaList;
    public static volatile SingularAttribute<Cliente, Boolean> sistema;
    public static volatile SingularAttribute<Cliente, String> latitude;
    public static volatile SingularAttribute<Cliente, Boolean> bloqueado;
    /**
     * Entity-typed handles such as idCidade are single-valued associations; a get or join on them
     * reaches the related entity's own metamodel attributes.
     */
    public static volatile SingularAttribute<Cliente, Cidade> idCidade;
    public static volatile ListAttribute<Cliente, ContasReceber> contasReceberList;
    public static volatile SingularAttribute<Cliente, String> cep;
    public static volatile ListAttribute<Cliente, NotaSaida> notaSaidaList;
    public static volatile SingularAttribute<Cliente, Bairro> idBairro;
    public static volatile SingularAttribute<Cliente, String> complemento;
    public static volatile SingularAttribute<Cliente, Integer> idCliente;
    public static volatile SingularAttribute<Cliente, String> cgcpf;
    public static volatile SingularAttribute<Cliente, BigDecimal> credito;
    public static volatile SingularAttribute<Cliente, Empresa> idEmpresa;
    public static volatile SingularAttribute<Cliente, Date> dtNascimento;
    public static volatile ListAttribute<Cliente, CupomFiscal> cupomFiscalList;
    public static volatile SingularAttribute<Cliente, String> ie;
    public static volatile SingularAttribute<Cliente, String> contato;
    public static volatile SingularAttribute<Cliente, String> email;
    public static volatile SingularAttribute<Cliente, String> longitude;
    public static volatile SingularAttribute<Cliente, String> tipoContribuinte;
    public static volatile ListAttribute<Cliente, Administradora> administradoraList;
    public static volatile SingularAttribute<Cliente, Date> dtCadastro;
    public static volatile SingularAttribute<Cliente, BigDecimal> limiteCredito;
    public static volatile SingularAttribute<Cliente, String> nome;
    public static volatile SingularAttribute<Cliente, Date> dtAlteracao;
    public static volatile ListAttribute<Cliente, FormaQuitacao> formaQuitacaoList;
    public static volatile SingularAttribute<Cliente, Boolean> cartao;
    public static volatile SingularAttribute<Cliente, Estado> idEstado;
    public static volatile SingularAttribute<Cliente, String> logradouro;
    public static volatile SingularAttribute<Cliente, Boolean> inativo;
    public static volatile SingularAttribute<Cliente, String> tipoLogradouro;
    public static volatile SingularAttribute<Cliente, String> referencia;

}
