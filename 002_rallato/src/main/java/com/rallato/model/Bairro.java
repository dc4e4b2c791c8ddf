/*
 * JPA entity for bairro rows. It holds nome, an entrega flag and a many-to-one reference to
 * Cidade, and exposes inverse lists of the Transportadora, Cliente, Usuario, Fornecedor and
 * Empresa rows that point to it. Equality and hashing go by the generated id only.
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
@Table(name = "bairro")
@XmlRootElement
@Cacheable(false)
public class Bairro implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_bairro")
    private Integer idBairro;
    @OneToMany(mappedBy = "idBairro")
    private List<Transportadora> transportadoraList;
    @OneToMany(mappedBy = "idBairro")
    private List<Cliente> clienteList;
    /**
     * Empresa points at a bairro through two fields: this list follows idBairroContador, while
     * empresaList below follows idBairro.
     */
    @OneToMany(mappedBy = "idBairroContador")
    private List<Empresa> empresaList1;
    @OneToMany(mappedBy = "idBairro")
    private List<Usuario> usuarioList;
    @OneToMany(mappedBy = "idBairro")
    private List<Empresa> empresaList;
    @Column(name = "nome")
    private String nome;
    /**
     * Declared as Boolean, so the value can be null as well as true or false.
     */
    @Column(name = "entrega")
    private Boolean entrega;
    @JoinColumn(name = "id_cidade", referencedColumnName = "id_cidade")
    @ManyToOne
    private Cidade idCidade;
    @OneToMany(mappedBy = "idBairro")
    private List<Fornecedor> fornecedorList;

    public Bairro() {
    }

    public Integer getIdBairro() {
        return idBairro;
    }

    public String getNome() {
        return nome;
    }

    @Override
    public int hashCode() {
        // An unsaved bairro hashes to 0.
        return idBairro != null ? idBairro.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Bairro)) {
            return false;
        }
        Bairro other = (Bairro) object;
        // Two unsaved instances compare equal, since both ids are null.
        return this.idBairro == null ? other.idBairro == null : this.idBairro.equals(other.idBairro);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Bairro[ idBairro=" + idBairro + " ]";
    }
}
