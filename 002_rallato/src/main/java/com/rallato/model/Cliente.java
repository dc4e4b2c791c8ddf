/*
 * Maps a row of the cliente table. It has text columns such as nome, cgcpf, email and contato, and
 * address parts split between text columns and many-to-one links to Cidade, Bairro and Estado. It
 * also has credit amounts, dates, status flags and an Empresa link. Six inverse lists gather the
 * Empresa, ContasReceber, NotaSaida, CupomFiscal, Administradora and FormaQuitacao rows that point
 * back through a field named idCliente. Columns without getters still persist through field
 * access. Equality rests only on the generated key.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "cliente")
@XmlRootElement
@Cacheable(false)
public class Cliente implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cliente")
    private Integer idCliente;
    @Column(name = "tipo_pessoa")
    private String tipoPessoa;
    @Column(name = "observacao")
    private String observacao;
    @Column(name = "numero")
    private String numero;
    /**
     * This side is owned by Empresa.idCliente and is lazy by default. The list loads when first
     * read, and changing it alone writes nothing.
     */
    @OneToMany(mappedBy = "idCliente")
    private List<Empresa> empresaList;
    @Column(name = "sistema")
    private Boolean sistema;
    @Column(name = "latitude")
    private String latitude;
    @Column(name = "bloqueado")
    private Boolean bloqueado;
    /**
     * Cidade, Bairro, Estado and Empresa are many-to-one links and eager by default, so loading
     * one Cliente also loads all four referenced rows.
     */
    @JoinColumn(name = "id_cidade", referencedColumnName = "id_cidade")
    @ManyToOne
    private Cidade idCidade;
    @OneToMany(mappedBy = "idCliente")
    private List<ContasReceber> contasReceberList;
    @Column(name = "cep")
    private String cep;
    @OneToMany(mappedBy = "idCliente")
    private List<NotaSaida> notaSaidaList;
    @JoinColumn(name = "id_bairro", referencedColumnName = "id_bairro")
    @ManyToOne
    private Bairro idBairro;
    @Column(name = "complemento")
    private String complemento;
    @Column(name = "cgcpf")
    private String cgcpf;
    /**
     * Both money columns, credito and limite_credito, declare 15 digits with 2 after the point.
     * The largest magnitude they describe is therefore 9999999999999.99.
     */
    @Column(name = "credito", precision = 15, scale = 2)
    private BigDecimal credito;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    /**
     * DATE keeps only the calendar day, so any time of day set on this Date is not stored.
     * dt_alteracao is TIMESTAMP and does keep the time.
     */
    @Column(name = "dt_nascimento")
    @Temporal(TemporalType.DATE)
    private Date dtNascimento;
    @OneToMany(mappedBy = "idCliente")
    private List<CupomFiscal> cupomFiscalList;
    @Column(name = "ie")
    private String ie;
    @Column(name = "contato")
    private String contato;
    @Column(name = "email")
    private String email;
    @Column(name = "longitude")
    private String longitude;
    @Column(name = "tipo_contribuinte")
    private String tipoContribuinte;
    @OneToMany(mappedBy = "idCliente")
    private List<Administradora> administradoraList;
    @Column(name = "dt_cadastro")
    @Temporal(TemporalType.DATE)
    private Date dtCadastro;
    @Column(name = "limite_credito", precision = 15, scale = 2)
    private BigDecimal limiteCredito;
    @Column(name = "nome")
    private String nome;
    @Column(name = "dt_alteracao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAlteracao;
    @OneToMany(mappedBy = "idCliente")
    private List<FormaQuitacao> formaQuitacaoList;
    @Column(name = "cartao")
    private Boolean cartao;
    @JoinColumn(name = "id_estado", referencedColumnName = "id_estado")
    @ManyToOne
    private Estado idEstado;
    @Column(name = "logradouro")
    private String logradouro;
    /**
     * This is a Boolean wrapper, as are sistema, bloqueado and cartao, so null is a third state.
     * Unboxing a null value in a condition throws NullPointerException.
     */
    @Column(name = "inativo")
    private Boolean inativo;
    @Column(name = "tipo_logradouro")
    private String tipoLogradouro;
    @Column(name = "referencia")
    private String referencia;

    public Cliente() {
    }

    public Integer getIdCliente() {
        return idCliente;
    }

    public String getNumero() {
        return numero;
    }

    public Cidade getIdCidade() {
        return idCidade;
    }

    public Bairro getIdBairro() {
        return idBairro;
    }

    public String getComplemento() {
        return complemento;
    }

    public String getCgcpf() {
        return cgcpf;
    }

    public String getIe() {
        return ie;
    }

    public String getNome() {
        return nome;
    }

    public Estado getIdEstado() {
        return idEstado;
    }

    public String getLogradouro() {
        return logradouro;
    }

    /**
     * Returns 0 for an unsaved Cliente. After insert it returns the key's hash, for example 42 for
     * key 42, so a Cliente added to a HashSet before persisting is no longer found there
     * afterward.
     */
    @Override
    public int hashCode() {
        return idCliente != null ? idCliente.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Cliente)) {
            return false;
        }
        Cliente other = (Cliente) object;
        return this.idCliente == null ? other.idCliente == null : this.idCliente.equals(other.idCliente);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Cliente[ idCliente=" + idCliente + " ]";
    }
}
