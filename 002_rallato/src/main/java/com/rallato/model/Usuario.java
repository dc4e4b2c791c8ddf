/*
 * JPA entity for the usuario table that links a login name to a Perfil, an Empresa, a Bairro and a
 * Cidade through foreign keys. It has an id setter alongside database generation. equals and
 * hashCode use that id alone, so setting it changes the entity's identity in sets and maps.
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
@Table(name = "usuario")
@XmlRootElement
@Cacheable(false)
public class Usuario implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Generated by the database on insert and null before that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_usuario")
    private Integer idUsuario;
    @Column(name = "usuario")
    private String usuario;
    @Column(name = "senha")
    private String senha;
    /**
     * A Boolean wrapper, so null is a third state besides true and false.
     */
    @Column(name = "inativo")
    private Boolean inativo;
    /**
     * Many users can share one Perfil, and this side owns the id_perfil foreign key.
     */
    @JoinColumn(name = "id_perfil", referencedColumnName = "id_perfil")
    @ManyToOne
    private Perfil idPerfil;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @JoinColumn(name = "id_bairro", referencedColumnName = "id_bairro")
    @ManyToOne
    private Bairro idBairro;
    @JoinColumn(name = "id_cidade", referencedColumnName = "id_cidade")
    @ManyToOne
    private Cidade idCidade;

    public Usuario() {
    }

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public Perfil getIdPerfil() {
        return idPerfil;
    }

    public void setIdPerfil(Perfil idPerfil) {
        this.idPerfil = idPerfil;
    }

    @Override
    public int hashCode() {
        return idUsuario != null ? idUsuario.hashCode() : 0;
    }

    /**
     * Users with no id yet all compare equal. Once ids exist, two instances are equal exactly when
     * their ids match.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Usuario)) {
            return false;
        }
        Usuario other = (Usuario) object;
        return this.idUsuario == null ? other.idUsuario == null : this.idUsuario.equals(other.idUsuario);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Usuario[ idUsuario=" + idUsuario + " ]";
    }
}
