/*
 * Declares public mutable static fields as process-wide shared state; the class has no methods,
 * and repeticoes is fixed at 2.
 */
package com.rallato.util;

import com.rallato.model.Empresa;
import com.rallato.model.Parametro;

import java.util.List;

public class LicenceUtils {

    public static List<String> chaveDescriptografada;
    public static String chaveCriptografada;
    private static final int repeticoes = 2;
    public static String mensagem;
    public static Empresa empresa;
    public static Parametro parametro;

}
