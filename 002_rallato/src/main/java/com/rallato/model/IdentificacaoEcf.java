/*
 * Maps one row of table identificacao_ecf to a JPA entity that JAXB can also marshal as an XML
 * root element. Persistent state sits in annotated fields reached through plain getters and
 * setters. Bean Validation constraints repeat the column limits. Each row links to one required
 * Empresa, and three child collections point back to it. Equality and hashing come only from the
 * generated key, and @Cacheable(false) keeps instances out of the shared second-level cache.
 */
package com.rallato.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "identificacao_ecf")
@XmlRootElement
@Cacheable(false)
public class IdentificacaoEcf implements Serializable {

    /**
     * The serialization version is fixed at 1, so serialized instances stay compatible only while
     * the field layout does not change.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The database identity column fills the key on insert, so it is null on a new instance until
     * the persist is flushed; equals and hashCode depend on it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_identificacao_ecf")
    private Integer idIdentificacaoEcf;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "serie_ecf")
    private String serieEcf;
    /**
     * min and max are both 1, so exactly one character is accepted.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "mf_adicional")
    private String mfAdicional;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 10)
    @Column(name = "tipo")
    private String tipo;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "marca")
    private String marca;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "modelo")
    private String modelo;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "versao_sb")
    private String versaoSb;
    /**
     * The date part and the time part are kept in separate columns; TemporalType.DATE keeps only
     * the calendar day of this Date when it is persisted.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_instalacao_sb")
    @Temporal(TemporalType.DATE)
    private Date dtInstalacaoSb;
    /**
     * TemporalType.TIME keeps only the time of day, so any date part of the assigned Date is
     * dropped.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "hora_instalacao_sb")
    @Temporal(TemporalType.TIME)
    private Date horaInstalacaoSb;
    @Basic(optional = false)
    @NotNull
    @Column(name = "numero_ecf")
    private int numeroEcf;
    /**
     * Required string of 1 to 16 characters; the next three fields follow the same required
     * pattern with their own maximum lengths.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 16)
    @Column(name = "cnpj_sh")
    private String cnpjSh;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 14)
    @Column(name = "ie_sh")
    private String ieSh;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 14)
    @Column(name = "im_sh")
    private String imSh;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 255)
    @Column(name = "razao_sh")
    private String razaoSh;
    @Size(max = 255)
    @Column(name = "nome_fantasia_sh")
    private String nomeFantasiaSh;
    @Size(max = 255)
    @Column(name = "contato_sh")
    private String contatoSh;
    @Size(max = 255)
    @Column(name = "email_sh")
    private String emailSh;
    @Size(max = 255)
    @Column(name = "endereco_sh")
    private String enderecoSh;
    /**
     * Integer rather than int, so unlike numeroEcf this column can hold null.
     */
    @Column(name = "numero_sh")
    private Integer numeroSh;
    @Size(max = 150)
    @Column(name = "complemento_sh")
    private String complementoSh;
    @Size(max = 9)
    @Column(name = "cep_sh")
    private String cepSh;
    @Size(max = 255)
    @Column(name = "bairro_sh")
    private String bairroSh;
    @Size(max = 255)
    @Column(name = "cidade_sh")
    private String cidadeSh;
    /**
     * At most 2 characters, and nothing enforces a minimum.
     */
    @Size(max = 2)
    @Column(name = "uf_sh")
    private String ufSh;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "nome_paf_ecf")
    private String nomePafEcf;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "versao_paf_ecf")
    private String versaoPafEcf;
    /**
     * The start and end dates are both required and date-only; this class does not compare them
     * with each other.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_inicial")
    @Temporal(TemporalType.DATE)
    private Date dtInicial;
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_final")
    @Temporal(TemporalType.DATE)
    private Date dtFinal;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "versao_er")
    private String versaoEr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "num_laudo_paf")
    private String numLaudoPaf;
    /**
     * Optional full timestamp; nothing in this class sets it, so it holds only what a caller
     * assigns.
     */
    @Column(name = "dt_alteracao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAlteracao;
    /**
     * A Boolean wrapper has three states here: true, false, or null when the column is empty.
     */
    @Column(name = "sistema")
    private Boolean sistema;
    @Size(max = 255)
    @Column(name = "telefone_sh")
    private String telefoneSh;
    /**
     * Owning side of the link, stored in column id_empresa; optional = false means an Empresa must
     * be set before insert.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    private Empresa idEmpresa;
    /**
     * Inverse side mapped by Totalizador.idEcf with no cascade, so each Totalizador must be
     * persisted and removed on its own.
     */
    @OneToMany(mappedBy = "idEcf")
    private List<Totalizador> totalizadorList;
    /**
     * CascadeType.ALL sends persist, merge, remove, refresh and detach on this entity to every
     * ReducaoZ in the list; removing this entity removes them too.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idEcf")
    private List<ReducaoZ> reducaoZList;
    /**
     * Mapped by CupomFiscal.idIdentificacaoEcf with full cascade, so saving or deleting this
     * entity does the same to each listed CupomFiscal.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idIdentificacaoEcf")
    private List<CupomFiscal> cupomFiscalList;

    /**
     * JPA and JAXB need this no-argument constructor to create the instance before filling its
     * fields.
     */
    public IdentificacaoEcf() {
    }

    /**
     * Builds an instance that holds only the key; because equals compares only the key, it matches
     * any loaded instance with the same id.
     */
    public IdentificacaoEcf(Integer idIdentificacaoEcf) {
        this.idIdentificacaoEcf = idIdentificacaoEcf;
    }

    /**
     * Sets every required column but leaves idEmpresa unset, so it must still be assigned before
     * persist because the join is not optional.
     */
    public IdentificacaoEcf(Integer idIdentificacaoEcf, String serieEcf, String mfAdicional, String tipo, String marca, String modelo, String versaoSb, Date dtInstalacaoSb, Date horaInstalacaoSb, int numeroEcf, String cnpjSh, String ieSh, String imSh, String razaoSh, String nomePafEcf, String versaoPafEcf, Date dtInicial, Date dtFinal, String versaoEr, String numLaudoPaf) {
        this.idIdentificacaoEcf = idIdentificacaoEcf;
        this.serieEcf = serieEcf;
        this.mfAdicional = mfAdicional;
        this.tipo = tipo;
        this.marca = marca;
        this.modelo = modelo;
        this.versaoSb = versaoSb;
        this.dtInstalacaoSb = dtInstalacaoSb;
        this.horaInstalacaoSb = horaInstalacaoSb;
        this.numeroEcf = numeroEcf;
        this.cnpjSh = cnpjSh;
        this.ieSh = ieSh;
        this.imSh = imSh;
        this.razaoSh = razaoSh;
        this.nomePafEcf = nomePafEcf;
        this.versaoPafEcf = versaoPafEcf;
        this.dtInicial = dtInicial;
        this.dtFinal = dtFinal;
        this.versaoEr = versaoEr;
        this.numLaudoPaf = numLaudoPaf;
    }

    public Integer getIdIdentificacaoEcf() {
        return idIdentificacaoEcf;
    }

    public void setIdIdentificacaoEcf(Integer idIdentificacaoEcf) {
        this.idIdentificacaoEcf = idIdentificacaoEcf;
    }

    public String getSerieEcf() {
        return serieEcf;
    }

    public void setSerieEcf(String serieEcf) {
        this.serieEcf = serieEcf;
    }

    public String getMfAdicional() {
        return mfAdicional;
    }

    public void setMfAdicional(String mfAdicional) {
        this.mfAdicional = mfAdicional;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getVersaoSb() {
        return versaoSb;
    }

    public void setVersaoSb(String versaoSb) {
        this.versaoSb = versaoSb;
    }

    public Date getDtInstalacaoSb() {
        return dtInstalacaoSb;
    }

    public void setDtInstalacaoSb(Date dtInstalacaoSb) {
        this.dtInstalacaoSb = dtInstalacaoSb;
    }

    public Date getHoraInstalacaoSb() {
        return horaInstalacaoSb;
    }

    public void setHoraInstalacaoSb(Date horaInstalacaoSb) {
        this.horaInstalacaoSb = horaInstalacaoSb;
    }

    public int getNumeroEcf() {
        return numeroEcf;
    }

    public void setNumeroEcf(int numeroEcf) {
        this.numeroEcf = numeroEcf;
    }

    public String getCnpjSh() {
        return cnpjSh;
    }

    public void setCnpjSh(String cnpjSh) {
        this.cnpjSh = cnpjSh;
    }

    public String getIeSh() {
        return ieSh;
    }

    public void setIeSh(String ieSh) {
        this.ieSh = ieSh;
    }

    public String getImSh() {
        return imSh;
    }

    public void setImSh(String imSh) {
        this.imSh = imSh;
    }

    public String getRazaoSh() {
        return razaoSh;
    }

    public void setRazaoSh(String razaoSh) {
        this.razaoSh = razaoSh;
    }

    public String getNomeFantasiaSh() {
        return nomeFantasiaSh;
    }

    public void setNomeFantasiaSh(String nomeFantasiaSh) {
        this.nomeFantasiaSh = nomeFantasiaSh;
    }

    public String getContatoSh() {
        return contatoSh;
    }

    public void setContatoSh(String contatoSh) {
        this.contatoSh = contatoSh;
    }

    public String getEmailSh() {
        return emailSh;
    }

    public void setEmailSh(String emailSh) {
        this.emailSh = emailSh;
    }

    public String getEnderecoSh() {
        return enderecoSh;
    }

    public void setEnderecoSh(String enderecoSh) {
        this.enderecoSh = enderecoSh;
    }

    public Integer getNumeroSh() {
        return numeroSh;
    }

    public void setNumeroSh(Integer numeroSh) {
        this.numeroSh = numeroSh;
    }

    public String getComplementoSh() {
        return complementoSh;
    }

    public void setComplementoSh(String complementoSh) {
        this.complementoSh = complementoSh;
    }

    public String getCepSh() {
        return cepSh;
    }

    public void setCepSh(String cepSh) {
        this.cepSh = cepSh;
    }

    public String getBairroSh() {
        return bairroSh;
    }

    public void setBairroSh(String bairroSh) {
        this.bairroSh = bairroSh;
    }

    public String getCidadeSh() {
        return cidadeSh;
    }

    public void setCidadeSh(String cidadeSh) {
        this.cidadeSh = cidadeSh;
    }

    public String getUfSh() {
        return ufSh;
    }

    public void setUfSh(String ufSh) {
        this.ufSh = ufSh;
    }

    public String getNomePafEcf() {
        return nomePafEcf;
    }

    public void setNomePafEcf(String nomePafEcf) {
        this.nomePafEcf = nomePafEcf;
    }

    public String getVersaoPafEcf() {
        return versaoPafEcf;
    }

    public void setVersaoPafEcf(String versaoPafEcf) {
        this.versaoPafEcf = versaoPafEcf;
    }

    public Date getDtInicial() {
        return dtInicial;
    }

    public void setDtInicial(Date dtInicial) {
        this.dtInicial = dtInicial;
    }

    public Date getDtFinal() {
        return dtFinal;
    }

    public void setDtFinal(Date dtFinal) {
        this.dtFinal = dtFinal;
    }

    public String getVersaoEr() {
        return versaoEr;
    }

    public void setVersaoEr(String versaoEr) {
        this.versaoEr = versaoEr;
    }

    public String getNumLaudoPaf() {
        return numLaudoPaf;
    }

    public void setNumLaudoPaf(String numLaudoPaf) {
        this.numLaudoPaf = numLaudoPaf;
    }

    public Date getDtAlteracao() {
        return dtAlteracao;
    }

    public void setDtAlteracao(Date dtAlteracao) {
        this.dtAlteracao = dtAlteracao;
    }

    public Boolean getSistema() {
        return sistema;
    }

    public void setSistema(Boolean sistema) {
        this.sistema = sistema;
    }

    public String getTelefoneSh() {
        return telefoneSh;
    }

    public void setTelefoneSh(String telefoneSh) {
        this.telefoneSh = telefoneSh;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    /**
     * JAXB skips this collection because of the annotation on the getter.
     */
    @XmlTransient
    public List<Totalizador> getTotalizadorList() {
        return totalizadorList;
    }

    /**
     * This collection is the inverse side, so the provider stores nothing from this list alone;
     * each Totalizador's own idEcf must point here.
     */
    public void setTotalizadorList(List<Totalizador> totalizadorList) {
        this.totalizadorList = totalizadorList;
    }

    @XmlTransient
    public List<ReducaoZ> getReducaoZList() {
        return reducaoZList;
    }

    /**
     * Cascades act on whatever list is set here, so elements of a replacing list are persisted or
     * merged with this entity.
     */
    public void setReducaoZList(List<ReducaoZ> reducaoZList) {
        this.reducaoZList = reducaoZList;
    }

    @XmlTransient
    public List<CupomFiscal> getCupomFiscalList() {
        return cupomFiscalList;
    }

    /**
     * Cascade applies to elements of this list, but the foreign key is still written from each
     * CupomFiscal's idIdentificacaoEcf.
     */
    public void setCupomFiscalList(List<CupomFiscal> cupomFiscalList) {
        this.cupomFiscalList = cupomFiscalList;
    }

    /**
     * The hash is 0 for a null key and the Integer hash otherwise, for example id 42 gives 42.
     * Because the key is assigned on persist, add a new instance to hash-based collections only
     * after it has a key, or it will later be looked up under a different hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idIdentificacaoEcf != null ? idIdentificacaoEcf.hashCode() : 0);
        return hash;
    }

    /**
     * Returns false for null and for other types through instanceof, then compares only the keys.
     * Two instances that both have a null key count as equal, and a null key against a set key
     * does not.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IdentificacaoEcf)) {
            return false;
        }
        IdentificacaoEcf other = (IdentificacaoEcf) object;
        if ((this.idIdentificacaoEcf == null && other.idIdentificacaoEcf != null) || (this.idIdentificacaoEcf != null && !this.idIdentificacaoEcf.equals(other.idIdentificacaoEcf))) {
            return false;
        }
        return true;
    }

    /**
     * Prints only the class name and key, so it never loads the lazy collections or the related
     * Empresa.
     */
    @Override
    public String toString() {
        return "com.rallato.model.IdentificacaoEcf[ idIdentificacaoEcf=" + idIdentificacaoEcf + " ]";
    }
    
}
