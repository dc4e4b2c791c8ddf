/*
 * Holds the filters and results of a SPED item search for one view. buscar sends the dates, note
 * type, CST, CFOP and empty-CST flag to the EJB, then rebuilds a per-CST summary from the returned
 * items. Editing goes through prepararEdicao, which selects a row, then salvarEdicao, which saves
 * it and reruns the same search, so both the list and the summary are refreshed.
 */
package com.rallato.view;

import com.rallato.controller.SpedContribuicoesEJB;
import com.rallato.dto.ItemSpedDTO;
import com.rallato.dto.ResumoCstDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class AnaliseSpedMB implements Serializable {

	@EJB
	private SpedContribuicoesEJB spedEJB;

	/**
	 * init sets both bounds to the same current instant.
	 */
	private Date dataInicio;
	private Date dataFim;
	private String tipoNota;
	private String cstFiltro;
	private String cfopFiltro;
	/**
	 * Starts as false rather than null, so the first search sends a definite flag.
	 */
	private Boolean cstVazio = false;

	private List<ItemSpedDTO> listaItens = new ArrayList<>();
	private ItemSpedDTO itemSelecionado = new ItemSpedDTO(); // Para edição
	private List<ResumoCstDTO> resumoCstList = new ArrayList<>();

	@PostConstruct
	public void init() {
		dataInicio = new Date();
		dataFim = new Date();
		listaItens = new ArrayList<>();
	}

	/**
	 * listaItens is replaced and the summary rebuilt in the same call, so resumoCstList always
	 * reflects the latest search.
	 */
	public void buscar() {
		listaItens = spedEJB.buscarItens(
				dataInicio, dataFim, tipoNota, cstFiltro, cfopFiltro, cstVazio
		);
		calcularResumoPorCst();
	}

	/**
	 * Stores the reference taken from the list, so edits bound to itemSelecionado change that row
	 * of listaItens before anything is saved.
	 */
	public void prepararEdicao(ItemSpedDTO item) {
		this.itemSelecionado = item;
	}

	/**
	 * The reload keeps the current filters, so the saved item may drop out of the list if it no
	 * longer matches them.
	 */
	public void salvarEdicao() {
		spedEJB.atualizarItem(itemSelecionado);
		buscar(); // Recarrega a lista após alterar
	}

	/**
	 * Groups by PIS CST in a LinkedHashMap, which keeps groups in order of first appearance. For
	 * items with CST 01, 50, 01, the result has two entries, 01 then 50, and the 01 entry receives
	 * both items' values through adicionar. A null CST is accepted as a key, and an empty list
	 * gives an empty summary.
	 */
	private void calcularResumoPorCst() {
		Map<String, ResumoCstDTO> agrupado = new LinkedHashMap<>();

		for (ItemSpedDTO item : listaItens) {
			// O CST do PIS é a referência para o agrupamento
			String cst = item.getCstPis();

			// O computeIfAbsent busca o objeto no Map; se não houver, cria um novo e adiciona.
			agrupado.computeIfAbsent(cst, ResumoCstDTO::new)
			.adicionar(item.getBasePis(), item.getValorPis(), item.getBaseCofins(), item.getValorCofins());
		}

		// Converte o Map para a lista
		this.resumoCstList = new ArrayList<>(agrupado.values());
	}

	public List<ResumoCstDTO> getResumoCstList() {
		return resumoCstList;
	}

	// Getters e Setters
	public Date getDataInicio() { return dataInicio; }
	public void setDataInicio(Date dataInicio) { this.dataInicio = dataInicio; }
	public Date getDataFim() { return dataFim; }
	public void setDataFim(Date dataFim) { this.dataFim = dataFim; }
	public String getTipoNota() { return tipoNota; }
	public void setTipoNota(String tipoNota) { this.tipoNota = tipoNota; }
	public String getCstFiltro() { return cstFiltro; }
	public void setCstFiltro(String cstFiltro) { this.cstFiltro = cstFiltro; }
	public String getCfopFiltro() { return cfopFiltro; }
	public void setCfopFiltro(String cfopFiltro) { this.cfopFiltro = cfopFiltro; }
	public List<ItemSpedDTO> getListaItens() { return listaItens; }
	public ItemSpedDTO getItemSelecionado() { return itemSelecionado; }
	public void setItemSelecionado(ItemSpedDTO itemSelecionado) { this.itemSelecionado = itemSelecionado; }

	public Boolean getCstVazio() {
		return cstVazio;
	}

	public void setCstVazio(Boolean cstVazio) {
		this.cstVazio = cstVazio;
	}


}
