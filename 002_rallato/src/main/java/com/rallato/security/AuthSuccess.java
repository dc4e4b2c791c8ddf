/*
 * Decides where a user is sent after a successful login, overriding the parent handler so that the
 * target never depends on the request or on the user's authorities.
 */
package com.rallato.security;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.SavedRequestAwareAuthenticationSuccessHandler;

public class AuthSuccess extends SavedRequestAwareAuthenticationSuccessHandler {

    /**
     * Método sobrescrito para gerenciar o forward dos usuários que entram na
     * aplicação.
     */
    @Override
    protected String determineTargetUrl(HttpServletRequest request, HttpServletResponse response) {

        Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        String role = auth.getAuthorities().toString();
        String targetUrl = "";

        // The parent asks for this URL only when no saved request is being resumed.
        targetUrl = "/restrito/";

        return targetUrl;

    }

}
