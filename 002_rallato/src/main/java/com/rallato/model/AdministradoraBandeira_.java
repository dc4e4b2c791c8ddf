/*
 * Static JPA metamodel for AdministradoraBandeira: the provider assigns these volatile handles at
 * startup, and Criteria queries use them to refer to its key, its two links and its Recebimento
 * list with type checking instead of string names.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AdministradoraBandeira.class)
public class AdministradoraBandeira_ { 

    public static volatile SingularAttribute<AdministradoraBandeira, Bandeira> idBandeira;
    public static volatile SingularAttribute<AdministradoraBandeira, Integer> idAdministradoraBandeira;
    public static volatile ListAttribute<AdministradoraBandeira, Recebimento> recebimentoList;
    public static volatile SingularAttribute<AdministradoraBandeira, Administradora> idAdministradora;

}
