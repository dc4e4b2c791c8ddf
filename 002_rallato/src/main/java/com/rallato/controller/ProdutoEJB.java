/*
 * Stateless bean that answers product queries for the rest of the application, running JPQL and
 * one native SQL query through the entity manager it inherits from FacadeEJB. Most queries pin the
 * company id to 1. autoCompleteProdutosMatriz instead asks the injected EmpresaEJB for the main
 * matrix company. Single-product lookups mostly turn "no row" into an empty new Produto, and
 * existence checks turn it into false. Average-cost upkeep is a chain: atualizarCustoMedio reads
 * the value of the latest stock snapshot through carregarTotalUltimoEstoque, divides it by the
 * product's stock and saves through the inherited Atualizar. contarRegistro and
 * listarLazyModeWhere share one company filter plus a clause supplied by the caller.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.Empresa;
import com.rallato.model.EstoqueProduto;
import com.rallato.model.Fornecedor;
import com.rallato.model.NotaEntradaItem;
import com.rallato.model.Produto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import javax.persistence.Query;

@Stateless
public class ProdutoEJB extends FacadeEJB<Produto> {
    
    /**
     * Injected company bean, read only by autoCompleteProdutosMatriz to get the id of the main
     * matrix company.
     */
    @EJB
    EmpresaEJB eEJB;
    
    public ProdutoEJB() {
        super(Produto.class);     
    }
    
    /**
     * Returns every product of company 1, whatever its inativo or utilizacao value.
     */
    public List<Produto> listaByFilial() {                
        Query query = getEm().createQuery("Select p From Produto p where p.idEmpresa.idEmpresa = :ide");
        query.setParameter("ide", 1);
        return query.getResultList();
    }
    
    public List<Produto> listarProdutos() {
        // Products whose utilizacao is null are dropped as well, because a != comparison with NULL
        // is not true in SQL.
        Query query = getEm().createQuery("Select p From Produto p where p.idEmpresa.idEmpresa = :ide and p.utilizacao != 'Materia'");
        query.setParameter("ide",1);
        return query.getResultList();
    }
    
    public List<Produto> listarAdicioanaisPizza() {
        // Only active products (inativo = 0) flagged as pizza add-ons (adicionalPizza = 1).
        Query query = getEm().createQuery("Select p From Produto p where p.idEmpresa.idEmpresa = :ide and p.adicionalPizza = 1 and p.inativo = 0");
        query.setParameter("ide",1);
        return query.getResultList();
    }
    /**
     * Finds the product linked to a supplier's own product code through ProdutoFornecedor.
     * setMaxResults(1) stops getSingleResult from failing when the same code is linked more than
     * once for that supplier. With no link it returns an empty new Produto, so callers must
     * inspect its fields rather than test for null.
     */
    public Produto verificacaoProdutoFornecedor(String cod, Fornecedor fornecedor){        
        Query query = getEm().createQuery("Select p.idProduto From ProdutoFornecedor p where p.codigoProdutoFornecedor = :cod and p.idFornecedor = :forn");
        query.setParameter("cod", cod);
        query.setParameter("forn", fornecedor);
        query.setMaxResults(1);                 
        try {
            return (Produto) query.getSingleResult();
        }catch (NoResultException e){
            return new Produto();
        }                    
    }
    /**
     * Barcode lookup in company 1 that returns an empty Produto when nothing matches. Only
     * NoResultException is caught, so two products sharing a barcode make getSingleResult throw
     * NonUniqueResultException to the caller.
     */
    public Produto verificacaoProdutoPorCodBarras(String cod) {
        Query query = getEm().createQuery("SELECT p From Produto p where p.idEmpresa.idEmpresa = :ide and p.codBarra = :cod");
        query.setParameter("cod", cod);
        query.setParameter("ide", 1);
        try {
            return (Produto) query.getSingleResult();
        } catch (NoResultException e) {
            return new Produto();
        }
    }
    /**
     * Same pattern as the barcode lookup, keyed on the exact referencia in company 1.
     */
    public Produto produtoPorReferencia(String ref) {
        Query query = getEm().createQuery("SELECT p From Produto p where p.idEmpresa.idEmpresa = :ide and p.referencia = :cod");
        query.setParameter("cod", ref);
        query.setParameter("ide", 1);
        try {
            return (Produto) query.getSingleResult();
        } catch (NoResultException e) {
            return new Produto();
        }
    }
    /**
     * Same pattern again, keyed on the exact descricao in company 1.
     */
    public Produto produtoPorDescricao(String ref) {
        Query query = getEm().createQuery("SELECT p From Produto p where p.idEmpresa.idEmpresa = :ide and p.descricao = :cod");
        query.setParameter("cod", ref);
        query.setParameter("ide", 1);
        try {
            return (Produto) query.getSingleResult();
        } catch (NoResultException e) {
            return new Produto();
        }
    }
           
    /**
     * Returns the next numeric code. The database casts each referencia of at most 4 characters in
     * company 1 to int and takes the maximum, so a highest code of "0125" gives 125 + 1 = 126.
     * When no reference qualifies, MAX is null, n.intValue() throws inside the try, and 1 is
     * returned.
     */
    public Number gerarCodigoLivre(String tipo) {
        Query query = getEm().createNativeQuery("select max(CAST(p.referencia as int)) from produto p where LENGTH(p.referencia) <= 4 and p.id_empresa = 1");        
        Number n = (Number) query.getSingleResult();
        System.out.println("LONG " + n);
        try {
            Integer codi = 1 + n.intValue();
            System.out.println("CODI " + codi);
            return codi;
        } catch (Exception e) {
            return 1;
        }        
    }
    
    /**
     * Finds the entry-note item from the latest entry date on which this product was received. The
     * subquery picks that MAX(dtEntrada), and the outer query keeps only this product's items on
     * that date. The ascending order by note with a limit of 1 keeps the first note when several
     * share the date. No exception is caught, so a product never received throws
     * NoResultException.
     */
    public NotaEntradaItem carregarUltimaNota(Produto produto) {        
        Query query = getEm().createQuery("Select n From NotaEntradaItem n where n.idNotaEntrada.dtEntrada = "
                + "(SELECT MAX(s.idNotaEntrada.dtEntrada) From NotaEntradaItem s where s.idProduto.idProduto = :idp) "
                + "and n.idProduto.idProduto = :idp ORDER BY n.idNotaEntrada ASC");
        query.setParameter("idp", produto.getIdProduto());
        query.setMaxResults(1);
        return (NotaEntradaItem) query.getSingleResult();

    }
    
    /**
     * Value of the newest stock snapshot: takes the EstoqueProduto with the highest id for this
     * product in company 1 and returns estoque × custoMedio, e.g. 10 units at 2.5000 gives
     * 25.0000. Any failure, including no snapshot at all or a null field, yields zero.
     */
    public BigDecimal carregarTotalUltimoEstoque(Produto produto) {
        try {
            Query query = getEm().createQuery("Select ep From EstoqueProduto ep where ep.idEstoqueProduto = "
                    + "(SELECT MAX(epp.idEstoqueProduto) From EstoqueProduto epp "
                    + "where epp.idEstoque.idEmpresa.idEmpresa = :ide "
                    + "and epp.idProduto.idProduto = :idp "
                    + "and epp.idEstoque.idEmpresa.idEmpresa =:ide)");
            query.setParameter("ide", 1);
            query.setParameter("idp", produto.getIdProduto());
            EstoqueProduto ep = (EstoqueProduto) query.getSingleResult();
            return ep.getEstoque().multiply(ep.getCustoMedio());
        } catch (Exception e) {
            System.out.println("entrou no catch por que " + e);
            return new BigDecimal(0);
        }
    }
    
    /**
     * Same calculation as carregarTotalUltimoEstoque, but only snapshots whose stock date is
     * strictly before data qualify. The result is the opening balance for a period that starts on
     * data, or zero when no earlier snapshot exists.
     */
    public BigDecimal carregarSaldoInicialEstoque(Produto produto, Date data) {
        try {
            Query query = getEm().createQuery("Select ep From EstoqueProduto ep where ep.idEstoqueProduto = "
                    + "(SELECT MAX(epp.idEstoqueProduto) From EstoqueProduto epp "
                    + "where epp.idEstoque.idEmpresa.idEmpresa = :ide "
                    + "and epp.idProduto.idProduto = :idp "
                    + "and epp.idEstoque.idEmpresa.idEmpresa =:ide and epp.idEstoque.dtEstoque < :dt)");
            query.setParameter("ide", 1);
            query.setParameter("idp", produto.getIdProduto());
            query.setParameter("dt", data);
            EstoqueProduto ep = (EstoqueProduto) query.getSingleResult();
            return ep.getEstoque().multiply(ep.getCustoMedio());
        } catch (Exception e) {
            System.out.println("entrou no catch por que " + e);
            return new BigDecimal(0);
        }
    }
    
    /**
     * Recomputes and saves the product's average cost. With an existing cost and a non-zero last
     * stock value, the new cost is (last stock value + cet for an "E" movement, or the last stock
     * value alone otherwise) divided by the product's current stock, to 4 decimals rounding half
     * up. For example, 25.0000 + 15 over 20 units gives 2.0000. Otherwise the cost is the note
     * item's total value divided by its quantity. Every error is wrapped in a RuntimeException.
     */
    public void atualizarCustoMedio(NotaEntradaItem nei, Produto p, BigDecimal cet, String movimento) {
       try{ 
            // Each call to carregarTotalUltimoEstoque runs its own query, so this branch queries
            // the last stock value up to three times.
            if (p.getCustoMedio() != null && carregarTotalUltimoEstoque(p).doubleValue() != 0) {
                System.out.println("entrou 2");
                BigDecimal saldo = new BigDecimal(0);
                System.out.println("totalultimo: " + carregarTotalUltimoEstoque(p));
                System.out.println("cet: " + cet);
                // A null movimento throws here, and the catch below rethrows it as a
                // RuntimeException.
                if (movimento.equals("E")) {
                     saldo = carregarTotalUltimoEstoque(p).add(cet);
                }else{
                     saldo = carregarTotalUltimoEstoque(p);
                }                                                                
                System.out.println("saldo: " + saldo);
                System.out.println("estoqueP: " + p.getEstoque());
                // p.getEstoque() must be non-null and non-zero, otherwise divide throws and the
                // cost is not saved.
                p.setCustoMedio(saldo.divide(p.getEstoque(), 4, BigDecimal.ROUND_HALF_UP));
            } else {
                System.out.println("entrou 1");
                p.setCustoMedio(nei.getValorTotal().divide(nei.getQuantidade(), 4, BigDecimal.ROUND_HALF_UP));
            }
            // Saves the changed cost through the inherited Atualizar. The save is reached only
            // when both branches above succeed.
            Atualizar(p);
       }catch(Exception e){
           System.out.println("ERRO AO TENTAR ATUALIZAR CUSTO MÉDIO");
           throw new RuntimeException(e);
       }                
    }
    
    /**
     * True when a product other than idProduto in company 1 already has exactly this description.
     * Only NoResultException is caught, so two or more matches reach the caller as
     * NonUniqueResultException rather than true.
     */
    public boolean verificarExistenciaDeDescricao(String descricao, Integer idProduto) {
        Query query = getEm().createQuery("Select p From Produto p where p.descricao = :ref and p.idEmpresa.idEmpresa = :ide and p.idProduto != :idp");
        query.setParameter("ref", descricao);
        query.setParameter("ide", 1);
        query.setParameter("idp", idProduto);
        try {
            Produto pro = (Produto) query.getSingleResult();
            return true;
        } catch (NoResultException e) {
            return false;
        }
    
    }
    /**
     * A product not yet saved (null id) is checked against all of company 1. A saved product
     * excludes its own id, so saving it again with the same description does not count as a
     * duplicate.
     */
    public boolean verificarExistenciaDeDescricao(Produto produto) {
        if(produto.getIdProduto() == null){
            Query query = getEm().createQuery("Select p From Produto p where p.descricao = :ref and p.idEmpresa.idEmpresa = :ide  ");
            query.setParameter("ref", produto.getDescricao());
            query.setParameter("ide", 1);            
            try {
                Produto pro = (Produto) query.getSingleResult();
                return true;
            } catch (NoResultException e) {
                return false;
            }
        }else{
            Query query = getEm().createQuery("Select p From Produto p where p.descricao = :ref and p.idEmpresa.idEmpresa = :ide and p.idProduto != :idp ");
            query.setParameter("ref", produto.getDescricao());
            query.setParameter("ide", 1);
            query.setParameter("idp",produto.getIdProduto());
            try {
                Produto pro = (Produto) query.getSingleResult();
                return true;
            } catch (NoResultException e) {
                return false;
            }  
        }      
    
    }
    /**
     * Does not exclude the product's own id, so a product that is already saved always finds its
     * own reference and gets true.
     */
    public boolean verificarExistenciaReferencia(Produto p) {
        Query query = getEm().createQuery("Select p From Produto p where p.referencia = :ref and p.idEmpresa.idEmpresa = :ide");
        query.setParameter("ref", p.getReferencia());
        query.setParameter("ide", 1);
        try {
        Produto pro = (Produto) query.getSingleResult();
        return true;
        }catch (NoResultException e) {
            return false;
        }
        
    }
        /**
         * Reference counterpart of the description overload: new products are checked against all
         * of company 1, and saved ones exclude their own id.
         */
        public boolean verificarExistenciaDeCodigo(Produto p) {
            if(p.getIdProduto() == null){
                Query query = getEm().createQuery("Select p From Produto p where p.referencia = :ref and p.idEmpresa.idEmpresa = :ide");
                query.setParameter("ref", p.getReferencia());
                query.setParameter("ide", 1);
                try {
                    Produto pro = (Produto) query.getSingleResult();
                    return true;
                } catch (NoResultException e) {
                    return false;
                }
            }else{
                Query query = getEm().createQuery("Select p From Produto p where p.referencia = :ref and p.idEmpresa.idEmpresa = :ide and p.idProduto != :pro");
                query.setParameter("ref", p.getReferencia());
                query.setParameter("ide", 1);
                query.setParameter("pro", p.getIdProduto());
                 try {
                    Produto pro = (Produto) query.getSingleResult();
                    return true;
                } catch (NoResultException e) {
                    return false;
                }
            }

    }

    /**
     * Exact-reference lookup in company 1 that returns an empty Produto when nothing matches, the
     * same as produtoPorReferencia.
     */
    public Produto getCodigoPorProduto(String codigo){        
        Query query = getEm().createQuery("Select p From Produto p where p.referencia = :cod and p.idEmpresa.idEmpresa = :ide");
        query.setParameter("cod", codigo);
        query.setParameter("ide",1);
        try {
            return (Produto) query.getSingleResult();
        }catch(NoResultException e){
            return new Produto();
        }           
    }
    
    /**
     * Low-stock list of active products with a positive minimum and stock at or below it: a
     * minimum of 5 with stock 5 is listed, and a minimum of 0 never is.
     */
    public List<Produto> listarProdutosEstoqueBaixo(){
        Query query = getEm().createQuery("Select p From Produto p where p.idEmpresa.idEmpresa = :ide   and p.inativo = '0' and p.estoqueMin >= p.estoque and p.estoqueMin > 0");
        query.setParameter("ide", 1);
        return query.getResultList();
    }
    
    public List<Produto> listarProdutosEvento(String evento) {
        // Active products of company 1 with the given evento, sorted alphabetically by
        // description.
        Query query = getEm().createQuery("Select p From Produto p where p.idEmpresa.idEmpresa = :ide   and p.inativo = '0' and p.evento = :evnt ORDER BY p.descricao ASC");
        query.setParameter("ide", 1);
        query.setParameter("evnt", evento);
        return query.getResultList();
    }
    /**
     * par must equal referencia or codBarra exactly, or appear anywhere in descricao; products
     * with utilizacao 'Ativo' are left out. referencia sorts as text, so in descending order "9"
     * comes before "10".
     */
    public List<Produto> autoComplete(String par) {
        Query query = getEm().createQuery("Select p from Produto p where p.inativo = 0 and p.idEmpresa.idEmpresa =:ide and p.utilizacao != 'Ativo' and (p.referencia = :ref or p.codBarra = :bar or p.descricao like :desc) ORDER BY p.referencia DESC");
        query.setParameter("desc", "%" + par + "%");
        query.setParameter("ref", par);
        query.setParameter("bar", par);
        query.setParameter("ide", 1);
        return query.getResultList();
    }

    /**
     * Same as autoComplete but without the barcode match, and it keeps only products marked for
     * sale (vende = 1).
     */
    public List<Produto> autoCompleteVende(String par) {
        Query query = getEm().createQuery("Select p from Produto p where p.inativo = 0 and p.idEmpresa.idEmpresa =:ide and p.utilizacao != 'Ativo' and (p.referencia = :ref  or p.descricao like :desc) and p.vende = 1 ORDER BY p.referencia desc");
        query.setParameter("desc", "%" + par + "%");
        query.setParameter("ref", par);        
        query.setParameter("ide", 1);
        return query.getResultList();
    }

    /**
     * Same as autoCompleteVende without the company condition, so matches from every company are
     * returned.
     */
    public List<Produto> autoCompleteVendeSemPreco(String par) {
        Query query = getEm().createQuery("Select p from Produto p where p.inativo = 0  and p.utilizacao != 'Ativo' and (p.referencia = :ref  or p.descricao like :desc) and p.vende = 1 ORDER BY p.referencia desc");
        query.setParameter("desc", "%" + par + "%");
        query.setParameter("ref", par);        
        return query.getResultList();
    }

        
    /**
     * Three-way match on reference, barcode or description, scoped to the main matrix company from
     * EmpresaEJB instead of id 1, with no utilizacao filter.
     */
    public List<Produto> autoCompleteProdutosMatriz(String par) {
        Query query = getEm().createQuery("Select p from Produto p where p.idEmpresa.idEmpresa =:ide and p.inativo = 0 and  (p.referencia = :ref or p.codBarra = :bar or p.descricao like :desc) ORDER BY p.referencia desc");
        query.setParameter("desc", "%" + par + "%");
        query.setParameter("ref", par);
        query.setParameter("ide", eEJB.getMatrizPrincipal().getIdEmpresa());
        query.setParameter("bar", par);
        return query.getResultList();
    }

    /**
     * Same three-way match limited to company 1 products marked for sale, with no utilizacao
     * filter.
     */
    public List<Produto> autoCompleteProdutosVenda(String par) {
        Query query = getEm().createQuery("Select p from Produto p where p.inativo = 0 and p.idEmpresa.idEmpresa =:ide and p.vende = 1   and (p.referencia = :ref or p.codBarra = :bar or p.descricao like :desc) ORDER BY p.referencia desc");
        query.setParameter("desc", "%" + par + "%");
        query.setParameter("ref", par);
        query.setParameter("bar", par);
        query.setParameter("ide", 1);
        return query.getResultList();
    }
    
    /**
     * Same three-way match that excludes raw materials ('Materia') and sorts references in
     * ascending text order.
     */
    public List<Produto> autoCompleteProdutos(String par) {
        Query query = getEm().createQuery("Select p from Produto p where p.inativo = 0 and p.idEmpresa.idEmpresa =:ide  and p.utilizacao != 'Materia' and (p.referencia = :ref or p.codBarra = :bar or p.descricao like :desc) ORDER BY p.referencia");
        query.setParameter("desc", "%" + par + "%");
        query.setParameter("ref", par);
        query.setParameter("bar", par);
        query.setParameter("ide", 1);
        return query.getResultList();
    }

    /**
     * Raw-material search. Here referencia is a prefix match, so "12" finds "12", "120" and
     * "1234", while the description still matches as a substring.
     */
    public List<Produto> autoCompleteMaterias(String par) {

        Query query = getEm().createQuery("Select p from Produto p where p.inativo = 0 and p.idEmpresa.idEmpresa =:ide and p.utilizacao in ('Materia','Ambos') and (p.descricao like :desc or p.codBarra = :bar or p.referencia like :ref) ORDER BY  p.referencia");
        query.setParameter("desc", "%" + par + "%");
        query.setParameter("ref", par + "%");
        query.setParameter("bar", par);
        query.setParameter("ide", 1);
        return query.getResultList();
    }

    /**
     * Looks up by primary key with no company condition. No exception is caught, so an unknown id
     * throws NoResultException.
     */
    public Produto pesquisarProdutoPorID(Integer id) {
        Query query = getEm().createQuery("Select p From Produto p where p.idProduto = :id");
        query.setParameter("id", id);
        return (Produto) query.getSingleResult();
    }
    
    /**
     * clausula is appended to the JPQL text as it is, after the company condition, so it has to
     * start with a connective such as "and".
     */
    public List<Produto> pesquisarProduto(String clausula) {
        Query query = getEm().createQuery("Select p From Produto p "
                + "WHERE p.idEmpresa.idEmpresa = :ide "+clausula);
        query.setParameter("ide", 1);
        return query.getResultList();
    }    
    
    
    /**
     * Reference lookup across all companies for active, sellable products whose evento is 'Normal'
     * or 'Ficha Técnica'. A miss is rethrown as NoResultException with its own message.
     */
    public Produto pesquisarProdutoPorRef(String Ref) {
        Query query = getEm().createQuery("Select p From Produto p "
                + "where p.referencia = :id  and p.vende = 1 and p.inativo = 0 and p.evento in ('Normal','Ficha Técnica')");
        query.setParameter("id", Ref);
        try{
            return (Produto) query.getSingleResult();
        }catch(NoResultException e){
            throw new NoResultException("Não encontrou o produto!");
        }
    }
    
    /**
     * getReference gives a managed instance for the id, so remove works even when the caller's p
     * is detached. Failures are logged at SEVERE and rethrown unchecked.
     */
    public void Excluir(Produto p){
        try {            
            p = getEm().getReference(Produto.class, p.getIdProduto());
            getEm().remove(p);
        } catch (Exception e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, "exception caught", e);
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Substring description search across all companies, limited to evento 'Normal'. Any exception
     * produces an empty list.
     */
    public List<Produto> pesquisarProdutoPorDescricao(String s) {
        try {
            Query query = getEm().createQuery("Select p From Produto p where p.descricao like :s and p.evento ='Normal' ");
            query.setParameter("s", "%" + s + "%");            
            return query.getResultList();
        } catch (Exception e) {
            System.out.println("Não encontrou produto com o nome " + s);
            return new ArrayList<>();
        }
    }
    /**
     * Exact barcode search across all companies. It returns a list, so zero or several matches are
     * both normal.
     */
    public List<Produto> pesquisarProdutoPorCodBarras(String s) {
        try {
            Query query = getEm().createQuery("Select p From Produto p where p.codBarra = :codBarras ");
            query.setParameter("codBarras", s);            
            return query.getResultList();
        } catch (Exception e) {
            System.out.println("Não encontrou produto com o nome " + s);
            return new ArrayList<>();
        }
    }
    
    /**
     * Counts with the same company filter and appended clause as listarLazyModeWhere, so the total
     * matches the pages it serves.
     */
    @Override
    public Number contarRegistro(String clausula) {
        Query query = getEm().createQuery("Select COUNT(p.idProduto) From Produto p "
                + "where p.idEmpresa.idEmpresa = :ide " + clausula);
        query.setParameter("ide", 1);
        return (Number) query.getSingleResult();
    }
    
    /**
     * Returns one page of qtd rows starting at offset primeiro. Sorting by length and then by text
     * puts digit-only references in numeric order: "9", "10", "100".
     */
    @Override
    public List<Produto> listarLazyModeWhere(int primeiro, int qtd, String clausula) {
        Query query = getEm().createQuery("Select p From Produto p "
                + "where p.idEmpresa.idEmpresa = :ide " + clausula + " ORDER BY LENGTH(p.referencia), p.referencia");
        query.setParameter("ide", 1);
        query.setFirstResult(primeiro);
        query.setMaxResults(qtd);
        return query.getResultList();
    }

    
    /**
     * Company comes from e rather than being fixed at 1. No exception is caught, so no match or
     * duplicates reach the caller.
     */
    public Produto listaProdutoPorReferencia(String ref, Empresa e){        
        Query query = getEm().createQuery("Select p From Produto p where p.referencia = :ref and p.idEmpresa.idEmpresa = :ide");
        query.setParameter("ref",ref);
        query.setParameter("ide",e.getIdEmpresa());
        return (Produto) query.getSingleResult();
    }
            
    
    /**
     * GROUP BY yields each size of active pizzas once, across all companies.
     */
    public List<String> tamanhosDePizza(){
        
        Query query = getEm().createQuery("Select p.tamanhoPizza from Produto p where  p.inativo = 0 and p.evento = 'Pizza' "
                + "GROUP BY p.tamanhoPizza");       
        return query.getResultList();
    }
    
    /**
     * Active pizzas of the given size, ordered by their number of flavours.
     */
    public List<Produto> listarPizzasPorTamanho(String tamanho){
        Query query = getEm().createQuery("Select p from Produto p where p.inativo = 0  and p.tamanhoPizza = :tam and p.evento = 'Pizza' order by p.numeroSabores");
        query.setParameter("tam", tamanho);
        return query.getResultList();
    }
    
    /**
     * Active products across all companies. If the count query fails, n keeps its initial 0.
     */
    public Integer produtosAtivos(){
        Query query = getEm().createQuery("Select count(p.idProduto) from Produto p where p.inativo = 0 ");
        Number n = 0;
        try{           
            n = (Number)query.getSingleResult();   
        }catch(Exception e){
        
        }        
        return n.intValue();
    }

    
    /**
     * Returns only the reference strings of products of any company with a presumed-credit
     * adjustment above zero.
     */
    public List<String> listarProdutosComAjuste(){
        Query q = this.getEm().createQuery("select p.referencia from Produto p where p.ajusteCreditoPresumido > 0.00");
        return q.getResultList();
    }

   
}
