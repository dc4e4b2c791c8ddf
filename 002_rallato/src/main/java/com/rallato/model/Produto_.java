/*
 * Static JPA metamodel for the Produto entity. Each public static field stands for one persistent
 * attribute, typed by owner and value, so Criteria queries and paths such as
 * root.get(Produto_.descricao) are checked at compile time. The JPA provider assigns the fields
 * when the persistence unit is initialised, and they stay null before that. This is why they are
 * volatile and must not be read during class loading. Field names and types must match the
 * attributes of Produto exactly.
 */
package com.rallato.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Produto.class)
public class Produto_ { 

    /**
     * BigDecimal attributes such as precoBalcao and preco take BigDecimal operands in Criteria
     * arithmetic and comparisons, e.g. cb.greaterThan(root.get(Produto_.preco), BigDecimal.ZERO).
     */
    public static volatile SingularAttribute<Produto, BigDecimal> precoBalcao;
    public static volatile SingularAttribute<Produto, String> observacao;
    /**
     * compiscao is a String attribute named exactly as spelled in Produto. Renaming it there needs
     * the same rename here.
     */
    public static volatile SingularAttribute<Produto, String> compiscao;
    /**
     * Boolean attributes like sistema can serve directly as predicates through cb.isTrue. That
     * predicate keeps rows where the column is true and excludes rows where it is null.
     */
    public static volatile SingularAttribute<Produto, Boolean> sistema;
    public static volatile SingularAttribute<Produto, String> modoCapturaBalanca;
    public static volatile SingularAttribute<Produto, Integer> incrementalPromocional;
    /**
     * Date attributes such as dtContagem take Date parameters. How much of the value is stored
     * depends on the Temporal mapping in Produto.
     */
    public static volatile SingularAttribute<Produto, Date> dtContagem;
    public static volatile SingularAttribute<Produto, Boolean> contado;
    /**
     * Attributes typed with another entity, such as idNaturezaReceita and idTributo, are
     * single-valued associations. root.join(Produto_.idTributo) follows one of them to the related
     * table.
     */
    public static volatile SingularAttribute<Produto, NaturezaReceita> idNaturezaReceita;
    public static volatile SingularAttribute<Produto, Tributo> idTributo;
    public static volatile SingularAttribute<Produto, BigDecimal> preco;
    public static volatile SingularAttribute<Produto, Boolean> balanca;
    public static volatile SingularAttribute<Produto, String> evento;
    /**
     * This idProduto is an Integer value attribute, whereas the idProduto attributes of Producao_
     * and ProducaoItem_ are Produto associations. A query going from those to this key uses
     * path.get(Produto_.idProduto).
     */
    public static volatile SingularAttribute<Produto, Integer> idProduto;
    public static volatile SingularAttribute<Produto, String> fichaTecnica;
    /**
     * idEmpresa links a Produto to an Empresa, the same entity Producao and ProducaoItem link to.
     * Criteria code can therefore compare the idEmpresa paths on both sides.
     */
    public static volatile SingularAttribute<Produto, Empresa> idEmpresa;
    public static volatile SingularAttribute<Produto, BigDecimal> quantidade;
    public static volatile SingularAttribute<Produto, BigDecimal> taraBalanca;
    public static volatile SingularAttribute<Produto, String> utilizacao;
    public static volatile SingularAttribute<Produto, String> regraEstoque;
    public static volatile SingularAttribute<Produto, String> areaUtilizacaoAtivo;
    /**
     * The other associations are idTributoPisCofins here, idCest, idUnidade, idNcm and
     * idUnidadeSaida. idUnidade and idUnidadeSaida both target Unidade, so a query that needs both
     * must make two separate joins.
     */
    public static volatile SingularAttribute<Produto, Tributopiscofins> idTributoPisCofins;
    public static volatile SingularAttribute<Produto, Boolean> composto;
    public static volatile SingularAttribute<Produto, BigDecimal> ajusteCreditoPresumido;
    public static volatile SingularAttribute<Produto, Date> dtAlteracao;
    public static volatile SingularAttribute<Produto, BigDecimal> custoMedio;
    public static volatile SingularAttribute<Produto, String> codigoBalanca;
    public static volatile SingularAttribute<Produto, Boolean> incideTaxaServico;
    public static volatile SingularAttribute<Produto, String> tipoPizza;
    public static volatile SingularAttribute<Produto, String> descricao;
    public static volatile SingularAttribute<Produto, Cest> idCest;
    public static volatile SingularAttribute<Produto, String> sobre;
    public static volatile SingularAttribute<Produto, Boolean> permiteVendaFracionada;
    public static volatile SingularAttribute<Produto, String> foto;
    public static volatile SingularAttribute<Produto, String> impressaoDestino;
    public static volatile SingularAttribute<Produto, String> codBarra;
    public static volatile SingularAttribute<Produto, Unidade> idUnidade;
    public static volatile SingularAttribute<Produto, BigDecimal> estoqueInicioFisco;
    public static volatile SingularAttribute<Produto, String> descricaoPdv;
    public static volatile SingularAttribute<Produto, Boolean> valorIncideMontagem;
    public static volatile SingularAttribute<Produto, BigDecimal> valorMinimo;
    public static volatile SingularAttribute<Produto, BigDecimal> estoqueMin;
    public static volatile SingularAttribute<Produto, String> fotoMobile;
    public static volatile SingularAttribute<Produto, Boolean> desativado;
    public static volatile SingularAttribute<Produto, Boolean> valorMontagemIncidem;
    public static volatile SingularAttribute<Produto, String> balancaPesagem;
    public static volatile SingularAttribute<Produto, BigDecimal> precoDelivery;
    public static volatile SingularAttribute<Produto, BigDecimal> estoqueMax;
    public static volatile SingularAttribute<Produto, BigDecimal> percentualFracionada;
    public static volatile SingularAttribute<Produto, Ncm> idNcm;
    public static volatile SingularAttribute<Produto, Boolean> vende;
    public static volatile SingularAttribute<Produto, Boolean> movimentaEstoque;
    public static volatile SingularAttribute<Produto, BigDecimal> estoque;
    public static volatile SingularAttribute<Produto, Boolean> regraPromocao;
    public static volatile SingularAttribute<Produto, BigDecimal> custo;
    public static volatile SingularAttribute<Produto, BigDecimal> preco2;
    /**
     * Integer attributes such as numeroSabores, numeroFatias and validade accept numeric Criteria
     * functions, e.g. cb.sum over an Integer path.
     */
    public static volatile SingularAttribute<Produto, Integer> numeroSabores;
    public static volatile SingularAttribute<Produto, String> manualProducao;
    public static volatile SingularAttribute<Produto, Unidade> idUnidadeSaida;
    public static volatile SingularAttribute<Produto, String> tipoItemSped;
    public static volatile SingularAttribute<Produto, Boolean> adicionalPizza;
    public static volatile SingularAttribute<Produto, Date> dtCadastro;
    public static volatile SingularAttribute<Produto, Boolean> composicao;
    public static volatile SingularAttribute<Produto, String> tempoProducao;
    public static volatile SingularAttribute<Produto, Integer> numeroFatias;
    public static volatile SingularAttribute<Produto, BigDecimal> mvaAjustado;
    public static volatile SingularAttribute<Produto, Integer> validade;
    public static volatile SingularAttribute<Produto, Boolean> promocional;
    public static volatile SingularAttribute<Produto, String> tamanhoPizza;
    public static volatile SingularAttribute<Produto, String> ocorrencia;
    public static volatile SingularAttribute<Produto, String> impressoraSecundaria;
    public static volatile SingularAttribute<Produto, Boolean> inativo;
    public static volatile SingularAttribute<Produto, String> referencia;
    /**
     * Field order carries no meaning, because the provider binds each field by its name.
     */
    public static volatile SingularAttribute<Produto, BigDecimal> fatorConversao;

}
