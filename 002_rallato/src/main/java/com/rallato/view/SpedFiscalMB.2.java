package com.rallato.view;
import com.rallato.controller.NotaSaidaEJB;
import com.rallato.dto.Configuracao;
import com.rallato.model.AlteracoesCadastros;
import com.rallato.model.ContasPagar;
import com.rallato.model.Empresa;
import com.rallato.model.NotaEntrada;
import com.rallato.model.NotaEntradaItem;
import com.rallato.model.NotaFiscalCupomFiscal;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotaSaidaItem;
import com.rallato.model.PlanoContas;
import com.rallato.model.Produto;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.bloco0.Registro0100;
import com.rallato.sped.registros.bloco0.Registro0175;
import com.rallato.sped.registros.bloco0.Registro0200;
import com.rallato.sped.registros.bloco0.Registro0460;
import com.rallato.sped.registros.blocoC.BlocoC;
import com.rallato.sped.registros.blocoC.RegistroC001;
import com.rallato.sped.registros.blocoC.RegistroC100;
import com.rallato.sped.registros.blocoC.RegistroC110;
import com.rallato.sped.registros.blocoC.RegistroC113;
import com.rallato.sped.registros.blocoC.RegistroC114;
import com.rallato.sped.registros.blocoC.RegistroC140;
import com.rallato.sped.registros.blocoC.RegistroC141;
import com.rallato.sped.registros.blocoC.RegistroC160;
import com.rallato.sped.registros.blocoC.RegistroC170;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.OUtil;
import com.rallato.util.ValidadorCPFeCNPJ;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ViewScoped
@ManagedBean(name = "spedFiscalMB")
public class SpedFiscalMB extends GeradorSPED {

    @EJB
    NotaSaidaEJB notaSaidaEJB;

    private Bloco0 bloco0;
    private BlocoC blocoC;

    private List<Registro0200> registros0200;

    public Empresa empresa;


    public List<Registro0460> registros0460 = new ArrayList<>();
    public Configuracao config = null;

    private void geraRegistro0100() throws Exception {
        Registro0100 registro0100 = new Registro0100();

        registro0100.setNome(OUtil.formataTexto(empresa.getNomeContador(), 100));

        String cpf = OUtil.retiraCaracteresEspeciais(empresa.getCpfContador());
        if (!ValidadorCPFeCNPJ.isValidCPF(cpf)) {
            String erro = "Informe um CPF válido nos Dados do Contador.";
            getErros().add(erro);
        } else {
            registro0100.setCpf(cpf);
        }


        String cnpj = OUtil.retiraCaracteresEspeciais(empresa.getCnpjContador());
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

        registro0100.setEmail(empresa.getEmailContador().replace(".", "\\\\"));

        registro0100.setCrc(empresa.getCrcContador());

        registro0100.setCod_mun(empresa.getIdCidadeContador().getCodigo());

        bloco0.setRegistro0100(registro0100);
    }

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


    private void gerarRegistroC001() throws Exception {

        RegistroC001 registroC001 = new RegistroC001();

        if (nfces.isEmpty() && notasSerieD.isEmpty() && notasSaida.isEmpty() &&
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
            gerarRegistroC300();
            gerarRegistroC400();
            gerarRegistroC500();
        }

        blocoC.setRegistroC001(registroC001);
    }

    private void gerarRegistroC100() throws Exception {
        for (NotaEntrada ne : notasEntrada) {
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

        if (registros0460.size() > 0) {
            bloco0.getRegistro0460().addAll(registros0460);
        }
    }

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

    private void adicionaRegistroC113(RegistroC110 registroC110, NotaEntrada ns) throws Exception {

        RegistroC113 registroC113 = new RegistroC113();

        registroC113.setInd_oper("0");
        registroC113.setInd_emit("1");
        registroC113.setCod_part(getRegistro0150(ns.getIdFornecedor()));
        registroC113.setCod_mod(OUtil.completaComZerosEsquerda(ns.getModelo(), 2));
        registroC113.setSer(ns.getSerie());
        registroC113.setNum_doc(ns.getNumero());
        registroC113.setChv_docE(ns.getChaveAcesso());
        registroC113.setDt_doc(OUtil.getDataSemBarras(ns.getDtEmissao()));

        registroC110.getRegistroC113().add(registroC113);
    }

    private void adicionaRegistroC114(RegistroC110 registroC110, NotaSaida ns) throws Exception {

        if (ns.getIdCfop().getCfop().endsWith("929")) {
            for (NotaFiscalCupomFiscal cupom : ns.getNotaFiscalCupomFiscalList().stream().filter(n -> n.getIdCupomFiscal() != null).collect(Collectors.toList())) {
                RegistroC114 registroC114 = new RegistroC114();

                registroC114.setCod_mod("2D");
                registroC114.setEcf_fab(cupom.getIdCupomFiscal().getIdIdentificacaoEcf().getSerieEcf());
                registroC114.setEcf_cx(OUtil.formataNumero(Double.parseDouble(cupom.getIdCupomFiscal().getNumecf()), 3, 0, Boolean.FALSE));
                registroC114.setNum_doc(cupom.getIdCupomFiscal().getCoo());
                registroC114.setDt_doc(OUtil.getDataSemBarras(cupom.getIdCupomFiscal().getData()));

                registroC110.getRegistroC114().add(registroC114);
            }
        }

    }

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
                    BigDecimal valorPago = conta.getValorPago();
                    return (valorPago != null && valorPago.compareTo(BigDecimal.ZERO) > 0)
                            ? valorPago
                            : conta.getValor();
                })
                .reduce(BigDecimal.ZERO, BigDecimal::add)
                .toString());

        for (ContasPagar cp : ne.getContasPagarList()) {
            RegistroC141 registroC141 = new RegistroC141();
            registroC141.setNum_parc(cp.getParcela() == null ? "01" : cp.getParcela() + "");
            registroC141.setDt_vcto(OUtil.getDataSemBarras(cp.getDtVencimento()));

            // Caso o título tenha sido parcialmente liquidado (ContaPagar.ValorPago > 0),
            // o Valor da Parcela deve ser igual ao valor pago para tal parcela;
            // caso não tenha sido pago, deve ser igual ao valor a pagar para tal parcela.
            if (cp.getValorPago() != null && cp.getValorPago().compareTo(BigDecimal.ZERO) != 0) {
                registroC141.setVl_parc(cp.getValorPago().toString());
            } else {
                registroC141.setVl_parc(cp.getValor().toString());
            }

            registroC140.getRegistroC141().add(registroC141);
        }

        registroC100.setRegistroC140(registroC140);
    }

    private void adicionaRegistroC160(RegistroC100 registroC100, NotaSaida ns) throws Exception {

        RegistroC160 registroC160 = new RegistroC160();

        registroC160.setCod_part(getRegistro0150(ns.getIdTransportadora()));
        registroC160.setVeic_id(ns.getPlaca());
        registroC160.setQtd_vol(ns.getVolumesList().size() + "");
        registroC160.setPeso_brt(ns.getVolumesList().stream().map(c -> c.getPesoBruto()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
        registroC160.setPeso_liq(ns.getVolumesList().stream().map(c -> c.getPesoLiquido()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
        registroC160.setUf_id(ns.getIdTransportadora().getIdEstado().getUf());

        registroC100.setRegistroC160(registroC160);
    }

    private Registro0200 getRegistro0200(Produto produto) {
        Optional<Registro0200> op = registros0200.stream().filter(r -> r.getCod_item().equalsIgnoreCase(produto.getIdProduto().toString())).findAny();

        if (op.isPresent()) {
            return op.get();
        }

        return null;
    }

    private void adicionaRegistrosC170(RegistroC100 registroC100, NotaEntrada ne) throws Exception {
        Integer sequencia = 1;

        List<NotaEntradaItem> itens = notaEntradaEJB.listaItens(ne.getIdNotaEntrada());

        if (itens.size() == 0) {
            throw new Exception("Não foi localizado itens na nota #" + ne.getIdNotaEntrada() + " - " + ne.getNumero());
        }

        for (NotaEntradaItem nei : itens) {
            RegistroC170 registroC170 = new RegistroC170();

            registroC170.setInd_mov("0");
            registroC170.setInd_apur("0");
            registroC170.setNum_item(sequencia.toString());

            Boolean addProduto = !(bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C"));

            registroC170.setCod_item(getRegistro0200(nei.getIdProduto(), addProduto));
            registroC170.setDescr_compl(nei.getIdProduto().getDescricao().trim());
            registroC170.setQtd(OUtil.getValorByBigDecimal(nei.getQuantidade(), 5));
            registroC170.setUnid(getRegistro0190(nei.getIdProduto().getIdUnidadeSaida().getNome(), addProduto));

            String cfop = nei.getIdCfop().getCfop();
            String cst = nei.getIdCst().getCst();

            registroC170.setCfop(cfop);

            PlanoContas conta = nei.getIdCfop().getIdPlanoContas();
            if (conta != null) {
                registroC170.setCod_cta(adicionaRegistro0500(conta));
            }

            registroC170.setVl_desc(OUtil.getValorByBigDecimal(nei.getDesconto(), 2));
            registroC170.setCst_ipi(parametro.getDestacaIpiCampoProprio() ? "49" : "");
            registroC170.setAliq_ipi(OUtil.getValorByBigDecimal(nei.getAliquotaIpi(), 2));
            registroC170.setVl_bc_ipi(OUtil.getValorByBigDecimal(nei.getBaseCalculoIpi(), 2));
            registroC170.setVl_ipi(OUtil.getValorByBigDecimal(nei.getValorIpi(), 2));

            registroC170.setCst_icms(cst);
            registroC170.setAliq_icms(OUtil.getValorByBigDecimal(nei.getAliquotaIcms(), 2));


            if (config.getLucroPresumido()) {
                registroC170.setVl_bc_icms(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
                registroC170.setVl_icms(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 2));
            } else {
                registroC170.setVl_bc_icms(OUtil.getValorByBigDecimal(nei.getBaseCalculoIcms(), 2));
                registroC170.setVl_icms(OUtil.getValorByBigDecimal(nei.getValorIcms(), 2));
            }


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

    private void adicionaRegistrosC170(RegistroC100 registroC100, NotaSaida ns) throws Exception {
        Integer sequencia = 1;

        List<NotaSaidaItem> itens = notaSaidaEJB.listarItens(ns.getIdNotaSaida());

        for (NotaSaidaItem nsi : itens) {
            RegistroC170 registroC170 = new RegistroC170();

            registroC170.setInd_mov("1");
            registroC170.setInd_apur("0");
            registroC170.setNum_item(sequencia.toString());

            Boolean addProduto = (!bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C") && !ns.getModelo().equals("55") && !ns.getModelo().equals("65"));

            registroC170.setCod_item(getRegistro0200(nsi.getIdProduto(), addProduto));
            registroC170.setDescr_compl(nsi.getIdProduto().getDescricao().trim());
            registroC170.setQtd(OUtil.getValorByBigDecimal(nsi.getQuantidade(), 5));
            registroC170.setUnid(getRegistro0190(nsi.getIdProduto().getIdUnidadeSaida().getNome(), addProduto));

            registroC170.setVl_desc(OUtil.getValorByBigDecimal(nsi.getDesconto(), 2));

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

}
