/*
 * Maps one row of the tributo table to an entity that must belong to an Empresa. It may also link
 * to a Cst and to four separate Cfop rows: idCfopEntradaDentroUf, idCfopEntradaForaUf,
 * idCfopSaidaDentroUf and idCfopSaidaForaUf. Produto rows refer back to it through produtoList.
 * JAXB writes the same object as XML and Jackson as JSON, where the @JsonIgnore marks leave only
 * idTributo, descricao, situacoTributaria and aliquotaIcmsEcf. The database assigns idTributo on
 * insert, and equals and hashCode use only that key.
 */
package com.rallato.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "tributo")
@XmlRootElement
@Cacheable(false)
public class Tributo implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_tributo")
    private Integer idTributo;
    @Size(max = 100)
    @Column(name = "descricao")
    private String descricao;
    @Basic(optional = false)
    @NotNull
    @Column(name = "inativo")
    @JsonIgnore
    private boolean inativo;
    @Size(max = 25)
    @Column(name = "situaco_tributaria")
    private String situacoTributaria;
    @Column(name = "lucro_st_entrada_percentual", precision = 15, scale = 2)
    @JsonIgnore
    private BigDecimal lucroStEntradaPercentual;
    /**
     * One of the four properties Jackson writes; with precision 15 and scale 2, a value of 18 is
     * stored as 18.00.
     */
    @Column(name = "aliquota_icms_ecf", precision = 15, scale = 2)
    private BigDecimal aliquotaIcmsEcf;
    /**
     * Bean Validation limits cstIpi to 3 characters, and the field is hidden from JSON.
     */
    @Size(max = 3)
    @Column(name = "cst_ipi")
    @JsonIgnore
    private String cstIpi;
    @OneToMany(mappedBy = "idTributo")
    @JsonIgnore
    private List<Produto> produtoList;
    /**
     * Many-to-one links load eagerly by JPA default, so loading a Tributo also loads these Cfop
     * rows, its Cst and its Empresa, all of which are hidden from JSON.
     */
    @JoinColumn(name = "id_cfop_entrada_dentro_uf", referencedColumnName = "id_cfop")
    @ManyToOne
    @JsonIgnore
    private Cfop idCfopEntradaDentroUf;
    @JoinColumn(name = "id_cfop_entrada_fora_uf", referencedColumnName = "id_cfop")
    @ManyToOne
    @JsonIgnore
    private Cfop idCfopEntradaForaUf;
    @JoinColumn(name = "id_cfop_saida_dentro_uf", referencedColumnName = "id_cfop")
    @ManyToOne
    @JsonIgnore
    private Cfop idCfopSaidaDentroUf;
    @JoinColumn(name = "id_cst", referencedColumnName = "id_cst")
    @ManyToOne
    @JsonIgnore
    private Cst idCst;
    /**
     * Only this link is optional = false: a Tributo must reference an Empresa before insert, while
     * the Cfop and Cst links may stay null.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    @JsonIgnore
    private Empresa idEmpresa;
    @JoinColumn(name = "id_cfop_saida_fora_uf", referencedColumnName = "id_cfop")
    @ManyToOne
    @JsonIgnore
    private Cfop idCfopSaidaForaUf;

    public Tributo() {
    }

    public Tributo(Integer idTributo) {
        this.idTributo = idTributo;
    }

    public Tributo(Integer idTributo, boolean inativo) {
        this.idTributo = idTributo;
        this.inativo = inativo;
    }

    public Integer getIdTributo() {
        return idTributo;
    }

    public void setIdTributo(Integer idTributo) {
        this.idTributo = idTributo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public boolean getInativo() {
        return inativo;
    }

    public void setInativo(boolean inativo) {
        this.inativo = inativo;
    }

    public String getSituacoTributaria() {
        return situacoTributaria;
    }

    public void setSituacoTributaria(String situacoTributaria) {
        this.situacoTributaria = situacoTributaria;
    }

    public BigDecimal getLucroStEntradaPercentual() {
        return lucroStEntradaPercentual;
    }

    public void setLucroStEntradaPercentual(BigDecimal lucroStEntradaPercentual) {
        this.lucroStEntradaPercentual = lucroStEntradaPercentual;
    }

    public BigDecimal getAliquotaIcmsEcf() {
        return aliquotaIcmsEcf;
    }

    public void setAliquotaIcmsEcf(BigDecimal aliquotaIcmsEcf) {
        this.aliquotaIcmsEcf = aliquotaIcmsEcf;
    }

    public String getCstIpi() {
        return cstIpi;
    }

    public void setCstIpi(String cstIpi) {
        this.cstIpi = cstIpi;
    }

    @XmlTransient
    public List<Produto> getProdutoList() {
        return produtoList;
    }

    public void setProdutoList(List<Produto> produtoList) {
        this.produtoList = produtoList;
    }

    public Cfop getIdCfopEntradaDentroUf() {
        return idCfopEntradaDentroUf;
    }

    public void setIdCfopEntradaDentroUf(Cfop idCfopEntradaDentroUf) {
        this.idCfopEntradaDentroUf = idCfopEntradaDentroUf;
    }

    public Cfop getIdCfopEntradaForaUf() {
        return idCfopEntradaForaUf;
    }

    public void setIdCfopEntradaForaUf(Cfop idCfopEntradaForaUf) {
        this.idCfopEntradaForaUf = idCfopEntradaForaUf;
    }

    public Cfop getIdCfopSaidaDentroUf() {
        return idCfopSaidaDentroUf;
    }

    public void setIdCfopSaidaDentroUf(Cfop idCfopSaidaDentroUf) {
        this.idCfopSaidaDentroUf = idCfopSaidaDentroUf;
    }

    public Cst getIdCst() {
        return idCst;
    }

    public void setIdCst(Cst idCst) {
        this.idCst = idCst;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Cfop getIdCfopSaidaForaUf() {
        return idCfopSaidaForaUf;
    }

    public void setIdCfopSaidaForaUf(Cfop idCfopSaidaForaUf) {
        this.idCfopSaidaForaUf = idCfopSaidaForaUf;
    }

    /**
     * Key hash, or 0 while unsaved; e.g. idTributo 3 gives 3, and equals below treats two Tributo
     * objects with key 3 as equal whatever their inativo or descricao hold.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idTributo != null ? idTributo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Tributo)) {
            return false;
        }
        Tributo other = (Tributo) object;
        if ((this.idTributo == null && other.idTributo != null) || (this.idTributo != null && !this.idTributo.equals(other.idTributo))) {
            return false;
        }
        return true;
    }

    /**
     * Prints only the key, so no lazy collection or linked entity is touched.
     */
    @Override
    public String toString() {
        return "com.rallato.model.Tributo[ idTributo=" + idTributo + " ]";
    }
    
}
