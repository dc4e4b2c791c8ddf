package com.rallato.util;

/**
 * Utilitário para manipulação da chave de acesso de documentos fiscais eletrônicos (NFe, CTe).
 * A chave de acesso contém informações fiscais importantes e segue um padrão específico.
 */
public class ChaveAcessoUtil {

    /**
     * Extrai o CNPJ da chave de acesso.
     * O CNPJ está localizado nas posições 7 a 20 da chave de acesso (44 caracteres).
     * 
     * @param chaveAcesso A chave de acesso da NFe/CTe com 44 dígitos
     * @return O CNPJ ou null se a chave for inválida
     */
    public static String extrairCNPJ(String chaveAcesso) {
        // Verifica se a chave é válida (não nula e com 44 dígitos)
        if (chaveAcesso == null || chaveAcesso.length() != 44 || !chaveAcesso.matches("\\d{44}")) {
            // Any key that is not exactly 44 digits, or is null, gives null instead of an
            // exception.
            return null;
        }
        
        // Extrai o CNPJ das posições 7 a 20 (baseado em zero: índices 6 a 19)
        return chaveAcesso.substring(6, 20);
    }
}
