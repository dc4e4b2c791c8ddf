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

@ViewScoped
@ManagedBean(name="spedFiscalMB")

public class SpedFiscalMB extends GeradorSPED{
	
	@EJB
	EmpresaEJB empresaEJB;
	@EJB
	NotaSaidaEJB notaSaidaEJB;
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
	private List<Registro0190> registros0190;
	private List<Registro0200> registros0200;
	private List<RegistroC190> itensNotaEntrada; // C190
	private List<RegistroC190> itensNotaSaida; // C190
	private List<RegistroC390> itensNotaSerieD; // C390
	private List<RegistroC197> itensAjustesCredito; // C197
	private List<RegistroC490> itensCupons; // C490
	private List<RegistroD190> itensTransporte; // D190
	private List<RegistroD590> itensTelecomunicacao; // D590

	private List<PosicaoEstoquePojo> listaPreliminarPosicoes; 
	private List<RegistroH010> listaPreliminaH010; 
	
	public Empresa empresa;
	public List<Registro0460> registros0460 = new ArrayList<>();
	private ConfiguracaoInventario ci = new ConfiguracaoInventario();
	@Inject private BlocoHService blocoHService;
	@Inject private H005Service h005Service;
	@Inject private H010Service h010Service;
	@Inject private InventarioMovimentoEstoqueEJB inventarioService;
	private List<MesAno> mesAnoList;
	private static final int MESES_POR_CARGA = 12; // Carregar 12 meses por vez
	private boolean mesesCarregados = false;
    public Configuracao config = null;
    public static List<FornecedorStRetido> fornecedoresComStRetido = new ArrayList<>();
    static BigDecimal valorAjCalc = BigDecimal.ZERO; // Valor do ajuste calculado
    static BigDecimal totICMS = BigDecimal.ZERO; // Total de ICMS por item
    static BigDecimal totICMSRET = BigDecimal.ZERO; // Total de ICMS-ST por item
    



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
		if (mesAnoList == null || mesAnoList.isEmpty()) {
			getMesAnoList(); // Inicializa primeiro
			return;
		}
		
		// Pega o mês mais antigo atual
		MesAno primeiro = mesAnoList.get(0);
		
		// Gera MESES_POR_CARGA meses anteriores
		List<MesAno> novosMeses = new ArrayList<>();
		MesAno cursor = primeiro.anterior();
		for (int i = 0; i < MESES_POR_CARGA; i++) {
			novosMeses.add(0, cursor);
			cursor = cursor.anterior();
		}
		
		// Adiciona os novos meses no início da lista
		mesAnoList.addAll(0, novosMeses);
	}
	
	public boolean isNoPrimeiroMes() {
		List<MesAno> lista = getMesAnoList();
		return lista.indexOf(mesAno) == 0;
	}
	
	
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
	public boolean isPodeAvancar() {
		return !mesAno.isAtual();
	}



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

	@PostConstruct
	public void postC() {
		if(OUtil.parametroLogado() == null)
			OUtil.putParametroLogado(empresaEJB.parametrosLogado2(1));
			empresa = empresaEJB.empresaLogada2(1);
			System.out.println("CARREGOU A EMPRESA "+empresa.getCrt());
		config = new Configuracao();
	}
	
	@Override
	protected void carregaBlocos() throws Exception {		
		iniciaRegistros();
		sped.setBloco0(gerarBloco0());
		gerarListaPreliminaH010();
		sped.setBlocoB(gerarBlocoB());
		sped.setBlocoC(gerarBlocoC());
		sped.setBlocoD(gerarBlocoD());
		sped.setBlocoE(gerarBlocoE());
		sped.setBlocoG(gerarBlocoG());
		sped.setBlocoH(gerarBlocoH());
		sped.setBlocoK(gerarBlocoK());
		sped.setBloco1(gerarBloco1());
		
		Set<String> unids = registros0190.stream().collect(Collectors.groupingBy(c->c.getUnid())).keySet();
		for (String s : unids) {
			Long count = registros0200.stream().filter(p->p.getUnid_inv().equalsIgnoreCase(s)).count();
			if(count==0) {
				Registro0190 x0190 = registros0190.stream().filter(p->p.getUnid().equalsIgnoreCase(s)).findAny().get();
				registros0190.remove(x0190);
			}
		}
		sped.getBloco0().getRegistro0200().addAll(registros0200);
		sped.getBloco0().getRegistro0190().addAll(registros0190);
		
	}
	
	private void updateUnidadesDiferentes(Registro0200 r0200,RegistroC170 c170) {
		r0200.setUnid_inv(c170.getUnid());			
		registros0200.set(registros0200.indexOf(r0200), r0200);
	}
	
	@Override
	protected void geraArquivoTxt() throws Exception {
		StringBuilder texto = new StringBuilder();
		LocalDate ld = OUtil.toLocalDate(dataIni);
		String fileName = "SPEDFISCAL_" + OUtil.formataNumero(Double.parseDouble(ld.getMonthValue()+""), 2, 0, false)+ld.getYear() + "_"+ empresa.getNomeFantasia().replace(" ", "_").replace("\\", "")+".txt"; // nome do txt
		Util.criarPastaArquivo("C:/Chef/Fiscal/Sped/", fileName,GerarEfdIcms.gerar(sped, texto).append("\r\n").toString().replace(".",",").replace("\\\\","."));
		List<NotaSaida> notasContigencia = notaSaidaEJB.notasEmContigencia(this.dataIni, this.dataFim);
		if(!notasContigencia.isEmpty()) {
			StringBuilder msg = new StringBuilder("Existem "+notasContigencia.size()+" nota(s) em contingência no período:\n");
			for(NotaSaida n : notasContigencia) {
				msg.append("Nota: ").append(n.getNumero()).append(" | Série: ").append(n.getSerie()).append("\n");
			}
			Mensagem.alerta(msg.toString());
		}		
	}
	
	private Bloco0 gerarBloco0() throws Exception{
		geraRegistro0000();
		geraRegistro0001();
		geraRegistro0005();
		geraRegistro0100();
		geraRegistro0175();
		geraRegistro0300();
		return bloco0;
	}
	
	private String adicionaRegistro0450(String infCompl) throws Exception {
		String ok = OUtil.removeAcentosASCII(infCompl.trim().replace("|", " "));
		String compl = OUtil.formataTexto(ok, 255);
		String informacao = compl;

		Registro0450 registro0450 = bloco0.getRegistro0450().stream().filter(i -> i.getTxt().trim().equalsIgnoreCase(informacao.trim())).findAny().orElse(null);

		if (registro0450 == null) {
			registro0450 = new Registro0450();
			registro0450.setCod_inf(bloco0.getRegistro0450().size() + 1 + "");
			registro0450.setTxt(informacao.trim().replace("|", ""));
			bloco0.getRegistro0450().add(registro0450);
		}
		return registro0450.getCod_inf();
	}
	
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
	
	private String adicionaRegistro0500(PlanoContas conta) throws Exception {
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
		return conta.getHierarquia().replace(".", "\\\\");
	}

	private BlocoB gerarBlocoB() throws Exception {
		geraRegistroB001();
		if (empresa.getIdEstado().getUf().equalsIgnoreCase("DF")) {
		}
		
		return blocoB;
	}
	
	private void geraRegistroB001() throws Exception {
		RegistroB001 registroB001 = new RegistroB001();
		registroB001.setInd_dad(empresa.getIdEstado().getUf().equalsIgnoreCase("DF") ? "0" : "1");
		blocoB.setRegistroB001(registroB001);
	}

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

	private BlocoD gerarBlocoD() throws Exception {
		blocoD = new BlocoD();
		gerarRegistroD001();
		return blocoD;
	}

	private BlocoE gerarBlocoE() throws Exception {
		blocoE = new BlocoE();			
		blocoC.getRegistroC100().stream().filter(n->n.getInd_oper().equals("0")).collect(Collectors.toList()).forEach(registroC100->
		itensNotaEntrada.addAll(registroC100.getRegistroC190()));
		blocoC.getRegistroC100().stream().filter(n->n.getInd_oper().equals("1")).collect(Collectors.toList()).forEach(registroC100->
		itensNotaSaida.addAll(registroC100.getRegistroC190()));
		blocoC.getRegistroC350().forEach(registroC350->itensNotaSerieD.addAll(registroC350.getRegistroC390()));
		blocoC.getRegistroC400().forEach(registroC400->registroC400.getRegistroC405().forEach(registroC405->itensCupons.addAll(registroC405.getRegistroC490())));
		blocoD.getRegistroD100().forEach(registroD100->itensTransporte.addAll(registroD100.getRegistroD190()));
		blocoD.getRegistroD500().forEach(registroD500->itensTelecomunicacao.addAll(registroD500.getRegistroD590()));				
		gerarRegistroE001();
		if(blocoE.getRegistroE001().getInd_mov().equals("0")) {
			gerarRegistroE100();
			gerarRegistrosE200PorUF();
		}
		if(bloco0.getRegistro0000().getInd_ativ().equals("0")&&bloco0.getRegistro0000().getInd_perfil().equals("A")) {
			gerarRegistroE500();
		}
		return blocoE;
	}
	
	private void gerarRegistrosE200PorUF() throws Exception {
		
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

	private BlocoG gerarBlocoG() throws Exception {
		blocoG = new BlocoG();
		
		// Registro G001 - Abertura do Bloco G
		RegistroG001 registroG001 = new RegistroG001();
		registroG001.setInd_mov("1"); // 1 - Bloco sem movimento (sem dados informados)
		blocoG.setRegistroG001(registroG001);
		
		return blocoG;
	}

	private void geraRegistro0000() throws Exception {
		Registro0000 registro0000 = new Registro0000();
		registro0000.setCod_ver(LAYOUT_VERSION.getLayout());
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
		registro0000.setInd_ativ(empresa.getTipoEmpresa().equals("A") ? "0" : "1");
		bloco0.setRegistro0000(registro0000);
	}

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
		registro0005.setEmail(empresa.getEmail().replace(".", "\\\\"));
		bloco0.setRegistro0005(registro0005);
	}

}
