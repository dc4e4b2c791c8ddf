/*
 * Registers a PrimeFaces push endpoint at /notify that sends each received FacesMessage back out
 * unchanged, JSON-encoded.
 */
package com.rallato.util;

import javax.faces.application.FacesMessage;

import org.primefaces.push.annotation.OnMessage;
import org.primefaces.push.annotation.PushEndpoint;
import org.primefaces.push.impl.JSONEncoder;

@PushEndpoint("/notify")
public class NotityResource {

    @OnMessage(encoders = {JSONEncoder.class})
    public FacesMessage onMenssage(FacesMessage mensagem) {
        return mensagem;
    }

}
