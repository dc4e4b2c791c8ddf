/*
 * Names the application's modules, each paired with a display text.
 */
package com.rallato.security;

public enum Modulo {
    NFE("NF-e"),
    COMPRAS("Compras"),
    PRODUCAO("Producao"),
    RECLASSIFICACAO("Reclassificacao"),
    MOBILE("Mobile"),
    MICROTERMINAL("Microterminal"),
    CATRACA("Catraca"),
    RECEPCAO("Recepcao"),
    SPED("SPED");
    
    String descricao;

    private Modulo(String descricao) {
        this.descricao = descricao;
    }
    
    public String getDescricao() {
        return descricao;
    }        
    
    /**
     * Matches, ignoring case, either the constant name or its description, so "nf-e" and "NFE"
     * both give NFE. Returns null when nothing matches, including for null input.
     */
    public static Modulo getByNome(String nome) {
        for (Modulo modulo : Modulo.values()) {
            if ( modulo.name().equalsIgnoreCase(nome) || modulo.getDescricao().equalsIgnoreCase(nome) ) {
                return modulo;
            }
        }
        
        return null;
    }
}
