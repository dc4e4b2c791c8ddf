/*
 * JPA entity for the administradora table. It holds taxa_antecipacao and nome, many-to-one
 * references to Cliente, ContaCorrente and Empresa, and inverse lists of its AdministradoraTipo
 * and AdministradoraBandeira rows. equals, hashCode and toString go by the generated id alone.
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
@Table(name = "administradora")
@XmlRootElement
@Cacheable(false)
public class Administradora implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY leaves the id null until the database assigns it on insert, and equals and hashCode
     * below depend on this.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_administradora")
    private Integer idAdministradora;
    /**
     * Precision 15 and scale 2 allow up to 13 digits before the decimal point and 2 after it.
     */
    @Column(name = "taxa_antecipacao", precision = 15, scale = 2)
    private BigDecimal taxaAntecipacao;
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Cliente idCliente;
    @JoinColumn(name = "id_conta_corrente", referencedColumnName = "id_conta_corrente")
    @ManyToOne
    private ContaCorrente idContaCorrente;
    @Column(name = "nome")
    private String nome;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    /**
     * mappedBy makes the idAdministradora field in AdministradoraTipo the owner of the foreign
     * key, so a change made only to this list is not written to the database.
     */
    @OneToMany(mappedBy = "idAdministradora")
    private List<AdministradoraTipo> administradoraTipoList;
    @OneToMany(mappedBy = "idAdministradora")
    private List<AdministradoraBandeira> administradoraBandeiraList;

    public Administradora() {
    }

    public Integer getIdAdministradora() {
        return idAdministradora;
    }

    public Cliente getIdCliente() {
        return idCliente;
    }

    @Override
    public int hashCode() {
        // Every instance without an id hashes to 0.
        return idAdministradora != null ? idAdministradora.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Administradora)) {
            return false;
        }
        Administradora other = (Administradora) object;
        // Two instances that both lack an id compare equal, and instanceof also lets subclass
        // instances match.
        return this.idAdministradora == null ? other.idAdministradora == null : this.idAdministradora.equals(other.idAdministradora);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Administradora[ idAdministradora=" + idAdministradora + " ]";
    }
}
