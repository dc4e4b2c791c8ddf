/*
 * Queues JSF FacesMessages on the current FacesContext as global messages (null client id) at
 * warning, info, default or error severity.
 */
package com.rallato.util;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

public class Mensagem {

    public static void alerta(String texto) {
        FacesContext context = FacesContext.getCurrentInstance();
        context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_WARN, "Atenção", texto));
    }

    public static void informacao(String texto) {
        // Also echoes the text to standard output before queuing it.
        System.out.println(texto);
        FacesContext context = FacesContext.getCurrentInstance();
        context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_INFO, "Informação", texto));

    }

    public static void sucesso(String texto) {
        FacesContext context = FacesContext.getCurrentInstance();
        // No severity is passed, so FacesMessage falls back to its default, SEVERITY_INFO.
        context.addMessage(null, new FacesMessage("Sucesso", texto));
    }

    /**
     * Single-line text gets "Erro" as summary; otherwise the first line is the summary and the
     * second the detail, and later lines are dropped, e.g. "Falha\nSem conexão" gives summary
     * "Falha" and detail "Sem conexão".
     */
    public static void erro(String texto) {

        String titulo = "Erro";
        if (!texto.contains("\n")) {
            texto = titulo + "\n" + texto;
        }
        // Limit -1 keeps trailing empty strings, so "Falha\n" still yields two elements, with an
        // empty detail.
        String[] vetor = texto.split("\n", -1);

        FacesContext context = FacesContext.getCurrentInstance();
        context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, vetor[0], vetor[1]));
    }
}
