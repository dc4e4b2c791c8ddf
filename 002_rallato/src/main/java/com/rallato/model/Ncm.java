/*
 * Maps one ncm row to a JPA entity with a codigo string and descricao, and holds the inverse lists
 * of NotaSaidaItem and Produto rows that join it through their idNcm fields. Equality uses idNcm
 * only.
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
@Table(name = "ncm")
@XmlRootElement
@Cacheable(false)
public class Ncm implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_ncm")
    private Integer idNcm;
    @Column(name = "codigo")
    private String codigo;
    /**
     * Both lists are inverse sides, loaded lazily by default; the foreign keys live in the items
     * and products, so changing these lists writes nothing.
     */
    @OneToMany(mappedBy = "idNcm")
    private List<NotaSaidaItem> notaSaidaItemList;
    @OneToMany(mappedBy = "idNcm")
    private List<Produto> produtoList;
    @Column(name = "descricao")
    private String descricao;

    public Ncm() {
    }

    public Integer getIdNcm() {
        return idNcm;
    }

    public String getCodigo() {
        return codigo;
    }

    @Override
    public int hashCode() {
        return idNcm != null ? idNcm.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Ncm)) {
            return false;
        }
        Ncm other = (Ncm) object;
        return this.idNcm == null ? other.idNcm == null : this.idNcm.equals(other.idNcm);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Ncm[ idNcm=" + idNcm + " ]";
    }
}
