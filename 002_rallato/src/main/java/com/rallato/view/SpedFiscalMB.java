/*
 * Builds an EFD ICMS/IPI (SPED fiscal) record tree for one period and writes it as a text file.
 * Its inputs are inherited lists: invoices, coupon reductions, utility bills and inventory data.
 * carregaBlocos runs the builders in a fixed order: block 0 comes first because later builders
 * read its 0000 profile and activity flags, and block C comes before E because E collects the
 * C190, C390 and C490 summaries. Unit and item records (0190/0200) pile up across all blocks and
 * are attached to block 0 only at the end, while participant, observation and account records are
 * created on demand and deduplicated. The ICMS period results are also saved through
 * apuracaoICMSEJB, so the next period reads them as its opening balances, and the view can step
 * through months using a MesAno list that grows as needed.
 */
package com.rallato.view;

import com.rallato.controller.EmpresaEJB;
import com.rallato.controller.NotaSaidaEJB;
import com.rallato.dto.Configuracao;
import com.rallato.dto.FornecedorStRetido;
import com.rallato.dto.MesAno;
import com.rallato.model.Empresa;
import com.rallato.model.NotaEntrada;
import com.rallato.model.NotaSaida;
import com.rallato.model.PlanoContas;
import com.rallato.services.blocoh.BlocoHService;
import com.rallato.services.blocoh.ConfiguracaoInventario;
import com.rallato.services.blocoh.InventarioMovimentoEstoqueEJB;
import com.rallato.services.blocoh.PosicaoEstoquePojo;
import com.rallato.services.blocoh.filhos.H005Service;
import com.rallato.services.blocoh.filhos.H010Service;
import com.rallato.sped.bloco.GerarEfdIcms;
import com.rallato.sped.registros.EfdIcms;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.bloco0.Registro0000;
import com.rallato.sped.registros.bloco0.Registro0001;
import com.rallato.sped.registros.bloco0.Registro0002;
import com.rallato.sped.registros.bloco0.Registro0005;
import com.rallato.sped.registros.bloco0.Registro0190;
import com.rallato.sped.registros.bloco0.Registro0200;
import com.rallato.sped.registros.bloco0.Registro0450;
import com.rallato.sped.registros.bloco0.Registro0460;
import com.rallato.sped.registros.bloco0.Registro0500;
import com.rallato.sped.registros.bloco1.Bloco1;
import com.rallato.sped.registros.blocoB.BlocoB;
import com.rallato.sped.registros.blocoB.RegistroB001;
import com.rallato.sped.registros.blocoC.BlocoC;
import com.rallato.sped.registros.blocoC.RegistroC170;
import com.rallato.sped.registros.blocoC.RegistroC190;
import com.rallato.sped.registros.blocoC.RegistroC197;
import com.rallato.sped.registros.blocoC.RegistroC390;
import com.rallato.sped.registros.blocoC.RegistroC490;
import com.rallato.sped.registros.blocoD.BlocoD;
import com.rallato.sped.registros.blocoD.RegistroD190;
import com.rallato.sped.registros.blocoD.RegistroD590;
import com.rallato.sped.registros.blocoE.BlocoE;
import com.rallato.sped.registros.blocoG.BlocoG;
import com.rallato.sped.registros.blocoG.RegistroG001;
import com.rallato.sped.registros.blocoH.BlocoH;
import com.rallato.sped.registros.blocoH.RegistroH010;
import com.rallato.sped.registros.blocoK.BlocoK;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.sped.util.Util;
import com.rallato.util.Mensagem;
import com.rallato.util.OUtil;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.inject.Inject;
import com.rallato.model.AlteracoesCadastros;
import com.rallato.model.ContasPagar;
import com.rallato.model.NotaEntradaItem;
import com.rallato.model.NotaFiscalCupomFiscal;
import com.rallato.model.NotaSaidaItem;
import com.rallato.model.Produto;
import com.rallato.sped.registros.bloco0.Registro0100;
import com.rallato.sped.registros.bloco0.Registro0175;
import com.rallato.sped.registros.blocoC.RegistroC001;
import com.rallato.sped.registros.blocoC.RegistroC100;
import com.rallato.sped.registros.blocoC.RegistroC110;
import com.rallato.sped.registros.blocoC.RegistroC113;
import com.rallato.sped.registros.blocoC.RegistroC114;
import com.rallato.sped.registros.blocoC.RegistroC140;
import com.rallato.sped.registros.blocoC.RegistroC141;
import com.rallato.sped.registros.blocoC.RegistroC160;
import com.rallato.util.ValidadorCPFeCNPJ;
import java.util.Optional;
import com.rallato.sped.registros.blocoC.RegistroC195;
import com.rallato.sped.registros.blocoC.RegistroC300;
import com.rallato.sped.registros.blocoC.RegistroC310;
import com.rallato.sped.registros.blocoC.RegistroC320;
import com.rallato.sped.registros.blocoC.RegistroC321;
import com.rallato.sped.registros.blocoC.RegistroC350;
import com.rallato.util.ChaveAcessoUtil;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collection;
import com.rallato.model.CupomFiscal;
import com.rallato.model.CupomItem;
import com.rallato.model.IdentificacaoEcf;
import com.rallato.model.ReducaoZ;
import com.rallato.model.Totalizador;
import com.rallato.model.Unidade;
import com.rallato.sped.registros.blocoC.RegistroC370;
import com.rallato.sped.registros.blocoC.RegistroC400;
import com.rallato.sped.registros.blocoC.RegistroC405;
import com.rallato.sped.registros.blocoC.RegistroC420;
import com.rallato.sped.registros.blocoC.RegistroC425;
import com.rallato.sped.registros.blocoC.RegistroC460;
import com.rallato.sped.registros.blocoC.RegistroC470;
import com.rallato.model.ApuracaoIcms;
import com.rallato.model.Cfop;
import com.rallato.sped.registros.blocoC.RegistroC500;
import com.rallato.sped.registros.blocoD.RegistroD001;
import com.rallato.sped.registros.blocoD.RegistroD100;
import com.rallato.sped.registros.blocoD.RegistroD500;
import com.rallato.sped.registros.blocoE.RegistroE001;
import com.rallato.sped.registros.blocoE.RegistroE100;
import com.rallato.sped.registros.blocoE.RegistroE110;
import com.rallato.util.ENUM_LAYOUT;
import com.rallato.sped.registros.blocoE.RegistroE111;
import com.rallato.sped.registros.blocoE.RegistroE113;
import com.rallato.sped.registros.blocoE.RegistroE116;
import com.rallato.sped.registros.blocoE.RegistroE200;
import com.rallato.util.ItemMovimentadoPojo;
import com.rallato.model.Estoque;
import com.rallato.model.EstoqueProduto;
import com.rallato.services.blocoh.ParametrosConsultaEstoque;
import com.rallato.services.blocoh.ResultadoBlocoH;
import com.rallato.sped.registros.blocoE.RegistroE210;
import com.rallato.sped.registros.blocoE.RegistroE250;
import com.rallato.sped.registros.blocoH.RegistroH001;
import com.rallato.sped.registros.blocoH.RegistroH005;
import com.rallato.sped.registros.blocoK.RegistroK001;
import java.util.Date;
import com.rallato.model.Cliente;
import com.rallato.model.Fornecedor;
import com.rallato.model.PedidoRecebimento;
import com.rallato.model.Transportadora;
import com.rallato.sped.registros.bloco0.Registro0150;
import com.rallato.sped.registros.bloco1.Registro1001;
import com.rallato.sped.registros.bloco1.Registro1010;
import com.rallato.sped.registros.bloco1.Registro1600;
import com.rallato.sped.registros.bloco1.Registro1700;
import com.rallato.sped.registros.blocoE.RegistroE500;
import com.rallato.sped.registros.blocoE.RegistroE510;
import com.rallato.sped.registros.blocoE.RegistroE520;
import com.rallato.model.NotasInutilizadas;
import com.rallato.sped.registros.blocoC.RegistroC191;
import com.rallato.sped.registros.blocoC.RegistroC590;


/**
 * View-scoped JSF bean, so its fields live for as long as the page does. The overridden hooks
 * carregaBlocos and geraArquivoTxt are what it supplies to GeradorSPED. Most generator methods are
 * private and are reached only from carregaBlocos. The inherited lists it reads, such as
 * notasEntrada, notasSaida, nfces, reducoes and inventarios, plus dataIni and dataFim, come from
 * GeradorSPED.
 */
@ViewScoped
@ManagedBean(name="spedFiscalMB")

public class SpedFiscalMB extends GeradorSPED{
	
	/**
	 * Supplies the logged company and its parameters in init; the company drives most block 0
	 * fields and several fallbacks in the 0150 builders.
	 */
	@EJB
	EmpresaEJB empresaEJB;
	/**
	 * Supplies exit-note items for C170, and after the file is written it supplies the list of
	 * notes still in contingency for the period.
	 */
	@EJB
	NotaSaidaEJB notaSaidaEJB;
	/**
	 * Root of the record tree; carregaBlocos sets each block on it, and geraArquivoTxt passes it
	 * to GerarEfdIcms.gerar.
	 */
	private EfdIcms sped;
	private Bloco0 bloco0;
	private BlocoB blocoB; 
	private BlocoC blocoC;
	private BlocoD blocoD;
	private BlocoE blocoE;
	private BlocoG blocoG;
	private BlocoH blocoH;
	private BlocoK blocoK;
	private Bloco1 bloco1;
	/**
	 * Unit records gathered from every block through getRegistro0190; carregaBlocos prunes units
	 * that no item uses before copying the rest into block 0.
	 */
	private List<Registro0190> registros0190;
	/**
	 * Item records gathered through getRegistro0200 and registrarProduto0200ParaBlocoH; lookups
	 * compare Cod_item, the product id as text, ignoring case.
	 */
	private List<Registro0200> registros0200;
	/**
	 * C190 summaries of C100 records whose Ind_oper is "0"; gerarBlocoE fills the list and it
	 * feeds the E110 credits and the E520 IPI credit.
	 */
	private List<RegistroC190> itensNotaEntrada; // C190
	/**
	 * C190 summaries of C100 records whose Ind_oper is "1"; they feed the E110 debits and the E510
	 * CFOP list.
	 */
	private List<RegistroC190> itensNotaSaida; // C190
	private List<RegistroC390> itensNotaSerieD; // C390
	/**
	 * Collects every C197 this class creates, both the CFOP 5949 adjustment in
	 * adicionaRegistrosC190 and those made by adicionaRegistrosC197.
	 */
	private List<RegistroC197> itensAjustesCredito; // C197
	private List<RegistroC490> itensCupons; // C490
	private List<RegistroD190> itensTransporte; // D190
	private List<RegistroD590> itensTelecomunicacao; // D590

	/**
	 * Stock positions returned by inventarioService in gerarListaPreliminaH010; the list is
	 * emptied at the start of each run.
	 */
	private List<PosicaoEstoquePojo> listaPreliminarPosicoes; 
	/**
	 * H010 records made from those positions by h010Service; the list is emptied together with the
	 * positions.
	 */
	private List<RegistroH010> listaPreliminaH010; 
	
	/**
	 * Loaded in init; supplies the 0000, 0005 and 0100 fields, the UF rules in blocks B and 1, and
	 * the city and neighbourhood fallbacks in the client 0150.
	 */
	public Empresa empresa;
	/**
	 * Holds the fixed observation "122" that adicionaRegistrosC190 creates for own CFOP 5949
	 * notes; gerarRegistroC100 copies it into block 0. iniciaRegistros does not reset it, so it
	 * keeps its contents across runs in the same view, and the stream check keeps a single "122"
	 * entry in it.
	 */
	public List<Registro0460> registros0460 = new ArrayList<>();
	/**
	 * Inventory settings bound to the view. getInvt chooses between the old H005 path and
	 * BlocoHService, and isGerarInventarioPosicao decides whether the preliminary H010 list is
	 * built.
	 */
	private ConfiguracaoInventario ci = new ConfiguracaoInventario();
	@Inject private BlocoHService blocoHService;
	@Inject private H005Service h005Service;
	@Inject private H010Service h010Service;
	@Inject private InventarioMovimentoEstoqueEJB inventarioService;
	/**
	 * Months offered for navigation, oldest first; created by getMesAnoList on first use and
	 * extended at the front by carregarMesesAnteriores.
	 */
	private List<MesAno> mesAnoList;
	private static final int MESES_POR_CARGA = 12; // Carregar 12 meses por vez
	/**
	 * Set true only when voltarMes has just prepended earlier months; each navigation call clears
	 * it first, so the view sees it for one request.
	 */
	private boolean mesesCarregados = false;
    /**
     * Flags read throughout generation: lucro presumido, ST zeroing, zeroing of the credit
     * balance, Simples suppliers, the CFOP 1401-only rule and the MG0299999 option. init creates a
     * fresh instance.
     */
    public Configuracao config = null;
    /**
     * Running ST totals keyed by supplier id and note number; adicionaRegistroE111 rebuilds the
     * list and each E113 reads its value through getValorIcmsStPorFornecedorNota.
     */
    public List<FornecedorStRetido> fornecedoresComStRetido = new ArrayList<>();
    /**
     * These three accumulators are fields rather than locals because adicionarRegistroE113 updates
     * them inside a forEach lambda, and Java does not allow a lambda to reassign local variables.
     * That method zeroes them again for each note.
     */
    BigDecimal valorAjCalc = BigDecimal.ZERO; // Valor do ajuste calculado
    BigDecimal totICMS = BigDecimal.ZERO; // Total de ICMS por item
    BigDecimal totICMSRET = BigDecimal.ZERO; // Total de ICMS-ST por item
    



	/**
	 * Builds the MESES_POR_CARGA most recent months on first call and afterwards returns the same
	 * list object. Callers that hold the reference, such as voltarMes, therefore see the months
	 * that carregarMesesAnteriores inserts later.
	 */
	@Override
	public List<MesAno> getMesAnoList() {
		if (mesAnoList == null) {
			mesAnoList = MesAno.gerarUltimosMeses(MESES_POR_CARGA);
		}
		return mesAnoList;
	}
	
	/**
	 * Carrega mais meses anteriores quando o usuário está no início da lista
	 */
	private void carregarMesesAnteriores() {
		// When nothing has been loaded yet this only creates the initial twelve months and
		// returns, without adding earlier ones.
		if (mesAnoList == null || mesAnoList.isEmpty()) {
			getMesAnoList(); // Inicializa primeiro
			return;
		}
		
		// Pega o mês mais antigo atual
		MesAno primeiro = mesAnoList.get(0);
		
		// Gera MESES_POR_CARGA meses anteriores
		List<MesAno> novosMeses = new ArrayList<>();
		// Walks backwards from the month before the oldest one and inserts each month at index 0,
		// so the new block ends up oldest first. If the oldest month is M, the loop yields M-12
		// through M-1, and addAll then puts that block in front of M.
		MesAno cursor = primeiro.anterior();
		for (int i = 0; i < MESES_POR_CARGA; i++) {
			novosMeses.add(0, cursor);
			cursor = cursor.anterior();
		}
		
		// Adiciona os novos meses no início da lista
		mesAnoList.addAll(0, novosMeses);
	}
	
	/**
	 * True when the selected month (the inherited mesAno) is at index 0. A month missing from the
	 * list gives an indexOf of -1 and so returns false.
	 */
	public boolean isNoPrimeiroMes() {
		List<MesAno> lista = getMesAnoList();
		return lista.indexOf(mesAno) == 0;
	}
	
	
	/**
	 * Moves the selection one month back. At index 0 it first prepends twelve earlier months;
	 * because lista and mesAnoList are the same object, the recomputed index becomes 12 and the
	 * selection moves to index 11, the month just before. A month that is not in the list (index
	 * -1) leaves the selection unchanged.
	 */
	public void voltarMes() {
		// Reseta flag de carregamento
		mesesCarregados = false;
		
		List<MesAno> lista = getMesAnoList();
		int index = lista.indexOf(mesAno);
		
		// Se está no primeiro, carrega mais anteriores
		if (index == 0) {
			carregarMesesAnteriores();
			mesesCarregados = true;
			index = lista.indexOf(mesAno); // Recalcula índice após carregar
		}
		
		if (index > 0) {
			mesAno = lista.get(index - 1);
		}
	}
	
	/**
	 * Moves forward one month but never past the current month. It stops when the selection is
	 * already current, when it is the last entry, or when the next entry compares later than
	 * MesAno.atual(). If mesAno is missing from the list, indexOf gives -1 and the first month is
	 * selected.
	 */
	public void avancarMes() {
		// Reseta flag de carregamento
		mesesCarregados = false;
		
		if (mesAno.isAtual()) {
			return;
		}
		
		List<MesAno> lista = getMesAnoList();
		int index = lista.indexOf(mesAno);
		
		if (index < lista.size() - 1) {
			MesAno proximo = lista.get(index + 1);
			if (proximo.compareTo(MesAno.atual()) <= 0) {
				mesAno = proximo;
			}
		}
	}
	/**
	 * Matches the early return in avancarMes, so the view can disable the forward control for the
	 * current month.
	 */
	public boolean isPodeAvancar() {
		return !mesAno.isAtual();
	}



	/**
	 * Replaces every block and work list before each generation, so running again in the same view
	 * does not pile up records. blocoD is not created here; gerarBlocoD creates it.
	 */
	public void iniciaRegistros() {
		sped = new EfdIcms();
		bloco0 = new Bloco0();
		blocoB = new BlocoB();
		blocoC = new BlocoC();
		blocoE = new BlocoE();
		blocoG = new BlocoG();
		blocoH = new BlocoH();
		blocoK = new BlocoK();
		bloco1 = new Bloco1();
		registros0190 = new ArrayList<>();
		registros0200 = new ArrayList<>();
		itensNotaEntrada = new ArrayList<>();
		itensNotaSaida = new ArrayList<>();
		itensNotaSerieD = new ArrayList<>();
		itensAjustesCredito = new ArrayList<>();
		itensCupons = new ArrayList<>();
		itensTransporte = new ArrayList<>();
		itensTelecomunicacao = new ArrayList<>();
		listaPreliminarPosicoes = new ArrayList<>();
		listaPreliminaH010 = new ArrayList<>();
	}

	/**
	 * The parameter load runs only when OUtil has none stored. The company reload, the console
	 * print of its CRT and the new Configuracao run each time the bean is built. Both EJB calls
	 * receive the literal 1.
	 */
	@PostConstruct
	public void init() {
		if(OUtil.parametroLogado() == null)
			OUtil.putParametroLogado(empresaEJB.parametrosLogado2(1));
			empresa = empresaEJB.empresaLogada2(1);
			System.out.println("CARREGOU A EMPRESA "+empresa.getCrt());
		config = new Configuracao();
	}
	
	/**
	 * Order matters. Block 0 supplies the profile read by nearly every later builder, C and D must
	 * exist before E collects their summaries, and the 0190/0200 lists are attached to block 0
	 * only after every block has added to them.
	 */
	@Override
	protected void carregaBlocos() throws Exception {		
		iniciaRegistros();
		// Must run first: the 0000 record built here supplies Ind_perfil and Ind_ativ, which the
		// item, C, E and H builders read.
		sped.setBloco0(gerarBloco0());
		// Runs right after block 0 because it reads the 0000 profile to decide whether inventory
		// products get 0200 records.
		gerarListaPreliminaH010();
		sped.setBlocoB(gerarBlocoB());
		sped.setBlocoC(gerarBlocoC());
		// Must come before gerarBlocoE, which reads blocoD's D190 and D590 lists; blocoD exists
		// only once gerarBlocoD has created it.
		sped.setBlocoD(gerarBlocoD());
		sped.setBlocoE(gerarBlocoE());
		sped.setBlocoG(gerarBlocoG());
		sped.setBlocoH(gerarBlocoH());
		sped.setBlocoK(gerarBlocoK());
		sped.setBloco1(gerarBloco1());
		
		// Drops unused units. For each distinct unit in the 0190 list, if no 0200 uses it as
		// Unid_inv (ignoring case), its 0190 is removed. For example, with "UN" and "CX"
		// registered and every item using "UN", "CX" is removed. The loop walks the key set of a
		// newly built map, so removing from registros0190 inside it is allowed.
		Set<String> unids = registros0190.stream().collect(Collectors.groupingBy(c->c.getUnid())).keySet();
		for (String s : unids) {
			Long count = registros0200.stream().filter(p->p.getUnid_inv().equalsIgnoreCase(s)).count();
			if(count==0) {
				Registro0190 x0190 = registros0190.stream().filter(p->p.getUnid().equalsIgnoreCase(s)).findAny().get();
				registros0190.remove(x0190);
			}
		}
		// Copied only after pruning, so block 0 lists only units that some item record uses.
		sped.getBloco0().getRegistro0200().addAll(registros0200);
		sped.getBloco0().getRegistro0190().addAll(registros0190);
		
	}
	
	private void updateUnidadesDiferentes(Registro0200 r0200,RegistroC170 c170) {
		r0200.setUnid_inv(c170.getUnid());			
		registros0200.set(registros0200.indexOf(r0200), r0200);
	}
	
	/**
	 * Writes the file first, then warns about notes still in contingency for the period; the
	 * warning does not stop or change the file.
	 */
	@Override
	protected void geraArquivoTxt() throws Exception {
		StringBuilder texto = new StringBuilder();
		LocalDate ld = OUtil.toLocalDate(dataIni);
		// File name: "SPEDFISCAL_", then the month as two digits from OUtil.formataNumero, then
		// the year, then "_" and the trade name with spaces turned into underscores and
		// backslashes removed. Month 3 gives "03" followed by the four-digit year.
		String fileName = "SPEDFISCAL_" + OUtil.formataNumero(Double.parseDouble(ld.getMonthValue()+""), 2, 0, false)+ld.getYear() + "_"+ empresa.getNomeFantasia().replace(" ", "_").replace("\\", "")+".txt"; // nome do txt
		// Two replaces run over the generated text. The first turns every dot into a comma, so
		// decimal values use a comma. The second turns each double backslash back into a dot,
		// which restores the account codes and e-mail addresses that were stored with double
		// backslashes in place of dots. An account stored as 1\\1\\2 therefore prints as 1.1.2,
		// while 10.50 prints as 10,50.
		Util.criarPastaArquivo(DIRETORIO_ARQUIVOS_SPED, fileName,GerarEfdIcms.gerar(sped, texto).toString().replace(".",",").replace("\\\\","."));
		// Only an alert: the file has already been written when the contingency list is checked.
		List<NotaSaida> notasContigencia = notaSaidaEJB.notasEmContigencia(this.dataIni, this.dataFim);
		if(!notasContigencia.isEmpty()) {
			StringBuilder msg = new StringBuilder("Existem "+notasContigencia.size()+" nota(s) em contingência no período:\n");
			for(NotaSaida n : notasContigencia) {
				msg.append("Nota: ").append(n.getNumero()).append(" | Série: ").append(n.getSerie()).append("\n");
			}
			Mensagem.alerta(msg.toString());
		}		
	}
	
	/**
	 * Builds the 0000, 0001, 0005, 0100 and 0175 records here. The 0150, 0450, 0460 and 0500
	 * records are added later, on demand, by the C, D, E and H builders.
	 */
	private Bloco0 gerarBloco0() throws Exception{
		geraRegistro0000();
		geraRegistro0001();
		geraRegistro0005();
		geraRegistro0100();
		geraRegistro0175();
		geraRegistro0300();
		return bloco0;
	}
	
	/**
	 * Returns the 0450 code for a complementary text and creates the record on first use. The text
	 * has pipes turned into spaces and accents removed, then goes through OUtil.formataTexto with
	 * 255; the result is matched against existing records ignoring case and outer spaces.
	 */
	private String adicionaRegistro0450(String infCompl) throws Exception {
		String semAcentos = OUtil.removeAcentosASCII(infCompl.trim().replace("|", " "));
		String compl = OUtil.formataTexto(semAcentos, 255);

		Registro0450 registro0450 = bloco0.getRegistro0450().stream().filter(i -> i.getTxt().trim().equalsIgnoreCase(compl.trim())).findAny().orElse(null);

		if (registro0450 == null) {
			registro0450 = new Registro0450();
			// Codes are the list size plus one, so with two records already present the new one
			// gets "3". This method is the only place that adds 0450 records, which keeps the
			// codes sequential.
			registro0450.setCod_inf(bloco0.getRegistro0450().size() + 1 + "");
			registro0450.setTxt(compl.trim().replace("|", ""));
			bloco0.getRegistro0450().add(registro0450);
		}
		return registro0450.getCod_inf();
	}
	
	/**
	 * Returns the 0460 code for an observation text and creates it on first use. Matching ignores
	 * case and outer spaces; the stored text has its pipes removed. The code is the size of block
	 * 0's list plus one, counting only records already in block 0 and not those still waiting in
	 * registros0460.
	 */
	private String adicionaRegistro0460(String infCompl) throws Exception {

		Registro0460 registro0460 = bloco0.getRegistro0460().stream().filter(i -> i.getTxt().trim().toLowerCase().equalsIgnoreCase(infCompl.trim().toLowerCase())).findAny().orElse(null);

		if (registro0460 == null) {
			registro0460 = new Registro0460();
			registro0460.setCod_obs(bloco0.getRegistro0460().size() + 1 + "");
			registro0460.setTxt(infCompl.replace("|", ""));
			bloco0.getRegistro0460().add(registro0460);
		}
		return registro0460.getCod_obs();
	}
	
	/**
	 * Registers an accounting account as a 0500 once and returns its code. The code is the account
	 * hierarchy with each dot replaced by a double backslash, which geraArquivoTxt turns back into
	 * dots after the decimal-comma pass.
	 */
	private String adicionaRegistro0500(PlanoContas conta) throws Exception {
		// The lookup compares the converted code, so it finds records stored earlier by this same
		// conversion.
		if (bloco0.getRegistro0500().stream().filter(r -> r.getCod_cta().equalsIgnoreCase(conta.getHierarquia().replace(".", "\\\\"))).collect(Collectors.toList()).isEmpty()) {
			Registro0500 registro0500 = new Registro0500();
			registro0500.setDt_alt(OUtil.getDataSemBarras(dataIni));
			registro0500.setCod_nat_cc("09");
			registro0500.setInd_cta("A");
			registro0500.setNivel(conta.getNivel().toString());
			registro0500.setCod_cta(conta.getHierarquia().replace(".", "\\\\"));
			registro0500.setNome_cta(conta.getDescricao().trim());
			bloco0.getRegistro0500().add(registro0500);
		}
		// Returns the code even when the account was already registered, so callers can always use
		// the result as Cod_cta.
		return conta.getHierarquia().replace(".", "\\\\");
	}

	/**
	 * Only the opening B001 is produced; its Ind_dad depends on the company's UF.
	 */
	private BlocoB gerarBlocoB() throws Exception {
		geraRegistroB001();
		if (empresa.getIdEstado().getUf().equalsIgnoreCase("DF")) {
		}
		
		return blocoB;
	}
	
	private void geraRegistroB001() throws Exception {
		RegistroB001 registroB001 = new RegistroB001();
		// "0" for a company in DF and "1" for any other UF.
		registroB001.setInd_dad(empresa.getIdEstado().getUf().equalsIgnoreCase("DF") ? "0" : "1");
		blocoB.setRegistroB001(registroB001);
	}

	/**
	 * gerarRegistroC001 builds every C record. The loop afterwards only assembles a console
	 * listing of each C190 (note, series, CFOP, CST, operation value) for diagnosis.
	 */
	private BlocoC gerarBlocoC() throws Exception {
		gerarRegistroC001();
		StringBuilder sb = new StringBuilder();
		blocoC.getRegistroC100().forEach(c -> {
			BigDecimal totalOp = BigDecimal.ZERO;
			for(RegistroC190 cc: c.getRegistroC190()) {
				sb.append("NOTA "+c.getNum_doc()+" SERIE: "+c.getSer()+" | CFOP: "+cc.getCfop()+" | CST "+cc.getCst_icms()+" VL OP: "+cc.getVl_opr()+"\n");
			}
		});
		System.out.println(sb.toString());
		return blocoC;
	}

	/**
	 * blocoD is created here instead of in iniciaRegistros, so it must run before gerarBlocoE
	 * reads it.
	 */
	private BlocoD gerarBlocoD() throws Exception {
		blocoD = new BlocoD();
		gerarRegistroD001();
		return blocoD;
	}

	/**
	 * Gathers the summary records that block E sums, then builds E001 and, depending on the flags,
	 * E100, the E200s and E500.
	 */
	private BlocoE gerarBlocoE() throws Exception {
		blocoE = new BlocoE();			
		// Splits C190s by the parent's Ind_oper. Exit notes whose CFOP has tipo "E" get Ind_oper
		// "0" in adicionaRegistroC100(NotaSaida), so their summaries count with the entries here.
		blocoC.getRegistroC100().stream().filter(n->n.getInd_oper().equals("0")).collect(Collectors.toList()).forEach(registroC100->
		itensNotaEntrada.addAll(registroC100.getRegistroC190()));
		blocoC.getRegistroC100().stream().filter(n->n.getInd_oper().equals("1")).collect(Collectors.toList()).forEach(registroC100->
		itensNotaSaida.addAll(registroC100.getRegistroC190()));
		// Also gathers the series D C390s, the C490s under each C405, and the D190 and D590
		// summaries of block D.
		blocoC.getRegistroC350().forEach(registroC350->itensNotaSerieD.addAll(registroC350.getRegistroC390()));
		blocoC.getRegistroC400().forEach(registroC400->registroC400.getRegistroC405().forEach(registroC405->itensCupons.addAll(registroC405.getRegistroC490())));
		blocoD.getRegistroD100().forEach(registroD100->itensTransporte.addAll(registroD100.getRegistroD190()));
		blocoD.getRegistroD500().forEach(registroD500->itensTelecomunicacao.addAll(registroD500.getRegistroD590()));				
		gerarRegistroE001();
		// E100 and the per-UF E200s are generated only when E001 reports movement.
		if(blocoE.getRegistroE001().getInd_mov().equals("0")) {
			gerarRegistroE100();
			gerarRegistrosE200PorUF();
		}
		// Ind_ativ is "0" exactly when Ind_perfil is "A", since geraRegistro0000 derives both from
		// tipoEmpresa. E500 is therefore generated when the company's tipoEmpresa is "A".
		if(bloco0.getRegistro0000().getInd_ativ().equals("0")&&bloco0.getRegistro0000().getInd_perfil().equals("A")) {
			gerarRegistroE500();
		}
		return blocoE;
	}
	
	/**
	 * Produces one E200/E210 per UF that appears on either side. Entry notes are grouped by the
	 * supplier's state and exit notes by the client's state.
	 */
	private void gerarRegistrosE200PorUF() throws Exception {
		
		// Uses every entry note, including those skipped in C100 for lacking an access key. With
		// entries from "SP" and exits to "MG" there are two E200s, each given an empty list for
		// the side it lacks.
		Map<String, List<NotaEntrada>> notasEntradaPorUF = notasEntrada.stream()
	            .collect(Collectors.groupingBy(nota -> nota.getIdFornecedor().getIdEstado().getUf()));
		
		Map<String, List<NotaSaida>> notasSaidaPorUF = notasSaida.stream()
	            .collect(Collectors.groupingBy(nota -> nota.getIdCliente().getIdEstado().getUf()));
		
		Set<String> ufs = new HashSet<>();
	    ufs.addAll(notasEntradaPorUF.keySet());
	    ufs.addAll(notasSaidaPorUF.keySet());
			    
	    for (String uf : ufs) {
	        List<NotaEntrada> notasEntradaUf = notasEntradaPorUF.getOrDefault(uf, new ArrayList<>());
	        List<NotaSaida> notasSaidaUf = notasSaidaPorUF.getOrDefault(uf, new ArrayList<>());
	        gerarRegistroE200(uf, notasEntradaUf, notasSaidaUf);
	    }
	}

	/**
	 * Fixed block G with only the opening record; no G records are built from data.
	 */
	private BlocoG gerarBlocoG() throws Exception {
		blocoG = new BlocoG();
		
		// Registro G001 - Abertura do Bloco G
		RegistroG001 registroG001 = new RegistroG001();
		registroG001.setInd_mov("1"); // 1 - Bloco sem movimento (sem dados informados)
		blocoG.setRegistroG001(registroG001);
		
		return blocoG;
	}

	/**
	 * Opening record. Company data comes from empresa, and the period from the inherited dataIni
	 * and dataFim.
	 */
	private void geraRegistro0000() throws Exception {
		Registro0000 registro0000 = new Registro0000();
		// The layout code comes from the inherited LAYOUT_VERSION, which also decides the C500
		// fields and the 1600 branch.
		registro0000.setCod_ver(LAYOUT_VERSION.getLayout());
		// "1" when the run is marked as a correction, "0" otherwise.
		registro0000.setCod_fin(isRetificado() ? "1" : "0");
		registro0000.setDt_ini(OUtil.getDataSemBarras(dataIni));
		registro0000.setDt_fin(OUtil.getDataSemBarras(dataFim));
		registro0000.setNome(OUtil.formataTexto(empresa.getRazaoSocial(), 100));
		registro0000.setCnpj(OUtil.retiraCaracteresEspeciais(empresa.getCnpj()));
		registro0000.setUf(empresa.getIdEstado().getUf());
		registro0000.setIe(OUtil.formataTexto(empresa.getIe(), 14));
		registro0000.setCod_mun(empresa.getIdCidade().getCodigo());
		registro0000.setIm(empresa.getIm());
		registro0000.setInd_perfil(empresa.getTipoEmpresa());
		// Ind_perfil is tipoEmpresa itself, and Ind_ativ is "0" only for tipoEmpresa "A". Later
		// code uses both: profile "C" skips item registration, and Ind_ativ takes part in E001 and
		// E500.
		registro0000.setInd_ativ(empresa.getTipoEmpresa().equals("A") ? "0" : "1");
		bloco0.setRegistro0000(registro0000);
	}

	/**
	 * Block 0 is always declared as having data.
	 */
	private void geraRegistro0001() throws Exception {
		Registro0001 registro0001 = new Registro0001();
		registro0001.setInd_mov("0");
		bloco0.setRegistro0001(registro0001);
	}

	private void geraRegistro0002() throws Exception {
		Registro0002 registro0002 = new Registro0002();
		registro0002.setCLAS_ESTAB_IND("09");
		bloco0.setRegistro0002(registro0002);
	}

	/**
	 * Company address and contact record. Text fields go through OUtil.formataTexto with 60 or 10,
	 * and CEP and phone have special characters stripped.
	 */
	private void geraRegistro0005() throws Exception {
		Registro0005 registro0005 = new Registro0005();
		registro0005.setFantasia(OUtil.formataTexto(empresa.getNomeFantasia(), 60));
		registro0005.setCep(OUtil.retiraCaracteresEspeciais(empresa.getCep()));
		registro0005.setEnd(OUtil.formataTexto(empresa.getLogradouro(), 60));
		registro0005.setCompl(OUtil.formataTexto(empresa.getComplemento(), 60));
		registro0005.setBairro(OUtil.formataTexto(empresa.getIdBairro().getNome(), 60));
		registro0005.setNum(OUtil.formataTexto(empresa.getNumero(), 10));
		registro0005.setFone(OUtil.retiraCaracteresEspeciais(empresa.getTelefone()));
		registro0005.setFax("");
		// Dots in the e-mail become double backslashes, so the decimal-comma pass in
		// geraArquivoTxt does not change the address; the final replace restores them.
		registro0005.setEmail(empresa.getEmail().replace(".", "\\\\"));
		bloco0.setRegistro0005(registro0005);
	}

    /**
     * Accountant record. Invalid documents are reported through getErros and the field is left
     * unset, so generation carries on instead of stopping.
     */
    private void geraRegistro0100() throws Exception {
        Registro0100 registro0100 = new Registro0100();

        registro0100.setNome(OUtil.formataTexto(empresa.getNomeContador(), 100));

        String cpf = OUtil.retiraCaracteresEspeciais(empresa.getCpfContador());
        // An invalid CPF adds a message and leaves Cpf unset.
        if (!ValidadorCPFeCNPJ.isValidCPF(cpf)) {
            String erro = "Informe um CPF válido nos Dados do Contador.";
            getErros().add(erro);
        } else {
            registro0100.setCpf(cpf);
        }


        String cnpj = OUtil.retiraCaracteresEspeciais(empresa.getCnpjContador());
        // A blank CNPJ is accepted and stored blank; a CNPJ that is not blank must validate, or a
        // message is added and Cnpj stays unset.
        if (!cnpj.trim().isEmpty() && !ValidadorCPFeCNPJ.isValidCNPJ(cnpj)) {
            String erro = "Informe um CNPJ válido nos Dados do Contador.";
            getErros().add(erro);
        } else {
            registro0100.setCnpj(cnpj);
        }

        registro0100.setCep(OUtil.retiraCaracteresEspeciais(empresa.getCepContador()));
        registro0100.setEnd(OUtil.formataTexto(empresa.getLogradouroContador(), 60));
        registro0100.setNum(OUtil.formataTexto(empresa.getNumeroContador(), 10));
        registro0100.setCompl("");
        registro0100.setBairro(OUtil.formataTexto(empresa.getIdBairroContador().getNome(), 60));

        registro0100.setFone(OUtil.retiraCaracteresEspeciais(empresa.getTelefoneContador()));
        registro0100.setFax("");

        // Same dot-to-double-backslash treatment as the company e-mail, undone when the file is
        // written.
        registro0100.setEmail(empresa.getEmailContador().replace(".", "\\\\"));

        registro0100.setCrc(empresa.getCrcContador());

        registro0100.setCod_mun(empresa.getIdCidadeContador().getCodigo());

        bloco0.setRegistro0100(registro0100);
    }

    /**
     * One 0175 for each registration change that alteracaoCadastroEJB lists between dataIni and
     * dataFim. The previous content goes through OUtil.formataTexto with 100.
     */
    private void geraRegistro0175() throws Exception {

        List<AlteracoesCadastros> lista = alteracaoCadastroEJB.listarByPeriodo(dataIni, dataFim);

        for (AlteracoesCadastros ac : lista) {
            Registro0175 registro0175 = new Registro0175();
            registro0175.setNr_campo(ac.getCampo());
            registro0175.setDt_alt(OUtil.getDataSemBarras(ac.getDtAlteracao()));
            registro0175.setCont_ant(OUtil.formataTexto(ac.getConteudoAnterior(), 100));

            bloco0.getRegistro0175().add(registro0175);
        }

    }

    private void geraRegistro0300() throws Exception {

    }


    /**
     * Decides C001's movement flag and, when there is movement, builds all C records in a fixed
     * order.
     */
    private void gerarRegistroC001() throws Exception {

        RegistroC001 registroC001 = new RegistroC001();

        // "1" (no data) only when all seven source lists are empty. Transport and communication
        // notes are not checked here because they belong to block D.
        if (nfces.isEmpty() && notasSerieD.isEmpty() && notasSaida.isEmpty() && reducoes.isEmpty() &&
                notasInutilizadas.isEmpty() && notasEntrada.isEmpty() && notasEnergia.isEmpty()) {
            registroC001.setInd_mov("1"); // Sem dados
        } else {
            registroC001.setInd_mov("0"); // Com dados

            // Depuração
            System.out.println("Total de notas carregadas: " + notasEntrada.size());
            if (notasEntrada.isEmpty()) {
                System.out.println("AVISO: Lista de notas está vazia!");
            }

            // Gera registros hierárquicos
            gerarRegistroC100();
            // C300 must follow C100. gerarRegistroC300 replaces the inherited notasSerieD, so the
            // C100 loop above uses the list as it was loaded, while C300 and later readers such as
            // E111, 1001 and 1010 see only model 02 exit notes.
            gerarRegistroC300();
            gerarRegistroC400();
            gerarRegistroC500();
        }

        blocoC.setRegistroC001(registroC001);
    }

    /**
     * Adds one C100 for each document, by source: entry notes, exit notes, NFC-e, series D notes,
     * and one C100 per voided number.
     */
    private void gerarRegistroC100() throws Exception {
        for (NotaEntrada ne : notasEntrada) {
            // Entry notes without an access key get no C100, but they still count in E111 part 2,
            // E200, E210 and the E110 DIFAL total.
            if (ne.getChaveAcesso() != null) {
                adicionaRegistroC100(ne);
            }
        }

        for (NotaSaida ns : notasSaida) {
            adicionaRegistroC100(ns);
        }

        for (NotaSaida ns : nfces) {
            adicionaRegistroC100(ns);
        }

        for (NotaSaida ns : notasSerieD) {
            adicionaRegistroC100(ns);
        }

        for (NotasInutilizadas ni : notasInutilizadas) {
            adicionaRegistroC100(ni);
        }

        // Copies the fixed observations created during the C190 step into block 0 once every C100
        // has been built.
        if (registros0460.size() > 0) {
            bloco0.getRegistro0460().addAll(registros0460);
        }
    }

    /**
     * Adds a C113 for returns (CFOP 5202 or 6202). The referenced entry note is found through the
     * exit note's return access key, and its supplier, model, series, number, key and entry date
     * describe the referenced document.
     */
    private void adicionaRegistroC113(RegistroC110 registroC110, NotaSaida ns) throws Exception {

        if (ns.getIdCfop().getCfop().equals("5202") || ns.getIdCfop().getCfop().equals("6202")) {
            NotaEntrada notaDevolucao = notaEntradaEJB.getNotaByChave(ns.getChaveAcessoDevolucao());

            RegistroC113 registroC113 = new RegistroC113();

            registroC113.setInd_oper("0");
            registroC113.setInd_emit("1");
            registroC113.setCod_part(getRegistro0150(notaDevolucao.getIdFornecedor()));
            registroC113.setCod_mod(OUtil.completaComZerosEsquerda(notaDevolucao.getModelo(), 2));
            registroC113.setSer(notaDevolucao.getSerie());
            registroC113.setNum_doc(notaDevolucao.getNumero());
            registroC113.setChv_docE(notaDevolucao.getChaveAcesso());
            registroC113.setDt_doc(OUtil.getDataSemBarras(notaDevolucao.getDtEntrada()));

            registroC110.getRegistroC113().add(registroC113);
        }

    }

    /**
     * Adds a C113 that points at the entry note itself, using its supplier participant code and
     * its emission date.
     */
    private void adicionaRegistroC113(RegistroC110 registroC110, NotaEntrada ne) throws Exception {

        RegistroC113 registroC113 = new RegistroC113();

        registroC113.setInd_oper("0");
        registroC113.setInd_emit("1");
        registroC113.setCod_part(getRegistro0150(ne.getIdFornecedor()));
        registroC113.setCod_mod(OUtil.completaComZerosEsquerda(ne.getModelo(), 2));
        registroC113.setSer(ne.getSerie());
        registroC113.setNum_doc(ne.getNumero());
        registroC113.setChv_docE(ne.getChaveAcesso());
        registroC113.setDt_doc(OUtil.getDataSemBarras(ne.getDtEmissao()));

        registroC110.getRegistroC113().add(registroC113);
    }

    /**
     * For CFOPs ending in 929, adds one C114 for each linked coupon. Links without a coupon are
     * filtered out first.
     */
    private void adicionaRegistroC114(RegistroC110 registroC110, NotaSaida ns) throws Exception {

        if (ns.getIdCfop().getCfop().endsWith("929")) {
            for (NotaFiscalCupomFiscal cupom : ns.getNotaFiscalCupomFiscalList().stream().filter(n -> n.getIdCupomFiscal() != null).collect(Collectors.toList())) {
                RegistroC114 registroC114 = new RegistroC114();

                registroC114.setCod_mod("2D");
                registroC114.setEcf_fab(cupom.getIdCupomFiscal().getIdIdentificacaoEcf().getSerieEcf());
                // The ECF number is parsed as a double and formatted by OUtil.formataNumero with
                // three digits and no decimals; a non-numeric value throws NumberFormatException.
                registroC114.setEcf_cx(OUtil.formataNumero(Double.parseDouble(cupom.getIdCupomFiscal().getNumecf()), 3, 0, Boolean.FALSE));
                registroC114.setNum_doc(cupom.getIdCupomFiscal().getCoo());
                registroC114.setDt_doc(OUtil.getDataSemBarras(cupom.getIdCupomFiscal().getData()));

                registroC110.getRegistroC114().add(registroC114);
            }
        }

    }

    /**
     * Credit-title record for model 01/01A entry notes. One C141 is added for each
     * accounts-payable entry, and Vl_tit is computed from the same entries.
     */
    private void adicionaRegistroC140(RegistroC100 registroC100, NotaEntrada ne) throws Exception {

        RegistroC140 registroC140 = new RegistroC140();

        registroC140.setInd_emit(registroC100.getInd_emit());
        registroC140.setInd_tit("00"); // 00 Duplicata/ 01 Cheque / 02 Promissória / 03 Recibo
        registroC140.setDesc_tit("");
        registroC140.setDesc_tit(ne.getNumero());
        registroC140.setVl_tit(String.valueOf(ne.getContasPagarList().size()));

        // Caso o título tenha sido parcialmente liquidado (ContaPagar.ValorPago > 0),
        // o total do título (VL_TIT) deve ser igual ao somatório dos valores pagos;
        // caso não tenha sido pago, deve ser igual ao somatório dos valores a pagar para tal título.
        registroC140.setVl_tit(ne.getContasPagarList().stream()
                .map(conta -> {
                    // Each parcel counts its paid amount when that is positive and its face value
                    // otherwise. Two parcels of 100.00, one paid 60.00 and one unpaid, give Vl_tit
                    // 160.00.
                    BigDecimal valorPago = conta.getValorPago();
                    return (valorPago != null && valorPago.compareTo(BigDecimal.ZERO) > 0)
                            ? valorPago
                            : conta.getValor();
                })
                .reduce(BigDecimal.ZERO, BigDecimal::add)
                .toString());

        for (ContasPagar cp : ne.getContasPagarList()) {
            RegistroC141 registroC141 = new RegistroC141();
            // A null parcel number becomes "01"; any other number is written as is, so parcel 2 is
            // "2".
            registroC141.setNum_parc(cp.getParcela() == null ? "01" : cp.getParcela() + "");
            registroC141.setDt_vcto(OUtil.getDataSemBarras(cp.getDtVencimento()));

            // Caso o título tenha sido parcialmente liquidado (ContaPagar.ValorPago > 0),
            // o Valor da Parcela deve ser igual ao valor pago para tal parcela;
            // caso não tenha sido pago, deve ser igual ao valor a pagar para tal parcela.
            if (cp.getValorPago() != null && cp.getValorPago().compareTo(BigDecimal.ZERO) != 0) {
                // For C141, any nonzero paid value (negative included) replaces the face value,
                // while Vl_tit above uses the paid value only when it is positive.
                registroC141.setVl_parc(cp.getValorPago().toString());
            } else {
                registroC141.setVl_parc(cp.getValor().toString());
            }

            registroC140.getRegistroC141().add(registroC141);
        }

        registroC100.setRegistroC140(registroC140);
    }

    /**
     * Carrier record for exit notes: the transport company's participant code, the plate, and
     * totals taken from the note's volumes.
     */
    private void adicionaRegistroC160(RegistroC100 registroC100, NotaSaida ns) throws Exception {

        RegistroC160 registroC160 = new RegistroC160();

        registroC160.setCod_part(getRegistro0150(ns.getIdTransportadora()));
        registroC160.setVeic_id(ns.getPlaca());
        // Volume count and weight sums over the volume list; with no volumes this gives "0" and
        // zero weights.
        registroC160.setQtd_vol(ns.getVolumesList().size() + "");
        registroC160.setPeso_brt(ns.getVolumesList().stream().map(c -> c.getPesoBruto()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
        registroC160.setPeso_liq(ns.getVolumesList().stream().map(c -> c.getPesoLiquido()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
        // The UF is the transport company's state, not the note's destination.
        registroC160.setUf_id(ns.getIdTransportadora().getIdEstado().getUf());

        registroC100.setRegistroC160(registroC160);
    }

    /**
     * Lookup only: returns the 0200 already registered for the product id, or null, and never adds
     * one.
     */
    private Registro0200 getRegistro0200(Produto produto) {
        Optional<Registro0200> op = registros0200.stream().filter(r -> r.getCod_item().equalsIgnoreCase(produto.getIdProduto().toString())).findAny();

        if (op.isPresent()) {
            return op.get();
        }

        return null;
    }

    /**
     * One C170 per entry item, numbered from 1 in the order listItens returns them.
     */
    private void adicionaRegistrosC170(RegistroC100 registroC100, NotaEntrada ne) throws Exception {
        Integer sequencia = 1;

        List<NotaEntradaItem> itens = notaEntradaEJB.listaItens(ne.getIdNotaEntrada());

        // An entry note with no items stops the whole generation with an exception naming the
        // note.
        if (itens.size() == 0) {
            throw new Exception("Não foi localizado itens na nota #" + ne.getIdNotaEntrada() + " - " + ne.getNumero());
        }

        for (NotaEntradaItem nei : itens) {
            RegistroC170 registroC170 = new RegistroC170();

            registroC170.setInd_mov("0");
            registroC170.setInd_apur("0");
            registroC170.setNum_item(sequencia.toString());

            // With profile "C" the item and its unit are not registered in 0200/0190, but the code
            // is still written; those C170s are removed again after the C190 step.
            Boolean addProduto = !(bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C"));

            registroC170.setCod_item(getRegistro0200(nei.getIdProduto(), addProduto));
            registroC170.setDescr_compl(nei.getIdProduto().getDescricao().trim());
            registroC170.setQtd(OUtil.getValorByBigDecimal(nei.getQuantidade(), 5));
            // The unit comes from the product's exit unit, not from the note item.
            registroC170.setUnid(getRegistro0190(nei.getIdProduto().getIdUnidadeSaida().getNome(), addProduto));

            String cfop = nei.getIdCfop().getCfop();
            String cst = nei.getIdCst().getCst();

            registroC170.setCfop(cfop);

            // The account comes from the CFOP's chart of accounts; with none, Cod_cta stays unset.
            PlanoContas conta = nei.getIdCfop().getIdPlanoContas();
            if (conta != null) {
                registroC170.setCod_cta(adicionaRegistro0500(conta));
            }

            registroC170.setVl_desc(OUtil.getValorByBigDecimal(nei.getDesconto(), 2));
            // CST IPI is "49" when the inherited parametro says IPI goes in its own field,
            // otherwise blank.
            registroC170.setCst_ipi(parametro.getDestacaIpiCampoProprio() ? "49" : "");
            registroC170.setAliq_ipi(OUtil.getValorByBigDecimal(nei.getAliquotaIpi(), 2));
            registroC170.setVl_bc_ipi(OUtil.getValorByBigDecimal(nei.getBaseCalculoIpi(), 2));
            registroC170.setVl_ipi(OUtil.getValorByBigDecimal(nei.getValorIpi(), 2));

            registroC170.setCst_icms(cst);
            registroC170.setAliq_icms(OUtil.getValorByBigDecimal(nei.getAliquotaIcms(), 2));


            // Under lucro presumido the ICMS base and value are zeroed, matching the entry C100
            // header and the C190 sums so the totals agree.
            if (config.getLucroPresumido()) {
                registroC170.setVl_bc_icms(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
                registroC170.setVl_icms(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
            } else {
                registroC170.setVl_bc_icms(OUtil.getValorByBigDecimal(nei.getBaseCalculoIcms(), 2));
                registroC170.setVl_icms(OUtil.getValorByBigDecimal(nei.getValorIcms(), 2));
            }


            // ST is zeroed only when ZerarST is on and the CFOP starts with "14": a 1403 item is
            // zeroed, a 1102 item keeps its ST.
            if (config.getZerarST() && nei.getIdCfop().getCfop().startsWith("14")) {

                registroC170.setVl_bc_icms_st(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
                registroC170.setAliq_st(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
                registroC170.setVl_icms_st(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
            } else {

                registroC170.setVl_bc_icms_st(OUtil.getValorByBigDecimal(nei.getBaseCalculoIcmsSt(), 2));
                registroC170.setAliq_st(OUtil.getValorByBigDecimal(nei.getAliquotaIcmsSt(), 2));
                registroC170.setVl_icms_st(OUtil.getValorByBigDecimal(nei.getValorIcmsSt(), 2));
            }

            registroC170.setCst_pis("");
            registroC170.setVl_bc_pis("");
            registroC170.setAliq_pis_percentual("");
            registroC170.setVl_pis("");
            registroC170.setCst_cofins("");
            registroC170.setVl_bc_cofins("");
            registroC170.setAliq_cofins_percentual("");
            registroC170.setVl_cofins("");

            registroC170.setVl_item(OUtil.getValorByBigDecimal(nei.getValorTotal(), 2));
            registroC170.setVl_abat_nt("");

            registroC100.getRegistroC170().add(registroC170);

            sequencia++;
        }
    }

    /**
     * One C170 per exit item, numbered from 1 in listing order.
     */
    private void adicionaRegistrosC170(RegistroC100 registroC100, NotaSaida ns) throws Exception {
        Integer sequencia = 1;

        List<NotaSaidaItem> itens = notaSaidaEJB.listarItens(ns.getIdNotaSaida());

        for (NotaSaidaItem nsi : itens) {
            RegistroC170 registroC170 = new RegistroC170();

            registroC170.setInd_mov("1");
            registroC170.setInd_apur("0");
            registroC170.setNum_item(sequencia.toString());

            // Items are not registered for profile "C" or for models 55 and 65, because
            // adicionaRegistroC100 removes those C170s after building the C190s.
            Boolean addProduto = (!bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C") && !ns.getModelo().equals("55") && !ns.getModelo().equals("65"));

            registroC170.setCod_item(getRegistro0200(nsi.getIdProduto(), addProduto));
            registroC170.setDescr_compl(nsi.getIdProduto().getDescricao().trim());
            registroC170.setQtd(OUtil.getValorByBigDecimal(nsi.getQuantidade(), 5));
            registroC170.setUnid(getRegistro0190(nsi.getIdProduto().getIdUnidadeSaida().getNome(), addProduto));

            registroC170.setVl_desc(OUtil.getValorByBigDecimal(nsi.getDesconto(), 2));

            // Vl_item includes the surcharge and freight: 100.00 + 5.00 + 10.00 gives 115.00. C190
            // later sums this figure as the merchandise value.
            registroC170.setVl_item(OUtil.getValorByBigDecimal(nsi.getValorTotal().add(nsi.getAcrescimo()).add(nsi.getValorFrete()), 2));

            String cfop = nsi.getIdCfop().getCfop();
            registroC170.setCfop(cfop);

            PlanoContas conta = nsi.getIdCfop().getIdPlanoContas();
            if (conta != null) {
                registroC170.setCod_cta(adicionaRegistro0500(conta));
            }

            registroC170.setCst_icms(nsi.getIdCst().getCst());

            registroC170.setVl_bc_icms(OUtil.getValorByBigDecimal(nsi.getBaseCalculoIcms(), 2));
            registroC170.setAliq_icms(OUtil.getValorByBigDecimal(nsi.getAliquotaIcms(), 2));
            registroC170.setVl_icms(OUtil.getValorByBigDecimal(nsi.getValorIcms(), 2));

            registroC170.setVl_bc_icms_st(OUtil.getValorByBigDecimal(nsi.getBaseCalculoIcmsSt(), 2));
            registroC170.setAliq_st(OUtil.getValorByBigDecimal(nsi.getAliquotaIcmsSt(), 2));
            registroC170.setVl_icms_st(OUtil.getValorByBigDecimal(nsi.getValorIcmsST(), 2));

            // CST IPI is always "99" on exits, with the item's own IPI base, rate and value.
            registroC170.setCst_ipi("99");
            registroC170.setVl_bc_ipi(OUtil.getValorByBigDecimal(nsi.getBaseCalculoIpi(), 2));
            registroC170.setAliq_ipi(OUtil.getValorByBigDecimal(nsi.getAliquotaIpi(), 2));
            registroC170.setVl_ipi(OUtil.getValorByBigDecimal(nsi.getValorIpi(), 2));

            registroC170.setCst_pis("");
            registroC170.setVl_bc_pis("");
            registroC170.setAliq_pis_percentual("");
            registroC170.setVl_pis("");

            registroC170.setCst_cofins("");
            registroC170.setVl_bc_cofins("");
            registroC170.setAliq_cofins_percentual("");
            registroC170.setVl_cofins("");

            registroC170.setVl_abat_nt("");

            registroC100.getRegistroC170().add(registroC170);

            sequencia++;
        }
    }

    // método responsável por adicionar os registros do tipo C190
    private void adicionaRegistrosC190(RegistroC100 registroC100, Boolean entrada) throws Exception {
        // Groups the C100's C170s by CST, CFOP and rate, using list keys of those strings, and
        // writes one C190 per group. It also spreads freight, insurance and other costs over the
        // groups, adds the C195/C197 adjustment for own CFOP 5949 notes, recomputes the C100 ICMS
        // totals from the C190s, and for entries makes the C190 sum match Vl_doc. It must run
        // after the C170s are attached and before they are cleared.
        Collection<List<RegistroC170>> itens = registroC100.getRegistroC170().stream()
                .collect(Collectors.groupingBy(i
                        -> Arrays.asList(i.getCst_icms(), i.getCfop(), i.getAliq_icms()))).values();

        // Running sum of each group's Vl_opr; only exit notes use it, to rewrite Vl_doc.
        BigDecimal totalVl_doc = BigDecimal.ZERO;

        for (List<RegistroC170> itensAgrupados : itens) {
            BigDecimal valorFrete = BigDecimal.ZERO;
            BigDecimal valorSeguro = BigDecimal.ZERO;
            BigDecimal valorOutrasDespesas = BigDecimal.ZERO;
            RegistroC190 registroC190 = new RegistroC190();

            // Preenchendo os dados do registro C190;
            registroC190.setCst_icms(itensAgrupados.get(0).getCst_icms());
            registroC190.setCfop(itensAgrupados.get(0).getCfop());
            registroC190.setAliq_icms(itensAgrupados.get(0).getAliq_icms());

            // For entries under lucro presumido the base and ICMS are zero, matching C170 and
            // C100; otherwise both are the group's C170 sums.
            BigDecimal baseICMS
                    = entrada
                    ? (config.getLucroPresumido()
                    ? BigDecimal.ZERO
                    : itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_bc_icms())).reduce(BigDecimal.ZERO, BigDecimal::add))
                    : itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_bc_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

            BigDecimal valorICMS
                    = entrada
                    ? (config.getLucroPresumido()
                    ? BigDecimal.ZERO
                    : itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add))
                    : itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

            BigDecimal valorBCStMercadorias
                    = itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_bc_icms_st())).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal valorIcmsSt
                    = itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_icms_st())).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal valorIpi
                    = itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_ipi())).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal valorMercadoria
                    = itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_item())).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal valorDesconto
                    = itensAgrupados.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_desc())).reduce(BigDecimal.ZERO, BigDecimal::add);

            // Freight, insurance and other costs come from the exit note with the same access key.
            // An entry note has no match, so these sums are zero until they are replaced below.
            valorFrete = notasSaida.stream()
                    .filter(p -> p.getChaveAcesso().equals(registroC100.getChv_nfe()))
                    .map(i -> OUtil.getBigDecimalByValor(i.getFrete().toString()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);

            valorSeguro = notasSaida.stream()
                    .filter(p -> p.getChaveAcesso().equals(registroC100.getChv_nfe()))
                    .map(i -> OUtil.getBigDecimalByValor(i.getValorSeguro().toString()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);

            valorOutrasDespesas = notasSaida.stream()
                    .filter(p -> p.getChaveAcesso().equals(registroC100.getChv_nfe()))
                    .map(i -> OUtil.getBigDecimalByValor(i.getOutrasDespesas().toString()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);

            if (entrada) {
                // Fazer rateio do valor acessório (Frete, Seguro e Outras Despesas) proporcional ao valor da mercadoria
                valorFrete = new BigDecimal(registroC100.getVl_frt());
                valorSeguro = new BigDecimal(registroC100.getVl_seg());
                valorOutrasDespesas = new BigDecimal(registroC100.getVl_out_da());

                BigDecimal AcrescimosC100 = valorOutrasDespesas.add(valorSeguro).add(valorFrete);
                if (AcrescimosC100.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal valorMercadoriaC100 = new BigDecimal(registroC100.getVl_merc());
                    BigDecimal percentualItem = valorMercadoria.divide(valorMercadoriaC100, 4, RoundingMode.HALF_UP);
                    BigDecimal valorFreteItem = valorFrete.multiply(percentualItem).setScale(2, RoundingMode.HALF_UP);
                    BigDecimal valorSeguroItem = valorSeguro.multiply(percentualItem).setScale(2, RoundingMode.HALF_UP);
                    BigDecimal valorOutrasDespesasItem = valorOutrasDespesas.multiply(percentualItem).setScale(2, RoundingMode.HALF_UP);
                    valorFrete = valorFreteItem;
                    valorSeguro = valorSeguroItem;
                    valorOutrasDespesas = valorOutrasDespesasItem;
                }
            } else {
                // Rateio do valor acessório da nota proporcional ao valor dos itens de cada C190
                BigDecimal valorItensC100 = registroC100.getRegistroC170().stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_item())).reduce(BigDecimal.ZERO, BigDecimal::add);
                // For exits each cost becomes cost × group merchandise ÷ all C170 item values,
                // rounded to 2 decimals: freight 20.00 with a group of 250 out of 1000 gives 5.00.
                // If the items add up to zero the whole note amounts are kept.
                if (valorItensC100.compareTo(BigDecimal.ZERO) > 0) {
                    valorFrete = valorFrete.multiply(valorMercadoria).divide(valorItensC100, 2, RoundingMode.HALF_UP);
                    valorSeguro = valorSeguro.multiply(valorMercadoria).divide(valorItensC100, 2, RoundingMode.HALF_UP);
                    valorOutrasDespesas = valorOutrasDespesas.multiply(valorMercadoria).divide(valorItensC100, 2, RoundingMode.HALF_UP);
                }
            }

            // redução da base de icms
            BigDecimal redBCicms = BigDecimal.ZERO;
            // Only CSTs ending in 20 or 70 get a reduced base, equal to merchandise minus base:
            // 1000 − 600 gives 400. A negative result is set to zero below.
            if (itensAgrupados.get(0).getCst_icms().endsWith("20") || itensAgrupados.get(0).getCst_icms().endsWith("70")) {
                redBCicms = valorMercadoria.subtract(baseICMS);
            }

            registroC190.setVl_bc_icms(OUtil.getValorByBigDecimal(baseICMS, 2));
            registroC190.setVl_icms(OUtil.getValorByBigDecimal(valorICMS, 2));
            if (redBCicms.doubleValue() < 0) {
                redBCicms = BigDecimal.ZERO;
            }
            registroC190.setVl_red_bc(OUtil.getValorByBigDecimal(redBCicms, 2));
            registroC190.setVl_bc_icms_st(OUtil.getValorByBigDecimal(valorBCStMercadorias, 2));
            // ZerarST zeroes only the ST value; the ST base is still reported.
            if (!config.getZerarST()) {
                registroC190.setVl_icms_st(OUtil.getValorByBigDecimal(valorIcmsSt, 2));
            } else {
                registroC190.setVl_icms_st("0");
            }
            // Model 55 leaves other costs out of the operation value.
            if (registroC100.getCod_mod().equals("55")) {
                valorOutrasDespesas = BigDecimal.ZERO;
            }

            // Operation value = merchandise + IPI + freight + insurance + ST + other costs −
            // discount. For example, 1000 + 50 + 15 + 0 + 30 + 0 − 20 gives 1075.
            BigDecimal valorOpr = valorMercadoria.add(valorIpi).add(valorFrete).add(valorSeguro).add(valorIcmsSt).add(valorOutrasDespesas).subtract(valorDesconto);
            registroC190.setVl_ipi(OUtil.getValorByBigDecimal(valorIpi, 2));
            registroC190.setVl_opr(OUtil.getValorByBigDecimal(valorOpr, 2));
            totalVl_doc = totalVl_doc.add(valorOpr);

            // A note counts as issued by the company when the CNPJ taken from its access key
            // equals the company's CNPJ digits. Such notes with CFOP 5949 get a C195 "122" with a
            // C197 whose Vl_icms is this group's operation value. The step runs once per group, so
            // a note with two groups gets two C195s.
            String cnpjEmissao = ChaveAcessoUtil.extrairCNPJ(registroC100.getChv_nfe());
            // Nota emitida pela própria empresa
            if (cnpjEmissao.equals(empresa.getCnpj().replaceAll("\\D", ""))) {
                // Localiza a nota atual correspondente
                NotaSaida ns = notasSaida.stream()
                        .filter(p -> p.getChaveAcesso().equals(registroC100.getChv_nfe()))
                        .findFirst()
                        .orElse(null);

                // Only notasSaida is searched; own notes in the nfces or notasSerieD lists get no
                // adjustment, and neither do entry notes.
                if (ns != null && ns.getIdCfop().getCfop().equals("5949")) {
                    // Adiciona o registro C195
                    RegistroC195 registroC195 = new RegistroC195();
                    registroC195.setCod_obs("122");
                    registroC195.setTxt_compl("Estorno de crédito conforme Art. 42 do RICMS-MG (2023)");

                    // Adiciona o registro C197 com os valores pertinentes
                    RegistroC197 registroC197 = new RegistroC197();
                    registroC197.setCod_aj("MG50000999"); // Código específico de ajuste de crédito
                    registroC197.setDescr_compl_aj("Estorno de crédito conforme RICMS-MG, Art. 42"); // Descrição do ajuste
                    registroC197.setVl_bc_icms("0"); // Valor da base de cálculo do ICMS
                    registroC197.setAliq_icms("0"); // Alíquota do ICMS aplicada
                    registroC197.setVl_icms(valorOpr.toString()); // Valor do ICMS
                    registroC197.setVl_outros("0"); // Outros valores

                    // Also kept in itensAjustesCredito. Its Vl_icms later counts in the E110
                    // VL_AJ_DEBITOS total, which sums every C197 under the C100s.
                    itensAjustesCredito.add(registroC197);
                    
                    // Adiciona o registro C197 ao C195
                    registroC195.getRegistroC197().add(registroC197);
                    // Adiciona o C195 ao registro C100
                    registroC100.getRegistroC195().add(registroC195);

                    // Adicionar ao registro 0460 o texto da observação
                    if (registros0460.stream().filter(p -> p.getCod_obs().equals("122")).count() == 0) {
                        // The observation text is kept once in registros0460, and
                        // gerarRegistroC100 copies it into block 0 at the end.
                        Registro0460 registro0460 = new Registro0460();
                        registro0460.setCod_obs("122");
                        registro0460.setTxt("Estorno de crédito conforme Art. 42 do RICMS-MG (2023)");
                        registros0460.add(registro0460);
                    }
                }
            }

            // adiciona o registro C190 ao C100 atual
            registroC100.getRegistroC190().add(registroC190);

            // For exits Vl_doc is rewritten after each group, so it ends as the sum of all groups:
            // groups of 600.00 and 400.00 give 1000.00. Entries keep the note's own total.
            if (!entrada) {
                // adiciona valores totais do registro C100
                registroC100.setVl_doc(OUtil.getValorByBigDecimal(totalVl_doc, 2));
            }
        }

        // Except for model 65, the C100's ICMS, ST and base totals are replaced with the sums of
        // its C190 strings, so header and summaries agree.
        if (!registroC100.getCod_mod().equals("65")) {
            // adiciona valores totais do registro C100
            registroC100.setVl_bc_icms(registroC100.getRegistroC190().stream()
                    .map(m -> new BigDecimal(m.getVl_bc_icms()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add)
                    .setScale(2, RoundingMode.HALF_UP).toString());
            registroC100.setVl_icms(registroC100.getRegistroC190().stream()
                    .map(m -> new BigDecimal(m.getVl_icms()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add)
                    .setScale(2, RoundingMode.HALF_UP).toString());
            registroC100.setVl_icms_st(registroC100.getRegistroC190().stream()
                    .map(m -> new BigDecimal(m.getVl_icms_st()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add)
                    .setScale(2, RoundingMode.HALF_UP).toString());
            registroC100.setVl_bc_icms_st(registroC100.getRegistroC190().stream()
                    .map(m -> new BigDecimal(m.getVl_bc_icms_st()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add)
                    .setScale(2, RoundingMode.HALF_UP).toString());
        }

        // Conferencia e ajuste do C100 x C190
        if (entrada) {
            // Valor acumulado do C190
            BigDecimal valorC190 = registroC100.getRegistroC190().stream()
                    .map(m -> new BigDecimal(m.getVl_opr()))
                    .reduce(BigDecimal::add)
                    .orElse(BigDecimal.ZERO);

            // Valor esperado do C100
            BigDecimal valorC100 = new BigDecimal(registroC100.getVl_doc());

            // Verificar a diferença
            BigDecimal diferenca = valorC100.subtract(valorC190);

            // Moves any rounding gap to the last C190. With Vl_doc 1000.00 and C190s of 600.00 and
            // 399.98, the gap of 0.02 turns the last one into 400.00. Only that Vl_opr changes;
            // the other C190 fields stay as they are.
            if (diferenca.doubleValue() != 0 && registroC100.getRegistroC190().size() > 0) {
                // Ajustar o último C190
                RegistroC190 last = registroC100.getRegistroC190().get(registroC100.getRegistroC190().size() - 1);

                // Atualiza o último valor
                BigDecimal novoValor = new BigDecimal(last.getVl_opr()).add(diferenca);
                last.setVl_opr(OUtil.getValorByBigDecimal(novoValor, 2));

                // Atualiar registro
                registroC100.getRegistroC190().set(registroC100.getRegistroC190().size() - 1, last);
            }
        }
    }

    /**
     * Builds one C300 per series D exit note, each with its C310, C320 and C321 children and a
     * matching C350 added to block C.
     */
    private void gerarRegistroC300() throws Exception {

        // Replaces the inherited notasSerieD with the model "02" or "2" exit notes, sorted by
        // emission date; later readers in blocks E and 1 see this list.
        notasSerieD = notasSaida.stream()
                .filter(n -> n.getModelo().equalsIgnoreCase("02") || n.getModelo().equalsIgnoreCase("2"))
                .sorted((n1, n2) -> n1.getDtEmissao().compareTo(n2.getDtEmissao()))
                .collect(Collectors.toList());

        for (NotaSaida ns : notasSerieD) {
            RegistroC300 registroC300 = new RegistroC300();
            registroC300.setCod_mod(OUtil.completaComZerosEsquerda(ns.getModelo(), 2));
            registroC300.setSer(ns.getSerie());
            registroC300.setNum_doc_ini(notasSerieD.get(0).getNumero());
            registroC300.setNum_doc_fin(notasSerieD.get(notasSerieD.size() - 1).getNumero());
            registroC300.setDt_doc(OUtil.getDataSemBarras(ns.getDtEmissao()));
            registroC300.setVl_doc(ns.getValorTotalNota().toString());
            registroC300.setVl_pis("");
            registroC300.setVl_cofins("");
            // verificar cancelamento
            if (ns.getDtCancelamento() != null || ns.getSituacao().contains("Cancelada")) {
                // A note counts as cancelled when it has a cancellation date or its status
                // contains "Cancelada"; the C310 then lists its own number. Cancelled notes still
                // get their C320 and C350.
                RegistroC310 registroC310 = new RegistroC310();
                registroC310.setNum_doc_canc(ns.getNumero());
                registroC300.getRegistroC310().add(registroC310);
            }
            // adicionar registro filho c320
            adicionaRegistroC320(registroC300, ns);
            // adicionar registro c350
            adicionaRegistroC350(ns);
            // adicionando lista
            blocoC.getRegistroC300().add(registroC300);
        }
    }

    /**
     * Groups the note's items by CFOP, CST and ICMS rate. The list keys compare the CFOP and CST
     * objects with their own equals. Each group gets one C320 with summed value, base and ICMS,
     * and a reduced base of "0".
     */
    private void adicionaRegistroC320(RegistroC300 registroC300, NotaSaida ns) throws Exception {
        Collection<List<NotaSaidaItem>> itensAgrupados = ns.getNotaSaidaItemList().stream()
                .collect(Collectors.groupingBy(n
                        -> Arrays.asList(n.getIdCfop(), n.getIdCst(), n.getAliquotaIcms()))).values();

        for (List<NotaSaidaItem> item : itensAgrupados) {
            RegistroC320 registroC320 = new RegistroC320();
            registroC320.setCst_icms(item.get(0).getIdCst().getCst());
            registroC320.setCfop(item.get(0).getIdCfop().getCfop());
            // The rate is written with BigDecimal.toString, so its scale is kept as stored.
            registroC320.setAliq_icms(item.get(0).getAliquotaIcms().toString());

            registroC320.setVl_opr(item.stream()
                    .map(i -> i.getValorTotal())
                    .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            registroC320.setVl_bc_icms(item.stream()
                    .map(i -> i.getBaseCalculoIcms())
                    .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            registroC320.setVl_icms(item.stream()
                    .map(i -> i.getValorIcms())
                    .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            registroC320.setVl_red_bc("0");

            // adicionar registros filhos c321
            for (Produto produto : item.stream()
                    .map(i -> i.getIdProduto())
                    .distinct()
                    .collect(Collectors.toList())) {
                // One C321 per distinct product in the group; quantities, values, discounts, base
                // and ICMS are summed over that product's items in the group.
                RegistroC321 registroC321 = new RegistroC321();
                // como uma nota contém vários produtos, os valores são agrupados por produto
                Boolean addProduto = !bloco0.getRegistro0000().getInd_perfil().equals("C");
                registroC321.setCod_item(getRegistro0200(produto, addProduto));
                registroC321.setQtd(item.stream()
                        .filter(p -> p.getIdProduto().getIdProduto().equals(produto.getIdProduto()))
                        .map(p -> p.getQuantidade())
                        .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
                // The unit here comes from the product's main unit, while the C170 builders use
                // its exit unit.
                registroC321.setUnid(getRegistro0190(produto.getIdUnidade().getNome(), addProduto));
                registroC321.setVl_item(item.stream()
                        .filter(p -> p.getIdProduto().getIdProduto().equals(produto.getIdProduto()))
                        .map(p -> p.getValorTotal())
                        .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
                registroC321.setVl_desc(item.stream()
                        .filter(p -> p.getIdProduto().getIdProduto().equals(produto.getIdProduto()))
                        .map(p -> p.getDesconto())
                        .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
                registroC321.setVl_bc_icms(item.stream()
                        .filter(p -> p.getIdProduto().getIdProduto().equals(produto.getIdProduto()))
                        .map(p -> p.getBaseCalculoIcms())
                        .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
                registroC321.setVl_icms(item.stream()
                        .filter(p -> p.getIdProduto().getIdProduto().equals(produto.getIdProduto()))
                        .map(p -> p.getValorIcms())
                        .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
                registroC321.setVl_pis("");
                registroC321.setVl_cofins("");

                // adicionar registro
                registroC320.getRegistroC321().add(registroC321);
            }

            // adiciona registro no pai
            registroC300.getRegistroC320().add(registroC320);
        }

    }

    /**
     * One C350 per series D note, with its item lines (C370) and CST/CFOP summaries (C390);
     * gerarBlocoE later gathers the C390s into itensNotaSerieD.
     */
    private void adicionaRegistroC350(NotaSaida ns) throws Exception {
        RegistroC350 registroC350 = new RegistroC350();
        registroC350.setSer(ns.getSerie());
        registroC350.setNum_doc(ns.getNumero());
        registroC350.setDt_doc(OUtil.getDataSemBarras(ns.getDtEmissao()));
        registroC350.setCnpj_cpf(OUtil.retiraCaracteresEspeciais(ns.getIdCliente().getCgcpf()));
        registroC350.setVl_merc(ns.getValorTotalProdutos().toString());
        registroC350.setVl_doc(ns.getValorTotalNota().toString());
        registroC350.setVl_desc(ns.getDesconto().toString());
        registroC350.setVl_pis("");
        registroC350.setVl_cofins("");

        adicionaRegistroC370(registroC350, ns);
        adicionaRegistroC390(registroC350, ns);

        blocoC.getRegistroC350().add(registroC350);
    }

    private void adicionaRegistroC370(RegistroC350 registroC350, NotaSaida ns) throws Exception {

        // Items are listed in their stored sequence order, and Num_item reuses that sequence
        // instead of renumbering.
        for (NotaSaidaItem nsi : ns.getNotaSaidaItemList().stream().sorted((NotaSaidaItem i1, NotaSaidaItem i2) -> i1.getSequencia().compareTo(i2.getSequencia())).collect(Collectors.toList())) {
            RegistroC370 registroC370 = new RegistroC370();
            registroC370.setNum_item(nsi.getSequencia().toString());
            Boolean addProduto = bloco0.getRegistro0000().getInd_perfil().equals("C") ? false : true;
            registroC370.setCod_item(getRegistro0200(nsi.getIdProduto(), addProduto));
            registroC370.setQtd(nsi.getQuantidade().toString());
            registroC370.setUnid(getRegistro0190(nsi.getIdUnidade().getNome(), addProduto));
            registroC370.setVl_item(nsi.getValorTotal().toString());
            registroC370.setVl_desc(nsi.getDesconto().toString());

            registroC350.getRegistroC370().add(registroC370);

        }
    }

    /**
     * Same grouping as C320. These C390s are the series D debits that E110 adds to VL_TOT_DEBITOS.
     */
    private void adicionaRegistroC390(RegistroC350 registroC350, NotaSaida ns) throws Exception {
        Collection<List<NotaSaidaItem>> itensAgrupados = ns.getNotaSaidaItemList().stream().collect(Collectors.groupingBy(n -> Arrays.asList(n.getIdCfop(), n.getIdCst(), n.getAliquotaIcms()))).values();

        for (List<NotaSaidaItem> item : itensAgrupados) {
            RegistroC390 registroC390 = new RegistroC390();
            registroC390.setCst_icms(item.get(0).getIdCst().getCst());
            registroC390.setCfop(item.get(0).getIdCfop().getCfop());
            registroC390.setAliq_icms(item.get(0).getAliquotaIcms().toString());
            registroC390.setVl_opr(item.stream().map(i -> i.getValorTotal()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            registroC390.setVl_bc_icms(item.stream().map(i -> i.getBaseCalculoIcms()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            registroC390.setVl_icms(item.stream().map(i -> i.getValorIcms()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            registroC390.setVl_red_bc("0");

            registroC350.getRegistroC390().add(registroC390);
        }
    }

    /**
     * One C400 per distinct ECF among the Z reductions, matched with the entity's equals. Each
     * gets the C405s of its own reductions.
     */
    private void gerarRegistroC400() throws Exception {
        for (IdentificacaoEcf ecf : reducoes.stream().map(r -> r.getIdEcf()).distinct().collect(Collectors.toList())) {
            RegistroC400 registroC400 = new RegistroC400();
            registroC400.setCod_mod("2D");
            registroC400.setEcf_mod(ecf.getModelo());
            registroC400.setEcf_fab(ecf.getSerieEcf());
            registroC400.setEcf_cx(ecf.getNumeroEcf() + "");

            adicionaRegistrosC405(registroC400, ecf);

            blocoC.getRegistroC400().add(registroC400);
        }

        // Console totals for diagnosis; the counters are inherited, and only totalRz is updated in
        // this class.
        if (this.isDeployment()) {
            System.out.println("Reduções Z: " + totalRz);
            System.out.println("Cancelamentos: " + totalCancelamentos);
            System.out.println("Cupons: " + totalCupons);
            System.out.println("Descontos: " + totalDescontos);
            System.out.println("Acrescimos: " + totalAcrescimos);
        }
    }

    /**
     * One C405 per Z reduction of this ECF, with the reduction's date, counters, grand total and
     * gross sales.
     */
    private void adicionaRegistrosC405(RegistroC400 registroC400, IdentificacaoEcf ecf) throws Exception {
        for (ReducaoZ rz : reducoes.stream().filter(r -> r.getIdEcf().equals(ecf)).collect(Collectors.toList())) {
            RegistroC405 registroC405 = new RegistroC405();
            registroC405.setDt_doc(OUtil.getDataSemBarras(rz.getDtMovimento()));
            // The CRO is blank when empty and otherwise characters 1 to 3: "00012" gives "001". A
            // shorter value that is not blank makes substring throw.
            registroC405.setCro(rz.getCro().trim().isEmpty() ? "" : rz.getCro().substring(1, 4));
            registroC405.setCrz(rz.getCrz());
            registroC405.setNum_coo_fin(rz.getCoo());
            registroC405.setGt_fin(rz.getGrandeTotal().toString());
            registroC405.setVl_brt(rz.getVendaBruta().toString());

            // Only totalizers with a positive value whose description does not start with "O" or
            // "A" are kept.
            List<Totalizador> totalizadores = rz.getTotalizadorList().stream().
                    filter(t -> t.getValor().doubleValue() > 0d
                    && !t.getDescricao().startsWith("O")
                    && !t.getDescricao().startsWith("A")).collect(Collectors.toList());

            if (!totalizadores.isEmpty()) {

                // When totalizers remain, the final COO is replaced by the reduction's final COO
                // and the children are built from that reduction's coupons; C460 is added only for
                // profile "A".
                registroC405.setNum_coo_fin(rz.getCooFinal());
                List<CupomFiscal> cuponsByRz = getCuponsByReducaoZ(rz);
                List<CupomItem> itensDosCupons = getItensByCuponsFiscais(cuponsByRz);

                adicionaRegistroC420(registroC405, totalizadores, itensDosCupons);
                if (bloco0.getRegistro0000().getInd_perfil().equals("A")) {
                    adicionaRegistroC460(registroC405, cuponsByRz);
                }

            }

            registroC400.getRegistroC405().add(registroC405);
            // Gross sales add to totalRz for every reduction, with or without totalizers.
            totalRz = totalRz.add(rz.getVendaBruta());
        }
    }

    /**
     * One C420 per kept totalizer; the code comes from the inherited trataTributacao and the
     * accumulated value from the totalizer.
     */
    private void adicionaRegistroC420(RegistroC405 registroC405, List<Totalizador> totalizadores, List<CupomItem> itensNaoCancelados) throws Exception {

        for (Totalizador tot : totalizadores) {
            RegistroC420 registroC420 = new RegistroC420();
            registroC420.setCod_tot_par(trataTributacao(tot.getDescricao().trim()));
            registroC420.setVlr_acum_tot(tot.getValor().toString());

            // A code starting with "T" gets Nr_tot "1", a seven-character code gets its first two
            // characters (ABCDEFG gives "AB"), and any other code leaves Nr_tot unset.
            if (registroC420.getCod_tot_par().startsWith("T")) {
                registroC420.setNr_tot("1");
                registroC420.setDescr_nr_tot(registroC420.getCod_tot_par());
            } else if (registroC420.getCod_tot_par().trim().length() == 7) {
                registroC420.setNr_tot(registroC420.getCod_tot_par().substring(0, 2));
                registroC420.setDescr_nr_tot(registroC420.getCod_tot_par());
            }

            // The "Can-T" totalizer gets no C425 and, through that, no C490.
            if (!registroC420.getCod_tot_par().equals("Can-T")) {
                adicionaRegistroC425(registroC405, registroC420, itensNaoCancelados);
            }

            registroC405.getRegistroC420().add(registroC420);
        }
    }

    /**
     * Product lines (C425) for one totalizer, built from the reduction's coupon items whose
     * normalised taxation equals the C420 code. It then adds the C490 for that code.
     */
    private void adicionaRegistroC425(RegistroC405 registroC405, RegistroC420 registroC420, List<CupomItem> itensNaoCancelados) throws Exception {
        List<CupomItem> itensDosCupos = new ArrayList<>();
        for (CupomItem ci : itensNaoCancelados) {
            // Rewrites the taxation on the CupomItem objects themselves, so C470 later reads the
            // rewritten value and normalises it again.
            ci.setTributacao(trataTributacao(ci.getTributacao()));
            // Items without a product are reported and left out; since this runs once per C420,
            // the same item can be reported several times.
            if (ci.getIdProduto() == null) {
                this.getErros().add("O Item (" + ci.getCodigo() + ") " + ci.getDescricao() + " foi vendido mas não se encontra cadastrado!");
            } else if (ci.getTributacao().equals(registroC420.getCod_tot_par())) {
                itensDosCupos.add(ci);
            }
        }

        /*rateio de acrescimos nos itens*/
        BigDecimal subTotalLiquido = itensDosCupos.stream().map(ci -> ci.getTotalliquido()).reduce(BigDecimal.ZERO, BigDecimal::add);
        // The totalizer's gross total from the C420 string; its difference from the net sum of
        // matching items is the surcharge to spread.
        BigDecimal totalBrutoByTributacao = OUtil.getBigDecimalByValor(registroC420.getVlr_acum_tot());
        BigDecimal totalBruto = BigDecimal.ZERO;

        // One C425 per product object among the matching items.
        for (List<CupomItem> produtosAgruados : itensDosCupos.stream().collect(Collectors.groupingBy(i -> i.getIdProduto())).values()) {
            RegistroC425 registroC425 = new RegistroC425();
            Boolean addProduto = bloco0.getRegistro0000().getInd_perfil().equals("C") ? false : true;
            registroC425.setCod_item(getRegistro0200(produtosAgruados.get(0).getIdProduto(), addProduto));
            // Quantities are added as absolute values, so negative lines count as positive.
            registroC425.setQtd(produtosAgruados.stream().map(i -> i.getQuantidade().doubleValue() < 0d ? i.getQuantidade().negate()
                    : i.getQuantidade()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            Unidade un = getUnidadeByNome(produtosAgruados.get(0).getUnidade());
            registroC425.setUnid(getRegistro0190(un.getNome(), addProduto));
            BigDecimal totalLiquidoByProduto = produtosAgruados.stream().map(i -> i.getTotalliquido().doubleValue() < 0d ? i.getTotalliquido().negate()
                    : i.getTotalliquido()).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The same surcharge difference is passed for every product, together with the
            // product's net total and the overall net total. The inherited
            // calculaAcrescimoRateadoPorProduto returns the item's gross value.
            BigDecimal acrescimoRateado = totalBrutoByTributacao.subtract(subTotalLiquido);
            BigDecimal totalBrutoItem = calculaAcrescimoRateadoPorProduto(totalLiquidoByProduto, subTotalLiquido, acrescimoRateado);
            registroC425.setVl_item(OUtil.getValorByBigDecimal(totalBrutoItem, 2));
            registroC425.setVl_pis("");
            registroC425.setVl_cofins("");

            // Only products with a positive gross value are kept, and only those add to
            // totalBruto, which becomes the C490 operation value.
            if (totalBrutoItem.doubleValue() > 0d) {
                registroC420.getRegistroC425().add(registroC425);
                totalBruto = totalBruto.add(totalBrutoItem);
            }
        }

        // Codes starting with "D" (any case) get no C490; every other code gets one carrying the
        // summed gross value.
        if (!registroC420.getCod_tot_par().toUpperCase().startsWith("D")) {
            adicionaRegistroC490(registroC405, totalBruto, registroC420.getCod_tot_par());
        }
    }

    /**
     * One C460 per coupon of the reduction; only profile "A" reaches this method.
     */
    private void adicionaRegistroC460(RegistroC405 registroC405, List<CupomFiscal> cupons) throws Exception {
        for (CupomFiscal cf : cupons) {
            RegistroC460 registroC460 = new RegistroC460();
            registroC460.setCod_mod("2D");
            // Starts as status "02" with only the COO. Cancelled coupons keep it, and the others
            // are switched to "00" and completed below.
            registroC460.setCod_sit("02");
            registroC460.setNum_doc(cf.getCoo());

            if (!cf.getCancelado()) {
                registroC460.setCod_sit("00");
                registroC460.setDt_doc(OUtil.getDataSemBarras(cf.getData()));
                // The document value is the net value plus surcharge of items that are not
                // cancelled and whose taxation does not start with "C".
                BigDecimal subTotal = cf.getCupomItemList().stream().filter(ci -> !ci.getCancelado() && !ci.getTributacao().startsWith("C")).map(c -> c.getTotalliquido().add(c.getAcrescimo())).reduce(BigDecimal.ZERO, BigDecimal::add);
                registroC460.setVl_doc(OUtil.getValorByBigDecimal(subTotal, 2));
                registroC460.setVl_pis("");
                registroC460.setVl_cofins("");
                // The buyer comes from the linked client when there is one, otherwise from the
                // document and name stored on the coupon.
                String adquirinte = cf.getIdCliente() != null ? cf.getIdCliente().getCgcpf() : cf.getCgccpf();
                String nome = cf.getIdCliente() != null ? cf.getIdCliente().getNome() : cf.getNome();
                    if (ValidadorCPFeCNPJ.isCPForCNPJValid(adquirinte)){ // soh adiciona o cupo o adqu se o CPF ou CNPJ for valido senao nao
                    registroC460.setCpf_cnpj(OUtil.retiraCaracteresEspeciais(adquirinte));
                        registroC460.setNom_adq(nome);
                    } 

                // Item lines are added only for coupons that are not cancelled.
                adicionaRegistroC470(registroC460, cf);

            }

            registroC405.getRegistroC460().add(registroC460);
        }
    }

    /**
     * One C470 per item that is not cancelled and whose taxation does not start with "C", the same
     * filter used for the C460 value.
     */
    private void adicionaRegistroC470(RegistroC460 registroC460, CupomFiscal cf) throws Exception {
        for (CupomItem ci : cf.getCupomItemList().stream().filter(i -> !i.getCancelado() && !i.getTributacao().startsWith("C")).collect(Collectors.toList())) {
            RegistroC470 registroC470 = new RegistroC470();

            // Items without a product are reported and skipped, so the C470 lines can add up to
            // less than the C460 value.
            if (ci.getIdProduto() == null) {
                String erro = "O Item (" + ci.getCodigo() + ") " + ci.getDescricao() + " foi vendido mas não se encontra cadastrado!";
                this.getErros().add(erro);
                continue;
            }
            Boolean addProduto = bloco0.getRegistro0000().getInd_perfil().equals("C") ? false : true;
            registroC470.setCod_item(getRegistro0200(ci.getIdProduto(), addProduto));
            registroC470.setQtd(OUtil.getValorByBigDecimal(ci.getQuantidade(), 3));
            registroC470.setQtd_canc(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 3));
            Unidade un = getUnidadeByNome(ci.getUnidade());
            registroC470.setUnid(getRegistro0190(un.getNome(), addProduto));
            registroC470.setVl_item(OUtil.getValorByBigDecimal(ci.getTotalliquido().add(ci.getAcrescimo()), 2)); // O acrescimo vai direto para cada produto do cupom
            // CST, CFOP and rate all come from the normalised taxation through inherited helpers,
            // the same ones used for C490.
            String tributacao = trataTributacao(ci.getTributacao());
            registroC470.setCst_icms(getCstCupomItemByTributacao(tributacao));
            registroC470.setCfop(getCfopCupomItemByTributacao(tributacao));
            registroC470.setAliq_icms(getAliquotaCupomItemByTributacao(tributacao));
            registroC470.setVl_pis("");
            registroC470.setVl_cofins("");
            registroC460.getRegistroC470().add(registroC470);
        }

    }

    /**
     * Returns the product id as Cod_item and, when addProduto is true, registers the product in
     * 0200 on first use. With addProduto false nothing is checked or added.
     */
    private String getRegistro0200(Produto produto, Boolean addProduto) throws Exception {
        // The product counts as registered when a 0200 already has its id as Cod_item, ignoring
        // case.
        if (addProduto && registros0200.stream().filter(r -> r.getCod_item().equalsIgnoreCase(produto.getIdProduto().toString())).collect(Collectors.toList()).isEmpty()) {
            try {
                Registro0200 registro0200 = new Registro0200();
                registro0200.setCod_item(produto.getIdProduto().toString());
                registro0200.setDescr_item(produto.getDescricao().trim().replace("|", "").replace("'", ""));

                // mantem apenas codigos de barras com 8 ou de 12 a 14 digitos
                if (produto.getCodBarra() == null || (produto.getCodBarra().length() != 8
                        && !(produto.getCodBarra().length() >= 12 && produto.getCodBarra().length() <= 14))) {
                    // Applies the barcode rule to the product entity itself: lengths 8, 12, 13 and
                    // 14 are kept, and a 10-digit code or a null becomes "".
                    produto.setCodBarra("");
                }

                registro0200.setCod_barra(produto.getCodBarra());

                //Tratamento de erro obrigatório
                if (produto.getIdUnidadeSaida() == null) {
                    // A missing exit unit adds a message and throws. The catch below adds a second
                    // message and rethrows, so getErros gets two entries and generation stops.
                    String erro = "ERRO: Produto " + produto.getIdProduto() + " - " + produto.getDescricao() + " sem unidade de saída definida!";
                    System.err.println(erro);
                    this.getErros().add(erro);
                    throw new Exception(erro);
                }

                // Registers the unit in 0190 under the same flag, so the item's Unid_inv is always
                // listed.
                registro0200.setUnid_inv(getRegistro0190(produto.getIdUnidadeSaida().getNome(), addProduto));
                registro0200.setTipo_item(produto.getTipoItemSped());

                // Items of type "09" are written without NCM or genre; any other type must have an
                // NCM code.
                if (!produto.getTipoItemSped().equals("09")) {
                    //Tratamento de erro obrigatório
                    if (produto.getIdNcm() == null || produto.getIdNcm().getCodigo() == null) {
                        String erro = "ERRO: Produto " + produto.getIdProduto() + " - " + produto.getDescricao() + " sem NCM definido!";
                        System.err.println(erro);
                        this.getErros().add(erro);
                        throw new Exception(erro);
                    }
                    registro0200.setCod_ncm(OUtil.completaComZeros(produto.getIdNcm().getCodigo()));
                    // The genre code is the first two digits of the raw NCM code: "84713012" gives
                    // "84".
                    registro0200.setCod_gen(produto.getIdNcm().getCodigo().substring(0, 2));
                }

                if (produto.getIdTributo() == null || produto.getIdTributo().getAliquotaIcmsEcf() == null) {
                    String erro = "ERRO: Produto " + produto.getIdProduto() + " - " + produto.getDescricao() + " sem tributo/alíquota ICMS definida!";
                    System.err.println(erro);
                    this.getErros().add(erro);
                    throw new Exception(erro);
                }

                // The ICMS rate comes from the tax record's ECF rate; a missing tax record or rate
                // stops generation the same way as a missing unit.
                registro0200.setAliq_icms(OUtil.getValorByBigDecimal(produto.getIdTributo().getAliquotaIcmsEcf(), 2));

                registros0200.add(registro0200);
            } catch (Exception e) {
                String erro = "ERRO ao registrar produto " + produto.getIdProduto() + " no 0200: " + e.getMessage();
                System.err.println(erro);
                e.printStackTrace();
                this.getErros().add(erro);
                throw e;
            }
        }
        // Returns the product id whether or not a record was added, so every caller gets a usable
        // Cod_item.
        return produto.getIdProduto().toString();
    }

    /**
     * Registers a unit on first use when addUnid is true (matched ignoring case) and always
     * returns the name unchanged.
     */
    private String getRegistro0190(String unidade, boolean addUnid) throws Exception {
        if (addUnid && registros0190.stream().filter(r -> r.getUnid().equalsIgnoreCase(unidade)).collect(Collectors.toList()).isEmpty()) {
            Registro0190 registro0190 = new Registro0190();
            registro0190.setUnid(unidade);
            // The description is the unit name plus a dot: "UN" gives "UN.".
            registro0190.setDescr(unidade + ".");
            registros0190.add(registro0190);
        }
        return unidade;
    }

    /**
     * One C490 summary per coupon totalizer code under the C405, built from the gross total of its
     * kept C425 lines.
     */
    private void adicionaRegistroC490(RegistroC405 registroC405, BigDecimal valorTotal, String tributacao) throws Exception {
        RegistroC490 registroC490 = new RegistroC490();

        registroC490.setCst_icms(getCstCupomItemByTributacao(tributacao));
        registroC490.setCfop(getCfopCupomItemByTributacao(tributacao));
        registroC490.setAliq_icms(getAliquotaCupomItemByTributacao(tributacao));
        registroC490.setVl_opr(OUtil.getValorByBigDecimal(valorTotal, 2));
        // A CST ending in 60 gets base "0,00"; any other gets the operation value as base. ICMS =
        // rate × base ÷ 100: 18 × 200.00 gives 36.00.
        registroC490.setVl_bc_icms(registroC490.getCst_icms().endsWith("60") ? "0,00" : registroC490.getVl_opr());
        BigDecimal valorICMS = (OUtil.getBigDecimalByValor(registroC490.getAliq_icms()).multiply(OUtil.getBigDecimalByValor(registroC490.getVl_bc_icms()))).divide(new BigDecimal(100));
        registroC490.setVl_icms(OUtil.getValorByBigDecimal(valorICMS, 2));

        // A CST ending in 40 or 41 has rate, base and ICMS overwritten with "0" after the
        // calculation.
        if (registroC490.getCst_icms().endsWith("40") || registroC490.getCst_icms().endsWith("41")) { // cst de ISENTA OU NAO TRIBUTADA
            registroC490.setAliq_icms("0");
            registroC490.setVl_bc_icms("0");
            registroC490.setVl_icms("0");
        }

        registroC405.getRegistroC490().add(registroC490);
    }

    /**
     * One C500, with one C590, per utility-bill entry note. ICMS, ST and other amounts are fixed
     * at zero, and supplied value equals the note total.
     */
    private void gerarRegistroC500() throws Exception {
        for (NotaEntrada nota : notasEnergia) {
            RegistroC500 registro = new RegistroC500();
            registro.setInd_oper("0");
            registro.setInd_emit("1");
            registro.setCod_part(getRegistro0150(nota.getIdFornecedor()));
            registro.setCod_mod(OUtil.completaComZerosEsquerda(nota.getModelo(), 2));
            registro.setCod_sit("00");
            registro.setSer(nota.getSerie());
            registro.setSub("");
            registro.setCod_cons("02");
            registro.setNum_doc(nota.getNumero());
            registro.setDt_doc(OUtil.getDataSemBarras(nota.getDtEmissao()));
            registro.setDt_e_s(OUtil.getDataSemBarras(nota.getDtEntrada()));
            registro.setVl_doc(nota.getValorTotalNota().toString());
            registro.setVl_desc(nota.getDesconto().toString());
            registro.setVl_forn(nota.getValorTotalNota().toString());
            registro.setVl_serv_nt(BigDecimal.ZERO.toString());
            registro.setVl_terc(BigDecimal.ZERO.toString());
            registro.setVl_da(BigDecimal.ZERO.toString());
            registro.setVl_bc_icms(BigDecimal.ZERO.toString());
            registro.setVl_icms(BigDecimal.ZERO.toString());
            registro.setVl_bc_icms_st(BigDecimal.ZERO.toString());
            registro.setVl_icms_st(BigDecimal.ZERO.toString());
            registro.setVl_pis(BigDecimal.ZERO.toString());
            registro.setVl_cofins(BigDecimal.ZERO.toString());

            // Layouts 013 a 018
            if (LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_013)
                    || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_014)
                    || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_015)
                    || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_016)
                    || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_017)
                    || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_018)
                    || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_019) || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_020)) {
                // Layouts 013 to 020 add connection type and voltage group. 014 to 020 also add
                // key, destination, municipality and account, and 016 alone adds the blank
                // reference fields.
                registro.setTp_ligacao(nota.getTipoLigacao());
                registro.setCod_grupo_tensao(nota.getTensao());

                // Layout 014,15,16,17,18
                if (LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_014)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_015)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_016)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_017)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_018)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_019) || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_020)) {
                    registro.setChv_doce(nota.getChaveAcesso() == null ? "" : nota.getChaveAcesso());
                    registro.setFin_doce("");
                    registro.setChv_doce_ref("");
                    registro.setInd_dest("1");
                    registro.setCod_mun_dest(empresa.getIdCidade().getCodigo());

                    if (nota.getIdCfop() == null) {
                        // A note without a CFOP gets the energy CFOP from cfopEJB, stored on the
                        // entity. If none is found, a message is added and return ends the whole
                        // method, so neither this note nor the remaining ones get a C500.
                        Cfop cfop = cfopEJB.cfopDeEnergia();
                        if (cfop == null) {
                            String erro = "O CFOP(1253) de entrada para nota de energia não foi encontrado no banco de dados.";
                            getErros().add(erro);
                            return;
                        }
                        nota.setIdCfop(cfop);
                    }

                    PlanoContas conta = nota.getIdCfop().getIdPlanoContas();
                    if (conta != null) {
                        registro.setCod_cta(adicionaRegistro0500(conta));
                    }
                }

                // Layout 016
                if (LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_016)) {
                    registro.setCOD_MOD_DOC_REF("");
                    registro.setHASH_DOC_REF("");
                    registro.setSER_DOC_REF("");
                    registro.setNUM_DOC_REF("");
                    registro.setMES_DOC_REF("");
                    registro.setENER_INJET(BigDecimal.ZERO.toString());
                    registro.setOUTRAS_DED(BigDecimal.ZERO.toString());
                }
            }

            // The C590 is derived from this C500's own values before the C500 is added.
            adicionaRegistroC590(registro);
            blocoC.getRegistroC500().add(registro);
        }
    }

    /**
     * "1" when there are neither transport nor communication notes; otherwise D100 and D500 are
     * built and the flag is "0".
     */
    private void gerarRegistroD001() throws Exception {
        RegistroD001 registro = new RegistroD001();
        if (notasTransporte.isEmpty() && notasComunicacao.isEmpty()) {
            registro.setInd_mov("1");
        } else {
            registro.setInd_mov("0");
            gerarRegistroD100();
            gerarRegistroD500();
        }
        blocoD.setRegistroD001(registro);
    }

    /**
     * One D100, with one D190, per transport entry note. Missing totals become "0.00" and a
     * missing key becomes "".
     */
    private void gerarRegistroD100() throws Exception {
        for (NotaEntrada nota : notasTransporte) {
            RegistroD100 registro = new RegistroD100();
            registro.setInd_oper("0");
            registro.setInd_emit("1");
            registro.setCod_part(getRegistro0150(nota.getIdFornecedor()));
            registro.setCod_mod(OUtil.completaComZerosEsquerda(nota.getModelo(), 2));
            registro.setCod_sit("00");
            registro.setSer(nota.getSerie());
            registro.setSub("");
            registro.setNum_doc(OUtil.formataTexto(nota.getNumero(), 9));
            registro.setChv_cte(nota.getChaveAcesso() == null ? "" : nota.getChaveAcesso());
            registro.setDt_doc(OUtil.getDataSemBarras(nota.getDtEmissao()));
            registro.setDt_a_p(OUtil.getDataSemBarras(nota.getDtEntrada()));
            registro.setVl_doc(nota.getValorTotalNota() != null ? nota.getValorTotalNota().toString() : "0.00");
            registro.setVl_desc(nota.getDesconto() != null ? nota.getDesconto().toString() : "0.00");
            // A null freight payer or "0" gives "1", and any other value gives "2".
            registro.setInd_frt(nota.getFreteConta() == null ? "1"
                    : (nota.getFreteConta().equals("0") ? "1" : "2"));
            registro.setVl_serv(nota.getValorTotalProdutos() == null
                    ? BigDecimal.ZERO.toString()
                    : nota.getValorTotalProdutos().toString());
            registro.setVl_bc_icms(nota.getBaseCalculoIcms().toString());
            registro.setVl_icms(nota.getValorIcms().toString());
            registro.setVl_nt("0");
            // Origin is the supplier's city and destination is the city of the note's company.
            registro.setCod_mun_orig(nota.getIdFornecedor().getIdCidade().getCodigo());
            registro.setCod_mun_dest(nota.getIdEmpresa().getIdCidade().getCodigo());
            adicionaRegistroD190(registro, nota);
            blocoD.getRegistroD100().add(registro);
        }
    }

    /**
     * One D500, with one D590, per communication entry note. The service value equals the note
     * total and the subscriber type is fixed at "1".
     */
    private void gerarRegistroD500() throws Exception {
        for (NotaEntrada nota : notasComunicacao) {
            RegistroD500 registro = new RegistroD500();
            registro.setInd_oper("0");
            registro.setInd_emit("1");
            registro.setCod_part(getRegistro0150(nota.getIdFornecedor()));
            registro.setCod_mod(OUtil.completaComZerosEsquerda(nota.getModelo(), 2));
            registro.setCod_sit("00");
            registro.setSer(nota.getSerie());
            registro.setSub("");
            registro.setNum_doc(OUtil.formataTexto(nota.getNumero(), 9));
            registro.setDt_doc(OUtil.getDataSemBarras(nota.getDtEmissao()));
            registro.setDt_a_p(OUtil.getDataSemBarras(nota.getDtEntrada()));
            registro.setVl_doc(nota.getValorTotalNota().toString());
            registro.setVl_desc(nota.getDesconto().toString());
            registro.setVl_serv(nota.getValorTotalNota().toString());
            registro.setVl_terc("0");
            registro.setVl_da(nota.getOutrasDespesas().toString());
            registro.setVl_bc_icms(nota.getBaseCalculoIcms().toString());
            registro.setVl_icms(nota.getValorIcms().toString());
            registro.setVl_pis("");
            registro.setVl_cofins("");
            registro.setTp_assiante("1");
            adicionaRegistroD590(registro, nota);
            blocoD.getRegistroD500().add(registro);
        }
    }

    /**
     * A single summary per transport note, with CST "090", zero ICMS and the note total as
     * operation value. A missing CFOP is replaced on the entity by new Cfop(2).
     */
    private void adicionaRegistroD190(RegistroD100 registroD100, NotaEntrada notaEntrada) throws Exception {
        RegistroD190 registro = new RegistroD190();
        registro.setCst_icms("090");

        if (notaEntrada.getIdCfop() == null) {
            notaEntrada.setIdCfop(new Cfop(2));
        }
        registro.setCfop(notaEntrada.getIdCfop().getCfop());

        registro.setAliq_icms("0");
        registro.setVl_opr(OUtil.getValorByBigDecimal(notaEntrada.getValorTotalNota(), 2));
        registro.setVl_bc_icms("0");
        registro.setVl_icms("0");
        registro.setVl_red_bc("0");

        registroD100.getRegistroD190().add(registro);
    }

    /**
     * Same fixed summary for communication notes. A missing CFOP is taken from the first item, so
     * a note with no items would throw IndexOutOfBoundsException.
     */
    private void adicionaRegistroD590(RegistroD500 registroD500, NotaEntrada notaEntrada) throws Exception {
        RegistroD590 registro = new RegistroD590();
        registro.setCst_icms("090");

        if (notaEntrada.getIdCfop() == null) {
            notaEntrada.setIdCfop(notaEntrada.getNotaEntradaItemList().get(0).getIdCfop());
        }
        registro.setCfop(notaEntrada.getIdCfop().getCfop());

        registro.setAliq_icms("0");
        registro.setVl_opr(OUtil.getValorByBigDecimal(notaEntrada.getValorTotalNota(), 2));
        registro.setVl_bc_icms("0");
        registro.setVl_icms("0");
        registro.setVl_red_bc("0");
        registro.setVl_bc_icms_uf("0");
        registro.setVl_icms_uf("0");

        registroD500.getRegistroD590().add(registro);
    }

    /**
     * "1" only when all six summary lists are empty and Ind_ativ is "1"; for a profile "A" company
     * (Ind_ativ "0") the flag is always "0".
     */
    private void gerarRegistroE001() throws Exception {
        RegistroE001 registro = new RegistroE001();
        registro.setInd_mov((itensNotaSaida.isEmpty() && itensNotaSerieD.isEmpty() && itensCupons.isEmpty()
                && itensNotaEntrada.isEmpty() && itensTransporte.isEmpty() && itensTelecomunicacao.isEmpty()
                && bloco0.getRegistro0000().getInd_ativ().equals("1")) ? "1" : "0");
        blocoE.setRegistroE001(registro);
    }

    /**
     * A single E100 covering dataIni to dataFim, with its E110.
     */
    private void gerarRegistroE100() throws Exception {
        RegistroE100 registro = new RegistroE100();
        registro.setDt_ini(OUtil.getDataSemBarras(dataIni));
        registro.setDt_fin(OUtil.getDataSemBarras(dataFim));

        adicionaRegistroE110(registro);
        blocoE.getRegistroE100().add(registro);
    }

    /**
     * Builds the ICMS result (E110) from the gathered summaries, the previous period's balance and
     * the optional E111 adjustments. It then writes any E116 payment records and saves the new
     * balance.
     */
    private void adicionaRegistroE110(RegistroE100 registroE100) throws Exception {

        // Each total parses the strings of the gathered summaries with OUtil.getBigDecimalByValor.
        BigDecimal totalICMSNotasSaida = itensNotaSaida.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasSerieD = itensNotaSerieD.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSCupons = itensCupons.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Entry credits leave out C190 groups with CFOP 1605.
        BigDecimal totalICMSNotasEntrada = itensNotaEntrada.stream().filter(f -> !f.getCfop().equals("1605"))
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasEnergia = notasEnergia.stream().map((i) -> i.getValorIcms())
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasTelecomunicacao = itensTelecomunicacao.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasFrete = itensTransporte.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        // The balance is taken from the previous month's record with a null UF; with none, a
        // placeholder with zero balances is used.
        List<ApuracaoIcms> apuracoes = apuracaoICMSEJB.listarByPeriodo(OUtil.primeiroDiaDoMes(OUtil.addMes(dataIni, -1)),
                OUtil.ultimoDiaDoMes((OUtil.addMes(dataFim, -1))), null);
        ApuracaoIcms apuracaoICMSAnterior = apuracoes.isEmpty()
                ? new ApuracaoIcms(dataFim, dataIni, null, BigDecimal.ZERO, BigDecimal.ZERO)
                : apuracoes.get(0);

        // Debits are the ICMS of exit notes, coupons and series D notes.
        BigDecimal VL_TOT_DEBITOS = totalICMSNotasSaida.add(totalICMSCupons).add(totalICMSNotasSerieD);

        // Adjustment debits add the Vl_icms of every C197 under every C100. That covers the CFOP
        // 5949 adjustment and also the ST-outside-invoice and DIFAL adjustments written on entry
        // notes.
        BigDecimal VL_AJ_DEBITOS = blocoC.getRegistroC100()
                .stream()
                .flatMap((f) -> f.getRegistroC195().stream())
                .flatMap((c) -> c.getRegistroC197().stream())
                .map((m) -> OUtil.getBigDecimalByValor(m.getVl_icms()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // Credits are the ICMS of entry notes, freight and telecom.
        BigDecimal VL_TOT_CREDITOS = totalICMSNotasEntrada.add(totalICMSNotasFrete).add(totalICMSNotasTelecomunicacao);
        BigDecimal VL_SLD_CREDOR_ANT = apuracaoICMSAnterior.getSaldoCredorIcms();
        BigDecimal VL_ESTORNOS_CRED = BigDecimal.ZERO;
        BigDecimal VL_TOT_AJ_DEBITOS = BigDecimal.ZERO;
        BigDecimal VL_TOT_AJ_CREDITOS = BigDecimal.ZERO;

        BigDecimal valorAjustado = BigDecimal.ZERO;
        BigDecimal valorStRetido = BigDecimal.ZERO;

        RegistroE110 registro = new RegistroE110();

        // E111 is built only when the logged parameters allow presumed credit. MG020002 (presumed
        // credit) plus MG029999 (ST withheld) make the adjustment credits, and MG019999 entries
        // make the credit reversals.
        if (OUtil.parametroLogado().getPermiteAjusteCreditoPresumido()) {
            adicionaRegistroE111(registro);

            valorAjustado = registro.getRegistroE111().stream()
                    .filter((e) -> e.getCod_aj_apur().equals("MG020002"))
                    .map((e) -> OUtil.getBigDecimalByValor(e.getVl_aj_apur()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);

            VL_ESTORNOS_CRED = registro.getRegistroE111().stream()
                    .filter((e) -> e.getCod_aj_apur().equals("MG019999"))
                    .map((e) -> OUtil.getBigDecimalByValor(e.getVl_aj_apur()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);

            valorStRetido = registro.getRegistroE111().stream()
                    .filter((e) -> e.getCod_aj_apur().equals("MG029999"))
                    .map((e) -> OUtil.getBigDecimalByValor(e.getVl_aj_apur()))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);

            VL_TOT_AJ_CREDITOS = valorAjustado.add(valorStRetido);
        }

        BigDecimal valorDifal = notasEntrada.stream()
                .flatMap(ne -> ne.getNotaEntradaItemList().stream())
                .map(nei -> nei.getValorIcmsDest() != null ? nei.getValorIcmsDest() : BigDecimal.ZERO)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        registro.setVl_tot_debitos(OUtil.getValorByBigDecimal(VL_TOT_DEBITOS, 2));
        registro.setVl_aj_debitos(OUtil.getValorByBigDecimal(VL_AJ_DEBITOS, 2));
        registro.setVl_tot_aj_debitos(OUtil.getValorByBigDecimal(VL_TOT_AJ_DEBITOS, 2));
        registro.setVl_estornos_cred(OUtil.getValorByBigDecimal(VL_ESTORNOS_CRED, 2));
        registro.setVl_tot_creditos(OUtil.getValorByBigDecimal(VL_TOT_CREDITOS, 2));
        registro.setVl_aj_creditos("0");
        registro.setVl_tot_aj_creditos(OUtil.getValorByBigDecimal(VL_TOT_AJ_CREDITOS, 2));
        registro.setVl_estornos_deb("0");
        registro.setVl_sld_credor_ant(OUtil.getValorByBigDecimal(VL_SLD_CREDOR_ANT, 2));
        registro.setVl_tot_ded("0");
        registro.setDeb_esp("0");

        // Runs while Deb_esp is still "0"; the formula does not use Deb_esp, so the later
        // assignment does not change the result.
        calcularVL_SLD_APURADO(registro);

        // Special debit is the DIFAL (valorIcmsDest) of every entry item, with nulls counted as
        // zero.
        BigDecimal debEsp = notasEntrada.stream()
                .flatMap(ne -> ne.getNotaEntradaItemList().stream())
                .map(nei -> nei.getValorIcmsDest() != null ? nei.getValorIcmsDest() : BigDecimal.ZERO)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        registro.setDeb_esp(OUtil.getValorByBigDecimal(debEsp, 2));

        // Registro E116
        if (debEsp.compareTo(BigDecimal.ZERO) > 0) {
            // A positive DIFAL gets its own E116 with revenue code 3178, in addition to any E116
            // from calcularVL_SLD_APURADO.
            adicionaRegistroE116(registro, debEsp, "3178");
        }
        registroE100.setRegistroE110(registro);
    }

    private ApuracaoIcms buscarApuracaoAnterior() throws Exception {
        List<ApuracaoIcms> apuracoes = apuracaoICMSEJB.listarByPeriodo(OUtil.primeiroDiaDoMes(OUtil.addMes(dataIni, -1)), OUtil.ultimoDiaDoMes(OUtil.addMes(dataFim, -1)),null);

        return apuracoes.isEmpty() ? new ApuracaoIcms(dataFim, dataIni, null, BigDecimal.ZERO, BigDecimal.ZERO) : apuracoes.get(0);
    }

    /**
     * Debits are total debits + adjustment debits + total adjustment debits + credit reversals.
     * Credits are total credits + adjustment credits + total adjustment credits + debit reversals
     * + previous balance. Debits 1000 against credits 700 give 300 to pay, with an E116 whose code
     * depends on CRT. Debits 500 against credits 800 give a balance of 300 to carry, or 0 when
     * config zeroes it.
     */
    private void calcularVL_SLD_APURADO(RegistroE110 e) {
        BigDecimal debitos = toD(e.getVl_tot_debitos()).add(toD(e.getVl_aj_debitos())).add(toD(e.getVl_tot_aj_debitos())).add(toD(e.getVl_estornos_cred()));
        BigDecimal creditos = toD(e.getVl_tot_creditos()).add(toD(e.getVl_aj_creditos())).add(toD(e.getVl_tot_aj_creditos())).add(toD(e.getVl_estornos_deb())).add(toD(e.getVl_sld_credor_ant()));
        BigDecimal resultado = debitos.subtract(creditos);
        if (resultado.compareTo(BigDecimal.ZERO) > 0) {
            e.setVl_sld_apurado(OUtil.getValorByBigDecimal(resultado, 2));
            e.setVl_icms_recolher(OUtil.getValorByBigDecimal(resultado, 2));
            e.setVl_sld_credor_transportar("0");
            // A failure while adding the E116 is only printed, so the totals are still set.
            try {
                adicionaRegistroE116(e, resultado, empresa.getCrt().equals("1") ? "0709" : "3202");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            BigDecimal saldoCredorTransportar = resultado.abs();
            e.setVl_sld_apurado("0");
            e.setVl_icms_recolher("0");
            e.setVl_sld_credor_transportar(OUtil.getValorByBigDecimal(saldoCredorTransportar, 2));
            if(config.getZerarSaldoATransportar()){
                e.setVl_sld_credor_transportar("0");
            }
        }
        // Saves the period's carried credit on every generation; the next period's E110 reads it
        // back as VL_SLD_CREDOR_ANT.
        apuracaoICMSEJB.criarApuracao(OUtil.addMes(dataIni, 0), OUtil.addMes(dataFim, 0), new BigDecimal(e.getVl_sld_credor_transportar()));
    }


    /**
     * Parses one numeric field of the E110 record into a BigDecimal, using
     * OUtil.getBigDecimalByValor, for calcularVL_SLD_APURADO.
     */
    private BigDecimal toD(String val) {
        return OUtil.getBigDecimalByValor(val);
    }

    /**
     * Keeps one entry per supplier and note number (the number matched ignoring case) and adds
     * amounts into it. Supplier 7, note "123", adding 10 then 5 gives a single entry of 15; the
     * new object is used only when no match exists.
     */
    public void addToFornecedorStRetido(Integer idFornecedor, BigDecimal valor, String numero) {
        FornecedorStRetido fsr = new FornecedorStRetido(idFornecedor, valor, numero);
        if (fornecedoresComStRetido.stream().filter(p -> p.getIdFornecedor().equals(idFornecedor) && p.getNumeroNota().equalsIgnoreCase(numero)).count() > 0) {
            fornecedoresComStRetido.stream().filter(p -> p.getIdFornecedor().equals(idFornecedor) && p.getNumeroNota().equalsIgnoreCase(numero))
                    .forEach(c -> c.setValor(c.getValor().add(valor)));
        } else {
            fornecedoresComStRetido.add(fsr);
        }
    }

    /**
     * Total ST registered for the note's supplier and number, or zero when there is none.
     */
    public BigDecimal getValorIcmsStPorFornecedorNota(NotaEntrada ne) {
        return fornecedoresComStRetido.stream().filter(p -> p.getIdFornecedor().equals(ne.getIdFornecedor().getIdFornecedor()) && p.getNumeroNota().equalsIgnoreCase(ne.getNumero())).map(m -> m.getValor()).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
    }



    /**
     * Builds the E111 adjustments in two parts: presumed credit on sales of listed products
     * (MG020002) and ST withheld on entries (MG029999, with E113s). It clears
     * fornecedoresComStRetido first, so repeated runs start from zero.
     */
    public void adicionaRegistroE111(RegistroE110 registroE110) throws Exception {
        System.out.println("CALL 111");
        fornecedoresComStRetido = new ArrayList<>();
        List<String> referencias = listarProdutosComAjuste();
        List<ItemMovimentadoPojo> itensVendidosComAjuste = new ArrayList<>();
        List<NotaEntradaItem> notasComStRetido = new ArrayList<>();
        // 1 - VENDA DE PRODUTOS COM AJUSTE DIVERSOS.
        for (NotaSaida ns : notasSaida.stream().filter(ns -> ns.getIdCfop().getCfop().endsWith("102") || ns.getIdCfop().getCfop().endsWith("101") || ns.getIdCfop().getCfop().endsWith("403") || ns.getIdCfop().getCfop().endsWith("405")).collect(Collectors.toList())) {
            for (NotaSaidaItem nsi : ns.getNotaSaidaItemList()) {
                if (referencias.contains(nsi.getIdProduto().getIdProduto().toString())) {
                    itensVendidosComAjuste.add(new ItemMovimentadoPojo(nsi.getIdProduto(), nsi.getBaseCalculoIcms()));
                }
            }
        }

        // NFC-e.
        for (NotaSaida ns : nfces) {
            for (NotaSaidaItem nsi : ns.getNotaSaidaItemList()) {
                if (referencias.contains(nsi.getIdProduto().getIdProduto().toString())) {
                    itensVendidosComAjuste.add(new ItemMovimentadoPojo(nsi.getIdProduto(), nsi.getBaseCalculoIcms()));
                }
            }
        }

        // Notas emitidas série D.
        for (NotaSaida ns : notasSerieD) {
            for (NotaSaidaItem nsi : ns.getNotaSaidaItemList()) {
                if (referencias.contains(nsi.getIdProduto().getIdProduto().toString())) {
                    itensVendidosComAjuste.add(new ItemMovimentadoPojo(nsi.getIdProduto(), nsi.getBaseCalculoIcms()));
                }
            }
        }

        // Groups by the product's presumed-credit percentage. BigDecimal keys compare scale too,
        // so 3.0 and 3.00 end up as separate E111 records.
        Collection<List<ItemMovimentadoPojo>> itensAgrupadosPorPercentualAjustado = itensVendidosComAjuste.stream().collect(Collectors.groupingBy(i -> i.getIdProduto().getAjusteCreditoPresumido())).values();

        for (List<ItemMovimentadoPojo> itensAjustados : itensAgrupadosPorPercentualAjustado) {
            BigDecimal percentualAjuste = itensAjustados.get(0).getIdProduto().getAjusteCreditoPresumido();
            BigDecimal totalOperacao = itensAjustados.stream().map(i -> i.getValorOperacao()).reduce(BigDecimal.ZERO,BigDecimal::add);
            RegistroE111 registroE111 = new RegistroE111();
            registroE111.setCod_aj_apur("MG020002");
            registroE111.setDescr_compl_aj("Ajuste de crédito presumido sujeitas à alíquota de " + percentualAjuste.doubleValue() + "%");
            // Adjustment = total base × percentage ÷ 100, rounded HALF_DOWN to 2 decimals: 1000 at
            // 3% gives 30.00.
            registroE111.setVl_aj_apur(OUtil.getValorByBigDecimal(totalOperacao.multiply(percentualAjuste).divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN),2));
            registroE110.getRegistroE111().add(registroE111);
        }




        // 2 - AJUSTE REFERENTE AO TOTAL DO ICMS SUBSTITUIÇÃO TRIBUTÁRIA RETIDO.
        // Notas de fornecedores do Simples (CRT 1) só entram quando a configuração permite.
        BigDecimal valorEstornado = BigDecimal.ZERO;
        // Total ST withheld over every entry note, including notes without an access key.
        BigDecimal valorTotalIcmsSTRetido = BigDecimal.ZERO;
        System.out.println("TEM " + notasEntrada.size() + " DE NOTAS DE ENTRADA!");
        for (NotaEntrada ne : notasEntrada) {
            // A supplier with no CRT is treated as "1", and that value is written back to the
            // supplier entity.
            if (ne.getIdFornecedor().getCrt() == null) {
                ne.getIdFornecedor().setCrt("1");
            }

            // Simples suppliers (CRT "1") are skipped unless config allows credit for them.
            if (ne.getIdFornecedor().getCrt().equalsIgnoreCase("1") && !config.getApurarCreditoEmpresasSimples()) {
                continue;
            }
            BigDecimal vl_icms_st_retido_nota = BigDecimal.ZERO;

            for(NotaEntradaItem nei : ne.getNotaEntradaItemList()){
                // A product with no SPED type is treated as "01" and updated on the entity; only
                // type "01" items count below.
                if(nei.getIdProduto().getTipoItemSped() == null){
                    nei.getIdProduto().setTipoItemSped("01");
                }
                if(nei.getIdProduto().getTipoItemSped().equals("01")){
                   valorEstornado = valorEstornado.add(nei.getValorIcms());
                }
                // Type "01" items with positive ST withheld count, limited to CFOP 1401 when that
                // option is on. Each one is added to the note total, the item list and the
                // per-supplier map.
                if(nei.getIdProduto().getTipoItemSped().equals("01") && nei.getValorIcmsStRetido() != null && nei.getValorIcmsStRetido().doubleValue() > 0) {
                    if(config.getGerarCreditoSomente1401()){
                      if(nei.getIdCfop().getCfop().equalsIgnoreCase("1401")) {
                          vl_icms_st_retido_nota = vl_icms_st_retido_nota.add(nei.getValorIcmsStRetido());
                          notasComStRetido.add(nei);
                          addToFornecedorStRetido(nei.getIdNotaEntrada().getIdFornecedor().getIdFornecedor(),nei.getValorIcmsStRetido(), nei.getIdNotaEntrada().getNumero());
                      }
                    }else{
                        vl_icms_st_retido_nota = vl_icms_st_retido_nota.add(nei.getValorIcmsStRetido());
                        notasComStRetido.add(nei);
                        addToFornecedorStRetido(nei.getIdNotaEntrada().getIdFornecedor().getIdFornecedor(),nei.getValorIcmsStRetido(), nei.getIdNotaEntrada().getNumero());
                    }
                }
                System.out.println("MG0299999 está ativo ? " + config.getInserirValorIcmsMG0299999() );
                // With the MG0299999 option, items with CFOP 1401 or 2401, CST 070 or 010, no ST
                // withheld and positive ST count their ST value instead. This cannot overlap the
                // branch above, which needs ST withheld.
                if(config.getInserirValorIcmsMG0299999() && nei.getIdProduto().getTipoItemSped().equals("01") &&
                         (nei.getIdCfop().getCfop().equalsIgnoreCase("1401") || nei.getIdCfop().getCfop().equalsIgnoreCase("2401"))
                         && (nei.getIdCst().getCst().equalsIgnoreCase("070") || nei.getIdCst().getCst().equalsIgnoreCase("010"))
                        && (nei.getValorIcmsStRetido() == null || nei.getValorIcmsStRetido().doubleValue() == 0) && (nei.getValorIcmsSt() != null &&  nei.getValorIcmsSt().doubleValue() > 0)) {
                    vl_icms_st_retido_nota = vl_icms_st_retido_nota.add(nei.getValorIcmsSt());
                    addToFornecedorStRetido(nei.getIdNotaEntrada().getIdFornecedor().getIdFornecedor(),nei.getValorIcmsSt(), nei.getIdNotaEntrada().getNumero());
                    notasComStRetido.add(nei);
                }
            }
            // A note's total adds to the overall total only when positive.
            if(vl_icms_st_retido_nota.doubleValue() > 0){
                valorTotalIcmsSTRetido = valorTotalIcmsSTRetido.add(vl_icms_st_retido_nota);
            }
        }
        if(valorEstornado.doubleValue() > 0){
        }
        System.out.println("NOTAS COM ST RETIDO " + notasComStRetido.size());
        System.out.println(notasComStRetido.stream().map(m -> m.getIdNotaEntradaItem().toString()).collect(Collectors.joining(",")));
        // One MG029999 E111 holds the whole total, with one E113 for each note that had a counted
        // item.
        if(notasComStRetido.size() > 0){
            RegistroE111 registroE111 = new RegistroE111();
            registroE111.setCod_aj_apur("MG029999");
            registroE111.setDescr_compl_aj("Crédito Insumos");
            System.out.println("VALOR DO ICMS ST RETIDO " + valorTotalIcmsSTRetido);
            registroE111.setVl_aj_apur(OUtil.getValorByBigDecimal(valorTotalIcmsSTRetido, 2));
            adicionarRegistroE113(registroE111, notasComStRetido, fornecedoresComStRetido);
            registroE110.getRegistroE111().add(registroE111);
        }
    }

    /**
     * One E113 per distinct entry note among the counted items. The notes are told apart by
     * NotaEntrada's equals and hashCode through the HashSet.
     */
    public void adicionarRegistroE113(RegistroE111 e111, List<NotaEntradaItem> itens, List<FornecedorStRetido> fornecedoresComStRetido) {
        Set<NotaEntrada> notas = new HashSet<>(itens.stream().map(m -> m.getIdNotaEntrada()).collect(Collectors.toList()));
        for (NotaEntrada ne : notas) {
            valorAjCalc = BigDecimal.ZERO;
            totICMSRET = BigDecimal.ZERO;
            totICMS = BigDecimal.ZERO;

            RegistroE113 e113 = new RegistroE113();
            // "F" + supplier id is the code getRegistro0150(Fornecedor) uses, but this method does
            // not create that 0150 itself.
            e113.setCod_part("F" + ne.getIdFornecedor().getIdFornecedor());
            // The "01" is replaced two lines below by the note's own model.
            e113.setCod_mod("01");
            e113.setNum_doc(ne.getNumero());
            e113.setDt_doc(OUtil.getDataSemBarras(ne.getDtEmissao()));
            e113.setChv_doc_e(ne.getChaveAcesso());
            e113.setSer(ne.getSerie());
            e113.setCod_mod(ne.getModelo());
            StringBuilder sb = new StringBuilder();
            // The note's items are sorted by product description. Each item's ICMS is fetched
            // again through notaEntradaEJB.buscarValorICMS and written back onto the item, and the
            // accumulator fields are summed for the console listing.
            itens.stream().filter(p -> p.getIdNotaEntrada().getIdNotaEntrada() == ne.getIdNotaEntrada()).sorted((o1, o2) -> o1.getIdProduto().getDescricao().compareTo(o2.getIdProduto().getDescricao())).forEach(f -> {
                f.setValorIcms(notaEntradaEJB.buscarValorICMS(f.getIdNotaEntradaItem()));
                sb.append(f.getIdProduto().getDescricao() + " \t\t\t\t\t\tICMS: " + f.getValorIcms() + "\t\t\t\tST RETIDO: " + f.getValorIcmsStRetido() + "\n");
                // Itens lançados pelo ICMS ST (sem ST retido) podem não ter valor retido.
                BigDecimal stRetido = f.getValorIcmsStRetido() == null ? BigDecimal.ZERO : f.getValorIcmsStRetido();
                totICMS = totICMS.add(f.getValorIcms());
                totICMSRET = totICMSRET.add(stRetido);
                valorAjCalc = valorAjCalc.add(f.getValorIcms().add(stRetido));
            });
            sb.append("\n\n\n\n");
            System.out.println(sb.toString());
            // The adjustment value comes from fornecedoresComStRetido for the note's supplier and
            // number, not from the item sums above.
            e113.setVl_aj_item(OUtil.getValorByBigDecimal(getValorIcmsStPorFornecedorNota(ne), 2));
            e111.getRegistroE113().add(e113);
        }
    }


    /**
     * Payment record under E110 with origin "000". Due date is dataFim plus 8 days and the
     * reference month is dataFim as MMyyyy; the process and text fields are blank.
     */
    private void adicionaRegistroE116(RegistroE110 registroE110, BigDecimal totalRecolher, String codigoReceita) throws Exception {
        RegistroE116 registroE116 = new RegistroE116();
        registroE116.setCod_or("000");
        registroE116.setVl_or(OUtil.getValorByBigDecimal(totalRecolher, 2));

        registroE116.setDt_vcto(OUtil.getDataSemBarras(OUtil.addDia(dataFim, 8)));
        registroE116.setCod_rec(codigoReceita);
        registroE116.setNum_proc(""); // preenchimento condicional.
        registroE116.setInd_proc(""); // preenchimento condicional.
        registroE116.setProc(""); // preenchimento condicional.
        registroE116.setTxt_compl(""); // preenchimento condicional.
        registroE116.setMes_ref(OUtil.formataData(dataFim, "MMyyyy"));
        registroE110.getRegistroE116().add(registroE116);
    }


    /**
     * Gathers the items of one UF's entry and exit notes, finds that UF's previous-month balance,
     * and builds its E210.
     */
    private void gerarRegistroE200(String uf, List<NotaEntrada> notasEntradaUf, List<NotaSaida> notasSaidaUf) throws Exception {
        RegistroE200 registroE200 = new RegistroE200();
        registroE200.setUf(uf);
        registroE200.setDt_ini(OUtil.getDataSemBarras(dataIni));
        registroE200.setDt_fin(OUtil.getDataSemBarras(dataFim));
        List<NotaEntradaItem> itensEntrada = new ArrayList<NotaEntradaItem>();
        for (NotaEntrada notaEntrada : notasEntradaUf) {
            itensEntrada.addAll(notaEntrada.getNotaEntradaItemList());
        }
        List<NotaSaidaItem> itensSaida = new ArrayList<NotaSaidaItem>();
        for (NotaSaida notaSaida : notasSaidaUf) {
            itensSaida.addAll(notaSaida.getNotaSaidaItemList());
        }

        // The previous-month record is filtered by this UF; with none, a placeholder with zero
        // balances is used.
        List<ApuracaoIcms> apuracoes = apuracaoICMSEJB.listarByPeriodo(OUtil.primeiroDiaDoMes(OUtil.addMes(dataIni, -1)), OUtil.ultimoDiaDoMes(OUtil.addMes(dataFim, -1)), uf);

        ApuracaoIcms icmsST = apuracoes.isEmpty() ? new ApuracaoIcms(dataFim, dataIni, uf, BigDecimal.ZERO, BigDecimal.ZERO) : apuracoes.get(0);
        if(isDeployment()) {
            System.out.println("Apuração ICMS ST de " + uf);
        }
        adicionaRegistroE210(registroE200, icmsST, itensSaida, itensEntrada);
        blocoE.getRegistroE200().add(registroE200);
    }

    /**
     * ST result for one UF. Retention comes from exit items, and returns and other entries come
     * from entry items with CFOPs starting with 1 or 2. The carried balance is saved on the
     * current period's record.
     */
    private void adicionaRegistroE210(RegistroE200 registroE200, ApuracaoIcms apuracaoICMSSTanterior, List<NotaSaidaItem> itensSaida, List<NotaEntradaItem> itensEntrada) throws Exception {

        // Valor do ICMS ST retido nas NFS
        BigDecimal totalICMSSTRetencao = itensSaida.stream().map(i -> i.getValorIcmsST()).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Valor do ICMS ST devolvido nas NFE 1xx-2xx Devoluções
        BigDecimal totalICMSSTDevolucao = itensEntrada.stream().filter(e -> (e.getIdCfop().getCfop().startsWith("1") || e.getIdCfop().getCfop().startsWith("2")) && e.getIdCfop().getDescricao().toLowerCase().contains("devolução") && (e.getValorIcmsSt() == null ? BigDecimal.ZERO : e.getValorIcmsSt()).doubleValue() > 0).map(e -> e.getValorIcmsSt() == null ? BigDecimal.ZERO : e.getValorIcmsSt()).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Valor do ICMS ST somado das NFE 1xx-2xx
        BigDecimal totalICMSSTEntradas = itensEntrada.stream().filter(e -> (e.getIdCfop().getCfop().startsWith("1") || e.getIdCfop().getCfop().startsWith("2")) && !e.getIdCfop().getDescricao().toLowerCase().contains("devolução") && !e.getIdCfop().getDescricao().toLowerCase().contains("ressar") && (e.getValorIcmsSt() == null ? BigDecimal.ZERO : e.getValorIcmsSt()).doubleValue() > 0).map(e -> e.getValorIcmsSt() == null ? BigDecimal.ZERO : e.getValorIcmsSt()).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Saldo Credor Anterior
        BigDecimal saldoAnteriorST = apuracaoICMSSTanterior.getSaldoCredorIcmsSt();

        // ICMS ST pago fora da nota nas NFE 1xx-2xx
        BigDecimal totalIcmsStAjustado = itensEntrada.stream().filter(e -> e.getIdCfop().getCfop().startsWith("1") || e.getIdCfop().getCfop().startsWith("2")).map(e -> e.getValorIcmsStForaNf() == null ? BigDecimal.ZERO : e.getValorIcmsStForaNf()).reduce(BigDecimal.ZERO, BigDecimal::add);

        // Apuração do período
        BigDecimal saldoCredTransportar = BigDecimal.ZERO;
        // The current period's record for this UF, or a new one, receives the carried ST balance
        // through Atualizar below.
        List<ApuracaoIcms> apuracoes = apuracaoICMSEJB.listarByPeriodo(OUtil.primeiroDiaDoMes(dataIni), OUtil.ultimoDiaDoMes(dataFim), apuracaoICMSSTanterior.getUf());
        ApuracaoIcms icmsST = apuracoes.isEmpty() ? new ApuracaoIcms(dataFim, dataIni, apuracaoICMSSTanterior.getUf(), BigDecimal.ZERO, BigDecimal.ZERO) : apuracoes.get(0);

        // Registro E210
        RegistroE210 registroE210 = new RegistroE210();
        // "0" when no ST was paid outside the invoice, "1" otherwise.
        registroE210.setInd_mov_st((totalIcmsStAjustado.doubleValue() == 0.0 ? "0" : "1"));
        registroE210.setVl_sld_cred_ant_st(OUtil.getValorByBigDecimal(saldoAnteriorST, 2));
        registroE210.setVl_devol_st(OUtil.getValorByBigDecimal(totalICMSSTDevolucao, 2));
        registroE210.setVl_ressarc_st("0");
        if (config.getZerarST()) {
            registroE210.setVl_out_cred_st("0");
        } else {
            registroE210.setVl_out_cred_st(OUtil.getValorByBigDecimal(totalICMSSTEntradas, 2));
        }
        registroE210.setVl_aj_creditos_st("0");
        // The retention total is written to Vl_retencao_st, Vl_sld_dev_ant_st and
        // Vl_icms_recol_st.
        registroE210.setVl_retencao_st(OUtil.getValorByBigDecimal(totalICMSSTRetencao, 2));
        registroE210.setVl_out_deb_st("0");
        registroE210.setVl_aj_debitos_st("0");
        registroE210.setVl_sld_dev_ant_st(OUtil.getValorByBigDecimal(totalICMSSTRetencao, 2));
        registroE210.setVl_deducoes_st("0");
        registroE210.setVl_icms_recol_st(OUtil.getValorByBigDecimal(totalICMSSTRetencao, 2));
        if (config.getZerarST()) {
            registroE210.setVl_sld_cred_st_transportar("0");
        } else {
            // Balance = previous + returns + other entries − retention: 100 + 20 + 50 − 60 gives
            // 110. No lower limit is applied, so the result can be negative.
            saldoCredTransportar = saldoAnteriorST.add(totalICMSSTDevolucao).add(totalICMSSTEntradas).subtract(totalICMSSTRetencao);
            registroE210.setVl_sld_cred_st_transportar(OUtil.getValorByBigDecimal(saldoCredTransportar, 2));
        }
        // Saved on every run; with ZerarST the saved balance is zero.
        icmsST.setSaldoCredorIcmsSt(saldoCredTransportar);
        apuracaoICMSEJB.Atualizar(icmsST);
        registroE210.setDeb_esp_st(OUtil.getValorByBigDecimal(totalIcmsStAjustado, 2));

        // Adiciona Registro E250
        if (totalIcmsStAjustado.doubleValue() > 0) {
            // E250 is added only when ST paid outside the invoice is positive.
            adicionaRegistroE250(registroE210);
        }

        if (isDeployment()) {
            System.out.println("Valor ICMS ST Retido: " + totalICMSSTRetencao);
            System.out.println("Valor ICMS ST Devolvido: " + totalICMSSTDevolucao);
            System.out.println("Valor ICMS ST Outras Entradas: " + totalICMSSTEntradas);
            System.out.println("Valor Saldo ICMS ST Anterior: " + saldoAnteriorST);
            System.out.println("Valor ICMS ST Fora da Nota: " + totalIcmsStAjustado);
            System.out.println("Valor Saldo ICMS ST Transportar: " + saldoCredTransportar);
        }
        registroE200.setRegistroE210(registroE210);
    }

    /**
     * Payment record under E210. The amount is ST to pay plus the special debit: 60.00 + 40.00
     * gives 100.00. Due date is dataFim plus 14 days and the reference month comes from dataIni.
     */
    private void adicionaRegistroE250(RegistroE210 registroE210) {

        BigDecimal valor_or = OUtil.getBigDecimalByValor(registroE210.getVl_icms_recol_st()).add(OUtil.getBigDecimalByValor(registroE210.getDeb_esp_st()));

        RegistroE250 registroE250 = new RegistroE250();
        registroE250.setCod_or("001");
        registroE250.setVl_or(OUtil.getValorByBigDecimal(valor_or, 2));
        registroE250.setDt_vcto(OUtil.getDataSemBarras(OUtil.addDia(dataFim, 14)));
        registroE250.setCod_rec("100048");
        registroE250.setNum_proc("");
        registroE250.setInd_proc("");
        registroE250.setProc("");
        registroE250.setTxt_compl("");
        registroE250.setMes_ref(OUtil.formataData(dataIni, "MMyyyy"));

        registroE210.getRegistroE250().add(registroE250);
    }

    // Métodos auxiliares para o Bloco H

    private Registro0200 buscarRegistro0200ParaBlocoH(String codProduto) {
        // Lookup callback given to BlocoHService: the existing 0200 for a product code, ignoring
        // case, or null.
        return registros0200.stream().filter(r -> r.getCod_item().equalsIgnoreCase(codProduto)).findFirst().orElse(null);
    }

    /**
     * Registration callback given to BlocoHService. Unlike getRegistro0200, it fetches a missing
     * unit, NCM or tax rate through inventarioService and returns null instead of throwing when
     * something still cannot be found.
     */
    private Registro0200 registrarProduto0200ParaBlocoH(Produto produto) {
        try {
            String codProduto = produto.getIdProduto().toString();
            
            // Verificar se já existe
            Registro0200 produtoExistente = registros0200.stream().filter(r -> r.getCod_item().equalsIgnoreCase(codProduto)).findFirst().orElse(null);
            // An existing record is returned as is, so the service can call this for every
            // product.
            if (produtoExistente != null) {
                System.out.println("DEBUG BlocoH - Produto já existe no 0200: " + codProduto + " - " + produto.getDescricao());
                return produtoExistente;
            }
            
            // Capturar dados necessários
            String nomeUnidade = null;
            if (produto.getIdUnidadeSaida() != null) {
                nomeUnidade = produto.getIdUnidadeSaida().getNome();
            } else {
                System.out.println("DEBUG BlocoH: Produto " + produto.getIdProduto() + " sem unidade de saída - tentando capturar do banco...");
                // Without an exit unit the name is read through inventarioService; if that also
                // fails the product is left out (null).
                nomeUnidade = inventarioService.capturaUnidade(produto.getIdProduto());
                
                if (nomeUnidade == null) {
                    System.err.println("AVISO BlocoH: Produto " + produto.getIdProduto() + " sem unidade de saída e não foi possível capturar do banco - não será adicionado ao H010");
                    return null;
                }
                System.out.println("DEBUG BlocoH: Produto " + produto.getIdProduto() + " - Unidade capturada com sucesso: " + nomeUnidade);
            }
            
            String codigoNcm = null;
            // NCM is needed only for items not of type "09", with the same database fallback.
            if (!produto.getTipoItemSped().equals("09")) {
                if (produto.getIdNcm() != null) {
                    codigoNcm = produto.getIdNcm().getCodigo();
                } else {
                    System.out.println("DEBUG BlocoH: Produto " + produto.getIdProduto() + " sem NCM - tentando capturar do banco...");
                    codigoNcm = inventarioService.capturaNcm(produto.getIdProduto());
                    
                    if (codigoNcm == null) {
                        System.err.println("AVISO BlocoH: Produto " + produto.getIdProduto() + " sem NCM e não foi possível capturar do banco - não será adicionado ao H010");
                        return null;
                    }
                    System.out.println("DEBUG BlocoH: Produto " + produto.getIdProduto() + " - NCM capturado com sucesso: " + codigoNcm);
                }
            }
            
            BigDecimal aliquotaIcms = null;
            // The database fallback runs only when the tax record is missing, not when it exists
            // with a null rate.
            if (produto.getIdTributo() != null) {
                aliquotaIcms = produto.getIdTributo().getAliquotaIcmsEcf();
            } else {
                System.out.println("DEBUG BlocoH: Produto " + produto.getIdProduto() + " sem tributo - tentando capturar do banco...");
                aliquotaIcms = inventarioService.capturaTributo(produto.getIdProduto());
                
                if (aliquotaIcms == null) {
                    System.err.println("AVISO BlocoH: Produto " + produto.getIdProduto() + " sem tributo e não foi possível capturar do banco - não será adicionado ao H010");
                    return null;
                }
                System.out.println("DEBUG BlocoH: Produto " + produto.getIdProduto() + " - Tributo capturado com sucesso: " + aliquotaIcms);
            }
            
            // Criar registro 0200
            Registro0200 registro0200 = new Registro0200();
            registro0200.setCod_item(codProduto);
            registro0200.setDescr_item(produto.getDescricao().trim().replace("|", "").replace("'", ""));
            
            // Mantém apenas códigos de barras com 8 ou de 12 a 14 dígitos
            if (produto.getCodBarra() == null || (produto.getCodBarra().length() != 8 && !(produto.getCodBarra().length() >= 12 && produto.getCodBarra().length() <= 14))) {
                // Same barcode rule as getRegistro0200, also written back to the product entity.
                produto.setCodBarra("");
            }
            registro0200.setCod_barra(produto.getCodBarra());
            
            // The unit is registered in 0190 unless the profile is "C".
            boolean addUnid = !bloco0.getRegistro0000().getInd_perfil().equals("C");
            registro0200.setUnid_inv(getRegistro0190(nomeUnidade, addUnid));
            registro0200.setTipo_item(produto.getTipoItemSped());
            
            if (!produto.getTipoItemSped().equals("09")) {
                registro0200.setCod_ncm(OUtil.completaComZeros(codigoNcm));
                registro0200.setCod_gen(codigoNcm.substring(0, 2));
            }
            
            registro0200.setAliq_icms(OUtil.getValorByBigDecimal(aliquotaIcms, 2));
            
            // Adicionar à lista de registros 0200
            registros0200.add(registro0200);
            
            System.out.println("DEBUG BlocoH - Produto registrado no 0200: " + produto.getIdProduto() + " - " + produto.getDescricao());
            return registro0200;
            
        } catch (Exception e) {
            // Any exception is logged and null is returned. Nothing is added to getErros and
            // generation carries on.
            System.err.println("ERRO ao registrar produto " + produto.getIdProduto() + " no 0200 (Bloco H): " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gera a lista preliminar de registros H010 a partir da posição de estoque
     */
    private void gerarListaPreliminaH010() throws Exception {
        // Fills the preliminary position and H010 lists when the inventory setting asks for it,
        // making sure each product has a 0200.
        listaPreliminaH010.clear();
        listaPreliminarPosicoes.clear();
        
        // With position inventory off, both lists stay empty.
        if (!ci.isGerarInventarioPosicao()) {
            System.out.println("Inventário não será gerado - lista H010 preliminar permanece vazia");
            return;
        }
        
        System.out.println("=== GERANDO LISTA PRELIMINAR H010 ===");
        
        // Configurar parâmetros do inventário
        ParametrosConsultaEstoque parametros = new ParametrosConsultaEstoque();
        // Only settings that are not null are copied into the query parameters.
        if (ci.getMotivoInventario() != null) {
            parametros.setMotivoInventario(ci.getMotivoInventario());
        }
        if (ci.getDataInventarioPosicao() != null) {
            parametros.setDataInventario(ci.getDataInventarioPosicao());
        }
        
        // Consultar posição de estoque
        listaPreliminarPosicoes = inventarioService.consultarPosicaoEstoque(parametros, ci);
        System.out.println("Total de posições de estoque encontradas: " + listaPreliminarPosicoes.size());
        
        // Converter posições em registros H010
        for (PosicaoEstoquePojo posicao : listaPreliminarPosicoes) {
            // Positions for which h010Service returns null are skipped.
            RegistroH010 h010 = h010Service.criarH010DePosicao(posicao);
            if (h010 != null) {
                listaPreliminaH010.add(h010);
                
                // Garantir que o produto tenha registro 0200 correspondente
                try {
                    Boolean addProduto = !bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C");
                    // Only NullPointerException is caught. Other exceptions from getRegistro0200,
                    // such as a missing unit, NCM or tax rate, propagate and stop carregaBlocos.
                    getRegistro0200(posicao.getProduto(), addProduto);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        
        System.out.println("Total de H010 gerados preliminarmente: " + listaPreliminaH010.size());
        System.out.println("=== LISTA PRELIMINAR H010 CONCLUÍDA ===\n");
    }

    /**
     * Gera o Bloco H, usando o BlocoHService quando há inventário configurado
     */
    private BlocoH gerarBlocoH() throws Exception {
        ci.getDataInventarioPosicao();
        
        // Verificar se deve gerar inventário baseado na configuração
        if (ci.getInvt() == 0) {
            // With invt 0 the old path builds H001 and, when there is movement, an H005 from the
            // inherited inventarios. Any other value hands generation to BlocoHService.
            blocoH = new BlocoH();
            geraRegistroH001();
            // H005 follows only when H001 reports movement, which needs a non-null inventory date.
            if (blocoH.getRegistroH001().getInd_mov().equals("0")) {
                geraRegistroH005();
            }
        } else {
            // Gerar Bloco H usando o serviço
            boolean addProduto = !bloco0.getRegistro0000().getInd_perfil().equals("C");
            // The inventory account from parametro is registered in 0500, and its code is passed
            // to the service for the H010 records.
            String codConta = adicionaRegistro0500(parametro.getIdPlanoContasInventario());
            
            System.out.println("=== GERANDO BLOCO H COM VALIDAÇÃO ===");
            System.out.println("Perfil SPED: " + bloco0.getRegistro0000().getInd_perfil());
            System.out.println("Gerar inventário: " + ci.isGerarInventarioPosicao());
            System.out.println("addProduto: " + addProduto);
            System.out.println("Conta contábil: " + codConta);
            System.out.println("Data do inventario: " + ci.getDataInventarioPosicao());
            
            // Gerar o bloco H
            ResultadoBlocoH resultado = blocoHService.gerarBlocoHComValidacao(
                true, // Gerar bloco H
                ci,
                addProduto,
                this::buscarRegistro0200ParaBlocoH,
                this::registrarProduto0200ParaBlocoH,
                codConta
            );
            
            // Converter resultado para BlocoH
            blocoH = new BlocoH();
            // H001, the H005s and H990 are copied from the result; any 0200 records the callbacks
            // created are already in registros0200.
            blocoH.setRegistroH001(resultado.getRegistroH001());
            blocoH.getRegistroH005().addAll(resultado.getRegistrosH005());
            blocoH.setRegistroH990(resultado.getRegistroH990());
            
            System.out.println("=== BLOCO H GERADO COM SUCESSO ===");
            System.out.println("Total de H005: " + resultado.getRegistrosH005().size());
            System.out.println("Total de registros 0200: " + registros0200.size());
        }
        return blocoH;
    }

    /**
     * Movement "0" when an inventory date exists, "1" otherwise.
     */
    private void geraRegistroH001() throws Exception {
        RegistroH001 registroH001 = new RegistroH001();
        registroH001.setInd_mov(getDtInventario() != null ? "0" : "1");
        blocoH.setRegistroH001(registroH001);
    }

    /**
     * One H005 for the inventory date covering every inventory in the inherited list, with reason
     * fixed at "01".
     */
    private void geraRegistroH005() throws Exception {

        Date dtInventario = getDtInventario();

        // Registro H005
        RegistroH005 registroH005 = new RegistroH005();
        registroH005.setDt_inv(OUtil.getDataSemBarras(dtInventario));

        for (Estoque estoque : inventarios) {
            adicionaRegistroH010(registroH005, estoque);
        }

        // The inventory total is the sum of the H010 item values.
        BigDecimal total = registroH005.getRegistroH010().stream().map(e -> OUtil.getBigDecimalByValor(e.getVl_item())).reduce(BigDecimal.ZERO, BigDecimal::add);

        registroH005.setVl_inv(OUtil.getValorByBigDecimal(total, 2));
        registroH005.setMot_inv("01");
        blocoH.getRegistroH005().add(registroH005);
    }

    /**
     * Only types "00" and "01" with positive average cost and positive stock are listed; the value
     * is stock × cost, so 10 × 2.50 gives 25.00.
     */
    private void adicionaRegistroH010(RegistroH005 registroH005, Estoque estoque) throws Exception {
        for (EstoqueProduto ep : estoque.getEstoqueProdutoList()) {
            if ((ep.getIdProduto().getTipoItemSped().equals("00") || ep.getIdProduto().getTipoItemSped().equals("01")) && ep.getCustoMedio().doubleValue() > 0 && ep.getEstoque().doubleValue() > 0) {
                RegistroH010 registroH010 = new RegistroH010();

                // Adiciona Produto no 0200
                Boolean addProduto = !bloco0.getRegistro0000().getInd_perfil().equals("C");
                registroH010.setCod_item(getRegistro0200(ep.getIdProduto(), addProduto));
                registroH010.setUnid(getRegistro0190(ep.getIdProduto().getIdUnidadeSaida().getNome(), addProduto));
                registroH010.setQtd(OUtil.getValorByBigDecimal(ep.getEstoque(), 3));
                registroH010.setVl_unit(OUtil.getValorByBigDecimal(ep.getCustoMedio(), 2));
                registroH010.setVl_item(OUtil.getValorByBigDecimal(ep.getEstoque().multiply(ep.getCustoMedio()), 2));
                registroH010.setInd_prop("0");
                registroH010.setCod_part("");
                registroH010.setTxt_compl("");
                // The account is registered once in 0500 and its code repeated on every H010.
                registroH010.setCod_cta(adicionaRegistro0500(parametro.getIdPlanoContasInventario()));

                registroH005.getRegistroH010().add(registroH010);
            }
        }
    }

    /**
     * Fixed block K with only the opening record marked without data.
     */
    private BlocoK gerarBlocoK() throws Exception {
        // Bloco K sem dados informados
        blocoK = new BlocoK();
        RegistroK001 registroK001 = new RegistroK001();
        registroK001.setInd_mov("1");
        blocoK.setRegistroK001(registroK001);
        return blocoK;
    }
    
    
    /**
     * Builds 1001 and 1010. As 1010 is built here, Ind_ccrf and Ind_cart are always "N", so of the
     * optional records only 1700 can follow.
     */
    private Bloco1 gerarBloco1() throws Exception {

        bloco1 = new Bloco1();

        adicionaRegistro1001();
        adicionaRegistro1010();

        if (bloco1.getRegistro1010().getInd_ccrf().equals("S")) {
            adicionaRegistro1200();
        }
        if (bloco1.getRegistro1010().getInd_cart().equals("S") && (this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_013) || this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_014) || this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_015) || this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_016)  || this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_017))) {
            adicionaRegistro1600();
        }
        // The condition holds for any UF other than SC; 1700 also needs Ind_form "S", which 1010
        // sets only when series D notes exist.
        if (((!this.bloco0.getRegistro0000().getUf().equals("SC") || this.bloco0.getRegistro0000().getUf().equals("RJ"))) && bloco1.getRegistro1010().getInd_form().equals("S")) {
            adicionaRegistro1700();
        }

        return bloco1;
    }

    /**
     * Movement "0" when any of entry notes, coupons, NFC-e, exit notes or series D notes is
     * present, "1" otherwise.
     */
    private void adicionaRegistro1001() throws Exception {
        Registro1001 registro1001 = new Registro1001();

        String NaoTeveMovimento = "1";

        // notasSerieD here is the list that gerarRegistroC300 reassigned.
        if (!this.notasEntrada.isEmpty() || !this.cupons.isEmpty() || !this.nfces.isEmpty() || !this.notasSaida.isEmpty() || !this.notasSerieD.isEmpty()) {
            NaoTeveMovimento = "0";
        }

        registro1001.setInd_mov(NaoTeveMovimento);

        bloco1.setRegistro1001(registro1001);

    }

    private void adicionaRegistro1200() throws Exception {
    }

    /**
     * One 1700 per model among exit notes, with first and last numbers and series taken from that
     * model's notes.
     */
    private void adicionaRegistro1700() throws Exception {

        // Sorts by number as text, so "10" comes before "9", and stores the sorted list back into
        // the inherited notasSaida.
        this.notasSaida = this.notasSaida.stream().sorted((c1, c2) -> c1.getNumero().compareTo(c2.getNumero())).collect(Collectors.toList());

        for (String modelo : this.notasSaida.stream().map(ns -> ns.getModelo()).distinct().collect(Collectors.toList())) {
            List<NotaSaida> notasModelo = this.notasSaida.stream().filter(ns -> ns.getModelo().equals(modelo)).collect(Collectors.toList());
            Registro1700 registro1700 = new Registro1700();

            // Models 55 and 57 get "02" and model 01 gets "04"; other models leave Cod_disp unset.
            if (modelo.equals("55") || modelo.equals("57")) {
                registro1700.setCod_disp("02");
            } else if (modelo.equals("01")) {
                registro1700.setCod_disp("04");
            }

            registro1700.setCod_mod(OUtil.completaComZerosEsquerda(modelo, 2));
            registro1700.setSer(notasModelo.get(0).getSerie());
            registro1700.setNum_doc_ini(notasModelo.get(0).getNumero());
            registro1700.setNum_doc_fin(notasModelo.get(notasModelo.size() - 1).getNumero());
            registro1700.setNum_aut("123456789");
            bloco1.getRegistro1700().add(registro1700);

        }

    }

    /**
     * Also loads the card receipts of the NFC-e into the inherited recebimentosDeCartoes; if
     * loading fails the error is only printed.
     */
    private void adicionaRegistro1010() throws Exception {
        if (!this.nfces.isEmpty()) {
            try {
                List<PedidoRecebimento> recebimentos = this.pedidoEJB.listarRecebimentosDasNFCe(this.nfces);
                this.recebimentosDeCartoes.addAll(new ArrayList<>(recebimentos));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        Registro1010 registro1010 = new Registro1010();

        registro1010.setInd_exp("N");
        registro1010.setInd_ccrf("N");
        registro1010.setInd_comb("N");
        registro1010.setInd_usina("N");
        registro1010.setInd_va("N");
        registro1010.setInd_ee("N");
        registro1010.setInd_cart("N");
        // "S" only when series D notes exist, which is what allows the 1700 branch.
        registro1010.setInd_form(!this.notasSerieD.isEmpty() ? "S" : "N");
        registro1010.setInd_aer("N");
        // The three GIAF flags are "S" only for a company in PE.
        registro1010.setInd_giaf1(this.empresa.getIdEstado().getUf().equals("PE") ? "S" : "N");
        registro1010.setInd_giaf3(this.empresa.getIdEstado().getUf().equals("PE") ? "S" : "N");
        registro1010.setInd_giaf4(this.empresa.getIdEstado().getUf().equals("PE") ? "S" : "N");
        registro1010.setInd_rest_ressarc_compl_icms("N");

        bloco1.setRegistro1010(registro1010);

    }

    /**
     * One 1600 per card administrator client, with credit and debit totals from the receipts.
     */
    private void adicionaRegistro1600() throws Exception {

        // Receipts are grouped by the administrator's client, using a single-element list as key.
        Collection<List<PedidoRecebimento>> recebimentosAgrupadosByAdministradora = this.recebimentosDeCartoes.stream().collect(Collectors.groupingBy(r -> Arrays.asList(r.getIdAdministradora().getIdCliente()))).values();

        for (List<PedidoRecebimento> administradoras : recebimentosAgrupadosByAdministradora) {
            Registro1600 registro1600 = new Registro1600();

            Cliente cliente = administradoras.get(0).getIdAdministradora().getIdCliente();

            registro1600.setCod_part(this.getRegistro0150(cliente));
            // Each total scans every receipt again, filtering by client id and by type "C" for
            // credit or "D" for debit.
            registro1600.setTot_credito(this.recebimentosDeCartoes.stream().filter(r -> r.getIdAdministradoraTipo().getIdAdministradora().getIdCliente().getIdCliente().equals(cliente.getIdCliente()) && r.getIdAdministradoraTipo().getTipo().trim().equalsIgnoreCase("C")).map(r -> r.getValorRecebido()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            registro1600.setTot_debito(this.recebimentosDeCartoes.stream().filter(r -> r.getIdAdministradoraTipo().getIdAdministradora().getIdCliente().getIdCliente().equals(cliente.getIdCliente()) && r.getIdAdministradoraTipo().getTipo().trim().equalsIgnoreCase("D")).map(r -> r.getValorRecebido()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());

            bloco1.getRegistro1600().add(registro1600);

        }

    }

    /**
     * A single E500 for the period with Ind_apur "0", holding the E510 and E520 records.
     */
    private void gerarRegistroE500() throws Exception {

        RegistroE500 registroE500 = new RegistroE500();

        registroE500.setInd_apur("0");
        registroE500.setDt_ini(OUtil.getDataSemBarras(this.dataIni));
        registroE500.setDt_fin(OUtil.getDataSemBarras(this.dataFim));

        this.adicionaRegistroE510(registroE500);
        this.adicionaRegistroE520(registroE500);

        blocoE.getRegistroE500().add(registroE500);

    }

    /**
     * One E510 per CFOP found among exit C190s, with CST "99" and zero IPI values.
     */
    private void adicionaRegistroE510(RegistroE500 registroE500) throws Exception {

        Collection<List<RegistroC190>> itensAgrupadosPorCFOP = this.itensNotaSaida.stream().collect(Collectors.groupingBy(n -> Arrays.asList(n.getCfop()))).values();

        for (List<RegistroC190> cfop : itensAgrupadosPorCFOP) {
            RegistroE510 registroE510 = new RegistroE510();

            registroE510.setCfop(cfop.get(0).getCfop());
            registroE510.setCst_ipi("99");
            registroE510.setVl_bc_ipi(BigDecimal.ZERO.toString());
            registroE510.setVl_cont_ipi(BigDecimal.ZERO.toString());
            registroE510.setVl_ipi(BigDecimal.ZERO.toString());

            registroE500.getRegistroE510().add(registroE510);

        }

    }

    /**
     * Only the IPI credit is filled, from the entry C190s; every other E520 value is zero.
     */
    private void adicionaRegistroE520(RegistroE500 registroE500) throws Exception {

        BigDecimal valorIPIEntradas = itensNotaEntrada.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_ipi())).reduce(BigDecimal.ZERO, BigDecimal::add);
        RegistroE520 registroE520 = new RegistroE520();

        registroE520.setVl_sd_ant_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_deb_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_cred_ipi(OUtil.getValorByBigDecimal(valorIPIEntradas, 2));
        registroE520.setVl_od_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_oc_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_sc_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_sd_ipi(BigDecimal.ZERO.toString());

        registroE500.setRegistroE520(registroE520);

    }

    /**
     * Registers a client as 0150 "C" + id on first use. Every failure is reported through
     * getErros, and the code is returned in all cases.
     */
    private String getRegistro0150(Cliente clie) throws Exception {

        try {
            if (this.bloco0.getRegistro0150().stream().filter(f -> f.getCod_part().equalsIgnoreCase("C" + clie.getIdCliente().toString())).collect(Collectors.toList()).isEmpty()) {
                Registro0150 registro0150 = new Registro0150();

                registro0150.setCod_part("C" + clie.getIdCliente().toString());
                registro0150.setNome(OUtil.formataTexto(clie.getNome(), 100));
                registro0150.setCod_pais("01058");
                String cgc = OUtil.retiraCaracteresEspeciais(clie.getCgcpf());
                
                // A blank document, or either of the two listed repeated-digit values, is replaced
                // by the fixed value on the next line before validation.
                if(cgc.trim().isEmpty() || cgc.equals("00000000000") || cgc.equals("11111111111")){
                   cgc = "19012141095";
                }
                
                // An invalid document adds a message and leaves both fields unset. More than 11
                // digits goes to Cnpj and 11 or fewer to Cpf.
                if (!ValidadorCPFeCNPJ.isCPForCNPJValid(cgc)) {
                    String erro = "Informe um CPF/CNPJ válido para o Cliente (" + clie.getIdCliente() + " - " + clie.getNome() + ") !";
                    this.getErros().add(erro);

                } else if (cgc.length() > 11) {
                    registro0150.setCnpj(cgc);
                } else {
                    registro0150.setCpf(cgc);
                }

                // An IE of "ISENTO" (any case) becomes blank; any other value is stripped of
                // special characters.
                registro0150.setIe(clie.getIe() != null && clie.getIe().equalsIgnoreCase("ISENTO") ? "" : OUtil.retiraCaracteresEspeciais(clie.getIe()));

                // City and neighbourhood fall back to the company's when the client has none.
                String codMunicipio = clie.getIdCidade() == null ? this.empresa.getIdCidade().getCodigo() : clie.getIdCidade().getCodigo();
                String bairro = clie.getIdBairro() == null ? this.empresa.getIdBairro().getNome() : clie.getIdBairro().getNome();

                registro0150.setCod_mun(codMunicipio);
                String endereco = OUtil.formataTexto(clie.getLogradouro(), 60);

                // An empty address adds a message, but the record is still added.
                if (endereco.isEmpty()) {
                    String erro = "Informe um endereço válido para o Cliente (" + clie.getIdCliente() + " - " + clie.getNome() + ") !";
                    this.getErros().add(erro);
                }

                registro0150.setEnd(endereco);
                registro0150.setNum(OUtil.formataTexto(clie.getNumero(), 10));
                registro0150.setCompl(OUtil.formataTexto(clie.getComplemento(), 60));
                registro0150.setBairro(OUtil.formataTexto(bairro, 60));

                bloco0.getRegistro0150().add(registro0150);
            }

        } catch (Exception e) {
            // Any exception while building is printed and reported; the code is still returned,
            // possibly without a 0150 in block 0.
            e.printStackTrace();
            this.getErros().add("Erro ao gerar o registro 0150 do Cliente (" + clie.getIdCliente() + " - " + clie.getNome() + ") !");
        }

        return "C" + clie.getIdCliente().toString();

    }

    /**
     * Registers a supplier as 0150 "F" + id on first use; the same code is used by C100, C113,
     * C500, D100, D500 and E113.
     */
    private String getRegistro0150(Fornecedor fornec) throws Exception {

        if (this.bloco0.getRegistro0150().stream().filter(f -> f.getCod_part().equalsIgnoreCase("F" + fornec.getIdFornecedor().toString())).collect(Collectors.toList()).isEmpty()) {
            Registro0150 registro0150 = new Registro0150();

            registro0150.setCod_part("F" + fornec.getIdFornecedor().toString());
            // ", " in the company name becomes ". " before formatting to 100.
            registro0150.setNome(OUtil.formataTexto(fornec.getRazaoSocial().replace(", ", ". "), 100));
            registro0150.setCod_pais("01058");
            String cgc = OUtil.retiraCaracteresEspeciais(fornec.getCgccpf());

            if (!ValidadorCPFeCNPJ.isCPForCNPJValid(cgc)) {
                String erro = "Informe um CPF/CNPJ válido para o Fornecedor (" + fornec.getIdFornecedor() + " - " + fornec.getRazaoSocial() + ") !";
                this.getErros().add(erro);

            } else if (cgc.length() > 11) {
                registro0150.setCnpj(cgc);
            } else {
                registro0150.setCpf(cgc);
            }
            registro0150.setIe(OUtil.retiraCaracteresEspeciais(fornec.getIe()));
            registro0150.setCod_mun(fornec.getIdCidade().getCodigo());
            registro0150.setEnd(OUtil.formataTexto(fornec.getLogradouro(), 60));
            registro0150.setNum(OUtil.formataTexto(fornec.getNumero(), 10));
            registro0150.setCompl("");
            // A missing neighbourhood becomes blank instead of falling back to the company's.
            registro0150.setBairro(OUtil.formataTexto(fornec.getIdBairro() == null ? "" : fornec.getIdBairro().getNome(), 60));

            bloco0.getRegistro0150().add(registro0150);
        }

        return "F" + fornec.getIdFornecedor().toString();

    }

    /**
     * Registers a transport company as 0150 "T" + id on first use. A valid document always goes to
     * Cnpj, and an invalid one is reported and left unset.
     */
    private String getRegistro0150(Transportadora transp) throws Exception {

        if (this.bloco0.getRegistro0150().stream().filter(f -> f.getCod_part().equalsIgnoreCase("T" + transp.getIdTransportadora().toString())).collect(Collectors.toList()).isEmpty()) {
            Registro0150 registro0150 = new Registro0150();

            registro0150.setCod_part("T" + transp.getIdTransportadora().toString());
            registro0150.setNome(OUtil.formataTexto(transp.getNome(), 100));
            registro0150.setCod_pais("01058");
            String cgc = OUtil.retiraCaracteresEspeciais(transp.getCgccpf());

            if (!ValidadorCPFeCNPJ.isCPForCNPJValid(cgc)) {
                String erro = "Informe um CNPJ válido para a Transportadora (" + transp.getIdTransportadora() + " - " + transp.getNome() + ") !";
                this.getErros().add(erro);
            } else {
                registro0150.setCnpj(cgc);
            }
            registro0150.setIe(OUtil.retiraCaracteresEspeciais(transp.getIe()));
            registro0150.setCod_mun(transp.getIdCidade().getCodigo());
            registro0150.setEnd(OUtil.formataTexto(transp.getLogradouro(), 60));
            registro0150.setNum(OUtil.formataTexto(transp.getNumero(), 10));
            registro0150.setCompl("");
            registro0150.setBairro(transp.getIdBairro() == null ? "" : OUtil.formataTexto(transp.getIdBairro().getNome(), 60));

            bloco0.getRegistro0150().add(registro0150);
        }

        return "T" + transp.getIdTransportadora().toString();

    }

    /**
     * Builds the C100 of an entry note and its children in order: C170, then C190 from those
     * lines, C195, C140 for models 01/01A and C110/C113. The C100 is always added.
     */
    private void adicionaRegistroC100(NotaEntrada ne) throws Exception {
        // Recomputes the note's ST base and value from its items and writes them onto the entity
        // before the header uses them.
        ne.setBaseCalculoIcmsSt(ne.getNotaEntradaItemList().stream()
                .map(NotaEntradaItem::getBaseCalculoIcmsSt)
                .reduce(BigDecimal.ZERO, BigDecimal::add));

        ne.setValorIcmsSt(ne.getNotaEntradaItemList().stream()
                .map(NotaEntradaItem::getValorIcmsSt)
                .reduce(BigDecimal.ZERO, BigDecimal::add));

        RegistroC100 registroC100 = new RegistroC100();
        registroC100.setInd_oper("0");
        registroC100.setInd_emit("1");
        registroC100.setCod_part(getRegistro0150(ne.getIdFornecedor()));
        registroC100.setCod_mod(OUtil.completaComZerosEsquerda(ne.getModelo(), 2));
        // Series "D" and "U" give "00". Any other series is parsed as a number, and above 800
        // gives "08": series "890" gives "08", "1" gives "00". Other non-numeric series throw
        // NumberFormatException.
        registroC100.setCod_sit(!ne.getSerie().equals("D") && !ne.getSerie().equals("U") && Integer.parseInt(ne.getSerie()) > 800 ? "08" : "00");
        registroC100.setSer(ne.getSerie().trim());
        registroC100.setNum_doc(ne.getNumero().trim());
        // "1" when the note has accounts payable, "0" otherwise.
        registroC100.setInd_pagto(ne.getContasPagarList().isEmpty() ? "0" : "1");
        registroC100.setInd_frt(ne.getFreteConta() == null ? "0" : ne.getFreteConta());
        registroC100.setDt_doc(OUtil.getDataSemBarras(ne.getDtEmissao()));
        registroC100.setVl_frt(OUtil.getValorByBigDecimal(ne.getValorFrete(), 2));
        registroC100.setVl_seg(OUtil.getValorByBigDecimal(ne.getValorSeguro(), 2));
        registroC100.setVl_abat_nt(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        registroC100.setDt_e_s(OUtil.getDataSemBarras(ne.getDtEntrada()));
        registroC100.setChv_nfe(ne.getChaveAcesso().trim());

        registroC100.setVl_desc(OUtil.getValorByBigDecimal(ne.getDesconto(), 2));
        registroC100.setVl_out_da(OUtil.getValorByBigDecimal(ne.getOutrasDespesas(), 2));
        registroC100.setVl_ipi(OUtil.getValorByBigDecimal(ne.getValorTotalIpi(), 2));
        // Under lucro presumido the header base and ICMS are zero, matching C170 and C190.
        registroC100.setVl_bc_icms(OUtil.getValorByBigDecimal(config.getLucroPresumido() ? BigDecimal.ZERO : ne.getBaseCalculoIcms(), 2));
        registroC100.setVl_icms(OUtil.getValorByBigDecimal(config.getLucroPresumido() ? BigDecimal.ZERO : ne.getValorIcms(), 2));

        // ZerarST zeroes both header ST fields here, while C170 zeroes ST only for CFOPs starting
        // with 14.
        if (config.getZerarST()) {
            registroC100.setVl_bc_icms_st(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
            registroC100.setVl_icms_st(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        } else {
            registroC100.setVl_bc_icms_st(OUtil.getValorByBigDecimal(ne.getBaseCalculoIcmsSt(), 2));
            registroC100.setVl_icms_st(OUtil.getValorByBigDecimal(ne.getValorIcmsSt(), 2));
        }

        registroC100.setVl_pis(BigDecimal.ZERO.toString());
        registroC100.setVl_cofins(BigDecimal.ZERO.toString());
        registroC100.setVl_pis_st(BigDecimal.ZERO.toString());
        registroC100.setVl_cofins_st(BigDecimal.ZERO.toString());

        registroC100.setVl_merc(OUtil.getValorByBigDecimal(ne.getValorTotalProdutos(), 2));
        registroC100.setVl_doc(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));

        // C170 must come first, because adicionaRegistrosC190 builds its groups from these lines.
        adicionaRegistrosC170(registroC100, ne);

        adicionaRegistrosC190(registroC100, true);

        adicionaRegistrosC195(registroC100, ne);

        // Only model 01 and 01A notes get the credit-title record.
        if (ne.getModelo().equals("01") || ne.getModelo().equals("01A")) {
            adicionaRegistroC140(registroC100, ne);
        }

        // Notes that are not model 65 and carry complementary text get a C110 with the 0450 code,
        // the cleaned text and a C113 pointing at the note itself.
        if (!ne.getModelo().equals("65") && ne.getInformacoesComplementares() != null && !ne.getInformacoesComplementares().trim().isEmpty()) {
            RegistroC110 registroC110 = new RegistroC110();
            registroC110.setCod_inf(adicionaRegistro0450(ne.getInformacoesComplementares()));
            String semAcentos = OUtil.removeAcentosASCII(ne.getInformacoesComplementares().trim().replace("|", " "));
            String compl = OUtil.formataTexto(semAcentos, 255);
            if (ne.getNumero().equalsIgnoreCase("645465")) {
                System.out.println("COMPLEMENTO");
                System.out.println(compl);
            }
            registroC110.setTxt_compl(compl);

            adicionaRegistroC113(registroC110, ne);

            registroC100.getRegistroC110().add(registroC110);
        }

        // With profile "C" the lines are removed only after the C190 totals were computed from
        // them, so the summaries stay.
        if (bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C")) {
            registroC100.getRegistroC170().clear();
        }

        blocoC.getRegistroC100().add(registroC100);
    }

    /**
     * Builds the C100 of an exit note (including NFC-e and series D). It is added to block C only
     * when it ends up with C190s.
     */
    private void adicionaRegistroC100(NotaSaida ns) throws Exception {
        RegistroC100 registroC100 = new RegistroC100();

        // A status of exactly "Nota Fiscal Cancelada" (any case) gives "02". Otherwise a CFOP
        // ending in 929 gives "08", and anything else "00".
        String situacao = "00";
        if (ns.getSituacao().equalsIgnoreCase("Nota Fiscal Cancelada")) {
            situacao = "02";
        } else {
            if (ns.getIdCfop() != null && ns.getIdCfop().getCfop().endsWith("929")) {
                situacao = "08";
            }
        }

        // A CFOP of type "E" marks the note as an entry ("0"); any other CFOP, or none, marks it
        // as an exit.
        String tipoCFOP = ns.getIdCfop() != null && ns.getIdCfop().getTipo().equalsIgnoreCase("E") ? "0" : "1";
        registroC100.setCod_sit(situacao);
        registroC100.setInd_oper(tipoCFOP);
        registroC100.setInd_emit("0");
        registroC100.setCod_mod(OUtil.completaComZerosEsquerda(ns.getModelo(), 2));
        registroC100.setNum_doc(ns.getNumero().trim());
        registroC100.setSer(ns.getSerie().trim());
        registroC100.setChv_nfe(ns.getChaveAcesso().trim());
        // Status codes 02 to 05 keep only the header fields set above. Of these, only "02" arises
        // here.
        if (situacao.equals("02") || situacao.equals("03") || situacao.equals("04") || situacao.equals("05")) {
        } else {
            registroC100.setInd_frt(ns.getModalidadeFrete() == null ? "9" : ns.getModalidadeFrete());
            registroC100.setInd_pagto(ns.getContasReceberList().isEmpty() ? "0" : "1");
            registroC100.setDt_doc(OUtil.getDataSemBarras(ns.getDtEmissao()));
            registroC100.setDt_e_s(OUtil.getDataSemBarras(ns.getDtSaida()));
            registroC100.setVl_frt(OUtil.getValorByBigDecimal(ns.getValorFrete(), 2));
            registroC100.setVl_seg(OUtil.getValorByBigDecimal(ns.getValorSeguro(), 2));

            // Negative product totals stop generation with a message naming the note.
            if (ns.getValorTotalProdutos().doubleValue() < 0) {
                throw new Exception("Erro ao gerar o registro da nota " + ns.getIdNotaSaida() + " de numero e serie " + ns.getNumero() + "/" + ns.getSerie() + " (VALOR DOS PRODUTOS ESTÁ NEGAVTIVO)");
            }
            registroC100.setVl_merc(OUtil.getValorByBigDecimal(ns.getValorTotalProdutos(), 2));
            registroC100.setVl_doc(OUtil.getValorByBigDecimal(ns.getValorTotalNota(), 2));
            registroC100.setVl_desc(OUtil.getValorByBigDecimal(ns.getDesconto(), 2));
            // Other costs include the note's surcharge.
            registroC100.setVl_out_da(OUtil.getValorByBigDecimal(ns.getOutrasDespesas().add(ns.getAcrescimo()), 2));
            registroC100.setVl_bc_icms(OUtil.getValorByBigDecimal(ns.getBaseCalculoIcms(), 2));
            registroC100.setVl_icms(OUtil.getValorByBigDecimal(ns.getValorIcms(), 2));

            registroC100.setVl_pis("");
            registroC100.setVl_pis_st("");
            registroC100.setVl_cofins("");
            registroC100.setVl_cofins_st("");

            // Non-65 models get participant, IPI, ST, C110 with C113/C114, and possibly C160.
            // Model 65 leaves those fields blank.
            if (!ns.getModelo().equals("65")) {
                registroC100.setCod_part(getRegistro0150(ns.getIdCliente()));
                registroC100.setVl_ipi(OUtil.getValorByBigDecimal(ns.getValorTotalIpi(), 2));
                registroC100.setVl_bc_icms_st(OUtil.getValorByBigDecimal(ns.getBaseCalculoIcmsSt(), 2));
                registroC100.setVl_icms_st(OUtil.getValorByBigDecimal(ns.getValorIcmsSt(), 2));
                if (ns.getInformacoesComplementares() != null && !ns.getInformacoesComplementares().trim().isEmpty() && !ns.getModelo().equals("65")) {
                    String compl = OUtil.formataTexto(ns.getInformacoesComplementares(), 255);
                    RegistroC110 registroC110 = new RegistroC110();
                    registroC110.setCod_inf(adicionaRegistro0450(ns.getInformacoesComplementares()));
                    registroC110.setTxt_compl(compl.replace("|", "").replace("null", "").trim());
                    adicionaRegistroC113(registroC110, ns);
                    adicionaRegistroC114(registroC110, ns);
                    registroC100.getRegistroC110().add(registroC110);
                }
                // The carrier record is added only for models 01 and 04 with a transport company.
                if (ns.getIdTransportadora() != null && (ns.getModelo().equals("01") || ns.getModelo().equals("04"))) {
                    adicionaRegistroC160(registroC100, ns);
                }
            } else {
                registroC100.setCod_part("");
                registroC100.setVl_bc_icms_st("");
                registroC100.setVl_icms_st("");
                registroC100.setVl_ipi("");
                registroC100.setVl_pis("");
                registroC100.setVl_cofins("");
                registroC100.setVl_pis_st("");
                registroC100.setVl_cofins_st("");
            }

            adicionaRegistrosC170(registroC100, ns);

            adicionaRegistrosC190(registroC100, false);

            // Lines are removed after the C190 step for profile "C" and for models 55 and 65; the
            // summaries stay.
            if (bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C") || ns.getModelo().equals("55") || ns.getModelo().equals("65")) {
                registroC100.getRegistroC170().clear();
            }
        }

        // Cancelled notes never get C190s, so this check leaves them out of block C.
        if (registroC100.getRegistroC190().size() > 0) {
            blocoC.getRegistroC100().add(registroC100);
        }
    }

    /**
     * Writes one C100 with status "05" per voided number, inclusive at both ends: numbers 10 to 12
     * give three records. A null model is written as "55".
     */
    private void adicionaRegistroC100(NotasInutilizadas ni) throws Exception {
        Integer notaIni = ni.getNotaInicial();
        Integer notaFin = ni.getNotaFinal();

        try {
            // An exception stops the range, keeps the records already added and reports the
            // voiding id.
            while (notaIni <= notaFin) {
                RegistroC100 registroC100 = new RegistroC100();
                registroC100.setInd_oper("1");
                registroC100.setInd_emit("0");
                String modelo = ni.getModelo() == null ? "55" : ni.getModelo();
                registroC100.setCod_mod(OUtil.completaComZerosEsquerda(modelo, 2));
                registroC100.setSer(ni.getSerie().trim());
                registroC100.setNum_doc(notaIni.toString().trim());
                registroC100.setCod_sit("05");
                blocoC.getRegistroC100().add(registroC100);
                if (isDeployment()) {
                    System.out.println("Num Nota Inutilizada: " + notaIni);
                }
                notaIni++;
            }
        } catch (Exception e) {
            String erro = "Erro ao carregar a inutilização: " + ni.getIdNotasInutilizadas();
            getErros().add(erro);
            e.printStackTrace();
        }
    }

    /**
     * Summary of a utility-bill C500 with CST "090" and CFOP "1253"; values are copied from the
     * parent.
     */
    private void adicionaRegistroC590(RegistroC500 registroC500) throws Exception {
        RegistroC590 registroC590 = new RegistroC590();
        registroC590.setCst_icms("090");
        registroC590.setCfop("1253");
        registroC590.setVl_opr(registroC500.getVl_forn());
        registroC590.setVl_bc_icms(registroC500.getVl_bc_icms());
        registroC590.setVl_bc_icms_st(registroC500.getVl_bc_icms_st());
        registroC590.setVl_icms(registroC500.getVl_icms());
        registroC590.setVl_icms_st(registroC500.getVl_icms_st());
        BigDecimal baseCalculoIcms = OUtil.getBigDecimalByValor(registroC500.getVl_bc_icms());
        BigDecimal valorIcms = OUtil.getBigDecimalByValor(registroC500.getVl_icms());
        // The rate is ICMS × 100 ÷ base, rounded HALF_DOWN to 2 decimals, when both are positive:
        // 25 on 200 gives 12.50. Since gerarRegistroC500 writes zero base and ICMS, the rate comes
        // out 0.00 there.
        if (valorIcms != null && valorIcms.doubleValue() > 0 && baseCalculoIcms != null && baseCalculoIcms.doubleValue() > 0) {
            BigDecimal aliqIcms = valorIcms.multiply(new BigDecimal(100)).divide(baseCalculoIcms, 2, RoundingMode.HALF_DOWN);
            registroC590.setAliq_icms(OUtil.getValorByBigDecimal(aliqIcms, 2));
        } else {
            registroC590.setAliq_icms(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        }
        registroC500.getRegistroC590().add(registroC590);
    }

    private void adicionaRegistrosC191(RegistroC190 registroC190, List<NotaEntradaItem> itens) throws Exception {

        RegistroC191 registroC191 = new RegistroC191();
        registroC191.setVl_fcp_op("");
        registroC191.setVl_fcp_st("");
        registroC191.setVl_fcp_ret("");

    }

    /**
     * Adds up to two C195 records to an entry C100: one for ST paid outside the invoice and one
     * for DIFAL, each with one C197 per product.
     */
    private void adicionaRegistrosC195(RegistroC100 registroC100, NotaEntrada ne) throws Exception {
        try {
            List<NotaEntradaItem> itensComStNaoDestacado = ne.getNotaEntradaItemList().stream()
                    .filter(nei -> nei.getValorIcmsStForaNf() != null && nei.getValorIcmsStForaNf().doubleValue() > 0)
                    .collect(Collectors.toList());

            if (!itensComStNaoDestacado.isEmpty()) {
                RegistroC195 registroC195 = new RegistroC195();
                // The observation text is registered as a 0460 on first use, and its code links
                // the C195.
                registroC195.setCod_obs(adicionaRegistro0460("ICMS-ST RECOLHIDO POR ENTRADA DE MERCADORIAS"));
                registroC195.setTxt_compl("RECOLHIMENTO DE ICMS-ST EM GUIA PROPRIA");
                // Items are grouped by product object; each group sums the outside-invoice ST base
                // and value under adjustment code MG71010501.
                Collection<List<NotaEntradaItem>> itensComStForaAgrupados = itensComStNaoDestacado.stream().collect(Collectors.groupingBy(nei -> nei.getIdProduto())).values();
                for (List<NotaEntradaItem> itensAgrupado : itensComStForaAgrupados) {
                    BigDecimal baseCalculo = itensAgrupado.stream().map(i -> i.getBaseCalculoIcmsStForaNf()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    BigDecimal valor = itensAgrupado.stream().map(i -> i.getValorIcmsStForaNf()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    adicionaRegistrosC197(registroC195, itensAgrupado.get(0).getIdProduto(), baseCalculo, valor, "MG71010501");
                }
                registroC100.getRegistroC195().add(registroC195);
            }

            // DIFAL items (positive valorIcmsDest) are treated the same way, with destination base
            // and value under code MG70000001.
            List<NotaEntradaItem> itensComDifal = ne.getNotaEntradaItemList().stream()
                    .filter(nei -> nei.getValorIcmsDest() != null && nei.getValorIcmsDest().doubleValue() > 0)
                    .collect(Collectors.toList());

            if (!itensComDifal.isEmpty()) {
                RegistroC195 registroC195 = new RegistroC195();
                registroC195.setCod_obs(adicionaRegistro0460("DIFERENÇA DE ALIQUOTAS"));
                registroC195.setTxt_compl("DIFERENÇA DE ALIQUOTAS");
                Collection<List<NotaEntradaItem>> itensComDifalAgrupados = itensComDifal.stream().collect(Collectors.groupingBy(nei -> nei.getIdProduto())).values();
                for (List<NotaEntradaItem> itensAgrupado : itensComDifalAgrupados) {
                    BigDecimal baseCalculo = itensAgrupado.stream().map(i -> i.getBaseCalculoICMSDest()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    BigDecimal valor = itensAgrupado.stream().map(i -> i.getValorIcmsDest()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    adicionaRegistrosC197(registroC195, itensAgrupado.get(0).getIdProduto(), baseCalculo, valor, "MG70000001");
                }
                registroC100.getRegistroC195().add(registroC195);
            }

        } catch (Exception e) {
            // Any failure adds one message. C195 records already attached to the C100 stay.
            String erro = "Erro no Registro C195: Erro ao carregar os impostos fora da Nota Fiscal";
            getErros().add(erro);
            e.printStackTrace();
        }
    }

    /**
     * One adjustment line with product, base, rate and value; it is also recorded in
     * itensAjustesCredito.
     */
    private void adicionaRegistrosC197(RegistroC195 registroC195, Produto produto, BigDecimal baseCalculo, BigDecimal valor, String codAjuste) throws Exception {

        try {
            RegistroC197 registroC197 = new RegistroC197();
            registroC197.setCod_aj(codAjuste);
            registroC197.setDescr_compl_aj("");
            // Always registers the product in 0200 (addProduto true), whatever the profile.
            registroC197.setCod_item(getRegistro0200(produto, true));
            registroC197.setVl_bc_icms(OUtil.getValorByBigDecimal(baseCalculo, 2));
            // The rate is value × 100 ÷ base, rounded HALF_DOWN to 2 decimals: 36 on 200 gives
            // 18.00. A zero base throws ArithmeticException, which is caught below, so that C197
            // is not added.
            registroC197.setAliq_icms(OUtil.getValorByBigDecimal(valor.multiply(new BigDecimal(100)).divide(baseCalculo, 2, RoundingMode.HALF_DOWN), 2));
            registroC197.setVl_icms(OUtil.getValorByBigDecimal(valor, 2));
            registroC197.setVl_outros("");

            itensAjustesCredito.add(registroC197);
            registroC195.getRegistroC197().add(registroC197);
        } catch (Exception e) {
            String erro = "Erro no Registro C191: Erro ao carregar os impostos fora da Nota Fiscal";
            getErros().add(erro);
            e.printStackTrace();
        }
    }

    @Override
    public Empresa getEmpresa() {
        return empresa;
    }

    @Override
    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    /**
     * Exposes the inventory settings for binding in the view; carregaBlocos reads them in
     * gerarListaPreliminaH010 and gerarBlocoH.
     */
    public ConfiguracaoInventario getCi() {
        return ci;
    }

    public void setCi(ConfiguracaoInventario ci) {
        this.ci = ci;
    }

    /**
     * Lets the view know that the latest backward step prepended earlier months.
     */
    public boolean isMesesCarregados() {
        return mesesCarregados;
    }

}
