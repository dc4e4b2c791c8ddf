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

@Stateless
public class InventarioMovimentoEstoqueEJB extends Conexao implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Consulta a posição de estoque dos produtos baseado nos parâmetros informados
     * 
     * @param params Parâmetros de configuração do inventário
     * @param configuracao Configuração do inventário (pode ser null)
     * @return Lista de posições de estoque encontradas
     */
    public List<PosicaoEstoquePojo> consultarPosicaoEstoque(ParametrosConsultaEstoque params, ConfiguracaoInventario configuracao) {
        List<PosicaoEstoquePojo> listEstoquePojo = new ArrayList<>();
        
        // Define data de referência baseada na configuração
        Date dataRef = Optional.ofNullable(configuracao != null ? configuracao.getDataInventarioPosicao() : null)
                .map(d -> new Date(d.getTime()))
                .orElse(new Date());
        
        System.out.println("[consultarPosicaoEstoque] Data de referência: " + dataRef);
        
        // 1. Busca produtos com base nos filtros configurados
        List<Produto> produtos = buscarProdutosComFiltros(params);
        
        System.out.println("[consultarPosicaoEstoque] Total de produtos encontrados: " + produtos.size());
        
        // 2. Para cada produto, obtém a última posição de estoque até a data de referência
        for (Produto produto : produtos) {
            EstoqueProduto estoqueProduto = buscarUltimaPosicaoEstoque(produto.getIdProduto(), dataRef);
            
            if (estoqueProduto != null) {
                // Verifica se o produto possui estoque
                BigDecimal qtdEstoque = estoqueProduto.getEstoque();
                if (qtdEstoque != null && qtdEstoque.compareTo(BigDecimal.ZERO) > 0) {
                    PosicaoEstoquePojo posicao = converterParaPosicaoEstoquePojo(estoqueProduto);
                    listEstoquePojo.add(posicao);
                }
            }
        }
        
        System.out.println("[consultarPosicaoEstoque] Total de posições de estoque encontradas: " + listEstoquePojo.size());
        
        return listEstoquePojo;
    }
    
    /**
     * Busca produtos com base nos filtros configurados nos parâmetros
     */
    private List<Produto> buscarProdutosComFiltros(ParametrosConsultaEstoque params) {
        // Constrói JPQL dinâmico baseado nos filtros
        StringBuilder jpql = new StringBuilder("SELECT p FROM Produto p WHERE 1=1 ");
        Map<String, Object> parametros = new HashMap<>();
        
        // Filtro de Tipo de Item SPED
        String tipoItemSped = params.getTipoItemSped();
        if (tipoItemSped != null && !tipoItemSped.trim().isEmpty() && !tipoItemSped.equalsIgnoreCase("null")) {
            jpql.append(" AND p.tipoItemSped = :tipoItemSped");
            parametros.put("tipoItemSped", tipoItemSped);
        }
        
        // Filtro de Grupos de Produtos
        String filtroGrupos = params.getFiltroGrupos();
        if (filtroGrupos != null && !filtroGrupos.trim().isEmpty()) {
            System.out.println("[AVISO] Filtro de grupos ainda não implementado no JPQL");
        }
        
        // Filtro de SubGrupos de Produtos
        String filtroSubGrupos = params.getFiltroSubGrupos();
        if (filtroSubGrupos != null && !filtroSubGrupos.trim().isEmpty()) {
            System.out.println("[AVISO] Filtro de subgrupos ainda não implementado no JPQL");
        }
        
        // Filtro de Produtos Específicos
        String filtroProdutos = params.getFiltroProdutos();
        if (filtroProdutos != null && !filtroProdutos.trim().isEmpty()) {
            System.out.println("[AVISO] Filtro de produtos ainda não implementado no JPQL");
        }
        
        // Filtro de Ativos/Inativos
        String filtroAtivos = params.getFiltroAtivos();
        if (filtroAtivos != null && !filtroAtivos.trim().isEmpty()) {
            System.out.println("[AVISO] Filtro de ativos ainda não implementado no JPQL");
        }
        
        TypedQuery<Produto> query = getEm().createQuery(jpql.toString(), Produto.class);
        
        // Define parâmetros
        for (Map.Entry<String, Object> entry : parametros.entrySet()) {
            query.setParameter(entry.getKey(), entry.getValue());
        }
        
        return query.getResultList();
    }
    
    /**
     * Busca a última posição de estoque de um produto até uma data específica
     * 
     * @param idProduto ID do produto
     * @param dataReferencia Data limite para a busca
     * @return EstoqueProduto mais recente até a data de referência, ou null se não houver
     */
    private EstoqueProduto buscarUltimaPosicaoEstoque(Integer idProduto, Date dataReferencia) {
        try {
            String jpql = "SELECT ep FROM EstoqueProduto ep "
                        + "JOIN FETCH ep.idProduto p "
                        + "JOIN ep.idEstoque e "
                        + "WHERE ep.idProduto.idProduto = :idProduto "
                        + "AND e.dtEstoque <= :dataReferencia "
                        + "ORDER BY e.dtEstoque DESC, ep.idEstoqueProduto DESC";
            
            TypedQuery<EstoqueProduto> query = getEm().createQuery(jpql, EstoqueProduto.class);
            query.setParameter("idProduto", idProduto);
            query.setParameter("dataReferencia", dataReferencia);
            query.setMaxResults(1);
            
            List<EstoqueProduto> resultados = query.getResultList();
            
            return resultados.isEmpty() ? null : resultados.get(0);
            
        } catch (Exception e) {
            System.err.println("[ERRO] Falha ao buscar última posição de estoque do produto " + idProduto + ": " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Converte EstoqueProduto para PosicaoEstoquePojo
     * Utiliza a estrutura do POJO que aceita Object[]
     */
    private PosicaoEstoquePojo converterParaPosicaoEstoquePojo(EstoqueProduto estoqueProduto) {
        Produto produto = estoqueProduto.getIdProduto();
        
        // Constrói o array Object[] no formato esperado pelo POJO
        Object[] dados = new Object[6];
        dados[0] = estoqueProduto.getIdEstoque().getDtEstoque(); // último_movimento
        dados[1] = produto.getDescricao(); // descricao_item
        dados[2] = produto.getIdProduto(); // cod_item
        dados[3] = estoqueProduto.getCusto(); // custo
        dados[4] = estoqueProduto.getEstoque(); // estoque_disponivel
        dados[5] = calcularValorTotal(estoqueProduto); // valor_total
        
        // Usa o construtor que aceita Object[]
        return new PosicaoEstoquePojo(dados, BigDecimal.ZERO, produto);
    }
    
    /**
     * Calcula o valor total do estoque (quantidade * custo unitário)
     */
    private BigDecimal calcularValorTotal(EstoqueProduto estoqueProduto) {
        BigDecimal custo = estoqueProduto.getCusto();
        BigDecimal quantidade = estoqueProduto.getEstoque();
        
        if (custo != null && quantidade != null) {
            return custo.multiply(quantidade);
        }
        
        return BigDecimal.ZERO;
    }
    
    /**
     * Captura a unidade de medida de saída do produto.
     * 
     * @param idProduto ID do produto
     * @return String com o nome da unidade de saída do produto, ou null se não houver
     */
    public String capturaUnidade(Integer idProduto) {
        try {
            if (idProduto == null) {
                System.err.println("[AVISO] capturaUnidade: idProduto é null");
                return null;
            }
            
            String jpql = "SELECT p FROM Produto p "
                        + "LEFT JOIN FETCH p.idUnidadeSaida u "
                        + "WHERE p.idProduto = :idProduto";
            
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
     * Captura o código NCM do produto.
     * 
     * @param idProduto ID do produto
     * @return String com o código NCM do produto, ou null se não houver
     */
    public String capturaNcm(Integer idProduto) {
        try {
            if (idProduto == null) {
                System.err.println("[AVISO] capturaNcm: idProduto é null");
                return null;
            }
            
            String jpql = "SELECT p FROM Produto p "
                        + "LEFT JOIN FETCH p.idNcm n "
                        + "WHERE p.idProduto = :idProduto";
            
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
     * Captura a alíquota ICMS ECF do tributo associado ao produto.
     * 
     * @param idProduto ID do produto
     * @return BigDecimal com a alíquota ICMS ECF do produto, ou null se não houver
     */
    public BigDecimal capturaTributo(Integer idProduto) {
        try {
            if (idProduto == null) {
                System.err.println("[AVISO] capturaTributo: idProduto é null");
                return null;
            }
            
            String jpql = "SELECT p FROM Produto p "
                        + "LEFT JOIN FETCH p.idTributo t "
                        + "WHERE p.idProduto = :idProduto";
            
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
