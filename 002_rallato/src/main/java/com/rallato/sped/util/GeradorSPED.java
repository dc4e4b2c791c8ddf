/*
 * Prepares a month or custom period of fiscal documents and hands them to a subclass that writes a
 * SPED text file. geraSped drives the run: init resolves the parametro, period and layout, loads
 * notes, reductions, inventory and lookup tables through the injected EJBs, and normalizes every
 * entry and exit item. The subclass then reads the shared public lists and totals in carregaBlocos
 * and writes the file in geraArquivoTxt. Problems found along the way go into the ordered error
 * set, which decides the final message. limpaVariaveis then empties the shared state for the next
 * run. The remaining public helpers normalize coupon tax codes, CST and CSOSN codes and PIS/COFINS
 * codes, split coupon discounts and surcharges across items, and list or expose generated files.
 */
package com.rallato.sped.util;

import com.rallato.controller.AlteracaoCadastroEJB;
import com.rallato.controller.ApuracaoICMSEJB;
import com.rallato.controller.CfopEJB;
import com.rallato.controller.CstEJB;
import com.rallato.controller.CupomFiscalEJB;
import com.rallato.controller.EmpresaEJB;
import com.rallato.controller.EstoqueEJB;
import com.rallato.controller.NotaEntradaEJB;
import com.rallato.controller.NotaInutilizadaEJB;
import com.rallato.controller.NotaSaidaEJB;
import com.rallato.controller.NotaServicoEJB;
import com.rallato.controller.PedidoEJB;
import com.rallato.controller.ProdutoEJB;
import com.rallato.controller.ReducaoZEJB;
import com.rallato.controller.TributoPisCofinsEJB;
import com.rallato.controller.UnidadeEJB;
import com.rallato.dto.Configuracao;
import com.rallato.dto.MesAno;
import com.rallato.model.Cfop;
import com.rallato.model.Cst;
import com.rallato.model.CupomFiscal;
import com.rallato.model.CupomItem;
import com.rallato.model.Empresa;
import com.rallato.model.Estoque;
import com.rallato.model.NotaEntrada;
import com.rallato.model.NotaEntradaItem;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotaSaidaItem;
import com.rallato.model.NotaServico;
import com.rallato.model.NotasInutilizadas;
import com.rallato.model.Parametro;
import com.rallato.model.PedidoRecebimento;
import com.rallato.model.PlanoContas;
import com.rallato.model.Produto;
import com.rallato.model.ReducaoZ;
import com.rallato.model.Tributopiscofins;
import com.rallato.model.Unidade;
import com.rallato.util.ENUM_LAYOUT;
import com.rallato.util.EmailUtil;
import com.rallato.util.FileDTO;
import com.rallato.util.ItemMovimentadoPojo;
import com.rallato.util.Mensagem;
import com.rallato.util.OUtil;
import com.rallato.util.TipoGeracaoEnum;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.ejb.EJB;
import javax.mail.MessagingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.apache.commons.io.FileUtils;

public abstract class GeradorSPED {
    
    /**
     * Passed as the note-number argument to notaEntradaEJB.listaNotasByPeriodo in carregaListas;
     * numeroNotaSaida plays the same role for exit notes.
     */
    private String numeroNotaENtrada = null;
    private String numeroNotaSaida = null;
    /**
     * Read by flushPool, which uses it both as the --appname value and to pick which connection
     * pool name to flush.
     */
    @Resource(lookup = "java:app/AppName")
    public String appName;
    /**
     * Atributo de controle do mês selecionado para gerar o arquivo
     */
    private int mesSelecionado;
    /**
     * Atributo de controle do ano selecionado para gerar o arquivo
     */
    private int anoSelecionado;
    /**
     * RETIFICAR O ARQUIVO?
     */
    private boolean retificado;
    /**
     * Geração de Faturamento E - Entrada S - Saida T - Total
     */
    private String tipo;
    /**
     * Data do inventário a ser considerado na geração
     */
    private Date dtInventario;
    public Boolean MG029999 = false;
    /**
     * Arquivos SPED encontrados no diretório
     */
    List<FileDTO> speds;
    /**
     * Insertion-ordered and duplicate-free, so a message raised by many items of the same note is
     * kept once, in the order first seen. init clears it, finalizaGeracao tests whether it is
     * empty, and downloadErrosFile writes it to a log.
     */
    private LinkedHashSet<String> erros = new LinkedHashSet<>();
    /**
     * Colocar os EJB's necessários
     */
    @EJB
    public NotaEntradaEJB notaEntradaEJB;
    @EJB
    public NotaSaidaEJB notaSaidaEJB;
    @EJB
    public NotaServicoEJB notaServicoEJB;
    @EJB
    public NotaInutilizadaEJB notaInutilizadaEJB;
    @EJB
    public CupomFiscalEJB cupomFiscalEJB;
    @EJB
    public ReducaoZEJB reducaoZEJB;
    @EJB
    public ProdutoEJB produtoEJB;
    @EJB
    public EstoqueEJB estoqueEJB;
    @EJB
    public AlteracaoCadastroEJB alteracaoCadastroEJB;
    @EJB
    public ApuracaoICMSEJB apuracaoICMSEJB;
    @EJB
    public UnidadeEJB unidadeEJB;
    @EJB
    public TributoPisCofinsEJB tributoPisCofinsEJB;
    @EJB
    public CstEJB cstEJB;
    @EJB
    public PedidoEJB pedidoEJB;
    @EJB
    public CfopEJB cfopEJB;
    /**
     * Used as a fallback source in two places: init calls it when parametro has no id, and
     * getEmpresa calls it whenever empresa is null.
     */
    @EJB
    EmpresaEJB empEJB;
    /**
     * Atributos Auxiliares, 
     */
    public BigDecimal totalRz = BigDecimal.ZERO;
    /**
     * totalItens and totalRz are only reset by limpaVariaveis here. The coupon helpers below add
     * to totalCupons, totalCancelamentos, totalDescontos and totalAcrescimos, so each run must
     * start from the zeros that limpaVariaveis restores.
     */
    public BigDecimal totalItens = BigDecimal.ZERO;
    public BigDecimal totalCupons = BigDecimal.ZERO;
    public BigDecimal totalCancelamentos = BigDecimal.ZERO;
    public BigDecimal totalDescontos = BigDecimal.ZERO;
    public BigDecimal totalAcrescimos = BigDecimal.ZERO;
    /**
     * getEmpresa falls back to empEJB.empresaLogada2(1) on every call while this is null, because
     * the looked-up value is never stored here.
     */
    public Empresa empresa;
    /**
     * Set in the constructor from the logged-in session. init replaces it from empEJB when it is
     * null or has no id, and that happens before vendasECF is read from it.
     */
    public Parametro parametro;
    public PlanoContas vendasECF;
    /**
     * Listas Genéricas
     */
    public List<NotaEntrada> notasEntrada = new ArrayList<>();
    /**
     * carregaListas sorts entry notes by zero-padded model: 01, 04 and 55 go here, 06 to energia,
     * 21 and 22 to comunicação, and 07, 08 and 57 to transporte. Any other model is left out of
     * every list.
     */
    public List<NotaEntrada> notasEnergia = new ArrayList<>();
    public List<NotaEntrada> notasTransporte = new ArrayList<>();
    public List<NotaEntrada> notasComunicacao = new ArrayList<>();
    /**
     * Exit notes with model 01 or 55 go here, model 02 to notasSerieD and model 65 to nfces. Other
     * models are not kept.
     */
    public List<NotaSaida> notasSaida = new ArrayList<>();
    public List<NotaSaida> notasSerieD = new ArrayList<>();
    public List<NotaSaida> nfces = new ArrayList<>();
    public List<NotaSaida> notasSaidaAjusteCredito=new ArrayList<>();
    public List<CupomFiscal> cupons = new ArrayList<>();
    public List<ReducaoZ> reducoes = new ArrayList<>();
    public List<NotasInutilizadas> notasInutilizadas = new ArrayList<>();
    public List<NotaServico> notasServicoTomado = new ArrayList<>();
    /**
     * Filled only when dtInventario is set, with active stock records dated exactly on that date.
     */
    public List<Estoque> inventarios = new ArrayList<>();
    public List<PedidoRecebimento> recebimentosDeCartoes = new ArrayList<>();
    public List<ItemMovimentadoPojo> itensMovimentados = new ArrayList<>();
    /**
     * These four lookup lists are loaded at the end of carregaListas. consultaCST,
     * consultaPisEntrada, getUnidadeByNome and listarProdutosComAjuste search them in memory, so
     * they return null or empty before loading or after limpaVariaveis.
     */
    public List<Cst> csts = new ArrayList<>();
    public List<Tributopiscofins> tributosPisCofins = new ArrayList<>();
    public List<Unidade> unidades = new ArrayList<>();
    public List<Produto> produtos = new ArrayList<>();
    /**
     * Diretório dos arquivos SPED gerados
     */
    public final String DIRETORIO_ARQUIVOS_SPED = "C:/Chef/Fiscal/Sped/";
    /**
     * Recomputed by getVersaoLayout both at construction and in init, where it follows the year of
     * dataIni.
     */
    public ENUM_LAYOUT LAYOUT_VERSION;      // Versão do Layout
    /**
     * Chosen by init from dt1/dt2, mesAno, or the selected month and year, then used for every
     * period query in carregaListas.
     */
    public Date dataIni;
    public Date dataFim;
    /**
     * Timestamps taken around a geraSped run; only their duration is printed.
     */
    private LocalDateTime inicio;
    private LocalDateTime fim;
    /**
     * Fixed to the current month when the object is built. Here they are only exposed through
     * getters and setters.
     */
    private Date primeiroDia = OUtil.primeiroDiaDoMes();
    private Date ultimoDia = OUtil.ultimoDiaDoMes();
    private List<MesAno> mesAnoList;
    /**
     * Starts as the current MesAno, and for a FISCAL run it supplies the period bounds.
     */
    public MesAno mesAno;
    /**
     * Atributo de controle. Fica verdadeiro quando a senha informada libera
     * a seleção de datas personalizadas
     */
    private Boolean dataCustom = false;
    /**
     * Senha para mostrar campos
     */
    private String senhaDataCustom;
    /**
     * Custom period bounds. init uses them only when dataCustom is true and both are non-null,
     * otherwise it falls back to the other period sources.
     */
    private Date dt1;
    private Date dt2;
    /**
     * Fixar o atributo abaixo como DEPLOYMENT se o sistema estiver em 
     * produção.
     */
    public final TipoGeracaoEnum TIPO_GERACAO = TipoGeracaoEnum.DEPLOYMENT;
    
    /**
     * Supplies the company regime code ("NC" or "C"), the sublimit exception flag and the
     * presumed-profit flag that steer the ICMS and PIS/COFINS adjustments.
     */
    public Configuracao config=null;

    /**
     * Injected fields are still null at this point, so parametro comes from OUtil rather than
     * empEJB. tipo "T" makes later runs load both entry and exit documents.
     */
    public GeradorSPED() {
        this.tipo = "T";
        mesAno = MesAno.atual();
        retificado = false;
        mesSelecionado = LocalDate.now().getMonthValue();
        anoSelecionado = LocalDate.now().getYear();
        parametro = OUtil.parametroLogado();
        // Called with tipo "T", which is not "FISCAL", so the initial layout is the Contribuições
        // variant for the current year until init recomputes it from the real period.
        getVersaoLayout(OUtil.toLocalDate(new Date()).getYear(),tipo);
        config=new Configuracao();
    }

    /**
     * Runs init, then carregaBlocos, then geraArquivoTxt; an exception in any step skips the steps
     * after it and records a generic error. The finally block always reports the outcome and
     * empties the shared lists, so the subclass must finish using them inside geraArquivoTxt.
     */
    public void geraSped(String tipoSped) {
        try {
            ///GERA O SPED
            inicio = LocalDateTime.now();
            init(tipoSped);
            carregaBlocos();
            geraArquivoTxt();
        } catch (Exception ex) {
            erros.add("Erro ao gerar arquivo SPED " + tipoSped);
            ex.printStackTrace();
        } finally {
            fim = LocalDateTime.now();
            System.out.println("Tempo: " + OUtil.getDurationByDates(inicio, fim));
            finalizaGeracao(tipoSped);
            limpaVariaveis();
            // clear() detaches every entity held by this injected persistence context. The inner
            // catch keeps a failure here from replacing the result of the run.
            if (entityManager != null) {
                try {
                    entityManager.clear();
                    System.out.println("EntityManager cache limpo com sucesso.");
                } catch (Exception e) {
                    System.out.println("Aviso: Não foi possível limpar o cache do EntityManager: " + e.getMessage());
                }
            }
        }
        // Custom dates are allowed for a single run only, so liberar must be called again before
        // the next custom-period generation.
        dataCustom = false;
    }
    
    /**
     * Rebuilds speds on every call. Files are ordered newest first by modification time and kept
     * when their name contains the upper-cased tipoSped, so "fiscal" matches names containing
     * "FISCAL". A null or blank tipoSped, or a directory that cannot be listed, gives an empty
     * list.
     */
    public List<FileDTO> listarArquivosSPED(String tipoSped){
        speds=new ArrayList<>();
        File[] files = OUtil.listFilesByDiretory(DIRETORIO_ARQUIVOS_SPED);
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            if (tipoSped != null && !tipoSped.trim().isEmpty()) {
                for (File file : files) {
                    if (file.getName().contains(tipoSped.toUpperCase())) {
                        // Each entry carries the file name and its modification time formatted as
                        // day, month, year, hour and minute.
                        speds.add(new FileDTO(file.getName(), OUtil.formataDataDDMMYYYYHHMM(retornaDataByMilisegundos(file))));
                    }
                }
            }
        }
        return speds;
    }

    public Date retornaDataByMilisegundos(File file) {
        return OUtil.getDataModificacaoArquivo(file);
    }

    /**
     * Passes OUtil.getAnos the bounds five years before and five years after the current year.
     */
    public List<Integer> listaAnos() {
        Integer anoCurrent = LocalDate.now().getYear();
        return OUtil.getAnos(anoCurrent - 5, anoCurrent + 5);
    }

    /**
     * Inicia sistema coletando informações necessárias
     *
     * @throws java.lang.Exception
     */
    private void init(String tipo) throws Exception {
        // The parameter tipo here is the SPED kind ("FISCAL" or another), and it shadows the field
        // tipo. carregaListas and processaListas read the field, which holds E, S or T. Clearing
        // erros first keeps messages from a previous run out of this one.
        erros.clear();
        if (parametro == null || parametro.getIdParametro() == null) {
            parametro = empEJB.getParametro();
        }
        vendasECF = parametro.getIdPlanoContasMercadoriaVendida();
        // Order of precedence: unlocked custom dates, then mesAno for FISCAL, then the selected
        // month. For example, a non-FISCAL run with month 3 uses the first and last day of March
        // of anoSelecionado.
        if (dataCustom && dt1 != null && dt2 != null) {
            dataIni = dt1;
            dataFim = dt2;
        } else if (tipo.equalsIgnoreCase("FISCAL")) {
            dataIni = mesAno.getIni();
            dataFim = mesAno.getFim();
        } else {
            dataIni = OUtil.primeiroDiaMes(mesSelecionado, anoSelecionado);
            dataFim = OUtil.ultimoDiaMes(mesSelecionado, anoSelecionado);
        }
        System.out.println("Período: " + OUtil.formataData(dataIni) + " à " + OUtil.formataData(dataFim));
        // For example, a FISCAL period starting in 2023 selects LAYOUT_FISCAL_017, while any other
        // kind in that year selects LAYOUT_CONTRIBUICOES_006.
        getVersaoLayout(OUtil.toLocalDate(dataIni).getYear(), tipo);
        // carregaListas must run first, because processaListas relies on the csts and
        // tributosPisCofins tables that it loads last.
        carregaListas();
        processaListas();
    }

    /**
     * senhaDataCustom must be set before this is called, since a null value makes equalsIgnoreCase
     * throw. Only a match with the fixed word, ignoring case, sets dataCustom; a mismatch leaves
     * it as it was.
     */
    public void liberar() {
        if (senhaDataCustom.equalsIgnoreCase("spedfiscal")) {
            dataCustom = true;
        }
    }

    private void carregaListas() {
        // These read the field tipo (E, S or T), not the init parameter.
        boolean carregarEntradas = tipo.equalsIgnoreCase("E") || tipo.equalsIgnoreCase("T");
        boolean carregarSaidas = tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("T");
        boolean isNaoCumulativo = config.getTipoEmpresa().equals("NC");
        if (carregarEntradas || carregarSaidas) {
            // Entry notes are loaded for tipo S or T, and for tipo E only when the regime is "NC".
            // For example, tipo "E" with regime "C" loads no entry or service notes at all.
            if (isNaoCumulativo || carregarSaidas) {
                List<NotaEntrada> notas = notaEntradaEJB.listaNotasByPeriodo(dataIni, dataFim, numeroNotaENtrada);
                for (NotaEntrada notaEntrada : notas) {
                    // Models are padded to two digits before matching, so a stored "1" is treated
                    // as "01".
                    switch (OUtil.completaComZerosEsquerda(notaEntrada.getModelo(), 2)) {
                        case "01":
                        case "04":
                        case "55":
                            notasEntrada.add(notaEntrada);
                            break;
                        case "06":
                            notasEnergia.add(notaEntrada);
                            break;
                        case "21":
                        case "22":
                            notasComunicacao.add(notaEntrada);
                            break;
                        case "07":
                        case "08":
                        case "57":
                            notasTransporte.add(notaEntrada);
                            break;
                    }
                }
                // Dropping the raw list keeps only the sorted copies referenced.
                notas = null;
                // Receives the field tipo (E, S or T) as its third argument.
                notasServicoTomado.addAll(notaServicoEJB.listarByPeriodo(dataIni, dataFim, tipo));
                System.out.println("NOTAS DE ENTRADA: " + notasEntrada.size());
                System.out.println("NOTAS DE ENERGIA: " + notasEnergia.size());
                System.out.println("NOTAS DE COMUNICAÇÃO: " + notasComunicacao.size());
                System.out.println("NOTAS DE TRANSPORTE: " + notasTransporte.size());
                System.out.println("NOTAS DE SERVIÇO: " + notasServicoTomado.size());
            }
        }
        if (carregarSaidas) {
            List<NotaSaida> notasS = notaSaidaEJB.listaNotasByPeriodo(dataIni, dataFim, numeroNotaSaida);
            System.out.println("ENCONTROU " + notasS.size() + " NOTAS DE SAÍDA");
            for (NotaSaida notaSaida : notasS) {
                switch (OUtil.completaComZerosEsquerda(notaSaida.getModelo(), 2)) {
                    case "01":
                    case "55":
                        notasSaida.add(notaSaida);
                        break;
                    case "02":
                        notasSerieD.add(notaSaida);
                        break;
                    case "65":
                        nfces.add(notaSaida);
                        break;
                }
            }
            notasS = null;
            // Replaces the reductions list rather than adding to it.
            reducoes = reducaoZEJB.listarByPeriodo(dataIni, dataFim);
        }
        if (dtInventario != null) {
            // Date.equals compares exact milliseconds, so a record whose dtEstoque carries a
            // different time of day than dtInventario is skipped.
            inventarios = estoqueEJB.listarInventarios().stream().filter(i -> i.getStatus()
                    && i.getDtEstoque().equals(getDtInventario())).collect(Collectors.toList());
            // The inventory is still loaded when this error is recorded. The error only makes
            // finalizaGeracao report failure.
            if (parametro.getIdPlanoContasInventario() == null) {
                erros.add("Plano de contas INVÁLIDO ou NÃO INFORMADO para Ajuste de Inventário!");
            }
        }
        // These lookup tables are loaded on every run, whatever tipo is.
        csts = cstEJB.ListarTodos();
        tributosPisCofins = tributoPisCofinsEJB.ListarTodos();
        unidades = unidadeEJB.listarTodos();
        produtos = produtoEJB.listaByFilial();
    }

    private void processaListas() throws Exception {
        // Only notasEntrada (models 01, 04 and 55) is adjusted here. Energy, communication,
        // transport and service notes reach the subclass as loaded.
        if (tipo.equalsIgnoreCase("E") || tipo.equalsIgnoreCase("T")) {
            for (NotaEntrada ne : notasEntrada) {
                processaNotaEntrada(ne);
            }
        }
        if (tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("T")) {
            processaNotasSaida();
        }
    }

    /**
     * Metodo para tratar dados das notas de saida
     *
     * @throws Exception
     */
    private void processaNotasSaida() throws Exception {
        // Adjusts regular exit notes, then NFC-e, then series D. Each note is changed in place.
        for (NotaSaida ns : notasSaida) {
            processaNotaSaida(ns);
        }
        for (NotaSaida ns : nfces) {
            processaNotaSaida(ns);
        }
        for (NotaSaida ns : notasSerieD) {
            processaNotaSaida(ns);
        }
    }

    /**
     * For each item this checks the plan account, apportions the note discount, normalizes the
     * CST, zeroes ICMS where required, folds ST into the total, adjusts PIS/COFINS and recomputes
     * the item total. The note's tax totals are then summed from the adjusted items.
     */
    private void processaNotaSaida(NotaSaida ns) throws Exception {
        // Padding here makes later checks on the model compare two-digit codes.
        ns.setModelo(OUtil.completaComZerosEsquerda(ns.getModelo(), 2));
        for (NotaSaidaItem nsi : ns.getNotaSaidaItemList()) {
            String cfop = nsi.getIdCfop().getCfop();
            if (nsi.getIdCfop().getIdPlanoContas() == null) {
                String erro = "O CFOP " + cfop + " utilizado na nota " + ns.getNumero() + "/" + ns.getSerie() + " esta com Plano de Conta inválido.";
                erros.add(erro);
            }
            try {
                // Gives the item's share of the products total, to 2 places with HALF_DOWN. For an
                // item of 250 on a 1000 note the share is 25.00; with a note discount of 40 the
                // item discount becomes 40 × 25.00 / 100 = 10.00. A zero products total or a null
                // value lands in the catch, and the item keeps its previous discount.
                BigDecimal percentual = nsi.getValorTotal().multiply(new BigDecimal(100)).divide(ns.getValorTotalProdutos(), 2, RoundingMode.HALF_DOWN);
                if (ns.getDesconto() != null && ns.getDesconto().doubleValue() > 0) {
                    nsi.setDesconto(ns.getDesconto().multiply(percentual).divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The converted code is looked up in csts. When no row of type "CST" matches, the
            // item's CST becomes null, but the local cst string still drives the checks below.
            String cst = convertCSOSNtoCST(nsi.getIdCst().getCst(), cfop);
            nsi.setIdCst(consultaCST(cst));
            // ICMS base, rate and value are zeroed when the CST ends in 40, 41, 10, 60 or 70, or
            // the CFOP ends in 556, 551, 406, 407 or 910. For example, CSOSN "500" becomes "060"
            // and is zeroed.
            if ((cst.endsWith("40") || cst.endsWith("41") || cst.endsWith("10") || cst.endsWith("60") || cst.endsWith("70") || cfop.endsWith("556") || cfop.endsWith("551") || cfop.endsWith("406") || cfop.endsWith("407") || cfop.endsWith("910"))) {
                nsi.setBaseCalculoIcms(BigDecimal.ZERO);
                nsi.setAliquotaIcms(BigDecimal.ZERO);
                nsi.setValorIcms(BigDecimal.ZERO);
            } else if (nsi.getAliquotaIcms().doubleValue() > 0) {
            }
            // When ST is not reported in its own field, items with a CFOP ending in 411 and a CST
            // ending in 10 or 70 take the ST value into their total, switch to CST "060" and have
            // their ST fields zeroed. That zeroing keeps the total recomputed below from adding ST
            // a second time.
            if (!parametro.getDestacaStCampoProprio() && cfop.endsWith("411") && (cst.endsWith("10") || cst.endsWith("70"))) {
                nsi.setValorTotal(nsi.getValorTotal().add(nsi.getValorIcmsST()));
                nsi.setIdCst(consultaCST("060"));
                nsi.setBaseCalculoIcmsSt(BigDecimal.ZERO);
                nsi.setAliquotaIcmsSt(BigDecimal.ZERO);
                nsi.setValorIcmsST(BigDecimal.ZERO);
            }
            // Runs before the total is recomputed, so the PIS/COFINS base uses quantity × unit
            // price plus surcharge minus discount, not the adjusted total.
            ajustarPisCofins(nsi);
            BigDecimal oldTotal = nsi.getValorTotal();
            // Total plus surcharge, freight, ST, IPI and FCP ST, minus discount. For example, 100
            // + 0 + 5 + 0 + 0 + 0 − 10 = 95. Every one of these getters must return non-null,
            // because BigDecimal.add and subtract reject null.
            nsi.setValorTotal(nsi.getValorTotal().add(nsi.getAcrescimo()).add(nsi.getValorFrete()).add(nsi.getValorIcmsST()).add(nsi.getValorIpi()).add(nsi.getValorFcpSt()).subtract(nsi.getDesconto()));
            // TIPO_GERACAO is final and set to DEPLOYMENT, so in practice the details are printed
            // whenever the recomputed total is negative.
            if (nsi.getValorTotal().doubleValue() < 0 && TIPO_GERACAO == TipoGeracaoEnum.DEPLOYMENT) {
                System.out.println("Nota: " + ns.getNumero() + "/" + ns.getSerie());
                System.out.println("Total: " + oldTotal);
                System.out.println("Acrescimo: " + nsi.getAcrescimo());
                System.out.println("Frete: " + nsi.getValorFrete());
                System.out.println("ICMS ST: " + nsi.getValorIcmsST());
                System.out.println("IPI: " + nsi.getValorIpi());
                System.out.println("FCP ST: " + nsi.getValorFcpSt());
                System.out.println("Desconto: " + nsi.getDesconto());
                System.out.println("Total Calculado: " + nsi.getValorTotal());
            }
        }
        // The header totals are summed from the adjusted items, so the note and its items agree in
        // the generated file.
        ns.setBaseCalculoIcmsSt(ns.getNotaSaidaItemList().stream().map(n -> n.getBaseCalculoIcmsSt()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ns.setValorIcmsSt(ns.getNotaSaidaItemList().stream().map(n -> n.getValorIcmsST()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ns.setBaseCalculoIcms(ns.getNotaSaidaItemList().stream().map(n -> n.getBaseCalculoIcms()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ns.setValorIcms(ns.getNotaSaidaItemList().stream().map(n -> n.getValorIcms()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ns.setTotalPis(ns.getNotaSaidaItemList().stream().map(n -> n.getValorPis()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ns.setTotalCofins(ns.getNotaSaidaItemList().stream().map(n -> n.getValorCofins()).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    /**
     * The base is quantity × unit price plus surcharge minus discount, with a null surcharge or
     * discount counted as zero. For example, 3 × 10.00 + 2 − 1 = 31.00. The same base is set for
     * PIS and COFINS before any override.
     */
    public void ajustarPisCofins(NotaSaidaItem nsi) {
        BigDecimal baseCalculo = nsi.getQuantidade().multiply(nsi.getValorUnitario())
                .add(nsi.getAcrescimo() != null ? nsi.getAcrescimo() : BigDecimal.ZERO)
                .subtract(nsi.getDesconto() != null ? nsi.getDesconto() : BigDecimal.ZERO);
        nsi.setBaseCalculoPis(baseCalculo);
        nsi.setBaseCalculoCofins(baseCalculo);
        // When either CST is missing, both CSTs and the rates come from the product's PIS/COFINS
        // record. If the product has none, getCstPis stays null, and the switch below then throws
        // a NullPointerException.
        if (nsi.getCstPis() == null || nsi.getCstCofins() == null) {
            Tributopiscofins tributo = nsi.getIdProduto().getIdTributoPisCofins();
            if (tributo != null) {
                nsi.setCstPis(tributo.getCstPisSaida());
                nsi.setCstCofins(tributo.getCstCofinsSaida());
                nsi.setAliquotaPis(tributo.getAliquotaPistSaida());
                nsi.setAliquotaCofins(tributo.getAliquotaCofinsSaida());
            }
            nsi.calcularPisCofins(nsi.getIdNotaSaida());
        }
        // Regime "NC" turns CST 01 and 02 into 01 at 1.65/7.60, gives CST 05 those rates, and
        // zeroes the base and rates for 50–56, 60, 98 and 99; calcularPisCofins then runs again.
        // Regime "C" does the same with CST 02 at 0.65/3.00. Any other regime keeps the values
        // found so far.
        String tipoEmpresa = config.getTipoEmpresa();
        if ("NC".equalsIgnoreCase(tipoEmpresa)) {
            switch (nsi.getCstPis()) {
                case "01":
                case "02":
                    nsi.setCstPis("01");
                    nsi.setCstCofins("01");
                    nsi.setAliquotaPis(new BigDecimal("1.65"));
                    nsi.setAliquotaCofins(new BigDecimal("7.60"));
                    break;
                case "05":
                    nsi.setAliquotaPis(new BigDecimal("1.65"));
                    nsi.setAliquotaCofins(new BigDecimal("7.60"));
                    break;
                case "50":
                case "51":
                case "52":
                case "53":
                case "54":
                case "56":
                case "60":
                case "98":
                case "99":
                    nsi.setBaseCalculoPis(BigDecimal.ZERO);
                    nsi.setBaseCalculoCofins(BigDecimal.ZERO);
                    nsi.setAliquotaPis(BigDecimal.ZERO);
                    nsi.setAliquotaCofins(BigDecimal.ZERO);
                    break;
                default:
                    break;
            }
            nsi.calcularPisCofins(nsi.getIdNotaSaida());
        } else if ("C".equalsIgnoreCase(tipoEmpresa)) {
            switch (nsi.getCstPis()) {
                case "01":
                case "02":
                    nsi.setCstPis("02");
                    nsi.setCstCofins("02");
                    nsi.setAliquotaPis(new BigDecimal("0.65"));
                    nsi.setAliquotaCofins(new BigDecimal("3.00"));
                    break;
                case "05":
                    nsi.setAliquotaPis(new BigDecimal("0.65"));
                    nsi.setAliquotaCofins(new BigDecimal("3.00"));
                    break;
                case "50":
                case "51":
                case "52":
                case "53":
                case "54":
                case "56":
                case "60":
                case "98":
                case "99":
                    nsi.setBaseCalculoPis(BigDecimal.ZERO);
                    nsi.setBaseCalculoCofins(BigDecimal.ZERO);
                    nsi.setAliquotaPis(BigDecimal.ZERO);
                    nsi.setAliquotaCofins(BigDecimal.ZERO);
                    break;
                default:
                    break;
            }
            nsi.calcularPisCofins(nsi.getIdNotaSaida());
        }
    }

    /**
     * Mirrors the exit-item version for entry items, using the entry-rate getters of the product
     * record when its CSTs are missing. The same regime overrides are then applied, and an entry
     * item with no CST and no product record also fails at the switch.
     */
    public void ajustarPisCofins(NotaEntradaItem nei) {
        BigDecimal baseCalculo = nei.getQuantidade().multiply(nei.getValorUnitario())
                .add(nei.getAcrescimo() != null ? nei.getAcrescimo() : BigDecimal.ZERO)
                .subtract(nei.getDesconto() != null ? nei.getDesconto() : BigDecimal.ZERO);
        nei.setBaseCalculoPis(baseCalculo);
        nei.setBaseCalculoCofins(baseCalculo);
        if (nei.getCstPis() == null || nei.getCstCofins() == null) {
            Tributopiscofins tributo = nei.getIdProduto().getIdTributoPisCofins();
            if (tributo != null) {
                nei.setCstPis(tributo.getCstPisSaida());
                nei.setCstCofins(tributo.getCstCofinsSaida());
                nei.setAliqPis(tributo.getAliquitaPisEntrada());
                nei.setAliqCofins(tributo.getAliquotaCofinsEntrada());
            }
            nei.calcularPisCofins(nei.getIdNotaEntrada());
        }
        String tipoEmpresa = config.getTipoEmpresa();
        if ("NC".equalsIgnoreCase(tipoEmpresa)) {
            switch (nei.getCstPis()) {
                case "01":
                case "02":
                    nei.setCstPis("01");
                    nei.setCstCofins("01");
                    nei.setAliqPis(new BigDecimal("1.65"));
                    nei.setAliqCofins(new BigDecimal("7.60"));
                    break;
                case "05":
                    nei.setAliqPis(new BigDecimal("1.65"));
                    nei.setAliqCofins(new BigDecimal("7.60"));
                    break;
                case "50":
                case "51":
                case "52":
                case "53":
                case "54":
                case "56":
                case "60":
                case "98":
                case "99":
                    nei.setBaseCalculoPis(BigDecimal.ZERO);
                    nei.setBaseCalculoCofins(BigDecimal.ZERO);
                    nei.setAliqPis(BigDecimal.ZERO);
                    nei.setAliqCofins(BigDecimal.ZERO);
                    break;
                default:
                    break;
            }
            nei.calcularPisCofins(nei.getIdNotaEntrada());
        } else if ("C".equalsIgnoreCase(tipoEmpresa)) {
            switch (nei.getCstPis()) {
                case "01":
                case "02":
                    nei.setCstPis("02");
                    nei.setCstCofins("02");
                    nei.setAliqPis(new BigDecimal("0.65"));
                    nei.setAliqCofins(new BigDecimal("3.00"));
                    break;
                case "05":
                    nei.setAliqPis(new BigDecimal("0.65"));
                    nei.setAliqCofins(new BigDecimal("3.00"));
                    break;
                case "50":
                case "51":
                case "52":
                case "53":
                case "54":
                case "56":
                case "60":
                case "98":
                case "99":
                    nei.setBaseCalculoPis(BigDecimal.ZERO);
                    nei.setBaseCalculoCofins(BigDecimal.ZERO);
                    nei.setAliqPis(BigDecimal.ZERO);
                    nei.setAliqCofins(BigDecimal.ZERO);
                    break;
                default:
                    break;
            }
            nei.calcularPisCofins(nei.getIdNotaEntrada());
        }
    }

    /**
     * Metodo para tratar dados das notas de entrada
     *
     * @param ne
     *
     */
    private void processaNotaEntrada(NotaEntrada ne) throws Exception {
        // The supplier, its city and its state must be present, since they are read before any
        // null check; only a missing IBGE city code is reported as an error.
        String codigoIBGE = ne.getIdFornecedor().getIdCidade().getCodigo();
        String chave = ne.getChaveAcesso();
        if (codigoIBGE == null) {
            String erro = "O código IBGE da cidade (" + ne.getIdFornecedor().getIdCidade().getNome() + ") - (" + ne.getIdFornecedor().getIdEstado().getUf() + ") não informado.";
            erros.add(erro);
        }
        // Runs before the model is padded, so the model must already be stored as "55" or "57". A
        // blank key, or a key whose length is not exactly 44, adds an error.
        if (ne.getModelo().equals("55") || ne.getModelo().equals("57")) {
            if (chave == null || chave.trim().isEmpty()) {
                String erro = "Chave de Acesso não informada na Nota fiscal " + ne.getNumero() + "/" + ne.getSerie() + " modelo 55";
                erros.add(erro);
            } else if (ne.getChaveAcesso() != null) {
                if (chave.length() != 44) {
                    String erro = "Nota Fiscal " + ne.getNumero() + "/" + ne.getSerie() + " tem a chave de acesso informada inválida!";
                    erros.add(erro);
                }
            }
        }

        // Series "D" and "U" are never parsed, because && stops at them. Any other series must be
        // numeric: above 800 the status is "08", otherwise "00". A non-numeric series throws
        // NumberFormatException, which ends the whole run through geraSped's catch.
        ne.setStatus(!ne.getSerie().equals("D") && !ne.getSerie().equals("U") && Integer.parseInt(ne.getSerie()) > 800 ? "08" : "00");
        ne.setModelo(OUtil.completaComZerosEsquerda(ne.getModelo(), 2));
        // A null or blank value becomes "0"; any other value is trimmed.
        ne.setFreteConta(ne.getFreteConta() != null && !ne.getFreteConta().trim().isEmpty() ? ne.getFreteConta().trim() : "0");
        ne.getValorTotalProdutos();
        for (NotaEntradaItem nei : ne.getNotaEntradaItemList()) {
            Cfop cfop = nei.getIdCfop();
            if (nei.getIdCfop().getIdPlanoContas() == null) {
                String erro = "O CFOP " + cfop.getCfop() + " utilizado na nota " + ne.getNumero() + "/" + ne.getSerie() + " esta com Plano de Conta inválido.";
                erros.add(erro);
            }
            // A null or zero item total is reported as a note-level error, once per note, since
            // erros drops repeats.
            if (nei.getValorTotal() == null || nei.getValorTotal().doubleValue() == 0) {
                String erro = "O Total da Nota de Entrada " + ne.getNumero() + "/" + ne.getSerie() + " deve ser maior que ZERO.";
                erros.add(erro);
            }
            Tributopiscofins piscofins = nei.getIdProduto().getIdTributoPisCofins();
            // A missing PIS/COFINS record is an error only for CRT "3". Otherwise, a CFOP ending
            // in 910, 406, 551 or 303 forces PIS CST "98", and the CST is mapped to its entry form
            // for lookup. For example, "01" becomes "50", which selects the record whose entry PIS
            // CST is "50".
            if (piscofins == null && getEmpresa().getCrt().equals("3")) {
                String erro = "O produto (" + nei.getIdProduto().getReferencia() + ") " + nei.getIdProduto().getDescricao() + " não tem CST de PIS/COFINS informado.";
                erros.add(erro);
            } else {
                if (cfop.getCfop().endsWith("910") || cfop.getCfop().endsWith("406") || cfop.getCfop().endsWith("551") || cfop.getCfop().endsWith("303")) {
                    nei.setCstPis("98");
                }
                if (nei.getCstPis() != null && !nei.getCstPis().isEmpty()) {
                    Tributopiscofins trib = consultaPisEntrada(trataCstPisCofins(nei.getCstPis(), "E"));
                    if (trib != null) {
                        piscofins = trib;
                    }
                }
            }
            
            // Starting from "" keeps the endsWith checks below from failing when conversion
            // throws. A null item CST makes convertCSOSNtoCST throw; the message gets the "CST
            // vazio" suffix only in that case.
            String cst="";
            try {
                cst = convertCSOSNtoCST(nei.getIdCst().getCst(),nei.getIdCfop().getCfop());
            } catch (Exception e) {
                String baseErro="O item (" + nei.getIdProduto().getReferencia() + ") " + nei.getIdProduto().getDescricao()+ " da NF " + nei.getIdNotaEntrada().getNumero()+"/"+nei.getIdNotaEntrada().getSerie();
                if(nei.getIdCst() == null){
                    baseErro=baseErro+" está com o CST vazio!";
                }
                erros.add(baseErro);
            }
           
            // ICMS is kept only when the company is CRT "3", the rate is positive, the CFOP does
            // not end in 910, 551 or 556, and the CST does not end in 60. Otherwise base, rate and
            // value are zeroed, unless the sublimit exception flag is set. For example, a CRT "1"
            // company has ICMS zeroed.
            if ((getEmpresa().getCrt().equals("3") && nei.getAliquotaIcms() != null && nei.getAliquotaIcms().doubleValue() > 0)
                    && (!cfop.getCfop().endsWith("910") && !cfop.getCfop().endsWith("551") && !cfop.getCfop().endsWith("556") && !cst.endsWith("60"))) {
                if (cst.endsWith("00")) {
                }
            } else if(!config.getExcecaoSublimite()){
                nei.setBaseCalculoIcms(BigDecimal.ZERO);
                nei.setAliquotaIcms(BigDecimal.ZERO);
                nei.setValorIcms(BigDecimal.ZERO);
            }
            // Under presumed profit the base and rate are zeroed, while the ICMS value is left as
            // computed above.
            if(config.getLucroPresumido()){
                nei.setBaseCalculoIcms(BigDecimal.ZERO);
                nei.setAliquotaIcms(BigDecimal.ZERO);
            }
            // With cst still "" after a failed conversion, no table row matches and the item's CST
            // becomes null.
            nei.setIdCst(consultaCST(cst));
            // When ST is not reported separately, it is added to the item total and its fields are
            // zeroed. When it is reported separately, CSTs ending in 10, 30 or 70 must carry an ST
            // value and an ST base; only the first one missing is reported.
            if (!parametro.getDestacaStCampoProprio()) {
                nei.setValorTotal(nei.getValorTotal().add(nei.getValorIcmsSt()));
                nei.setBaseCalculoIcmsSt(BigDecimal.ZERO);
                nei.setAliquotaIcmsSt(BigDecimal.ZERO);
                nei.setValorIcmsSt(BigDecimal.ZERO);
            } else {
                if (cst.endsWith("10") || cst.endsWith("30") || cst.endsWith("70")) {
                    if (nei.getValorIcmsSt().doubleValue() == 0) {
                        String erro = "O item (" + nei.getIdProduto().getReferencia() + ") " + nei.getIdProduto().getDescricao()
                                + " da NF " + nei.getIdNotaEntrada().getNumero() + "/" + nei.getIdNotaEntrada().getSerie() + " esta CST 010 mas sem valor de ICMS ST informado";
                        erros.add(erro);
                    } else if (nei.getBaseCalculoIcmsSt().doubleValue() == 0) {
                        String erro = "O item (" + nei.getIdProduto().getReferencia() + ") " + nei.getIdProduto().getDescricao()
                                + " da NF " + nei.getIdNotaEntrada().getNumero() + "/" + nei.getIdNotaEntrada().getSerie() + " esta CST 010 mas sem BC. de ICMS ST informado";
                        erros.add(erro);
                    }
                }
            }
            // Without a separate IPI field, the IPI value is added to the item total and the IPI
            // fields are zeroed, so IPI appears once.
            if (!parametro.getDestacaIpiCampoProprio()) {

                nei.setValorTotal(nei.getValorTotal().add(nei.getValorIpi()));
                nei.setAliquotaIpi(BigDecimal.ZERO);
                nei.setBaseCalculoIpi(BigDecimal.ZERO);
                nei.setValorIpi(BigDecimal.ZERO);
            }

            ajustarPisCofins(nei);
        }
        // Header totals are summed from items re-read by note id through
        // notaEntradaEJB.listaItens, not from the list iterated above.
        List<NotaEntradaItem> itens = notaEntradaEJB.listaItens(ne.getIdNotaEntrada());
        ne.setValorTotalProdutos(itens.stream().map(n -> n.getValorTotal()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ne.setBaseCalculoIcms(itens.stream().map(n -> n.getBaseCalculoIcms()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ne.setValorIcms(itens.stream().map(n -> n.getValorIcms()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ne.setBaseCalculoIcmsSt(itens.stream().map(n -> n.getBaseCalculoIcmsSt()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ne.setValorIcmsSt(itens.stream().map(n -> n.getValorIcmsSt()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ne.setValorTotalIpi(itens.stream().map(n -> n.getValorIpi()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ne.setValorPis(itens.stream().map(n -> n.getValorPis()).reduce(BigDecimal.ZERO, BigDecimal::add));
        ne.setValorCofins(itens.stream().map(n -> n.getValorCofins()).reduce(BigDecimal.ZERO, BigDecimal::add));
        // Under presumed profit the header ICMS base is zeroed after the summing, while the header
        // ICMS value stays summed.
        if(config.getLucroPresumido()){
            ne.setBaseCalculoIcms(BigDecimal.ZERO);
        }
    }

    /**
     * Success depends only on whether erros is empty. With errors, isDeployment is always true
     * under the final TIPO_GERACAO, so each message is also printed.
     */
    private void finalizaGeracao(String tipoSped) {
        if (erros.isEmpty()) {
            Mensagem.informacao("SPED " + tipoSped + " Gerado com Sucesso!");
        } else {
            Mensagem.erro("Foram encontrados erros que interferem na geração do arquivo SPED " + tipoSped + "!");
            if(isDeployment()){
                erros.stream().distinct().forEach(e-> System.out.println(e));
            }
        }
    }

    /**
     * Called after init, when the lists and totals hold the loaded and adjusted data for the
     * period; any exception goes to geraSped's catch.
     */
    protected abstract void carregaBlocos()throws Exception;
    
    /**
     * Called only after carregaBlocos returns normally; afterwards the finally block empties every
     * shared list.
     */
    protected abstract void geraArquivoTxt()throws Exception;

    /**
     * Limpa as listas e os totalizadores ao final da geração
     *
     */
    public void limpaVariaveis() {
        // Assigns fresh lists instead of clearing the old ones, so a reference taken earlier by
        // other code keeps its contents. System.gc is only a request to the JVM.
        notasEntrada = new ArrayList<>();
        notasEnergia = new ArrayList<>();
        notasTransporte = new ArrayList<>();
        notasComunicacao = new ArrayList<>();
        notasSaida = new ArrayList<>();
        notasSerieD = new ArrayList<>();
        nfces = new ArrayList<>();
        notasInutilizadas = new ArrayList<>();
        reducoes = new ArrayList<>();
        cupons = new ArrayList<>();
        notasServicoTomado = new ArrayList<>();
        recebimentosDeCartoes = new ArrayList<>();
        itensMovimentados = new ArrayList<>();
        csts = new ArrayList<>();
        tributosPisCofins = new ArrayList<>();
        produtos = new ArrayList<>();
        unidades = new ArrayList<>();
        inventarios = new ArrayList<>();
        totalRz = BigDecimal.ZERO;
        totalCupons = BigDecimal.ZERO;
        totalItens = BigDecimal.ZERO;
        totalCancelamentos = BigDecimal.ZERO;
        totalDescontos = BigDecimal.ZERO;
        totalAcrescimos = BigDecimal.ZERO;
        System.gc();
    }

    /**
     * Sends the file at path as the only attachment to the company's accountant address, with a
     * subject built from the selected month, year and trade name. A MessagingException from
     * EmailUtil reaches the caller.
     */
    private void enviaArquivoParaContador(String path) throws MessagingException {
        List<String> arquivos = new ArrayList<>();
        arquivos.add(path);
        String assunto = "Sintegra do mês " + mesSelecionado + " de " + anoSelecionado + " - " + getEmpresa().getNomeFantasia();
        String texto = "<html><head></head><body>"
                + "<h3 style=\"text-align: center;\">Segue em anexo o sintegra gerado automaticamente pelo sistema METRE.</h3>\n"
                + "<p>&nbsp;</p>\n"
                + "<p>&nbsp;</p>\n"
                + "<p><strong>Att. Equipe Metre Sistema.</strong></p>\n"
                + "<p>&nbsp;</p>\n"
                + "<p><em>Favor n&atilde;o responda este e-mail.</em></p>"
                + "</body></html>";
        System.out.println("Iniciando envio do email...");
        EmailUtil.enviarEmail(arquivos, getEmpresa().getEmailContador(), assunto, texto);
        System.out.println("Email enviado com sucesso!");
    }

    /**
     * Metodo para buscar qual layout deve ser implementado conforme o ano
     *
     * @param ano Ano Base para determinar o layout. SE o ano não estiver
     * configurado cai no 'default'
     * @param tipo ex: Fiscal ou Contribuições
     */
    public void getVersaoLayout(Integer ano, String tipo) {
        // ano is unboxed by the switch, so a null year throws. Years without a case, before 2017
        // or after 2026, get the same layouts as 2026. From 2020 on the Contribuições layout stays
        // 006, so only the FISCAL version changes by year.
        switch (ano) {
            case 2017:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_011 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_003;
                break;
            case 2018:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_012 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_004;
                break;
            case 2019:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_013 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_005;
                break;
            case 2020:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_014 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006;
                break;
            case 2021:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_015 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006;
                break;
            case 2022:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_016 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006;
                break;
            case 2023:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_017 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006;
                break;
            case 2024:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_018 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006;
                break;
           case 2025:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_019: ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006;
                break;
            case 2026:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_020 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006;
                break;
            default:
                LAYOUT_VERSION = tipo.equalsIgnoreCase("FISCAL") ? ENUM_LAYOUT.LAYOUT_FISCAL_020 : ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006;
                break;
        }
    }

    /**
     * Converts every stored record's entry and exit PIS CSTs with trataCstPisCofins, copies PIS
     * CSTs into COFINS, copies the entry rates into the exit rates, and saves each record through
     * tributoPisCofinsEJB.
     */
    @Deprecated
    private void processaPisCofinsCadastrados() {
        for (Tributopiscofins tributo : tributosPisCofins) {
            tributo.setCstPisEntrada(trataCstPisCofins(tributo.getCstPisEntrada(), "E"));
            tributo.setCstCofinsEntrada(tributo.getCstPisEntrada());
            tributo.setCstPisSaida(trataCstPisCofins(tributo.getCstPisSaida(), "S"));
            tributo.setCstCofinsSaida(tributo.getCstPisSaida());
            tributo.setAliquotaPistSaida(tributo.getAliquitaPisEntrada());
            tributo.setAliquotaCofinsSaida(tributo.getAliquotaCofinsEntrada());
            tributoPisCofinsEJB.Atualizar(tributo);
        }
    }

    /**
     * Normaliza o código de tributação do cupom fiscal
     *
     */
    public String trataTributacao(String tributacao) throws Exception {
        try {
            Integer.parseInt(tributacao);
            tributacao = "T" + tributacao;
        } catch (NullPointerException n) {
            n.printStackTrace();
        } catch (NumberFormatException e) {
            tributacao = tributacao.toUpperCase();
            if (tributacao.startsWith("F")) {
                tributacao = "F1";
            } else if (tributacao.startsWith("I")) {
                tributacao = "I1";
            } else if (tributacao.startsWith("N")) {
                tributacao = "N1";
            } else if (tributacao.startsWith("C")) {
                tributacao = "Can-T";
            } else if (tributacao.startsWith("ACRE")) {
                tributacao = "AT";
            } else if (tributacao.startsWith("DESC")) {
                tributacao = "DT";
            }
        }
        return tributacao;
    }

    /**
     * Any tipoCstPis other than "E", ignoring case, uses the exit mapping. The two directions are
     * not exact inverses: "02" becomes "50" on entry, and "50" returns as "01". A null cst throws
     * in the switch.
     */
    public String trataCstPisCofins(String cst, String tipoCstPis) {
        if (tipoCstPis.equalsIgnoreCase("E")) {
            switch (cst) {
                case "01":
                case "02":
                    return "50";
                case "04":
                    return "70";
                case "05":
                    return "75";
                case "06":
                    return "73";
                case "07":
                    return "71";
                case "08":
                    return "74";
                case "09":
                    return "72";
                case "49":
                    return "98";
                case "99":
                    return "98";
                default:
                    return cst;
            }
        } else {
            switch (cst) {
                case "50":
                    return "01";
                case "70":
                    return "04";
                case "75":
                    return "05";
                case "73":
                    return "06";
                case "71":
                    return "07";
                case "74":
                    return "08";
                case "72":
                    return "09";
                case "98":
                case "99":
                    return "49";
                default:
                    return cst;
            }
        }
    }

    /**
     * Metodo para setar o CST do item do cupom fiscal conforme a tributação
     *
     * @param tributacao Tributação do cupom item
     * @return CST do cupom item
     * @throws Exception
     */
    public String getCstCupomItemByTributacao(String tributacao) throws Exception {
        // An empty code throws StringIndexOutOfBoundsException. Codes starting with other letters,
        // such as "T1800", fall to the default, which depends on the company CRT.
        switch (tributacao.substring(0, 1)) {
            case "F":
                return "060";
            case "I":
                return "040";
            case "N":
                return "041";
            default:
                return getEmpresa().getCrt().equals("1") ? "090" : "000";
        }
    }

    /**
     * Metodo para setar o CFOP de acordo com a tributação escolhida
     *
     * @param tributacao Tributação do cupom item
     * @return CFOP do cupom item
     * @throws Exception
     */
    public String getCfopCupomItemByTributacao(String tributacao) throws Exception {
        // Case and surrounding spaces are ignored, so " f1 " yields "5405"; every other code
        // yields "5102".
        return tributacao.toUpperCase().trim().startsWith("F") ? "5405" : "5102";
    }

    /**
     * Metodo para deserialzar a aliquota da tributação
     *
     * @param tributacao Tributação do cupom item
     * @return Aliquota do item do cupom fiscal
     * @throws Exception
     */
    public String getAliquotaCupomItemByTributacao(String tributacao) throws Exception {
        // Two shapes are read. For a 5-character code starting with T, such as "T1800", the T is
        // removed and the rest divided by 100. For a 7-character code containing T, the last four
        // characters are taken and divided by 100 to 2 places, HALF_UP. Any other shape returns
        // zero with two decimals.
        if (tributacao.toUpperCase().trim().startsWith("T") && tributacao.trim().length() == 5) {
            return OUtil.getBigDecimalByValor(tributacao.toUpperCase().trim().replace("T", "").trim()).divide(new BigDecimal(100)).toString();
        } else if (tributacao.toUpperCase().contains("T") && tributacao.trim().length() == 7) {
            String trib = tributacao.substring(3, 7);
            return OUtil.getBigDecimalByValor(trib).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toString();
        }
        return OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2);
    }

    /**
     * Metodo para validar natureza da receita dos produtos. Os produtos sem
     * natureza da receita informada vão para a lista de erros
     *
     * @param itens
     *
     */
    public void validaNatReceita(List<ItemMovimentadoPojo> itens) throws Exception {
        // Adds one message per product without a revenue nature; repeats of the same product
        // collapse in erros.
        for (ItemMovimentadoPojo item : itens) {
            if (item.getIdNaturezaReceita() == null) {
                String erro = "O produto (" + item.getIdProduto().getReferencia() + ") " + item.getIdProduto().getDescricao()
                        + " não tem NATUREZA DA RECEITA informada.";
                erros.add(erro);
            }
        }
    }

    /**
     * Only PIS CSTs 01, 02, 05 and 50 count as taxed revenue; a null code throws in the switch.
     */
    public boolean temReceitaTributada(String cstPisSaida) {
        switch (cstPisSaida) {
            case "01":
            case "02":
            case "05":
            case "50":
                return true;
            default:
                return false;
        }
    }

    /**
     * 101 and 102 become 041, 400 becomes 040, 500, 201 and 202 become 060, and 900 becomes 090.
     * Any other code, such as "000", is returned unchanged. A null csosn throws, which
     * processaNotaEntrada catches and reports.
     */
    public String convertCSOSNtoCST(String csosn, String cfop) throws Exception {
        if (csosn.equals("101") || csosn.equals("102")) {
            return "041";
        } else if (csosn.equals("400")) {
            return "040";
        } else if (csosn.equals("500") || csosn.equals("201") || csosn.equals("202")) {
            return "060";
        } else if (csosn.equals("900")) {
            return "090";
        }
        return csosn;
    }

    /**
     * Metodo para buscar os cupons fiscais da redução Z e adicioná-los à
     * lista de cupons
     *
     * @see ReducaoZ
     * @see CupomFiscal
     * @param rz
     * @return Lista de Cupons Fiscais
     */
    public List<CupomFiscal> getCuponsByReducaoZ(ReducaoZ rz) throws Exception {
        // Coupons whose COO ends with "ero" are dropped. When the company works past midnight,
        // each coupon takes the reduction's movement date, so its sales count on the day of that
        // reduction. The kept coupons are both appended to cupons and returned, so calling this
        // twice for the same reduction duplicates them in cupons.
        List<CupomFiscal> cuponsByRz = cupomFiscalEJB.listaCuponsFiscaisByReducao(rz)
                .stream().filter(cf -> (!cf.getCoo().endsWith("ero"))).collect(Collectors.toList());
        for (CupomFiscal cf : cuponsByRz) {
            if (parametro.getTrabalhaAposMeiaNoite()) {
                cf.setData(rz.getDtMovimento());
            }
        }
        cupons.addAll(cuponsByRz);
        return cuponsByRz;
    }

    /**
     * Metodo que retorna uma lista de itens conforme o CF
     *
     * @param cuponsByRz
     * @return
     */
    public List<CupomItem> getItensByCuponsFiscais(List<CupomFiscal> cuponsByRz) throws Exception {
        List<CupomItem> itensDosCupons = new ArrayList<>();
        for (CupomFiscal cf : cuponsByRz) {
            // A cancelled coupon yields no items, and its subtotal plus surcharge minus discount
            // goes to totalCancelamentos. For example, 50 + 2 − 5 adds 47.
            if (!cf.getCancelado()) {
                itensDosCupons.addAll(getItensComAcresDescRateado(cf));
            } else {
                totalCancelamentos = totalCancelamentos.add(cf.getSubtotal().add(cf.getAcrescimo()).subtract(cf.getDesconto()));
            }
        }
        return itensDosCupons;
    }

    /**
     * Metodo que faz o rateio de acrescimo e desconto dos cupons
     *
     * @param cf Objeto CupomFiscal
     *
     */
    public List<CupomItem> getItensComAcresDescRateado(CupomFiscal cf) throws Exception {
        // Items that are cancelled, or whose tax code starts with "C", leave the list and add
        // their net total to totalCancelamentos.
        List<CupomItem> itensNaoCancelados = new ArrayList<>();
        for (CupomItem ci : cf.getCupomItemList()) {
            if (!ci.getCancelado() && !ci.getTributacao().startsWith("C")) {
                itensNaoCancelados.add(ci);
            } else {
                totalCancelamentos = totalCancelamentos.add(ci.getTotalliquido());
            }
        }
        // When every item was cancelled the list is empty, so the loop below never divides by this
        // zero subtotal.
        BigDecimal subTotal = itensNaoCancelados.stream().map(c -> c.getTotalliquido()).reduce(BigDecimal.ZERO, BigDecimal::add);
        for (CupomItem ci : itensNaoCancelados) {
            // Each share is truncated to 2 places, and so is the amount split from it, so some
            // cents can stay unallocated. For example, three equal items get 33.33% each; a
            // discount of 10 becomes 3.33 apiece, 9.99 in total.
            BigDecimal percentual = ci.getTotalliquido().multiply(new BigDecimal(100)).divide(subTotal, 2, RoundingMode.DOWN);
            // The discount is spread only for ECFs whose brand starts with "D", and only when the
            // discount exceeds the surcharge; the net amount is used. For example, items of 30 and
            // 70 with a discount of 10 receive 3.00 and 7.00.
            if (cf.getIdIdentificacaoEcf().getMarca().startsWith("D")) {
                if (cf.getDesconto().doubleValue() > cf.getAcrescimo().doubleValue()) {
                    BigDecimal descontoTotal = cf.getDesconto().subtract(cf.getAcrescimo());
                    BigDecimal descontoRateado = percentual.multiply(descontoTotal).divide(new BigDecimal(100), 2, RoundingMode.DOWN);
                    ci.setDesconto(descontoRateado);
                    totalDescontos = totalDescontos.add(descontoRateado);
                    ci.setTotalliquido(ci.getTotalliquido().subtract(ci.getDesconto()));
                }
            }
            // The surcharge is spread for any brand when it exceeds the discount. The discount and
            // surcharge branches never both apply to the same coupon, since each needs its value
            // to be the larger one.
            if (cf.getAcrescimo().doubleValue() > cf.getDesconto().doubleValue()) {
                BigDecimal acrescimoTotal = cf.getAcrescimo().subtract(cf.getDesconto());
                BigDecimal acrescimoRateado = percentual.multiply(acrescimoTotal).divide(new BigDecimal(100), 2, RoundingMode.DOWN);
                ci.setAcrescimo(acrescimoRateado);
                totalAcrescimos = totalAcrescimos.add(acrescimoRateado);
                ci.setTotalliquido(ci.getTotalliquido().add(ci.getAcrescimo()));
            }
            // Adds the item's net value after any apportioned discount or surcharge.
            totalCupons = totalCupons.add(ci.getTotalliquido());
        }
        return itensNaoCancelados;
    }

    /**
     * Uses the same truncated percentage as the coupon split. For example, 25 out of 100 with a
     * difference of 4 gives 25.00%, then 1.00, and returns 26.00. A zero subTotalByTributacao
     * throws ArithmeticException to the caller.
     */
    public BigDecimal calculaAcrescimoRateadoPorProduto(BigDecimal totalLiquidoByProduto, BigDecimal subTotalByTributacao, BigDecimal diferencaTotalizador) throws Exception {
        BigDecimal percentual = totalLiquidoByProduto.multiply(new BigDecimal(100)).divide(subTotalByTributacao, 2, RoundingMode.DOWN);
        BigDecimal acresRateado = percentual.multiply(diferencaTotalizador).divide(new BigDecimal(100), 2, RoundingMode.DOWN);
        return totalLiquidoByProduto.add(acresRateado);
    }

    /**
     * The table holds rows of several types, so matching also requires type "CST"; the first match
     * wins, and null is returned when csts is not loaded or nothing matches.
     */
    private Cst consultaCST(String cst) {
        return csts.stream().filter(c -> c.getCst().equals(cst) && c.getTipo() != null && c.getTipo().equalsIgnoreCase("CST")).findFirst().orElse(null);
    }

    private Tributopiscofins consultaPisSaida(String cstPisSaida) {
        return tributosPisCofins.stream().filter(t -> t.getCstPisSaida().equals(cstPisSaida)).findFirst().orElse(null);
    }

    /**
     * Returns the first record whose entry PIS CST matches, or null; processaNotaEntrada passes
     * codes already mapped by trataCstPisCofins.
     */
    public Tributopiscofins consultaPisEntrada(String cstPisEntrada) {
        return tributosPisCofins.stream().filter(t -> t.getCstPisEntrada().equals(cstPisEntrada)).findFirst().orElse(null);
    }

    public Unidade getUnidadeByNome(String unidade) {
        return unidades.stream().filter(t -> t.getNome().equals(unidade)).findFirst().orElse(null);
    }

    /**
     * Returns the references of products whose presumed-credit adjustment is set and greater than
     * zero.
     */
    public List<String> listarProdutosComAjuste() {
        return produtos.stream().filter(t -> t.getAjusteCreditoPresumido() != null && t.getAjusteCreditoPresumido().doubleValue() > 0)
                .map(f -> f.getReferencia()).collect(Collectors.toList());
    }

    public boolean isDeployment() {
        return TIPO_GERACAO.equals(TipoGeracaoEnum.DEPLOYMENT);
    }

    /**
     * Obtém a URL para download do arquivo.
     *
     * @param nomeArquivo Nome do arquivo gerado.
     * @return URL completa para download.
     */
    public String download(String nomeArquivo) {
        // The path segment matches DIRETORIO_ARQUIVOS_SPED without its drive letter, so the name
        // must be one of the files listed by listarArquivosSPED.
        String urlDownload = OUtil.getURL() + "/Chef/Fiscal/Sped/" + nomeArquivo;
        return urlDownload;
    }

    public String downloadErrosFile() {
        try {
            String directory = "C:/Chef/Temp/SPED_ERROS.log";
            File file = new File(directory);
            for (String erro : erros) {
                erro+=System.getProperty("line.separator");
            }
            // writeLines writes each error on its own line and, with append false, replaces the
            // previous log.
            FileUtils.writeLines(file, erros, false);
            // The URL is the log path with the drive prefix removed, placed after OUtil.getURL().
            // On an IOException the method logs it and returns null.
            String urlDownload = OUtil.getURL() + directory.replace("C:", "");
            return urlDownload;
        } catch (IOException ex) {
            Logger.getLogger(GeradorSPED.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    public Boolean getDataCustom() {
        return dataCustom;
    }

    public void setDataCustom(Boolean dataCustom) {
        this.dataCustom = dataCustom;
    }

    public String getSenhaDataCustom() {
        return senhaDataCustom;
    }

    public void setSenhaDataCustom(String senhaDataCustom) {
        this.senhaDataCustom = senhaDataCustom;
    }

    public Date getDt1() {
        return dt1;
    }

    public void setDt1(Date dt1) {
        this.dt1 = dt1;
    }

    public Date getDt2() {
        return dt2;
    }

    public void setDt2(Date dt2) {
        this.dt2 = dt2;
    }

    /**
     * Metodo para buscar a empresa logada no sistema
     *
     * @return Empresa Logada
     */
    public Empresa getEmpresa() {
        return empresa == null ? empEJB.empresaLogada2(1)
                : empresa;
    }
    
    /**
     * Used only by geraSped's cleanup, to clear the persistence context after each run.
     */
    @PersistenceContext
    private EntityManager entityManager;

    public void flushPool() {
        try {
            // Does nothing beyond a console message when the instance-root property is absent.
            String pathInstance = System.getProperty("com.sun.aas.instanceRoot");
            if (pathInstance != null) {
                String[] parts = pathInstance.split("\\\\");
                // Built from the first two backslash-separated parts of the instance root; for
                // example, a root of C:\srv\domains\d1 gives C:\srv\bin\asadmin. A root with fewer
                // than two parts throws ArrayIndexOutOfBoundsException, which neither catch
                // handles.
                String bin = parts[0] + "\\" + parts[1] + "\\bin\\asadmin";
                System.out.println("COMANDO: " + bin + " flush-connection-pool --appname=" + appName + " java:app/" + (appName.contains("app") ? "mysql_mydata_rootPool" : "mysql_chef_rootPool"));
                // The command runs through cmd /c, and the pool name depends on whether appName
                // contains "app".
                String command[] = new String[]{"cmd", "/c",
                    bin + " flush-connection-pool --appname=" + appName + " java:app/" + (appName.contains("app") ? "mysql_mydata_rootPool" : "mysql_chef_rootPool")
                };
                Process process = Runtime.getRuntime().exec(command);
                // Output and error are drained on separate threads before waitFor, so the child
                // cannot stall on a full pipe buffer.
                readStream(process.getInputStream(), "Output");
                readStream(process.getErrorStream(), "Error");
                int exitCode = process.waitFor();
                System.out.println("Exited with code: " + exitCode);
            } else {
                System.out.println("Property 'com.sun.aas.instanceRoot' não encontrada.");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers can still see the interruption.
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
    }

    /**
     * Each call starts a new non-daemon thread that prints lines tagged with type until the stream
     * ends, then closes the reader.
     */
    private static void readStream(InputStream stream, String type) {
        new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    System.out.println(type + ": " + line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    public int getMesSelecionado() {
        return mesSelecionado;
    }

    public void setMesSelecionado(int mesSelecionado) {
        this.mesSelecionado = mesSelecionado;
    }

    public int getAnoSelecionado() {
        return anoSelecionado;
    }

    public void setAnoSelecionado(int anoSelecionado) {
        this.anoSelecionado = anoSelecionado;
    }

    public boolean isRetificado() {
        return retificado;
    }

    public void setRetificado(boolean retificado) {
        this.retificado = retificado;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public Date getDtInventario() {
        return dtInventario;
    }

    public void setDtInventario(Date dtInventario) {
        this.dtInventario = dtInventario;
    }


    public Boolean getMG029999() {
        return MG029999;
    }

    public void setMG029999(Boolean MG029999) {
        this.MG029999 = MG029999;
    }

    public List<FileDTO> getSpeds() {
        return speds;
    }

    public void setSpeds(List<FileDTO> speds) {
        this.speds = speds;
    }

    public LinkedHashSet<String> getErros() {
        return erros;
    }

    public void setErros(LinkedHashSet<String> erros) {
        this.erros = erros;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public ENUM_LAYOUT getLAYOUT_VERSION() {
        return LAYOUT_VERSION;
    }

    public void setLAYOUT_VERSION(ENUM_LAYOUT LAYOUT_VERSION) {
        this.LAYOUT_VERSION = LAYOUT_VERSION;
    }

    public Date getPrimeiroDia() {
        return primeiroDia;
    }

    public Date getUltimoDia() {
        return ultimoDia;
    }

    public void setPrimeiroDia(Date primeiroDia) {
        this.primeiroDia = primeiroDia;
    }

    public void setUltimoDia(Date ultimoDia) {
        this.ultimoDia = ultimoDia;
    }

    public List<MesAno> getMesAnoList() {
        return mesAnoList;
    }

    public void setMesAnoList(List<MesAno> mesAnoList) {
        this.mesAnoList = mesAnoList;
    }

    public MesAno getMesAno() {
        return mesAno;
    }

    public void setMesAno(MesAno mesAno) {
        this.mesAno = mesAno;
    }

}
