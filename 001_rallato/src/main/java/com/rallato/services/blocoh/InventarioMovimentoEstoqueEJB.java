package com.rallato.services.blocoh;

import com.rallato.conexao.Conexao;
import com.rallato.model.EstoqueProduto;
import com.rallato.model.Produto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.ejb.Stateless;
import javax.persistence.TypedQuery;

/**
 * EJB para operações relacionadas ao movimento de estoque no Bloco H
 * 
 * Responsável por consultar posições de estoque e capturar unidade, NCM
 * e alíquota de ICMS dos produtos
 */
@Stateless
public class InventarioMovimentoEstoqueEJB extends Conexao implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Consulta posições de estoque com base nos parâmetros fornecidos
	 * Uma query para os produtos e uma query por produto para a última posição de estoque
	 */
	public List<PosicaoEstoquePojo> consultarPosicaoEstoque(ParametrosConsultaEstoque parametros,
			ConfiguracaoInventario configuracaoInventario) {
		
		List<PosicaoEstoquePojo> listEstoquePojo = new ArrayList<>();
		
		// Determina a data de referência
		Date dataRef = Optional.ofNullable(configuracaoInventario != null 
				? configuracaoInventario.getDataInventarioPosicao() 
				: null)
				.map(d -> new Date(d.getTime()))
				.orElse(new Date());
		
		System.out.println("[consultarPosicaoEstoque] Data de referência: " + dataRef);

		// Busca os produtos aplicando os filtros
		List<Produto> produtos = buscarProdutosComFiltros(parametros);
		
		System.out.println("[consultarPosicaoEstoque] Total de produtos encontrados: " + produtos.size());

		// Process each product
		for (Produto produto : produtos) {
			// Issues one query per product, so cost grows with the number of products.
			EstoqueProduto estoqueProduto = buscarUltimaPosicaoEstoque(produto.getIdProduto(), dataRef);
			
			if (estoqueProduto != null) {
				BigDecimal qtdEstoque = estoqueProduto.getEstoque();
				if (qtdEstoque != null && qtdEstoque.compareTo(BigDecimal.ZERO) > 0) {
					listEstoquePojo.add(converterParaPosicaoEstoquePojo(estoqueProduto));
				}
			}
		}

		System.out.println("[consultarPosicaoEstoque] Total de posições de estoque encontradas: " + listEstoquePojo.size());

		return listEstoquePojo;
	}

	/**
	 * Busca produtos no banco baseado nos parâmetros de filtro usando uma query única
	 * Build dynamic JPQL query with conditional WHERE clauses
	 */
	private List<Produto> buscarProdutosComFiltros(ParametrosConsultaEstoque parametros) {
		
		// "1=1" lets every filter append " AND ..." without tracking whether it is the first
		// condition.
		StringBuilder jpql = new StringBuilder(
			"SELECT p FROM Produto p WHERE 1=1 ");
		
		// Parameters are collected here and bound only after the query text is complete.
		Map<String, Object> params = new HashMap<>();
		
		// Add type filter
		String tipoItemSped = parametros.getTipoItemSped();
		// The literal text "null", in any case, is treated like an empty filter.
		if (tipoItemSped != null && !tipoItemSped.trim().isEmpty() && !tipoItemSped.equalsIgnoreCase("null")) {
			jpql.append(" AND p.tipoItemSped = :tipoItemSped");
			params.put("tipoItemSped", tipoItemSped);
		}
		
		String filtroGrupos = parametros.getFiltroGrupos();
		if (filtroGrupos != null && !filtroGrupos.trim().isEmpty()) {
			// Groups filtering not yet implemented in JPQL
			System.out.println("[AVISO] Filtro de grupos ainda não implementado no JPQL");
		}
		
		String filtroSubGrupos = parametros.getFiltroSubGrupos();
		if (filtroSubGrupos != null && !filtroSubGrupos.trim().isEmpty()) {
			// Subgroups filtering not yet implemented in JPQL
			System.out.println("[AVISO] Filtro de subgrupos ainda não implementado no JPQL");
		}
		
		String filtroProdutos = parametros.getFiltroProdutos();
		if (filtroProdutos != null && !filtroProdutos.trim().isEmpty()) {
			// Product filtering not yet implemented in JPQL
			System.out.println("[AVISO] Filtro de produtos ainda não implementado no JPQL");
		}
		
		String filtroAtivos = parametros.getFiltroAtivos();
		if (filtroAtivos != null && !filtroAtivos.trim().isEmpty()) {
			// Active status filtering not yet implemented in JPQL
			System.out.println("[AVISO] Filtro de ativos ainda não implementado no JPQL");
		}
		
		TypedQuery<Produto> query = getEm().createQuery(jpql.toString(), Produto.class);
		
		// Set all parameters
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			query.setParameter(entry.getKey(), entry.getValue());
		}
		
		return query.getResultList();
	}

	/**
	 * Busca a última posição de estoque para um produto até a data de referência
	 * Usa JOIN FETCH para carregar o produto junto
	 */
	private EstoqueProduto buscarUltimaPosicaoEstoque(Integer idProduto, Date dataReferencia) {
		// Any failure, including a product with no position by that date, gives null, and the
		// caller then skips that product.
		try {
			// Get the most recent estoque movimento <= dataReferencia
			String jpql = 
				"SELECT ep FROM EstoqueProduto ep " +
				"JOIN FETCH ep.idProduto p " +
				"JOIN ep.idEstoque e " +
				"WHERE ep.idProduto.idProduto = :idProduto " +
				"AND e.dtEstoque <= :dataReferencia " +
				"ORDER BY e.dtEstoque DESC, ep.idEstoqueProduto DESC";
			
			TypedQuery<EstoqueProduto> query = getEm().createQuery(jpql, EstoqueProduto.class);
			query.setParameter("idProduto", idProduto);
			query.setParameter("dataReferencia", dataReferencia);
			query.setMaxResults(1);
			
			List<EstoqueProduto> resultados = query.getResultList();
			
			return resultados.isEmpty() ? null : resultados.get(0);
			
		} catch (Exception e) {
			System.err.println("[ERRO] Falha ao buscar última posição de estoque do produto " 
				+ idProduto + ": " + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Converte um objeto EstoqueProduto para PosicaoEstoquePojo
	 */
	private PosicaoEstoquePojo converterParaPosicaoEstoquePojo(EstoqueProduto estoqueProduto) {
		Produto produto = estoqueProduto.getIdProduto();
		
		// Determina o custo a ser usado (custo médio tem prioridade)
		BigDecimal custoMedio = estoqueProduto.getCustoMedio();
		// Average cost wins; plain cost is used only when it is null. If both are null, the total
		// becomes zero.
		BigDecimal custoEfetivo = custoMedio != null ? custoMedio : estoqueProduto.getCusto();
		
		// Monta os dados da posição, incluindo o valor total (custo × quantidade)
		Object[] dados = new Object[] {
			estoqueProduto.getIdEstoque().getDtEstoque(),           // data do estoque
			produto.getDescricao(),                                  // descrição do produto
			produto.getIdProduto(),                                  // id do produto
			custoEfetivo,                                            // custo efetivo
			estoqueProduto.getEstoque(),                             // quantidade em estoque
			calcularValorTotal(custoEfetivo, estoqueProduto.getEstoque()) // valor total
		};
		
		return new PosicaoEstoquePojo(dados, BigDecimal.ZERO, produto);
	}

	/**
	 * Calcula o valor total (custo × quantidade)
	 */
	private BigDecimal calcularValorTotal(BigDecimal custo, BigDecimal quantidade) {
		// Returns zero rather than null when either side is missing. Scales add: 2.50 × 4.000 =
		// 10.00000.
		if (custo == null || quantidade == null) {
			return BigDecimal.ZERO;
		}
		return custo.multiply(quantidade);
	}



	/**
	 * Captura a unidade de medida do produto
	 */
	public String capturaUnidade(Integer idProduto) {
		// Returns null for a null id, a product without unit, or any failure. getSingleResult
		// throws when no product matches, so an unknown id also ends in null.
		try {
			if (idProduto == null) {
				System.err.println("[AVISO] capturaUnidade: idProduto é null");
				return null;
			}
			
			// LEFT JOIN FETCH loads the unit in the same query and still returns products that
			// have none.
			String jpql = "SELECT p FROM Produto p LEFT JOIN FETCH p.idUnidadeSaida u WHERE p.idProduto = :idProduto";
			
			TypedQuery<Produto> query = getEm().createQuery(jpql, Produto.class);
			query.setParameter("idProduto", idProduto);
			
			Produto produto = query.getSingleResult();
			
			if (produto.getIdUnidadeSaida() == null) {
				System.err.println("[AVISO] capturaUnidade: Produto " + idProduto + " não possui unidade de saída cadastrada");
				return null;
			}
			
			String nomeUnidade = produto.getIdUnidadeSaida().getNome();
			System.out.println("[DEBUG] capturaUnidade: Produto " + idProduto + " - Unidade capturada: " + nomeUnidade);
			
			return nomeUnidade;
			
		} catch (Exception e) {
			System.err.println("[ERRO] capturaUnidade: Falha ao buscar unidade do produto " + idProduto + " - " + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Captura o código NCM do produto
	 */
	public String capturaNcm(Integer idProduto) {
		// Same null rules as capturaUnidade, applied to the NCM.
		try {
			if (idProduto == null) {
				System.err.println("[AVISO] capturaNcm: idProduto é null");
				return null;
			}
			
			String jpql = "SELECT p FROM Produto p LEFT JOIN FETCH p.idNcm n WHERE p.idProduto = :idProduto";
			
			TypedQuery<Produto> query = getEm().createQuery(jpql, Produto.class);
			query.setParameter("idProduto", idProduto);
			
			Produto produto = query.getSingleResult();
			
			if (produto.getIdNcm() == null) {
				System.err.println("[AVISO] capturaNcm: Produto " + idProduto + " não possui NCM cadastrado");
				return null;
			}
			
			String codigoNcm = produto.getIdNcm().getCodigo();
			System.out.println("[DEBUG] capturaNcm: Produto " + idProduto + " - NCM capturado: " + codigoNcm);
			
			return codigoNcm;
			
		} catch (Exception e) {
			System.err.println("[ERRO] capturaNcm: Falha ao buscar NCM do produto " + idProduto + " - " + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Captura a alíquota de ICMS do tributo do produto
	 */
	public BigDecimal capturaTributo(Integer idProduto) {
		// Same null rules as capturaUnidade. May also return null when the tax record exists but
		// its rate is null.
		try {
			if (idProduto == null) {
				System.err.println("[AVISO] capturaTributo: idProduto é null");
				return null;
			}
			
			String jpql = "SELECT p FROM Produto p LEFT JOIN FETCH p.idTributo t WHERE p.idProduto = :idProduto";
			
			TypedQuery<Produto> query = getEm().createQuery(jpql, Produto.class);
			query.setParameter("idProduto", idProduto);
			
			Produto produto = query.getSingleResult();
			
			if (produto.getIdTributo() == null) {
				System.err.println("[AVISO] capturaTributo: Produto " + idProduto + " não possui tributo cadastrado");
				return null;
			}
			
			BigDecimal aliquotaIcms = produto.getIdTributo().getAliquotaIcmsEcf();
			System.out.println("[DEBUG] capturaTributo: Produto " + idProduto + " - Alíquota ICMS capturada: " + aliquotaIcms);
			
			return aliquotaIcms;
			
		} catch (Exception e) {
			System.err.println("[ERRO] capturaTributo: Falha ao buscar tributo do produto " + idProduto + " - " + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}
}
