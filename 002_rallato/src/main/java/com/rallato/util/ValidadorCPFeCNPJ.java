/*
 * Validates CPF and CNPJ numbers by recomputing their two modulo-11 check digits. isCPForCNPJValid
 * strips non-digits and chooses the CPF check for exactly 11 digits and the CNPJ check otherwise.
 * isValido rejects input of the wrong length or made of one repeated digit. It then computes each
 * check digit with digito, appending the first before computing the second.
 */
package com.rallato.util;

public class ValidadorCPFeCNPJ {

    public static Boolean isValidCPF(String cpf) {
        return isValido(cpf, 11, 11);
    }

    public static Boolean isValidCNPJ(String cnpj) {
        return isValido(cnpj, 14, 9);
    }

    public static Boolean isCPForCNPJValid(String cpfCnpj) {
        if (cpfCnpj == null) {
            return false;
        }
        String numero = cpfCnpj.replaceAll("\\D", "");
        return numero.length() == 11 ? isValidCPF(numero) : isValidCNPJ(numero);
    }

    /**
     * Confere os dois dígitos verificadores (módulo 11). Os pesos vão de 2 a
     * pesoMaximo a partir da direita: até 11 no CPF, reiniciando após 9 no CNPJ.
     */
    private static boolean isValido(String numero, int tamanho, int pesoMaximo) {
        // Sequences of one repeated digit, such as eleven 1s, are rejected here.
        if (numero == null || !numero.matches("\\d{" + tamanho + "}") || numero.matches("(\\d)\\1*")) {
            return false;
        }
        String calculado = numero.substring(0, tamanho - 2);
        calculado += digito(calculado, pesoMaximo);
        calculado += digito(calculado, pesoMaximo);
        return calculado.equals(numero);
    }

    private static int digito(String numero, int pesoMaximo) {
        int soma = 0;
        int peso = 2;
        for (int i = numero.length() - 1; i >= 0; i--) {
            soma += (numero.charAt(i) - '0') * peso;
            // For a CNPJ the weights run 2 to 9 and then start again at 2. A CPF's 9 or 10 digits
            // never reach 11, so its weights simply rise.
            peso = peso == pesoMaximo ? 2 : peso + 1;
        }
        int resto = soma % 11;
        // Remainder 0 or 1 gives digit 0, and remainder 7 gives 11 - 7 = 4.
        return resto < 2 ? 0 : 11 - resto;
    }
}
