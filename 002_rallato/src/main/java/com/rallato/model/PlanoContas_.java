/*
 * Holds the JPA static metamodel for PlanoContas: one public static attribute per persistent
 * field, all with the same names as the entity's fields. Criteria queries use these attributes to
 * name fields with checked types instead of strings, for example root.get(PlanoContas_.descricao)
 * gives a String path. The persistence provider fills the fields when the persistence unit starts,
 * so they stay null if read before that.
 */
package com.rallato.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PlanoContas.class)
public class PlanoContas_ {

    /**
     * volatile makes the reference the provider stores at startup visible to every thread that
     * later builds queries.
     */
    public static volatile SingularAttribute<PlanoContas, String> tipo;
    /**
     * ListAttribute fields stand for the List collections. Joins such as
     * root.join(PlanoContas_.parametroList10) use them, and they are typed with Parametro as the
     * element.
     */
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList10;
    /**
     * Children of the self-referencing tree. Joining through it reaches accounts whose
     * idHierarquia is the current one.
     */
    public static volatile ListAttribute<PlanoContas, PlanoContas> planoContasList;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList11;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList16;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList17;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList18;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList19;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList12;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList13;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList14;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList15;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList6;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList5;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList4;
    public static volatile SingularAttribute<PlanoContas, Boolean> lancamento;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList3;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList2;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList1;
    public static volatile SingularAttribute<PlanoContas, String> dre;
    /**
     * SingularAttribute for the required many-to-one to Empresa. A query can filter accounts by
     * company through this path.
     */
    public static volatile SingularAttribute<PlanoContas, Empresa> idEmpresa;
    /**
     * Parent link of the tree, also typed PlanoContas. Queries can walk upward through it.
     */
    public static volatile SingularAttribute<PlanoContas, PlanoContas> idHierarquia;
    public static volatile SingularAttribute<PlanoContas, String> hierarquia;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList20;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList21;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList22;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList27;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList28;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList29;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList23;
    public static volatile SingularAttribute<PlanoContas, String> modelo;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList9;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList24;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList8;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList25;
    public static volatile SingularAttribute<PlanoContas, String> descricao;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList7;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList26;
    public static volatile ListAttribute<PlanoContas, FormaQuitacao> formaQuitacaoList;
    public static volatile ListAttribute<PlanoContas, NotaEntrada> notaEntradaList;
    public static volatile ListAttribute<PlanoContas, Bens> bensList;
    public static volatile ListAttribute<PlanoContas, Fornecedor> fornecedorList;
    public static volatile SingularAttribute<PlanoContas, Integer> nivel;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList30;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList31;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList32;
    public static volatile ListAttribute<PlanoContas, Parametro> parametroList33;
    public static volatile ListAttribute<PlanoContas, ContaCorrente> contaCorrenteList;
    public static volatile ListAttribute<PlanoContas, Cfop> cfopList;
    public static volatile ListAttribute<PlanoContas, ContasReceber> contasReceberList;
    public static volatile ListAttribute<PlanoContas, Estoque> estoqueList;
    /**
     * The key attribute. Criteria comparisons on the id use it.
     */
    public static volatile SingularAttribute<PlanoContas, Integer> idPlanoContas;
    public static volatile SingularAttribute<PlanoContas, Boolean> inativo;

}
