/*
 * Maps a row of the cest table with the codigo, ncm and descricao columns, keyed by a
 * database-generated integer. Produto rows refer to it through their idCest field and are listed
 * here on the inverse side. Equality and hashing use only the key.
 */
package com.rallato.model;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "cest")
@XmlRootElement
@Cacheable(false)
public class Cest implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cest")
    private Integer idCest;
    @Column(name = "codigo")
    private String codigo;
    /**
     * The list is lazy by default, so it is queried only when first read. The owning field
     * Produto.idCest decides what is stored.
     */
    @OneToMany(mappedBy = "idCest")
    private List<Produto> produtoList;
    @Column(name = "ncm")
    private String ncm;
    @Column(name = "descricao")
    private String descricao;

    public Cest() {
    }

    public Integer getIdCest() {
        return idCest;
    }

    @Override
    public int hashCode() {
        return idCest != null ? idCest.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Cest)) {
            return false;
        }
        Cest other = (Cest) object;
        // A null key matches only another null key, so two new, unsaved Cest objects are equal.
        return this.idCest == null ? other.idCest == null : this.idCest.equals(other.idCest);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Cest[ idCest=" + idCest + " ]";
    }
}
