/*
 * Maps one fornecedor row to a JPA entity holding the name, registration strings and address of a
 * record that NotaEntrada joins through id_fornecedor. Address parts and the chart-of-accounts
 * entry are joined as entities, each fetched eagerly by default. The provider accesses fields
 * directly because @Id sits on a field; crt is the only value with a setter. Equality, hashing and
 * toString rely on idFornecedor only.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "fornecedor")
@XmlRootElement
@Cacheable(false)
public class Fornecedor implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_fornecedor")
    private Integer idFornecedor;
    @Column(name = "razao_social")
    private String razaoSocial;
    /**
     * One string column, cgccpf, read through getCgccpf; the name is kept as stored.
     */
    @Column(name = "cgccpf")
    private String cgccpf;
    @Column(name = "ie")
    private String ie;
    @Column(name = "crt")
    private String crt;
    @Column(name = "logradouro")
    private String logradouro;
    @Column(name = "numero")
    private String numero;
    @Column(name = "complemento")
    private String complemento;
    /**
     * The address relations are separate join columns, so bairro, cidade and estado can be set
     * independently and any may be null.
     */
    @JoinColumn(name = "id_bairro", referencedColumnName = "id_bairro")
    @ManyToOne
    private Bairro idBairro;
    @JoinColumn(name = "id_cidade", referencedColumnName = "id_cidade")
    @ManyToOne
    private Cidade idCidade;
    @JoinColumn(name = "id_estado", referencedColumnName = "id_estado")
    @ManyToOne
    private Estado idEstado;
    /**
     * No accessor here; the provider still reads and writes it through the field.
     */
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;

    public Fornecedor() {
    }

    public Integer getIdFornecedor() {
        return idFornecedor;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public String getCgccpf() {
        return cgccpf;
    }

    public String getIe() {
        return ie;
    }

    public String getCrt() {
        return crt;
    }

    public void setCrt(String crt) {
        this.crt = crt;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public Bairro getIdBairro() {
        return idBairro;
    }

    public Cidade getIdCidade() {
        return idCidade;
    }

    public Estado getIdEstado() {
        return idEstado;
    }

    @Override
    public int hashCode() {
        return idFornecedor != null ? idFornecedor.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Fornecedor)) {
            return false;
        }
        Fornecedor other = (Fornecedor) object;
        // Two unsaved records, both with null keys, compare equal; saved ones match only on equal
        // keys.
        return this.idFornecedor == null ? other.idFornecedor == null : this.idFornecedor.equals(other.idFornecedor);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Fornecedor[ idFornecedor=" + idFornecedor + " ]";
    }
}
