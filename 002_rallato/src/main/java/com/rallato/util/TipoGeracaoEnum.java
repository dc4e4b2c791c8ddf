/*
 * Lists the generation types. DEPLOYMENT is the only constant.
 */
package com.rallato.util;

public enum TipoGeracaoEnum {
    DEPLOYMENT
}
