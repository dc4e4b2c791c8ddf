/*
 * Persistent JPA entity for the cfop_nota_saida table. Each row links one NotaSaida to one Cfop,
 * and both references are required. Besides these links, the class keeps only its key, which the
 * database generates. Hashing and equality depend on that key and nothing else.
 */
package com.rallato.model;

import java.io.Serializable;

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
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "cfop_nota_saida")
@XmlRootElement
@NamedQueries({
    // CfopNotaSaida.findAll loads every link row without a filter or ordering.
    @NamedQuery(name = "CfopNotaSaida.findAll", query = "SELECT c FROM CfopNotaSaida c")})
public class CfopNotaSaida implements Serializable {
    
    private static final long serialVersionUID = 1L;
    // IDENTITY leaves the key null on new instances until the database insert supplies it.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cfop_nota_saida")
    private Integer idCfopNotaSaida;
    // Both joins use optional=false, so a Cfop and a NotaSaida must each be set before persist.
    // Nothing here stops the same Cfop being linked to one note twice.
    @JoinColumn(name = "id_cfop", referencedColumnName = "id_cfop")
    @ManyToOne(optional = false)
    private Cfop idCfop;
    @JoinColumn(name = "id_nota_saida", referencedColumnName = "id_nota_saida")
    @ManyToOne(optional = false)
    private NotaSaida idNotaSaida;

    public CfopNotaSaida() {
    }

    public CfopNotaSaida(Integer idCfopNotaSaida) {
        this.idCfopNotaSaida = idCfopNotaSaida;
    }

    public Integer getIdCfopNotaSaida() {
        return idCfopNotaSaida;
    }

    public void setIdCfopNotaSaida(Integer idCfopNotaSaida) {
        this.idCfopNotaSaida = idCfopNotaSaida;
    }

    public Cfop getIdCfop() {
        return idCfop;
    }

    public void setIdCfop(Cfop idCfop) {
        this.idCfop = idCfop;
    }

    public NotaSaida getIdNotaSaida() {
        return idNotaSaida;
    }

    public void setIdNotaSaida(NotaSaida idNotaSaida) {
        this.idNotaSaida = idNotaSaida;
    }

    // The hash is the key's own value, for example 12 for key 12, and 0 while the key is null.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idCfopNotaSaida != null ? idCfopNotaSaida.hashCode() : 0);
        return hash;
    }

    // Instances with equal keys are equal, and so are two unsaved ones with null keys. Null or a
    // different type yields false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CfopNotaSaida)) {
            return false;
        }
        CfopNotaSaida other = (CfopNotaSaida) object;
        if ((this.idCfopNotaSaida == null && other.idCfopNotaSaida != null) || (this.idCfopNotaSaida != null && !this.idCfopNotaSaida.equals(other.idCfopNotaSaida))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.rallato.model.CfopNotaSaida[ idCfopNotaSaida=" + idCfopNotaSaida + " ]";
    }
    
}
