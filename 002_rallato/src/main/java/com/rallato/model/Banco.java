/*
 * Maps one row of the banco table to a JPA entity keyed by a database-generated integer. It holds
 * the codigo and nome columns and a many-to-one Empresa link. Two inverse lists hold the
 * ContaCorrente and ContasReceber rows that point back through their idBanco field. Equality and
 * hashing rest only on the key.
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
@Table(name = "banco")
@XmlRootElement
@Cacheable(false)
public class Banco implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY leaves the key null until the row is inserted, so hashCode and equals give
     * different results for the same object before and after persisting.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_banco")
    private Integer idBanco;
    @Column(name = "codigo")
    private String codigo;
    /**
     * This is the inverse side, and ContaCorrente.idBanco writes the foreign key, so adding a
     * ContaCorrente to this list alone changes nothing in the database.
     */
    @OneToMany(mappedBy = "idBanco")
    private List<ContaCorrente> contaCorrenteList;
    @Column(name = "nome")
    private String nome;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @OneToMany(mappedBy = "idBanco")
    private List<ContasReceber> contasReceberList;

    public Banco() {
    }

    public Integer getIdBanco() {
        return idBanco;
    }

    @Override
    public int hashCode() {
        return idBanco != null ? idBanco.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Banco)) {
            return false;
        }
        Banco other = (Banco) object;
        return this.idBanco == null ? other.idBanco == null : this.idBanco.equals(other.idBanco);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Banco[ idBanco=" + idBanco + " ]";
    }
}
