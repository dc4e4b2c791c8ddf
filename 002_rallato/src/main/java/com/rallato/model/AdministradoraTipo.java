/*
 * JPA entity for administradora_tipo rows. It holds the taxa, tipo and prazo columns, many-to-one
 * references to Empresa and Administradora, and inverse lists of the ContasReceber and Recebimento
 * rows that point to it. Equality, hashing and toString use only the generated id.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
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
@Table(name = "administradora_tipo")
@XmlRootElement
@Cacheable(false)
public class AdministradoraTipo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The id stays null until the database generates it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_administradora_tipo")
    private Integer idAdministradoraTipo;
    /**
     * Stored with precision 15 and scale 2, so at most two decimal places are kept.
     */
    @Column(name = "taxa", precision = 15, scale = 2)
    private BigDecimal taxa;
    @Column(name = "tipo")
    private String tipo;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @Column(name = "prazo")
    private Integer prazo;
    /**
     * Both lists are the inverse side, mapped by idAdministradoraTipo in ContasReceber and
     * Recebimento, so their foreign keys are written from those entities.
     */
    @OneToMany(mappedBy = "idAdministradoraTipo")
    private List<ContasReceber> contasReceberList;
    /**
     * Owning side of the link to Administradora, matching its administradoraTipoList.
     */
    @JoinColumn(name = "id_administradora", referencedColumnName = "id_administradora")
    @ManyToOne
    private Administradora idAdministradora;
    @OneToMany(mappedBy = "idAdministradoraTipo")
    private List<Recebimento> recebimentoList;

    public AdministradoraTipo() {
    }

    public Integer getIdAdministradoraTipo() {
        return idAdministradoraTipo;
    }

    public String getTipo() {
        return tipo;
    }

    public Administradora getIdAdministradora() {
        return idAdministradora;
    }

    @Override
    public int hashCode() {
        // Every unsaved instance hashes to 0.
        return idAdministradoraTipo != null ? idAdministradoraTipo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AdministradoraTipo)) {
            return false;
        }
        AdministradoraTipo other = (AdministradoraTipo) object;
        // Two instances are equal when their ids match or both ids are null, so two unsaved
        // instances count as one element in a set.
        return this.idAdministradoraTipo == null ? other.idAdministradoraTipo == null : this.idAdministradoraTipo.equals(other.idAdministradoraTipo);
    }

    @Override
    public String toString() {
        return "com.rallato.model.AdministradoraTipo[ idAdministradoraTipo=" + idAdministradoraTipo + " ]";
    }
}
