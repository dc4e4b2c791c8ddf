/*
 * Maps the estado table to a JPA entity with a generated key and a uf string; Empresa and
 * Fornecedor reference it through their id_estado join columns, and equality uses the key only.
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
@Table(name = "estado")
@XmlRootElement
@Cacheable(false)
public class Estado implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_estado")
    private Integer idEstado;
    /**
     * length = 2 sizes the column in generated DDL; Java does not enforce it.
     */
    @Column(name = "uf", length = 2)
    private String uf;

    public Estado() {
    }

    public Integer getIdEstado() {
        return idEstado;
    }

    public String getUf() {
        return uf;
    }

    @Override
    public int hashCode() {
        return idEstado != null ? idEstado.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Estado)) {
            return false;
        }
        Estado other = (Estado) object;
        return this.idEstado == null ? other.idEstado == null : this.idEstado.equals(other.idEstado);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Estado[ idEstado=" + idEstado + " ]";
    }
}
