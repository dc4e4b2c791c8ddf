/*
 * JPA entity for the volumes table holding a gross and a net weight, tied to a NotaEntrada, a
 * NotaSaida or both through two optional foreign keys. Only getters are exposed because the
 * provider fills the fields directly, and equality rests on the generated id.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;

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
@Table(name = "volumes")
@XmlRootElement
@Cacheable(false)
public class Volumes implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the database assigns it on insert, which also moves the hash from 0 to the id's
     * hash.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_volumes")
    private Integer idVolumes;
    /**
     * Both weights are declared with precision 15 and scale 2, giving two decimal places.
     */
    @Column(name = "peso_bruto", precision = 15, scale = 2)
    private BigDecimal pesoBruto;
    @Column(name = "peso_liquido", precision = 15, scale = 2)
    private BigDecimal pesoLiquido;
    @JoinColumn(name = "id_nota_entrada", referencedColumnName = "id_nota_entrada")
    @ManyToOne
    private NotaEntrada idNotaEntrada;
    @JoinColumn(name = "id_nota_saida", referencedColumnName = "id_nota_saida")
    @ManyToOne
    private NotaSaida idNotaSaida;

    public Volumes() {
    }

    public Integer getIdVolumes() {
        return idVolumes;
    }

    public BigDecimal getPesoBruto() {
        return pesoBruto;
    }

    public BigDecimal getPesoLiquido() {
        return pesoLiquido;
    }

    @Override
    public int hashCode() {
        return idVolumes != null ? idVolumes.hashCode() : 0;
    }

    /**
     * instanceof lets subclasses such as provider proxies match. Two unsaved instances compare
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Volumes)) {
            return false;
        }
        Volumes other = (Volumes) object;
        return this.idVolumes == null ? other.idVolumes == null : this.idVolumes.equals(other.idVolumes);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Volumes[ idVolumes=" + idVolumes + " ]";
    }
}
