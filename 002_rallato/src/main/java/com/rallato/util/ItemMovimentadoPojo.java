/*
 * Holds one item's values (product, CST, operation value, base, PIS and COFINS rates and amounts,
 * CFOP, type) plus optional RegistroC170 and RegistroC175 objects as a mutable bean. Lombok @Data
 * generates its getters, setters, equals, hashCode and toString over all fields. The two full
 * constructors copy their arguments and derive idNaturezaReceita from the product when one is
 * given.
 */
package com.rallato.util;

import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoC.RegistroC175;
import com.rallato.model.NaturezaReceita;
import com.rallato.model.Produto;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ItemMovimentadoPojo {

    private Produto idProduto;
    private NaturezaReceita idNaturezaReceita;
    private String cstPisCofins;

    private BigDecimal valorOperacao;
    private BigDecimal basCalculoPisCofins;
    private BigDecimal aliquotaPis;
    private BigDecimal aliquotaCofins;

    private BigDecimal valorPis;
    private BigDecimal valorCofins;

    private String tipo;

    private String natBC;

    /**
     * No constructor sets this, so it stays null until its setter is called.
     */
    private Boolean isST;

    private String id;

    /**
     * Stays true with the no-arg and two-argument constructors; the full constructors overwrite it
     * with their argument, even null.
     */
    private Boolean permiteCreditoCFOP = true;

    private String cfop;

    RegistroC170 c170;
    RegistroC175 c175;

    public ItemMovimentadoPojo() {
    }

    /**
     * Leaves every other field null, including idNaturezaReceita, which only the full constructors
     * derive.
     */
    public ItemMovimentadoPojo(Produto idProduto, BigDecimal valorOperacao) {
        this.idProduto = idProduto;
        this.valorOperacao = valorOperacao;

    }

    /**
     * The id argument comes after natBC, so argument order differs from field order; mixing up the
     * adjacent String arguments compiles silently.
     */
    public ItemMovimentadoPojo(Produto idProduto, String cstPisCofins, BigDecimal valorOperacao, BigDecimal basCalculoPisCofins, BigDecimal aliquotaPis, BigDecimal aliquotaCofins, BigDecimal valorPis, BigDecimal valorCofins, String tipo, String natBC, String id, Boolean permiteCreditoCFOP, String cfop) {

        this.id = id;
        this.idProduto = idProduto;
        this.cstPisCofins = cstPisCofins;
        this.valorOperacao = valorOperacao;
        this.basCalculoPisCofins = basCalculoPisCofins;
        this.aliquotaPis = aliquotaPis;
        this.aliquotaCofins = aliquotaCofins;
        this.valorPis = valorPis;
        this.valorCofins = valorCofins;
        this.tipo = tipo;
        this.natBC = natBC;
        this.permiteCreditoCFOP = permiteCreditoCFOP;

        // Copied once at construction; a later setIdProduto does not refresh idNaturezaReceita.
        if (idProduto != null) {
            this.idNaturezaReceita = idProduto.getIdNaturezaReceita();
        }
        this.cfop = cfop;

    }
    
    public ItemMovimentadoPojo(Produto idProduto, String cstPisCofins, BigDecimal valorOperacao, BigDecimal basCalculoPisCofins, BigDecimal aliquotaPis, BigDecimal aliquotaCofins, BigDecimal valorPis, BigDecimal valorCofins, String tipo, String natBC, String id, Boolean permiteCreditoCFOP, String cfop, RegistroC170 c170, RegistroC175 c175) {

        this.id = id;
        this.idProduto = idProduto;
        this.cstPisCofins = cstPisCofins;
        this.valorOperacao = valorOperacao;
        this.basCalculoPisCofins = basCalculoPisCofins;
        this.aliquotaPis = aliquotaPis;
        this.aliquotaCofins = aliquotaCofins;
        this.valorPis = valorPis;
        this.valorCofins = valorCofins;
        this.tipo = tipo;
        this.natBC = natBC;
        this.permiteCreditoCFOP = permiteCreditoCFOP;

        if (idProduto != null) {
            this.idNaturezaReceita = idProduto.getIdNaturezaReceita();
        }
        this.cfop = cfop;
        
        // A null argument leaves the field null, so either object may be omitted.
        if(c170 != null){
            this.c170 = c170;
        }
        
        if(c175 != null){
            this.c175 = c175;
        }

    }
}
