/*
 * Maps one row of the estoque table to a JPA entity that dates a stock record, flags its status
 * and links it to an Empresa and a PlanoContas. Its EstoqueProduto rows point back through
 * estoqueProdutoList, owned by EstoqueProduto.idEstoque. Equality, hashing and toString use
 * idEstoque alone.
 */
package com.rallato.model;

import java.io.Serializable;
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
@Table(name = "estoque")
@XmlRootElement
@Cacheable(false)
public class Estoque implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_estoque")
    private Integer idEstoque;
    /**
     * TemporalType.DATE keeps only the day; any time of day in the Date is dropped on save.
     */
    @Column(name = "dt_estoque")
    @Temporal(TemporalType.DATE)
    private Date dtEstoque;
    @Column(name = "status")
    private Boolean status;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;
    /**
     * Filled from estoque_produto rows whose id_estoque matches; set EstoqueProduto.idEstoque to
     * create the link, because this list is not the owning side.
     */
    @OneToMany(mappedBy = "idEstoque")
    private List<EstoqueProduto> estoqueProdutoList;

    public Estoque() {
    }

    public Integer getIdEstoque() {
        return idEstoque;
    }

    public Date getDtEstoque() {
        return dtEstoque;
    }

    /**
     * May return null when the column is NULL.
     */
    public Boolean getStatus() {
        return status;
    }

    @XmlTransient
    public List<EstoqueProduto> getEstoqueProdutoList() {
        return estoqueProdutoList;
    }

    @Override
    public int hashCode() {
        return idEstoque != null ? idEstoque.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Estoque)) {
            return false;
        }
        Estoque other = (Estoque) object;
        return this.idEstoque == null ? other.idEstoque == null : this.idEstoque.equals(other.idEstoque);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Estoque[ idEstoque=" + idEstoque + " ]";
    }
}
