/*
 * Maps one row of the producao table as a JPA entity that JAXB can also write as an XML root
 * element. Each row must point at an Empresa and a Produto. It owns a list of ProducaoItem rows,
 * which are persisted, merged and removed together with it. The entity is excluded from the shared
 * second-level cache. Hashing and equality rest on the database-assigned key alone.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "producao")
@XmlRootElement
@Cacheable(false)
public class Producao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database identity column fills this key on insert, so it stays null on a new instance
     * until the persist is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_producao")
    private Integer idProducao;
    /**
     * Both Bean Validation and the mapping require this field. TemporalType.DATE stores only the
     * calendar day and drops any time of day held by the Date.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_producao")
    @Temporal(TemporalType.DATE)
    private Date dtProducao;
    @Size(max = 20)
    @Column(name = "status")
    private String status;
    /**
     * Precision 15 with scale 3 allows up to 12 digits before the decimal point and 3 after, e.g.
     * 123456789012.345. quantidadeProduzida below has the same bounds.
     */
    @Column(name = "custo_total", precision = 15, scale = 3)
    private BigDecimal custoTotal;
    @Column(name = "quantidade_produzida", precision = 15, scale = 3)
    private BigDecimal quantidadeProduzida;
    /**
     * This is the inverse side, so the foreign key is written from each ProducaoItem's idProducao
     * field. An item added here without that field set on the item is not linked in the database.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idProducao")
    private List<ProducaoItem> producaoItemList;
    /**
     * Both many-to-one links are non-optional, so an Empresa and a Produto must be set before the
     * row can be persisted.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    private Empresa idEmpresa;
    @JoinColumn(name = "id_produto", referencedColumnName = "id_produto")
    @ManyToOne(optional = false)
    private Produto idProduto;

    public Producao() {
    }

    public Producao(Integer idProducao) {
        this.idProducao = idProducao;
    }

    /**
     * Sets only the key and the required date. The company and product links still need their
     * setters before persisting.
     */
    public Producao(Integer idProducao, Date dtProducao) {
        this.idProducao = idProducao;
        this.dtProducao = dtProducao;
    }

    public Integer getIdProducao() {
        return idProducao;
    }

    public void setIdProducao(Integer idProducao) {
        this.idProducao = idProducao;
    }

    public Date getDtProducao() {
        return dtProducao;
    }

    public void setDtProducao(Date dtProducao) {
        this.dtProducao = dtProducao;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getCustoTotal() {
        return custoTotal;
    }

    public void setCustoTotal(BigDecimal custoTotal) {
        this.custoTotal = custoTotal;
    }

    public BigDecimal getQuantidadeProduzida() {
        return quantidadeProduzida;
    }

    public void setQuantidadeProduzida(BigDecimal quantidadeProduzida) {
        this.quantidadeProduzida = quantidadeProduzida;
    }

    /**
     * Marked transient for JAXB, so the item list is left out of the XML form of a Producao.
     */
    @XmlTransient
    public List<ProducaoItem> getProducaoItemList() {
        return producaoItemList;
    }

    public void setProducaoItemList(List<ProducaoItem> producaoItemList) {
        this.producaoItemList = producaoItemList;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Produto getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Produto idProduto) {
        this.idProduto = idProduto;
    }

    @Override
    public int hashCode() {
        // The hash comes from the key alone: id 7 gives 7, and a null id gives 0.
        int hash = 0;
        hash += (idProducao != null ? idProducao.hashCode() : 0);
        return hash;
    }

    /**
     * Null or any object that is not a Producao is unequal. Otherwise only the two keys are
     * compared, using Integer.equals.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Producao)) {
            return false;
        }
        Producao other = (Producao) object;
        if ((this.idProducao == null && other.idProducao != null) || (this.idProducao != null && !this.idProducao.equals(other.idProducao))) {
            return false;
        }
        return true;
    }

    /**
     * Example: id 12 renders as com.rallato.model.Producao[ idProducao=12 ].
     */
    @Override
    public String toString() {
        return "com.rallato.model.Producao[ idProducao=" + idProducao + " ]";
    }
    
}
