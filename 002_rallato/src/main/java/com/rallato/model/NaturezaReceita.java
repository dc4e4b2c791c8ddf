/*
 * Maps one natureza_receita row to a JPA entity with a numeric codigo, a cst string and a
 * descricao, and exposes the Produto rows that reference it through their idNaturezaReceita field.
 * Equality and hashing use idNaturezaReceita only.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "natureza_receita")
@XmlRootElement
@Cacheable(false)
public class NaturezaReceita implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_natureza_receita")
    private Integer idNaturezaReceita;
    /**
     * An Integer column keeps no leading zeros: a code entered as 0101 is stored and read back as
     * 101.
     */
    @Column(name = "codigo")
    private Integer codigo;
    @Column(name = "cst")
    private String cst;
    /**
     * Inverse side owned by Produto.idNaturezaReceita; loaded lazily by default and has no getter,
     * so it is reached only inside the entity or through queries.
     */
    @OneToMany(mappedBy = "idNaturezaReceita")
    private List<Produto> produtoList;
    @Column(name = "descricao")
    private String descricao;

    public NaturezaReceita() {
    }

    public Integer getIdNaturezaReceita() {
        return idNaturezaReceita;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    @Override
    public int hashCode() {
        return idNaturezaReceita != null ? idNaturezaReceita.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NaturezaReceita)) {
            return false;
        }
        NaturezaReceita other = (NaturezaReceita) object;
        return this.idNaturezaReceita == null ? other.idNaturezaReceita == null : this.idNaturezaReceita.equals(other.idNaturezaReceita);
    }

    @Override
    public String toString() {
        return "com.rallato.model.NaturezaReceita[ idNaturezaReceita=" + idNaturezaReceita + " ]";
    }
}
