/*
 * Maps one row of producao_item to a JPA entity that links a Produto, an Empresa and a Producao
 * through eager many-to-one join columns and stores cost and quantity values. Apart from the id
 * getter it exposes no accessors, so the fields are filled only by the persistence provider
 * through field access. Identity rests on the generated id alone.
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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "producao_item")
@XmlRootElement
@Cacheable(false)
public class ProducaoItem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Database-generated on insert; null before then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_producao_item")
    private Integer idProducaoItem;
    @JoinColumn(name = "id_produto", referencedColumnName = "id_produto")
    @ManyToOne
    private Produto idProduto;
    /**
     * Scale 3 rather than 2, so a cost such as 1.234 keeps its third decimal; quantidade and
     * custoTotal use the same scale.
     */
    @Column(name = "custo", precision = 15, scale = 3)
    private BigDecimal custo;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @Column(name = "quantidade", precision = 15, scale = 3)
    private BigDecimal quantidade;
    /**
     * Stored as its own column; nothing in this class computes it from custo and quantidade.
     */
    @Column(name = "custo_total", precision = 15, scale = 3)
    private BigDecimal custoTotal;
    /**
     * Owning side of the link to Producao: this column decides which Producao the item belongs to.
     */
    @JoinColumn(name = "id_producao", referencedColumnName = "id_producao")
    @ManyToOne
    private Producao idProducao;

    public ProducaoItem() {
    }

    public Integer getIdProducaoItem() {
        return idProducaoItem;
    }

    /**
     * Returns 0 while the id is null and the id value once assigned.
     */
    @Override
    public int hashCode() {
        return idProducaoItem != null ? idProducaoItem.hashCode() : 0;
    }

    /**
     * Two unsaved items with null ids compare equal; otherwise the ids decide.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ProducaoItem)) {
            return false;
        }
        ProducaoItem other = (ProducaoItem) object;
        return this.idProducaoItem == null ? other.idProducaoItem == null : this.idProducaoItem.equals(other.idProducaoItem);
    }

    @Override
    public String toString() {
        return "com.rallato.model.ProducaoItem[ idProducaoItem=" + idProducaoItem + " ]";
    }
}
