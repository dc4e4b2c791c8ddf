/*
 * JPA entity for one row of nota_entrada_item: a line of an incoming invoice holding quantity,
 * unit price, discount, total and many tax amounts, bases and rates (ICMS, ST, IPI, PIS, COFINS,
 * FCP). Most BigDecimal getters return zero in place of null, so callers can do arithmetic without
 * null checks. Two of them also write that zero back into the field, and several others return
 * null unchanged. The item links lazily to its parent NotaEntrada, Unidade, two Cfop rows, Produto
 * and Bens, and eagerly to Cst. calcularPisCofins derives the PIS and COFINS values from base and
 * rate and adds them into a given invoice's totals. Identity rests only on the generated id.
 */
package com.rallato.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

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
import javax.persistence.Transient;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Left out of the JPA second-level cache, so reads always go to the database. Fields marked
 * JsonIgnore are dropped from Jackson output; XmlRootElement lets JAXB marshal the item as a root
 * element.
 */
@Entity
@Table(name = "nota_entrada_item")
@Cacheable(false)
@XmlRootElement
public class NotaEntradaItem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Filled by the database identity column on insert, so it stays null until the entity is
     * persisted and flushed; equals and hashCode depend on that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_nota_entrada_item")
    private Integer idNotaEntradaItem;
    @Size(max = 50)
    @Column(name = "codigo_fornecedor")
    @JsonIgnore
    private String codigoFornecedor;
    /**
     * Read and written as is through getSequencia and setSequencia, with no zero default, so
     * callers must handle null.
     */
    @Column(name = "sequencia", precision = 10, scale = 3)
    private Integer sequencia;
    /**
     * Still mapped and reachable through getNumeroItem and setNumeroItem, but hidden from JSON.
     */
    @Deprecated
    @Column(name = "numero_item", precision = 10, scale = 3)
    @JsonIgnore
    private Integer numeroItem;
    @Column(name = "quantidade", precision = 10, scale = 3)
    private BigDecimal quantidade;
    @Column(name = "valor_unitario", precision = 10, scale = 3)
    private BigDecimal valorUnitario;
    @Column(name = "desconto", precision = 10, scale = 3)
    private BigDecimal desconto;
    @Column(name = "valor_total", precision = 10, scale = 3)
    private BigDecimal valorTotal;
    @Deprecated
    @Column(name = "modalidade_base_calculo_icms")
    @JsonIgnore
    private String modalidadeBaseCalculoIcms;
    @Column(name = "base_calculo_icms", precision = 10, scale = 3)
    private BigDecimal baseCalculoIcms;
    /**
     * Exposed only through getPercentualReduzidoBc and setPercentualReduzidoBc; the getter stores
     * zero here when it is null.
     */
    @Column(name = "pRedBC", precision = 10, scale = 3)
    private BigDecimal pRedBC;
    @Column(name = "aliquota_icms", precision = 10, scale = 3)
    private BigDecimal aliquotaIcms;
    @Column(name = "valor_icms", precision = 10, scale = 3)
    private BigDecimal valorIcms;
    
    @Deprecated
    @Size(max = 2)
    @Column(name = "UFST")
    @JsonIgnore
    private String ufst;
    @Deprecated
    @Column(name = "modalidade_base_calculo_icms_st")
    @JsonIgnore
    private String modalidadeBaseCalculoIcmsSt;
    
    @Column(name = "percentual_adicionado_icms_st", precision = 10, scale = 3)
    @JsonIgnore
    private BigDecimal percentualAdicionadoIcmsSt;
    @Column(name = "valor_icms_st", precision = 10, scale = 3)
    private BigDecimal valorIcmsSt;
    @Column(name = "percentual_reduzido_bc_st", precision = 10, scale = 3)
    private BigDecimal percentualReduzidoBcSt;
    @Column(name = "aliquota_icms_st", precision = 10, scale = 3)
    private BigDecimal aliquotaIcmsSt;
    @Column(name = "valor_bc_st", precision = 10, scale = 3)
    private BigDecimal valorBcSt;
    @Column(name = "valor_bc_icms_st_retido", precision = 10, scale = 3)
    private BigDecimal valorBcIcmsStRetido;
    @Column(name = "valor_icms_st_retido", precision = 10, scale = 3)
    private BigDecimal valorIcmsStRetido;
    
    @Column(name = "base_calculo_ipi", precision = 10, scale = 3)
    private BigDecimal baseCalculoIpi;
    @Column(name = "valor_ipi", precision = 10, scale = 3)
    private BigDecimal valorIpi;
    @Column(name = "aliquota_ipi", precision = 10, scale = 3)
    private BigDecimal aliquotaIpi;
    
    /**
     * Field names differ from column names here (vBCSTDest, vICMSSTDest), and both getters return
     * null unchanged.
     */
    @Column(name = "vBCSTDest", precision = 10, scale = 3)
    private BigDecimal baseCalculoICMSDest;
    
    
     @Column(name = "vICMSSTDest", precision = 10, scale = 3)
    private BigDecimal valorIcmsDest;
     
    /**
     * The three out-of-invoice ST values below all have getters that turn null into zero without
     * storing it.
     */
    @Column(name = "valor_icms_st_fora_nota ", precision = 10, scale = 3)    
    private BigDecimal valorIcmsStForaNf;
    
    @Column(name = "bc_icms_st_fora_nota ", precision = 10, scale = 3)
    private BigDecimal baseCalculoIcmsStForaNf;
    
    @Column(name = "aliq_icms_st_fora_nota ", precision = 10, scale = 3)
    private BigDecimal aliqIcmsStForaNf;
    
    /**
     * Bean validation rejects more than 2 characters before persisting; the same limit applies to
     * cstCofins.
     */
    @Size(max = 2)
    @Column(name = "cst_pis")
    private String cstPis;    
    @Column(name = "bc_pis", precision = 10, scale = 3)    
    private BigDecimal bcPis;
    @Column(name = "aliq_pis", precision = 10, scale = 3)    
    private BigDecimal aliqPis;
    
    @Column(name = "v_pis", precision = 10, scale = 3) 
    private BigDecimal vPis;
    
    
    @Size(max = 2)
    @Column(name = "cst_cofins")
    private String cstCofins;
    @Column(name = "bc_cofins", precision = 10, scale = 3)    
    private BigDecimal bcCofins;
    @Column(name = "aliq_cofins", precision = 10, scale = 3)    
    private BigDecimal aliqCofins;
    
    @Column(name = "v_cofins", precision = 10, scale = 3) 
    private BigDecimal vCofins;
    
      /**
       * With columnDefinition set, schema generation uses that text as is, so these three columns
       * get two decimal places and a 0.00 default. Only getValorFcpSt turns null into zero; the
       * base and percent getters return null.
       */
      @Column(name = "v_bc_fcp_st", precision = 10, scale = 3, columnDefinition = "Decimal(10,2) default '0.00'") 
    private BigDecimal vBcFcpSt;
    
    @Column(name = "p_fcp_st", precision = 10, scale = 3, columnDefinition = "Decimal(10,2) default '0.00'") 
    private BigDecimal pFcpSt;
    
    @Column(name = "v_fcp_st", precision = 10, scale = 3, columnDefinition = "Decimal(10,2) default '0.00'") 
    private BigDecimal vFcpSt;

      
    @Column(name = "total_tributo", precision = 10, scale = 3)
    @JsonIgnore
    private BigDecimal totalTributo;
    @Size(max = 100)
    @Column(name = "motivo_desoneracao")
    @JsonIgnore
    private String motivoDesoneracao;
    @Column(name = "valor_icms_desonerado", precision = 10, scale = 3)
    @JsonIgnore
    private BigDecimal valorIcmsDesonerado;
    @Column(name = "percentual_diferimento", precision = 10, scale = 3)
    @JsonIgnore
    private BigDecimal percentualDiferimento;
    @Column(name = "valor_icms_diferimento", precision = 10, scale = 3)
    @JsonIgnore
    private BigDecimal valorIcmsDiferimento;
    @Column(name = "pBCOp", precision = 10, scale = 3)
    @JsonIgnore
    private BigDecimal pBCOp;
    
    @Column(name = "pCredSN", precision = 10, scale = 3)
    @JsonIgnore
    private BigDecimal pCredSN;
    @Column(name = "vCredICMSSN", precision = 10, scale = 3)
    @JsonIgnore
    private BigDecimal vCredICMSSN;
    
    /**
     * Wider than the other decimals (15 digits) and has no zero default in its getter.
     */
    @Column(name = "quantidade_estoque_movimentada", precision = 15, scale = 3)
    @JsonIgnore
    private BigDecimal quantidadeEstoqueMovimentada;
    /**
     * Lazy relation: reading it after the persistence context is closed can fail with a
     * lazy-initialization error, and serializing it forces a load.
     */
    @JoinColumn(name = "id_unidade", referencedColumnName = "id_unidade")
    @ManyToOne(fetch = FetchType.LAZY)
    private Unidade idUnidade;
    /**
     * Parent invoice, hidden from JSON. calcularPisCofins adds its totals to the invoice passed in
     * as a parameter, not to this field.
     */
    @JoinColumn(name = "id_nota_entrada", referencedColumnName = "id_nota_entrada")
    @ManyToOne(fetch = FetchType.LAZY)
    @JsonIgnore
    private NotaEntrada idNotaEntrada;
    @JoinColumn(name = "id_cfop", referencedColumnName = "id_cfop")
    @ManyToOne(fetch = FetchType.LAZY)
    private Cfop idCfop;
    /**
     * Only relation fetched eagerly, so the Cst row is loaded together with every item.
     */
    @JoinColumn(name = "id_cst", referencedColumnName = "id_cst")
    @ManyToOne(fetch = FetchType.EAGER)
    private Cst idCst;
    @JoinColumn(name = "id_produto", referencedColumnName = "id_produto")
    @ManyToOne(fetch = FetchType.LAZY)
    private Produto idProduto;
    @JoinColumn(name = "id_bem", referencedColumnName = "id_bem")
    @ManyToOne(fetch = FetchType.LAZY)
    @JsonIgnore
    private Bens idBem;
    /**
     * Second link to the Cfop table through its own join column, kept apart from idCfop.
     */
    @JoinColumn(name = "id_cfop_emissor", referencedColumnName = "id_cfop")
    @ManyToOne(fetch = FetchType.LAZY)
    @JsonIgnore
    private Cfop idCfopEmissor;
    /**
     * Transient values are never stored, so they come back null after a reload; their getters then
     * report zero.
     */
    @Transient
    private BigDecimal acrescimo;
    @Transient
    private BigDecimal valorFrete;
    @Transient
    private BigDecimal valorSeguro;

    public NotaEntradaItem() {
    }

    /**
     * Sets only the key. Every other field stays null, so the defaulting getters report zero and
     * the others report null.
     */
    public NotaEntradaItem(Integer idNotaEntradaItem) {
        this.idNotaEntradaItem = idNotaEntradaItem;
    }

    public Integer getIdNotaEntradaItem() {
        return idNotaEntradaItem;
    }

    public void setIdNotaEntradaItem(Integer idNotaEntradaItem) {
        this.idNotaEntradaItem = idNotaEntradaItem;
    }

    /**
     * Replaces a null rate with zero and stores it. On a managed entity the field then counts as
     * changed, so the column can be written as 0 at the next flush even though no setter was
     * called.
     */
    public BigDecimal getPercentualReduzidoBc() {
        if (pRedBC == null) {
            pRedBC = BigDecimal.ZERO;
        }
        return pRedBC;
    }

    public void setPercentualReduzidoBc(BigDecimal pRedBC) {
        this.pRedBC = pRedBC;
    }

    /**
     * Returns zero for null without changing the field, unlike getPercentualReduzidoBc; the same
     * holds for frete and acrescimo.
     */
    public BigDecimal getValorSeguro() {
        return valorSeguro == null ? BigDecimal.ZERO : valorSeguro;
    }

    public void setValorSeguro(BigDecimal valorSeguro) {
        this.valorSeguro = valorSeguro;
    }

    public BigDecimal getValorFrete() {
        return valorFrete == null ? BigDecimal.ZERO : valorFrete;
    }

    public void setValorFrete(BigDecimal valorFrete) {
        this.valorFrete = valorFrete;
    }

    public BigDecimal getAcrescimo() {
        return acrescimo == null ? BigDecimal.ZERO : acrescimo;
    }

    public void setAcrescimo(BigDecimal acrescimo) {
        this.acrescimo = acrescimo;
    }

    /**
     * getpBCOp and getPBCOp, and their setters, read and write the same pBCOp field; either pair
     * can be used.
     */
    public BigDecimal getpBCOp() {
        return pBCOp;
    }

    public void setpBCOp(BigDecimal pBCOp) {
        this.pBCOp = pBCOp;
    }

    public BigDecimal getBaseCalculoICMSDest() {
        return baseCalculoICMSDest;
    }

    public void setBaseCalculoICMSDest(BigDecimal baseCalculoICMSDest) {
        this.baseCalculoICMSDest = baseCalculoICMSDest;
    }

    public BigDecimal getValorIcmsDest() {
        return valorIcmsDest;
    }

    public void setValorIcmsDest(BigDecimal valorIcmsDest) {
        this.valorIcmsDest = valorIcmsDest;
    }

    
    /**
     * Despite its name, this takes no argument and returns pCredSN as is, null included; the
     * overload with a BigDecimal argument writes it.
     */
    public BigDecimal setPercCredSn() {
        return pCredSN;
    }

    public void setPercCredSn(BigDecimal pCredSN) {
        this.pCredSN = pCredSN;
    }

    public BigDecimal getValorCredIcmsSn() {
        return vCredICMSSN;
    }

    public void setValorCredIcmsSn(BigDecimal vCredICMSSN) {
        this.vCredICMSSN = vCredICMSSN;
    }


    /**
     * Null becomes zero here, so calcularPisCofins can add this value to the invoice total without
     * a null check.
     */
    public BigDecimal getValorPis() {
        return vPis == null ? BigDecimal.ZERO : vPis;
    }

    public void setValorPis(BigDecimal vPis) {
        this.vPis = vPis;
    }

    public BigDecimal getValorCofins() {
        return vCofins == null ? BigDecimal.ZERO : vCofins;
    }

    public void setValorCofins(BigDecimal vCofins) {
        this.vCofins = vCofins;
    }

    public BigDecimal getValorFcpSt() {
        return vFcpSt == null ? BigDecimal.ZERO : vFcpSt;
    }

    public void setValorFcpSt(BigDecimal vFcpSt) {
        this.vFcpSt = vFcpSt;
    }


    /**
     * Plain getters with a zero default; setting null later reads back as zero, not null.
     */
    public BigDecimal getValorIcmsStForaNf() {
        return valorIcmsStForaNf == null ? BigDecimal.ZERO : valorIcmsStForaNf;
    }

    public void setValorIcmsStForaNf(BigDecimal valorIcmsStForaNf) {
        this.valorIcmsStForaNf = valorIcmsStForaNf;
    }

    public BigDecimal getBaseCalculoIcmsStForaNf() {
        return baseCalculoIcmsStForaNf == null ? BigDecimal.ZERO : baseCalculoIcmsStForaNf;
    }

    public void setBaseCalculoIcmsStForaNf(BigDecimal baseCalculoIcmsStForaNf) {
        this.baseCalculoIcmsStForaNf = baseCalculoIcmsStForaNf;
    }

    public BigDecimal getAliqIcmsStForaNf() {
        return aliqIcmsStForaNf == null ? BigDecimal.ZERO : aliqIcmsStForaNf;
    }

    public void setAliqIcmsStForaNf(BigDecimal aliqIcmsStForaNf) {
        this.aliqIcmsStForaNf = aliqIcmsStForaNf;
    }
    
    

    public String getCodigoFornecedor() {
        return codigoFornecedor;
    }

    public void setCodigoFornecedor(String codigoFornecedor) {
        this.codigoFornecedor = codigoFornecedor;
    }

    /**
     * Quantity, unit price, total, bases and rates below all default to zero on null, with no
     * rescaling.
     */
    public BigDecimal getQuantidade() {
        return quantidade == null ? BigDecimal.ZERO : quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public BigDecimal getValorUnitario() {
        return valorUnitario == null ? BigDecimal.ZERO : valorUnitario;
    }

    public void setValorUnitario(BigDecimal valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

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

    /**
     * Only getter that rescales. It cuts to 3 decimals toward zero, for example 12.34567 becomes
     * 12.345 and -1.2349 becomes -1.234, while 5.1 is padded to 5.100. The stored field keeps its
     * full scale.
     */
    public BigDecimal getValorIcms() {
        return valorIcms == null ? BigDecimal.ZERO : valorIcms.setScale(3, RoundingMode.DOWN);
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

    public BigDecimal getDesconto() {
        return desconto == null ? BigDecimal.ZERO : desconto;
    }

    public void setDesconto(BigDecimal desconto) {
        this.desconto = desconto;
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

    public Integer getNumeroItem() {
        return numeroItem;
    }

    public void setNumeroItem(Integer numeroItem) {
        this.numeroItem = numeroItem;
    }

    /**
     * Returns null unchanged, unlike the value getters above.
     */
    public BigDecimal getTotalTributo() {
        return totalTributo;
    }

    public void setTotalTributo(BigDecimal totalTributo) {
        this.totalTributo = totalTributo;
    }

    public Integer getSequencia() {
        return sequencia;
    }

    public void setSequencia(Integer sequencia) {
        this.sequencia = sequencia;
    }

    public BigDecimal getValorIcmsSt() {
        return valorIcmsSt == null ? BigDecimal.ZERO : valorIcmsSt;
    }

    public void setValorIcmsSt(BigDecimal valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public String getModalidadeBaseCalculoIcms() {
        return modalidadeBaseCalculoIcms;
    }

    public void setModalidadeBaseCalculoIcms(String modalidadeBaseCalculoIcms) {
        this.modalidadeBaseCalculoIcms = modalidadeBaseCalculoIcms;
    }

    /**
     * The ST percentages below are returned as stored and may be null; the base and rate getters
     * that follow default to zero.
     */
    public BigDecimal getPercentualAdicionadoIcmsSt() {
        return percentualAdicionadoIcmsSt;
    }

    public void setPercentualAdicionadoIcmsSt(BigDecimal percentualAdicionadoIcmsSt) {
        this.percentualAdicionadoIcmsSt = percentualAdicionadoIcmsSt;
    }

    public BigDecimal getPercentualReduzidoBcSt() {
        return percentualReduzidoBcSt;
    }

    public void setPercentualReduzidoBcSt(BigDecimal percentualReduzidoBcSt) {
        this.percentualReduzidoBcSt = percentualReduzidoBcSt;
    }

    /**
     * Reads the valorBcSt field, so ST base and valorBcSt are one value under two names; null
     * reads as zero.
     */
    public BigDecimal getBaseCalculoIcmsSt() {
        return valorBcSt == null ? BigDecimal.ZERO : valorBcSt;
    }

    public void setBaseCalculoIcmsSt(BigDecimal valorBcSt) {
        this.valorBcSt = valorBcSt;
    }

    /**
     * Desoneration and deferral values pass through unchanged and may be null.
     */
    public BigDecimal getValorIcmsDesonerado() {
        return valorIcmsDesonerado;
    }

    public void setValorIcmsDesonerado(BigDecimal valorIcmsDesonerado) {
        this.valorIcmsDesonerado = valorIcmsDesonerado;
    }

    public String getMotivoDesoneracao() {
        return motivoDesoneracao;
    }

    public void setMotivoDesoneracao(String motivoDesoneracao) {
        this.motivoDesoneracao = motivoDesoneracao;
    }

    public BigDecimal getPercentualDiferimento() {
        return percentualDiferimento;
    }

    public void setPercentualDiferimento(BigDecimal percentualDiferimento) {
        this.percentualDiferimento = percentualDiferimento;
    }

    public BigDecimal getValorIcmsDiferimento() {
        return valorIcmsDiferimento;
    }

    public void setValorIcmsDiferimento(BigDecimal valorIcmsDiferimento) {
        this.valorIcmsDiferimento = valorIcmsDiferimento;
    }

    public BigDecimal getValorBcIcmsStRetido() {
        return valorBcIcmsStRetido;
    }

    public void setValorBcIcmsStRetido(BigDecimal valorBcIcmsStRetido) {
        this.valorBcIcmsStRetido = valorBcIcmsStRetido;
    }

    /**
     * Like getPercentualReduzidoBc, stores zero when the field is null, so a read can mark a
     * managed entity as changed.
     */
    public BigDecimal getValorIcmsStRetido() {
        if (valorIcmsStRetido == null) {
            valorIcmsStRetido = BigDecimal.ZERO;
        }
        return valorIcmsStRetido;
    }

    public void setValorIcmsStRetido(BigDecimal valorIcmsStRetido) {
        this.valorIcmsStRetido = valorIcmsStRetido;
    }

    public String getModalidadeBaseCalculoIcmsSt() {
        return modalidadeBaseCalculoIcmsSt;
    }

    public void setModalidadeBaseCalculoIcmsSt(String modalidadeBaseCalculoIcmsSt) {
        this.modalidadeBaseCalculoIcmsSt = modalidadeBaseCalculoIcmsSt;
    }

    public BigDecimal getAliquotaIcmsSt() {
        return aliquotaIcmsSt == null ? BigDecimal.ZERO : aliquotaIcmsSt;
    }

    public void setAliquotaIcmsSt(BigDecimal aliquotaIcmsSt) {
        this.aliquotaIcmsSt = aliquotaIcmsSt;
    }

    public BigDecimal getPBCOp() {
        return pBCOp;
    }

    public void setPBCOp(BigDecimal pBCOp) {
        this.pBCOp = pBCOp;
    }

    /**
     * Deprecated column still fully readable and writable here.
     */
    public String getUfst() {
        return ufst;
    }

    public void setUfst(String ufst) {
        this.ufst = ufst;
    }

    public BigDecimal getBaseCalculoIpi() {
        return baseCalculoIpi == null ? BigDecimal.ZERO : baseCalculoIpi;
    }

    public void setBaseCalculoIpi(BigDecimal baseCalculoIpi) {
        this.baseCalculoIpi = baseCalculoIpi;
    }

    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    /**
     * PIS and COFINS base and rate default to zero, so calcularPisCofins yields 0.00 when either
     * is unset.
     */
    public BigDecimal getBaseCalculoPis() {
        return bcPis == null ? BigDecimal.ZERO : bcPis;
    }

    public void setBaseCalculoPis(BigDecimal bcPis) {
        this.bcPis = bcPis;
    }

    public BigDecimal getAliqPis() {
        return aliqPis == null ? BigDecimal.ZERO : aliqPis;
    }

    public void setAliqPis(BigDecimal aliqPis) {
        this.aliqPis = aliqPis;
    }

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public BigDecimal getBaseCalculoCofins() {
        return bcCofins == null ? BigDecimal.ZERO : bcCofins;
    }

    public void setBaseCalculoCofins(BigDecimal bcCofins) {
        this.bcCofins = bcCofins;
    }

    public BigDecimal getAliqCofins() {
        return aliqCofins == null ? BigDecimal.ZERO : aliqCofins;
    }

    public void setAliqCofins(BigDecimal aliqCofins) {
        this.aliqCofins = aliqCofins;
    }
    
      /**
       * Returns null unchanged, so callers adding FCP-ST base or percent must check for null,
       * unlike getValorFcpSt.
       */
      public BigDecimal getBaseCalculoFcpSt() {
        return vBcFcpSt;
    }

    public void setBaseCalculoFcpSt(BigDecimal vBcFcpSt) {
        this.vBcFcpSt = vBcFcpSt;
    }

    public BigDecimal getPercentualFcpSt() {
        return pFcpSt;
    }

    public void setPercentualFcpSt(BigDecimal pFcpSt) {
        this.pFcpSt = pFcpSt;
    }

    
    /**
     * No zero default: null means no stock quantity has been recorded for the item.
     */
    public BigDecimal getQuantidadeEstoqueMovimentada() {
        return quantidadeEstoqueMovimentada;
    }

    public void setQuantidadeEstoqueMovimentada(BigDecimal quantidadeEstoqueMovimentada) {
        this.quantidadeEstoqueMovimentada = quantidadeEstoqueMovimentada;
    }

    /**
     * Relation getters return the mapped object or a lazy proxy; touching its fields needs an open
     * persistence context.
     */
    public Unidade getIdUnidade() {
        return idUnidade;
    }

    public void setIdUnidade(Unidade idUnidade) {
        this.idUnidade = idUnidade;
    }

    public NotaEntrada getIdNotaEntrada() {
        return idNotaEntrada;
    }

    public void setIdNotaEntrada(NotaEntrada idNotaEntrada) {
        this.idNotaEntrada = idNotaEntrada;
    }

    public Cfop getIdCfop() {
        return idCfop;
    }

    public void setIdCfop(Cfop idCfop) {
        this.idCfop = idCfop;
    }

    public Cst getIdCst() {
        return idCst;
    }

    public void setIdCst(Cst idCst) {
        this.idCst = idCst;
    }

    public Produto getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Produto idProduto) {
        this.idProduto = idProduto;
    }

    public Bens getIdBem() {
        return idBem;
    }

    public void setIdBem(Bens idBem) {
        this.idBem = idBem;
    }

    public Cfop getIdCfopEmissor() {
        return idCfopEmissor;
    }

    public void setIdCfopEmissor(Cfop idCfopEmissor) {
        this.idCfopEmissor = idCfopEmissor;
    }

    /**
     * Hash uses the id alone, so every unsaved item hashes to 0. The hash changes once the
     * database assigns the id, so an item put into a HashSet before persisting is not found in it
     * afterwards.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idNotaEntradaItem != null ? idNotaEntradaItem.hashCode() : 0);
        return hash;
    }

    /**
     * Worked case: two new items with null ids pass both tests below and compare equal, while a
     * saved item with id 7 equals only another item with id 7. Hibernate proxies of this class
     * pass the instanceof check.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof NotaEntradaItem)) {
            return false;
        }
        NotaEntradaItem other = (NotaEntradaItem) object;
        // The first clause rejects null against non-null; the second rejects differing non-null
        // ids. Anything else, including null against null, falls through to true.
        if ((this.idNotaEntradaItem == null && other.idNotaEntradaItem != null) || (this.idNotaEntradaItem != null && !this.idNotaEntradaItem.equals(other.idNotaEntradaItem))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the id, so logging an item never triggers a lazy load.
        return "com.olivet.model.NotaEntradaItem[ idNotaEntradaItem=" + idNotaEntradaItem + " ]";
    }

    /**
     * Each value is base times rate divided by 100, rounded HALF_UP to 2 places. For example, base
     * 123.45 and rate 1.65 give 203.6925, then 2.036925, stored as 2.04. Base 1000 with a COFINS
     * rate of 7.60 gives 76.00. The results overwrite the item's own values but are added to the
     * invoice, so calling this twice for the same item counts it twice in the invoice totals.
     */
    public void calcularPisCofins(NotaEntrada idNotaEntrada) {
        // Null base or rate reads as zero, so the item gets 0.00 rather than an exception.
        setValorPis(getBaseCalculoPis().multiply(getAliqPis()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
        setValorCofins(getBaseCalculoCofins().multiply(getAliqCofins()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
        // Runs after both item values are set, so the amounts just computed are the ones added. A
        // null invoice throws here, after the item's own values have already changed.
        idNotaEntrada.setValorPis(idNotaEntrada.getValorPis().add(getValorPis()));
        idNotaEntrada.setValorCofins(idNotaEntrada.getValorCofins().add(getValorCofins()));
    }

}
