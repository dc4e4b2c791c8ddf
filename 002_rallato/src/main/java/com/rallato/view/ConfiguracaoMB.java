/*
 * Gives each view a fresh Configuracao, offers every TipoEmpresa for selection, and on store
 * prints the chosen type before delegating the save to the Configuracao itself.
 */
package com.rallato.view;

import com.rallato.dto.Configuracao;
import com.rallato.model.TipoEmpresa;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ViewScoped
@ManagedBean(name = "configuracaoMB")
public class ConfiguracaoMB implements Serializable {

	public Configuracao configuracao;

	@PostConstruct
	public void init() {
		this.configuracao = new Configuracao();
	}

	public void store() {
		System.out.println(configuracao.getTipoEmpresa());
		configuracao.store();
	}

	/**
	 * Returns the constants in enum declaration order as a fixed-size list.
	 */
	public List<TipoEmpresa> tiposEmpresa() {
		return Arrays.asList(TipoEmpresa.values());
	}

	public Configuracao getConfiguracao() {
		return configuracao;
	}

	public void setConfiguracao(Configuracao configuracao) {
		this.configuracao = configuracao;
	}
}
