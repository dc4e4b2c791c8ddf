/*
 * Builds an in-memory tree of contribution records for the selected period from the company's
 * notes, and geraArquivoTxt later passes a file path to the root's gerar method. carregaBlocos
 * drives each run: it resets the per-run lists, fills block 0, then blocks A, C and D, hands this
 * bean to BlocoMService, and completes the 0140 record last. The getRegistro helpers are
 * lookup-or-create caches: the first time a participant, product, unit, text or account is seen
 * they append a record to a private list and to the tree, and later calls return the same code.
 * Most data problems become messages in getErros rather than exceptions, so one run can report
 * many issues. The note lists, company, dates, directory and the shared itensMovimentados list
 * come from GeradorSPED.
 */
package com.rallato.view;

import com.rallato.contribuicoes.bloco0.Registro0100;
import com.rallato.contribuicoes.bloco0.Registro0110;
import com.rallato.contribuicoes.bloco0.Registro0140;
import com.rallato.contribuicoes.bloco0.Registro0150;
import com.rallato.contribuicoes.bloco0.Registro0190;
import com.rallato.contribuicoes.bloco0.Registro0200;
import com.rallato.contribuicoes.bloco0.Registro0400;
import com.rallato.contribuicoes.bloco0.Registro0450;
import com.rallato.contribuicoes.bloco0.Registro0500;
import com.rallato.contribuicoes.blocoC.RegistroC010;
import com.rallato.contribuicoes.blocoC.RegistroC100;
import com.rallato.contribuicoes.blocoC.RegistroC110;
import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoC.RegistroC175;
import com.rallato.contribuicoes.blocoC.RegistroC380;
import com.rallato.contribuicoes.blocoC.RegistroC481;
import com.rallato.contribuicoes.blocoC.RegistroC485;
import com.rallato.contribuicoes.blocoC.RegistroC500;
import com.rallato.contribuicoes.blocoC.RegistroC501;
import com.rallato.contribuicoes.blocoC.RegistroC505;
import com.rallato.contribuicoes.blocoD.RegistroD010;
import com.rallato.contribuicoes.blocoD.RegistroD100;
import com.rallato.contribuicoes.blocoD.RegistroD500;
import com.rallato.contribuicoes.blocoD.RegistroD501;
import com.rallato.contribuicoes.blocoD.RegistroD505;
import com.rallato.contribuicoes.util.Registro;
import com.rallato.contribuicoes.util.RegistroRoot;
import com.rallato.contribuicoes.util.blocoA.RegistroA010;
import com.rallato.contribuicoes.util.blocoA.RegistroA100;
import com.rallato.contribuicoes.util.blocoA.RegistroA110;
import com.rallato.contribuicoes.util.blocoA.RegistroA170;
import com.rallato.controller.EmpresaEJB;
import com.rallato.dto.CfopValidation;
import com.rallato.dto.Configuracao;
import com.rallato.dto.NaturezaReceita;
import com.rallato.model.Cfop;
import com.rallato.model.Cliente;
import com.rallato.model.Fornecedor;
import com.rallato.model.NotaEntrada;
import com.rallato.model.NotaEntradaItem;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotaSaidaItem;
import com.rallato.model.NotaServico;
import com.rallato.model.NotaServicoItem;
import com.rallato.model.PlanoContas;
import com.rallato.model.Produto;
import com.rallato.model.Tributopiscofins;
import com.rallato.services.blocom.BlocoMService;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.ENUM_LAYOUT;
import com.rallato.util.ItemMovimentadoPojo;
import com.rallato.util.OUtil;
import com.rallato.util.ValidadorCPFeCNPJ;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

/**
 * View-scoped JSF bean, so its record lists and caches live as long as the user's view; that is
 * why carregaBlocos recreates them at the start of every generation instead of relying on the
 * constructor.
 */
@ViewScoped
@ManagedBean(name = "spedContribuicoesMB")
public class SpedContribuicoesMB extends GeradorSPED {

    /**
     * Root of the record tree; it is recreated by iniciaRegistros and only written out by
     * geraArquivoTxt, so geraArquivoTxt needs carregaBlocos to have run first on this instance.
     */
    public RegistroRoot sped;

    //Bloco 0
    private Registro0140 registro0140;
    /**
     * Lookup caches: each getRegistro helper scans its list for an existing code before creating a
     * record, so one participant, unit, product, text or account appears once per file however
     * many notes use it.
     */
    private List<Registro0150> registros0150;
    private List<Registro0190> registros0190;
    private List<Registro0200> registros0200;
    private List<Registro0400> registros0400;
    private List<Registro0450> registros0450;
    private List<Registro0500> registros0500;
    //Registros bloco C
    private List<RegistroC481> registrosC481;
    private List<RegistroC485> registrosC485;
    /**
     * Holds the same C170 objects as registroC170Saida; both receive every item of exit notes that
     * are not model 65.
     */
    public List<RegistroC170> itensNotaSaida;
    /**
     * Public exit lists filled during block C; the records in them are the same objects attached
     * to the tree, so anything changed through these lists also changes what gets written.
     */
    public List<RegistroC100> registroC100Saida = new ArrayList<>();
    public List<RegistroC170> registroC170Saida = new ArrayList<>();
    public List<RegistroC175> registroC175Saida = new ArrayList<>();
    /**
     * Reset at the start of geraRegistroC100 rather than in iniciaRegistros, then filled with the
     * C170 of every entry item.
     */
    public List<RegistroC170> registroC170Entrada = new ArrayList<>();

    /**
     * Used only by geraRegistro0000, to load the company when none is set.
     */
    @EJB
    EmpresaEJB empresaEJB;

    /**
     * Created in init; tipoEmpresa and lucroPresumido choose COD_INC_TRIB, the 01/02 nature codes
     * on exit movements and the default rates for CST 05 groups.
     */
    public Configuracao config = null;

    /**
     * Running sums over entry items, added in adicionaRegistroC170 for NotaEntrada from the raw
     * BigDecimal bases and values.
     */
    BigDecimal totalVpis = BigDecimal.ZERO;
    BigDecimal totalVcofins = BigDecimal.ZERO;
    BigDecimal totalBCpis = BigDecimal.ZERO;
    BigDecimal totalBCcofins = BigDecimal.ZERO;

    /**
     * Runs once after injection, so config exists before any generation; the printed text is
     * diagnostic output only.
     */
    @PostConstruct
    public void init() {
        config = new Configuracao();
        System.out.println(config.toString());
    }

    /**
     * Gives each run a fresh root and fresh caches; without it, participant codes and 0450
     * numbering left from an earlier generation on the same view would be reused in the next file,
     * because the lookup helpers return whatever their lists already hold.
     */
    private void iniciaRegistros() {

        //Bloco 0
        this.sped = new RegistroRoot();
        this.registro0140 = new Registro0140();
        this.registros0150 = new ArrayList<>();
        this.registros0190 = new ArrayList<>();
        this.registros0200 = new ArrayList<>();
        this.registros0400 = new ArrayList<>();
        this.registros0450 = new ArrayList<>();
        this.registros0500 = new ArrayList<>();
        //Registros C481 e C485
        this.registrosC481 = new ArrayList<>();
        this.registrosC485 = new ArrayList<>();

        this.itensNotaSaida = new ArrayList<>();
        this.registroC175Saida = new ArrayList<>();
        this.registroC100Saida = new ArrayList<>();
        this.registroC170Saida = new ArrayList<>();

    }

    @Override
    protected void carregaBlocos() throws Exception {

        // Must come first: every later step writes into sped, registro0140 and the caches created
        // here.
        iniciaRegistros();
        // Block 0 precedes the others because geraRegistro0000 loads empresa when it is missing,
        // and every later block reads empresa.
        geraBloco0();

        geraBlocoA();
        // Block C also fills the public exit lists and adds entries to itensMovimentados before
        // BlocoMService receives this bean.
        geraBlocoC();
        geraBlocoD();
        // BlocoMService is given this bean only after blocks A, C and D are complete, so the
        // public lists, config and movement items it can reach already cover the whole period.
        new BlocoMService(this).geraBlocoM();
        //0140 por ultimo, depois que os filhos foram incluidos pelos demais blocos
        geraRegistro0140();
    }

    @Override
    protected void geraArquivoTxt() throws Exception {

        // The name is SPEDPISCOFINS_ followed by the month passed through formataNumero, the year,
        // an underscore and the trade name with spaces turned into underscores; a trade name Loja
        // Centro ends the name as _Loja_Centro.txt.
        String fileName = "SPEDPISCOFINS_" + OUtil.formataNumero(Double.parseDouble(this.getMesSelecionado() + ""), 2, 0, false) + this.getAnoSelecionado() + "_" + empresa.getNomeFantasia().replace(" ", "_") + ".txt";
        sped.gerar(DIRETORIO_ARQUIVOS_SPED + fileName);
    }

    //geracao de registros Bloco 0
    private void geraBloco0() throws Exception {

        // 0000 must be first: it is where empresa is loaded when absent, and 0100 reads the
        // accountant data from that same empresa.
        geraRegistro0000();
        geraRegistro0001();
        geraRegistro0100();
        geraRegistro0110();
    }

    private void geraRegistro0000() {
        // When no company or no corporate name is set, empresaLogada2 is asked for id 1 so that
        // every later method can dereference empresa.
        if (this.empresa == null || this.empresa.getRazaoSocial() == null) {
            empresa = empresaEJB.empresaLogada2(1);
        }
        sped.getRegistro0000().setCOD_VER(this.LAYOUT_VERSION.getLayout());
        // A rectifying file gets type 1, an original one type 0.
        sped.getRegistro0000().setTIPO_ESCRIT(this.isRetificado() ? "1" : "0");
        sped.getRegistro0000().setNUM_REC_ANTERIOR(this.isRetificado() ? "1" : "");
        sped.getRegistro0000().setIND_SIT_ESP("");
        sped.getRegistro0000().setNUM_REC_ANTERIOR("");
        // Period bounds come from dataIni and dataFim, written without slashes.
        sped.getRegistro0000().setDT_INI(OUtil.getDataSemBarras(this.dataIni));
        sped.getRegistro0000().setDT_FIN(OUtil.getDataSemBarras(this.dataFim));
        // Corporate name is uppercased and trimmed; the CNPJ keeps only the characters
        // retiraCaracteresEspeciais leaves.
        sped.getRegistro0000().setNOME(this.empresa.getRazaoSocial().toUpperCase().trim());
        sped.getRegistro0000().setCNPJ(OUtil.retiraCaracteresEspeciais(this.empresa.getCnpj()));
        sped.getRegistro0000().setUF(this.empresa.getIdEstado().getUf());
        sped.getRegistro0000().setCOD_MUN(this.empresa.getIdCidade().getCodigo());
        sped.getRegistro0000().setSUFRAMA("");
        sped.getRegistro0000().setIND_NAT_PJ("00");
        sped.getRegistro0000().setIND_ATIV("2");

    }

    private void geraRegistro0001() {
        // Block 0 is always flagged with movement, since 0100, 0110 and 0140 are added on every
        // run.
        sped.getRegistro0000().getRegistro0001().setIND_MOV("0");
    }

    /**
     * Fills the accountant record from empresa's contador fields; bad CPF, CNPJ or CEP only add
     * messages to getErros, and the record is attached under 0001 in every case.
     */
    private void geraRegistro0100() throws Exception {

        Registro0100 registro0100 = new Registro0100();
        registro0100.setNOME(OUtil.formataTexto(empresa.getNomeContador(), 100));

        String cpf = OUtil.retiraCaracteresEspeciais(empresa.getCpfContador());

        // An invalid CPF adds an error and leaves CPF unset; the record is still built and
        // attached, so generation continues.
        if (!ValidadorCPFeCNPJ.isValidCPF(cpf)) {

            String erro = "Informe um CPF válido nos Dados do Contador.";
            this.getErros().add(erro);

        } else {

            registro0100.setCPF(cpf);
        }

        String cnpj = OUtil.retiraCaracteresEspeciais(empresa.getCnpjContador());

        // A blank CNPJ is accepted and stored as it is; only a non-blank invalid one is reported
        // and left out.
        if (!cnpj.trim().isEmpty() && !ValidadorCPFeCNPJ.isValidCNPJ(cnpj)) {

            String erro = "Informe um CNPJ válido nos Dados do Contador.";
            this.getErros().add(erro);

        } else {

            registro0100.setCNPJ(cnpj);
        }

        // A missing CEP is reported, yet the next line still stores an empty string rather than
        // null.
        if (empresa.getCepContador() == null || empresa.getCepContador().isEmpty()) {
            this.getErros().add("CEP do cadastro de contador está vazio!");
        }

        // The hyphen is removed from the CEP before it is stored.
        registro0100.setCEP(empresa.getCepContador() == null ? "" : empresa.getCepContador().replace("-", ""));
        registro0100.setEND(OUtil.formataTexto(empresa.getLogradouroContador(), 60));
        registro0100.setNUM(empresa.getNumeroContador());
        registro0100.setCOMPL("");
        // District and city of the accountant are dereferenced without checks, so both must be
        // registered for this record to be built.
        registro0100.setBAIRRO(OUtil.formataTexto(empresa.getIdBairroContador().getNome(), 60));
        registro0100.setFONE(OUtil.retiraCaracteresEspeciais(empresa.getTelefoneContador()));
        registro0100.setEMAIL(empresa.getEmailContador().replace(".", "\\\\"));
        registro0100.setCOD_MUN(empresa.getIdCidadeContador().getCodigo());
        // 0100 and 0110 are attached first; accounts from getRegistro0500 follow as blocks A, C
        // and D meet them, and 0140 is appended at the end of carregaBlocos.
        sped.getRegistro0000().getRegistro0001().addRegistroFilho(registro0100);
    }

    private void geraRegistro0110() {

        Registro0110 registro0110 = new Registro0110();
        // COD_INC_TRIB is 1 when tipoEmpresa equals NC ignoring case (nc also matches) and 2 for
        // any other value.
        registro0110.setCOD_INC_TRIB(this.config.getTipoEmpresa().equalsIgnoreCase("NC") ? "1" : "2");
        registro0110.setIND_APRO_CRED("1");
        registro0110.setCOD_TIPO_CONT("1");
        registro0110.setIND_REG_CUM("");
        sped.getRegistro0000().getRegistro0001().addRegistroFilho(registro0110);
    }

    /**
     * Runs last so every 0150, 0190, 0200 and 0450 added by the other blocks is already among its
     * children before it is sorted and attached under 0001.
     */
    private void geraRegistro0140() {

        // COD_EST comes from the company id through formataNumero with two digits.
        registro0140.setCOD_EST(OUtil.formataNumero(empresa.getIdEmpresa().intValue(), 2, 0, false));
        registro0140.setNOME(OUtil.formataTexto(empresa.getRazaoSocial(), 100));
        registro0140.setCNPJ(OUtil.retiraCaracteresEspeciais(empresa.getCnpj()));
        registro0140.setUF(empresa.getIdEstado().getUf());
        registro0140.setIE(OUtil.retiraCaracteresEspeciais(empresa.getIe()));
        registro0140.setCOD_MUN(empresa.getIdCidade().getCodigo());
        registro0140.setIM(OUtil.retiraCaracteresEspeciais(empresa.getIm()));
        registro0140.setSUFRAMA("");

        // Children arrive in processing order with record types mixed; sorting by the REG text
        // groups them, for example 0450, 0150, 0200, 0190 become 0150, 0190, 0200, 0450, and the
        // stable stream sort keeps first-seen order within each type.
        List<Registro> registros = registro0140.getRegistrosFilhos().stream().sorted((Registro c1, Registro c2) -> {
            return c1.getREG().compareTo(c2.getREG());
        }).collect(Collectors.toList());
        // The same child list is cleared and refilled, because only its getter is available to
        // hold the sorted order.
        registro0140.getRegistrosFilhos().clear();
        registro0140.getRegistrosFilhos().addAll(registros);
        sped.getRegistro0000().getRegistro0001().addRegistroFilho(registro0140);
    }

    private void geraBlocoC() throws Exception {

        geraRegistroC001();

    }

    private void geraRegistroC001() throws Exception {
        int count = 0;
        // Only exit notes, NFC-e, series D and entry notes are counted here.
        count = nfces.size() + notasSerieD.size() + notasSaida.size() + notasEntrada.size();
        // Movement 0 when any of the four lists has notes, otherwise 1; energy notes are not
        // counted, and since C500 is built inside C010 they are written only when this count is
        // positive.
        if (count > 0) {

            sped.getRegistro0000().getRegistroC001().setIND_MOV("0");

            System.out.println("INICIO DO BLOCO C");
            geraRegistroC010();

        } else {

            sped.getRegistro0000().getRegistroC001().setIND_MOV("1");

        }

    }

    private void geraBlocoD() throws Exception {
        geraRegistroD001();
    }

    private void geraRegistroD001() throws Exception {

        // Movement 1 when both transport and communication lists are empty; otherwise a single
        // D010 with its D100 and D500 children is built.
        if (notasTransporte.isEmpty() && notasComunicacao.isEmpty()) {

            sped.getRegistro0000().getRegistroD001().setIND_MOV("1");

        } else {

            sped.getRegistro0000().getRegistroD001().setIND_MOV("0");

            geraRegistroD010();

        }
    }

    private void geraRegistroD010() throws Exception {

        // One D010 per run for the company's own CNPJ; children are added before the D010 is
        // attached under D001.
        RegistroD010 registroD010 = new RegistroD010();

        registroD010.setCNPJ(OUtil.retiraCaracteresEspeciais(empresa.getCnpj()));

        geraRegistroD100(registroD010);

        geraRegistroD500(registroD010);

        sped.getRegistro0000().getRegistroD001().addRegistroFilho(registroD010);

    }

    private void geraRegistroC010() throws Exception {
        // One C010 per run for the company's own CNPJ, holding the C100, C380 and C500 children.
        RegistroC010 registroC010 = new RegistroC010();

        registroC010.setCNPJ(OUtil.retiraCaracteresEspeciais(empresa.getCnpj()));
        registroC010.setIND_ESCRI("2");

        //Outros registros
        geraRegistroC100(registroC010);
        // Order matters: geraRegistroC100 rewrites each series D note's situacao, and
        // geraRegistroC380 reads that code to fill VL_DOC_CANC.
        geraRegistroC380(registroC010);
        geraRegistroC500(registroC010);

        sped.getRegistro0000().getRegistroC001().addRegistroFilho(registroC010);
        System.out.println("FIM DO BLOCO C");

    }

    private void geraRegistroC100(RegistroC010 registroC010) throws Exception {

        // Reset here once per run because the entry overload of adicionaRegistroC170 appends to
        // it.
        registroC170Entrada = new ArrayList<>();

        // Entry notes are added without a situation check; their COD_SIT is copied from the note's
        // status.
        for (NotaEntrada ne : notasEntrada) {
            registroC010.addRegistroFilho(adicionaRegistroC100(ne));
        }

        for (NotaSaida ns : notasSaida) {

            // Each exit note gets a two-character code: 02 with a cancellation date or a cancelled
            // situation text, 08 when its CFOP ends in 929, otherwise 00. An uncancelled note with
            // CFOP 5929 becomes 08; one with CFOP 5101 or no CFOP stays 00.
            String situacao = "00"; //Regular

            if (ns.getDtCancelamento() != null
                    || ns.getSituacao().equalsIgnoreCase("Nota Fiscal Cancelada")) {
                situacao = "02"; //Cancelada
            } else if (ns.getIdCfop() == null || !ns.getIdCfop().getCfop().endsWith("929")) {
                situacao = "00"; //Regular
            } else if (ns.getIdCfop().getCfop().endsWith("929")) {
                situacao = "08";
            }

            // The code replaces the note's own situacao, so adicionaRegistroC100 (COD_SIT) and
            // geraRegistroC380 (cancelled value) see this value, not the original text.
            ns.setSituacao(situacao);

            //Nota Cancelada
            if (!situacao.equals("02") && !situacao.equals("03")
                    && !situacao.equals("04") && !situacao.equals("05")) {
                // Notes classified 02 produce no C100, so cancelled documents are absent from this
                // part of block C; notes with 00 or 08 are included.
                registroC010.addRegistroFilho(adicionaRegistroC100(ns));
            }
        }

        // NFC-e notes use the same classification; adicionaRegistroC100 then leaves COD_PART empty
        // and builds C175 groups when their model is 65.
        for (NotaSaida ns : nfces) {

            String situacao = "00"; //Regular

            if (ns.getDtCancelamento() != null
                    || ns.getSituacao().equalsIgnoreCase("Nota Fiscal Cancelada")) {
                situacao = "02"; //Cancelada
            } else if (ns.getIdCfop() == null || !ns.getIdCfop().getCfop().endsWith("929")) {
                situacao = "00"; //Regular
            } else if (ns.getIdCfop().getCfop().endsWith("929")) {
                situacao = "08";
            }

            ns.setSituacao(situacao);

            //Nota Cancelada
            if (!situacao.equals("02") && !situacao.equals("03")
                    && !situacao.equals("04") && !situacao.equals("05")) {
                registroC010.addRegistroFilho(adicionaRegistroC100(ns));
            }
        }

        // Series D notes get a C100 here and also a C380 summary in geraRegistroC380.
        for (NotaSaida ns : notasSerieD) {

            String situacao = "00"; //Regular

            if (ns.getDtCancelamento() != null
                    || ns.getSituacao().equalsIgnoreCase("Nota Fiscal Cancelada")) {
                situacao = "02"; //Cancelada
            } else if (ns.getIdCfop() == null || !ns.getIdCfop().getCfop().endsWith("929")) {
                situacao = "00"; //Regular
            } else if (ns.getIdCfop().getCfop().endsWith("929")) {
                situacao = "08";
            }

            ns.setSituacao(situacao);

            //Nota Cancelada
            if (!situacao.equals("02") && !situacao.equals("03")
                    && !situacao.equals("04") && !situacao.equals("05")) {
                registroC010.addRegistroFilho(adicionaRegistroC100(ns));
            }

        }

    }

    /**
     * Builds the C100 for an entry note from its stored totals and attaches one C170 per item
     * before returning it to geraRegistroC100.
     */
    private RegistroC100 adicionaRegistroC100(NotaEntrada ne) throws Exception {

        RegistroC100 registroC100 = new RegistroC100();

        registroC100.setIND_OPER("0"); //Entrada
        registroC100.setIND_EMIT("1"); //Emissao por Terceiros
        registroC100.setCOD_PART(getRegistro0150(ne.getIdFornecedor()));
        registroC100.setCOD_MOD(ne.getModelo());
        // COD_SIT is copied from the note's status without the classification used for exit notes.
        registroC100.setCOD_SIT(ne.getStatus());
        registroC100.setSER(ne.getSerie());
        registroC100.setNUM_DOC(ne.getNumero().trim());
        // IND_PGTO is 1 when the note has no payable entries and 0 when it has any.
        registroC100.setIND_PGTO(ne.getContasPagarList().isEmpty() ? "1" : "0");
        registroC100.setIND_FRT(ne.getFreteConta());
        registroC100.setCHV_NFE(OUtil.retiraCaracteresEspeciais(ne.getChaveAcesso()));
        registroC100.setDT_DOC(OUtil.getDataSemBarras(ne.getDtEmissao()));
        registroC100.setDT_E_S(OUtil.getDataSemBarras(ne.getDtEntrada()));
        // Money fields go through getValorByBigDecimal with two decimals; abatement and ST values
        // are fixed at zero.
        registroC100.setVL_FRT(OUtil.getValorByBigDecimal(ne.getValorFrete(), 2));
        registroC100.setVL_SEG(OUtil.getValorByBigDecimal(ne.getValorSeguro(), 2));
        registroC100.setVL_ABAT_NT(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        registroC100.setVL_DESC(OUtil.getValorByBigDecimal(ne.getDesconto(), 2));
        registroC100.setVL_OUT_DA(OUtil.getValorByBigDecimal(ne.getOutrasDespesas(), 2));
        registroC100.setVL_IPI(OUtil.getValorByBigDecimal(ne.getValorTotalIpi(), 2));
        registroC100.setVL_BC_ICMS(OUtil.getValorByBigDecimal(ne.getBaseCalculoIcms(), 2));
        registroC100.setVL_ICMS(OUtil.getValorByBigDecimal(ne.getValorIcms(), 2));
        registroC100.setVL_BC_ICMS_ST(OUtil.getValorByBigDecimal(ne.getBaseCalculoIcmsSt(), 2));
        registroC100.setVL_ICMS_ST(OUtil.getValorByBigDecimal(ne.getValorIcmsSt(), 2));
        registroC100.setVL_PIS(OUtil.getValorByBigDecimal(ne.getValorPis(), 2));
        registroC100.setVL_COFINS(OUtil.getValorByBigDecimal(ne.getValorCofins(), 2));
        registroC100.setVL_PIS_ST(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        registroC100.setVL_COFINS_ST(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        registroC100.setVL_MERC(OUtil.getValorByBigDecimal(ne.getValorTotalProdutos(), 2));
        registroC100.setVL_DOC(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));

        // Items are read and attached before the C100 is returned, so the caller attaches a
        // complete subtree.
        adicionaRegistroC170(registroC100, ne);

        return registroC100;
    }

    /**
     * Builds the C100 for an exit note, using the situacao set by geraRegistroC100, and attaches
     * C110, then either C170 items or C175 groups for model 65.
     */
    private RegistroC100 adicionaRegistroC100(NotaSaida ns) throws Exception {

        // When outras despesas is null or zero it is rebuilt from the items' acrescimo, changing
        // the note; VL_MERC below adds this sum. Items with acrescimo 2.50 and 1.50 give 4.00.
        if (ns.getOutrasDespesas() == null || ns.getOutrasDespesas().doubleValue() == 0) {
            ns.setOutrasDespesas(ns.getNotaSaidaItemList().stream().map(m -> m.getAcrescimo()).reduce(BigDecimal.ZERO, BigDecimal::add));
        }

        RegistroC100 registroC100 = new RegistroC100();

        // IND_OPER is 0 when the note's CFOP type is E, and 1 when the type is anything else or
        // the CFOP is missing.
        String tipoCFOP = ns.getIdCfop() != null && ns.getIdCfop().getTipo().equalsIgnoreCase("E") ? "0" : "1";

        registroC100.setIND_EMIT("0"); //Emissao propria
        registroC100.setCOD_SIT(ns.getSituacao());
        registroC100.setIND_OPER(tipoCFOP);
        // Model is left-padded with zeros to two characters.
        registroC100.setCOD_MOD(OUtil.completaComZerosEsquerda(ns.getModelo(), 2));
        registroC100.setSER(ns.getSerie());
        registroC100.setNUM_DOC(ns.getNumero().trim());
        registroC100.setCHV_NFE(OUtil.retiraCaracteresEspeciais(ns.getChaveAcesso()));
        // Model 65 notes carry no participant, so no 0150 is created for their client.
        registroC100.setCOD_PART(ns.getModelo().equals("65") ? "" : getRegistro0150(ns.getIdCliente()));
        registroC100.setDT_DOC(OUtil.getDataSemBarras(ns.getDtEmissao()));
        registroC100.setDT_E_S(OUtil.getDataSemBarras(ns.getDtSaida()));
        registroC100.setIND_PGTO("0");

        // A missing freight modality is written as 9.
        registroC100.setIND_FRT(ns.getModalidadeFrete() == null ? "9" : ns.getModalidadeFrete());

        registroC100.setVL_ABAT_NT(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        registroC100.setVL_FRT(OUtil.getValorByBigDecimal(ns.getValorFrete(), 2));
        registroC100.setVL_SEG(OUtil.getValorByBigDecimal(ns.getValorSeguro(), 2));

        registroC100.setVL_OUT_DA(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        registroC100.setVL_IPI(OUtil.getValorByBigDecimal(ns.getValorTotalIpi(), 2));
        // VL_MERC folds the extra charges into the goods value while VL_OUT_DA stays zero:
        // products 100.00 plus 4.00 of acrescimo give 104.00, and adicionaRegistroC175 treats this
        // figure as the total its groups must reach.
        registroC100.setVL_MERC(OUtil.getValorByBigDecimal(ns.getValorTotalProdutos().add(ns.getOutrasDespesas()), 2));
        registroC100.setVL_DOC(OUtil.getValorByBigDecimal(ns.getValorTotalNota(), 2));
        registroC100.setVL_DESC(OUtil.getValorByBigDecimal(ns.getDesconto(), 2));

        registroC100.setVL_BC_ICMS(OUtil.getValorByBigDecimal(ns.getBaseCalculoIcms(), 2));
        registroC100.setVL_ICMS(OUtil.getValorByBigDecimal(ns.getValorIcms(), 2));
        registroC100.setVL_BC_ICMS_ST(OUtil.getValorByBigDecimal(ns.getBaseCalculoIcmsSt(), 2));
        registroC100.setVL_ICMS_ST(OUtil.getValorByBigDecimal(ns.getValorIcmsSt(), 2));

        // PIS and COFINS totals come from the note; ST values start at zero and
        // adicionaRegistroC175 may add CST 05 group values onto them.
        registroC100.setVL_PIS(OUtil.getValorByBigDecimal(ns.getTotalPis(), 2));
        registroC100.setVL_COFINS(OUtil.getValorByBigDecimal(ns.getTotalCofins(), 2));
        registroC100.setVL_PIS_ST(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
        registroC100.setVL_COFINS_ST(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));

        //RegistroC110
        if (ns.getInformacoesComplementares() != null && !ns.getInformacoesComplementares().trim().isEmpty()) {
            adicionaRegistroC110(registroC100, ns);
        }

        //RegistroC170 ou, para NFC-e (modelo 65), RegistroC175
        if (!ns.getModelo().equals("65")) {
            adicionaRegistroC170(registroC100, ns);
        } else {
            adicionaRegistroC175(registroC100, ns);
        }

        // Only exit C100s are listed here; entry C100s are attached to the tree but not to this
        // list.
        registroC100Saida.add(registroC100);

        return registroC100;
    }

    /**
     * Emits one C170 per entry item, fills the running PIS/COFINS sums and adds one
     * ItemMovimentadoPojo per item linked to its C170.
     */
    private void adicionaRegistroC170(RegistroC100 registroC100, NotaEntrada ne) throws Exception {

        Integer sequencia = 1;
        // Items are loaded through notaEntradaEJB rather than read from the note; NUM_ITEM counts
        // from 1 in the order returned.
        List<NotaEntradaItem> itens = notaEntradaEJB.listaItens(ne.getIdNotaEntrada());

        for (NotaEntradaItem nei : itens) {

            RegistroC170 registroC170 = new RegistroC170();

            registroC170.setIND_MOV("1"); //Nao
            registroC170.setIND_APUR("0"); //Mensal
            registroC170.setNUM_ITEM(sequencia.toString());
            // COD_ITEM and UNID register 0200 and 0190 records as a side effect.
            registroC170.setCOD_ITEM(getRegistro0200(nei.getIdProduto()));
            registroC170.setDESCR_COMPL(nei.getIdProduto().getDescricao().trim()); //campo opcional (mensagem)
            registroC170.setQTD(OUtil.getValorByBigDecimal(nei.getQuantidade(), 5));
            registroC170.setUNID(getRegistro0190(nei.getIdUnidade().getNome()));

            Cfop cfop = nei.getIdCfop();
            registroC170.setCFOP(cfop.getCfop());

            // The account comes from the item's CFOP; without one COD_CTA stays unset and no error
            // is recorded.
            PlanoContas conta = cfop.getIdPlanoContas();
            if (conta != null) {
                registroC170.setCOD_CTA(getRegistro0500(conta));
            }

            registroC170.setVL_DESC(OUtil.getValorByBigDecimal(nei.getDesconto(), 2));
            // CST_IPI is 49 when the parameter says IPI is shown in its own field, and empty
            // otherwise.
            registroC170.setCST_IPI(parametro.getDestacaIpiCampoProprio() ? "49" : "");
            registroC170.setALIQ_IPI(OUtil.getValorByBigDecimal(nei.getAliquotaIpi(), 2));
            registroC170.setVL_BC_IPI(OUtil.getValorByBigDecimal(nei.getBaseCalculoIpi(), 2));
            registroC170.setVL_IPI(OUtil.getValorByBigDecimal(nei.getValorIpi(), 2));
            registroC170.setCST_ICMS(nei.getIdCst().getCst());
            registroC170.setVL_BC_ICMS(OUtil.getValorByBigDecimal(nei.getBaseCalculoIcms(), 2));
            registroC170.setALIQ_ICMS(OUtil.getValorByBigDecimal(nei.getAliquotaIcms(), 2));
            registroC170.setVL_ICMS(OUtil.getValorByBigDecimal(nei.getValorIcms(), 2));
            registroC170.setVL_BC_ICMS_ST(OUtil.getValorByBigDecimal(nei.getBaseCalculoIcmsSt(), 2));
            registroC170.setALIQ_ST(OUtil.getValorByBigDecimal(nei.getAliquotaIcmsSt(), 2));
            registroC170.setVL_ICMS_ST(OUtil.getValorByBigDecimal(nei.getValorIcmsSt(), 2));

            // A null, empty or literal null CST becomes an empty string.
            String cstPis = nei.getCstPis() == null || nei.getCstPis().isEmpty() || nei.getCstPis().equalsIgnoreCase("null") ? "" : nei.getCstPis();
            String cstCofins = nei.getCstCofins() == null || nei.getCstCofins().isEmpty() || nei.getCstCofins().equalsIgnoreCase("null") ? "" : nei.getCstCofins();

            //CFOP sem natureza de credito
            if (CfopValidation.validarCfop(cfop) == "") {
                cstPis = "99";
                cstCofins = "99";
            }
            // CSTs are set after the CFOP check, so a 99 override wins over the item's stored
            // values.
            registroC170.setCST_PIS(cstPis);
            registroC170.setCST_COFINS(cstCofins);

            registroC170.setVL_BC_PIS(OUtil.getValorByBigDecimal(nei.getBaseCalculoPis(), 2));
            // Raw BigDecimal bases and values are summed, so every item needs non-null PIS and
            // COFINS bases and values here.
            totalBCpis = totalBCpis.add(nei.getBaseCalculoPis());
            registroC170.setALIQ_PIS_PERC(OUtil.getValorByBigDecimal(nei.getAliqPis(), 2));
            registroC170.setVL_PIS(OUtil.getValorByBigDecimal(nei.getValorPis(), 2));
            totalVpis = totalVpis.add(nei.getValorPis());

            registroC170.setVL_BC_COFINS(OUtil.getValorByBigDecimal(nei.getBaseCalculoCofins(), 2));
            totalBCcofins = totalBCcofins.add(nei.getBaseCalculoCofins());
            registroC170.setALIQ_COFINS_PERC(OUtil.getValorByBigDecimal(nei.getAliqCofins(), 2));
            registroC170.setVL_COFINS(OUtil.getValorByBigDecimal(nei.getValorCofins(), 2));
            totalVcofins = totalVcofins.add(nei.getValorCofins());

            registroC170.setVL_ITEM(OUtil.getValorByBigDecimal(nei.getValorTotal(), 2));

            // natBC becomes the movement's nature code; when it is empty the boolean argument of
            // the movement is false, otherwise true.
            String natBC = CfopValidation.validarCfop(cfop);
            itensMovimentados.add(new ItemMovimentadoPojo(nei.getIdProduto(), nei.getCstPis(), nei.getValorTotal(),
                    nei.getBaseCalculoPis(), nei.getAliqPis(), nei.getAliqCofins(), nei.getValorPis(), nei.getValorCofins(),
                    "E", natBC, nei.getIdNotaEntradaItem().toString(), natBC.equals("") ? false : true, nei.getIdCfop().getCfop(), registroC170, null));
            // The same C170 goes to registroC170Entrada, the movement record and the C100.
            registroC170Entrada.add(registroC170);

            registroC100.addRegistroFilho(registroC170);

            sequencia++;
        }
    }

    /**
     * Emits one C170 per item of an exit note from the note's own item list, adding a movement for
     * items with a positive total.
     */
    private void adicionaRegistroC170(RegistroC100 registroC100, NotaSaida ns) throws Exception {

        Integer sequencia = 1;

        for (NotaSaidaItem nsi : ns.getNotaSaidaItemList()) {

            RegistroC170 registroC170 = new RegistroC170();
            registroC170.setIND_MOV("1"); //Nao
            registroC170.setIND_APUR("0"); //Mensal
            registroC170.setNUM_ITEM(sequencia.toString());
            registroC170.setCOD_ITEM(getRegistro0200(nsi.getIdProduto()));
            registroC170.setDESCR_COMPL(nsi.getIdProduto().getDescricao().trim()); //campo opcional (mensagem)
            registroC170.setQTD(OUtil.getValorByBigDecimal(nsi.getQuantidade(), 5));
            registroC170.setUNID(getRegistro0190(nsi.getIdUnidade().getNome()));

            registroC170.setVL_DESC(OUtil.getValorByBigDecimal(nsi.getDesconto(), 2));
            // VL_ITEM excludes ICMS ST: an item of 110.00 carrying 10.00 of ST is reported as
            // 100.00.
            registroC170.setVL_ITEM(OUtil.getValorByBigDecimal(nsi.getValorTotal().subtract(nsi.getValorIcmsST()), 2));

            registroC170.setCFOP(nsi.getIdCfop().getCfop());
            PlanoContas conta = nsi.getIdCfop().getIdPlanoContas();
            if (conta != null) {
                registroC170.setCOD_CTA(getRegistro0500(conta));
            }

            // A missing CST throws inside the try; the message names the product, note number and
            // series, and the C170 is kept without CST_ICMS.
            try {
                registroC170.setCST_ICMS(nsi.getIdCst().getCst());
            } catch (Exception e) {
                System.out.println("erro" + e);
                this.getErros().add("O item (" + nsi.getIdProduto().getReferencia() + ") " + nsi.getIdProduto().getDescricao() + " da NF " + ns.getNumero() + "/" + ns.getSerie() + " está com o CST vazio!");
            }
            registroC170.setVL_BC_ICMS(OUtil.getValorByBigDecimal(nsi.getBaseCalculoIcms(), 2));
            registroC170.setALIQ_ICMS(OUtil.getValorByBigDecimal(nsi.getAliquotaIcms(), 2));
            registroC170.setVL_ICMS(OUtil.getValorByBigDecimal(nsi.getValorIcms(), 2));
            registroC170.setVL_BC_ICMS_ST(OUtil.getValorByBigDecimal(nsi.getBaseCalculoIcmsSt(), 2));
            registroC170.setALIQ_ST(OUtil.getValorByBigDecimal(nsi.getAliquotaIcmsSt(), 2));
            registroC170.setVL_ICMS_ST(OUtil.getValorByBigDecimal(nsi.getValorIcmsST(), 2));

            // CST_IPI is 99 for every exit item.
            registroC170.setCST_IPI("99");
            registroC170.setALIQ_IPI(OUtil.getValorByBigDecimal(nsi.getAliquotaIpi(), 2));
            registroC170.setVL_IPI(OUtil.getValorByBigDecimal(nsi.getValorIpi(), 2));

            registroC170.setCST_PIS(nsi.getCstPis());
            registroC170.setVL_BC_PIS(OUtil.getValorByBigDecimal(nsi.getBaseCalculoPis(), 2));
            registroC170.setALIQ_PIS_PERC(OUtil.getValorByBigDecimal(nsi.getAliquotaPis(), 2));
            registroC170.setVL_PIS(OUtil.getValorByBigDecimal(nsi.getValorPis(), 2));

            registroC170.setCST_COFINS(nsi.getCstCofins());
            registroC170.setVL_BC_COFINS(OUtil.getValorByBigDecimal(nsi.getBaseCalculoCofins(), 2));
            registroC170.setALIQ_COFINS_PERC(OUtil.getValorByBigDecimal(nsi.getAliquotaCofins(), 2));
            registroC170.setVL_COFINS(OUtil.getValorByBigDecimal(nsi.getValorCofins(), 2));

            // Only items with a positive total feed the movement list, valued at total plus
            // discount: 95.00 after a 5.00 discount is recorded as 100.00. The nature code is 02
            // when config says lucroPresumido and 01 otherwise.
            if (nsi.getValorTotal().doubleValue() > 0.00) {

                itensMovimentados.add(new ItemMovimentadoPojo(nsi.getIdProduto(), nsi.getCstPis(), nsi.getValorTotal().add(nsi.getDesconto()),
                        nsi.getBaseCalculoPis(), nsi.getAliquotaPis(), nsi.getAliquotaCofins(), nsi.getValorPis(), nsi.getValorCofins(),
                        "S", this.config.getLucroPresumido() ? "02" : "01", nsi.getIdNotaSaidaItem().toString(), true,
                        nsi.getIdCfop().getCfop(), registroC170, null));
            }
            // The same C170 object is added to both exit lists and to its C100.
            itensNotaSaida.add(registroC170);

            registroC170Saida.add(registroC170);

            registroC100.addRegistroFilho(registroC170);

            sequencia++;
        }
    }

    private void geraRegistroC380(RegistroC010 registroC010) {

        // One C380 per series D note: start and end numbers and dates are the note's own, so each
        // summary covers one document.
        for (NotaSaida ns : notasSerieD) {

            RegistroC380 registroC380 = new RegistroC380();

            registroC380.setCOD_MOD(OUtil.completaComZerosEsquerda(ns.getModelo(), 2));
            registroC380.setNUM_DOC_INI(ns.getNumero());
            registroC380.setNUM_DOC_FIN(ns.getNumero());
            registroC380.setDT_DOC_INI(OUtil.getDataSemBarras(ns.getDtEmissao()));
            registroC380.setDT_DOC_FIN(OUtil.getDataSemBarras(ns.getDtEmissao()));
            // VL_DOC uses BigDecimal.toString, so it carries the note's stored scale instead of a
            // fixed two decimals.
            registroC380.setVL_DOC(ns.getValorTotalNota().toString());
            // Reads the situacao written by geraRegistroC100, so it must run after it; a 02 note
            // reports its full value as cancelled, any other reports zero.
            registroC380.setVL_DOC_CANC(OUtil.getValorByBigDecimal(ns.getSituacao().equals("02") ? ns.getValorTotalNota() : BigDecimal.ZERO, 2));

            adicionaRegistroC381(registroC380, ns);
            adicionaRegistroC385(registroC380, ns);

            registroC010.addRegistroFilho(registroC380);

        }
    }

    private void adicionaRegistroC381(RegistroC380 registroC380, NotaSaida ns) {
    }

    private void adicionaRegistroC385(RegistroC380 registroC380, NotaSaida ns) {
    }

    /**
     * Groups an NFC-e's items into C175 records, pushes rounding leftovers onto the last group and
     * adds one movement per group. A note whose item count from notaSaidaEJB.contasItens is zero
     * is reported and gets no C175 children, though the caller still attaches its C100.
     */
    private void adicionaRegistroC175(RegistroC100 registroC100, NotaSaida ns) throws Exception {

        // Verifica se a nota tem Nota_saida_Item
        if (notaSaidaEJB.contasItens(ns) == 0) {

            String erro = "A NFC-e de número " + ns.getNumero() + " série "
                    + ns.getSerie() + " (#" + ns.getIdNotaSaida() + ") não possui registros"
                    + " de nota_saida_item! Verificar e fazer a correção para gerar o arquivo!";
            this.getErros().add(erro);

            return;
        }

        // Missing CSTs, CFOP and rates are copied from the product's PIS/COFINS and ICMS tax
        // setup, changing the items, so the grouping key below compares configured values instead
        // of nulls.
        ns.getNotaSaidaItemList().stream().forEach(nsi -> {
            if (nsi.getCstCofins() == null) {
                nsi.setCstCofins(nsi.getIdProduto().getIdTributoPisCofins().getCstCofinsSaida());
            }
            if (nsi.getCstPis() == null) {
                nsi.setCstPis(nsi.getIdProduto().getIdTributoPisCofins().getCstPisSaida());
            }
            if (nsi.getIdCfop() == null) {
                nsi.setIdCfop(nsi.getIdProduto().getIdTributo().getIdCfopSaidaDentroUf());
            }
            if (nsi.getAliquotaPis() == null) {
                nsi.setAliquotaPis(nsi.getIdProduto().getIdTributoPisCofins().getAliquotaPistSaida());
            }
            if (nsi.getAliquotaCofins() == null) {
                nsi.setAliquotaCofins(nsi.getIdProduto().getIdTributoPisCofins().getAliquotaCofinsSaida());
            }
        });

        // Agrupa por CST PIS/COFINS, CFOP e aliquotas
        Collection<List<NotaSaidaItem>> itensAgrupados = ns.getNotaSaidaItemList().stream()
                .filter(p -> p.getCstCofins() != null || p.getCstCofins() != null || p.getIdCfop() == null || p.getAliquotaPis() == null || p.getAliquotaCofins() == null)
                .collect(Collectors.groupingBy(i -> Arrays.asList(i.getCstPis(), i.getCstCofins(), i.getIdCfop(), i.getAliquotaPis(), i.getAliquotaCofins())))
                .values();

        // Items are grouped by a five-element List key, and List equality makes items with equal
        // CST PIS, CST COFINS, CFOP and both rates share one C175; three items alike except for
        // two distinct PIS rates give two groups.
        BigDecimal totalItens = ns.getNotaSaidaItemList().stream().map(m -> m.getValorTotal()).reduce(BigDecimal.ZERO, BigDecimal::add);
        // totalCabecalho parses the C100's formatted VL_MERC, so that field must already hold a
        // plain decimal string.
        BigDecimal totalCabecalho = new BigDecimal(registroC100.getVL_MERC());
        totalCabecalho.subtract(totalItens);
        // counter and start let the loop recognise the last group in iteration order, where the
        // difference to the header is absorbed.
        int counter = itensAgrupados.size();
        int start = 0;
        // Running sum of the pre-discount group values, compared with the header at the last
        // group.
        BigDecimal totalOp = BigDecimal.ZERO;

        for (List<NotaSaidaItem> grupo : itensAgrupados) {
            Boolean isST = false;
            RegistroC175 registroC175 = new RegistroC175();
            // CFOP, account, CSTs and rates come from the group's first item, since every item in
            // a group shares these key values.
            String cfop = grupo.get(0).getIdCfop().getCfop();
            registroC175.setINFO_COMPL("");
            registroC175.setCFOP(cfop);
            PlanoContas plano = grupo.get(0).getIdCfop().getIdPlanoContas();
            // getRegistro0500 is called without a null check here, so the CFOP of every NFC-e
            // group needs an account.
            registroC175.setCOD_CTA(getRegistro0500(plano));
            BigDecimal totalDesconto = grupo.stream().map(m -> m.getDesconto()).reduce(BigDecimal.ZERO, BigDecimal::add);
            registroC175.setVL_DESC(OUtil.getValorByBigDecimal(totalDesconto, 2));
            BigDecimal totalAcrescimo = grupo.stream().map(m -> m.getAcrescimo()).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal totalOperacao = grupo.stream().map(m -> m.getValorTotal()).reduce(BigDecimal.ZERO, BigDecimal::add);
            start++;
            // VL_OPR is the group's total plus its discounts, the value before discount.
            registroC175.setVL_OPR(OUtil.getValorByBigDecimal(totalOperacao.add(totalDesconto), 2));
            totalOp = totalOp.add(totalOperacao.add(totalDesconto));
            // On the last group, if the running sum differs from VL_MERC, the difference truncated
            // to cents is added to this group: header 104.00, first group 50.00, last group 53.00
            // leave a difference of 1.00, so the last VL_OPR becomes 54.00 and the groups match
            // the header.
            if (start == counter) {
                if (totalCabecalho.doubleValue() != totalOp.doubleValue()) {
                    // No ultimo grupo, ajusta o valor da operacao com a diferenca de arredondamento
                    // em relacao ao total de mercadorias do RegistroC100
                    BigDecimal difOp = totalCabecalho.subtract(totalOp);
                    registroC175.setVL_OPR(OUtil.getValorByBigDecimal(totalOperacao.setScale(2, RoundingMode.DOWN).add(totalDesconto).add(difOp.setScale(2, RoundingMode.DOWN)), 2));
                }
            }

            // QUANT_BC and ALIQ_QUANT are left empty for both taxes; rates and bases are
            // percentage and value based.
            registroC175.setCST_PIS(grupo.get(0).getCstPis());
            registroC175.setQUANT_BC_PIS("");
            registroC175.setALIQ_PIS_QUANT("");
            registroC175.setALIQ_PIS(OUtil.getValorByBigDecimal(grupo.get(0).getAliquotaPis(), 2));
            BigDecimal totalBasePis = grupo.stream().map(m -> m.getBaseCalculoPis()).reduce(BigDecimal.ZERO, BigDecimal::add);
            registroC175.setVL_BC_PIS(OUtil.getValorByBigDecimal(totalBasePis, 2));
            BigDecimal totalPis = grupo.stream().map(m -> m.getValorPis()).reduce(BigDecimal.ZERO, BigDecimal::add);
            // PIS is truncated rather than rounded: 1.6549 becomes 1.65.
            totalPis = totalPis.setScale(2, RoundingMode.DOWN);
            registroC175.setVL_PIS(OUtil.getValorByBigDecimal(totalPis, 2));
            registroC175.setCST_COFINS(grupo.get(0).getCstCofins());
            registroC175.setQUANT_BC_COFINS("");
            registroC175.setALIQ_COFINS_QUANT("");
            registroC175.setALIQ_COFINS(OUtil.getValorByBigDecimal(grupo.get(0).getAliquotaCofins(), 2));
            BigDecimal totalBaseCofins = grupo.stream().map(m -> m.getBaseCalculoCofins()).reduce(BigDecimal.ZERO, BigDecimal::add);
            registroC175.setVL_BC_COFINS(OUtil.getValorByBigDecimal(totalBaseCofins, 2));
            BigDecimal totalCofins = grupo.stream().map(m -> m.getValorCofins()).reduce(BigDecimal.ZERO, BigDecimal::add);

            // isST depends only on the PIS CST; a COFINS CST of 05 gets the default rate below but
            // does not add to the header ST totals.
            isST = registroC175.getCST_PIS().equals("05");
            // For CST 05 with an empty or zero PIS rate, the rate becomes 1.65 when tipoEmpresa is
            // NC and 0.65 otherwise; calcularPis runs only when the base field is null or empty.
            if (registroC175.getCST_PIS().equals("05")) {
                if (registroC175.getALIQ_PIS().isEmpty()
                        || registroC175.getALIQ_PIS().equalsIgnoreCase(null)
                        || new BigDecimal(registroC175.getALIQ_PIS()).doubleValue() == 0) {
                    registroC175.setALIQ_PIS(this.config.getTipoEmpresa().equalsIgnoreCase("NC") ? "1.65" : "0.65");
                    if (registroC175.getVL_BC_PIS() == null || registroC175.getVL_BC_PIS().isEmpty()) {
                        registroC175.calcularPis();
                    }
                }
            }

            // Same default for COFINS under CST 05: 7.60 when tipoEmpresa is NC, 3.00 otherwise,
            // with calcularCofins only when its base field is null or empty.
            if (registroC175.getCST_COFINS().equals("05")) {
                if (registroC175.getALIQ_COFINS().isEmpty()
                        || registroC175.getALIQ_COFINS().equalsIgnoreCase(null)
                        || new BigDecimal(registroC175.getALIQ_COFINS()).doubleValue() == 0) {

                    registroC175.setALIQ_COFINS(this.config.getTipoEmpresa().equalsIgnoreCase("NC") ? "7.60" : "3.00");
                    if (registroC175.getVL_BC_COFINS() == null || registroC175.getVL_BC_COFINS().isEmpty()) {
                        registroC175.calcularCofins();
                    }
                }
            }
            // VL_COFINS is written after the CST 05 block, so the summed item COFINS is the final
            // value of this field.
            registroC175.setVL_COFINS(OUtil.getValorByBigDecimal(totalCofins, 2));

            // For ST groups the group PIS and COFINS are added onto the header's VL_PIS_ST and
            // VL_COFINS_ST strings, which adicionaRegistroC100 started at zero; a header of 0.00
            // plus a group PIS of 1.65 leaves 1.65.
            if (isST) {
                BigDecimal pis = new BigDecimal(registroC175.getVL_PIS());
                BigDecimal cofins = new BigDecimal(registroC175.getVL_COFINS());
                registroC100.setVL_PIS_ST(new BigDecimal(registroC100.getVL_PIS_ST()).add(pis).toString());
                registroC100.setVL_COFINS_ST(new BigDecimal(registroC100.getVL_COFINS_ST()).add(cofins).toString());
            }

            // The group is kept in registroC175Saida and attached to its C100.
            registroC175Saida.add(registroC175);
            registroC100.addRegistroFilho(registroC175);

            // One movement per group, under the first item's product, with summed values; it has
            // no item id and links the C175 instead of a C170.
            itensMovimentados.add(new ItemMovimentadoPojo(grupo.get(0).getIdProduto(), grupo.get(0).getCstPis(),
                    grupo.stream().map(m -> m.getValorTotal().add(m.getDesconto())).reduce(BigDecimal.ZERO, BigDecimal::add),
                    grupo.stream().map(m -> m.getBaseCalculoPis()).reduce(BigDecimal.ZERO, BigDecimal::add),
                    grupo.get(0).getAliquotaPis(), grupo.get(0).getAliquotaCofins(),
                    grupo.stream().map(m -> m.getValorPis()).reduce(BigDecimal.ZERO, BigDecimal::add),
                    grupo.stream().map(m -> m.getValorCofins()).reduce(BigDecimal.ZERO, BigDecimal::add),
                    "S", this.config.getLucroPresumido() ? "02" : "01", null, true,
                    grupo.get(0).getIdCfop().getCfop(), null, registroC175));
        }

    }

    private void adicionaRegistroC110(RegistroC100 registroC100, NotaSaida ns) {
        RegistroC110 registroC110 = new RegistroC110();
        // COD_INF comes from the 0450 cache, so identical texts across notes share one code.
        registroC110.setCOD_INF(getRegistro0450(ns));

        // Pipes become spaces and accents are removed before the 255 limit, and the last line
        // repeats both on the limited text.
        String semAcentos = OUtil.removeAcentosASCII(ns.getInformacoesComplementares().trim().replace("|", " "));
        String compl = OUtil.formataTexto(semAcentos, 255);
        registroC110.setTXT_COMPL(OUtil.removeAcentosASCII(compl.replace("|", " ")));

        registroC100.addRegistroFilho(registroC110);
    }

    /**
     * Returns the 0450 code for the note's complementary text, creating it when new. The text is
     * normalised as in C110, then trimmed and compared ignoring case; a new code is the list size
     * plus one. The first text gets 1, a different one 2, and a repeat of the first in any letter
     * case gets 1 again.
     */
    private String getRegistro0450(NotaSaida ns) {

        String semAcentos = OUtil.removeAcentosASCII(ns.getInformacoesComplementares().trim().replace("|", " "));
        String informacao = OUtil.formataTexto(semAcentos, 255).trim();

        if (this.registros0450.stream().filter(r -> r.getTXT().equalsIgnoreCase(informacao)).collect(Collectors.toList()).isEmpty()) {

            Registro0450 registro0450 = new Registro0450();

            String codigo = this.registros0450.size() + 1 + "";
            registro0450.setCOD_INF(codigo);
            registro0450.setTXT(informacao);

            this.registros0450.add(registro0450);
            this.registro0140.addRegistroFilho(registro0450);

            return codigo;

        } else {

            return this.registros0450.stream()
                    .filter(r -> r.getTXT().equalsIgnoreCase(informacao))
                    .map(r -> r.getCOD_INF())
                    .findFirst().get();
        }
    }

    /**
     * Same lookup for service notes, but the text is only trimmed and limited to 200 with no
     * accent or pipe handling; both overloads share registros0450, so codes form one sequence
     * across goods and service notes.
     */
    private String getRegistro0450(NotaServico ns) {

        String informacao = OUtil.formataTexto(ns.getObservacao().trim(), 200).trim();

        if (this.registros0450.stream().filter(r -> r.getTXT().equalsIgnoreCase(informacao)).collect(Collectors.toList()).isEmpty()) {

            Registro0450 registro0450 = new Registro0450();

            String codigo = this.registros0450.size() + 1 + "";
            registro0450.setCOD_INF(codigo);
            registro0450.setTXT(informacao);

            this.registros0450.add(registro0450);
            this.registro0140.addRegistroFilho(registro0450);

            return codigo;

        } else {

            return this.registros0450.stream()
                    .filter(r -> r.getTXT().equalsIgnoreCase(informacao))
                    .map(r -> r.getCOD_INF())
                    .findFirst().get();
        }
    }

    //Geracao Registros Bloco D
    private void geraRegistroD100(RegistroD010 registroD010) throws Exception {

        // Each transport note becomes one D100 with situation 00, its whole value reported as
        // service value.
        for (NotaEntrada ne : notasTransporte) {

            RegistroD100 registroD100 = new RegistroD100();

            registroD100.setIND_OPER("0");
            registroD100.setIND_EMIT("1");
            registroD100.setCOD_PART(getRegistro0150(ne.getIdFornecedor()));
            registroD100.setCOD_SIT("00");
            registroD100.setCOD_MOD(OUtil.completaComZerosEsquerda(ne.getModelo(), 2));
            registroD100.setSER(ne.getSerie());
            // Document number goes through formataTexto with a limit of 9.
            registroD100.setNUM_DOC(OUtil.formataTexto(ne.getNumero(), 9));
            registroD100.setDT_DOC(OUtil.getDataSemBarras(ne.getDtEmissao()));
            registroD100.setDT_A_P(OUtil.getDataSemBarras(ne.getDtEntrada()));
            // These values use BigDecimal.toString, so they keep the scale stored on the note
            // instead of a fixed two decimals.
            registroD100.setVL_DOC(ne.getValorTotalNota().toString());
            registroD100.setVL_DESC(ne.getDesconto().toString());
            registroD100.setVL_SERV(ne.getValorTotalNota().toString());
            registroD100.setVL_BC_ICMS(ne.getBaseCalculoIcms().toString());
            registroD100.setVL_ICMS(ne.getValorIcms().toString());
            registroD100.setVL_NT(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));

            // consultaPisEntrada with 50 supplies the CST placed on the movement record.
            Tributopiscofins trib = this.consultaPisEntrada("50");
            // Rates are derived from the note: PIS times 100 divided by the total, half up to two
            // places, or zero when PIS is null or the total is zero. PIS 16.50 on a 1000.00 note
            // gives 1.65.
            BigDecimal aliqPis = ne.getValorPis() == null || ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorPis().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            BigDecimal aliqCofins = ne.getValorCofins() == null || ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorCofins().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            // The movement key is CTE000 plus the note id and its CFOP is read from the note, so a
            // transport note needs a CFOP.
            itensMovimentados.add(new ItemMovimentadoPojo(null, trib.getCstPisEntrada(), ne.getValorTotalNota(), ne.getValorTotalNota(),
                    aliqPis, aliqCofins, ne.getValorPis(), ne.getValorCofins(),
                    "E", NaturezaReceita.AQUISICAO_SERVICOS_INSUMO.getCodigo(),
                    "CTE000" + ne.getIdNotaEntrada().toString(), true, ne.getIdCfop().getCfop()));

            registroD010.addRegistroFilho(registroD100);
        }
    }

    private void geraRegistroD500(RegistroD010 registroD010) throws Exception {

        // Each communication note becomes one D500 with situation 00, plus one D501 and one D505
        // child.
        for (NotaEntrada ne : notasComunicacao) {

            RegistroD500 registroD500 = new RegistroD500();

            registroD500.setIND_OPER("0");
            registroD500.setIND_EMIT("1");
            registroD500.setCOD_PART(getRegistro0150(ne.getIdFornecedor()));
            registroD500.setCOD_MOD(OUtil.completaComZerosEsquerda(ne.getModelo(), 2));
            registroD500.setCOD_SIT("00");
            registroD500.setSER(ne.getSerie());
            registroD500.setSUB("");
            registroD500.setNUM_DOC(OUtil.formataTexto(ne.getNumero(), 9));
            registroD500.setDT_DOC(OUtil.getDataSemBarras(ne.getDtEmissao()));
            registroD500.setDT_A_P(OUtil.getDataSemBarras(ne.getDtEntrada()));
            registroD500.setVL_DOC(ne.getValorTotalNota().toString());
            registroD500.setVL_DESC(ne.getDesconto().toString());
            registroD500.setVL_SERV(ne.getValorTotalNota().toString());
            // Third-party value is written as 0 for every D500.
            registroD500.setVL_TERC("0");
            registroD500.setVL_DA(ne.getOutrasDespesas().toString());
            registroD500.setVL_BC_ICMS(ne.getBaseCalculoIcms().toString());
            registroD500.setVL_ICMS(ne.getValorIcms().toString());
            registroD500.setVL_PIS(OUtil.getValorByBigDecimal(ne.getValorPis(), 2));
            registroD500.setVL_COFINS(OUtil.getValorByBigDecimal(ne.getValorCofins(), 2));

            // The PIS and COFINS detail records use CST 50 with the whole note total as base.
            this.adicionarRegistroD501(registroD500, ne);
            this.adicionarRegistroD505(registroD500, ne);

            Tributopiscofins trib = this.consultaPisEntrada("50");
            BigDecimal aliqPis = ne.getValorPis() == null || ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorPis().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            BigDecimal aliqCofins = ne.getValorCofins() == null || ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorCofins().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            // Same derived rates and movement as for transport, keyed by TELECOMUNICACAO000 plus
            // the note id.
            itensMovimentados.add(new ItemMovimentadoPojo(null, trib.getCstPisEntrada(), ne.getValorTotalNota(), ne.getValorTotalNota(),
                    aliqPis, aliqCofins, ne.getValorPis(), ne.getValorCofins(), "E",
                    NaturezaReceita.AQUISICAO_SERVICOS_INSUMO.getCodigo(),
                    "TELECOMUNICACAO000" + ne.getIdNotaEntrada().toString(), true, ne.getIdCfop().getCfop()));

            registroD010.addRegistroFilho(registroD500);
        }
    }

    /**
     * Fills the PIS detail with the note total as item value and base. A null PIS is reported and
     * leaves the rate unset; otherwise the rate is derived as in geraRegistroD100. A CFOP without
     * an account is reported and COD_CTA stays unset; the record is attached either way.
     */
    private void adicionarRegistroD501(RegistroD500 registroD500, NotaEntrada ne) throws Exception {
        RegistroD501 registroD501 = new RegistroD501();
        registroD501.setCST_PIS("50");
        registroD501.setNAT_BC_CRED("03");
        registroD501.setVL_ITEM(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
        registroD501.setVL_BC_PIS(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
        registroD501.setVL_PIS(OUtil.getValorByBigDecimal(ne.getValorPis(), 2));

        if (ne.getValorPis() == null) {

            String erro = "Não foi informado o VALOR PIS nos totalizadores da nota: " + ne.getNumero() + "/" + ne.getSerie();
            this.getErros().add(erro);

        } else {

            BigDecimal aliqPis = ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorPis().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            registroD501.setALIQ_PIS(OUtil.getValorByBigDecimal(aliqPis, 2));
        }

        PlanoContas conta = ne.getIdCfop().getIdPlanoContas();

        if (conta == null) {

            String erro = "O CFOP " + ne.getIdCfop().getCfop() + " utilizado na nota " + ne.getNumero() + "/" + ne.getSerie() + " esta com Plano de Conta inválido.";
            this.getErros().add(erro);

        } else {

            registroD501.setCOD_CTA(getRegistro0500(conta));
        }

        registroD500.addRegistroFilho(registroD501);
    }

    /**
     * COFINS counterpart of adicionarRegistroD501: same base, nature 03 and CST 50, the rate
     * derived from the note's COFINS, and the same reports for a null COFINS or a CFOP without an
     * account.
     */
    private void adicionarRegistroD505(RegistroD500 registroD500, NotaEntrada ne) throws Exception {

        RegistroD505 registroD505 = new RegistroD505();
        registroD505.setNAT_BC_CRED("03");
        registroD505.setVL_ITEM(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
        registroD505.setCST_COFINS("50");
        registroD505.setVL_BC_COFINS(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
        registroD505.setVL_COFINS(OUtil.getValorByBigDecimal(ne.getValorCofins(), 2));

        if (ne.getValorCofins() == null) {

            String erro = "Não foi informado o VALOR COFINS nos totalizadores da nota: " + ne.getNumero() + "/" + ne.getSerie();
            this.getErros().add(erro);

        } else {

            BigDecimal aliqCofins = ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorCofins().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            registroD505.setALIQ_COFINS(OUtil.getValorByBigDecimal(aliqCofins, 2));
        }

        PlanoContas conta = ne.getIdCfop().getIdPlanoContas();

        if (conta == null) {

            String erro = "O CFOP " + ne.getIdCfop().getCfop() + " utilizado na nota " + ne.getNumero() + "/" + ne.getSerie() + " esta com Plano de Conta inválido.";
            this.getErros().add(erro);

        } else {

            registroD505.setCOD_CTA(getRegistro0500(conta));
        }

        registroD500.addRegistroFilho(registroD505);
    }

    private void geraRegistroC500(RegistroC010 registroC010) throws Exception {

        // Each energy note becomes one C500 with situation 00 and one C501 and one C505 child.
        for (NotaEntrada ne : notasEnergia) {

            RegistroC500 registroC500 = new RegistroC500();
            registroC500.setCOD_PART(getRegistro0150(ne.getIdFornecedor()));
            registroC500.setCOD_SIT("00"); //normal
            registroC500.setCOD_MOD(OUtil.completaComZerosEsquerda(ne.getModelo(), 2));
            registroC500.setSER(ne.getSerie());
            registroC500.setSUB("");
            registroC500.setNUM_DOC(ne.getNumero());
            registroC500.setDT_DOC(OUtil.getDataSemBarras(ne.getDtEmissao()));
            registroC500.setDT_ENT(OUtil.getDataSemBarras(ne.getDtEntrada()));
            registroC500.setVL_DOC(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
            registroC500.setVL_ICMS(OUtil.getValorByBigDecimal(ne.getValorIcms(), 2));
            registroC500.setVL_PIS(OUtil.getValorByBigDecimal(ne.getValorPis(), 2));
            registroC500.setVL_COFINS(OUtil.getValorByBigDecimal(ne.getValorCofins(), 2));

            // CHV_DOCE is filled only for layout 006, and a missing key is written as a single
            // space.
            if (LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_CONTRIBUICOES_006)) {
                registroC500.setCHV_DOCE(ne.getChaveAcesso() == null ? " " : ne.getChaveAcesso());
            }

            // A missing CFOP is replaced through cfopEJB.cfopDeEnergia before C501 and C505, which
            // read the CFOP's account, and before the movement, which reads its code.
            if (ne.getIdCfop() == null) {
                ne.setIdCfop(cfopEJB.cfopDeEnergia());
            }

            adicionarRegistroC501(registroC500, ne);
            adicionarRegistroC505(registroC500, ne);

            Tributopiscofins trib = this.consultaPisEntrada("50");
            BigDecimal aliqPis = ne.getValorPis() == null || ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorPis().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            BigDecimal aliqCofins = ne.getValorCofins() == null || ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorCofins().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            // Same derived rates as in block D, with the energy nature code and a key of
            // ENERGIA000 plus the note id.
            itensMovimentados.add(new ItemMovimentadoPojo(null, trib.getCstPisEntrada(), ne.getValorTotalNota(), ne.getValorTotalNota(),
                    aliqPis, aliqCofins, ne.getValorPis(), ne.getValorCofins(), "E",
                    NaturezaReceita.ENERGIA_ELETRICA.getCodigo(), "ENERGIA000" + ne.getIdNotaEntrada().toString(), true,
                    ne.getIdCfop().getCfop()));

            registroC010.addRegistroFilho(registroC500);
        }
    }

    /**
     * PIS detail for an energy note with CST 50, nature 04 and the note total as item value and
     * base; a CFOP without an account or a null PIS is reported, otherwise the rate is PIS times
     * 100 over the total.
     */
    private void adicionarRegistroC501(RegistroC500 registroC500, NotaEntrada ne) throws Exception {
        RegistroC501 registroC501 = new RegistroC501();
        registroC501.setCST_PIS("50");
        registroC501.setNAT_BC_CRED("04");
        registroC501.setVL_ITEM(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
        registroC501.setVL_BC_PIS(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
        registroC501.setVL_PIS(OUtil.getValorByBigDecimal(ne.getValorPis(), 2));

        PlanoContas conta = ne.getIdCfop().getIdPlanoContas();

        if (conta == null) {

            String erro = "O CFOP " + ne.getIdCfop().getCfop() + " utilizado na nota " + ne.getNumero() + "/" + ne.getSerie() + " esta com Plano de Conta inválido.";
            this.getErros().add(erro);

        } else {

            registroC501.setCOD_CTA(getRegistro0500(conta));
        }

        if (ne.getValorPis() == null) {

            String erro = "Não foi informado o VALOR PIS nos totalizadores da nota: " + ne.getNumero() + "/" + ne.getSerie();
            this.getErros().add(erro);

        } else {

            BigDecimal aliqPis = ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorPis().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            registroC501.setALIQ_PIS(OUtil.getValorByBigDecimal(aliqPis, 2));
        }

        registroC500.addRegistroFilho(registroC501);
    }

    /**
     * COFINS detail for an energy note, mirroring adicionarRegistroC501 with the note's COFINS.
     */
    private void adicionarRegistroC505(RegistroC500 registroC500, NotaEntrada ne) throws Exception {

        RegistroC505 registroC505 = new RegistroC505();

        registroC505.setNAT_BC_CRED("04");
        registroC505.setVL_ITEM(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
        registroC505.setCST_COFINS("50");
        registroC505.setVL_BC_COFINS(OUtil.getValorByBigDecimal(ne.getValorTotalNota(), 2));
        registroC505.setVL_COFINS(OUtil.getValorByBigDecimal(ne.getValorCofins(), 2));

        if (ne.getValorCofins() == null) {

            String erro = "Não foi informado o VALOR COFINS nos totalizadores da nota: " + ne.getNumero() + "/" + ne.getSerie();
            this.getErros().add(erro);

        } else {

            BigDecimal aliqCofins = ne.getValorTotalNota().signum() == 0 ? BigDecimal.ZERO : ne.getValorCofins().multiply(new BigDecimal(100)).divide(ne.getValorTotalNota(), 2, RoundingMode.HALF_UP);
            registroC505.setALIQ_COFINS(OUtil.getValorByBigDecimal(aliqCofins, 2));
        }

        PlanoContas conta = ne.getIdCfop().getIdPlanoContas();

        if (conta == null) {

            String erro = "O CFOP " + ne.getIdCfop().getCfop() + " utilizado na nota " + ne.getNumero() + "/" + ne.getSerie() + " esta com Plano de Conta inválido.";
            this.getErros().add(erro);

        } else {

            registroC505.setCOD_CTA(getRegistro0500(conta));
        }

        // A failure while attaching the child is only printed, leaving the C500 without its COFINS
        // detail.
        try {
            registroC500.addRegistroFilho(registroC505);

        } catch (Exception e) {

            System.out.println("Erro" + e);
        }

    }

    //METODOS DE INCLUSAO REGISTRO-BLOCO
    private String getRegistro0150(Cliente clie) {

        // The client code is C plus the id, so client 42 is C42, and the method returns it whether
        // or not a record had to be created.
        String cgc = OUtil.retiraCaracteresEspeciais(clie.getCgcpf());

        // A record is created only when no cached 0150 already carries this code.
        if (this.registros0150.stream().filter(r -> r.getCOD_PART().equals("C" + clie.getIdCliente())).collect(Collectors.toList()).isEmpty()) {
            Registro0150 registro0150 = new Registro0150();

            registro0150.setCOD_PART("C" + clie.getIdCliente());
            registro0150.setNOME(OUtil.formataTexto(clie.getNome(), 100));
            registro0150.setCOD_PAIS("01058"); //brasil

            // An empty document, or one made of eleven zeros or eleven ones, is replaced by a
            // fixed eleven-digit value before validation.
            if (cgc.trim().isEmpty() || cgc.equals("00000000000") || cgc.equals("11111111111")) {
                cgc = "19012141095";
            }

            // A valid document longer than 11 digits goes to CNPJ, others to CPF; an invalid one
            // is reported and neither is set, yet the record is still cached and attached.
            if (!ValidadorCPFeCNPJ.isCPForCNPJValid(cgc)) {
                String erro = "Informe um CPF/CNPJ válido para o Cliente (" + clie.getIdCliente() + " - " + clie.getNome() + ") !";
                this.getErros().add(erro);

            } else if (cgc.length() > 11) {
                registro0150.setCNPJ(cgc);

            } else {
                registro0150.setCPF(cgc);
            }

            // Client id 1 or the name CONSUMIDOR FINAL takes the company's address.
            if (clie.getIdCliente().equals(1) || clie.getNome().equalsIgnoreCase("CONSUMIDOR FINAL")) {
                registro0150.setCOD_MUN(this.empresa.getIdCidade().getCodigo());
                registro0150.setEND(OUtil.formataTexto(this.empresa.getLogradouro(), 60));
                registro0150.setNUM(this.empresa.getNumero());
                registro0150.setCOMPL(OUtil.formataTexto(this.empresa.getComplemento(), 60));
                registro0150.setBAIRRO(OUtil.formataTexto((this.empresa.getIdBairro() != null ? this.empresa.getIdBairro().getNome() : ""), 60));

            } else {

                // A client missing city code, street, number or district also takes the company's
                // address, and no error is added.
                if (clie.getIdCidade() == null || clie.getIdCidade().getCodigo() == null || clie.getLogradouro() == null
                        || clie.getNumero() == null || clie.getIdBairro() == null || clie.getIdBairro().getNome() == null) {

                    registro0150.setCOD_MUN(this.empresa.getIdCidade().getCodigo());
                    registro0150.setEND(OUtil.formataTexto(this.empresa.getLogradouro(), 60));
                    registro0150.setNUM(this.empresa.getNumero());
                    registro0150.setCOMPL(OUtil.formataTexto(this.empresa.getComplemento(), 60));
                    registro0150.setBAIRRO(OUtil.formataTexto((this.empresa.getIdBairro() != null ? this.empresa.getIdBairro().getNome() : ""), 60));

                    String s = "O cliente ID:" + clie.getIdCliente() + " - " + clie.getNome() + " está com o endereço inválido (Setando os dados da empresa).";

                } else {
                    registro0150.setCOD_MUN(clie.getIdCidade().getCodigo());
                    registro0150.setEND(OUtil.formataTexto(clie.getLogradouro(), 60));
                    registro0150.setNUM(clie.getNumero());
                    registro0150.setCOMPL(OUtil.formataTexto(clie.getComplemento(), 60));
                    registro0150.setBAIRRO(OUtil.formataTexto((clie.getIdBairro() != null ? clie.getIdBairro().getNome() : ""), 60));
                }
            }

            // New 0150s go into the cache and under 0140, where geraRegistro0140 later sorts them.
            this.registros0150.add(registro0150);
            this.registro0140.addRegistroFilho(registro0150);
        }
        return "C" + clie.getIdCliente();
    }

    private String getRegistro0150(Fornecedor fornec) {

        // Supplier codes are F plus the id, so a supplier and a client with the same id stay
        // apart, as F7 and C7.
        if (this.registros0150.stream().filter(r -> r.getCOD_PART().equals("F" + fornec.getIdFornecedor())).collect(Collectors.toList()).isEmpty()) {
            Registro0150 registro0150 = new Registro0150();

            registro0150.setCOD_PART("F" + fornec.getIdFornecedor());
            // Comma-space in the corporate name is turned into period-space before the 100 limit.
            registro0150.setNOME(OUtil.formataTexto(fornec.getRazaoSocial().replaceAll(", ", ". "), 100));
            registro0150.setCOD_PAIS("01058"); //brasil

            String cgc = OUtil.retiraCaracteresEspeciais(fornec.getCgccpf());

            // Suppliers get no fallback document: an invalid one is reported and neither CPF nor
            // CNPJ is set, but the record is still attached.
            if (!ValidadorCPFeCNPJ.isCPForCNPJValid(cgc)) {
                String erro = "Informe um CPF/CNPJ válido para o Fornecedor (" + fornec.getIdFornecedor() + " - " + fornec.getRazaoSocial() + ") !";
                this.getErros().add(erro);

            } else if (cgc.length() > 11) {
                registro0150.setCNPJ(cgc);

            } else {
                registro0150.setCPF(cgc);
            }

            registro0150.setIE(OUtil.retiraCaracteresEspeciais(fornec.getIe()));
            // The supplier's city is dereferenced without a check, so suppliers used in notes need
            // a city.
            registro0150.setCOD_MUN(fornec.getIdCidade().getCodigo());
            registro0150.setEND(OUtil.formataTexto(fornec.getLogradouro(), 60));
            registro0150.setNUM(fornec.getNumero());
            registro0150.setCOMPL(OUtil.formataTexto(fornec.getComplemento(), 60));
            String bairro = fornec.getIdBairro() == null ? "" : fornec.getIdBairro().getNome();
            registro0150.setBAIRRO(OUtil.formataTexto(bairro, 60));

            this.registros0150.add(registro0150);
            this.registro0140.addRegistroFilho(registro0150);

        }
        return "F" + fornec.getIdFornecedor();
    }

    /**
     * The product code is the product id as text, so id 315 gives 315, matched ignoring case.
     * Creating the record also registers the product's exit unit in 0190.
     */
    private String getRegistro0200(Produto produto) {

        if (this.registros0200.stream().filter(r -> r.getCOD_ITEM().equalsIgnoreCase(produto.getIdProduto().toString())).collect(Collectors.toList()).isEmpty()) {
            Registro0200 registro0200 = new Registro0200();

            registro0200.setCOD_ITEM(produto.getIdProduto().toString());
            // Pipes and apostrophes are dropped from the description.
            registro0200.setDESCR_ITEM(produto.getDescricao().replace("|", "").replace("'", ""));
            //Mantem apenas codigos de barras com 8 ou de 12 a 14 digitos
            if (produto.getCodBarra() == null
                    || produto.getCodBarra().length() != 8
                    && !(produto.getCodBarra().length() >= 12 && produto.getCodBarra().length() <= 14)) {
                // This clears the product's own barcode field, so the entity changes: a 10-digit
                // code becomes empty, while 8 or 13 digits are kept.
                produto.setCodBarra("");
            }
            registro0200.setCOD_BARRA(produto.getCodBarra());
            registro0200.setUNID_INV(getRegistro0190(produto.getIdUnidadeSaida().getNome()));
            registro0200.setTIPO_ITEM(produto.getTipoItemSped());

            // Items of type 09 get no NCM or genre code; the rest take the NCM through
            // completaComZeros and its first two characters as COD_GEN.
            if (!produto.getTipoItemSped().equals("09")) {
                registro0200.setCOD_NCM(OUtil.completaComZeros(produto.getIdNcm().getCodigo()));
                registro0200.setCOD_GEN(produto.getIdNcm().getCodigo().substring(0, 2));
            }
            // ALIQ_ICMS is the product's ECF ICMS rate with two decimals.
            registro0200.setALIQ_ICMS(OUtil.getValorByBigDecimal(produto.getIdTributo().getAliquotaIcmsEcf(), 2));

            this.registros0200.add(registro0200);
            this.registro0140.addRegistroFilho(registro0200);
        }
        return produto.getIdProduto().toString();
    }

    /**
     * The unit name is both code and description base: UN becomes UNID UN with DESC UN. (trailing
     * dot); matching ignores case, so un reuses UN.
     */
    private String getRegistro0190(String unidade) {
        if (this.registros0190.stream().filter(r -> r.getUNID().equalsIgnoreCase(unidade)).collect(Collectors.toList()).isEmpty()) {
            Registro0190 registro0190 = new Registro0190();
            registro0190.setUNID(unidade);
            registro0190.setDESC(unidade + ".");

            this.registros0190.add(registro0190);
            this.registro0140.addRegistroFilho(registro0190);
        }
        return unidade;
    }

    /**
     * Lookup-or-create keyed by the CFOP code, adding a 0400 with the CFOP's description under
     * 0140.
     */
    @Deprecated
    private String getRegistro0400(Cfop cfop) {
        if (this.registros0400.stream().filter(r -> r.getCOD_NAT().equalsIgnoreCase(cfop.getCfop())).collect(Collectors.toList()).isEmpty()) {
            Registro0400 registro0400 = new Registro0400();
            registro0400.setCOD_NAT(cfop.getCfop());
            registro0400.setDESCR_NAT(cfop.getDescricao());

            this.registros0400.add(registro0400);
            this.registro0140.addRegistroFilho(registro0400);
        }
        return cfop.getCfop();
    }

    /**
     * The account code is the hierarchy with each dot replaced by two backslash characters, then
     * trimmed; it is returned as COD_CTA and cached codes are normalised the same way before the
     * case-insensitive match. New 0500s go under 0001, not 0140, with dataIni as change date,
     * nature 09 and indicator A.
     */
    public String getRegistro0500(PlanoContas conta) {
        String contaContabil = conta.getHierarquia().replace(".", "\\\\").trim();

        if (this.registros0500.stream().filter(r -> r.getCOD_CTA().replace(".", "\\\\").equalsIgnoreCase(contaContabil)).collect(Collectors.toList()).isEmpty()) {

            Registro0500 registro0500 = new Registro0500();

            registro0500.setDT_ALT(OUtil.getDataSemBarras(dataIni));
            registro0500.setCOD_NAT_CC("09");
            registro0500.setIND_CTA("A");
            registro0500.setNIVEL(conta.getNivel().toString());
            registro0500.setCOD_CTA(contaContabil);
            registro0500.setNOME_CTA(conta.getDescricao());

            this.registros0500.add(registro0500);
            this.sped.getRegistro0000().getRegistro0001().addRegistroFilho(registro0500);
        }
        return contaContabil;
    }

    //geracao de registros do bloco A
    private void geraBlocoA() throws Exception {

        geraRegistroA001();
    }

    /**
     * Block A is flagged and built only when there are service notes; otherwise its A001 stays as
     * RegistroRoot created it.
     */
    private void geraRegistroA001() throws Exception {

        if (!this.notasServicoTomado.isEmpty()) {
            sped.getRegistro0000().getRegistroA001().setIND_MOV("0");
            geraRegistroA010();
        }
    }

    /**
     * One A010 per run for the company's CNPJ, with every service note as an A100 child.
     */
    private void geraRegistroA010() throws Exception {

        RegistroA010 registroA010 = new RegistroA010();

        registroA010.setCNPJ(OUtil.retiraCaracteresEspeciais(this.empresa.getCnpj()));
        geraRegistroA100(registroA010);

        sped.getRegistro0000().getRegistroA001().addRegistroFilho(registroA010);

    }

    private void geraRegistroA100(RegistroA010 registroA010) throws Exception {

        for (NotaServico ns : notasServicoTomado) {

            RegistroA100 registroA100 = new RegistroA100();

            // Type E uses the supplier as participant with IND_OPER 0 and IND_EMIT 1; any other
            // type uses the client with 1 and 0.
            if (ns.getTipo().equalsIgnoreCase("E")) {

                registroA100.setIND_OPER("0");
                registroA100.setIND_EMIT("1");
                registroA100.setCOD_PART(getRegistro0150(ns.getIdFornecedor()));

            } else {

                registroA100.setIND_OPER("1");
                registroA100.setIND_EMIT("0");
                registroA100.setCOD_PART(getRegistro0150(ns.getIdCliente()));
            }

            // Situation, series and number are written for every note, whatever its situation.
            registroA100.setCOD_SIT(ns.getSituacao());
            registroA100.setSER(ns.getSerie());
            registroA100.setSUB("");
            registroA100.setNUM_DOC(ns.getNumero());

            //demais campos apenas para documentos com COD_SIT = 00
            if (ns.getSituacao().equals("00")) {

                registroA100.setCHV_NFSE("");
                registroA100.setDT_DOC(OUtil.getDataSemBarras(ns.getDtEmissao()));
                registroA100.setDT_EXE_SERV(OUtil.getDataSemBarras(ns.getDtCompetencia()));

                registroA100.setVL_DOC(OUtil.getValorByBigDecimal(ns.getTotalDocumento(), 2));
                registroA100.setIND_PGTO(ns.getFormaPagamento());
                registroA100.setVL_DESC(OUtil.getValorByBigDecimal(ns.getTotalDesconto(), 2));

                registroA100.setVL_BC_PIS(OUtil.getValorByBigDecimal(ns.getTotalBcPis(), 2));
                registroA100.setVL_PIS(OUtil.getValorByBigDecimal(ns.getTotalPis(), 2));
                registroA100.setVL_BC_COFINS(OUtil.getValorByBigDecimal(ns.getTotalBcCofins(), 2));
                registroA100.setVL_COFINS(OUtil.getValorByBigDecimal(ns.getTotalCofins(), 2));

                registroA100.setVL_ISS(OUtil.getValorByBigDecimal(ns.getTotalISS(), 2));
                registroA100.setVL_PIS_RET(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
                registroA100.setVL_COFINS_RET(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));

                // A110 is built only for type S, and only when the note has an observation.
                if (ns.getTipo().equalsIgnoreCase("S")) {

                    geraRegistroA110(registroA100, ns);
                }

                // Items are attached only for notes in situation 00, together with the values
                // above.
                geraRegistroA170(registroA100, ns);
            }

            registroA010.addRegistroFilho(registroA100);

        }
    }

    private void geraRegistroA110(RegistroA100 registroA100, NotaServico ns) {

        if (ns.getObservacao() != null && !ns.getObservacao().trim().isEmpty()) {

            RegistroA110 registroA110 = new RegistroA110();
            registroA110.setCOD_INF(this.getRegistro0450(ns));
            registroA110.setTXT_COMPL(OUtil.formataTexto(ns.getObservacao().trim(), 200).trim());
            registroA100.addRegistroFilho(registroA110);
        }
    }

    /**
     * Emits one A170 per service item and adds one movement per item; a missing account is
     * reported and leaves COD_CTA unset.
     */
    private void geraRegistroA170(RegistroA100 registroA100, NotaServico ns) throws Exception {

        for (NotaServicoItem nsi : ns.getNotaServicoItens()) {

            RegistroA170 registroA170 = new RegistroA170();

            // NUM_ITEM is the item's stored sequence, not a counter as in C170.
            registroA170.setNUM_ITEM(nsi.getSequencia().toString());
            registroA170.setCOD_ITEM(getRegistro0200(nsi.getIdProduto()));
            registroA170.setDESCR_COMPL("");
            registroA170.setVL_ITEM(OUtil.getValorByBigDecimal(nsi.getValorTotal(), 2));

            // Credit nature 03 and origin 0 are set only for type E notes.
            if (ns.getTipo().equalsIgnoreCase("E")) {
                registroA170.setNAT_BC_CRED("03");
                registroA170.setIND_ORIG_CRED("0");
            }

            // A null, empty or literal null CST becomes an empty string, as for entry goods.
            registroA170.setCST_PIS(nsi.getCstPis() == null || nsi.getCstPis().isEmpty() || nsi.getCstPis().equalsIgnoreCase("null") ? "" : nsi.getCstPis());
            registroA170.setVL_BC_PIS(OUtil.getValorByBigDecimal(nsi.getVlBcPis(), 2));
            registroA170.setALIQ_PIS(OUtil.getValorByBigDecimal(nsi.getAliqPis(), 2));
            registroA170.setVL_PIS(OUtil.getValorByBigDecimal(nsi.getVlPis(), 2));

            registroA170.setCST_COFINS(nsi.getCstCofins() == null || nsi.getCstCofins().isEmpty() || nsi.getCstCofins().equalsIgnoreCase("null") ? "" : nsi.getCstCofins());
            registroA170.setVL_BC_COFINS(OUtil.getValorByBigDecimal(nsi.getVlBcCofins(), 2));
            registroA170.setALIQ_COFINS(OUtil.getValorByBigDecimal(nsi.getAliqCofins(), 2));
            registroA170.setVL_COFINS(OUtil.getValorByBigDecimal(nsi.getVlCofins(), 2));

            PlanoContas conta = nsi.getIdPlanoContas();
            if (conta != null) {
                registroA170.setCOD_CTA(getRegistro0500(conta));
            } else {
                String erro = "Não foi informado Plano de Contas no item da nota de serviço " + ns.getNumero() + "/" + ns.getSerie();
                this.getErros().add(erro);
            }
            // COD_CCUS is left empty. The movement that follows records direction E and the
            // service-acquisition nature for every item, including items of type S notes, with
            // CFOP 1900 for type E notes and 5900 otherwise.
            registroA170.setCOD_CCUS("");

            //INCLUSAO ITEM MOVIMENTADO
            itensMovimentados.add(new ItemMovimentadoPojo(nsi.getIdProduto(), nsi.getCstPis(), nsi.getValorTotal(), nsi.getValorTotal(),
                    nsi.getAliqPis(), nsi.getAliqCofins(), nsi.getVlPis(), nsi.getVlCofins(),
                    "E", NaturezaReceita.AQUISICAO_SERVICOS_INSUMO.getCodigo(),
                    "0000" + nsi.getIdNotaServicoItem(), true, nsi.getIdNotaServico().getTipo().equals("E") ? "1900" : "5900"));

            // The A170 is attached after its movement is recorded, so A100 children keep the
            // items' iteration order.
            registroA100.addRegistroFilho(registroA170);

        }
    }

    public Configuracao getConfig() {
        return config;
    }
}
