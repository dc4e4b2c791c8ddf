/*
 * Persistent JPA entity for the bens table, also usable as a JAXB root element. It holds an item's
 * codes, dates, monetary and depreciation figures as plain fields. The class computes nothing
 * itself, so every value is stored exactly as a caller sets it, with no rule tying residual,
 * depreciated or monthly values together. It links to one required Empresa, an optional Fornecedor
 * and an optional PlanoContas, and exposes the inverse sides of NotaEntradaItem and ContasPagar.
 * Identity, hashing and equality rest on idBem alone, which the database assigns.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "bens")
@XmlRootElement
@NamedQueries({
    // Bens.findAll returns every row with no filter and no ORDER BY, so result order is whatever
    // the database returns.
    @NamedQuery(name = "Bens.findAll", query = "SELECT b FROM Bens b")})
public class Bens implements Serializable {

    private static final long serialVersionUID = 1L;
    // With IDENTITY the id is null on a new instance and is filled in from the database insert.
    // The optional=false setting marks the column as required.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_bem")
    private Integer idBem;
    // The Bean Validation size limits on this and the other string fields reject longer values
    // when validation runs. For example, a 21-character code fails here.
    @Size(max = 20)
    @Column(name = "codigo_identificador")
    private String codigoIdentificador;
    // TemporalType.DATE keeps only the calendar day, so any time of day on the Date is not stored.
    @Column(name = "dt_cadastro")
    @Temporal(TemporalType.DATE)
    private Date dtCadastro;
    @Size(max = 255)
    @Column(name = "descricao")
    private String descricao;
    @Size(max = 100)
    @Column(name = "localizacao")
    private String localizacao;
    @Size(max = 20)
    @Column(name = "num_nota")
    private String numNota;
    // precision 15 and scale 2 allow 13 digits before the point and 2 after. The largest value is
    // 9999999999999.99, and the same limits apply to every BigDecimal column below.
    @Column(name = "valor_bem", precision = 15, scale = 2)
    private BigDecimal valorBem;
    @Column(name = "percentual_residual", precision = 15, scale = 2)
    private BigDecimal percentualResidual;
    @Column(name = "valor_residual", precision = 15, scale = 2)
    private BigDecimal valorResidual;
    @Column(name = "valor_depreciar", precision = 15, scale = 2)
    private BigDecimal valorDepreciar;
    @Column(name = "depreciacao_acumulada", precision = 15, scale = 2)
    private BigDecimal depreciacaoAcumulada;
    @Column(name = "dt_implantacao")
    @Temporal(TemporalType.DATE)
    private Date dtImplantacao;
    @Column(name = "dt_baixa")
    @Temporal(TemporalType.DATE)
    private Date dtBaixa;
    @Column(name = "percentual_depreciacao_ano", precision = 15, scale = 2)
    private BigDecimal percentualDepreciacaoAno;
    // This is a nullable Integer, so an unset useful life stays null rather than 0.
    @Column(name = "vida_util_ano")
    private Integer vidaUtilAno;
    @Size(max = 20)
    @Column(name = "status")
    private String status;
    @Size(max = 100)
    @Column(name = "observacao")
    private String observacao;
    @Column(name = "valor_depreciado", precision = 15, scale = 2)
    private BigDecimal valorDepreciado;
    // Unlike the other dates, this column uses TIMESTAMP, so the time of day is kept.
    @Column(name = "dt_garantia")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtGarantia;
    @Column(name = "valor_depreciar_mes", precision = 15, scale = 2)
    private BigDecimal valorDepreciarMes;
    @Column(name = "ultima_depreciacao")
    @Temporal(TemporalType.DATE)
    private Date ultimaDepreciacao;
    // mappedBy makes NotaEntradaItem's idBem field the owner of the foreign key. Adding an item
    // only to this list writes nothing; the item's idBem must be set.
    @OneToMany(mappedBy = "idBem")
    private List<NotaEntradaItem> notaEntradaItemList;
    // optional=false requires an Empresa to be set before the entity is persisted.
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    private Empresa idEmpresa;
    @JoinColumn(name = "id_fornecedor", referencedColumnName = "id_fornecedor")
    @ManyToOne
    private Fornecedor idFornecedor;
    // id_despesa joins to id_plano_contas on the PlanoContas side, and may be null.
    @JoinColumn(name = "id_despesa", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idDespesa;
    // This is also an inverse side, so the link is stored through ContasPagar's idBem field.
    @OneToMany(mappedBy = "idBem")
    private List<ContasPagar> contasPagarList;

    // JPA requires this no-argument constructor to build instances when loading rows.
    public Bens() {
    }

    // Sets only the key and leaves every other field null, which is enough for equals and hashCode
    // to match a loaded row with the same id.
    public Bens(Integer idBem) {
        this.idBem = idBem;
    }

    public Integer getIdBem() {
        return idBem;
    }

    public void setIdBem(Integer idBem) {
        this.idBem = idBem;
    }

    public String getCodigoIdentificador() {
        return codigoIdentificador;
    }

    public void setCodigoIdentificador(String codigoIdentificador) {
        this.codigoIdentificador = codigoIdentificador;
    }

    public Date getDtCadastro() {
        return dtCadastro;
    }

    public void setDtCadastro(Date dtCadastro) {
        this.dtCadastro = dtCadastro;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getLocalizacao() {
        return localizacao;
    }

    public void setLocalizacao(String localizacao) {
        this.localizacao = localizacao;
    }

    public String getNumNota() {
        return numNota;
    }

    public void setNumNota(String numNota) {
        this.numNota = numNota;
    }

    public BigDecimal getValorBem() {
        return valorBem;
    }

    public void setValorBem(BigDecimal valorBem) {
        this.valorBem = valorBem;
    }

    public BigDecimal getPercentualResidual() {
        return percentualResidual;
    }

    public void setPercentualResidual(BigDecimal percentualResidual) {
        this.percentualResidual = percentualResidual;
    }

    public BigDecimal getValorResidual() {
        return valorResidual;
    }

    public void setValorResidual(BigDecimal valorResidual) {
        this.valorResidual = valorResidual;
    }

    public BigDecimal getValorDepreciar() {
        return valorDepreciar;
    }

    public void setValorDepreciar(BigDecimal valorDepreciar) {
        this.valorDepreciar = valorDepreciar;
    }

    public BigDecimal getDepreciacaoAcumulada() {
        return depreciacaoAcumulada;
    }

    public void setDepreciacaoAcumulada(BigDecimal depreciacaoAcumulada) {
        this.depreciacaoAcumulada = depreciacaoAcumulada;
    }

    public Date getDtImplantacao() {
        return dtImplantacao;
    }

    public void setDtImplantacao(Date dtImplantacao) {
        this.dtImplantacao = dtImplantacao;
    }

    public Date getDtBaixa() {
        return dtBaixa;
    }

    public void setDtBaixa(Date dtBaixa) {
        this.dtBaixa = dtBaixa;
    }

    public BigDecimal getPercentualDepreciacaoAno() {
        return percentualDepreciacaoAno;
    }

    public void setPercentualDepreciacaoAno(BigDecimal percentualDepreciacaoAno) {
        this.percentualDepreciacaoAno = percentualDepreciacaoAno;
    }

    public Integer getVidaUtilAno() {
        return vidaUtilAno;
    }

    public void setVidaUtilAno(Integer vidaUtilAno) {
        this.vidaUtilAno = vidaUtilAno;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public BigDecimal getValorDepreciado() {
        return valorDepreciado;
    }

    public void setValorDepreciado(BigDecimal valorDepreciado) {
        this.valorDepreciado = valorDepreciado;
    }


    public Date getDtGarantia() {
        return dtGarantia;
    }

    public void setDtGarantia(Date dtGarantia) {
        this.dtGarantia = dtGarantia;
    }

    public BigDecimal getValorDepreciarMes() {
        return valorDepreciarMes;
    }

    public void setValorDepreciarMes(BigDecimal valorDepreciarMes) {
        this.valorDepreciarMes = valorDepreciarMes;
    }

    public Date getUltimaDepreciacao() {
        return ultimaDepreciacao;
    }

    public void setUltimaDepreciacao(Date ultimaDepreciacao) {
        this.ultimaDepreciacao = ultimaDepreciacao;
    }

    // @XmlTransient leaves this list out of XML output, so an item's idBem pointing back here
    // cannot make serialisation loop. The same applies to the ContasPagar list.
    @XmlTransient
    public List<NotaEntradaItem> getNotaEntradaItemList() {
        return notaEntradaItemList;
    }

    public void setNotaEntradaItemList(List<NotaEntradaItem> notaEntradaItemList) {
        this.notaEntradaItemList = notaEntradaItemList;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Fornecedor getIdFornecedor() {
        return idFornecedor;
    }

    public void setIdFornecedor(Fornecedor idFornecedor) {
        this.idFornecedor = idFornecedor;
    }

    public PlanoContas getIdDespesa() {
        return idDespesa;
    }

    public void setIdDespesa(PlanoContas idDespesa) {
        this.idDespesa = idDespesa;
    }

    @XmlTransient
    public List<ContasPagar> getContasPagarList() {
        return contasPagarList;
    }

    public void setContasPagarList(List<ContasPagar> contasPagarList) {
        this.contasPagarList = contasPagarList;
    }

    // The hash depends only on idBem. A null id gives 0, and id 42 gives 42, because Integer's
    // hash is its own value.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idBem != null ? idBem.hashCode() : 0);
        return hash;
    }

    // Equality uses idBem alone. instanceof rejects null and other types. Two instances whose ids
    // are both null compare equal, and new Bens(5) equals a loaded Bens with id 5 even if every
    // other field differs.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Bens)) {
            return false;
        }
        Bens other = (Bens) object;
        if ((this.idBem == null && other.idBem != null) || (this.idBem != null && !this.idBem.equals(other.idBem))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 7 this yields com.rallato.model.Bens[ idBem=7 ], and for an unsaved instance it
        // shows idBem=null.
        return "com.rallato.model.Bens[ idBem=" + idBem + " ]";
    }
    
}
