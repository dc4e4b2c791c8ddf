/*
 * Maps one row of the reducao_z table to a JPA entity that JAXB can also write as an XML root
 * element. The database assigns idReducaoZ on insert, and equals and hashCode look only at that
 * key. Eight text, date and amount columns are required by Bean Validation. The three many-to-one
 * links to IdentificacaoEcf, Empresa and Usuario must be filled before insert. The Totalizador
 * rows that point here are reached through totalizadorList, whose foreign key the Totalizador side
 * owns.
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "reducao_z")
@XmlRootElement
@Cacheable(false)
public class ReducaoZ implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY means the database fills this column on insert; the field stays null from
     * construction until the entity is persisted and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_reducao_z")
    private Integer idReducaoZ;
    @Size(max = 50)
    @Column(name = "gnf")
    private String gnf;
    @Size(max = 50)
    @Column(name = "cfc")
    private String cfc;
    /**
     * crz, coo, cro, cooInicial and cooFinal must each hold 1 to 50 characters; being text, they
     * compare and sort character by character, so "9" comes after "10".
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "crz")
    private String crz;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "coo")
    private String coo;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "cro")
    private String cro;
    @Size(max = 50)
    @Column(name = "ccf")
    private String ccf;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "coo_inicial")
    private String cooInicial;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 50)
    @Column(name = "coo_final")
    private String cooFinal;
    /**
     * TemporalType.DATE keeps only the calendar day; any time of day set in this Date is not
     * stored.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "dt_movimento")
    @Temporal(TemporalType.DATE)
    private Date dtMovimento;
    /**
     * dtEmissao keeps only the day and hrEmissa only the time of day, in two separate columns, so
     * a full instant has to be combined from both.
     */
    @Column(name = "dt_emissao")
    @Temporal(TemporalType.DATE)
    private Date dtEmissao;
    @Column(name = "hr_emissa")
    @Temporal(TemporalType.TIME)
    private Date hrEmissa;
    /**
     * Amounts are declared with precision 15 and scale 2: up to 13 digits before the point and 2
     * after, so 1234.5 is stored as 1234.50.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "venda_bruta", precision = 15, scale = 2)
    private BigDecimal vendaBruta;
    @Column(name = "grande_total_inicial", precision = 15, scale = 2)
    private BigDecimal grandeTotalInicial;
    @Basic(optional = false)
    @NotNull
    @Column(name = "grande_total", precision = 15, scale = 2)
    private BigDecimal grandeTotal;
    @Size(max = 50)
    @Column(name = "CRZ_restantes")
    private String cRZrestantes;
    @Column(name = "dt_alteracao")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtAlteracao;
    /**
     * Boolean wrapper, so the column may hold null as a third state besides true and false.
     */
    @Column(name = "sistema")
    private Boolean sistema;
    /**
     * Inverse side of Totalizador.idReducaoZ: only that field writes the foreign key, so adding a
     * Totalizador to this list without setting its idReducaoZ saves no link.
     */
    @OneToMany(mappedBy = "idReducaoZ")
    private List<Totalizador> totalizadorList;
    /**
     * optional = false on this link and the next two means each must reference an existing row
     * before the entity is inserted.
     */
    @JoinColumn(name = "id_ecf", referencedColumnName = "id_identificacao_ecf")
    @ManyToOne(optional = false)
    private IdentificacaoEcf idEcf;
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    private Empresa idEmpresa;
    @JoinColumn(name = "id_usuario", referencedColumnName = "id_usuario")
    @ManyToOne(optional = false)
    private Usuario idUsuario;

    public ReducaoZ() {
    }

    /**
     * Builds an instance holding only the key, which is enough for equals and hashCode because
     * they look at nothing else.
     */
    public ReducaoZ(Integer idReducaoZ) {
        this.idReducaoZ = idReducaoZ;
    }

    public ReducaoZ(Integer idReducaoZ, String crz, String coo, String cro, String cooInicial, String cooFinal, Date dtMovimento, BigDecimal vendaBruta, BigDecimal grandeTotal) {
        this.idReducaoZ = idReducaoZ;
        this.crz = crz;
        this.coo = coo;
        this.cro = cro;
        this.cooInicial = cooInicial;
        this.cooFinal = cooFinal;
        this.dtMovimento = dtMovimento;
        this.vendaBruta = vendaBruta;
        this.grandeTotal = grandeTotal;
    }

    public Integer getIdReducaoZ() {
        return idReducaoZ;
    }

    public void setIdReducaoZ(Integer idReducaoZ) {
        this.idReducaoZ = idReducaoZ;
    }

    public String getGnf() {
        return gnf;
    }

    public void setGnf(String gnf) {
        this.gnf = gnf;
    }

    public String getCfc() {
        return cfc;
    }

    public void setCfc(String cfc) {
        this.cfc = cfc;
    }

    public String getCrz() {
        return crz;
    }

    public void setCrz(String crz) {
        this.crz = crz;
    }

    public String getCoo() {
        return coo;
    }

    public void setCoo(String coo) {
        this.coo = coo;
    }

    public String getCro() {
        return cro;
    }

    public void setCro(String cro) {
        this.cro = cro;
    }

    public String getCcf() {
        return ccf;
    }

    public void setCcf(String ccf) {
        this.ccf = ccf;
    }

    public String getCooInicial() {
        return cooInicial;
    }

    public void setCooInicial(String cooInicial) {
        this.cooInicial = cooInicial;
    }

    public String getCooFinal() {
        return cooFinal;
    }

    public void setCooFinal(String cooFinal) {
        this.cooFinal = cooFinal;
    }

    public Date getDtMovimento() {
        return dtMovimento;
    }

    public void setDtMovimento(Date dtMovimento) {
        this.dtMovimento = dtMovimento;
    }

    public Date getDtEmissao() {
        return dtEmissao;
    }

    public void setDtEmissao(Date dtEmissao) {
        this.dtEmissao = dtEmissao;
    }

    public Date getHrEmissa() {
        return hrEmissa;
    }

    public void setHrEmissa(Date hrEmissa) {
        this.hrEmissa = hrEmissa;
    }

    public BigDecimal getVendaBruta() {
        return vendaBruta;
    }

    public void setVendaBruta(BigDecimal vendaBruta) {
        this.vendaBruta = vendaBruta;
    }

    public BigDecimal getGrandeTotalInicial() {
        return grandeTotalInicial;
    }

    public void setGrandeTotalInicial(BigDecimal grandeTotalInicial) {
        this.grandeTotalInicial = grandeTotalInicial;
    }

    public BigDecimal getGrandeTotal() {
        return grandeTotal;
    }

    public void setGrandeTotal(BigDecimal grandeTotal) {
        this.grandeTotal = grandeTotal;
    }

    public String getCRZrestantes() {
        return cRZrestantes;
    }

    public void setCRZrestantes(String cRZrestantes) {
        this.cRZrestantes = cRZrestantes;
    }

    public Date getDtAlteracao() {
        return dtAlteracao;
    }

    public void setDtAlteracao(Date dtAlteracao) {
        this.dtAlteracao = dtAlteracao;
    }

    public Boolean getSistema() {
        return sistema;
    }

    public void setSistema(Boolean sistema) {
        this.sistema = sistema;
    }

    @XmlTransient
    public List<Totalizador> getTotalizadorList() {
        return totalizadorList;
    }

    public void setTotalizadorList(List<Totalizador> totalizadorList) {
        this.totalizadorList = totalizadorList;
    }

    public IdentificacaoEcf getIdEcf() {
        return idEcf;
    }

    public void setIdEcf(IdentificacaoEcf idEcf) {
        this.idEcf = idEcf;
    }

    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public Usuario getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Usuario idUsuario) {
        this.idUsuario = idUsuario;
    }

    /**
     * Uses only the key's hash, or 0 when the key is null; for idReducaoZ = 42 the result is 42,
     * which matches equals, since it also compares only the key.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idReducaoZ != null ? idReducaoZ.hashCode() : 0);
        return hash;
    }

    /**
     * Equality follows the key alone: two instances with idReducaoZ 42 are equal whatever their
     * other fields hold, and any object that is not a ReducaoZ, null included, gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ReducaoZ)) {
            return false;
        }
        ReducaoZ other = (ReducaoZ) object;
        if ((this.idReducaoZ == null && other.idReducaoZ != null) || (this.idReducaoZ != null && !this.idReducaoZ.equals(other.idReducaoZ))) {
            return false;
        }
        return true;
    }

    /**
     * Only the key goes into the text, so printing never touches the lazy list or the linked
     * entities.
     */
    @Override
    public String toString() {
        return "com.rallato.model.ReducaoZ[ idReducaoZ=" + idReducaoZ + " ]";
    }
    
}
