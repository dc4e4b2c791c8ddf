/*
 * Records one change to a registration: which field changed, the date, the previous content and
 * the required Usuario behind it, stored in alteracoes_cadastros. The provider fills the fields
 * through the annotations, and bean validation checks the NotNull and Size limits before a write.
 * Equality and hashing use only the generated key.
 */
package com.rallato.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "alteracoes_cadastros")
@XmlRootElement
@NamedQueries({
    // findAll returns every change row unfiltered and unordered; a history per user or per field
    // needs its own query.
    @NamedQuery(name = "AlteracoesCadastros.findAll", query = "SELECT a FROM AlteracoesCadastros a")})
public class AlteracoesCadastros implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_alteracao_cadastros")
    private Integer idAlteracaoCadastros;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 255)
    @Column(name = "campo")
    private String campo;
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_alteracao")
    @Temporal(TemporalType.DATE)
    private Date dtAlteracao;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 255)
    @Column(name = "conteudo_anterior")
    private String conteudoAnterior;
    @JoinColumn(name = "id_usuario", referencedColumnName = "id_usuario")
    @ManyToOne(optional = false)
    private Usuario idUsuario;

    public AlteracoesCadastros() {
    }

    public AlteracoesCadastros(Integer idAlteracaoCadastros) {
        this.idAlteracaoCadastros = idAlteracaoCadastros;
    }

    // Sets every column except the user; idUsuario stays null here and has to be set before
    // persisting, because the join is not optional.
    public AlteracoesCadastros(Integer idAlteracaoCadastros, String campo, Date dtAlteracao, String conteudoAnterior) {
        this.idAlteracaoCadastros = idAlteracaoCadastros;
        this.campo = campo;
        this.dtAlteracao = dtAlteracao;
        this.conteudoAnterior = conteudoAnterior;
    }

    public Integer getIdAlteracaoCadastros() {
        return idAlteracaoCadastros;
    }

    public void setIdAlteracaoCadastros(Integer idAlteracaoCadastros) {
        this.idAlteracaoCadastros = idAlteracaoCadastros;
    }

    public String getCampo() {
        return campo;
    }

    public void setCampo(String campo) {
        this.campo = campo;
    }

    public Date getDtAlteracao() {
        return dtAlteracao;
    }

    public void setDtAlteracao(Date dtAlteracao) {
        this.dtAlteracao = dtAlteracao;
    }

    public String getConteudoAnterior() {
        return conteudoAnterior;
    }

    public void setConteudoAnterior(String conteudoAnterior) {
        this.conteudoAnterior = conteudoAnterior;
    }

    public Usuario getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Usuario idUsuario) {
        this.idUsuario = idUsuario;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the id hash to 0, so an id of 12 yields 12 and a null id yields 0, matching equals,
        // which compares ids only.
        hash += (idAlteracaoCadastros != null ? idAlteracaoCadastros.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AlteracoesCadastros)) {
            return false;
        }
        AlteracoesCadastros other = (AlteracoesCadastros) object;
        // False when only this id is null or when the set ids differ by Integer.equals; any other
        // case counts as equal.
        if ((this.idAlteracaoCadastros == null && other.idAlteracaoCadastros != null) || (this.idAlteracaoCadastros != null && !this.idAlteracaoCadastros.equals(other.idAlteracaoCadastros))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Uses only the class name and id, so printing never reads the related Usuario.
        return "com.rallato.model.AlteracoesCadastros[ idAlteracaoCadastros=" + idAlteracaoCadastros + " ]";
    }
    
}
