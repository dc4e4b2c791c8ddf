/*
 * Maps one row of the pedido table to a JPA entity whose fields hold amounts, timestamps, delivery
 * address text, flags and links to company, client, user, card-related and fiscal records. The
 * persistence provider reads and writes these fields through the column mappings, and the
 * accessors only get and set them, with no computation or checks of their own. Identity rests only
 * on the database-generated key: equals, hashCode and toString all use idPedido alone. JAXB can
 * render an instance as an XML root element, and the three child lists are left out of that
 * output.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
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

/**
 * Cacheable(false) keeps instances out of the provider's shared second-level cache, so a find or
 * query by key goes to the database instead of reusing a copy held from another persistence
 * context.
 */
@Entity
@Table(name = "pedido")
@XmlRootElement
@Cacheable(false)
public class Pedido implements Serializable {
    /**
     * Pinned so Java serialization compares this constant instead of a value computed from the
     * class shape, which would change whenever a field is added or removed.
     */
    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY leaves the key to the database's auto-increment column: the field stays null on a
     * new instance until the insert runs, and the provider executes that insert at persist time
     * for this strategy so the key can be read back.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_pedido")
    private Integer idPedido;
    @Column(name = "numero_pedido")
    private Integer numeroPedido;
    /**
     * Both the column and the field use the spelling situcao, and the getter and setter follow it.
     * Bean Validation accepts up to 40 characters; null passes because Size does not check null.
     */
    @Size(max = 40)
    @Column(name = "situcao")
    private String situcao;
    /**
     * Boolean wrappers here and in the other flag fields can hold null when the column is null,
     * giving three states. Code that unboxes a getter result directly, for example inside an if
     * condition, throws NullPointerException for such rows.
     */
    @Column(name = "reservada")
    private Boolean reservada;
    @Size(max = 200)
    @Column(name = "nome")
    private String nome;
    @Size(max = 200)
    @Column(name = "observacao")
    private String observacao;
    @Column(name = "numero_pessoas")
    private Integer numeroPessoas;
    /**
     * Required both by the mapping (optional = false) and by Bean Validation, so a null opening
     * timestamp is rejected before the insert when validation runs. TIMESTAMP keeps date and time
     * of day.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_abertura")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAbertura;
    @Column(name = "dt_fechamento")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtFechamento;
    /**
     * Amount columns are declared with 15 digits, 2 of them after the point, so the largest value
     * that fits is 9999999999999.99. A value such as 12.5 is stored as 12.50, and the value read
     * back carries that two-digit scale.
     */
    @Column(name = "total_pedido", precision = 15, scale = 2)
    private BigDecimal totalPedido;
    @Column(name = "desconto", precision = 15, scale = 2)
    private BigDecimal desconto;
    @Size(max = 99)
    @Column(name = "numero_comanda")
    private String numeroComanda;
    @Column(name = "valor_recebido", precision = 15, scale = 2)
    private BigDecimal valorRecebido;
    @Column(name = "valor_troco", precision = 15, scale = 2)
    private BigDecimal valorTroco;
    /**
     * Unlike most amounts in this entity, this one and taxaEntrega are NotNull, so an order with
     * no fee must carry zero explicitly. Leaving it null fails validation on persist.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "taxa_servico", precision = 15, scale = 2)
    private BigDecimal taxaServico;
    @Column(name = "couvert", precision = 15, scale = 2)
    private BigDecimal couvert;
    @Basic(optional = false)
    @NotNull
    @Column(name = "taxa_entrega", precision = 15, scale = 2)
    private BigDecimal taxaEntrega;
    /**
     * Each Size limit on the address strings is checked by Bean Validation before the write. A
     * value one character over the limit, such as 11 characters here, is rejected as a constraint
     * violation and is not cut short.
     */
    @Size(max = 10)
    @Column(name = "cep_entrega")
    private String cepEntrega;
    @Size(max = 150)
    @Column(name = "logradouro_entrega")
    private String logradouroEntrega;
    @Size(max = 20)
    @Column(name = "numero_entrega")
    private String numeroEntrega;
    @Size(max = 50)
    @Column(name = "bairro_entrega")
    private String bairroEntrega;
    @Size(max = 50)
    @Column(name = "cidade_entrega")
    private String cidadeEntrega;
    @Size(max = 100)
    @Column(name = "complemento_entrega")
    private String complementoEntrega;
    /**
     * Coordinates are kept as text of up to 50 characters, not as numbers, so any arithmetic on
     * them needs parsing first and may meet values that are not numeric.
     */
    @Size(max = 50)
    @Column(name = "latitude_entrega")
    private String latitudeEntrega;
    @Size(max = 50)
    @Column(name = "longitude_entrega")
    private String longitudeEntrega;
    @Size(max = 50)
    @Column(name = "distancia")
    private String distancia;
    @Column(name = "retirada")
    private Boolean retirada;
    @Column(name = "balcao")
    private Boolean balcao;
    /**
     * At most two characters are accepted here; a three-character value fails validation.
     */
    @Size(max = 2)
    @Column(name = "uf_entrega")
    private String ufEntrega;
    @Size(max = 20)
    @Column(name = "numero_telefone")
    private String numeroTelefone;
    @Column(name = "distancia_entrega_metros")
    private Integer distanciaEntregaMetros;
    @Size(max = 200)
    @Column(name = "ponto_referencia")
    private String pontoReferencia;
    @Size(max = 30)
    @Column(name = "forma_pagamento")
    private String formaPagamento;
    @Column(name = "levar_troco")
    private Boolean levarTroco;
    @Column(name = "troco_para", precision = 15, scale = 2)
    private BigDecimal trocoPara;
    /**
     * Size(min = 1) together with NotNull means both null and the empty string are rejected; a
     * value of 1 to 20 characters is required before persist.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "tipo_pedido")
    private String tipoPedido;
    @Column(name = "acrescimo", precision = 15, scale = 2)
    private BigDecimal acrescimo;
    @Column(name = "entrega_programada")
    private Boolean entregaProgramada;
    /**
     * TIMESTAMP columns keep time of day. dataFaturamento below is mapped as DATE instead, so only
     * the calendar day survives a round trip and the time part is dropped.
     */
    @Column(name = "hora_entrega")
    @Temporal(TemporalType.TIMESTAMP)
    private Date horaEntrega;
    @Column(name = "data_faturamento")
    @Temporal(TemporalType.DATE)
    private Date dataFaturamento;
    @Column(name = "total_real", precision = 15, scale = 2)
    private BigDecimal totalReal;
    @Column(name = "dt_alteracao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAlteracao;
    @Size(max = 200)
    @Column(name = "senha")
    private String senha;
    @Column(name = "sistema")
    private Boolean sistema;
    @Column(name = "num_pedido")
    private Integer numPedido;
    @Column(name = "usuario_responsavel")
    private Integer usuarioResponsavel;
    @Column(name = "dt_fim_producao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtFimProducao;
    @Column(name = "dt_retorno_entrega")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtRetornoEntrega;
    @Column(name = "dt_saiu_entrega")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtSaiuEntrega;
    @Column(name = "desconto_promocional", precision = 15, scale = 2)
    private BigDecimal descontoPromocional;
    @Size(max = 255)
    @Column(name = "informacoes_fisco")
    private String informacoesFisco;
    @Size(max = 255)
    @Column(name = "nome_entregador")
    private String nomeEntregador;
    @Column(name = "terminal")
    private Integer terminal;
    @Size(max = 255)
    @Column(name = "tipo_logradouro_entrega")
    private String tipoLogradouroEntrega;
    @Size(max = 255)
    @Column(name = "url_maps_delivery")
    private String urlMapsDelivery;
    /**
     * optional = false makes the company link required: the join column must be filled on insert,
     * so a company has to be set before persisting. idCliente below carries the same rule.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    private Empresa idEmpresa;
    /**
     * Plain ManyToOne links are optional and, by JPA default, fetched eagerly when the order is
     * loaded; a null value writes a null foreign key.
     */
    @JoinColumn(name = "id_administradora", referencedColumnName = "id_administradora")
    @ManyToOne
    private Administradora idAdministradora;
    @JoinColumn(name = "id_usuario", referencedColumnName = "id_usuario")
    @ManyToOne
    private Usuario idUsuario;
    @JoinColumn(name = "id_administradora_tipo", referencedColumnName = "id_administradora_tipo")
    @ManyToOne
    private AdministradoraTipo idAdministradoraTipo;
    @JoinColumn(name = "id_bandeira", referencedColumnName = "id_bandeira")
    @ManyToOne
    private Bandeira idBandeira;
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne(optional = false)
    private Cliente idCliente;
    @JoinColumn(name = "id_cupom_fiscal", referencedColumnName = "id_cupom_fiscal")
    @ManyToOne
    private CupomFiscal idCupomFiscal;
    /**
     * mappedBy makes this the inverse side: the foreign key lives on the CupomFiscal row's
     * idPedido field. Adding an element only to this list writes nothing; the child's own idPedido
     * must point back here for the link to be saved.
     */
    @OneToMany(mappedBy = "idPedido")
    private List<CupomFiscal> cupomFiscalList;
    /**
     * CascadeType.ALL passes persist, merge, remove, refresh and detach from the order to each
     * PedidoRecebimento in this list. Removing an order therefore also removes its receipt rows,
     * and persisting a new order persists new entries placed here.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "idPedido")
    private List<PedidoRecebimento> pedidoRecebimentoList;
    /**
     * Inverse side with no cascade: Recebimento rows listed here must be saved on their own, and
     * removing the order does not touch them.
     */
    @OneToMany(mappedBy = "idPedido")
    private List<Recebimento> recebimentoList;

    /**
     * No-argument constructor used by the provider to build instances when loading rows; every
     * field starts null.
     */
    public Pedido() {
    }

    /**
     * Only the key is set; all other fields, including the NotNull ones, stay null, so persisting
     * such an instance as is fails validation when validation runs.
     */
    public Pedido(Integer idPedido) {
        this.idPedido = idPedido;
    }

    /**
     * Fills the key plus the four NotNull columns (opening time, service fee, delivery fee, order
     * type), which are the values an insert needs to pass validation. Both ManyToOne links marked
     * optional = false, company and client, still need their setters called before persisting.
     */
    public Pedido(Integer idPedido, Date dtAbertura, BigDecimal taxaServico, BigDecimal taxaEntrega, String tipoPedido) {
        this.idPedido = idPedido;
        this.dtAbertura = dtAbertura;
        this.taxaServico = taxaServico;
        this.taxaEntrega = taxaEntrega;
        this.tipoPedido = tipoPedido;
    }

    /**
     * Returns null for an instance that has not been inserted yet, because the database assigns
     * the value only on insert.
     */
    public Integer getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(Integer idPedido) {
        this.idPedido = idPedido;
    }

    public Integer getNumeroPedido() {
        return numeroPedido;
    }

    public void setNumeroPedido(Integer numeroPedido) {
        this.numeroPedido = numeroPedido;
    }

    public String getSitucao() {
        return situcao;
    }

    public void setSitucao(String situcao) {
        this.situcao = situcao;
    }

    public Boolean getReservada() {
        return reservada;
    }

    public void setReservada(Boolean reservada) {
        this.reservada = reservada;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Integer getNumeroPessoas() {
        return numeroPessoas;
    }

    public void setNumeroPessoas(Integer numeroPessoas) {
        this.numeroPessoas = numeroPessoas;
    }

    public Date getDtAbertura() {
        return dtAbertura;
    }

    public void setDtAbertura(Date dtAbertura) {
        this.dtAbertura = dtAbertura;
    }

    public Date getDtFechamento() {
        return dtFechamento;
    }

    public void setDtFechamento(Date dtFechamento) {
        this.dtFechamento = dtFechamento;
    }

    public BigDecimal getTotalPedido() {
        return totalPedido;
    }

    public void setTotalPedido(BigDecimal totalPedido) {
        this.totalPedido = totalPedido;
    }

    public BigDecimal getDesconto() {
        return desconto;
    }

    public void setDesconto(BigDecimal desconto) {
        this.desconto = desconto;
    }

    public String getNumeroComanda() {
        return numeroComanda;
    }

    public void setNumeroComanda(String numeroComanda) {
        this.numeroComanda = numeroComanda;
    }

    public BigDecimal getValorRecebido() {
        return valorRecebido;
    }

    public void setValorRecebido(BigDecimal valorRecebido) {
        this.valorRecebido = valorRecebido;
    }

    public BigDecimal getValorTroco() {
        return valorTroco;
    }

    public void setValorTroco(BigDecimal valorTroco) {
        this.valorTroco = valorTroco;
    }

    public BigDecimal getTaxaServico() {
        return taxaServico;
    }

    public void setTaxaServico(BigDecimal taxaServico) {
        this.taxaServico = taxaServico;
    }

    public BigDecimal getCouvert() {
        return couvert;
    }

    public void setCouvert(BigDecimal couvert) {
        this.couvert = couvert;
    }

    public BigDecimal getTaxaEntrega() {
        return taxaEntrega;
    }

    public void setTaxaEntrega(BigDecimal taxaEntrega) {
        this.taxaEntrega = taxaEntrega;
    }

    public String getCepEntrega() {
        return cepEntrega;
    }

    public void setCepEntrega(String cepEntrega) {
        this.cepEntrega = cepEntrega;
    }

    public String getLogradouroEntrega() {
        return logradouroEntrega;
    }

    public void setLogradouroEntrega(String logradouroEntrega) {
        this.logradouroEntrega = logradouroEntrega;
    }

    public String getNumeroEntrega() {
        return numeroEntrega;
    }

    public void setNumeroEntrega(String numeroEntrega) {
        this.numeroEntrega = numeroEntrega;
    }

    public String getBairroEntrega() {
        return bairroEntrega;
    }

    public void setBairroEntrega(String bairroEntrega) {
        this.bairroEntrega = bairroEntrega;
    }

    public String getCidadeEntrega() {
        return cidadeEntrega;
    }

    public void setCidadeEntrega(String cidadeEntrega) {
        this.cidadeEntrega = cidadeEntrega;
    }

    public String getComplementoEntrega() {
        return complementoEntrega;
    }

    public void setComplementoEntrega(String complementoEntrega) {
        this.complementoEntrega = complementoEntrega;
    }

    public String getLatitudeEntrega() {
        return latitudeEntrega;
    }

    public void setLatitudeEntrega(String latitudeEntrega) {
        this.latitudeEntrega = latitudeEntrega;
    }

    public String getLongitudeEntrega() {
        return longitudeEntrega;
    }

    public void setLongitudeEntrega(String longitudeEntrega) {
        this.longitudeEntrega = longitudeEntrega;
    }

    public String getDistancia() {
        return distancia;
    }

    public void setDistancia(String distancia) {
        this.distancia = distancia;
    }

    /**
     * Like every Boolean getter here, returns the wrapper unchanged, so callers see null for rows
     * where the column is null.
     */
    public Boolean getRetirada() {
        return retirada;
    }

    public void setRetirada(Boolean retirada) {
        this.retirada = retirada;
    }

    public Boolean getBalcao() {
        return balcao;
    }

    public void setBalcao(Boolean balcao) {
        this.balcao = balcao;
    }

    public String getUfEntrega() {
        return ufEntrega;
    }

    public void setUfEntrega(String ufEntrega) {
        this.ufEntrega = ufEntrega;
    }

    public String getNumeroTelefone() {
        return numeroTelefone;
    }

    public void setNumeroTelefone(String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }

    public Integer getDistanciaEntregaMetros() {
        return distanciaEntregaMetros;
    }

    public void setDistanciaEntregaMetros(Integer distanciaEntregaMetros) {
        this.distanciaEntregaMetros = distanciaEntregaMetros;
    }

    public String getPontoReferencia() {
        return pontoReferencia;
    }

    public void setPontoReferencia(String pontoReferencia) {
        this.pontoReferencia = pontoReferencia;
    }

    public String getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(String formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public Boolean getLevarTroco() {
        return levarTroco;
    }

    public void setLevarTroco(Boolean levarTroco) {
        this.levarTroco = levarTroco;
    }

    public BigDecimal getTrocoPara() {
        return trocoPara;
    }

    public void setTrocoPara(BigDecimal trocoPara) {
        this.trocoPara = trocoPara;
    }

    public String getTipoPedido() {
        return tipoPedido;
    }

    public void setTipoPedido(String tipoPedido) {
        this.tipoPedido = tipoPedido;
    }

    public BigDecimal getAcrescimo() {
        return acrescimo;
    }

    public void setAcrescimo(BigDecimal acrescimo) {
        this.acrescimo = acrescimo;
    }

    public Boolean getEntregaProgramada() {
        return entregaProgramada;
    }

    public void setEntregaProgramada(Boolean entregaProgramada) {
        this.entregaProgramada = entregaProgramada;
    }

    public Date getHoraEntrega() {
        return horaEntrega;
    }

    public void setHoraEntrega(Date horaEntrega) {
        this.horaEntrega = horaEntrega;
    }

    public Date getDataFaturamento() {
        return dataFaturamento;
    }

    public void setDataFaturamento(Date dataFaturamento) {
        this.dataFaturamento = dataFaturamento;
    }

    public BigDecimal getTotalReal() {
        return totalReal;
    }

    public void setTotalReal(BigDecimal totalReal) {
        this.totalReal = totalReal;
    }

    public Date getDtAlteracao() {
        return dtAlteracao;
    }

    public void setDtAlteracao(Date dtAlteracao) {
        this.dtAlteracao = dtAlteracao;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public Boolean getSistema() {
        return sistema;
    }

    public void setSistema(Boolean sistema) {
        this.sistema = sistema;
    }

    public Integer getNumPedido() {
        return numPedido;
    }

    public void setNumPedido(Integer numPedido) {
        this.numPedido = numPedido;
    }

    public Integer getUsuarioResponsavel() {
        return usuarioResponsavel;
    }

    public void setUsuarioResponsavel(Integer usuarioResponsavel) {
        this.usuarioResponsavel = usuarioResponsavel;
    }

    public Date getDtFimProducao() {
        return dtFimProducao;
    }

    public void setDtFimProducao(Date dtFimProducao) {
        this.dtFimProducao = dtFimProducao;
    }

    public Date getDtRetornoEntrega() {
        return dtRetornoEntrega;
    }

    public void setDtRetornoEntrega(Date dtRetornoEntrega) {
        this.dtRetornoEntrega = dtRetornoEntrega;
    }

    public Date getDtSaiuEntrega() {
        return dtSaiuEntrega;
    }

    public void setDtSaiuEntrega(Date dtSaiuEntrega) {
        this.dtSaiuEntrega = dtSaiuEntrega;
    }

    public BigDecimal getDescontoPromocional() {
        return descontoPromocional;
    }

    public void setDescontoPromocional(BigDecimal descontoPromocional) {
        this.descontoPromocional = descontoPromocional;
    }

    public String getInformacoesFisco() {
        return informacoesFisco;
    }

    public void setInformacoesFisco(String informacoesFisco) {
        this.informacoesFisco = informacoesFisco;
    }

    public String getNomeEntregador() {
        return nomeEntregador;
    }

    public void setNomeEntregador(String nomeEntregador) {
        this.nomeEntregador = nomeEntregador;
    }

    public Integer getTerminal() {
        return terminal;
    }

    public void setTerminal(Integer terminal) {
        this.terminal = terminal;
    }

    public String getTipoLogradouroEntrega() {
        return tipoLogradouroEntrega;
    }

    public void setTipoLogradouroEntrega(String tipoLogradouroEntrega) {
        this.tipoLogradouroEntrega = tipoLogradouroEntrega;
    }

    public String getUrlMapsDelivery() {
        return urlMapsDelivery;
    }

    public void setUrlMapsDelivery(String urlMapsDelivery) {
        this.urlMapsDelivery = urlMapsDelivery;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Administradora getIdAdministradora() {
        return idAdministradora;
    }

    public void setIdAdministradora(Administradora idAdministradora) {
        this.idAdministradora = idAdministradora;
    }

    public Usuario getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Usuario idUsuario) {
        this.idUsuario = idUsuario;
    }

    public AdministradoraTipo getIdAdministradoraTipo() {
        return idAdministradoraTipo;
    }

    public void setIdAdministradoraTipo(AdministradoraTipo idAdministradoraTipo) {
        this.idAdministradoraTipo = idAdministradoraTipo;
    }

    public Bandeira getIdBandeira() {
        return idBandeira;
    }

    public void setIdBandeira(Bandeira idBandeira) {
        this.idBandeira = idBandeira;
    }

    public Cliente getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(Cliente idCliente) {
        this.idCliente = idCliente;
    }

    public CupomFiscal getIdCupomFiscal() {
        return idCupomFiscal;
    }

    public void setIdCupomFiscal(CupomFiscal idCupomFiscal) {
        this.idCupomFiscal = idCupomFiscal;
    }

    /**
     * XmlTransient on the getter keeps this list out of JAXB output. OneToMany collections load
     * lazily by default, so reading them after the persistence context has closed may fail with
     * the provider's lazy-loading error.
     */
    @XmlTransient
    public List<CupomFiscal> getCupomFiscalList() {
        return cupomFiscalList;
    }

    public void setCupomFiscalList(List<CupomFiscal> cupomFiscalList) {
        this.cupomFiscalList = cupomFiscalList;
    }

    /**
     * Also excluded from XML. The list object is owned by the provider on managed instances;
     * replacing it through the setter swaps the whole collection the cascade works on.
     */
    @XmlTransient
    public List<PedidoRecebimento> getPedidoRecebimentoList() {
        return pedidoRecebimentoList;
    }

    public void setPedidoRecebimentoList(List<PedidoRecebimento> pedidoRecebimentoList) {
        this.pedidoRecebimentoList = pedidoRecebimentoList;
    }

    /**
     * Excluded from XML like the other child lists, and loaded lazily by default.
     */
    @XmlTransient
    public List<Recebimento> getRecebimentoList() {
        return recebimentoList;
    }

    public void setRecebimentoList(List<Recebimento> recebimentoList) {
        this.recebimentoList = recebimentoList;
    }

    /**
     * Uses only the key: an instance with no key hashes to 0, and key 42 hashes to 42. The value
     * changes once the database assigns a key, so an instance added to a hash-based collection
     * before insert is then filed under the wrong bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idPedido != null ? idPedido.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Pedido)) {
            return false;
        }
        // The instanceof check above already returns false for null and for unrelated types, so
        // this cast cannot fail.
        Pedido other = (Pedido) object;
        // Rejects two cases: this key null while the other is set, or this key set and not equal
        // to the other. Keys 7 and 7 reach true; 7 and 8 return false; null and 7 return false.
        // Two instances that both have null keys fall through to true.
        if ((this.idPedido == null && other.idPedido != null) || (this.idPedido != null && !this.idPedido.equals(other.idPedido))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the class name and key only, for example com.rallato.model.Pedido[ idPedido=7 ],
        // or idPedido=null before insert; no other field is printed.
        return "com.rallato.model.Pedido[ idPedido=" + idPedido + " ]";
    }
    
}
