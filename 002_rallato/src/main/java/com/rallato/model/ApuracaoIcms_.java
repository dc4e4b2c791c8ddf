/*
 * Static JPA metamodel for ApuracaoIcms; the provider assigns these handles at startup. Criteria
 * queries use them to select periods by uf or by dtIni and dtFim, and to read or compare the two
 * balances as BigDecimal.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ApuracaoIcms.class)
public class ApuracaoIcms_ { 

    public static volatile SingularAttribute<ApuracaoIcms, String> uf;
    public static volatile SingularAttribute<ApuracaoIcms, Date> dtIni;
    public static volatile SingularAttribute<ApuracaoIcms, BigDecimal> saldoCredorIcms;
    public static volatile SingularAttribute<ApuracaoIcms, BigDecimal> saldoCredorIcmsSt;
    public static volatile SingularAttribute<ApuracaoIcms, Date> dtFim;
    public static volatile SingularAttribute<ApuracaoIcms, Integer> idApuracaoIcms;

}
