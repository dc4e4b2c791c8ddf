/*
 * Maps one row of the empresa table to a JPA entity holding names, tax registration strings,
 * address, mail settings and a second set of contact fields suffixed contador. Address parts and
 * the client are joined as entities, and Parametro rows point back through parametroList. Each
 * persistent field is accessed directly by the provider, since @Id is on a field; only licenca has
 * a setter. Equality, hashing and toString depend on idEmpresa alone.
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
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "empresa")
@XmlRootElement
@Cacheable(false)
public class Empresa implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns this key on insert; until then it is null and equals treats all unsaved
     * companies as one.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_empresa")
    private Integer idEmpresa;
    @Column(name = "razao_social")
    private String razaoSocial;
    @Column(name = "nome_fantasia")
    private String nomeFantasia;
    @Column(name = "cnpj")
    private String cnpj;
    @Column(name = "ie")
    private String ie;
    @Column(name = "im")
    private String im;
    @Column(name = "crt")
    private String crt;
    @Column(name = "tipo_empresa")
    private String tipoEmpresa;
    @Column(name = "matriz")
    private Boolean matriz;
    @Column(name = "licenca")
    private String licenca;
    @Column(name = "cep")
    private String cep;
    @Column(name = "logradouro")
    private String logradouro;
    @Column(name = "numero")
    private String numero;
    @Column(name = "complemento")
    private String complemento;
    @Column(name = "telefone")
    private String telefone;
    @Column(name = "email")
    private String email;
    @Column(name = "email_nfe")
    private String emailNfe;
    @Column(name = "host_email")
    private String hostEmail;
    @Column(name = "host_port")
    private String hostPort;
    @Column(name = "senha_email")
    private String senhaEmail;
    @JoinColumn(name = "id_bairro", referencedColumnName = "id_bairro")
    @ManyToOne
    private Bairro idBairro;
    @JoinColumn(name = "id_cidade", referencedColumnName = "id_cidade")
    @ManyToOne
    private Cidade idCidade;
    @JoinColumn(name = "id_estado", referencedColumnName = "id_estado")
    @ManyToOne
    private Estado idEstado;
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Cliente idCliente;
    @Column(name = "nome_contador")
    private String nomeContador;
    @Column(name = "cpf_contador")
    private String cpfContador;
    @Column(name = "cnpj_contador")
    private String cnpjContador;
    @Column(name = "crc_contador")
    private String crcContador;
    @Column(name = "cep_contador")
    private String cepContador;
    @Column(name = "logradouro_contador")
    private String logradouroContador;
    @Column(name = "numero_contador")
    private String numeroContador;
    @Column(name = "telefone_contador")
    private String telefoneContador;
    @Column(name = "email_contador")
    private String emailContador;
    /**
     * Joins the same bairro and cidade tables as idBairro and idCidade, but through the separate
     * columns id_bairro_contador and id_cidade_contador, so the two addresses vary independently.
     */
    @JoinColumn(name = "id_bairro_contador", referencedColumnName = "id_bairro")
    @ManyToOne
    private Bairro idBairroContador;
    @JoinColumn(name = "id_cidade_contador", referencedColumnName = "id_cidade")
    @ManyToOne
    private Cidade idCidadeContador;
    @OneToMany(mappedBy = "idEmpresa")
    private List<Parametro> parametroList;

    public Empresa() {
    }

    /**
     * Builds a company with only its key set; since equals compares keys only, new Empresa(5)
     * equals any loaded company whose idEmpresa is 5.
     */
    public Empresa(Integer idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Integer getIdEmpresa() {
        return idEmpresa;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public String getCnpj() {
        return cnpj;
    }

    public String getIe() {
        return ie;
    }

    public String getIm() {
        return im;
    }

    public String getCrt() {
        return crt;
    }

    public String getTipoEmpresa() {
        return tipoEmpresa;
    }

    public String getLicenca() {
        return licenca;
    }

    public void setLicenca(String licenca) {
        this.licenca = licenca;
    }

    public String getCep() {
        return cep;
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

    public String getTelefone() {
        return telefone;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailNfe() {
        return emailNfe;
    }

    public String getHostEmail() {
        return hostEmail;
    }

    public String getHostPort() {
        return hostPort;
    }

    public String getSenhaEmail() {
        return senhaEmail;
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

    public String getNomeContador() {
        return nomeContador;
    }

    public String getCpfContador() {
        return cpfContador;
    }

    public String getCnpjContador() {
        return cnpjContador;
    }

    public String getCrcContador() {
        return crcContador;
    }

    public String getCepContador() {
        return cepContador;
    }

    public String getLogradouroContador() {
        return logradouroContador;
    }

    public String getNumeroContador() {
        return numeroContador;
    }

    public String getTelefoneContador() {
        return telefoneContador;
    }

    public String getEmailContador() {
        return emailContador;
    }

    public Bairro getIdBairroContador() {
        return idBairroContador;
    }

    public Cidade getIdCidadeContador() {
        return idCidadeContador;
    }

    @XmlTransient
    public List<Parametro> getParametroList() {
        return parametroList;
    }

    @Override
    public int hashCode() {
        // An unsaved company hashes to 0 and changes hash once the key is assigned, so add new
        // instances to hash-based collections only after persisting.
        return idEmpresa != null ? idEmpresa.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Empresa)) {
            return false;
        }
        Empresa other = (Empresa) object;
        return this.idEmpresa == null ? other.idEmpresa == null : this.idEmpresa.equals(other.idEmpresa);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Empresa[ idEmpresa=" + idEmpresa + " ]";
    }
}
