/*
 * Maps one row of produto_fornecedor to a JPA entity that pairs a Produto with a Fornecedor
 * through two eager many-to-one join columns and stores a codigoProdutoFornecedor string for that
 * pair. Only the id has a getter, so the other fields are filled only by the persistence provider.
 * Identity rests on the generated id alone.
 */
package com.rallato.model;

import java.io.Serializable;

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
@Table(name = "produto_fornecedor")
@XmlRootElement
@Cacheable(false)
public class ProdutoFornecedor implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Database-generated on insert; null until the persist is flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_produto_fornecedor")
    private Integer idProdutoFornecedor;
    /**
     * A free String with no uniqueness rule here, so the same code may appear on several rows.
     */
    @Column(name = "codigo_produto_fornecedor")
    private String codigoProdutoFornecedor;
    /**
     * Nothing here stops two rows from joining the same Produto and Fornecedor.
     */
    @JoinColumn(name = "id_produto", referencedColumnName = "id_produto")
    @ManyToOne
    private Produto idProduto;
    @JoinColumn(name = "id_fornecedor", referencedColumnName = "id_fornecedor")
    @ManyToOne
    private Fornecedor idFornecedor;

    public ProdutoFornecedor() {
    }

    public Integer getIdProdutoFornecedor() {
        return idProdutoFornecedor;
    }

    /**
     * Hash is 0 before the id exists and the id value afterwards.
     */
    @Override
    public int hashCode() {
        return idProdutoFornecedor != null ? idProdutoFornecedor.hashCode() : 0;
    }

    /**
     * Compares ids only, so two unsaved rows are equal even when they link different products.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ProdutoFornecedor)) {
            return false;
        }
        ProdutoFornecedor other = (ProdutoFornecedor) object;
        return this.idProdutoFornecedor == null ? other.idProdutoFornecedor == null : this.idProdutoFornecedor.equals(other.idProdutoFornecedor);
    }

    @Override
    public String toString() {
        return "com.rallato.model.ProdutoFornecedor[ idProdutoFornecedor=" + idProdutoFornecedor + " ]";
    }
}
