/*
 * Persistent JPA entity for the cfop_cst table. Each row pairs one Cfop with one Cst, and both
 * references are required. Apart from these two links, the class stores only its database-assigned
 * key. Equality and hashing use that key alone.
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
@Table(name = "cfop_cst")
@XmlRootElement
@NamedQueries({
    // CfopCst.findAll returns every pairing unfiltered and in no set order.
    @NamedQuery(name = "CfopCst.findAll", query = "SELECT c FROM CfopCst c")})
public class CfopCst implements Serializable {
    
    private static final long serialVersionUID = 1L;
    // The key is null until the database insert assigns it through IDENTITY.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cfop_cst")
    private Integer idCfopCst;
    // Both joins are optional=false, so a Cst and a Cfop must be set before persisting. The same
    // pair may appear in more than one row, because nothing here enforces uniqueness.
    @JoinColumn(name = "id_cst", referencedColumnName = "id_cst")
    @ManyToOne(optional = false)
    private Cst idCst;
    @JoinColumn(name = "id_cfop", referencedColumnName = "id_cfop")
    @ManyToOne(optional = false)
    private Cfop idCfop;

    public CfopCst() {
    }

    public CfopCst(Integer idCfopCst) {
        this.idCfopCst = idCfopCst;
    }

    public Integer getIdCfopCst() {
        return idCfopCst;
    }

    public void setIdCfopCst(Integer idCfopCst) {
        this.idCfopCst = idCfopCst;
    }

    public Cst getIdCst() {
        return idCst;
    }

    public void setIdCst(Cst idCst) {
        this.idCst = idCst;
    }

    public Cfop getIdCfop() {
        return idCfop;
    }

    public void setIdCfop(Cfop idCfop) {
        this.idCfop = idCfop;
    }

    // A null key hashes to 0, and key 3 hashes to 3.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idCfopCst != null ? idCfopCst.hashCode() : 0);
        return hash;
    }

    // Matching keys mean equal. Two unsaved instances with null keys also compare equal, while
    // null or another type gives false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CfopCst)) {
            return false;
        }
        CfopCst other = (CfopCst) object;
        if ((this.idCfopCst == null && other.idCfopCst != null) || (this.idCfopCst != null && !this.idCfopCst.equals(other.idCfopCst))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.rallato.model.CfopCst[ idCfopCst=" + idCfopCst + " ]";
    }
    
}
