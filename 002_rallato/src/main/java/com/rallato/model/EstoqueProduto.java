/*
 * Maps one estoque_produto row to a JPA entity that ties a Produto to an Estoque with its stock
 * quantity, cost and average cost, and optionally to the NotaEntrada it came from. The three
 * relations are the owning side, so these join columns are what fill Estoque.estoqueProdutoList
 * and NotaEntrada.estoqueProdutoList. Values are read through getters; none are set here. Equality
 * uses idEstoqueProduto only.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;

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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "estoque_produto")
@XmlRootElement
@Cacheable(false)
public class EstoqueProduto implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_estoque_produto")
    private Integer idEstoqueProduto;
    /**
     * Quantity and both costs keep scale 3 within precision 15: up to 12 digits before the point,
     * e.g. 10.125.
     */
    @Column(name = "estoque", precision = 15, scale = 3)
    private BigDecimal estoque;
    @Column(name = "custo", precision = 15, scale = 3)
    private BigDecimal custo;
    @Column(name = "custo_medio", precision = 15, scale = 3)
    private BigDecimal custoMedio;
    @JoinColumn(name = "id_estoque", referencedColumnName = "id_estoque")
    @ManyToOne
    private Estoque idEstoque;
    @JoinColumn(name = "id_produto", referencedColumnName = "id_produto")
    @ManyToOne
    private Produto idProduto;
    /**
     * Nullable by default, so a stock line may carry no entry note; eager fetching by default
     * means a linked NotaEntrada, with its own eager relations, loads alongside.
     */
    @JoinColumn(name = "id_nota_entrada", referencedColumnName = "id_nota_entrada")
    @ManyToOne
    private NotaEntrada idNotaEntrada;

    public EstoqueProduto() {
    }

    public Integer getIdEstoqueProduto() {
        return idEstoqueProduto;
    }

    public BigDecimal getEstoque() {
        return estoque;
    }

    public BigDecimal getCusto() {
        return custo;
    }

    public BigDecimal getCustoMedio() {
        return custoMedio;
    }

    public Estoque getIdEstoque() {
        return idEstoque;
    }

    public Produto getIdProduto() {
        return idProduto;
    }

    @Override
    public int hashCode() {
        return idEstoqueProduto != null ? idEstoqueProduto.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EstoqueProduto)) {
            return false;
        }
        EstoqueProduto other = (EstoqueProduto) object;
        return this.idEstoqueProduto == null ? other.idEstoqueProduto == null : this.idEstoqueProduto.equals(other.idEstoqueProduto);
    }

    @Override
    public String toString() {
        return "com.rallato.model.EstoqueProduto[ idEstoqueProduto=" + idEstoqueProduto + " ]";
    }
}
