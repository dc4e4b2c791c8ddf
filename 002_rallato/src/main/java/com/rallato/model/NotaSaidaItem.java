/*
 * Maps one line item of an outgoing invoice as a JPA entity. It holds quantity, unit price,
 * surcharge, discount, freight and, for each tax, the base, rate and amount, plus lazy many-to-one
 * links to the parent NotaSaida, product, two units, CST, CFOP and NCM. Many BigDecimal getters
 * return BigDecimal.ZERO for a null column, so callers can do arithmetic without null checks;
 * desconto, acrescimo and cstIpi also write their default back into the field. calcularPisCofins
 * derives this item's PIS and COFINS from the stored bases and rates, then adds them onto the
 * running totals of the note passed in, so those bases and rates must be set first. Equality and
 * hashing rest only on the generated id.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "nota_saida_item")
@Cacheable(false)
@XmlRootElement
public class NotaSaidaItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database identity column generates the key at insert time, so a new item keeps a null id
     * until it is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_nota_saida_item")
    private Integer idNotaSaidaItem;

    /**
     * Quantity and unit price keep three decimal places, while the money and rate columns below
     * keep two; precision 15 leaves twelve integer digits here.
     */
    @Column(name = "quantidade", precision = 15, scale = 3)
    private BigDecimal quantidade;

    @Column(name = "valor_unitario", precision = 15, scale = 3)
    private BigDecimal valorUnitario;
    
    /**
     * Precision 10 with scale 2 allows at most eight integer digits, for example 99999999.99; the
     * same limit applies to every tax column below.
     */
    @Column(name = "acrescimo", precision=10, scale=2)
    private BigDecimal acrescimo;
    
    @Column(name = "desconto", precision=10, scale=2)
    private BigDecimal desconto;

    @Column(name = "valor_total", precision=10, scale=2)
    private BigDecimal valorTotal;
    
    @Column(name = "base_calculo_icms", precision=10, scale=2)
    private BigDecimal baseCalculoIcms;
    
    @Column(name = "reducao_bc_icms", precision=10, scale=2)
    private BigDecimal reducaoBcIcms;
    
    @Column(name = "aliquota_icms", precision=10, scale=2)
    private BigDecimal aliquotaIcms;
    
    @Column(name = "valor_icms", precision=10, scale=2)
    private BigDecimal valorIcms;
    
    @Column(name = "mva_ajustado", precision=10, scale=2)
    private BigDecimal mvaAjustado;
    
    @Column(name = "base_calculo_icms_st", precision=10, scale=2)
    private BigDecimal baseCalculoIcmsSt;
    
    @Column(name = "reducao_bc_icms_st", precision=10, scale=2)
    private BigDecimal reducaoBcIcmsSt;
    
    @Column(name = "aliquota_icms_st", precision=10, scale=2)
    private BigDecimal aliquotaIcmsSt;
    
    @Column(name = "valor_icms_st", precision=10, scale=2)
    private BigDecimal valorIcmsST;
    
    /**
     * Unlike getValorIcmsST, the getter for this field returns null as stored, with no zero
     * default.
     */
    @Column(name = "valor_st", precision=10, scale=2)
    @Deprecated
    private BigDecimal valorSt;
    
    /**
     * The column default only matters when the schema is generated from this mapping; getCstIpi
     * supplies the same "99" in Java whenever the field is null.
     */
    @Column(name = "cst_ipi", length = 2, columnDefinition = "varchar(2) default '99'")
    private String cstIpi;

    @Column(name = "base_calculo_ipi", precision=10, scale=2)
    private BigDecimal baseCalculoIpi;
    
    @Column(name = "aliquota_ipi", precision=10, scale=2)
    private BigDecimal aliquotaIpi;
    
    @Column(name = "valor_ipi", precision=10, scale=2)
    private BigDecimal valorIpi;
    
    /**
     * The PIS and COFINS situation codes have no default, and their getters return null as stored.
     */
    @Column(name = "cst_pis", length = 2)
    private String cstPis;

    @Column(name = "base_calculo_pis", precision=10, scale=2)
    private BigDecimal baseCalculoPis;
    
    @Column(name = "aliquota_pis", precision=10, scale=2)
    private BigDecimal aliquotaPis;
    
    @Column(name = "valor_pis", precision=10, scale=2)
    private BigDecimal valorPis;
    
    @Column(name = "cst_cofins", length = 2)
    private String cstCofins;

    @Column(name = "base_calculo_cofins", precision=10, scale=2)
    private BigDecimal baseCalculoCofins;
    
    @Column(name = "aliquota_cofins", precision=10, scale=2)
    private BigDecimal aliquotaCofins;
    
    @Column(name = "valor_cofins", precision=10, scale=2)
    private BigDecimal valorCofins;
    
    @Column(name = "base_calculo_uf_dest", precision=10, scale=2)
    private BigDecimal baseCalculoUFDest;
    
    @Column(name = "aliq_icms_intra_uf_dest", precision=10, scale=2)
    private BigDecimal aliqIcmsIntraUFDest;
    
    @Column(name = "percentual_icms_inter_part", precision=10, scale=2)
    private BigDecimal percentualIcmsInterPart;
    
    @Column(name = "valor_icms_uf_dest", precision=10, scale=2)
    private BigDecimal valorIcmsUFDest;
    
    @Column(name = "valor_icms_uf_remet", precision=10, scale=2)
    private BigDecimal valorIcmsUFRemet;
    
    @Column(name = "base_calculo_fcp", precision=10, scale=2)
    private BigDecimal baseCalculoFcp;
    
    @Column(name = "percentual_fcp", precision=10, scale=2)
    private BigDecimal percentualFcp;
    
    @Column(name = "valor_fcp", precision=10, scale=2)
    private BigDecimal valorFcp;
    
    @Column(name = "base_calculo_fcp_st", precision=10, scale=2)
    private BigDecimal baseCalculoFcpSt;
    
    @Column(name = "percentual_fcp_st", precision=10, scale=2)
    private BigDecimal percentualFcpSt;
    
    @Column(name = "valor_fcp_st", precision=10, scale=2)
    private BigDecimal valorFcpSt;
    
    @Column(name = "base_calculo_fcp_st_ret", precision=10, scale=2)
    private BigDecimal baseCalculoFcpStRet;
    
    @Column(name = "percentual_fcp_st_ret", precision=10, scale=2)
    private BigDecimal percentualFcpStRet;
    
    @Column(name = "valor_fcp_st_ret", precision=10, scale=2)
    private BigDecimal valorFcpStRet;
    
    @Column(name = "base_calculo_fcp_uf_dest", precision=10, scale=2)
    private BigDecimal baseCalculoFCPDest;
    
    @Column(name = "percentual_fcp_dest", precision=10, scale=2)
    private BigDecimal percentualFCPDest;
    
    @Column(name = "valor_fcp_dest", precision=10, scale=2)
    private BigDecimal valorFCPDest;

    /**
     * A Boolean rather than boolean, so the getter can return null when the column is empty.
     */
    @Column(name = "sistema")
    private Boolean sistema;

    /**
     * Stored as given; nothing in this class assigns or checks the order of items within a note.
     */
    @Column(name = "sequencia")
    private Integer sequencia;

    @Column(name = "valor_frete", precision=10, scale=2)
    private BigDecimal valorFrete;

    /**
     * Bean Validation rejects more than 20 characters only when validation runs; the column
     * mapping itself sets no length.
     */
    @Size(max = 20)
    @Column(name = "codigo_barras")
    private String codigoBarras;

    /**
     * Every association is loaded lazily, so reading fields of the related object needs an open
     * persistence context; outside one the provider may be unable to fetch it.
     */
    @JoinColumn(name = "id_cst", referencedColumnName = "id_cst")
    @ManyToOne(fetch = FetchType.LAZY)
    private Cst idCst;

    /**
     * This is the owning side of the link to the parent note; calcularPisCofins does not read this
     * field but works on the note passed as its argument.
     */
    @JoinColumn(name = "id_nota_saida", referencedColumnName = "id_nota_saida")
    @ManyToOne(fetch = FetchType.LAZY)
    private NotaSaida idNotaSaida;

    @JoinColumn(name = "id_produto", referencedColumnName = "id_produto")
    @ManyToOne(fetch = FetchType.LAZY)
    private Produto idProduto;

    @JoinColumn(name = "id_unidade", referencedColumnName = "id_unidade")
    @ManyToOne(fetch = FetchType.LAZY)
    private Unidade idUnidade;

    @JoinColumn(name = "id_cfop", referencedColumnName = "id_cfop")
    @ManyToOne(fetch = FetchType.LAZY)
    private Cfop idCfop;
    
    /**
     * A second link to Unidade through its own id_medida column, so an item can refer to two
     * different units at once, one here and one through idUnidade.
     */
    @JoinColumn(name = "id_medida", referencedColumnName = "id_unidade")
    @ManyToOne(fetch = FetchType.LAZY)
    private Unidade idMedida;
    
    @JoinColumn(name = "id_ncm", referencedColumnName = "id_ncm")
    @ManyToOne(fetch = FetchType.LAZY)
    private Ncm idNcm;


    /**
     * JPA needs a public or protected no-argument constructor to build instances when loading
     * rows.
     */
    public NotaSaidaItem() {
    }

    /**
     * Sets only the key, leaving every other field null; equals and hashCode look only at this
     * key, so such an instance matches a loaded item with the same id.
     */
    public NotaSaidaItem(Integer idNotaSaidaItem) {
        this.idNotaSaidaItem = idNotaSaidaItem;
    }

    public Integer getIdNotaSaidaItem() {
        return idNotaSaidaItem;
    }

    public void setIdNotaSaidaItem(Integer idNotaSaidaItem) {
        this.idNotaSaidaItem = idNotaSaidaItem;
    }

    /**
     * Returns null as stored; unlike the tax getters there is no zero default.
     */
    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public BigDecimal getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(BigDecimal valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    /**
     * Returns the ICMS base reduction as stored, possibly null, whereas getReducaoBcIcmsSt
     * defaults to zero.
     */
    public BigDecimal getReducaoBcIcms() {
        return reducaoBcIcms;
    }

    public void setReducaoBcIcms(BigDecimal reducaoBcIcms) {
        this.reducaoBcIcms = reducaoBcIcms;
    }

    /**
     * Returns a zero for a null rate without storing it, so the field itself stays null.
     */
    public BigDecimal getAliquotaIcmsSt() {
        if (aliquotaIcmsSt == null) {
            return BigDecimal.ZERO;
        }
        return aliquotaIcmsSt;
    }

    public void setAliquotaIcmsSt(BigDecimal aliquotaIcmsSt) {
        this.aliquotaIcmsSt = aliquotaIcmsSt;
    }

    public BigDecimal getValorIcmsST() {
        if (valorIcmsST == null) {
            return BigDecimal.ZERO;
        }
        return valorIcmsST;
    }

    public void setValorIcmsST(BigDecimal valorIcmsST) {
        this.valorIcmsST = valorIcmsST;
    }

    /**
     * Null-safe getters of this form return zero but leave the field null, so the entity is not
     * changed by reading it.
     */
    public BigDecimal getValorTotal() {
        return valorTotal == null ? BigDecimal.ZERO : valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }
    
    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms == null ? BigDecimal.ZERO : baseCalculoIcms;
    }

    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public BigDecimal getValorIcms() {
        return valorIcms == null ? BigDecimal.ZERO : valorIcms;
    }

    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getValorIpi() {
        return valorIpi == null ? BigDecimal.ZERO : valorIpi;
    }

    public void setValorIpi(BigDecimal valorIpi) {
        this.valorIpi = valorIpi;
    }

    public BigDecimal getAliquotaIcms() {
        return aliquotaIcms == null ? BigDecimal.ZERO : aliquotaIcms;
    }

    public void setAliquotaIcms(BigDecimal aliquotaIcms) {
        this.aliquotaIcms = aliquotaIcms;
    }

    public BigDecimal getAliquotaIpi() {
        return aliquotaIpi == null ? BigDecimal.ZERO : aliquotaIpi;
    }

    public void setAliquotaIpi(BigDecimal aliquotaIpi) {
        this.aliquotaIpi = aliquotaIpi;
    }

    /**
     * May be null; no default is applied.
     */
    public Integer getSequencia() {
        return sequencia;
    }

    public void setSequencia(Integer sequencia) {
        this.sequencia = sequencia;
    }

    /**
     * Unlike most getters, this one stores ZERO into the field when it is null, so on a managed
     * entity a plain read can turn a null column into 0 at the next flush.
     */
    public BigDecimal getDesconto() {
        if (desconto == null) {
            desconto = BigDecimal.ZERO;
        }
        return desconto;
    }

    public void setDesconto(BigDecimal desconto) {
        this.desconto = desconto;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

    public BigDecimal getBaseCalculoIcmsSt() {
        return baseCalculoIcmsSt == null ? BigDecimal.ZERO : baseCalculoIcmsSt;
    }

    public void setBaseCalculoIcmsSt(BigDecimal baseCalculoIcmsSt) {
        this.baseCalculoIcmsSt = baseCalculoIcmsSt;
    }

    /**
     * Returns the raw value, possibly null.
     */
    public BigDecimal getValorSt() {
        return valorSt;
    }

    public void setValorSt(BigDecimal valorSt) {
        this.valorSt = valorSt;
    }

    public Boolean getSistema() {
        return sistema;
    }

    public void setSistema(Boolean sistema) {
        this.sistema = sistema;
    }

    /**
     * Like getDesconto, writes ZERO into the field on first read of a null value, so the change
     * can reach the database if the item is managed.
     */
    public BigDecimal getAcrescimo() {
        if(acrescimo == null)
            acrescimo = BigDecimal.ZERO;
        return acrescimo;
    }

    public void setAcrescimo(BigDecimal acrescimo) {
        this.acrescimo = acrescimo;
    }

    public Cst getIdCst() {
        return idCst;
    }

    public void setIdCst(Cst idCst) {
        this.idCst = idCst;
    }

    public NotaSaida getIdNotaSaida() {
        return idNotaSaida;
    }

    public void setIdNotaSaida(NotaSaida idNotaSaida) {
        this.idNotaSaida = idNotaSaida;
    }

    public Produto getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Produto idProduto) {
        this.idProduto = idProduto;
    }

    public Unidade getIdUnidade() {
        return idUnidade;
    }

    public void setIdUnidade(Unidade idUnidade) {
        this.idUnidade = idUnidade;
    }

    public Cfop getIdCfop() {
        return idCfop;
    }

    public void setIdCfop(Cfop idCfop) {
        this.idCfop = idCfop;
    }

    public Unidade getIdMedida() {
        return idMedida;
    }

    public void setIdMedida(Unidade idMedida) {
        this.idMedida = idMedida;
    }

    public Ncm getIdNcm() {
        return idNcm;
    }

    public void setIdNcm(Ncm idNcm) {
        this.idNcm = idNcm;
    }

    /**
     * Derived from the id alone: an unsaved item hashes to 0, and an item with id 42 hashes to 42,
     * matching Integer.hashCode.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idNotaSaidaItem != null ? idNotaSaidaItem.hashCode() : 0);
        return hash;
    }

    public BigDecimal getMvaAjustado() {
        return mvaAjustado == null ? BigDecimal.ZERO : mvaAjustado;
    }

    public void setMvaAjustado(BigDecimal mvaAjustado) {
        this.mvaAjustado = mvaAjustado;
    }

    public BigDecimal getReducaoBcIcmsSt() {
        return reducaoBcIcmsSt == null ? BigDecimal.ZERO : reducaoBcIcmsSt;
    }

    public void setReducaoBcIcmsSt(BigDecimal reducaoBcIcmsSt) {
        this.reducaoBcIcmsSt = reducaoBcIcmsSt;
    }

    /**
     * Returns null when no PIS code is set.
     */
    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    public BigDecimal getBaseCalculoPis() {
        return baseCalculoPis == null ? BigDecimal.ZERO : baseCalculoPis;
    }

    public void setBaseCalculoPis(BigDecimal baseCalculoPis) {
        this.baseCalculoPis = baseCalculoPis;
    }

    public BigDecimal getAliquotaPis() {
        return aliquotaPis == null ? BigDecimal.ZERO : aliquotaPis;
    }

    public void setAliquotaPis(BigDecimal aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public BigDecimal getValorPis() {
        return valorPis == null ? BigDecimal.ZERO : valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public BigDecimal getBaseCalculoCofins() {
        return baseCalculoCofins == null ? BigDecimal.ZERO : baseCalculoCofins;
    }

    public void setBaseCalculoCofins(BigDecimal baseCalculoCofins) {
        this.baseCalculoCofins = baseCalculoCofins;
    }

    public BigDecimal getAliquotaCofins() {
        return aliquotaCofins == null ? BigDecimal.ZERO : aliquotaCofins;
    }

    public void setAliquotaCofins(BigDecimal aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public BigDecimal getValorCofins() {
        return valorCofins == null ? BigDecimal.ZERO : valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    /**
     * Fills a null field with "99" and keeps it, matching the column default, so later reads and
     * any flush of a managed item see "99".
     */
    public String getCstIpi() {
        if(cstIpi == null){
            cstIpi = "99";
        }
        return cstIpi;
    }

    public void setCstIpi(String cstIpi) {
        this.cstIpi = cstIpi;
    }

    public BigDecimal getBaseCalculoIpi() {
        return baseCalculoIpi == null ? BigDecimal.ZERO : baseCalculoIpi;
    }

    public void setBaseCalculoIpi(BigDecimal baseCalculoIpi) {
        this.baseCalculoIpi = baseCalculoIpi;
    }
    
    public BigDecimal getBaseCalculoUFDest() {
        return baseCalculoUFDest == null ? BigDecimal.ZERO : baseCalculoUFDest;
    }

    public void setBaseCalculoUFDest(BigDecimal baseCalculoUFDest) {
        this.baseCalculoUFDest = baseCalculoUFDest;
    }

    public BigDecimal getAliqIcmsIntraUFDest() {
        return aliqIcmsIntraUFDest == null ? BigDecimal.ZERO :  aliqIcmsIntraUFDest;
    }

    public void setAliqIcmsIntraUFDest(BigDecimal aliqIcmsIntraUFDest) {
        this.aliqIcmsIntraUFDest = aliqIcmsIntraUFDest;
    }

    public BigDecimal getPercentualIcmsInterPart() {
        return percentualIcmsInterPart == null ? BigDecimal.ZERO : percentualIcmsInterPart;
    }

    public void setPercentualIcmsInterPart(BigDecimal percentualIcmsInterPart) {
        this.percentualIcmsInterPart = percentualIcmsInterPart;
    }

    public BigDecimal getValorIcmsUFDest() {
        return valorIcmsUFDest == null ? BigDecimal.ZERO : valorIcmsUFDest;
    }

    public void setValorIcmsUFDest(BigDecimal valorIcmsUFDest) {
        this.valorIcmsUFDest = valorIcmsUFDest;
    }

    public BigDecimal getValorIcmsUFRemet() {
        return valorIcmsUFRemet == null ? BigDecimal.ZERO : valorIcmsUFRemet;
    }

    public void setValorIcmsUFRemet(BigDecimal valorIcmsUFRemet) {
        this.valorIcmsUFRemet = valorIcmsUFRemet;
    }

    public BigDecimal getPercentualFCPDest() {
        return percentualFCPDest == null ? BigDecimal.ZERO : percentualFCPDest;
    }

    public void setPercentualFCPDest(BigDecimal percentualFCPDest) {
        this.percentualFCPDest = percentualFCPDest;
    }

    public BigDecimal getValorFCPDest() {
        return valorFCPDest == null ? BigDecimal.ZERO : valorFCPDest;
    }

    public void setValorFCPDest(BigDecimal valorFCPDest) {
        this.valorFCPDest = valorFCPDest;
    }
    
    public BigDecimal getValorFrete() {
        return valorFrete == null ? BigDecimal.ZERO : valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getBaseCalculoFcp() {
        return baseCalculoFcp == null ? BigDecimal.ZERO : baseCalculoFcp;
    }

    public void setBaseCalculoFcp(BigDecimal baseCalculoFcp) {
        this.baseCalculoFcp = baseCalculoFcp;
    }

    public BigDecimal getPercentualFcp() {
        return percentualFcp == null ? BigDecimal.ZERO : percentualFcp;
    }

    public void setPercentualFcp(BigDecimal percentualFcp) {
        this.percentualFcp = percentualFcp;
    }

    public BigDecimal getValorFcp() {
        return valorFcp == null ? BigDecimal.ZERO : valorFcp;
    }

    public void setValorFcp(BigDecimal valorFcp) {
        this.valorFcp = valorFcp;
    }

    public BigDecimal getBaseCalculoFcpSt() {
        return baseCalculoFcpSt == null ? BigDecimal.ZERO : baseCalculoFcpSt;
    }

    public void setBaseCalculoFcpSt(BigDecimal baseCalculoFcpSt) {
        this.baseCalculoFcpSt = baseCalculoFcpSt;
    }

    public BigDecimal getPercentualFcpSt() {
        return percentualFcpSt == null ? BigDecimal.ZERO : percentualFcpSt;
    }

    public void setPercentualFcpSt(BigDecimal percentualFcpSt) {
        this.percentualFcpSt = percentualFcpSt;
    }

    public BigDecimal getValorFcpSt() {
        return valorFcpSt == null ? BigDecimal.ZERO : valorFcpSt;
    }

    public void setValorFcpSt(BigDecimal valorFcpSt) {
        this.valorFcpSt = valorFcpSt;
    }

    public BigDecimal getBaseCalculoFcpStRet() {
        return baseCalculoFcpStRet == null ? BigDecimal.ZERO : baseCalculoFcpStRet;
    }

    public void setBaseCalculoFcpStRet(BigDecimal baseCalculoFcpStRet) {
        this.baseCalculoFcpStRet = baseCalculoFcpStRet;
    }

    public BigDecimal getPercentualFcpStRet() {
        return percentualFcpStRet == null ? BigDecimal.ZERO : percentualFcpStRet;
    }

    public void setPercentualFcpStRet(BigDecimal percentualFcpStRet) {
        this.percentualFcpStRet = percentualFcpStRet;
    }

    public BigDecimal getValorFcpStRet() {
        return valorFcpStRet == null ? BigDecimal.ZERO : valorFcpStRet;
    }

    public void setValorFcpStRet(BigDecimal valorFcpStRet) {
        this.valorFcpStRet = valorFcpStRet;
    }

    public BigDecimal getBaseCalculoFCPDest() {
        return baseCalculoFCPDest == null ? BigDecimal.ZERO : baseCalculoFCPDest;
    }

    public void setBaseCalculoFCPDest(BigDecimal baseCalculoFCPDest) {
        this.baseCalculoFCPDest = baseCalculoFCPDest;
    }

    /**
     * Equality follows the id only; instanceof also rejects null arguments.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof NotaSaidaItem)) {
            return false;
        }
        NotaSaidaItem other = (NotaSaidaItem) object;
        // Trace: ids 5 and 5 give true; this id 5 and other null give 5.equals(null), false; this
        // null and other 5 give false; both null match neither clause and give true.
        if ((this.idNotaSaidaItem == null && other.idNotaSaidaItem != null) || (this.idNotaSaidaItem != null && !this.idNotaSaidaItem.equals(other.idNotaSaidaItem))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the id, so the lazy associations are not touched and no load is triggered by
        // logging an item.
        return "com.olivet.model.NotaSaidaItem[ idNotaSaidaItem=" + idNotaSaidaItem + " ]";
    }

    /**
     * The parameter shadows the idNotaSaida field, so the totals updated are those of the note
     * passed in, not necessarily the item's own parent. Each call adds this item's amounts again,
     * so it must run once per item for a given set of note totals.
     */
    public void calcularPisCofins(NotaSaida idNotaSaida) {
        // The fields are read directly with local null checks, giving the same zero defaults as
        // the getters without writing to the fields.
        try {
            // Validar valores nulos e evitar NullPointerException
            BigDecimal baseCalcPisSeguro = baseCalculoPis != null ? baseCalculoPis : BigDecimal.ZERO;
            BigDecimal aliqPisSeguro = aliquotaPis != null ? aliquotaPis : BigDecimal.ZERO;
            BigDecimal baseCalcCofinsSeguro = baseCalculoCofins != null ? baseCalculoCofins : BigDecimal.ZERO;
            // Both taxes use base times rate divided by 100, rounded to two places HALF_UP.
            // Example: base 1000.00 at 1.65 gives 1650.0000 / 100 = 16.50 PIS; at 7.60, COFINS is
            // 76.00. With base 123.45 at 1.65 the product is 203.6925, and dividing gives
            // 2.036925, rounded to 2.04. A null base or rate gives 0.00.
            BigDecimal aliqCofinsSeguro = aliquotaCofins != null ? aliquotaCofins : BigDecimal.ZERO;
            
            // Calcular PIS com tratamento de arredondamento
            setValorPis(baseCalcPisSeguro.multiply(aliqPisSeguro)
                    .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
            
            // Calcular COFINS com tratamento de arredondamento  
            setValorCofins(baseCalcCofinsSeguro.multiply(aliqCofinsSeguro)
                    .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
            
            // Atualizar totais da nota de forma segura
            BigDecimal totalPisAtual = idNotaSaida.getTotalPis() != null ? 
                idNotaSaida.getTotalPis() : BigDecimal.ZERO;
            // A null total on the note counts as zero, so the first item starts the sum rather
            // than failing.
            BigDecimal totalCofinsAtual = idNotaSaida.getTotalCofins() != null ? 
                idNotaSaida.getTotalCofins() : BigDecimal.ZERO;
                
            // The item's amounts are read back through the getters after being set above, so the
            // sum uses the rounded values. Example: a PIS total of 10.00 plus 16.50 gives 26.50;
            // calling again for the same item gives 43.00.
            idNotaSaida.setTotalPis(totalPisAtual.add(getValorPis()));
            idNotaSaida.setTotalCofins(totalCofinsAtual.add(getValorCofins()));
            
        } catch (ArithmeticException e) {
            // Log do erro específico
            System.err.println("Erro aritmético no cálculo de PIS/COFINS - ID Item: " + 
                getIdNotaSaidaItem() + " - " + e.getMessage());
            // The failure is printed to standard error and rethrown unchecked with the item id,
            // which prints as null for an unsaved item. Amounts already set on the item stay set,
            // since nothing is rolled back here.
            throw new RuntimeException("Erro no cálculo de PIS/COFINS - ID Item: " + 
                getIdNotaSaidaItem(), e);
        } catch (Exception e) {
            // Log de erro geral
            System.err.println("Erro inesperado no cálculo de PIS/COFINS - ID Item: " + 
                getIdNotaSaidaItem() + " - " + e.getMessage());
            // Catches anything else, such as a NullPointerException when the note argument is
            // null. In that case valorPis and valorCofins have already been updated on the item
            // while the note totals are unchanged.
            throw new RuntimeException("Erro inesperado no cálculo de PIS/COFINS - ID Item: " + 
                getIdNotaSaidaItem(), e);
        }
    }
}
