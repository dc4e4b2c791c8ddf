/*
 * Maps a row of the contas_pagar table. It holds the valor, valor_pago, juros, multa and desconto
 * amounts, the dt_documento, dt_lancamento, dt_vencimento and dt_pagamento dates, parcela
 * numbering and text columns. Many-to-one links go to Fornecedor, Usuario, Bens, Empresa,
 * PlanoContas and NotaEntrada. There are no one-to-many lists, so every association is owned and
 * written from these fields. Only five getters exist, and the rest persist through field access.
 * Equality rests on the generated key alone.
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
@Table(name = "contas_pagar")
@XmlRootElement
@Cacheable(false)
public class ContasPagar implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_contas_pagar")
    private Integer idContasPagar;
    @Column(name = "observacao")
    private String observacao;
    @Column(name = "situacao")
    private String situacao;
    @JoinColumn(name = "id_fornecedor", referencedColumnName = "id_fornecedor")
    @ManyToOne
    private Fornecedor idFornecedor;
    /**
     * All four date columns here are DATE, so any time of day set on them is dropped when stored.
     */
    @Column(name = "dt_vencimento")
    @Temporal(TemporalType.DATE)
    private Date dtVencimento;
    @Column(name = "desconto", precision = 15, scale = 2)
    private BigDecimal desconto;
    @Column(name = "lote")
    private String lote;
    @Column(name = "multa", precision = 15, scale = 2)
    private BigDecimal multa;
    @JoinColumn(name = "id_usuario", referencedColumnName = "id_usuario")
    @ManyToOne
    private Usuario idUsuario;
    @Column(name = "dt_documento")
    @Temporal(TemporalType.DATE)
    private Date dtDocumento;
    /**
     * parcela, total_parcelas and ordem_conta_parcial are nullable Integer wrappers, and
     * auto-unboxing a null one throws NullPointerException.
     */
    @Column(name = "parcela")
    private Integer parcela;
    @JoinColumn(name = "id_bem", referencedColumnName = "id_bem")
    @ManyToOne
    private Bens idBem;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    /**
     * JPA treats this as a plain number: it loads no entity from it and checks that no row exists
     * for it. id_conta is handled the same way.
     */
    @Column(name = "id_contas_pagar_original")
    private Integer idContasPagarOriginal;
    @Column(name = "dt_pagamento")
    @Temporal(TemporalType.DATE)
    private Date dtPagamento;
    @Column(name = "num_docto")
    private String numDocto;
    @Column(name = "total_parcelas")
    private Integer totalParcelas;
    @Column(name = "id_conta")
    private Integer idConta;
    @Column(name = "juros", precision = 15, scale = 2)
    private BigDecimal juros;
    @Column(name = "valor", precision = 15, scale = 2)
    private BigDecimal valor;
    @Column(name = "valor_pago", precision = 15, scale = 2)
    private BigDecimal valorPago;
    @Column(name = "dt_lancamento")
    @Temporal(TemporalType.DATE)
    private Date dtLancamento;
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;
    @JoinColumn(name = "id_nota_entrada", referencedColumnName = "id_nota_entrada")
    @ManyToOne
    private NotaEntrada idNotaEntrada;
    @Column(name = "ordem_conta_parcial")
    private Integer ordemContaParcial;
    @Column(name = "parcelado")
    private Boolean parcelado;

    public ContasPagar() {
    }

    public Integer getIdContasPagar() {
        return idContasPagar;
    }

    public Date getDtVencimento() {
        return dtVencimento;
    }

    public Integer getParcela() {
        return parcela;
    }

    public BigDecimal getValor() {
        return valor;
    }

    /**
     * Returns null when valor_pago is empty, so check for null before calling BigDecimal methods
     * on the result.
     */
    public BigDecimal getValorPago() {
        return valorPago;
    }

    /**
     * The key is assigned at insert, so an unsaved ContasPagar hashes to 0 and equals every other
     * unsaved one.
     */
    @Override
    public int hashCode() {
        return idContasPagar != null ? idContasPagar.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ContasPagar)) {
            return false;
        }
        ContasPagar other = (ContasPagar) object;
        return this.idContasPagar == null ? other.idContasPagar == null : this.idContasPagar.equals(other.idContasPagar);
    }

    /**
     * Shows only the key. For key 7 it gives com.rallato.model.ContasPagar[ idContasPagar=7 ], and
     * before insert it shows null.
     */
    @Override
    public String toString() {
        return "com.rallato.model.ContasPagar[ idContasPagar=" + idContasPagar + " ]";
    }
}
