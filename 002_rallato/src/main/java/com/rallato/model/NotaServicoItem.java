/*
 * Maps one row of nota_servico_item, a line of a NotaServico, as a JPA entity also marked for
 * JAXB. It holds a sequence number, a total and PIS/COFINS values, and links through join columns
 * to its NotaServico, a Produto and a PlanoContas. This side owns the foreign key that fills
 * NotaServico.getNotaServicoItens(). Identity rests only on the generated id.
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
@Table(name = "nota_servico_item")
@XmlRootElement
@Cacheable(false)
public class NotaServicoItem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Database-generated on insert, so it is null before the persist is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_nota_servico_item")
    private Integer idNotaServicoItem;
    /**
     * Plain nullable Integer; nothing here checks that sequence numbers within one note are unique
     * or consecutive.
     */
    @Column(name = "sequencia")
    private Integer sequencia;
    @Column(name = "valor_total", precision = 15, scale = 2)
    private BigDecimal valorTotal;
    @Column(name = "cst_pis")
    private String cstPis;
    /**
     * Base, rate and value are three stored columns; nothing in this class derives vlPis from
     * vlBcPis and aliqPis, and the COFINS trio below works the same way.
     */
    @Column(name = "vl_bc_pis", precision = 15, scale = 2)
    private BigDecimal vlBcPis;
    /**
     * Rates share scale 2 with the money columns, so a rate of 1.65 fits exactly while one with
     * more decimal places does not.
     */
    @Column(name = "aliq_pis", precision = 15, scale = 2)
    private BigDecimal aliqPis;
    @Column(name = "vl_pis", precision = 15, scale = 2)
    private BigDecimal vlPis;
    @Column(name = "cst_cofins")
    private String cstCofins;
    @Column(name = "vl_bc_cofins", precision = 15, scale = 2)
    private BigDecimal vlBcCofins;
    @Column(name = "aliq_cofins", precision = 15, scale = 2)
    private BigDecimal aliqCofins;
    @Column(name = "vl_cofins", precision = 15, scale = 2)
    private BigDecimal vlCofins;
    /**
     * Owning side of the link to NotaServico: this join column is what places the item in the
     * parent's list, and the reference loads eagerly by default.
     */
    @JoinColumn(name = "id_nota_servico", referencedColumnName = "id_nota_servico")
    @ManyToOne
    private NotaServico idNotaServico;
    @JoinColumn(name = "id_produto", referencedColumnName = "id_produto")
    @ManyToOne
    private Produto idProduto;
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;

    public NotaServicoItem() {
    }

    public Integer getIdNotaServicoItem() {
        return idNotaServicoItem;
    }

    public Integer getSequencia() {
        return sequencia;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public String getCstPis() {
        return cstPis;
    }

    public BigDecimal getVlBcPis() {
        return vlBcPis;
    }

    public BigDecimal getAliqPis() {
        return aliqPis;
    }

    public BigDecimal getVlPis() {
        return vlPis;
    }

    public String getCstCofins() {
        return cstCofins;
    }

    public BigDecimal getVlBcCofins() {
        return vlBcCofins;
    }

    public BigDecimal getAliqCofins() {
        return aliqCofins;
    }

    public BigDecimal getVlCofins() {
        return vlCofins;
    }

    public NotaServico getIdNotaServico() {
        return idNotaServico;
    }

    public Produto getIdProduto() {
        return idProduto;
    }

    public PlanoContas getIdPlanoContas() {
        return idPlanoContas;
    }

    /**
     * Returns 0 while the id is null and the id value once assigned.
     */
    @Override
    public int hashCode() {
        return idNotaServicoItem != null ? idNotaServicoItem.hashCode() : 0;
    }

    /**
     * Only ids are compared, so two unsaved items with null ids are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof NotaServicoItem)) {
            return false;
        }
        NotaServicoItem other = (NotaServicoItem) object;
        return this.idNotaServicoItem == null ? other.idNotaServicoItem == null : this.idNotaServicoItem.equals(other.idNotaServicoItem);
    }

    @Override
    public String toString() {
        return "com.rallato.model.NotaServicoItem[ idNotaServicoItem=" + idNotaServicoItem + " ]";
    }
}
