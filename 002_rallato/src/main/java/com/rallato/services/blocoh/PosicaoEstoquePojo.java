package com.rallato.services.blocoh;

import com.rallato.model.Produto;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Classe POJO para representar a posição de estoque na tabela
 * Adaptada para trabalhar com produtos reais do sistema
 */
public class PosicaoEstoquePojo {
    
    private Date ultimaMovimentacao;
    private String descricaoProduto;
    private String codItem;
    private String unidade;
    private BigDecimal estoque;
    private BigDecimal custo;
    private BigDecimal valorTotal;

    private Produto produto;
    
    // Construtor adaptado para trabalhar com produtos reais
    public PosicaoEstoquePojo(Object[] ep, BigDecimal vlInv, Produto produto) {
        this.ultimaMovimentacao = (Date)ep[0];
        this.descricaoProduto = ep[1] != null ? ep[1].toString() : "";
        this.codItem = ep[2].toString();
        // The unit is always UN, whatever the product holds.
        this.unidade = "UN"; // Fixo
        // When the cost is null, vlInv is used, and vlInv may itself be null.
        this.custo = ep[3] != null ? (BigDecimal)ep[3] : vlInv; // Se custo for nulo, usa o valor informado
        this.estoque = ep[4] != null ? (BigDecimal)ep[4] : BigDecimal.ZERO;
        // The total is taken as given and is not recomputed from stock times cost.
        this.valorTotal = ep[5] != null ? (BigDecimal)ep[5] : BigDecimal.ZERO;
        this.produto = produto; // Referência ao Produto real
    }
    
    // Getters
    public Date getUltimaMovimentacao() { return ultimaMovimentacao; }
    public String getDescricaoProduto() { return descricaoProduto; }
    public String getCodItem() { return codItem; }
    public String getUnidade() { return unidade; }
    public BigDecimal getEstoque() { return estoque; }
    public BigDecimal getCusto() { return custo; }
    public BigDecimal getValorTotal() { return valorTotal; }
    public BigDecimal getCustoUnitario() { return getCusto(); } // Alias de getCusto
    /**
     * The Posicao-named getter and setter and the plain ones share the same produto field.
     */
    public Produto getProdutoPosicao() { return produto; }
    
    // Setters
    public void setProdutoPosicao(Produto produto) { this.produto = produto; }
    public Produto getProduto() { return produto; }
    public void setProduto(Produto produto) { this.produto = produto; }
    
    // Classe aninhada com o nome da unidade de saída
    public static class UnidadeSaida {
        private String nome;
        
        public UnidadeSaida(String nome) {
            this.nome = nome;
        }
        
        public String getNome() { 
            return nome; 
        }
    }
}
