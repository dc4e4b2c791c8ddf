/*
 * Maps one forma_quitacao row to a JPA entity that only links a key to a PlanoContas, a Cliente
 * and a ContaCorrente. Only the key is exposed through a getter; the provider fills the relations
 * through the fields. NotaEntrada refers to it through id_forma_quitacao, and equality compares
 * the key alone.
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
@Table(name = "forma_quitacao")
@XmlRootElement
@Cacheable(false)
public class FormaQuitacao implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_forma_quitacao")
    private Integer idFormaQuitacao;
    /**
     * The three join columns are nullable by default, so any of these relations may be null; each
     * is fetched eagerly by default.
     */
    @JoinColumn(name = "id_plano_contas", referencedColumnName = "id_plano_contas")
    @ManyToOne
    private PlanoContas idPlanoContas;
    @JoinColumn(name = "id_cliente", referencedColumnName = "id_cliente")
    @ManyToOne
    private Cliente idCliente;
    @JoinColumn(name = "id_conta_corrente", referencedColumnName = "id_conta_corrente")
    @ManyToOne
    private ContaCorrente idContaCorrente;

    public FormaQuitacao() {
    }

    public Integer getIdFormaQuitacao() {
        return idFormaQuitacao;
    }

    @Override
    public int hashCode() {
        return idFormaQuitacao != null ? idFormaQuitacao.hashCode() : 0;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FormaQuitacao)) {
            return false;
        }
        FormaQuitacao other = (FormaQuitacao) object;
        // When both keys are null, as on two unsaved instances, the result is true.
        return this.idFormaQuitacao == null ? other.idFormaQuitacao == null : this.idFormaQuitacao.equals(other.idFormaQuitacao);
    }

    @Override
    public String toString() {
        return "com.rallato.model.FormaQuitacao[ idFormaQuitacao=" + idFormaQuitacao + " ]";
    }
}
