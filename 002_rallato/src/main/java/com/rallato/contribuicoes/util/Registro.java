/*
 * Base class the record classes extend: each instance keeps an ordered list of child records. A
 * subclass's gerarLinha writes its own line and then calls this one, which recurses through the
 * children, so calling it on a parent yields the whole subtree in depth-first order.
 */
package com.rallato.contribuicoes.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class Registro {

    public enum Ocorrencia {
        UM, UM_PARA_MUITOS
    }

    public enum Obrigatoriedade {
        O, OC
    }

    protected String REG;
    protected String REG_PAI;
    protected Integer nivel;
    protected Ocorrencia ocorrencia;
    protected Obrigatoriedade obrigatoriedade;

    /**
     * Returned by reference from getRegistrosFilhos, so RegistroRoot.bloco can sort it in place.
     */
    private final List<Registro> registrosFilhos = new ArrayList<>();

    public String getREG() {
        return REG;
    }

    public List<Registro> getRegistrosFilhos() {
        return registrosFilhos;
    }

    public void addRegistroFilho(Registro registro) {
        registrosFilhos.add(registro);
    }

    // Linhas dos registros filhos, na ordem em que foram incluidos
    public String gerarLinha() {
        StringBuilder linhas = new StringBuilder();
        for (Registro filho : registrosFilhos) {
            linhas.append(filho.gerarLinha());
        }
        return linhas.toString();
    }

    // Valor informado com "," ou "." decimal; vazio = zero
    protected static BigDecimal valor(String valor) {
        // Null or blank gives zero; otherwise a comma becomes a dot, so " 12,50 " yields 12.50
        // with scale 2, and text that is still not a number throws NumberFormatException.
        return valor == null || valor.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(valor.trim().replace(",", "."));
    }
}
