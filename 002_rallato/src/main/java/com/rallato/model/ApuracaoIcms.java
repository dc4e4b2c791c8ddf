/*
 * Holds one ICMS assessment period for a single uf: start and end dates plus the saldoCredorIcms
 * and saldoCredorIcmsSt amounts, kept in apuracao_icms. Unlike the other entities here it has no
 * relationships. The five-value constructor builds an unsaved row, and the database supplies the
 * key on insert.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "apuracao_icms")
@XmlRootElement
@NamedQueries({
    // findAll returns every period row with no ordering; picking the latest period per uf needs a
    // separate query.
    @NamedQuery(name = "ApuracaoIcms.findAll", query = "SELECT a FROM ApuracaoIcms a")})
public class ApuracaoIcms implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_apuracao_icms")
    private Integer idApuracaoIcms;
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_fim")
    @Temporal(TemporalType.DATE)
    private Date dtFim;
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_ini")
    @Temporal(TemporalType.DATE)
    private Date dtIni;
    @Basic(optional = false)
    @NotNull
    @Column(name = "uf")
    private String uf;
    @Basic(optional = false)
    @NotNull
    @Column(name = "saldo_credor_icms", precision = 15, scale = 2)
    private BigDecimal saldoCredorIcms;
    @Basic(optional = false)
    @NotNull
    @Column(name = "saldo_credor_icms_st", precision = 15, scale = 2)
    private BigDecimal saldoCredorIcmsSt;

    public ApuracaoIcms() {
    }

    public ApuracaoIcms(Integer idApuracaoIcms) {
        this.idApuracaoIcms = idApuracaoIcms;
    }

    // Takes every column but the id, which stays null until the database assigns it.
    public ApuracaoIcms(Date dtFim, Date dtIni, String uf, BigDecimal saldoCredorIcms, BigDecimal saldoCredorIcmsSt) {
        this.dtFim = dtFim;
        this.dtIni = dtIni;
        this.uf = uf;
        this.saldoCredorIcms = saldoCredorIcms;
        this.saldoCredorIcmsSt = saldoCredorIcmsSt;
    }

    public Integer getIdApuracaoIcms() {
        return idApuracaoIcms;
    }

    public void setIdApuracaoIcms(Integer idApuracaoIcms) {
        this.idApuracaoIcms = idApuracaoIcms;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }
    
    public Date getDtFim() {
        return dtFim;
    }

    public void setDtFim(Date dtFim) {
        this.dtFim = dtFim;
    }

    public Date getDtIni() {
        return dtIni;
    }

    public void setDtIni(Date dtIni) {
        this.dtIni = dtIni;
    }

    public BigDecimal getSaldoCredorIcms() {
        // Replaces a null balance with BigDecimal.ZERO in the field itself, so after one call the
        // entity holds 0 rather than null.
        if (saldoCredorIcms == null) {
            saldoCredorIcms = BigDecimal.ZERO;
        }
        return saldoCredorIcms;
    }

    public void setSaldoCredorIcms(BigDecimal saldoCredorIcms) {
        this.saldoCredorIcms = saldoCredorIcms;
    }

    public BigDecimal getSaldoCredorIcmsSt() {
        // Returns the stored value as it is, null included.
        return saldoCredorIcmsSt;
    }

    public void setSaldoCredorIcmsSt(BigDecimal saldoCredorIcmsSt) {
        this.saldoCredorIcmsSt = saldoCredorIcmsSt;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the id hash to 0, so an id of 3 gives 3 and a null id gives 0, consistent with
        // equals.
        hash += (idApuracaoIcms != null ? idApuracaoIcms.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ApuracaoIcms)) {
            return false;
        }
        ApuracaoIcms other = (ApuracaoIcms) object;
        // False when only this id is null or when the ids differ by Integer.equals; otherwise
        // equal, whatever the dates, uf or balances.
        if ((this.idApuracaoIcms == null && other.idApuracaoIcms != null) || (this.idApuracaoIcms != null && !this.idApuracaoIcms.equals(other.idApuracaoIcms))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the class name and id, not the period or the balances.
        return "com.rallato.model.ApuracaoIcms[ idApuracaoIcms=" + idApuracaoIcms + " ]";
    }
    
}
