/*
 * Maps one row of administradora_bandeira, linking a required Administradora to a required
 * Bandeira and exposing the Recebimento rows that point back at it. A JPA provider fills the
 * fields through the annotations. Identity, hashing and equality rest only on the generated key,
 * so the related objects play no part in comparisons.
 */
package com.rallato.model;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "administradora_bandeira")
@XmlRootElement
@NamedQueries({
    // findAll loads every row with no filter and no ORDER BY, so callers that need a stable order
    // must sort the result themselves.
    @NamedQuery(name = "AdministradoraBandeira.findAll", query = "SELECT a FROM AdministradoraBandeira a")})
public class AdministradoraBandeira implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_administradora_bandeira")
    private Integer idAdministradoraBandeira;
    // Inverse side of the relationship: the foreign key is owned by the idBandeira field of
    // Recebimento, so adding to this list alone writes nothing to the database.
    @OneToMany(mappedBy = "idBandeira")
    private List<Recebimento> recebimentoList;
    @JoinColumn(name = "id_administradora", referencedColumnName = "id_administradora")
    @ManyToOne(optional = false)
    private Administradora idAdministradora;
    @JoinColumn(name = "id_bandeira", referencedColumnName = "id_bandeira")
    @ManyToOne(optional = false)
    private Bandeira idBandeira;

    public AdministradoraBandeira() {
    }

    public AdministradoraBandeira(Integer idAdministradoraBandeira) {
        this.idAdministradoraBandeira = idAdministradoraBandeira;
    }

    public Integer getIdAdministradoraBandeira() {
        return idAdministradoraBandeira;
    }

    public void setIdAdministradoraBandeira(Integer idAdministradoraBandeira) {
        this.idAdministradoraBandeira = idAdministradoraBandeira;
    }

    // Keeps the Recebimento list out of XML output produced from this entity.
    @XmlTransient
    public List<Recebimento> getRecebimentoList() {
        return recebimentoList;
    }

    public void setRecebimentoList(List<Recebimento> recebimentoList) {
        this.recebimentoList = recebimentoList;
    }

    public Administradora getIdAdministradora() {
        return idAdministradora;
    }

    public void setIdAdministradora(Administradora idAdministradora) {
        this.idAdministradora = idAdministradora;
    }

    public Bandeira getIdBandeira() {
        return idBandeira;
    }

    public void setIdBandeira(Bandeira idBandeira) {
        this.idBandeira = idBandeira;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and adds the id hash, so an id of 7 gives 7 and a null id gives 0, matching
        // equals, which also compares ids alone.
        int hash = 0;
        hash += (idAdministradoraBandeira != null ? idAdministradoraBandeira.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AdministradoraBandeira)) {
            return false;
        }
        AdministradoraBandeira other = (AdministradoraBandeira) object;
        // Returns false when only this id is null, or when this id is set and differs from the
        // other's by Integer.equals; otherwise the two count as equal.
        if ((this.idAdministradoraBandeira == null && other.idAdministradoraBandeira != null) || (this.idAdministradoraBandeira != null && !this.idAdministradoraBandeira.equals(other.idAdministradoraBandeira))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Builds the text from the class name and id only, so no related entity is read.
        return "com.rallato.model.AdministradoraBandeira[ idAdministradoraBandeira=" + idAdministradoraBandeira + " ]";
    }
    
}
