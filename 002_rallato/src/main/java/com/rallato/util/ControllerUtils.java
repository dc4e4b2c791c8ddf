/*
 * Exposes one public, mutable static string, "3.4.B", that every caller shares.
 */
package com.rallato.util;

public class ControllerUtils {

    public static String versao = "3.4.B";
}
