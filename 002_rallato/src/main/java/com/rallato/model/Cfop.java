/*
 * Maps a row of the cfop table: the movimenta_estoque, movimenta_financeiro and ativo flags, the
 * tipo, aplicacao, cfop and descricao text columns, and a many-to-one PlanoContas link in
 * id_plano_contas. Only some columns have getters. The rest are still read and written, because
 * @Id on a field makes JPA use field access.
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
@Table(name = "cfop")
@XmlRootElement
@Cacheable(false)
public class Cfop implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_cfop")
    private Integer idCfop;
    /**
     * These Boolean wrappers hold null when the column is null, so each of them has three possible
     * values.
     */
    @Column(name = "movimenta_estoque")
    private Boolean movimentaEstoque;
    @Column(name = "tipo")
    private String tipo;
    @Column(name = "ativo")
    private Boolean ativo;
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;
    @Column(name = "movimenta_financeiro")
    private Boolean movimentaFinanceiro;
    @Column(name = "aplicacao")
    private String aplicacao;
    @Column(name = "cfop")
    private String cfop;
    @Column(name = "descricao")
    private String descricao;

    public Cfop() {
    }

    /**
     * Sets only the key and leaves every other field null. equals and hashCode treat the result
     * like any loaded Cfop with the same key.
     */
    public Cfop(Integer idCfop) {
        this.idCfop = idCfop;
    }

    public Integer getIdCfop() {
        return idCfop;
    }

    public String getTipo() {
        return tipo;
    }

    public PlanoContas getIdPlanoContas() {
        return idPlanoContas;
    }

    /**
     * Returns the cfop column text, which is separate from the integer key idCfop.
     */
    public String getCfop() {
        return cfop;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public int hashCode() {
        return idCfop != null ? idCfop.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Cfop)) {
            return false;
        }
        Cfop other = (Cfop) object;
        return this.idCfop == null ? other.idCfop == null : this.idCfop.equals(other.idCfop);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Cfop[ idCfop=" + idCfop + " ]";
    }
}
