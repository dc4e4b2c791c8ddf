/*
 * Maps a row of the cupom_fiscal table. It holds header text such as coo, ccf, numecf and chave, a
 * DATE column data with a separate TIME column hora, and the subtotal, desconto, acrescimo, troco
 * and totalpago totals. It also holds the valorimpest and valorimpfed amounts, status flags, and
 * many-to-one links to Usuario, Pedido, Cliente, Empresa and IdentificacaoEcf. Inverse lists
 * collect CupomItem, NotaFiscalCupomFiscal, Pedido and CupomFiscalTotalizador rows. setData is the
 * only setter, and equality uses only the generated key.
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
@Table(name = "cupom_fiscal")
@XmlRootElement
@Cacheable(false)
public class CupomFiscal implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cupom_fiscal")
    private Integer idCupomFiscal;
    @Column(name = "coo")
    private String coo;
    @Column(name = "situacao")
    private String situacao;
    /**
     * data keeps only the day and hora keeps only the time of day. A moment split across them is
     * therefore stored in two columns, and data alone loses the time.
     */
    @Column(name = "data")
    @Temporal(TemporalType.DATE)
    private Date data;
    @Column(name = "desconto", precision = 15, scale = 2)
    private BigDecimal desconto;
    @Column(name = "troco", precision = 15, scale = 2)
    private BigDecimal troco;
    @Column(name = "hora")
    @Temporal(TemporalType.TIME)
    private Date hora;
    @Column(name = "sistema")
    private Boolean sistema;
    @Column(name = "ccf")
    private String ccf;
    @JoinColumn(name = "id_usuario", referencedColumnName = "id_usuario")
    @ManyToOne
    private Usuario idUsuario;
    /**
     * This id_pedido link and pedidoList are separate associations. Here a CupomFiscal points to
     * one Pedido, while pedidoList holds Pedido rows whose own idCupomFiscal points at this one,
     * and JPA keeps neither in step with the other.
     */
    @JoinColumn(name = "id_pedido", referencedColumnName = "id_pedido")
    @ManyToOne
    private Pedido idPedido;
    @Column(name = "codloja")
    private String codloja;
    @OneToMany(mappedBy = "idCupomFiscal")
    private List<NotaFiscalCupomFiscal> notaFiscalCupomFiscalList;
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Cliente idCliente;
    @Column(name = "cancelado")
    private Boolean cancelado;
    @Column(name = "valorimpest", precision = 15, scale = 2)
    private BigDecimal valorimpest;
    @Column(name = "valorimpfed", precision = 15, scale = 2)
    private BigDecimal valorimpfed;
    @Column(name = "numecf")
    private String numecf;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @Column(name = "acrescimo", precision = 15, scale = 2)
    private BigDecimal acrescimo;
    @Column(name = "endereco")
    private String endereco;
    /**
     * Mapped by CupomItem.idCupom, unlike the other three lists here, which use a field named
     * idCupomFiscal.
     */
    @OneToMany(mappedBy = "idCupom")
    private List<CupomItem> cupomItemList;
    @Column(name = "fonte")
    private String fonte;
    @Column(name = "chave")
    private String chave;
    @OneToMany(mappedBy = "idCupomFiscal")
    private List<Pedido> pedidoList;
    @Column(name = "dt_alteracao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAlteracao;
    @Column(name = "nome")
    private String nome;
    @OneToMany(mappedBy = "idCupomFiscal")
    private List<CupomFiscalTotalizador> cupomFiscalTotalizadorList;
    @Column(name = "codoperadorcaixa")
    private String codoperadorcaixa;
    @Column(name = "cgccpf")
    private String cgccpf;
    @Column(name = "importado")
    private Boolean importado;
    @Column(name = "subtotal", precision = 15, scale = 2)
    private BigDecimal subtotal;
    @JoinColumn(name = "id_identificacao_ecf", referencedColumnName = "id_identificacao_ecf")
    @ManyToOne
    private IdentificacaoEcf idIdentificacaoEcf;
    @Column(name = "totalpago", precision = 15, scale = 2)
    private BigDecimal totalpago;
    @Column(name = "versao")
    private String versao;

    public CupomFiscal() {
    }

    public Integer getIdCupomFiscal() {
        return idCupomFiscal;
    }

    public String getCoo() {
        return coo;
    }

    public Date getData() {
        return data;
    }

    /**
     * Replaces the Date reference held in data. Because of the DATE mapping, only the day part
     * reaches the database.
     */
    public void setData(Date data) {
        this.data = data;
    }

    public BigDecimal getDesconto() {
        return desconto;
    }

    public Cliente getIdCliente() {
        return idCliente;
    }

    /**
     * Returns null when the cancelado column is null, and using the result directly in an if
     * statement then throws NullPointerException on unboxing.
     */
    public Boolean getCancelado() {
        return cancelado;
    }

    public String getNumecf() {
        return numecf;
    }

    public BigDecimal getAcrescimo() {
        return acrescimo;
    }

    @XmlTransient
    public List<CupomItem> getCupomItemList() {
        return cupomItemList;
    }

    public String getNome() {
        return nome;
    }

    public String getCgccpf() {
        return cgccpf;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public IdentificacaoEcf getIdIdentificacaoEcf() {
        return idIdentificacaoEcf;
    }

    @Override
    public int hashCode() {
        return idCupomFiscal != null ? idCupomFiscal.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CupomFiscal)) {
            return false;
        }
        CupomFiscal other = (CupomFiscal) object;
        // Two CupomFiscal objects are equal only when both keys are equal or both are null. Keys
        // 10 and 10 are equal, and any two unsaved objects are equal.
        return this.idCupomFiscal == null ? other.idCupomFiscal == null : this.idCupomFiscal.equals(other.idCupomFiscal);
    }

    @Override
    public String toString() {
        return "com.rallato.model.CupomFiscal[ idCupomFiscal=" + idCupomFiscal + " ]";
    }
}
