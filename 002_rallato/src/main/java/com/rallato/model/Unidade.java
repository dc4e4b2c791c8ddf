/*
 * JPA entity for the unidade table with a generated id, a nome and a descricao. descricao can be
 * written but has no getter here, and equality and hashing rest only on the id.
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

/**
 * Kept out of the shared cache. JAXB can marshal it as a root element.
 */
@Entity
@Table(name = "unidade")
@XmlRootElement
@Cacheable(false)
public class Unidade implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the database assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_unidade")
    private Integer idUnidade;
    @Column(name = "nome")
    private String nome;
    @Column(name = "descricao")
    private String descricao;

    public Unidade() {
    }

    public Integer getIdUnidade() {
        return idUnidade;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public int hashCode() {
        return idUnidade != null ? idUnidade.hashCode() : 0;
    }

    /**
     * Unsaved instances with a null id all compare equal to each other. The hash switches from 0
     * to the id's hash at the first save.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Unidade)) {
            return false;
        }
        Unidade other = (Unidade) object;
        return this.idUnidade == null ? other.idUnidade == null : this.idUnidade.equals(other.idUnidade);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Unidade[ idUnidade=" + idUnidade + " ]";
    }
}
