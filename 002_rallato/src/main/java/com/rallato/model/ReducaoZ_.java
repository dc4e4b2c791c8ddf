/*
 * Static JPA metamodel for ReducaoZ. When the persistence unit starts, the provider fills each
 * static field with a typed handle to the entity attribute of the same name. Criteria queries use
 * these handles in place of string paths, e.g. cb.equal(root.get(ReducaoZ_.crz), value). The
 * fields stay null until the persistence unit is initialized, and each name and type must match
 * the field in ReducaoZ for the provider to bind it.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ReducaoZ.class)
public class ReducaoZ_ {
    public static volatile SingularAttribute<ReducaoZ, String> cfc;
	public static volatile SingularAttribute<ReducaoZ, String> cro;
	public static volatile SingularAttribute<ReducaoZ, String> coo;
	public static volatile SingularAttribute<ReducaoZ, Boolean> sistema;
    public static volatile SingularAttribute<ReducaoZ, String> ccf;
    public static volatile SingularAttribute<ReducaoZ, Usuario> idUsuario;
    public static volatile SingularAttribute<ReducaoZ, String> cRZrestantes;
	public static volatile SingularAttribute<ReducaoZ, String> crz;
    public static volatile SingularAttribute<ReducaoZ, Date> dtAlteracao;
    /**
     * totalizadorList is a ListAttribute, so Criteria code reaches Totalizador rows through
     * root.join(ReducaoZ_.totalizadorList).
     */
    public static volatile ListAttribute<ReducaoZ, Totalizador> totalizadorList;
    public static volatile SingularAttribute<ReducaoZ, String> cooFinal;
    public static volatile SingularAttribute<ReducaoZ, BigDecimal> grandeTotal;
    public static volatile SingularAttribute<ReducaoZ, Date> dtEmissao;
    public static volatile SingularAttribute<ReducaoZ, String> cooInicial;
    public static volatile SingularAttribute<ReducaoZ, BigDecimal> grandeTotalInicial;
	public static volatile SingularAttribute<ReducaoZ, Date> hrEmissa;
	public static volatile SingularAttribute<ReducaoZ, Empresa> idEmpresa;
	public static volatile SingularAttribute<ReducaoZ, IdentificacaoEcf> idEcf;
	public static volatile SingularAttribute<ReducaoZ, Integer> idReducaoZ;
    public static volatile SingularAttribute<ReducaoZ, Date> dtMovimento;
    public static volatile SingularAttribute<ReducaoZ, String> gnf;
    public static volatile SingularAttribute<ReducaoZ, BigDecimal> vendaBruta;
}
