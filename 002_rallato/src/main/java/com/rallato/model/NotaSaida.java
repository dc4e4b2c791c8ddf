/*
 * Maps one row of the nota_saida table to a JPA entity that JAXB can also marshal as an XML root
 * element. Scalar columns go straight into fields, four many-to-one references (Empresa, Cliente,
 * Cfop, Transportadora) are resolved through join columns, and four one-to-many lists are filled
 * from child tables whose own fields hold the foreign key. Identity rests only on the
 * database-generated id, so equals, hashCode and toString all change result once the row is
 * inserted. Most fields have getters only; because the mapping annotations sit on fields, the
 * provider reads and writes the fields directly.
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
@Table(name = "nota_saida")
@XmlRootElement
@Cacheable(false)
public class NotaSaida implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY means the database assigns the key on insert, so this stays null on a new instance
     * until the persist is flushed; equality, hashing and toString read only this field.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_nota_saida")
    private Integer idNotaSaida;
    @Column(name = "numero")
    private String numero;
    @Column(name = "serie")
    private String serie;
    @Column(name = "modelo")
    private String modelo;
    @Column(name = "situacao")
    private String situacao;
    @Column(name = "chave_acesso")
    private String chaveAcesso;
    @Column(name = "chave_acesso_devolucao")
    private String chaveAcessoDevolucao;
    /**
     * TemporalType.DATE keeps only the calendar day, so a Date carrying a time of day is stored
     * and read back without it; the same holds for dtSaida and dtCancelamento.
     */
    @Column(name = "dt_emissao")
    @Temporal(TemporalType.DATE)
    private Date dtEmissao;
    @Column(name = "dt_saida")
    @Temporal(TemporalType.DATE)
    private Date dtSaida;
    @Column(name = "dt_cancelamento")
    @Temporal(TemporalType.DATE)
    private Date dtCancelamento;
    @Column(name = "num_pedido")
    private String numPedido;
    @Column(name = "modalidade_frete")
    private String modalidadeFrete;
    @Column(name = "placa")
    private String placa;
    /**
     * length = 5000 only sizes the column when the schema is generated from these mappings;
     * without it a String column would get the JPA default of 255.
     */
    @Column(name = "informacoes_complementares", length = 5000)
    private String informacoesComplementares;
    /**
     * precision 15 and scale 2 allow 13 digits before the point and 2 after in a generated schema,
     * so 1234.5 comes back as 1234.50; every monetary column below uses the same pair.
     */
    @Column(name = "frete", precision = 15, scale = 2)
    private BigDecimal frete;
    @Column(name = "valor_frete", precision = 15, scale = 2)
    private BigDecimal valorFrete;
    @Column(name = "valor_seguro", precision = 15, scale = 2)
    private BigDecimal valorSeguro;
    @Column(name = "desconto", precision = 15, scale = 2)
    private BigDecimal desconto;
    @Column(name = "acrescimo", precision = 15, scale = 2)
    private BigDecimal acrescimo;
    @Column(name = "outras_despesas", precision = 15, scale = 2)
    private BigDecimal outrasDespesas;
    @Column(name = "base_calculo_icms", precision = 15, scale = 2)
    private BigDecimal baseCalculoIcms;
    @Column(name = "valor_icms", precision = 15, scale = 2)
    private BigDecimal valorIcms;
    @Column(name = "base_calculo_icms_st", precision = 15, scale = 2)
    private BigDecimal baseCalculoIcmsSt;
    @Column(name = "valor_icms_st", precision = 15, scale = 2)
    private BigDecimal valorIcmsSt;
    @Column(name = "valor_total_ipi", precision = 15, scale = 2)
    private BigDecimal valorTotalIpi;
    @Column(name = "total_pis", precision = 15, scale = 2)
    private BigDecimal totalPis;
    @Column(name = "total_cofins", precision = 15, scale = 2)
    private BigDecimal totalCofins;
    @Column(name = "valor_total_produtos", precision = 15, scale = 2)
    private BigDecimal valorTotalProdutos;
    @Column(name = "valor_total_nota", precision = 15, scale = 2)
    private BigDecimal valorTotalNota;
    /**
     * Many-to-one with no fetch setting loads eagerly by JPA default, so reading a note also loads
     * its Empresa, Cliente, Cfop and Transportadora; this reference has no getter, so only the
     * provider fills it.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Cliente idCliente;
    @JoinColumn(name = "id_cfop", referencedColumnName = "id_cfop")
    @ManyToOne
    private Cfop idCfop;
    @JoinColumn(name = "id_transportadora", referencedColumnName = "id_transportadora")
    @ManyToOne
    private Transportadora idTransportadora;
    /**
     * Inverse side: the foreign key is written through NotaSaidaItem.idNotaSaida, so adding to
     * this list alone changes nothing in the table; one-to-many lists load lazily by default.
     */
    @OneToMany(mappedBy = "idNotaSaida")
    private List<NotaSaidaItem> notaSaidaItemList;
    /**
     * Mapped by the child's idNotaFiscal field rather than idNotaSaida, so that field in
     * NotaFiscalCupomFiscal is the one that must point at this note.
     */
    @OneToMany(mappedBy = "idNotaFiscal")
    private List<NotaFiscalCupomFiscal> notaFiscalCupomFiscalList;
    @OneToMany(mappedBy = "idNotaSaida")
    private List<ContasReceber> contasReceberList;
    @OneToMany(mappedBy = "idNotaSaida")
    private List<Volumes> volumesList;

    public NotaSaida() {
    }

    public Integer getIdNotaSaida() {
        return idNotaSaida;
    }

    public String getNumero() {
        return numero;
    }

    public String getSerie() {
        return serie;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public String getChaveAcessoDevolucao() {
        return chaveAcessoDevolucao;
    }

    public Date getDtEmissao() {
        return dtEmissao;
    }

    public Date getDtSaida() {
        return dtSaida;
    }

    public Date getDtCancelamento() {
        return dtCancelamento;
    }

    public String getNumPedido() {
        return numPedido;
    }

    public String getModalidadeFrete() {
        return modalidadeFrete;
    }

    public String getPlaca() {
        return placa;
    }

    public String getInformacoesComplementares() {
        return informacoesComplementares;
    }

    public BigDecimal getFrete() {
        return frete;
    }

    public BigDecimal getValorFrete() {
        return valorFrete;
    }

    public BigDecimal getValorSeguro() {
        return valorSeguro;
    }

    public BigDecimal getDesconto() {
        return desconto;
    }

    public BigDecimal getAcrescimo() {
        return acrescimo;
    }

    public BigDecimal getOutrasDespesas() {
        return outrasDespesas;
    }

    public void setOutrasDespesas(BigDecimal outrasDespesas) {
        this.outrasDespesas = outrasDespesas;
    }

    public BigDecimal getBaseCalculoIcms() {
        return baseCalculoIcms;
    }

    public void setBaseCalculoIcms(BigDecimal baseCalculoIcms) {
        this.baseCalculoIcms = baseCalculoIcms;
    }

    public BigDecimal getValorIcms() {
        return valorIcms;
    }

    public void setValorIcms(BigDecimal valorIcms) {
        this.valorIcms = valorIcms;
    }

    public BigDecimal getBaseCalculoIcmsSt() {
        return baseCalculoIcmsSt;
    }

    public void setBaseCalculoIcmsSt(BigDecimal baseCalculoIcmsSt) {
        this.baseCalculoIcmsSt = baseCalculoIcmsSt;
    }

    public BigDecimal getValorIcmsSt() {
        return valorIcmsSt;
    }

    public void setValorIcmsSt(BigDecimal valorIcmsSt) {
        this.valorIcmsSt = valorIcmsSt;
    }

    public BigDecimal getValorTotalIpi() {
        return valorTotalIpi;
    }

    public BigDecimal getTotalPis() {
        return totalPis;
    }

    public void setTotalPis(BigDecimal totalPis) {
        this.totalPis = totalPis;
    }

    public BigDecimal getTotalCofins() {
        return totalCofins;
    }

    public void setTotalCofins(BigDecimal totalCofins) {
        this.totalCofins = totalCofins;
    }

    public BigDecimal getValorTotalProdutos() {
        return valorTotalProdutos;
    }

    public BigDecimal getValorTotalNota() {
        return valorTotalNota;
    }

    public Cliente getIdCliente() {
        return idCliente;
    }

    public Cfop getIdCfop() {
        return idCfop;
    }

    public Transportadora getIdTransportadora() {
        return idTransportadora;
    }

    @XmlTransient
    public List<NotaSaidaItem> getNotaSaidaItemList() {
        return notaSaidaItemList;
    }

    @XmlTransient
    public List<NotaFiscalCupomFiscal> getNotaFiscalCupomFiscalList() {
        return notaFiscalCupomFiscalList;
    }

    @XmlTransient
    public List<ContasReceber> getContasReceberList() {
        return contasReceberList;
    }

    @XmlTransient
    public List<Volumes> getVolumesList() {
        return volumesList;
    }

    /**
     * Gives 0 while the id is null and the id value itself afterwards (id 42 hashes to 42), so an
     * instance put into a hash-based collection before its insert is flushed sits under the old
     * hash.
     */
    @Override
    public int hashCode() {
        return idNotaSaida != null ? idNotaSaida.hashCode() : 0;
    }

    /**
     * Compares ids only: two unsaved instances with null ids count as equal, and instanceof lets a
     * subclass instance with the same id match.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NotaSaida)) {
            return false;
        }
        NotaSaida other = (NotaSaida) object;
        return this.idNotaSaida == null ? other.idNotaSaida == null : this.idNotaSaida.equals(other.idNotaSaida);
    }

    /**
     * Reads only the id, so printing never loads related rows; before insert it shows
     * idNotaSaida=null.
     */
    @Override
    public String toString() {
        return "com.rallato.model.NotaSaida[ idNotaSaida=" + idNotaSaida + " ]";
    }
}
