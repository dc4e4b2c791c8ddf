/*
 * Maps one row of the totalizador table: a described amount that can be tied to a ReducaoZ record,
 * an IdentificacaoEcf and an Empresa. Its idReducaoZ field owns the foreign key behind
 * ReducaoZ.totalizadorList, so setting it here is what links the two rows in the database. The
 * database assigns the key on insert, and equality is decided by that key alone.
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
@Table(name = "totalizador")
@XmlRootElement
@Cacheable(false)
public class Totalizador implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_totalizador")
    private Integer idTotalizador;
    @Size(max = 100)
    @Column(name = "descricao")
    private String descricao;
    @Column(name = "valor", precision = 15, scale = 2)
    private BigDecimal valor;
    @Column(name = "sistema")
    private Boolean sistema;
    /**
     * These three links keep the default optional = true, so each column may be null and a
     * Totalizador can be saved without any of them.
     */
    @JoinColumn(name = "id_ecf", referencedColumnName = "id_identificacao_ecf")
    @ManyToOne
    private IdentificacaoEcf idEcf;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @JoinColumn(name = "id_reducao_z", referencedColumnName = "id_reducao_z")
    @ManyToOne
    private ReducaoZ idReducaoZ;

    public Totalizador() {
    }

    /**
     * Sets the owning side of the link to ReducaoZ, while the id stays null until insert. The
     * ReducaoZ's in-memory totalizadorList is not updated, so if that list is read in the same
     * session, add the instance to it as well.
     */
    public Totalizador(String descricao, BigDecimal valor, ReducaoZ idReducaoZ) {
        this.descricao = descricao;
        this.valor = valor;
        this.idReducaoZ = idReducaoZ;
    }

    public Totalizador(Integer idTotalizador) {
        this.idTotalizador = idTotalizador;
    }

    public Integer getIdTotalizador() {
        return idTotalizador;
    }

    public void setIdTotalizador(Integer idTotalizador) {
        this.idTotalizador = idTotalizador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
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

    public IdentificacaoEcf getIdEcf() {
        return idEcf;
    }

    public void setIdEcf(IdentificacaoEcf idEcf) {
        this.idEcf = idEcf;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public ReducaoZ getIdReducaoZ() {
        return idReducaoZ;
    }

    public void setIdReducaoZ(ReducaoZ idReducaoZ) {
        this.idReducaoZ = idReducaoZ;
    }

    /**
     * Hash is the key's hash, or 0 before the key is assigned; e.g. idTotalizador 5 gives 5.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idTotalizador != null ? idTotalizador.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Totalizador)) {
            return false;
        }
        Totalizador other = (Totalizador) object;
        if ((this.idTotalizador == null && other.idTotalizador != null) || (this.idTotalizador != null && !this.idTotalizador.equals(other.idTotalizador))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.rallato.model.Totalizador[ idTotalizador=" + idTotalizador + " ]";
    }
    
}
