/*
 * Enumerates the two kinds of adjustment: CREDITO and DEBITO.
 */
package com.rallato.sped;

public enum TipoAjuste {
    CREDITO, DEBITO
}
