/*
 * Maps a row of the conta_corrente table with the agencia, numero_conta and responsavel text
 * columns, three money columns (saldo, entradas and saidas), and many-to-one links to Banco,
 * PlanoContas and Empresa. Administradora, ContasReceber, Recebimento and FormaQuitacao rows link
 * back through their idContaCorrente field, and these appear here as inverse lists. Only the key
 * has a getter; the other columns persist through field access, and equality uses only the key.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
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
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "conta_corrente")
@XmlRootElement
@Cacheable(false)
public class ContaCorrente implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_conta_corrente")
    private Integer idContaCorrente;
    @OneToMany(mappedBy = "idContaCorrente")
    private List<Administradora> administradoraList;
    /**
     * This is the owning side of the link listed in Banco.contaCorrenteList, so the id_banco
     * column is written from this field.
     */
    @JoinColumn(name = "id_banco", referencedColumnName = "id_banco")
    @ManyToOne
    private Banco idBanco;
    /**
     * Declared with 15 digits and 2 after the point, as are entradas and saidas, so the largest
     * magnitude is 9999999999999.99.
     */
    @Column(name = "saldo", precision = 15, scale = 2)
    private BigDecimal saldo;
    /**
     * This is the inverse of ContasReceber.idContaCorrente and is lazy by default, so it is
     * queried on first read. To change the link, set the field on the ContasReceber.
     */
    @OneToMany(mappedBy = "idContaCorrente")
    private List<ContasReceber> contasReceberList;
    @Column(name = "agencia")
    private String agencia;
    @OneToMany(mappedBy = "idContaCorrente")
    private List<Recebimento> recebimentoList;
    @OneToMany(mappedBy = "idContaCorrente")
    private List<FormaQuitacao> formaQuitacaoList;
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;
    @Column(name = "entradas", precision = 15, scale = 2)
    private BigDecimal entradas;
    @Column(name = "numero_conta")
    private String numeroConta;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne
    private Empresa idEmpresa;
    @Column(name = "responsavel")
    private String responsavel;
    @Column(name = "saidas", precision = 15, scale = 2)
    private BigDecimal saidas;

    public ContaCorrente() {
    }

    public Integer getIdContaCorrente() {
        return idContaCorrente;
    }

    @Override
    public int hashCode() {
        // An unsaved account hashes to 0, and its hash changes when insert assigns the key.
        return idContaCorrente != null ? idContaCorrente.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ContaCorrente)) {
            return false;
        }
        ContaCorrente other = (ContaCorrente) object;
        return this.idContaCorrente == null ? other.idContaCorrente == null : this.idContaCorrente.equals(other.idContaCorrente);
    }

    @Override
    public String toString() {
        return "com.rallato.model.ContaCorrente[ idContaCorrente=" + idContaCorrente + " ]";
    }
}
