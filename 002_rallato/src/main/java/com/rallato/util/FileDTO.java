package com.rallato.util;

/**
 * Arquivo gerado: nome e data de modificação formatada.
 */
public class FileDTO {

    private String nome;
    private String data;

    public FileDTO() {
    }

    public FileDTO(String nome, String data) {
        this.nome = nome;
        this.data = data;
    }

    public String getNome() {
        return nome;
    }

    public String getData() {
        return data;
    }
}
