/*
 * Holds a supplier id, a note number and an amount, and defines identity by the supplier and note
 * pair alone, so valor is ignored when instances are compared or hashed.
 */
package com.rallato.dto;

import java.math.BigDecimal;
import java.util.Objects;

public class FornecedorStRetido {

    private Integer idFornecedor;
    private BigDecimal valor = BigDecimal.ZERO;
    private String numeroNota;

    public FornecedorStRetido(Integer idFornecedor, BigDecimal valor, String numeroNota) {
        this.idFornecedor = idFornecedor;
        this.valor = valor;
        this.numeroNota = numeroNota;
    }

    public FornecedorStRetido(){

    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FornecedorStRetido that = (FornecedorStRetido) o;
        // Two entries for the same supplier and note with different valor count as equal, so a
        // hash set keeps only the first one; changing idFornecedor or numeroNota after insertion
        // changes the hash.
        return Objects.equals(idFornecedor, that.idFornecedor) && Objects.equals(numeroNota, that.numeroNota);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idFornecedor, numeroNota);
    }

    public Integer getIdFornecedor() {
        return idFornecedor;
    }

    public BigDecimal getValor() {
        return valor;
    }

    public String getNumeroNota() {
        return numeroNota;
    }

    public void setIdFornecedor(Integer idFornecedor) {
        this.idFornecedor = idFornecedor;
    }

    public void setValor(BigDecimal valor) {
        this.valor = valor;
    }

    public void setNumeroNota(String numeroNota) {
        this.numeroNota = numeroNota;
    }
}
