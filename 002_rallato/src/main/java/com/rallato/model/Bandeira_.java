/*
 * Static JPA metamodel for Bandeira. The provider sets these attributes at startup, and criteria
 * queries use them to refer to Bandeira's fields and its AdministradoraBandeira list with checked
 * types.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Bandeira.class)
public class Bandeira_ { 

    public static volatile SingularAttribute<Bandeira, String> classe;
    public static volatile SingularAttribute<Bandeira, Integer> idBandeira;
    public static volatile SingularAttribute<Bandeira, String> nome;
    public static volatile SingularAttribute<Bandeira, Empresa> idEmpresa;
    public static volatile ListAttribute<Bandeira, AdministradoraBandeira> administradoraBandeiraList;

}
