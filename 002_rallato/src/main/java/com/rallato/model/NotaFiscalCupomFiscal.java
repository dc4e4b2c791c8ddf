/*
 * Maps one row of nota_fiscal_cupom_fiscal, which links a CupomFiscal to NotaSaida rows through
 * two separate foreign keys and records an import date. The database generates the Integer key, so
 * a new instance keeps a null id until its row is inserted. equals and hashCode rest only on that
 * id, and toString prints only the id, so none of the three reads an association.
 */
package com.rallato.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@Table(name = "nota_fiscal_cupom_fiscal")
@XmlRootElement
@Cacheable(false)
public class NotaFiscalCupomFiscal implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * With IDENTITY generation the key comes from the database's identity column, so the id stays
     * null until the provider inserts the row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_nota_fiscal_cupom_fiscal")
    private Integer idNotaFiscalCupomFiscal;
    /**
     * The DATE temporal type stores only the calendar day, so any time of day in the Date is
     * dropped on save.
     */
    @Column(name = "dt_importacao")
    @Temporal(TemporalType.DATE)
    private Date dtImportacao;
    /**
     * Lazy fetch loads the CupomFiscal on first access. That access needs an open persistence
     * context when the getter is used.
     */
    @JoinColumn(name = "id_cupom_fiscal", referencedColumnName = "id_cupom_fiscal")
    @ManyToOne(fetch = FetchType.LAZY)
    private CupomFiscal idCupomFiscal;
    /**
     * This foreign key and id_nota_fiscal_consumidor both reference id_nota_saida, so one row can
     * point at two different NotaSaida records.
     */
    @JoinColumn(name = "id_nota_fiscal", referencedColumnName = "id_nota_saida")
    @ManyToOne(fetch = FetchType.LAZY)
    private NotaSaida idNotaFiscal;
    /**
     * Unlike idNotaFiscal, this association uses the ManyToOne default of eager fetching, so
     * loading this row also loads that NotaSaida.
     */
    @JoinColumn(name = "id_nota_fiscal_consumidor", referencedColumnName = "id_nota_saida")
    @ManyToOne
    private NotaSaida idNotaFiscalConsumidor;

    public NotaFiscalCupomFiscal() {
    }

    /**
     * Sets only the key, which is all that equals and hashCode look at when matching a stored row
     * with that id.
     */
    public NotaFiscalCupomFiscal(Integer idNotaFiscalCupomFiscal) {
        this.idNotaFiscalCupomFiscal = idNotaFiscalCupomFiscal;
    }

    public Integer getIdNotaFiscalCupomFiscal() {
        return idNotaFiscalCupomFiscal;
    }

    public void setIdNotaFiscalCupomFiscal(Integer idNotaFiscalCupomFiscal) {
        this.idNotaFiscalCupomFiscal = idNotaFiscalCupomFiscal;
    }

    public Date getDtImportacao() {
        return dtImportacao;
    }

    public void setDtImportacao(Date dtImportacao) {
        this.dtImportacao = dtImportacao;
    }

    public CupomFiscal getIdCupomFiscal() {
        return idCupomFiscal;
    }

    public void setIdCupomFiscal(CupomFiscal idCupomFiscal) {
        this.idCupomFiscal = idCupomFiscal;
    }

    public NotaSaida getIdNotaFiscal() {
        return idNotaFiscal;
    }

    public void setIdNotaFiscal(NotaSaida idNotaFiscal) {
        this.idNotaFiscal = idNotaFiscal;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42 and a null id hashes to
        // 0.
        int hash = 0;
        hash += (idNotaFiscalCupomFiscal != null ? idNotaFiscalCupomFiscal.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof NotaFiscalCupomFiscal)) {
            return false;
        }
        NotaFiscalCupomFiscal other = (NotaFiscalCupomFiscal) object;
        // Ids are compared with Integer.equals, which compares by value. Id 5 therefore equals 5
        // even across distinct Integer objects, and a null id on this side paired with a set id on
        // the other gives false.
        if ((this.idNotaFiscalCupomFiscal == null && other.idNotaFiscalCupomFiscal != null) || (this.idNotaFiscalCupomFiscal != null && !this.idNotaFiscalCupomFiscal.equals(other.idNotaFiscalCupomFiscal))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "com.olivet.model.NotaFiscalCupomFiscal[ idNotaFiscalCupomFiscal=" + idNotaFiscalCupomFiscal + " ]";
    }

    public NotaSaida getIdNotaFiscalConsumidor() {
        return idNotaFiscalConsumidor;
    }

    public void setIdNotaFiscalConsumidor(NotaSaida idNotaFiscalConsumidor) {
        this.idNotaFiscalConsumidor = idNotaFiscalConsumidor;
    }
    
}
