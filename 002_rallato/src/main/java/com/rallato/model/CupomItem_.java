/*
 * Static JPA metamodel for CupomItem with only single-valued handles: idCupom leads to a
 * CupomFiscal and idProduto to a Produto. The persistence provider fills all of them at startup.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CupomItem.class)
public class CupomItem_ {
    public static volatile SingularAttribute<CupomItem, Boolean> apurado;
    public static volatile SingularAttribute<CupomItem, Integer> idCupomItem;
    public static volatile SingularAttribute<CupomItem, String> codigo;
    public static volatile SingularAttribute<CupomItem, Integer> tipo;
    public static volatile SingularAttribute<CupomItem, BigDecimal> acrescimo;
    public static volatile SingularAttribute<CupomItem, BigDecimal> desconto;
    public static volatile SingularAttribute<CupomItem, Boolean> sistema;
    public static volatile SingularAttribute<CupomItem, String> unidade;
    public static volatile SingularAttribute<CupomItem, Date> dtAlteracao;
    /**
     * idNcm and idUnidade are Integer, not entity associations, so they are compared as numbers
     * and cannot be joined; ncm and unidade are separate String attributes.
     */
    public static volatile SingularAttribute<CupomItem, Integer> idNcm;
    public static volatile SingularAttribute<CupomItem, String> descricao;
    public static volatile SingularAttribute<CupomItem, BigDecimal> preco;
    public static volatile SingularAttribute<CupomItem, String> tributacao;
    public static volatile SingularAttribute<CupomItem, Produto> idProduto;
    public static volatile SingularAttribute<CupomItem, Boolean> cancelado;
    public static volatile SingularAttribute<CupomItem, BigDecimal> totalliquido;
    public static volatile SingularAttribute<CupomItem, Integer> idUnidade;
    public static volatile SingularAttribute<CupomItem, String> ordem;
    /**
     * To filter items by cupom, compare root.get(CupomItem_.idCupom) with a CupomFiscal instance,
     * or go one step further to its idCupomFiscal attribute.
     */
    public static volatile SingularAttribute<CupomItem, CupomFiscal> idCupom;
    public static volatile SingularAttribute<CupomItem, BigDecimal> valorimpest;
    public static volatile SingularAttribute<CupomItem, String> ncm;
    public static volatile SingularAttribute<CupomItem, BigDecimal> valorimpfed;
    /**
     * quantidade, preco and totalliquido are BigDecimal, so
     * cb.prod(root.get(CupomItem_.quantidade), root.get(CupomItem_.preco)) builds a typed product
     * expression.
     */
    public static volatile SingularAttribute<CupomItem, BigDecimal> quantidade;

}
