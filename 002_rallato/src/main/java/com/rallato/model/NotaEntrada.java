/*
 * Maps one nota_entrada row to a JPA entity holding an incoming note's header: dates, number,
 * series, freight and vehicle data, and stored tax bases and totals. It joins the supplier,
 * company, carrier, user, payment form, CFOP and chart-of-accounts entry as entities, and its
 * item, stock, volume and payable rows point back through inverse lists. Every amount is its own
 * column; nothing here derives one total from another. Equality, hashing and toString depend on
 * idNotaEntrada alone.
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
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "nota_entrada")
@XmlRootElement
@Cacheable(false)
public class NotaEntrada implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_nota_entrada")
    private Integer idNotaEntrada;
    @JoinColumn(name = "id_transportadora", referencedColumnName = "id_transportadora")
    @ManyToOne
    private Transportadora idTransportadora;
    @Column(name = "tipo")
    private String tipo;
    /**
     * All money columns use precision 15, scale 2: up to 13 integer digits and 2 decimals, e.g.
     * 9999999999999.99; the limits shape generated DDL and are not checked in Java.
     */
    @Column(name = "desconto", precision = 15, scale = 2)
    private BigDecimal desconto;
    @Column(name = "outras_despesas", precision = 15, scale = 2)
    private BigDecimal outrasDespesas;
    @Column(name = "valor_total_ipi", precision = 15, scale = 2)
    private BigDecimal valorTotalIpi;
    @Column(name = "uf")
    private String uf;
    @Column(name = "tensao")
    private String tensao;
    /**
     * Owned by the idNotaEntrada field of each NotaEntradaItem; the list is loaded lazily by
     * default and edits to it alone do not change the foreign key.
     */
    @OneToMany(mappedBy = "idNotaEntrada")
    private List<NotaEntradaItem> notaEntradaItemList;
    @Column(name = "valor_pis", precision = 15, scale = 2)
    private BigDecimal valorPis;
    /**
     * length = 5000 sizes the column in generated DDL only; Java does not truncate or reject
     * longer text.
     */
    @Column(name = "informacoes_complementares", length = 5000)
    private String informacoesComplementares;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @Column(name = "valor_fcp_st", precision = 15, scale = 2)
    private BigDecimal valorFcpSt;
    @Column(name = "rntc")
    private String rntc;
    @Column(name = "modelo")
    private String modelo;
    @Column(name = "tota_tributos", precision = 15, scale = 2)
    private BigDecimal totaTributos;
    /**
     * Filled from estoque_produto rows whose id_nota_entrada matches, i.e.
     * EstoqueProduto.idNotaEntrada; has no getter, so it is reached only by the provider or
     * queries.
     */
    @OneToMany(mappedBy = "idNotaEntrada")
    private List<EstoqueProduto> estoqueProdutoList;
    /**
     * Boolean wrappers here and in movimentaEstoque may be null for a NULL column; unboxing them
     * directly throws NullPointerException.
     */
    @Column(name = "movimenta_financeiro")
    private Boolean movimentaFinanceiro;
    @OneToMany(mappedBy = "idNotaEntrada")
    private List<Volumes> volumesList;
    @Column(name = "tipo_ligacao")
    private String tipoLigacao;
    @Column(name = "chave_acesso")
    private String chaveAcesso;
    @Column(name = "base_calculo_icms_st", precision = 15, scale = 2)
    private BigDecimal baseCalculoIcmsSt;
    /**
     * DATE columns keep only the day: dtEntrada, dtSaida and dtEmissao lose any time of day on
     * save.
     */
    @Column(name = "dt_entrada")
    @Temporal(TemporalType.DATE)
    private Date dtEntrada;
    @OneToMany(mappedBy = "idNotaEntrada")
    private List<ContasPagar> contasPagarList;
    @JoinColumn(name = "id_forma_quitacao", referencedColumnName = "id_forma_quitacao")
    @ManyToOne
    private FormaQuitacao idFormaQuitacao;
    @Column(name = "status")
    private String status;
    @Column(name = "antt")
    private String antt;
    @JoinColumn(name = "id_fornecedor", referencedColumnName = "id_fornecedor")
    @ManyToOne
    private Fornecedor idFornecedor;
    @Column(name = "numero")
    private String numero;
    @JoinColumn(name = "id_usuario", referencedColumnName = "id_usuario")
    @ManyToOne
    private Usuario idUsuario;
    @Column(name = "dt_saida")
    @Temporal(TemporalType.DATE)
    private Date dtSaida;
    @Column(name = "valor_seguro", precision = 15, scale = 2)
    private BigDecimal valorSeguro;
    @Column(name = "valor_fcp", precision = 15, scale = 2)
    private BigDecimal valorFcp;
    @Column(name = "base_calculo_icms", precision = 15, scale = 2)
    private BigDecimal baseCalculoIcms;
    @Column(name = "valor_ii", precision = 15, scale = 2)
    private BigDecimal valorIi;
    @Column(name = "dt_emissao")
    @Temporal(TemporalType.DATE)
    private Date dtEmissao;
    @Column(name = "movimenta_estoque")
    private Boolean movimentaEstoque;
    @Column(name = "valor_fcp_st_ret", precision = 15, scale = 2)
    private BigDecimal valorFcpStRet;
    @Column(name = "valor_frete", precision = 15, scale = 2)
    private BigDecimal valorFrete;
    /**
     * Stored as given; setting valorTotalProdutos or a tax value does not recompute
     * valorTotalNota, so callers keep the totals consistent themselves.
     */
    @Column(name = "valor_total_nota", precision = 15, scale = 2)
    private BigDecimal valorTotalNota;
    @Column(name = "valor_icms_st", precision = 15, scale = 2)
    private BigDecimal valorIcmsSt;
    @Column(name = "valor_imp_importacao", precision = 15, scale = 2)
    private BigDecimal valorImpImportacao;
    @Column(name = "frete_conta")
    private String freteConta;
    @Column(name = "valor_total_produtos", precision = 15, scale = 2)
    private BigDecimal valorTotalProdutos;
    @JoinColumn(name = "id_cfop", referencedColumnName = "id_cfop")
    @ManyToOne
    private Cfop idCfop;
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;
    @Column(name = "placa_veiculo")
    private String placaVeiculo;
    @Column(name = "valor_icms", precision = 15, scale = 2)
    private BigDecimal valorIcms;
    @Column(name = "serie")
    private String serie;
    /**
     * TIME keeps only the time of day, so the full departure moment needs both dtSaida and
     * horaSaida.
     */
    @Column(name = "hora_saida")
    @Temporal(TemporalType.TIME)
    private Date horaSaida;
    @Column(name = "valor_cofins", precision = 15, scale = 2)
    private BigDecimal valorCofins;

    public NotaEntrada() {
    }

    public Integer getIdNotaEntrada() {
        return idNotaEntrada;
    }

    public BigDecimal getDesconto() {
        return desconto;
    }

    public BigDecimal getOutrasDespesas() {
        return outrasDespesas;
    }

    public BigDecimal getValorTotalIpi() {
        return valorTotalIpi;
    }

    public void setValorTotalIpi(BigDecimal valorTotalIpi) {
        this.valorTotalIpi = valorTotalIpi;
    }

    public String getTensao() {
        return tensao;
    }

    @XmlTransient
    public List<NotaEntradaItem> getNotaEntradaItemList() {
        return notaEntradaItemList;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public String getInformacoesComplementares() {
        return informacoesComplementares;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getTipoLigacao() {
        return tipoLigacao;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public BigDecimal getBaseCalculoIcmsSt() {
        return baseCalculoIcmsSt;
    }

    public void setBaseCalculoIcmsSt(BigDecimal baseCalculoIcmsSt) {
        this.baseCalculoIcmsSt = baseCalculoIcmsSt;
    }

    public Date getDtEntrada() {
        return dtEntrada;
    }

    @XmlTransient
    public List<ContasPagar> getContasPagarList() {
        return contasPagarList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Fornecedor getIdFornecedor() {
        return idFornecedor;
    }

    public String getNumero() {
        return numero;
    }

    public BigDecimal getValorSeguro() {
        return valorSeguro;
    }

    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms;
    }

    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public Date getDtEmissao() {
        return dtEmissao;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public BigDecimal getValorTotalNota() {
        return valorTotalNota;
    }

    public BigDecimal getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(BigDecimal valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public String getFreteConta() {
        return freteConta;
    }

    public void setFreteConta(String freteConta) {
        this.freteConta = freteConta;
    }

    public BigDecimal getValorTotalProdutos() {
        return valorTotalProdutos;
    }

    public void setValorTotalProdutos(BigDecimal valorTotalProdutos) {
        this.valorTotalProdutos = valorTotalProdutos;
    }

    public Cfop getIdCfop() {
        return idCfop;
    }

    /**
     * Replaces the whole Cfop reference; the id_cfop column is written on the next flush of a
     * managed note.
     */
    public void setIdCfop(Cfop idCfop) {
        this.idCfop = idCfop;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public String getSerie() {
        return serie;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    @Override
    public int hashCode() {
        // An unsaved note hashes to 0 and takes its key's hash after insert, so add new notes to
        // hash-based collections only after persisting.
        return idNotaEntrada != null ? idNotaEntrada.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NotaEntrada)) {
            return false;
        }
        NotaEntrada other = (NotaEntrada) object;
        // Uses instanceof, so a subclass instance with the same key compares equal; two notes that
        // both lack a key are also equal.
        return this.idNotaEntrada == null ? other.idNotaEntrada == null : this.idNotaEntrada.equals(other.idNotaEntrada);
    }

    @Override
    public String toString() {
        return "com.rallato.model.NotaEntrada[ idNotaEntrada=" + idNotaEntrada + " ]";
    }
}
