/*
 * Keeps per-session login state and page navigation. It builds restricted-page URLs from the
 * application URI, redirects to them, and logs out by invalidating the session and redirecting to
 * the Spring Security logout path. validaAcesso registers the module set, checks SPED access, then
 * records the logged user, company and first parameter in OUtil, falling back to logout on any
 * failure. carregaModulos obtains the license key from the web service, or from the company's
 * stored license when the service gives no answer.
 */
package com.rallato.view;

import com.rallato.controller.EmpresaEJB;
import com.rallato.controller.UsuarioEJB;
import com.rallato.model.Empresa;
import com.rallato.model.Parametro;
import com.rallato.model.Usuario;
import com.rallato.security.Keygen;
import com.rallato.security.Modulo;
import com.rallato.security.ServicoUsuario;
import com.rallato.security.Sistema;
import com.rallato.util.OUtil;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.faces.context.FacesContext;

import org.primefaces.context.RequestContext;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

@ManagedBean
@SessionScoped
public class SessaoMB {

	@EJB
	private EmpresaEJB eEJB;

	@EJB
	private UsuarioEJB usuarioEJB;

	private Empresa empresaLogado;
	public FacesContext context;
	private ServicoUsuario su;
	private Keygen chave;

	/**
	 * Calling novo here keeps empresaLogado non-null before any login step replaces it.
	 */
	public SessaoMB() {
		novo();
	}

	public void novo() {
		empresaLogado = new Empresa();
	}

	public void goToLogin() throws Exception {
		FacesContext fc = FacesContext.getCurrentInstance();
		empresaLogado = new Empresa();
		// The context is captured in fc before invalidation and reused for the redirect, so the
		// next request starts a new session.
		FacesContext.getCurrentInstance().getExternalContext().invalidateSession();

		fc.getExternalContext().redirect(fc.getExternalContext().getApplicationContextPath() + "/j_spring_security_logout");
		System.out.println("Fiz Logout");

	}

	public String getSpedFiscal() {
		String url = OUtil.getApplicationUri() + "/restrito/spedfiscal";
		return url;
	}
	public String getSpedContribuicoes() {
		String url = OUtil.getApplicationUri() + "/restrito/spedcontribuicoes";
		return url;
	}

	public String getConfiguracoes() {
		String url = OUtil.getApplicationUri() + "/restrito/configuracoes";
		return url;
	}

	public void goToSpedFiscal() throws Exception {
		FacesContext fc = FacesContext.getCurrentInstance();
		String url = OUtil.getApplicationUri() + "/restrito/spedfiscal";
		System.out.println(url);
		fc.getExternalContext().redirect(url);
	}

	public void goToSpedContribuicoes() throws Exception {
		FacesContext fc = FacesContext.getCurrentInstance();
		String url = OUtil.getApplicationUri() + "/restrito/spedcontribuicoes";
		System.out.println(url);
		fc.getExternalContext().redirect(url);
	}


	private void carregaModulos() {
		try {
			empresaLogado = eEJB.getMatrizPrincipal();
			su = new ServicoUsuario(empresaLogado).enviar(empresaLogado);
			System.out.println("Usa Chave do WebService");
			chave = new Keygen(su.getChave());
			// Copies the service key into the same license field that the fallback below reads.
			empresaLogado.setLicenca(su.getChave());
		} catch (ConnectException | NullPointerException ce) {
			// Sem resposta do serviço: usa a licença gravada na empresa
			System.out.println("Usa Chave do Banco");
			chave = new Keygen(empresaLogado.getLicenca());
		} catch (Exception e) {
			// Any other failure only prints the trace, so chave keeps its previous value, null on
			// a first call, which the check below handles.
			e.printStackTrace();
		}
		if (chave != null) {
			System.out.println("Tem Chave!");
			// Takes the first system named SG, ignoring case; if there is none, null is passed on
			// to OUtil.putModulos unchanged.
			Sistema sistema = chave.getSistema()
					.stream().filter(s -> s.getNome().equalsIgnoreCase("SG")).findFirst().orElse(null);
			OUtil.putModulos(sistema);
		} else
			System.out.println("Chave is null");

	}

	/**
	 * Registers an SG system listing only "SPED" before checking OUtil.getModulos for Modulo.SPED.
	 * If the module is present, the redirect is issued, and the logged user is still loaded
	 * afterwards in the same request.
	 */
	public void validaAcesso() {
		try {
			List<String> modulos = new ArrayList<>();
			modulos.add("SPED");
			OUtil.putModulos(new Sistema("SG", modulos));
			if (OUtil.getModulos().contains(Modulo.SPED))
				goToSpedFiscal();
			else {
				RequestContext rc = RequestContext.getCurrentInstance();
				rc.execute("alert('Você não tem acesso ao Módulo')");
			}

			carregaUsuarioLogado();
		} catch (Exception e) {
			// Any exception, including one from the redirect or from loading the user, ends in
			// goToLogin; a failure there is only logged.
			try {
				goToLogin();
			} catch (Exception ex) {
				Logger.getLogger(SessaoMB.class.getName()).log(Level.SEVERE, null, ex);
			}
		}
	}

	private void carregaUsuarioLogado() {
		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
		// A missing authentication throws here, which validaAcesso turns into a logout.
		String currentPrincipalName = authentication.getName();
		Usuario usuarioLogado
				= usuarioEJB.retornaByUsuario(currentPrincipalName);

		Empresa emp = null;

		if (usuarioLogado != null) {
			OUtil.PutusuarioLogado(usuarioLogado);
			// The company is always fetched by the fixed id 1, and its first parameter becomes the
			// logged parameter; an empty parameter list throws and likewise leads to logout.
			emp = eEJB.empresaLogada2(1);
			OUtil.PutempresaLogado(emp);
			OUtil.putParametroLogado(emp.getParametroList().get(0));
			System.out.println("UsuarioLogado: " + usuarioLogado.getUsuario());
			System.out.println("EMPRESA LOGADA 1");
			System.out.println("PARAMETRO LOGADA " + OUtil.parametroLogado().getIdParametro());
		}
	}

}
