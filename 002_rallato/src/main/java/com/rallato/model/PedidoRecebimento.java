/*
 * Maps one row of the pedido_recebimento table as a JPA entity that can also be serialized and
 * bound as an XML root element. Each row holds a required timestamp, a required two-decimal amount
 * and a required status text. It also holds several free-text and JSON-text columns, a group of
 * TEF text fields, and many-to-one links to other entities, of which only the Pedido link is
 * mandatory. Identity comes from a database-generated key, and equals, hashCode and toString rely
 * on that key alone.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "pedido_recebimento")
@Cacheable(false)
@XmlRootElement
public class PedidoRecebimento implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY lets the database assign the key on insert, so a new object has a null key until
     * the insert is flushed; equals and hashCode below see that null.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_pedido_recebimento")
    private Integer idPedidoRecebimento;
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_recebimento")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtRecebimento;
    /**
     * Precision 15 and scale 2 give the column room for 13 digits before the decimal point and 2
     * after, for example 1234567890123.45.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "valor_recebido", precision = 15, scale = 2)
    private BigDecimal valorRecebido;
    @Size(max = 200)
    @Column(name = "nome_cliente")
    private String nomeCliente;
    @Size(max = 255)
    @Column(name = "observacao")
    private String observacao;
    /**
     * Bean Validation rejects text longer than 65535 characters before it is written; the JSON is
     * stored as plain text and is not parsed here, so its structure is up to the code that fills
     * it.
     */
    @Lob
    @Size(max = 65535)
    @Column(name = "contas_receber_json")
    private String contasReceberJson;
    @Lob
    @Size(max = 65535)
    @Column(name = "cheque_json")
    private String chequeJson;
    @Lob
    @Size(max = 65535)
    @Column(name = "adiantamento_json")
    private String adiantamentoJson;
    /**
     * despesa uses the same large-text mapping and length limit as the three JSON columns above.
     */
    @Lob
    @Size(max = 65535)
    @Column(name = "despesa")
    private String despesa;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "status")
    private String status;
    @Size(max = 255)
    @Column(name = "adiquirente_tef")
    private String adiquirenteTef;
    @Size(max = 255)
    @Column(name = "bandeira_tef")
    private String bandeiraTef;
    /**
     * 2147483647 is Integer.MAX_VALUE, the largest length a Java String can have, so validation
     * sets no practical limit on the three comprovante columns.
     */
    @Lob
    @Size(max = 2147483647)
    @Column(name = "comprovante_tef_completo")
    private String comprovanteTefCompleto;
    @Lob
    @Size(max = 2147483647)
    @Column(name = "comprovante_tef_loja")
    private String comprovanteTefLoja;
    @Lob
    @Size(max = 2147483647)
    @Column(name = "comprovante_tef_reduzido")
    private String comprovanteTefReduzido;
    @Column(name = "data_autorizacao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAutorizacao;
    /**
     * idBandeiraCartao is a plain Integer column, separate from the idBandeira association below;
     * this class sets them independently and does not keep them in step.
     */
    @Column(name = "id_bandeira_cartao")
    private Integer idBandeiraCartao;
    @Size(max = 255)
    @Column(name = "nsu_tef")
    private String nsuTef;
    @Size(max = 255)
    @Column(name = "nsu_tef_tef")
    private String nsuTefTef;
    @Size(max = 255)
    @Column(name = "numero_autorizacao_tef")
    private String numeroAutorizacaoTef;
    @Size(max = 255)
    @Column(name = "numero_cartao_tef")
    private String numeroCartaoTef;
    @Size(max = 255)
    @Column(name = "numero_controle_tef")
    private String numeroControleTef;
    @JoinColumn(name = "id_administradora", referencedColumnName = "id_administradora")
    @ManyToOne
    private Administradora idAdministradora;
    @JoinColumn(name = "id_administradora_tipo", referencedColumnName = "id_administradora_tipo")
    @ManyToOne
    private AdministradoraTipo idAdministradoraTipo;
    @JoinColumn(name = "id_bandeira", referencedColumnName = "id_bandeira")
    @ManyToOne
    private Bandeira idBandeira;
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Cliente idCliente;
    @JoinColumn(name = "id_contas_receber", referencedColumnName = "id_contas_receber")
    @ManyToOne
    private ContasReceber idContasReceber;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @JoinColumn(name = "id_forma_quitacao", referencedColumnName = "id_forma_quitacao")
    @ManyToOne
    private FormaQuitacao idFormaQuitacao;
    /**
     * optional = false marks the Pedido link as required, so the provider treats a null idPedido
     * as invalid; each row points to exactly one Pedido, while many rows may point to the same
     * Pedido.
     */
    @JoinColumn(name = "id_pedido", referencedColumnName = "id_pedido")
    @ManyToOne(optional = false)
    private Pedido idPedido;

    /**
     * JPA needs this no-argument constructor to build instances from rows it reads.
     */
    public PedidoRecebimento() {
    }

    public PedidoRecebimento(Integer idPedidoRecebimento) {
        this.idPedidoRecebimento = idPedidoRecebimento;
    }

    public PedidoRecebimento(Integer idPedidoRecebimento, Date dtRecebimento, BigDecimal valorRecebido, String status) {
        this.idPedidoRecebimento = idPedidoRecebimento;
        this.dtRecebimento = dtRecebimento;
        this.valorRecebido = valorRecebido;
        this.status = status;
    }

    public Integer getIdPedidoRecebimento() {
        return idPedidoRecebimento;
    }

    /**
     * Changing the key moves the object's hash, so set it before adding the object to a HashSet or
     * using it as a HashMap key.
     */
    public void setIdPedidoRecebimento(Integer idPedidoRecebimento) {
        this.idPedidoRecebimento = idPedidoRecebimento;
    }

    public Date getDtRecebimento() {
        return dtRecebimento;
    }

    public void setDtRecebimento(Date dtRecebimento) {
        this.dtRecebimento = dtRecebimento;
    }

    public BigDecimal getValorRecebido() {
        return valorRecebido;
    }

    public void setValorRecebido(BigDecimal valorRecebido) {
        this.valorRecebido = valorRecebido;
    }

    public String getNomeCliente() {
        return nomeCliente;
    }

    public void setNomeCliente(String nomeCliente) {
        this.nomeCliente = nomeCliente;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getContasReceberJson() {
        return contasReceberJson;
    }

    public void setContasReceberJson(String contasReceberJson) {
        this.contasReceberJson = contasReceberJson;
    }

    public String getChequeJson() {
        return chequeJson;
    }

    public void setChequeJson(String chequeJson) {
        this.chequeJson = chequeJson;
    }

    public String getAdiantamentoJson() {
        return adiantamentoJson;
    }

    public void setAdiantamentoJson(String adiantamentoJson) {
        this.adiantamentoJson = adiantamentoJson;
    }

    public String getDespesa() {
        return despesa;
    }

    public void setDespesa(String despesa) {
        this.despesa = despesa;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdiquirenteTef() {
        return adiquirenteTef;
    }

    public void setAdiquirenteTef(String adiquirenteTef) {
        this.adiquirenteTef = adiquirenteTef;
    }

    public String getBandeiraTef() {
        return bandeiraTef;
    }

    public void setBandeiraTef(String bandeiraTef) {
        this.bandeiraTef = bandeiraTef;
    }

    public String getComprovanteTefCompleto() {
        return comprovanteTefCompleto;
    }

    public void setComprovanteTefCompleto(String comprovanteTefCompleto) {
        this.comprovanteTefCompleto = comprovanteTefCompleto;
    }

    public String getComprovanteTefLoja() {
        return comprovanteTefLoja;
    }

    public void setComprovanteTefLoja(String comprovanteTefLoja) {
        this.comprovanteTefLoja = comprovanteTefLoja;
    }

    public String getComprovanteTefReduzido() {
        return comprovanteTefReduzido;
    }

    public void setComprovanteTefReduzido(String comprovanteTefReduzido) {
        this.comprovanteTefReduzido = comprovanteTefReduzido;
    }

    public Date getDataAutorizacao() {
        return dataAutorizacao;
    }

    public void setDataAutorizacao(Date dataAutorizacao) {
        this.dataAutorizacao = dataAutorizacao;
    }

    public Integer getIdBandeiraCartao() {
        return idBandeiraCartao;
    }

    public void setIdBandeiraCartao(Integer idBandeiraCartao) {
        this.idBandeiraCartao = idBandeiraCartao;
    }

    public String getNsuTef() {
        return nsuTef;
    }

    public void setNsuTef(String nsuTef) {
        this.nsuTef = nsuTef;
    }

    public String getNsuTefTef() {
        return nsuTefTef;
    }

    public void setNsuTefTef(String nsuTefTef) {
        this.nsuTefTef = nsuTefTef;
    }

    public String getNumeroAutorizacaoTef() {
        return numeroAutorizacaoTef;
    }

    public void setNumeroAutorizacaoTef(String numeroAutorizacaoTef) {
        this.numeroAutorizacaoTef = numeroAutorizacaoTef;
    }

    public String getNumeroCartaoTef() {
        return numeroCartaoTef;
    }

    public void setNumeroCartaoTef(String numeroCartaoTef) {
        this.numeroCartaoTef = numeroCartaoTef;
    }

    public String getNumeroControleTef() {
        return numeroControleTef;
    }

    public void setNumeroControleTef(String numeroControleTef) {
        this.numeroControleTef = numeroControleTef;
    }

    public Administradora getIdAdministradora() {
        return idAdministradora;
    }

    public void setIdAdministradora(Administradora idAdministradora) {
        this.idAdministradora = idAdministradora;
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

    public ContasReceber getIdContasReceber() {
        return idContasReceber;
    }

    public void setIdContasReceber(ContasReceber idContasReceber) {
        this.idContasReceber = idContasReceber;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public FormaQuitacao getIdFormaQuitacao() {
        return idFormaQuitacao;
    }

    public void setIdFormaQuitacao(FormaQuitacao idFormaQuitacao) {
        this.idFormaQuitacao = idFormaQuitacao;
    }

    public Pedido getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(Pedido idPedido) {
        this.idPedido = idPedido;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the key: key 42 hashes to 42, and a null key hashes to 0, which
        // is consistent with equals treating equal keys as equal objects.
        int hash = 0;
        hash += (idPedidoRecebimento != null ? idPedidoRecebimento.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PedidoRecebimento)) {
            return false;
        }
        PedidoRecebimento other = (PedidoRecebimento) object;
        // Trace: keys 7 and 7 reach the final true; 7 against 8 or null fails the second clause;
        // null against 7 fails the first clause; null against null also falls through to true.
        if ((this.idPedidoRecebimento == null && other.idPedidoRecebimento != null) || (this.idPedidoRecebimento != null && !this.idPedidoRecebimento.equals(other.idPedidoRecebimento))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, for example idPedidoRecebimento=5, or idPedidoRecebimento=null
        // before the insert, so printing reads no association.
        return "com.rallato.model.PedidoRecebimento[ idPedidoRecebimento=" + idPedidoRecebimento + " ]";
    }
    
}
