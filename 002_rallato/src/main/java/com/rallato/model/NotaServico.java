/*
 * Maps one row of nota_servico to a JPA entity that JAXB can also marshal as an XML root. Scalar
 * columns fill the fields directly, the Cliente and Fornecedor references come through join
 * columns, and the item list is filled from NotaServicoItem rows whose idNotaServico field refers
 * back here. Only getters are exposed, so the fields are written by the persistence provider
 * through field access. Equality and hashing use only the generated id.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "nota_servico")
@XmlRootElement
@Cacheable(false)
public class NotaServico implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Assigned by the database on insert, so it is null on a fresh instance until the persist is
     * flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_nota_servico")
    private Integer idNotaServico;
    @Column(name = "tipo")
    private String tipo;
    @Column(name = "numero")
    private String numero;
    @Column(name = "serie")
    private String serie;
    @Column(name = "situacao")
    private String situacao;
    @Column(name = "forma_pagamento")
    private String formaPagamento;
    /**
     * Stored as DATE, so any time of day in dtEmissao or dtCompetencia is dropped on write.
     */
    @Column(name = "dt_emissao")
    @Temporal(TemporalType.DATE)
    private Date dtEmissao;
    @Column(name = "dt_competencia")
    @Temporal(TemporalType.DATE)
    private Date dtCompetencia;
    @Column(name = "observacao")
    private String observacao;
    /**
     * Two decimal places for every total below; 99.5 is read back as 99.50.
     */
    @Column(name = "total_documento", precision = 15, scale = 2)
    private BigDecimal totalDocumento;
    @Column(name = "total_desconto", precision = 15, scale = 2)
    private BigDecimal totalDesconto;
    @Column(name = "total_bc_pis", precision = 15, scale = 2)
    private BigDecimal totalBcPis;
    @Column(name = "total_pis", precision = 15, scale = 2)
    private BigDecimal totalPis;
    @Column(name = "total_bc_cofins", precision = 15, scale = 2)
    private BigDecimal totalBcCofins;
    @Column(name = "total_cofins", precision = 15, scale = 2)
    private BigDecimal totalCofins;
    @Column(name = "total_iss", precision = 15, scale = 2)
    private BigDecimal totalISS;
    /**
     * Both references are eager many-to-one by JPA default, and either join column may be left
     * empty since neither is marked non-optional.
     */
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Cliente idCliente;
    @JoinColumn(name = "id_fornecedor", referencedColumnName = "id_fornecedor")
    @ManyToOne
    private Fornecedor idFornecedor;
    /**
     * Inverse side of NotaServicoItem.idNotaServico: the item's field writes the foreign key, so
     * changing this list alone does not link or unlink rows.
     */
    @OneToMany(mappedBy = "idNotaServico")
    private List<NotaServicoItem> notaServicoItens;

    public NotaServico() {
    }

    public Integer getIdNotaServico() {
        return idNotaServico;
    }

    public String getTipo() {
        return tipo;
    }

    public String getNumero() {
        return numero;
    }

    public String getSerie() {
        return serie;
    }

    public String getSituacao() {
        return situacao;
    }

    public String getFormaPagamento() {
        return formaPagamento;
    }

    public Date getDtEmissao() {
        return dtEmissao;
    }

    public Date getDtCompetencia() {
        return dtCompetencia;
    }

    public String getObservacao() {
        return observacao;
    }

    public BigDecimal getTotalDocumento() {
        return totalDocumento;
    }

    public BigDecimal getTotalDesconto() {
        return totalDesconto;
    }

    public BigDecimal getTotalBcPis() {
        return totalBcPis;
    }

    public BigDecimal getTotalPis() {
        return totalPis;
    }

    public BigDecimal getTotalBcCofins() {
        return totalBcCofins;
    }

    public BigDecimal getTotalCofins() {
        return totalCofins;
    }

    public BigDecimal getTotalISS() {
        return totalISS;
    }

    public Cliente getIdCliente() {
        return idCliente;
    }

    public Fornecedor getIdFornecedor() {
        return idFornecedor;
    }

    /**
     * Hidden from JAXB because each item holds a reference back to this NotaServico, which would
     * otherwise loop during marshalling.
     */
    @XmlTransient
    public List<NotaServicoItem> getNotaServicoItens() {
        return notaServicoItens;
    }

    /**
     * Hash is 0 until the id is assigned and then the id value, so it changes at insert.
     */
    @Override
    public int hashCode() {
        return idNotaServico != null ? idNotaServico.hashCode() : 0;
    }

    /**
     * Two unsaved instances with null ids compare equal; otherwise the ids decide.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NotaServico)) {
            return false;
        }
        NotaServico other = (NotaServico) object;
        return this.idNotaServico == null ? other.idNotaServico == null : this.idNotaServico.equals(other.idNotaServico);
    }

    @Override
    public String toString() {
        return "com.rallato.model.NotaServico[ idNotaServico=" + idNotaServico + " ]";
    }
}
