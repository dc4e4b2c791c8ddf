/*
 * Static JPA metamodel for Recebimento that gives Criteria queries typed handles to each
 * persistent attribute. The JPA provider assigns these volatile fields at startup, so they are
 * null before the persistence unit exists.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Recebimento.class)
public class Recebimento_ { 

    public static volatile SingularAttribute<Recebimento, BigDecimal> troco;
    public static volatile SingularAttribute<Recebimento, BigDecimal> valor;
    /**
     * Six of these attributes are entity associations that can be joined. idBandeira points at
     * AdministradoraBandeira even though its name lacks that prefix.
     */
    public static volatile SingularAttribute<Recebimento, AdministradoraBandeira> idBandeira;
    public static volatile SingularAttribute<Recebimento, AdministradoraTipo> idAdministradoraTipo;
    public static volatile SingularAttribute<Recebimento, Pedido> idPedido;
    public static volatile SingularAttribute<Recebimento, String> pagante;
    public static volatile SingularAttribute<Recebimento, Date> dtRecebimento;
    public static volatile SingularAttribute<Recebimento, Integer> idRecebimento;
    public static volatile SingularAttribute<Recebimento, ContasReceber> idContasReceber;
    public static volatile SingularAttribute<Recebimento, ContaCorrente> idContaCorrente;
    public static volatile SingularAttribute<Recebimento, String> loteRecebimento;
    /**
     * estornado is a Boolean path, and cb.isFalse on it skips rows where the column is null. A
     * filter meant to include both false and null needs cb.or with cb.isNull.
     */
    public static volatile SingularAttribute<Recebimento, Boolean> estornado;
    public static volatile SingularAttribute<Recebimento, String> destino;
    public static volatile SingularAttribute<Recebimento, FormaQuitacao> idFormaQuitacao;

}
