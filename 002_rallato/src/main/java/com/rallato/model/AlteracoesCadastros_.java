/*
 * Static JPA metamodel for AlteracoesCadastros: the provider sets these handles at startup, and
 * Criteria queries use them to filter changes by campo, dtAlteracao, conteudoAnterior or the
 * Usuario link.
 */
package com.rallato.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AlteracoesCadastros.class)
public class AlteracoesCadastros_ { 

    public static volatile SingularAttribute<AlteracoesCadastros, String> conteudoAnterior;
    public static volatile SingularAttribute<AlteracoesCadastros, Usuario> idUsuario;
    public static volatile SingularAttribute<AlteracoesCadastros, Date> dtAlteracao;
    public static volatile SingularAttribute<AlteracoesCadastros, Integer> idAlteracaoCadastros;
    public static volatile SingularAttribute<AlteracoesCadastros, String> campo;

}
