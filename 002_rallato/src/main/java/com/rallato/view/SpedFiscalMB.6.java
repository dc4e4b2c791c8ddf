package com.rallato.view;
import com.rallato.dto.Configuracao;
import com.rallato.dto.FornecedorStRetido;
import com.rallato.model.ApuracaoIcms;
import com.rallato.model.Empresa;
import com.rallato.model.NotaEntrada;
import com.rallato.model.NotaEntradaItem;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotaSaidaItem;
import com.rallato.sped.registros.blocoE.BlocoE;
import com.rallato.sped.registros.blocoE.RegistroE110;
import com.rallato.sped.registros.blocoE.RegistroE111;
import com.rallato.sped.registros.blocoE.RegistroE113;
import com.rallato.sped.registros.blocoE.RegistroE116;
import com.rallato.sped.registros.blocoE.RegistroE200;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.ItemMovimentadoPojo;
import com.rallato.util.OUtil;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ViewScoped
@ManagedBean(name = "spedFiscalMB")
public class SpedFiscalMB extends GeradorSPED {

    private BlocoE blocoE;


    public Empresa empresa;
    public Configuracao config = null;

    public static List<FornecedorStRetido> fornecedoresComStRetido = new ArrayList<>();

    static BigDecimal valorAjCalc = BigDecimal.ZERO;
    static BigDecimal totICMS = BigDecimal.ZERO;
    static BigDecimal totICMSRET = BigDecimal.ZERO;

    private ApuracaoIcms buscarApuracaoAnterior() throws Exception {
        List<ApuracaoIcms> apuracoes = apuracaoICMSEJB.listarByPeriodo(OUtil.primeiroDiaDoMes(OUtil.addMes(dataIni, -1)), OUtil.ultimoDiaDoMes(OUtil.addMes(dataFim, -1)),null);

        return apuracoes.isEmpty() ? new ApuracaoIcms(dataFim, dataIni, null, BigDecimal.ZERO, BigDecimal.ZERO) : apuracoes.get(0);
    }

    private void calcularVL_SLD_APURADO(RegistroE110 e) {
        BigDecimal debitos = toD(e.getVl_tot_debitos()).add(toD(e.getVl_aj_debitos())).add(toD(e.getVl_tot_aj_debitos())).add(toD(e.getVl_estornos_cred()));
        BigDecimal creditos = toD(e.getVl_tot_creditos()).add(toD(e.getVl_aj_creditos())).add(toD(e.getVl_tot_aj_creditos())).add(toD(e.getVl_estornos_deb())).add(toD(e.getVl_sld_credor_ant()));
        BigDecimal resultado = debitos.subtract(creditos);
        if (resultado.compareTo(BigDecimal.ZERO) > 0) {
            e.setVl_sld_apurado(OUtil.getValorByBigDecimal(resultado, 2));
            e.setVl_icms_recolher(OUtil.getValorByBigDecimal(resultado, 2));
            e.setVl_sld_credor_transportar("0");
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
        apuracaoICMSEJB.criarApuracao(OUtil.addMes(dataIni, 0), OUtil.addMes(dataFim, 0), new BigDecimal(e.getVl_sld_credor_transportar()));
    }


    private BigDecimal toD(String val) {
        return OUtil.getBigDecimalByValor(val);
    }

    public static void addToFornecedorStRetido(Integer idFornecedor, BigDecimal valor, String numero) {
        FornecedorStRetido fsr = new FornecedorStRetido(idFornecedor, valor, numero);
        if (fornecedoresComStRetido.stream().filter(p -> p.getIdFornecedor().equals(idFornecedor) && p.getNumeroNota().equalsIgnoreCase(numero)).count() > 0) {
            fornecedoresComStRetido.stream().filter(p -> p.getIdFornecedor().equals(idFornecedor) && p.getNumeroNota().equalsIgnoreCase(numero))
                    .forEach(c -> c.setValor(c.getValor().add(valor)));
        } else {
            fornecedoresComStRetido.add(fsr);
        }
    }

    public static BigDecimal getValorIcmsStPorFornecedorNota(NotaEntrada nei) {
        return fornecedoresComStRetido.stream().filter(p -> p.getIdFornecedor().equals(nei.getIdFornecedor().getIdFornecedor()) && p.getNumeroNota().equalsIgnoreCase(nei.getNumero())).map(m -> m.getValor()).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
    }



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

        Collection<List<ItemMovimentadoPojo>> itensAgrupadosPorPercentualAjustado = itensVendidosComAjuste.stream().collect(Collectors.groupingBy(i -> i.getIdProduto().getAjusteCreditoPresumido())).values();

        for (List<ItemMovimentadoPojo> itensAjustados : itensAgrupadosPorPercentualAjustado) {
            BigDecimal percentualAjuste = itensAjustados.get(0).getIdProduto().getAjusteCreditoPresumido();
            BigDecimal totalOperacao = itensAjustados.stream().map(i -> i.getValorOperacao()).reduce(BigDecimal.ZERO,BigDecimal::add);
            RegistroE111 registroE111 = new RegistroE111();
            registroE111.setCod_aj_apur("MG020002");
            registroE111.setDescr_compl_aj("Ajuste de crédito presumido sujeitas à alíquota de " + percentualAjuste.doubleValue() + "%");
            registroE111.setVl_aj_apur(OUtil.getValorByBigDecimal(totalOperacao.multiply(percentualAjuste).divide(new BigDecimal(100), 2, RoundingMode.HALF_DOWN),2));
            registroE110.getRegistroE111().add(registroE111);
        }




        // 2 - AJUSTE REFERENTE AO TOTAL DO ICMS SUBSTITUIÇÃO TRIBUTÁRIA RETIDO.
        // Notas de fornecedores do Simples (CRT 1) só entram quando a configuração permite.
        BigDecimal valorEstornado = BigDecimal.ZERO;
        BigDecimal valorTotalIcmsSTRetido = BigDecimal.ZERO;
        System.out.println("TEM " + notasEntrada.size() + " DE NOTAS DE ENTRADA!");
        for (NotaEntrada ne : notasEntrada) {
            if (ne.getIdFornecedor().getCrt() == null) {
                ne.getIdFornecedor().setCrt("1");
            }

            if (ne.getIdFornecedor().getCrt().equalsIgnoreCase("1") && !config.getApurarCreditoEmpresasSimples()) {
                continue;
            }
            BigDecimal vl_icms_st_retido_nota = BigDecimal.ZERO;

            for(NotaEntradaItem nei : ne.getNotaEntradaItemList()){
                if(nei.getIdProduto().getTipoItemSped() == null){
                    nei.getIdProduto().setTipoItemSped("01");
                }
                if(nei.getIdProduto().getTipoItemSped().equals("01")){
                   valorEstornado = valorEstornado.add(nei.getValorIcms());
                }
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
                if(config.getInserirValorIcmsMG0299999() && nei.getIdProduto().getTipoItemSped().equals("01") &&
                         (nei.getIdCfop().getCfop().equalsIgnoreCase("1401") || nei.getIdCfop().getCfop().equalsIgnoreCase("2401"))
                         && (nei.getIdCst().getCst().equalsIgnoreCase("070") || nei.getIdCst().getCst().equalsIgnoreCase("010"))
                        && (nei.getValorIcmsStRetido() == null || nei.getValorIcmsStRetido().doubleValue() == 0) && (nei.getValorIcmsSt() != null &&  nei.getValorIcmsSt().doubleValue() > 0)) {
                    vl_icms_st_retido_nota = vl_icms_st_retido_nota.add(nei.getValorIcmsSt());
                    addToFornecedorStRetido(nei.getIdNotaEntrada().getIdFornecedor().getIdFornecedor(),nei.getValorIcmsSt(), nei.getIdNotaEntrada().getNumero());
                    notasComStRetido.add(nei);
                }
            }
            if(vl_icms_st_retido_nota.doubleValue() > 0){
                valorTotalIcmsSTRetido = valorTotalIcmsSTRetido.add(vl_icms_st_retido_nota);
            }
        }
        if(valorEstornado.doubleValue() > 0){
        }
        System.out.println("NOTAS COM ST RETIDO " + notasComStRetido.size());
        System.out.println(notasComStRetido.stream().map(m -> m.getIdNotaEntradaItem().toString()).collect(Collectors.joining(",")));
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

    public void adicionarRegistroE113(RegistroE111 e111, List<NotaEntradaItem> ns, List<FornecedorStRetido> fornecedoresComStRetido) {
        Set<NotaEntrada> nss = new HashSet<>(ns.stream().map(m -> m.getIdNotaEntrada()).collect(Collectors.toList()));
        for (NotaEntrada ne : nss) {
            valorAjCalc = BigDecimal.ZERO;
            totICMSRET = BigDecimal.ZERO;
            totICMS = BigDecimal.ZERO;

            RegistroE113 e113 = new RegistroE113();
            e113.setCod_part("F" + ne.getIdFornecedor().getIdFornecedor());
            e113.setCod_mod("01");
            e113.setNum_doc(ne.getNumero());
            e113.setDt_doc(OUtil.getDataSemBarras(ne.getDtEmissao()));
            e113.setChv_doc_e(ne.getChaveAcesso());
            e113.setSer(ne.getSerie());
            e113.setCod_mod(ne.getModelo());
            StringBuilder sb = new StringBuilder();
            ns.stream().filter(p -> p.getIdNotaEntrada().getIdNotaEntrada() == ne.getIdNotaEntrada()).sorted((o1, o2) -> o1.getIdProduto().getDescricao().compareTo(o2.getIdProduto().getDescricao())).forEach(f -> {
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
            e113.setVl_aj_item(OUtil.getValorByBigDecimal(getValorIcmsStPorFornecedorNota(ne), 2));
            e111.getRegistroE113().add(e113);
        }
    }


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

        List<ApuracaoIcms> apuracoes = apuracaoICMSEJB.listarByPeriodo(OUtil.primeiroDiaDoMes(OUtil.addMes(dataIni, -1)), OUtil.ultimoDiaDoMes(OUtil.addMes(dataFim, -1)), uf);

        ApuracaoIcms icmsST = apuracoes.isEmpty() ? new ApuracaoIcms(dataFim, dataIni, uf, BigDecimal.ZERO, BigDecimal.ZERO) : apuracoes.get(0);
        if(isDeployment()) {
            System.out.println("Apuração ICMS ST de " + uf);
        }
        adicionaRegistroE210(registroE200, icmsST, itensSaida, itensEntrada);
        blocoE.getRegistroE200().add(registroE200);
    }
}
