/*
 * Two-valued enum, NAO_CUMULATIVO and CUMULATIVO, with no fields or behavior.
 */
package com.rallato.model;

public enum TipoEmpresa {

    NAO_CUMULATIVO,
    CUMULATIVO
}
