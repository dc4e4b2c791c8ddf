/*
 * Stands in for the JSF request so that managed beans can run in tests. abrir creates an instance
 * and installs it as the current FacesContext. Beans then write into its public maps, message list
 * and redirect field, and the test reads those back. The inner Externo supplies the
 * ExternalContext, sharing the same maps and recording redirects on the outer instance. Most other
 * methods return null or do nothing.
 */
package com.rallato;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIViewRoot;
import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.faces.context.ResponseStream;
import javax.faces.context.ResponseWriter;
import javax.faces.render.RenderKit;

/**
 * Test support: the JSF request a bean runs in (session map, messages, redirect), made current
 * with {@link #abrir()} as the FacesServlet does for each request.
 */
public class FacesTeste extends FacesContext {

    /**
     * Backs getSessionMap, so values a bean stores in the session are visible to the test, and a
     * test can seed values before calling the bean.
     */
    public final Map<String, Object> sessao = new HashMap<>();
    /**
     * Backs getRequestMap in the same way for request-scoped values.
     */
    public final Map<String, Object> requisicao = new HashMap<>();
    public final Map<Object, Object> atributos = new HashMap<>();
    /**
     * addMessage fills this list in call order and drops the clientId, so field messages and
     * global messages end up in the same list.
     */
    public final List<FacesMessage> mensagens = new ArrayList<>();
    /**
     * Holds the URL from the last redirect call, and stays null if the bean never redirected.
     */
    public String redirecionado;
    private final Externo externo = new Externo();

    /**
     * Each call replaces the current instance with a new, empty one, so a test that needs a fresh
     * session or message list calls abrir again.
     */
    public static FacesTeste abrir() {
        FacesTeste fc = new FacesTeste();
        setCurrentInstance(fc);
        return fc;
    }

    @Override public Map<Object, Object> getAttributes() { return atributos; }
    @Override public boolean getRenderResponse() { return false; }
    @Override public boolean getResponseComplete() { return false; }
    /**
     * This method and getMessages(String) return null, so code that iterates them throws
     * NullPointerException; only the no-argument getMessages gives the recorded messages.
     */
    @Override public Iterator<String> getClientIdsWithMessages() { return null; }
    @Override public Iterator<FacesMessage> getMessages() { return mensagens.iterator(); }
    @Override public Iterator<FacesMessage> getMessages(String a0) { return null; }
    @Override public Application getApplication() { return null; }
    @Override public FacesMessage.Severity getMaximumSeverity() { return null; }
    @Override public UIViewRoot getViewRoot() { return null; }
    @Override public ExternalContext getExternalContext() { return externo; }
    @Override public ResponseStream getResponseStream() { return null; }
    @Override public ResponseWriter getResponseWriter() { return null; }
    @Override public RenderKit getRenderKit() { return null; }
    @Override public void addMessage(String clientId, FacesMessage message) { mensagens.add(message); }
    /**
     * release does nothing, so the instance stays current after a test until abrir or
     * setCurrentInstance replaces it.
     */
    @Override public void release() {  }
    @Override public void renderResponse() {  }
    @Override public void responseComplete() {  }
    @Override public void setResponseStream(ResponseStream a0) {  }
    @Override public void setResponseWriter(ResponseWriter a0) {  }
    @Override public void setViewRoot(UIViewRoot a0) {  }

    /**
     * The class is not static, so it reads and writes the enclosing instance's maps and
     * redirecionado.
     */
    class Externo extends ExternalContext {
        /**
         * Scheme, host, port and the context path are fixed values, so a bean that builds an
         * absolute URL from them always gets scheme http, host localhost, port 8080 and path
         * /rallato.
         */
        @Override public String getRequestScheme() { return "http"; }
        @Override public String getRequestServerName() { return "localhost"; }
        @Override public int getRequestServerPort() { return 8080; }
        /**
         * No role is ever granted, so role-guarded branches in a bean always take the denied path.
         */
        @Override public boolean isUserInRole(String a0) { return false; }
        @Override public InputStream getResourceAsStream(String a0) { return null; }
        @Override public Object getContext() { return null; }
        @Override public Object getRequest() { return null; }
        @Override public Object getResponse() { return null; }
        @Override public Object getSession(boolean a0) { return null; }
        @Override public String encodeActionURL(String a0) { return null; }
        @Override public String encodeNamespace(String a0) { return null; }
        @Override public String encodeResourceURL(String a0) { return null; }
        @Override public String encodeWebsocketURL(String a0) { return null; }
        @Override public String getAuthType() { return null; }
        @Override public String getInitParameter(String a0) { return null; }
        @Override public String getRemoteUser() { return null; }
        @Override public String getRequestContextPath() { return "/rallato"; }
        @Override public String getRequestPathInfo() { return null; }
        @Override public String getRequestServletPath() { return null; }
        @Override public URL getResource(String a0) throws MalformedURLException { return null; }
        @Override public Principal getUserPrincipal() { return null; }
        @Override public Iterator<String> getRequestParameterNames() { return null; }
        @Override public Iterator<Locale> getRequestLocales() { return null; }
        @Override public Locale getRequestLocale() { return null; }
        @Override public Map<String, Object> getApplicationMap() { return null; }
        @Override public Map<String, Object> getRequestCookieMap() { return null; }
        @Override public Map<String, Object> getRequestMap() { return requisicao; }
        @Override public Map<String, Object> getSessionMap() { return sessao; }
        @Override public Map<String, String> getInitParameterMap() { return null; }
        @Override public Map<String, String> getRequestHeaderMap() { return null; }
        @Override public Map<String, String> getRequestParameterMap() { return null; }
        @Override public Map<String, String[]> getRequestHeaderValuesMap() { return null; }
        @Override public Map<String, String[]> getRequestParameterValuesMap() { return null; }
        @Override public Set<String> getResourcePaths(String a0) { return null; }
        @Override public void dispatch(String a0) throws IOException {  }
        @Override public void log(String a0) {  }
        @Override public void log(String a0, Throwable a1) {  }
        /**
         * Records the URL instead of sending a response; a later redirect overwrites an earlier
         * one.
         */
        @Override public void redirect(String url) throws IOException { redirecionado = url; }
    }
}
