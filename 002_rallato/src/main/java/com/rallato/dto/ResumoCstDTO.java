/*
 * Accumulates, for one CST, a running count of items and four BigDecimal totals: PIS base and
 * value, and COFINS base and value. A caller creates one instance per CST and then calls adicionar
 * once per item. The getters read the accumulated figures. The setters overwrite them directly,
 * bypassing that accumulation.
 */
package com.rallato.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class ResumoCstDTO implements Serializable {

    private String cst;
    private Long quantidade;
    private BigDecimal baseTotalPis;
    private BigDecimal valorTotalPis;
    private BigDecimal baseTotalCofins;
    private BigDecimal valorTotalCofins;

    /**
     * The count starts at 0 and every total at zero, so adicionar can add to them straight away.
     */
    public ResumoCstDTO(String cst) {
        this.cst = cst;
        this.quantidade = 0L;
        this.baseTotalPis = BigDecimal.ZERO;
        this.valorTotalPis = BigDecimal.ZERO;
        this.baseTotalCofins = BigDecimal.ZERO;
        this.valorTotalCofins = BigDecimal.ZERO;
    }

    /**
     * Counts the call even when all four amounts are null, treating each null as zero. Example: on
     * a fresh object, adicionar(100, 1.65, null, 7.60) leaves quantidade 1, PIS base 100, PIS
     * value 1.65, COFINS base 0 and COFINS value 7.60.
     */
    public void adicionar(BigDecimal basePis, BigDecimal valorPis, BigDecimal baseCofins, BigDecimal valorCofins) {
        this.quantidade++;
        this.baseTotalPis = this.baseTotalPis.add(basePis != null ? basePis : BigDecimal.ZERO);
        this.valorTotalPis = this.valorTotalPis.add(valorPis != null ? valorPis : BigDecimal.ZERO);
        this.baseTotalCofins = this.baseTotalCofins.add(baseCofins != null ? baseCofins : BigDecimal.ZERO);
        this.valorTotalCofins = this.valorTotalCofins.add(valorCofins != null ? valorCofins : BigDecimal.ZERO);
    }

    public String getCst() {
        return cst;
    }

    public void setCst(String cst) {
        this.cst = cst;
    }

    public Long getQuantidade() {
        return quantidade;
    }

    /**
     * A null passed here or to any total setter below makes the next adicionar throw
     * NullPointerException, because that method unboxes quantidade and calls add on each stored
     * total.
     */
    public void setQuantidade(Long quantidade) {
        this.quantidade = quantidade;
    }

    public BigDecimal getBaseTotalPis() {
        return baseTotalPis;
    }

    public void setBaseTotalPis(BigDecimal baseTotalPis) {
        this.baseTotalPis = baseTotalPis;
    }

    public BigDecimal getValorTotalPis() {
        return valorTotalPis;
    }

    public void setValorTotalPis(BigDecimal valorTotalPis) {
        this.valorTotalPis = valorTotalPis;
    }

    public BigDecimal getBaseTotalCofins() {
        return baseTotalCofins;
    }

    public void setBaseTotalCofins(BigDecimal baseTotalCofins) {
        this.baseTotalCofins = baseTotalCofins;
    }

    public BigDecimal getValorTotalCofins() {
        return valorTotalCofins;
    }

    public void setValorTotalCofins(BigDecimal valorTotalCofins) {
        this.valorTotalCofins = valorTotalCofins;
    }
}
