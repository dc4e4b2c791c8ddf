/*
 * Maps one row of the recebimento table as a JPA entity that JAXB can write as an XML root
 * element, and adds a named query that returns every row. Each row records an amount and a date,
 * both required, plus optional text fields and an optional estornado flag. It also has links to up
 * to six other entities, of which only the FormaQuitacao link must be present. No link declares a
 * cascade, so related rows must already be managed or be persisted separately. Hashing and
 * equality rest on the database-assigned key.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "recebimento")
@XmlRootElement
@NamedQueries({
    // Returns all rows with no filter or ordering, so the result grows with the table.
    @NamedQuery(name = "Recebimento.findAll", query = "SELECT r FROM Recebimento r")})
public class Recebimento implements Serializable {

    private static final long serialVersionUID = 1L;
    // The identity column assigns this key on insert; it is null on new instances until the insert
    // is flushed.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_recebimento")
    private Integer idRecebimento;
    // Required at both the validation and mapping level. Precision 15 with scale 2 gives up to 13
    // integer digits and 2 decimals, e.g. 1234567890123.45.
    @Basic(optional = false)
    @NotNull
    @Column(name = "valor", precision = 15, scale = 2)
    private BigDecimal valor;
    @Size(max = 100)
    @Column(name = "pagante")
    private String pagante;
    // Same numeric bounds as valor but nullable, so code reading it must handle null.
    @Column(name = "troco", precision = 15, scale = 2)
    private BigDecimal troco;
    // Each text field has a size limit: pagante up to 100 characters, destino up to 10 and
    // loteRecebimento up to 20. Longer values fail Bean Validation.
    @Size(max = 10)
    @Column(name = "destino")
    private String destino;
    // Stored as a calendar day only; any time part is dropped.
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_recebimento")
    @Temporal(TemporalType.DATE)
    private Date dtRecebimento;
    @Size(max = 20)
    @Column(name = "lote_recebimento")
    private String loteRecebimento;
    // A boxed Boolean, so it has three states: true, false, and null when never set.
    @Column(name = "estornado")
    private Boolean estornado;
    @JoinColumn(name = "id_administradora_tipo", referencedColumnName = "id_administradora_tipo")
    @ManyToOne
    private AdministradoraTipo idAdministradoraTipo;
    // The local column id_bandeira refers to id_administradora_bandeira in the
    // AdministradoraBandeira table. The two names differ, so both must be kept as written.
    @JoinColumn(name = "id_bandeira", referencedColumnName = "id_administradora_bandeira")
    @ManyToOne
    private AdministradoraBandeira idBandeira;
    @JoinColumn(name = "id_conta_corrente", referencedColumnName = "id_conta_corrente")
    @ManyToOne
    private ContaCorrente idContaCorrente;
    @JoinColumn(name = "id_contas_receber", referencedColumnName = "id_contas_receber")
    @ManyToOne
    private ContasReceber idContasReceber;
    // The only non-optional link: a Recebimento cannot be persisted without a FormaQuitacao. The
    // other five links may stay null.
    @JoinColumn(name = "id_forma_quitacao", referencedColumnName = "id_forma_quitacao")
    @ManyToOne(optional = false)
    private FormaQuitacao idFormaQuitacao;
    @JoinColumn(name = "id_pedido", referencedColumnName = "id_pedido")
    @ManyToOne
    private Pedido idPedido;

    public Recebimento() {
    }

    public Recebimento(Integer idRecebimento) {
        this.idRecebimento = idRecebimento;
    }

    // Sets the key and the two required values. The FormaQuitacao link still has to be set before
    // persisting.
    public Recebimento(Integer idRecebimento, BigDecimal valor, Date dtRecebimento) {
        this.idRecebimento = idRecebimento;
        this.valor = valor;
        this.dtRecebimento = dtRecebimento;
    }

    public Integer getIdRecebimento() {
        return idRecebimento;
    }

    public void setIdRecebimento(Integer idRecebimento) {
        this.idRecebimento = idRecebimento;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public String getPagante() {
        return pagante;
    }

    public void setPagante(String pagante) {
        this.pagante = pagante;
    }

    public BigDecimal getTroco() {
        return troco;
    }

    public void setTroco(BigDecimal troco) {
        this.troco = troco;
    }

    public String getDestino() {
        return destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public Date getDtRecebimento() {
        return dtRecebimento;
    }

    public void setDtRecebimento(Date dtRecebimento) {
        this.dtRecebimento = dtRecebimento;
    }

    public String getLoteRecebimento() {
        return loteRecebimento;
    }

    public void setLoteRecebimento(String loteRecebimento) {
        this.loteRecebimento = loteRecebimento;
    }

    public Boolean getEstornado() {
        return estornado;
    }

    public void setEstornado(Boolean estornado) {
        this.estornado = estornado;
    }

    public AdministradoraTipo getIdAdministradoraTipo() {
        return idAdministradoraTipo;
    }

    public void setIdAdministradoraTipo(AdministradoraTipo idAdministradoraTipo) {
        this.idAdministradoraTipo = idAdministradoraTipo;
    }

    public AdministradoraBandeira getIdBandeira() {
        return idBandeira;
    }

    public void setIdBandeira(AdministradoraBandeira idBandeira) {
        this.idBandeira = idBandeira;
    }

    public ContaCorrente getIdContaCorrente() {
        return idContaCorrente;
    }

    public void setIdContaCorrente(ContaCorrente idContaCorrente) {
        this.idContaCorrente = idContaCorrente;
    }

    public ContasReceber getIdContasReceber() {
        return idContasReceber;
    }

    public void setIdContasReceber(ContasReceber idContasReceber) {
        this.idContasReceber = idContasReceber;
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
        // The hash comes from the key alone: id 42 gives 42, and a null id gives 0.
        int hash = 0;
        hash += (idRecebimento != null ? idRecebimento.hashCode() : 0);
        return hash;
    }

    // Only the keys are compared. A null or non-Recebimento argument gives false.
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Recebimento)) {
            return false;
        }
        Recebimento other = (Recebimento) object;
        if ((this.idRecebimento == null && other.idRecebimento != null) || (this.idRecebimento != null && !this.idRecebimento.equals(other.idRecebimento))) {
            return false;
        }
        return true;
    }

    // Example: id 5 renders as com.rallato.model.Recebimento[ idRecebimento=5 ].
    @Override
    public String toString() {
        return "com.rallato.model.Recebimento[ idRecebimento=" + idRecebimento + " ]";
    }
    
}
