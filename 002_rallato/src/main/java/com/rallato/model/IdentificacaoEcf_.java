/*
 * Static JPA metamodel for IdentificacaoEcf: each public static field names one persistent
 * attribute together with its owning entity and Java type, so Criteria queries can refer to
 * attributes without string names. The fields start null, and the persistence provider fills them
 * when the persistence unit starts, so they are only usable after that. Because they are volatile,
 * those assignments are visible to other threads.
 */
package com.rallato.model;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(IdentificacaoEcf.class)
public class IdentificacaoEcf_ { 

    /**
     * The provider matches these fields to entity attributes by name, so renaming an entity field
     * means renaming its counterpart here.
     */
    public static volatile SingularAttribute<IdentificacaoEcf, String> versaoEr;
    public static volatile SingularAttribute<IdentificacaoEcf, String> tipo;
    public static volatile SingularAttribute<IdentificacaoEcf, String> bairroSh;
    public static volatile SingularAttribute<IdentificacaoEcf, Boolean> sistema;
    /**
     * Collection mappings are ListAttribute, used for joins or fetches in a criteria query;
     * single-valued fields are SingularAttribute.
     */
    public static volatile ListAttribute<IdentificacaoEcf, ReducaoZ> reducaoZList;
    public static volatile SingularAttribute<IdentificacaoEcf, String> emailSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> enderecoSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> versaoPafEcf;
    public static volatile SingularAttribute<IdentificacaoEcf, Date> dtInicial;
    public static volatile SingularAttribute<IdentificacaoEcf, String> marca;
    public static volatile SingularAttribute<IdentificacaoEcf, Date> horaInstalacaoSb;
    public static volatile SingularAttribute<IdentificacaoEcf, String> nomePafEcf;
    public static volatile SingularAttribute<IdentificacaoEcf, String> serieEcf;
    public static volatile SingularAttribute<IdentificacaoEcf, String> contatoSh;
    /**
     * Typed as Empresa, so a path or join through this attribute reaches the related company's
     * attributes.
     */
    public static volatile SingularAttribute<IdentificacaoEcf, Empresa> idEmpresa;
    public static volatile ListAttribute<IdentificacaoEcf, CupomFiscal> cupomFiscalList;
    public static volatile SingularAttribute<IdentificacaoEcf, String> ieSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> cepSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> nomeFantasiaSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> telefoneSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> versaoSb;
    /**
     * The entity field is a primitive int, but the metamodel types it as the wrapper Integer.
     */
    public static volatile SingularAttribute<IdentificacaoEcf, Integer> numeroEcf;
    public static volatile SingularAttribute<IdentificacaoEcf, Date> dtInstalacaoSb;
    public static volatile SingularAttribute<IdentificacaoEcf, String> cnpjSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> imSh;
    public static volatile SingularAttribute<IdentificacaoEcf, Date> dtAlteracao;
    public static volatile SingularAttribute<IdentificacaoEcf, Date> dtFinal;
    public static volatile ListAttribute<IdentificacaoEcf, Totalizador> totalizadorList;
    public static volatile SingularAttribute<IdentificacaoEcf, String> modelo;
    public static volatile SingularAttribute<IdentificacaoEcf, Integer> numeroSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> mfAdicional;
    public static volatile SingularAttribute<IdentificacaoEcf, String> complementoSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> ufSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> cidadeSh;
    public static volatile SingularAttribute<IdentificacaoEcf, String> numLaudoPaf;
    /**
     * The key attribute, used in criteria predicates that select by id.
     */
    public static volatile SingularAttribute<IdentificacaoEcf, Integer> idIdentificacaoEcf;
    public static volatile SingularAttribute<IdentificacaoEcf, String> razaoSh;

}
