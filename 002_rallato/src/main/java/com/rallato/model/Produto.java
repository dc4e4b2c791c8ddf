/*
 * JPA entity for one row of the "produto" table: a product record with descriptions, codes, costs
 * and prices, stock levels, scale settings, pizza options, fiscal fields and many-to-one links to
 * company, tax, unit, CEST, NCM and revenue-nature records. Jackson leaves out every field marked
 * @JsonIgnore, so JSON output keeps only a small set of identifying, pricing and tax-link
 * properties. A few getters hand back zero or false in place of null, and some negative prices are
 * masked as zero; some of these getters store the default in the field and others leave the field
 * unchanged. Equality and hashing rest on the generated key alone.
 */
package com.rallato.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "produto")
@XmlRootElement
@Cacheable(false)
public class Produto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Filled by the database identity column on insert, so it stays null on a new instance until
     * the insert is flushed; equals and hashCode both read this value.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_produto")
    private Integer idProduto;

    @Column(name = "composto")
    @JsonIgnore
    private Boolean composto;

    @Column(name = "descricao")
    private String descricao;

    @Column(name = "descricao_pdv")
    @JsonIgnore
    private String descricaoPdv;

    @Column(name = "cod_barra")
    private String codBarra;

    @Column(name = "referencia")
    private String referencia;

    /**
     * precision 15 with scale 3 leaves room for 12 digits before the point and 3 after, for
     * example 123456789012.345.
     */
    @Column(name = "custo", precision = 15, scale = 3)
    private BigDecimal custo;

    /**
     * Same numeric shape as custo. The getter returns null as stored, with no zero default.
     */
    @Column(name = "preco", precision = 15, scale = 3)
    private BigDecimal preco;

    /**
     * columnDefinition only shapes the DDL when the schema is generated. Null or negative stored
     * values are masked to zero by getPrecoBalcao, not here.
     */
    @JsonIgnore
    @Column(name = "preco_balcao", columnDefinition = "decimal(10,2) default '0.00'")
    private BigDecimal precoBalcao;

    @JsonIgnore
    @Column(name = "preco_delivery", columnDefinition = "decimal(10,2) default '0.00'")
    private BigDecimal precoDelivery;

    @JsonIgnore
    @Column(name = "mva_ajustado", columnDefinition = "decimal(10,2) default '0.00'")
    private BigDecimal mvaAjustado;

    /**
     * Both precision/scale and a columnDefinition are given. When columnDefinition is present it
     * supplies the column type text in generated DDL.
     */
    @JsonIgnore
    @Column(name = "ajuste_credito_presumido", precision = 10, scale = 2, columnDefinition = "decimal(10,2) default '0.00'")
    private BigDecimal ajusteCreditoPresumido;

    @JsonIgnore
    @Column(name = "preco2", columnDefinition = "decimal(10,2) default '0.00'")
    private BigDecimal preco2;

    /**
     * TemporalType.DATE keeps only the calendar day, so any time part of the Date is dropped on
     * the way to the column.
     */
    @JsonIgnore
    @Column(name = "dt_cadastro")
    @Temporal(TemporalType.DATE)
    private Date dtCadastro;

    @JsonIgnore
    @Column(name = "dt_alteracao")
    @Temporal(TemporalType.DATE)
    private Date dtAlteracao;

    @Lob
    @Size(max = 65535)
    @JsonIgnore
    @Column(name = "observacao")
    private String observacao;

    @JsonIgnore
    @Column(name = "inativo")
    private Boolean inativo;

    @JsonIgnore
    @Column(name = "desativado")
    private Boolean desativado;

    @Size(max = 2)
    @Column(name = "tipo_item_sped")
    private String tipoItemSped;

    @Column(name = "estoque_min", precision = 15, scale = 3)
    @JsonIgnore
    private BigDecimal estoqueMin;

    @Column(name = "estoque_max", precision = 15, scale = 3)
    @JsonIgnore
    private BigDecimal estoqueMax;

    @Column(name = "estoque", precision = 15, scale = 3)
    @JsonIgnore
    private BigDecimal estoque;

    /**
     * Validated to at most ten characters; null passes.
     */
    @Size(max = 10)
    @Column(name = "codigo_balanca")
    @JsonIgnore
    private String codigoBalanca;

    @Lob
    @Column(name = "ficha_tecnica")
    @JsonIgnore
    private String fichaTecnica;

    @Column(name = "composicao")
    @JsonIgnore
    private Boolean composicao;

    @Column(name = "foto")
    @JsonIgnore
    private String foto;

    @Transient
    @JsonIgnore
    private String NoFoto;

    @Column(name = "foto_mobile")
    @JsonIgnore
    private String fotoMobile;

    @Column(name = "sobre")
    @JsonIgnore
    private String sobre;

    @JsonIgnore
    @Column(name = "tempo_producao")
    private String tempoProducao;

    /**
     * Read through getCustoMedio, which turns null into zero and stores that zero back.
     */
    @Column(name = "custo_medio", precision = 15, scale = 3)
    private BigDecimal custoMedio;

    @JsonIgnore
    @Column(name = "utilizacao")
    private String utilizacao;

    @JsonIgnore
    @Column(name = "area_utilizacao_ativo")
    private String areaUtilizacaoAtivo;

    @JsonIgnore
    @Column(name = "ocorrencia")
    private String ocorrencia;

    @JsonIgnore
    @Column(name = "impressao_destino")
    private String impressaoDestino;

    @JsonIgnore
    @Column(name = "impressora_secundaria")
    private String impressoraSecundaria;

    @Column(name = "balanca")
    private Boolean balanca;

    @JsonIgnore
    @Column(name = "movimenta_estoque")
    private Boolean movimentaEstoque;

    @JsonIgnore
    @Column(name = "dt_contagem")
    @Temporal(TemporalType.DATE)
    private Date dtContagem;

    @JsonIgnore
    @Column(name = "contado")
    private Boolean contado;

    @JsonIgnore
    @Column(name = "quantidade", precision = 15, scale = 3)
    private BigDecimal quantidade;

    @JsonIgnore
    @Column(name = "compiscao")
    private String compiscao;

    @Basic(optional = false)
    @NotNull
    @Column(name = "evento")
    private String evento;

    /**
     * Scale 3 allows fractional factors such as 0.001 or 12.5.
     */
    @Column(name = "fator_conversao", precision = 15, scale = 3)
    private BigDecimal fatorConversao;

    @Column(name = "vende")
    @JsonIgnore
    private Boolean vende;

    @JsonIgnore
    @Column(name = "tipo_pizza")
    private String tipoPizza;

    @JsonIgnore
    @Column(name = "numero_fatias")
    private Integer numeroFatias;

    @JsonIgnore
    @Column(name = "numero_sabores")
    private Integer numeroSabores;

    @JsonIgnore
    @Column(name = "tamanho_pizza")
    private String tamanhoPizza;

    /**
     * getPermiteVendaFracionada reports null as false without writing to this field.
     */
    @JsonIgnore
    @Column(name = "permite_venda_fracionada")
    private Boolean permiteVendaFracionada;

    @JsonIgnore
    @Column(name = "percentual_fracionada", precision = 15, scale = 2)
    private BigDecimal percentualFracionada;

    @JsonIgnore
    @Column(name = "adicional_pizza")
    private Boolean adicionalPizza;

    /**
     * The bit default 0 applies only through generated DDL. The Java field itself starts as null.
     */
    @JsonIgnore
    @Column(name = "regra_promocao", columnDefinition = "bit default 0")
    private Boolean regraPromocao;

    @JsonIgnore
    @Column(name = "valor_montagem_incidem")
    private Boolean valorMontagemIncidem;

    @JsonIgnore
    @Column(name = "valor_incide_montagem")
    private Boolean valorIncideMontagem;

    @JsonIgnore
    @Lob
    @Column(name = "manual_producao")
    private String manualProducao;

    @JsonIgnore
    @Column(name = "balanca_pesagem")
    private String balancaPesagem;

    @JsonIgnore
    @Basic(optional = false)
    @NotNull
    @Column(name = "regra_estoque")
    private String regraEstoque;

    @JsonIgnore
    @Column(name = "estoque_inicio_fisco", precision = 15, scale = 3)
    private BigDecimal estoqueInicioFisco;

    @JsonIgnore
    @Column(name = "sistema")
    private Boolean sistema;

    @JsonIgnore
    @Column(name = "modo_captura_balanca")
    private String modoCapturaBalanca;

    @JsonIgnore
    @Column(name = "tara_balanca", precision = 15, scale = 3)
    private BigDecimal taraBalanca;

    @JsonIgnore
    @Column(name = "incide_taxa_servico")
    private Boolean incideTaxaServico;

    @JsonIgnore
    @Column(name = "incremental_promocional")
    private Integer incrementalPromocional;

    /**
     * nullable = false makes the column reject null. getPromocional writes false into a null
     * field, so calling it before a flush keeps a null out of the insert.
     */
    @JsonIgnore
    @Column(name = "promocional", nullable = false, columnDefinition = "bit default 0")
    private Boolean promocional;

    @JsonIgnore
    @Column(name = "validade")
    private Integer validade;

    /**
     * Starts as a new, empty Empresa rather than null, so getIdEmpresa on a fresh Produto never
     * returns null. It is also marked to stay out of JSON and XML output. LAZY fetch means the
     * company row loads only when accessed.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(fetch = FetchType.LAZY)
    @JsonIgnore
    @XmlTransient
    private Empresa idEmpresa = new Empresa();

    /**
     * Starts as an empty Tributopiscofins instance instead of null. It is not ignored by Jackson,
     * so it is part of JSON output.
     */
    @JoinColumn(name = "id_tributo_pis_cofins", referencedColumnName = "id_tributo_pis_cofins")
    @ManyToOne(fetch = FetchType.LAZY)
    private Tributopiscofins idTributoPisCofins = new Tributopiscofins();

    @JoinColumn(name = "id_tributo", referencedColumnName = "id_tributo")
    @ManyToOne(fetch = FetchType.LAZY)
    private Tributo idTributo = new Tributo();

    /**
     * idUnidade and idUnidadeSaida both point at the Unidade table through id_unidade, but from
     * two different foreign-key columns in produto.
     */
    @JoinColumn(name = "id_unidade", referencedColumnName = "id_unidade")
    @ManyToOne(fetch = FetchType.LAZY)
    private Unidade idUnidade = new Unidade();

    /**
     * Unlike most associations here, this one starts as null, so callers need a null check before
     * reading from it.
     */
    @JoinColumn(name = "id_cest", referencedColumnName = "id_cest")
    @ManyToOne(fetch = FetchType.LAZY)
    private Cest idCest;

    @JoinColumn(name = "id_unidade_saida", referencedColumnName = "id_unidade")
    @ManyToOne(fetch = FetchType.LAZY)
    private Unidade idUnidadeSaida = new Unidade();

    /**
     * The only EAGER association in the entity. Loading a Produto also loads its Ncm, while the
     * others wait until first access.
     */
    @JoinColumn(name = "id_ncm", referencedColumnName = "id_ncm")
    @ManyToOne(fetch = FetchType.EAGER)
    private Ncm idNcm = new Ncm();

    /**
     * Transient and held only in memory. It stays null until a caller sets it through
     * setEstoqueTotal, and it is never written to the table.
     */
    @Transient
    @JsonIgnore
    private BigDecimal estoqueTotal;

    /**
     * Starts as null like idCest. Its getter and setter appear first among the accessors.
     */
    @JoinColumn(name = "id_natureza_receita", referencedColumnName = "id_natureza_receita")
    @ManyToOne(fetch = FetchType.LAZY)
    private NaturezaReceita idNaturezaReceita;

    @Column(name = "valor_minimo", columnDefinition = "decimal(10,2) default '0.00'")
    private BigDecimal valorMinimo;

    /**
     * The no-argument constructor JPA uses to build instances when loading rows. Associations
     * still get their empty default objects from the field initializers.
     */
    public Produto() {
    }

    public Produto(Integer idProduto) {
        this.idProduto = idProduto;
    }

    public Produto(Integer idProduto, String evento, String regraEstoque) {
        this.idProduto = idProduto;
        this.evento = evento;
        this.regraEstoque = regraEstoque;
    }

    public NaturezaReceita getIdNaturezaReceita() {
        return idNaturezaReceita;
    }

    public void setIdNaturezaReceita(NaturezaReceita idNaturezaReceita) {
        this.idNaturezaReceita = idNaturezaReceita;
    }

    /**
     * JPA calls this before each UPDATE of a managed Produto. With an empty body, updates go
     * through unchanged.
     */
    @PreUpdate
    public void prePersistMerge() {
    }

    public Integer getIdProduto() {
        return idProduto;
    }

    public void setIdProduto(Integer idProduto) {
        this.idProduto = idProduto;
    }

    public Integer getValidade() {
        return validade;
    }

    public void setValidade(Integer validade) {
        this.validade = validade;
    }

    public Boolean getComposto() {
        return composto;
    }

    public void setComposto(Boolean composto) {
        this.composto = composto;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricaoPdv() {
        return descricaoPdv;
    }

    public void setDescricaoPdv(String descricaoPdv) {
        this.descricaoPdv = descricaoPdv;
    }

    public String getCodBarra() {
        return codBarra;
    }

    public void setCodBarra(String codBarra) {
        this.codBarra = codBarra;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    /**
     * Null is replaced by BigDecimal.ZERO and stored in the field. On a managed entity that counts
     * as a change, so a later flush can write 0 into a custo column that held null.
     */
    public BigDecimal getCusto() {
        if (this.custo == null) {
            this.custo = BigDecimal.ZERO;
        }
        return custo;
    }

    public void setCusto(BigDecimal custo) {
        this.custo = custo;
    }

    public BigDecimal getPreco() {
        return preco;
    }

    public void setPreco(BigDecimal preco) {
        this.preco = preco;
    }

    public BigDecimal getPreco2() {
        return preco2;
    }

    public void setPreco2(BigDecimal preco2) {
        this.preco2 = preco2;
    }

    public Date getDtCadastro() {
        return dtCadastro;
    }

    public void setDtCadastro(Date dtCadastro) {
        this.dtCadastro = dtCadastro;
    }

    public Date getDtAlteracao() {
        return dtAlteracao;
    }

    public void setDtAlteracao(Date dtAlteracao) {
        this.dtAlteracao = dtAlteracao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Boolean getInativo() {
        return inativo;
    }

    public void setInativo(Boolean inativo) {
        this.inativo = inativo;
    }

    public Boolean getDesativado() {
        return desativado;
    }

    public void setDesativado(Boolean desativado) {
        this.desativado = desativado;
    }

    public String getTipoItemSped() {
        return tipoItemSped;
    }

    public void setTipoItemSped(String tipoItemSped) {
        this.tipoItemSped = tipoItemSped;
    }

    public BigDecimal getEstoqueMin() {
        return estoqueMin;
    }

    public void setEstoqueMin(BigDecimal estoqueMin) {
        this.estoqueMin = estoqueMin;
    }

    public String getAreaUtilizacaoAtivo() {
        return areaUtilizacaoAtivo;
    }

    public void setAreaUtilizacaoAtivo(String areaUtilizacaoAtivo) {
        this.areaUtilizacaoAtivo = areaUtilizacaoAtivo;
    }

    public BigDecimal getEstoqueMax() {
        return estoqueMax;
    }

    public void setEstoqueMax(BigDecimal estoqueMax) {
        this.estoqueMax = estoqueMax;
    }

    public BigDecimal getEstoque() {
        return estoque;
    }

    public void setEstoque(BigDecimal estoque) {
        this.estoque = estoque;
    }

    public String getCodigoBalanca() {
        return codigoBalanca;
    }

    public void setCodigoBalanca(String codigoBalanca) {
        this.codigoBalanca = codigoBalanca;
    }

    public String getFichaTecnica() {
        return fichaTecnica;
    }

    public void setFichaTecnica(String fichaTecnica) {
        this.fichaTecnica = fichaTecnica;
    }

    public Boolean getComposicao() {
        return composicao;
    }

    public void setComposicao(Boolean composicao) {
        this.composicao = composicao;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    /**
     * Same rule as getCusto: a null custo_medio becomes zero in the field, so callers never get
     * null back.
     */
    public BigDecimal getCustoMedio() {
        if (custoMedio == null) {
            custoMedio = BigDecimal.ZERO;
        }
        return custoMedio;
    }

    public void setCustoMedio(BigDecimal custoMedio) {
        this.custoMedio = custoMedio;
    }

    public String getUtilizacao() {
        return utilizacao;
    }

    public void setUtilizacao(String utilizacao) {
        this.utilizacao = utilizacao;
    }

    public String getOcorrencia() {
        return ocorrencia;
    }

    public void setOcorrencia(String ocorrencia) {
        this.ocorrencia = ocorrencia;
    }

    public String getImpressaoDestino() {
        return impressaoDestino;
    }

    public void setImpressaoDestino(String impressaoDestino) {
        this.impressaoDestino = impressaoDestino;
    }

    public Boolean getBalanca() {
        return balanca;
    }

    public void setBalanca(Boolean balanca) {
        this.balanca = balanca;
    }

    public Boolean getMovimentaEstoque() {
        return movimentaEstoque;
    }

    public void setMovimentaEstoque(Boolean movimentaEstoque) {
        this.movimentaEstoque = movimentaEstoque;
    }

    public Date getDtContagem() {
        return dtContagem;
    }

    public void setDtContagem(Date dtContagem) {
        this.dtContagem = dtContagem;
    }

    public Boolean getContado() {
        return contado;
    }

    public void setContado(Boolean contado) {
        this.contado = contado;
    }

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public String getCompiscao() {
        return compiscao;
    }

    public void setCompiscao(String compiscao) {
        this.compiscao = compiscao;
    }

    public String getEvento() {
        return evento;
    }

    public void setEvento(String evento) {
        this.evento = evento;
    }

    public BigDecimal getFatorConversao() {
        return fatorConversao;
    }

    public void setFatorConversao(BigDecimal fatorConversao) {
        this.fatorConversao = fatorConversao;
    }

    public Boolean getVende() {
        return vende;
    }

    public void setVende(Boolean vende) {
        this.vende = vende;
    }

    public String getTipoPizza() {
        return tipoPizza;
    }

    public void setTipoPizza(String tipoPizza) {
        this.tipoPizza = tipoPizza;
    }

    public Integer getNumeroFatias() {
        return numeroFatias;
    }

    public void setNumeroFatias(Integer numeroFatias) {
        this.numeroFatias = numeroFatias;
    }

    public Integer getNumeroSabores() {
        return numeroSabores;
    }

    public void setNumeroSabores(Integer numeroSabores) {
        this.numeroSabores = numeroSabores;
    }

    public String getTamanhoPizza() {
        return tamanhoPizza;
    }

    public void setTamanhoPizza(String tamanhoPizza) {
        this.tamanhoPizza = tamanhoPizza;
    }

    /**
     * Null is reported as false, but the field keeps null, so a flush does not write false because
     * of this read.
     */
    public Boolean getPermiteVendaFracionada() {
        if (this.permiteVendaFracionada == null) {
            return false;
        }
        return permiteVendaFracionada;
    }

    public void setPermiteVendaFracionada(Boolean permiteVendaFracionada) {
        this.permiteVendaFracionada = permiteVendaFracionada;
    }

    public BigDecimal getPercentualFracionada() {
        return percentualFracionada;
    }

    public void setPercentualFracionada(BigDecimal percentualFracionada) {
        this.percentualFracionada = percentualFracionada;
    }

    public Boolean getAdicionalPizza() {
        return adicionalPizza;
    }

    public void setAdicionalPizza(Boolean adicionalPizza) {
        this.adicionalPizza = adicionalPizza;
    }

    public Boolean getValorMontagemIncidem() {
        return valorMontagemIncidem;
    }

    public void setValorMontagemIncidem(Boolean valorMontagemIncidem) {
        this.valorMontagemIncidem = valorMontagemIncidem;
    }

    public Boolean getValorIncideMontagem() {
        return valorIncideMontagem;
    }

    public void setValorIncideMontagem(Boolean valorIncideMontagem) {
        this.valorIncideMontagem = valorIncideMontagem;
    }

    public String getBalancaPesagem() {
        return balancaPesagem;
    }

    public void setBalancaPesagem(String balancaPesagem) {
        this.balancaPesagem = balancaPesagem;
    }

    public String getRegraEstoque() {
        return regraEstoque;
    }

    public void setRegraEstoque(String regraEstoque) {
        this.regraEstoque = regraEstoque;
    }

    public BigDecimal getEstoqueInicioFisco() {
        return estoqueInicioFisco;
    }

    public void setEstoqueInicioFisco(BigDecimal estoqueInicioFisco) {
        this.estoqueInicioFisco = estoqueInicioFisco;
    }

    public Boolean getSistema() {
        return sistema;
    }

    public void setSistema(Boolean sistema) {
        this.sistema = sistema;
    }

    public String getModoCapturaBalanca() {
        return modoCapturaBalanca;
    }

    public void setModoCapturaBalanca(String modoCapturaBalanca) {
        this.modoCapturaBalanca = modoCapturaBalanca;
    }

    public BigDecimal getTaraBalanca() {
        return taraBalanca;
    }

    /**
     * Each call prints the incoming value to standard output before storing it; null prints as
     * "null".
     */
    public void setTaraBalanca(BigDecimal taraBalanca) {
        System.out.println("COME " + taraBalanca);
        this.taraBalanca = taraBalanca;
    }

    public Boolean getIncideTaxaServico() {
        return incideTaxaServico;
    }

    public void setIncideTaxaServico(Boolean incideTaxaServico) {
        this.incideTaxaServico = incideTaxaServico;
    }

    public Integer getIncrementalPromocional() {
        return incrementalPromocional;
    }

    public void setIncrementalPromocional(Integer incrementalPromocional) {
        this.incrementalPromocional = incrementalPromocional;
    }

    /**
     * Null becomes false and is stored. This matters because promocional maps to a non-nullable
     * column.
     */
    public Boolean getPromocional() {
        if (promocional == null) {
            promocional = false;
        }
        return promocional;
    }

    public void setPromocional(Boolean promocional) {
        this.promocional = promocional;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Tributopiscofins getIdTributoPisCofins() {
        return idTributoPisCofins;
    }

    public void setIdTributoPisCofins(Tributopiscofins idTributoPisCofins) {
        this.idTributoPisCofins = idTributoPisCofins;
    }

    public Tributo getIdTributo() {
        return idTributo;
    }

    public void setIdTributo(Tributo idTributo) {
        this.idTributo = idTributo;
    }

    public Unidade getIdUnidade() {
        return idUnidade;
    }

    public void setIdUnidade(Unidade idUnidade) {
        this.idUnidade = idUnidade;
    }

    public Cest getIdCest() {
        return idCest;
    }

    public void setIdCest(Cest idCest) {
        this.idCest = idCest;
    }

    public Unidade getIdUnidadeSaida() {
        return idUnidadeSaida;
    }

    public void setIdUnidadeSaida(Unidade idUnidadeSaida) {
        this.idUnidadeSaida = idUnidadeSaida;
    }

    public Ncm getIdNcm() {
        return idNcm;
    }

    public void setIdNcm(Ncm idNcm) {
        this.idNcm = idNcm;
    }

    /**
     * The hash comes only from idProduto: null gives 0 and a key of 42 gives 42. The hash of a new
     * instance changes once the identity key is assigned at insert.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idProduto != null ? idProduto.hashCode() : 0);
        return hash;
    }

    public String getImpressoraSecundaria() {
        return impressoraSecundaria;
    }

    public void setImpressoraSecundaria(String impressoraSecundaria) {
        this.impressoraSecundaria = impressoraSecundaria;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Produto)) {
            return false;
        }
        Produto other = (Produto) object;
        if ((this.idProduto == null && other.idProduto != null) || (this.idProduto != null && !this.idProduto.equals(other.idProduto))) {
            return false;
        }
        return true;
    }

    public Boolean getRegraPromocao() {
        return regraPromocao;
    }

    public void setRegraPromocao(Boolean regraPromocao) {
        this.regraPromocao = regraPromocao;
    }

    public String getFotoMobile() {
        return fotoMobile;
    }

    public void setFotoMobile(String fotoMobile) {
        this.fotoMobile = fotoMobile;
    }

    public String getSobre() {
        return sobre;
    }

    public void setSobre(String sobre) {
        this.sobre = sobre;
    }

    public String getTempoProducao() {
        return tempoProducao;
    }

    public void setTempoProducao(String tempoProducao) {
        this.tempoProducao = tempoProducao;
    }

    /**
     * Uses only idProduto and descricao, so printing a Produto never touches its lazy
     * associations.
     */
    @Override
    public String toString() {
        return "Produto{" + "idProduto=" + idProduto + ", descricao=" + descricao + '}';
    }

    public BigDecimal getEstoqueTotal() {
        return estoqueTotal;
    }

    public void setEstoqueTotal(BigDecimal estoqueTotal) {
        this.estoqueTotal = estoqueTotal;
    }

    public String getManualProducao() {
        return manualProducao;
    }

    public void setManualProducao(String manualProducao) {
        this.manualProducao = manualProducao;
    }

    /**
     * Always stores and returns the fixed name "NO_IMG.png", whatever setNoFoto last stored.
     */
    public String getNoFoto() {
        this.NoFoto = "NO_IMG.png";
        return NoFoto;
    }

    public void setNoFoto(String NoFoto) {
        this.NoFoto = NoFoto;
    }

    /**
     * Null and negative values both come back as zero without changing the field. For example, a
     * stored -5.00 returns 0 while the field keeps -5.00, and 12.50 returns 12.50. The sign test
     * goes through doubleValue, which is enough for a sign check.
     */
    public BigDecimal getPrecoBalcao() {
        if (precoBalcao == null) {
            return BigDecimal.ZERO;
        }
        if (precoBalcao.doubleValue() < 0) {
            return BigDecimal.ZERO;
        }
        return precoBalcao;
    }

    public void setPrecoBalcao(BigDecimal precoBalcao) {
        this.precoBalcao = precoBalcao;
    }

    /**
     * Same masking as getPrecoBalcao: null and negative delivery prices both read as zero, and the
     * stored value is left as it is.
     */
    public BigDecimal getPrecoDelivery() {
        if (precoDelivery == null) {
            return BigDecimal.ZERO;
        }
        if (precoDelivery.doubleValue() < 0) {
            return BigDecimal.ZERO;
        }
        return precoDelivery;
    }

    public void setPrecoDelivery(BigDecimal precoDelivery) {
        this.precoDelivery = precoDelivery;
    }

    public BigDecimal getMvaAjustado() {
        return mvaAjustado;
    }

    public void setMvaAjustado(BigDecimal mvaAjustado) {
        this.mvaAjustado = mvaAjustado;
    }

    public BigDecimal getAjusteCreditoPresumido() {
        return ajusteCreditoPresumido;
    }

    public void setAjusteCreditoPresumido(BigDecimal ajusteCreditoPresumido) {
        this.ajusteCreditoPresumido = ajusteCreditoPresumido;
    }
}
