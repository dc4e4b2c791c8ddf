/*
 * Maps the ibpt table to a JPA entity holding a generated key and a codigo string; equality,
 * hashing and toString use the key alone.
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
@Table(name = "ibpt")
@XmlRootElement
@Cacheable(false)
public class Ibpt implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_ibpt")
    private Integer idIbpt;
    @Column(name = "codigo")
    private String codigo;

    public Ibpt() {
    }

    public Integer getIdIbpt() {
        return idIbpt;
    }

    @Override
    public int hashCode() {
        return idIbpt != null ? idIbpt.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Ibpt)) {
            return false;
        }
        Ibpt other = (Ibpt) object;
        // Returns true for two instances with null keys, so unsaved rows are not told apart.
        return this.idIbpt == null ? other.idIbpt == null : this.idIbpt.equals(other.idIbpt);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Ibpt[ idIbpt=" + idIbpt + " ]";
    }
}
