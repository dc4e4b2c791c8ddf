/*
 * Maps one row of the cupom_item table to a JPA entity holding a line's quantity, price, discount,
 * surcharge, totals and tax values, and links it to a CupomFiscal and a Produto. Because @Id sits
 * on a field, the provider reads and writes every mapped field directly, including those with no
 * getter or setter here. Identity rests on the database key alone: equals, hashCode and toString
 * look only at idCupomItem.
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
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "cupom_item")
@XmlRootElement
@Cacheable(false)
public class CupomItem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY leaves the key to the database: it stays null on a new item until the row is
     * inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cupom_item")
    private Integer idCupomItem;
    @Column(name = "apurado")
    private Boolean apurado;
    @Column(name = "codigo")
    private String codigo;
    @Column(name = "tipo")
    private Integer tipo;
    /**
     * Precision 15 with scale 2 allows 13 digits before the point and 2 after, e.g.
     * 1234567890123.45; these limits shape generated DDL and are not checked in Java.
     */
    @Column(name = "acrescimo", precision = 15, scale = 2)
    private BigDecimal acrescimo;
    @Column(name = "desconto", precision = 15, scale = 2)
    private BigDecimal desconto;
    @Column(name = "sistema")
    private Boolean sistema;
    @Column(name = "unidade")
    private String unidade;
    @Column(name = "dt_alteracao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAlteracao;
    /**
     * Mapped as a plain integer, unlike idProduto, so reading it loads no Ncm entity.
     */
    @Column(name = "id_ncm")
    private Integer idNcm;
    @Column(name = "descricao")
    private String descricao;
    @Column(name = "preco", precision = 15, scale = 3)
    private BigDecimal preco;
    @Column(name = "tributacao")
    private String tributacao;
    @JoinColumn(name = "id_produto", referencedColumnName = "id_produto")
    @ManyToOne
    private Produto idProduto;
    @Column(name = "cancelado")
    private Boolean cancelado;
    @Column(name = "totalliquido", precision = 15, scale = 2)
    private BigDecimal totalliquido;
    @Column(name = "id_unidade")
    private Integer idUnidade;
    @Column(name = "ordem")
    private String ordem;
    @JoinColumn(name = "id_cupom", referencedColumnName = "id_cupom_fiscal")
    @ManyToOne
    private CupomFiscal idCupom;
    @Column(name = "valorimpest", precision = 15, scale = 2)
    private BigDecimal valorimpest;
    @Column(name = "ncm")
    private String ncm;
    @Column(name = "valorimpfed", precision = 15, scale = 2)
    private BigDecimal valorimpfed;
    @Column(name = "quantidade", precision = 15, scale = 3)
    private BigDecimal quantidade;

    public CupomItem() {
    }

    public Integer getIdCupomItem() {
        return idCupomItem;
    }

    public String getCodigo() {
        return codigo;
    }

    public BigDecimal getAcrescimo() {
        return acrescimo;
    }

    public void setAcrescimo(BigDecimal acrescimo) {
        this.acrescimo = acrescimo;
    }

    public BigDecimal getDesconto() {
        return desconto;
    }

    public void setDesconto(BigDecimal desconto) {
        this.desconto = desconto;
    }

    public String getUnidade() {
        return unidade;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getTributacao() {
        return tributacao;
    }

    public void setTributacao(String tributacao) {
        this.tributacao = tributacao;
    }

    public Produto getIdProduto() {
        return idProduto;
    }

    /**
     * Boolean wrapper returns null for a NULL column, so unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean getCancelado() {
        return cancelado;
    }

    public BigDecimal getTotalliquido() {
        return totalliquido;
    }

    public void setTotalliquido(BigDecimal totalliquido) {
        this.totalliquido = totalliquido;
    }

    public BigDecimal getQuantidade() {
        return quantidade;
    }

    @Override
    public int hashCode() {
        return idCupomItem != null ? idCupomItem.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CupomItem)) {
            return false;
        }
        CupomItem other = (CupomItem) object;
        // Two unsaved items, both with null keys, compare equal; saved items match only on equal
        // keys, e.g. 7 and 7.
        return this.idCupomItem == null ? other.idCupomItem == null : this.idCupomItem.equals(other.idCupomItem);
    }

    @Override
    public String toString() {
        return "com.rallato.model.CupomItem[ idCupomItem=" + idCupomItem + " ]";
    }
}
