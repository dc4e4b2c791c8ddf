/*
 * Maps a row of the cst table with the tipo, csosn, cst and descricao text columns and an ativo
 * flag, keyed by a database-generated integer. Getters expose the key, tipo and the cst column.
 * Equality and hashing use only the key.
 */
package com.rallato.model;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "cst")
@XmlRootElement
@Cacheable(false)
public class Cst implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cst")
    private Integer idCst;
    @Column(name = "tipo")
    private String tipo;
    /**
     * A Boolean wrapper, so null is possible alongside true and false when the column is empty.
     */
    @Column(name = "ativo")
    private Boolean ativo;
    @Column(name = "csosn")
    private String csosn;
    @Column(name = "cst")
    private String cst;
    @Column(name = "descricao")
    private String descricao;

    public Cst() {
    }

    public Integer getIdCst() {
        return idCst;
    }

    public String getTipo() {
        return tipo;
    }

    /**
     * Returns the cst column text, which is separate from the integer key returned by getIdCst.
     */
    public String getCst() {
        return cst;
    }

    @Override
    public int hashCode() {
        // Returns 0 until insert assigns a key, then the key's hash.
        return idCst != null ? idCst.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Cst)) {
            return false;
        }
        Cst other = (Cst) object;
        return this.idCst == null ? other.idCst == null : this.idCst.equals(other.idCst);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Cst[ idCst=" + idCst + " ]";
    }
}
