/*
 * Maps one row of perfil to a JPA entity with a role string, a descricao and an eager many-to-one
 * link to Acesso. Unlike the other entities here, it exposes a setter for its generated id, and
 * equality depends on that id alone.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "perfil")
@XmlRootElement
@Cacheable(false)
public class Perfil implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_perfil")
    private Integer idPerfil;
    @Column(name = "role")
    private String role;
    @Column(name = "descricao")
    private String descricao;
    /**
     * The join column ties each Perfil to one Acesso; with no fetch setting it loads eagerly.
     */
    @JoinColumn(name = "id_acesso", referencedColumnName = "id_acesso")
    @ManyToOne
    private Acesso idAcesso;

    public Perfil() {
    }

    public Integer getIdPerfil() {
        return idPerfil;
    }

    /**
     * Because equals and hashCode read only idPerfil, an instance given an existing id here
     * compares equal to the stored Perfil with that id, whatever its role or descricao.
     */
    public void setIdPerfil(Integer idPerfil) {
        this.idPerfil = idPerfil;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Hash is 0 for a null id and the id value otherwise, e.g. 7 for id 7.
     */
    @Override
    public int hashCode() {
        return idPerfil != null ? idPerfil.hashCode() : 0;
    }

    /**
     * Compares ids only; two instances with null ids are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Perfil)) {
            return false;
        }
        Perfil other = (Perfil) object;
        return this.idPerfil == null ? other.idPerfil == null : this.idPerfil.equals(other.idPerfil);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Perfil[ idPerfil=" + idPerfil + " ]";
    }
}
