/*
 * Maps a row of the cidade table with the codigo and nome columns and a many-to-one Estado link.
 * Inverse lists hold the Transportadora, Cliente, Usuario, Bairro and Fornecedor rows, plus two
 * lists of Empresa rows. A field on the other entity owns each list, and that field decides which
 * rows it holds. Equality uses only the generated key.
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
@Table(name = "cidade")
@XmlRootElement
@Cacheable(false)
public class Cidade implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cidade")
    private Integer idCidade;
    @OneToMany(mappedBy = "idCidade")
    private List<Transportadora> transportadoraList;
    @OneToMany(mappedBy = "idCidade")
    private List<Cliente> clienteList;
    /**
     * Empresa refers to Cidade twice. This list holds the Empresa rows whose idCidadeContador
     * field points here, while empresaList holds those linked through idCidade, so one Empresa can
     * appear in both.
     */
    @OneToMany(mappedBy = "idCidadeContador")
    private List<Empresa> empresaList1;
    @Column(name = "codigo")
    private String codigo;
    /**
     * Many-to-one is eager by default, so each loaded Cidade also loads its Estado.
     */
    @JoinColumn(name = "id_estado", referencedColumnName = "id_estado")
    @ManyToOne
    private Estado idEstado;
    @OneToMany(mappedBy = "idCidade")
    private List<Usuario> usuarioList;
    @OneToMany(mappedBy = "idCidade")
    private List<Empresa> empresaList;
    @OneToMany(mappedBy = "idCidade")
    private List<Bairro> bairroList;
    @Column(name = "nome")
    private String nome;
    @OneToMany(mappedBy = "idCidade")
    private List<Fornecedor> fornecedorList;

    public Cidade() {
    }

    public Integer getIdCidade() {
        return idCidade;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    @Override
    public int hashCode() {
        return idCidade != null ? idCidade.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Cidade)) {
            return false;
        }
        Cidade other = (Cidade) object;
        return this.idCidade == null ? other.idCidade == null : this.idCidade.equals(other.idCidade);
    }

    @Override
    public String toString() {
        // The class name in this string is a literal, so it stays the same if the class is renamed
        // or moved.
        return "com.rallato.model.Cidade[ idCidade=" + idCidade + " ]";
    }
}
