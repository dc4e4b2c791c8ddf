/*
 * JPA entity for the tributopiscofins table: a codigo and a descricao, plus a CST code as text and
 * a rate as BigDecimal for PIS and for COFINS, each on entrada and on saida. Accessors are
 * partial: some fields have only a getter, some only a setter, and codigo and descricao have
 * neither, so the provider reaches every field directly. Identity rests on the generated id alone.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Kept out of the shared cache so each read reflects the database. JAXB can marshal it as a root
 * element.
 */
@Entity
@Table(name = "tributopiscofins")
@XmlRootElement
@Cacheable(false)
public class Tributopiscofins implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Null until the database assigns it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_tributo_pis_cofins")
    private Integer idTributoPisCofins;
    @Column(name = "codigo")
    private String codigo;
    @Column(name = "descricao")
    private String descricao;
    @Column(name = "cst_pis_entrada")
    private String cstPisEntrada;
    @Column(name = "cst_cofins_entrada")
    private String cstCofinsEntrada;
    @Column(name = "cst_pis_saida")
    private String cstPisSaida;
    @Column(name = "cst_cofins_saida")
    private String cstCofinsSaida;
    /**
     * Rate columns are declared with precision 15 and scale 2: up to 13 digits before the point
     * and 2 after, such as 1.65 or 7.60.
     */
    @Column(name = "aliquita_pis_entrada", precision = 15, scale = 2)
    private BigDecimal aliquitaPisEntrada;
    @Column(name = "aliquota_cofins_entrada", precision = 15, scale = 2)
    private BigDecimal aliquotaCofinsEntrada;
    @Column(name = "aliquota_pist_saida", precision = 15, scale = 2)
    private BigDecimal aliquotaPistSaida;
    @Column(name = "aliquota_cofins_saida", precision = 15, scale = 2)
    private BigDecimal aliquotaCofinsSaida;

    public Tributopiscofins() {
    }

    public Integer getIdTributoPisCofins() {
        return idTributoPisCofins;
    }

    public String getCstPisEntrada() {
        return cstPisEntrada;
    }

    public void setCstPisEntrada(String cstPisEntrada) {
        this.cstPisEntrada = cstPisEntrada;
    }

    public void setCstCofinsEntrada(String cstCofinsEntrada) {
        this.cstCofinsEntrada = cstCofinsEntrada;
    }

    public String getCstPisSaida() {
        return cstPisSaida;
    }

    public void setCstPisSaida(String cstPisSaida) {
        this.cstPisSaida = cstPisSaida;
    }

    public String getCstCofinsSaida() {
        return cstCofinsSaida;
    }

    public void setCstCofinsSaida(String cstCofinsSaida) {
        this.cstCofinsSaida = cstCofinsSaida;
    }

    public BigDecimal getAliquitaPisEntrada() {
        return aliquitaPisEntrada;
    }

    public BigDecimal getAliquotaCofinsEntrada() {
        return aliquotaCofinsEntrada;
    }

    public BigDecimal getAliquotaPistSaida() {
        return aliquotaPistSaida;
    }

    public void setAliquotaPistSaida(BigDecimal aliquotaPistSaida) {
        this.aliquotaPistSaida = aliquotaPistSaida;
    }

    public BigDecimal getAliquotaCofinsSaida() {
        return aliquotaCofinsSaida;
    }

    public void setAliquotaCofinsSaida(BigDecimal aliquotaCofinsSaida) {
        this.aliquotaCofinsSaida = aliquotaCofinsSaida;
    }

    /**
     * Zero while the id is null, then the id's hash, so the value changes once the row is saved.
     */
    @Override
    public int hashCode() {
        return idTributoPisCofins != null ? idTributoPisCofins.hashCode() : 0;
    }

    /**
     * Two rows without an id compare equal to each other. Once ids exist, equality is by id alone.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Tributopiscofins)) {
            return false;
        }
        Tributopiscofins other = (Tributopiscofins) object;
        return this.idTributoPisCofins == null ? other.idTributoPisCofins == null : this.idTributoPisCofins.equals(other.idTributoPisCofins);
    }

    @Override
    public String toString() {
        return "com.rallato.model.Tributopiscofins[ idTributoPisCofins=" + idTributoPisCofins + " ]";
    }
}
