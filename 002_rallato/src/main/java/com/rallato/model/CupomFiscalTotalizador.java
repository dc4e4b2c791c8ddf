/*
 * JPA entity mapped to the cupom_fiscal_totalizador table. Each row holds a payment description, a
 * document type code, an amount and a flag, and must reference one CupomFiscal. The identifier
 * comes from the database identity column on insert, so it is null on new instances until they are
 * persisted. equals and hashCode depend on that identifier alone. @XmlRootElement lets JAXB
 * marshal the entity, and @Cacheable(false) keeps it out of the provider's shared second-level
 * cache.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "cupom_fiscal_totalizador")
@XmlRootElement
@Cacheable(false)
public class CupomFiscalTotalizador implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * With IDENTITY generation the database assigns the id on insert, so the provider has to run
	 * the INSERT at persist time to learn it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Basic(optional = false)
	@Column(name = "id_cupom_fiscal_totalizador")
	private Integer idCupomFiscalTotalizador;
	/**
	 * When Bean Validation runs on persist or update, a description longer than 200 characters
	 * fails validation.
	 */
	@Size(max = 200)
	@Column(name = "descricao_pagamento")
	private String descricaoPagamento;
	@Column(name = "tipo_documento")
	private Integer tipoDocumento;
	/**
	 * Precision 15 with scale 2 allows at most 13 digits before the point and 2 after it, for
	 * example 9999999999999.99.
	 */
	@Column(name = "valor", precision = 15, scale = 2)
	private BigDecimal valor;
	@Column(name = "sistema")
	private Boolean sistema;
	/**
	 * optional = false makes the link required, so a totalizer with a null idCupomFiscal cannot be
	 * persisted, and the provider may load it with an inner join.
	 */
	@JoinColumn(name = "id_cupom_fiscal", referencedColumnName = "id_cupom_fiscal")
	@ManyToOne(optional = false)
	private CupomFiscal idCupomFiscal;

	/**
	 * JPA and JAXB need this no-argument constructor to create instances reflectively.
	 */
	public CupomFiscalTotalizador() {
	}

	/**
	 * Creates an instance that carries only its id, which is enough to compare it with loaded rows
	 * through equals and hashCode.
	 */
	public CupomFiscalTotalizador(Integer idCupomFiscalTotalizador) {
		this.idCupomFiscalTotalizador = idCupomFiscalTotalizador;
	}

	public Integer getIdCupomFiscalTotalizador() {
		return idCupomFiscalTotalizador;
	}

	public void setIdCupomFiscalTotalizador(Integer idCupomFiscalTotalizador) {
		this.idCupomFiscalTotalizador = idCupomFiscalTotalizador;
	}

	public String getDescricaoPagamento() {
		return descricaoPagamento;
	}

	public void setDescricaoPagamento(String descricaoPagamento) {
		this.descricaoPagamento = descricaoPagamento;
	}

	public Integer getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(Integer tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public Boolean getSistema() {
		return sistema;
	}

	public void setSistema(Boolean sistema) {
		this.sistema = sistema;
	}

	public CupomFiscal getIdCupomFiscal() {
		return idCupomFiscal;
	}

	public void setIdCupomFiscal(CupomFiscal idCupomFiscal) {
		this.idCupomFiscal = idCupomFiscal;
	}

	@Override
	public int hashCode() {
		// The hash is the id's hash, or 0 while the id is null, so it changes once persist assigns
		// the id.
		int hash = 0;
		hash += (idCupomFiscalTotalizador != null ? idCupomFiscalTotalizador.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof CupomFiscalTotalizador)) {
			return false;
		}
		CupomFiscalTotalizador other = (CupomFiscalTotalizador) object;
		// Both ids null or both ids equal means equal: a loaded row with id 7 equals new
		// CupomFiscalTotalizador(7), and two unsaved instances are also equal. A null argument, or
		// one of another type, returns false at the instanceof check.
		if ((this.idCupomFiscalTotalizador == null && other.idCupomFiscalTotalizador != null) || (this.idCupomFiscalTotalizador != null
				&& !this.idCupomFiscalTotalizador.equals(other.idCupomFiscalTotalizador))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Prints only the class name and id, e.g. com.rallato.model.CupomFiscalTotalizador[
		// idCupomFiscalTotalizador=7 ], without reading the idCupomFiscal association.
		return "com.rallato.model.CupomFiscalTotalizador[ idCupomFiscalTotalizador=" + idCupomFiscalTotalizador + " ]";
	}

}
