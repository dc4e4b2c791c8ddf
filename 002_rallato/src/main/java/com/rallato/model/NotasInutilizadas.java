/*
 * Maps one row of notas_inutilizadas to a JPA entity also marked as a JAXB root: a modelo, a serie
 * and a notaInicial/notaFinal pair of integers. It has no relations, getters only, and identity by
 * generated id.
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
@Table(name = "notas_inutilizadas")
@XmlRootElement
@Cacheable(false)
public class NotasInutilizadas implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Generated by the database on insert, so it is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_notas_inutilizadas")
    private Integer idNotasInutilizadas;
    @Column(name = "modelo")
    private String modelo;
    @Column(name = "serie")
    private String serie;
    /**
     * notaInicial and notaFinal are independent nullable columns; nothing here checks that the
     * first does not exceed the second.
     */
    @Column(name = "nota_inicial")
    private Integer notaInicial;
    @Column(name = "nota_final")
    private Integer notaFinal;

    public NotasInutilizadas() {
    }

    public Integer getIdNotasInutilizadas() {
        return idNotasInutilizadas;
    }

    public String getModelo() {
        return modelo;
    }

    public String getSerie() {
        return serie;
    }

    public Integer getNotaInicial() {
        return notaInicial;
    }

    public Integer getNotaFinal() {
        return notaFinal;
    }

    /**
     * Hash is 0 before the id exists and the id value after.
     */
    @Override
    public int hashCode() {
        return idNotasInutilizadas != null ? idNotasInutilizadas.hashCode() : 0;
    }

    /**
     * Compares ids only; two unsaved records are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NotasInutilizadas)) {
            return false;
        }
        NotasInutilizadas other = (NotasInutilizadas) object;
        return this.idNotasInutilizadas == null ? other.idNotasInutilizadas == null : this.idNotasInutilizadas.equals(other.idNotasInutilizadas);
    }

    @Override
    public String toString() {
        return "com.rallato.model.NotasInutilizadas[ idNotasInutilizadas=" + idNotasInutilizadas + " ]";
    }
}
