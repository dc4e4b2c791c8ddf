/*
 * Encrypts and decrypts strings with a key derived from a fixed phrase. cripto turns UTF-8 text
 * into Base64 ciphertext, and decripto reverses it. Both must get the same two algorithm names for
 * the text to round-trip. Each call builds its own Cipher, and security errors are rethrown
 * wrapped in IllegalStateException.
 */
package com.rallato.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Criptografia simétrica: a chave é o hash (algoritmo informado) de uma frase
 * fixa, cortado em 16 bytes. O mesmo texto gera sempre a mesma saída.
 */
public class CriptoUtils {

    private static final String FRASE = "R@llato-Sped";

    public static String cripto(String texto, String algoritmoHash, String algoritmoCifra) {
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, algoritmoHash, algoritmoCifra);
            return Base64.getEncoder().encodeToString(cipher.doFinal(texto.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decripto(String texto, String algoritmoHash, String algoritmoCifra) {
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, algoritmoHash, algoritmoCifra);
            // Invalid Base64 makes the decoder throw IllegalArgumentException, which is not a
            // GeneralSecurityException and so escapes unwrapped.
            return new String(cipher.doFinal(Base64.getDecoder().decode(texto)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int modo, String algoritmoHash, String algoritmoCifra) throws GeneralSecurityException {
        // Only the first 16 bytes of this digest become the key. For example, SHA-256 yields 32
        // bytes, of which 16 are kept, giving a 128-bit key.
        byte[] hash = MessageDigest.getInstance(algoritmoHash).digest(FRASE.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(algoritmoCifra);
        cipher.init(modo, new SecretKeySpec(Arrays.copyOf(hash, 16), algoritmoCifra));
        return cipher;
    }
}
