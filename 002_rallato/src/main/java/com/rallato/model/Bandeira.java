/*
 * Maps a row of the bandeira table as a JPA entity with the classe and nome columns and a
 * many-to-one Empresa reference stored in id_empresa. An inverse list holds the
 * AdministradoraBandeira rows whose idBandeira field owns the link. Equality and hashing use only
 * the generated key.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "bandeira")
@XmlRootElement
@Cacheable(false)
public class Bandeira implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key is null before insert, so two unsaved instances are equal to each other and both
     * hash to 0. An instance's hash changes once the database assigns its key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_bandeira")
    private Integer idBandeira;
    @Column(name = "classe")
    private String classe;
    @Column(name = "nome")
    private String nome;
    /**
     * Like any many-to-one, this link is eager by default, so loading a Bandeira also loads its
     * Empresa.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @OneToMany(mappedBy = "idBandeira")
    private List<AdministradoraBandeira> administradoraBandeiraList;

    public Bandeira() {
    }

    public Integer getIdBandeira() {
        return idBandeira;
    }

    @Override
    public int hashCode() {
        return idBandeira != null ? idBandeira.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Bandeira)) {
            return false;
        }
        Bandeira other = (Bandeira) object;
        return this.idBandeira == null ? other.idBandeira == null : this.idBandeira.equals(other.idBandeira);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Bandeira[ idBandeira=" + idBandeira + " ]";
    }
}
