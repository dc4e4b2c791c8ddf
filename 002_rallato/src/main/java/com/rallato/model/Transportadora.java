/*
 * JPA entity for the transportadora table with getters only. The annotations sit on the fields, so
 * the provider fills them directly. It points by foreign key to a Cidade, Estado, Bairro and
 * Empresa, and exposes the inverse side of the links that NotaSaida and NotaEntrada rows hold to
 * it.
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

/**
 * Kept out of the shared cache, so loads read the database or the persistence context. JAXB can
 * marshal it as a root element.
 */
@Entity
@Table(name = "transportadora")
@XmlRootElement
@Cacheable(false)
public class Transportadora implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the database assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_transportadora")
    private Integer idTransportadora;
    @Column(name = "telefone")
    private String telefone;
    @Column(name = "numero")
    private String numero;
    @Column(name = "dominio")
    private String dominio;
    @Column(name = "registro_nacional")
    private String registroNacional;
    @Column(name = "nome")
    private String nome;
    @JoinColumn(name = "id_cidade", referencedColumnName = "id_cidade")
    @ManyToOne
    private Cidade idCidade;
    @Column(name = "cep")
    private String cep;
    /**
     * Inverse side: NotaSaida owns the foreign key, so adding to this list alone writes nothing to
     * the table. The same holds for notaEntradaList.
     */
    @OneToMany(mappedBy = "idTransportadora")
    private List<NotaSaida> notaSaidaList;
    @OneToMany(mappedBy = "idTransportadora")
    private List<NotaEntrada> notaEntradaList;
    @JoinColumn(name = "id_estado", referencedColumnName = "id_estado")
    @ManyToOne
    private Estado idEstado;
    @JoinColumn(name = "id_bairro", referencedColumnName = "id_bairro")
    @ManyToOne
    private Bairro idBairro;
    @Column(name = "cgccpf")
    private String cgccpf;
    @Column(name = "logradouro")
    private String logradouro;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @Column(name = "tipo_logradouro")
    private String tipoLogradouro;
    @Column(name = "ie")
    private String ie;

    public Transportadora() {
    }

    public Integer getIdTransportadora() {
        return idTransportadora;
    }

    public String getNumero() {
        return numero;
    }

    public String getNome() {
        return nome;
    }

    public Cidade getIdCidade() {
        return idCidade;
    }

    public Estado getIdEstado() {
        return idEstado;
    }

    public Bairro getIdBairro() {
        return idBairro;
    }

    public String getCgccpf() {
        return cgccpf;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getIe() {
        return ie;
    }

    /**
     * The hash is 0 while the id is null and the id's hash afterwards, so it changes at the first
     * save. Keep unsaved instances out of hash-based sets across persist.
     */
    @Override
    public int hashCode() {
        return idTransportadora != null ? idTransportadora.hashCode() : 0;
    }

    /**
     * Instances without an id all compare equal. instanceof also admits subclasses such as
     * provider proxies.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Transportadora)) {
            return false;
        }
        Transportadora other = (Transportadora) object;
        return this.idTransportadora == null ? other.idTransportadora == null : this.idTransportadora.equals(other.idTransportadora);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Transportadora[ idTransportadora=" + idTransportadora + " ]";
    }
}
