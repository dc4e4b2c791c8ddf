/*
 * Static JPA metamodel for NotaFiscalCupomFiscal. The provider fills these handles at startup so
 * Criteria queries can reach the key, the import date and the links to CupomFiscal and NotaSaida
 * without strings.
 */
package com.rallato.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotaFiscalCupomFiscal.class)
public class NotaFiscalCupomFiscal_ {

    public static volatile SingularAttribute<NotaFiscalCupomFiscal, Integer> idNotaFiscalCupomFiscal;
    /**
     * idNotaFiscal and idNotaFiscalConsumidor share the NotaSaida type, so a query must pick the
     * handle that matches the foreign key it means.
     */
    public static volatile SingularAttribute<NotaFiscalCupomFiscal, NotaSaida> idNotaFiscal;
    public static volatile SingularAttribute<NotaFiscalCupomFiscal, CupomFiscal> idCupomFiscal;
    public static volatile SingularAttribute<NotaFiscalCupomFiscal, NotaSaida> idNotaFiscalConsumidor;
    public static volatile SingularAttribute<NotaFiscalCupomFiscal, Date> dtImportacao;

}
