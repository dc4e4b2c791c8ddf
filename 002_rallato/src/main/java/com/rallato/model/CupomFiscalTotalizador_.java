/*
 * Static JPA metamodel for CupomFiscalTotalizador with one handle per mapped field; the provider
 * assigns them by name at startup, so renaming an entity field without renaming it here leaves
 * that handle null.
 */
package com.rallato.model;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CupomFiscalTotalizador.class)
public class CupomFiscalTotalizador_ {
    public static volatile SingularAttribute<CupomFiscalTotalizador, Integer> tipoDocumento;
    public static volatile SingularAttribute<CupomFiscalTotalizador, Boolean> sistema;
    /**
     * idCupomFiscal is the entity's required association, so queries can group totals by
     * root.get(CupomFiscalTotalizador_.idCupomFiscal).
     */
    public static volatile SingularAttribute<CupomFiscalTotalizador, CupomFiscal> idCupomFiscal;
    public static volatile SingularAttribute<CupomFiscalTotalizador, Integer> idCupomFiscalTotalizador;
    public static volatile SingularAttribute<CupomFiscalTotalizador, BigDecimal> valor;
    public static volatile SingularAttribute<CupomFiscalTotalizador, String> descricaoPagamento;

}
