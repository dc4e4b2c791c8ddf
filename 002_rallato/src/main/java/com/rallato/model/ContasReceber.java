/*
 * Maps a row of the contas_receber table. It holds the valor, valor_recebido, juros, multa and
 * desconto amounts, DATE columns for documento, lancamento, vencimento and recebimento, parcela
 * numbering, and the situacao and tipo text. Many-to-one links go to Banco, Usuario,
 * AdministradoraTipo, Cliente, ContaCorrente, Empresa, PlanoContas and NotaSaida. Recebimento rows
 * link back through their idContasReceber field. Only the key has a getter, and JPA reads and
 * writes the other columns through field access. Equality and hashing depend on the generated key
 * alone.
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

@Entity
@Table(name = "contas_receber")
@XmlRootElement
@Cacheable(false)
public class ContasReceber implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_contas_receber")
    private Integer idContasReceber;
    @Column(name = "observacao")
    private String observacao;
    @Column(name = "situacao")
    private String situacao;
    @Column(name = "tipo")
    private String tipo;
    /**
     * This is the owning side for Banco.contasReceberList, so this field, not that list, decides
     * the id_banco value written.
     */
    @JoinColumn(name = "id_banco", referencedColumnName = "id_banco")
    @ManyToOne
    private Banco idBanco;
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
    @JoinColumn(name = "id_administradora_tipo", referencedColumnName = "id_administradora_tipo")
    @ManyToOne
    private AdministradoraTipo idAdministradoraTipo;
    @Column(name = "parcela")
    private Integer parcela;
    /**
     * A lazy inverse list owned by Recebimento.idContasReceber and queried on first access. It is
     * the only one-to-many in this class.
     */
    @OneToMany(mappedBy = "idContasReceber")
    private List<Recebimento> recebimentoList;
    /**
     * This is the owning side for Cliente.contasReceberList. The next field does the same for
     * ContaCorrente.contasReceberList through id_conta_corrente.
     */
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Cliente idCliente;
    @JoinColumn(name = "id_conta_corrente", referencedColumnName = "id_conta_corrente")
    @ManyToOne
    private ContaCorrente idContaCorrente;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @Column(name = "num_docto")
    private String numDocto;
    @Column(name = "total_parcelas")
    private Integer totalParcelas;
    @Column(name = "id_conta")
    private Integer idConta;
    @Column(name = "juros", precision = 15, scale = 2)
    private BigDecimal juros;
    /**
     * All money columns here declare 15 digits with 2 after the point, so a value can have at most
     * 13 digits before it.
     */
    @Column(name = "valor", precision = 15, scale = 2)
    private BigDecimal valor;
    @Column(name = "dt_lancamento")
    @Temporal(TemporalType.DATE)
    private Date dtLancamento;
    @Column(name = "valor_recebido", precision = 15, scale = 2)
    private BigDecimal valorRecebido;
    @Column(name = "dt_recebimento")
    @Temporal(TemporalType.DATE)
    private Date dtRecebimento;
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;
    @Column(name = "parcelado")
    private Boolean parcelado;
    @JoinColumn(name = "id_nota_saida", referencedColumnName = "id_nota_saida")
    @ManyToOne
    private NotaSaida idNotaSaida;
    /**
     * A plain integer column, not an association. No ContasReceber is loaded from it and no row is
     * checked to exist, and id_conta is handled the same way.
     */
    @Column(name = "id_contas_receber_original")
    private Integer idContasReceberOriginal;

    public ContasReceber() {
    }

    public Integer getIdContasReceber() {
        return idContasReceber;
    }

    @Override
    public int hashCode() {
        return idContasReceber != null ? idContasReceber.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ContasReceber)) {
            return false;
        }
        ContasReceber other = (ContasReceber) object;
        // With a null key this returns true only if the other key is also null, so two
        // ContasReceber objects built with new and never persisted are equal.
        return this.idContasReceber == null ? other.idContasReceber == null : this.idContasReceber.equals(other.idContasReceber);
    }

    @Override
    public String toString() {
        return "com.rallato.model.ContasReceber[ idContasReceber=" + idContasReceber + " ]";
    }
}
