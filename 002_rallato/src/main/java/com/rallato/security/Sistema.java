package com.rallato.security;

import java.util.List;

/**
 * Sistema liberado na licença, com os nomes dos seus módulos.
 */
public class Sistema {

    private String nome;
    private List<String> modulos;

    public Sistema() {
    }

    public Sistema(String nome, List<String> modulos) {
        this.nome = nome;
        this.modulos = modulos;
    }

    public String getNome() {
        return nome;
    }

    public List<String> getModulos() {
        return modulos;
    }
}
