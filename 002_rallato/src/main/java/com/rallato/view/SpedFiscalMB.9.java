package com.rallato.view;
import com.rallato.dto.Configuracao;
import com.rallato.model.Empresa;
import com.rallato.model.NotaEntrada;
import com.rallato.model.NotaEntradaItem;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotasInutilizadas;
import com.rallato.model.Produto;
import com.rallato.services.blocoh.ConfiguracaoInventario;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.blocoC.BlocoC;
import com.rallato.sped.registros.blocoC.RegistroC100;
import com.rallato.sped.registros.blocoC.RegistroC110;
import com.rallato.sped.registros.blocoC.RegistroC190;
import com.rallato.sped.registros.blocoC.RegistroC191;
import com.rallato.sped.registros.blocoC.RegistroC195;
import com.rallato.sped.registros.blocoC.RegistroC197;
import com.rallato.sped.registros.blocoC.RegistroC500;
import com.rallato.sped.registros.blocoC.RegistroC590;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.OUtil;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ViewScoped
@ManagedBean(name = "spedFiscalMB")
public class SpedFiscalMB extends GeradorSPED {

    private Bloco0 bloco0;
    private BlocoC blocoC;
    private List<RegistroC197> itensAjustesCredito;

    public Empresa empresa;
    private ConfiguracaoInventario ci = new ConfiguracaoInventario();
    private boolean mesesCarregados = false;
    public Configuracao config = null;

    private void adicionaRegistroC100(NotaEntrada ne) throws Exception {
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
        registroC100.setCod_sit(!ne.getSerie().equals("D") && !ne.getSerie().equals("U") && Integer.parseInt(ne.getSerie()) > 800 ? "08" : "00");
        registroC100.setSer(ne.getSerie().trim());
        registroC100.setNum_doc(ne.getNumero().trim());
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
        registroC100.setVl_bc_icms(OUtil.getValorByBigDecimal(config.getLucroPresumido() ? BigDecimal.ZERO : ne.getBaseCalculoIcms(), 2));
        registroC100.setVl_icms(OUtil.getValorByBigDecimal(config.getLucroPresumido() ? BigDecimal.ZERO : ne.getValorIcms(), 2));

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

        adicionaRegistrosC170(registroC100, ne);

        adicionaRegistrosC190(registroC100, true);

        adicionaRegistrosC195(registroC100, ne);

        if (ne.getModelo().equals("01") || ne.getModelo().equals("01A")) {
            adicionaRegistroC140(registroC100, ne);
        }

        if (!ne.getModelo().equals("65") && ne.getInformacoesComplementares() != null && !ne.getInformacoesComplementares().trim().isEmpty()) {
            RegistroC110 registroC110 = new RegistroC110();
            registroC110.setCod_inf(adicionaRegistro0450(ne.getInformacoesComplementares()));
            String ok = OUtil.removeAcentosASCII(ne.getInformacoesComplementares().trim().replace("|", " "));
            String compl = OUtil.formataTexto(ok, 255);
            if (ne.getNumero().equalsIgnoreCase("645465")) {
                System.out.println("COMPLEMENTO");
                System.out.println(compl);
            }
            registroC110.setTxt_compl(compl);

            adicionaRegistroC113(registroC110, ne);

            registroC100.getRegistroC110().add(registroC110);
        }

        if (bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C")) {
            registroC100.getRegistroC170().clear();
        }

        blocoC.getRegistroC100().add(registroC100);
    }

    private void adicionaRegistroC100(NotaSaida ns) throws Exception {
        RegistroC100 registroC100 = new RegistroC100();

        String situacao = "00";
        if (ns.getSituacao().equalsIgnoreCase("Nota Fiscal Cancelada")) {
            situacao = "02";
        } else {
            if (ns.getIdCfop() != null && ns.getIdCfop().getCfop().endsWith("929")) {
                situacao = "08";
            }
        }

        String tipoCFOP = ns.getIdCfop() != null && ns.getIdCfop().getTipo().equalsIgnoreCase("E") ? "0" : "1";
        registroC100.setCod_sit(situacao);
        registroC100.setInd_oper(tipoCFOP);
        registroC100.setInd_emit("0");
        registroC100.setCod_mod(OUtil.completaComZerosEsquerda(ns.getModelo(), 2));
        registroC100.setNum_doc(ns.getNumero().trim());
        registroC100.setSer(ns.getSerie().trim());
        registroC100.setChv_nfe(ns.getChaveAcesso().trim());
        if (situacao.equals("02") || situacao.equals("03") || situacao.equals("04") || situacao.equals("05")) {
        } else {
            registroC100.setInd_frt(ns.getModalidadeFrete() == null ? "9" : ns.getModalidadeFrete());
            registroC100.setInd_pagto(ns.getContasReceberList().isEmpty() ? "0" : "1");
            registroC100.setDt_doc(OUtil.getDataSemBarras(ns.getDtEmissao()));
            registroC100.setDt_e_s(OUtil.getDataSemBarras(ns.getDtSaida()));
            registroC100.setVl_frt(OUtil.getValorByBigDecimal(ns.getValorFrete(), 2));
            registroC100.setVl_seg(OUtil.getValorByBigDecimal(ns.getValorSeguro(), 2));

            if (ns.getValorTotalProdutos().doubleValue() < 0) {
                throw new Exception("Erro ao gerar o registro da nota " + ns.getIdNotaSaida() + " de numero e serie " + ns.getNumero() + "/" + ns.getSerie() + " (VALOR DOS PRODUTOS ESTÁ NEGAVTIVO)");
            }
            registroC100.setVl_merc(OUtil.getValorByBigDecimal(ns.getValorTotalProdutos(), 2));
            registroC100.setVl_doc(OUtil.getValorByBigDecimal(ns.getValorTotalNota(), 2));
            registroC100.setVl_desc(OUtil.getValorByBigDecimal(ns.getDesconto(), 2));
            registroC100.setVl_out_da(OUtil.getValorByBigDecimal(ns.getOutrasDespesas().add(ns.getAcrescimo()), 2));
            registroC100.setVl_bc_icms(OUtil.getValorByBigDecimal(ns.getBaseCalculoIcms(), 2));
            registroC100.setVl_icms(OUtil.getValorByBigDecimal(ns.getValorIcms(), 2));

            registroC100.setVl_pis("");
            registroC100.setVl_pis_st("");
            registroC100.setVl_cofins("");
            registroC100.setVl_cofins_st("");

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

            if (bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C") || ns.getModelo().equals("55") || ns.getModelo().equals("65")) {
                registroC100.getRegistroC170().clear();
            }
        }

        if (registroC100.getRegistroC190().size() > 0) {
            blocoC.getRegistroC100().add(registroC100);
        }
    }

    private void adicionaRegistroC100(NotasInutilizadas ni) throws Exception {
        Integer notaIni = ni.getNotaInicial();
        Integer notaFin = ni.getNotaFinal();

        try {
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

    private void adicionaRegistrosC195(RegistroC100 registroC100, NotaEntrada ne) throws Exception {
        try {
            List<NotaEntradaItem> itensComStNaoDestacado = ne.getNotaEntradaItemList().stream()
                    .filter(nei -> nei.getValorIcmsStForaNf() != null && nei.getValorIcmsStForaNf().doubleValue() > 0)
                    .collect(Collectors.toList());

            if (!itensComStNaoDestacado.isEmpty()) {
                RegistroC195 registroC195 = new RegistroC195();
                registroC195.setCod_obs(adicionaRegistro0460("ICMS-ST RECOLHIDO POR ENTRADA DE MERCADORIAS"));
                registroC195.setTxt_compl("RECOLHIMENTO DE ICMS-ST EM GUIA PROPRIA");
                Collection<List<NotaEntradaItem>> itensComStForaAgrupados = itensComStNaoDestacado.stream().collect(Collectors.groupingBy(nei -> nei.getIdProduto())).values();
                for (List<NotaEntradaItem> itensAgrupado : itensComStForaAgrupados) {
                    BigDecimal baseCalculo = itensAgrupado.stream().map(i -> i.getBaseCalculoIcmsStForaNf()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    BigDecimal valor = itensAgrupado.stream().map(i -> i.getValorIcmsStForaNf()).reduce(BigDecimal.ZERO, BigDecimal::add);
                    adicionaRegistrosC197(registroC195, itensAgrupado.get(0).getIdProduto(), baseCalculo, valor, "MG71010501");
                }
                registroC100.getRegistroC195().add(registroC195);
            }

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
            String erro = "Erro no Registro C195: Erro ao carregar os impostos fora da Nota Fiscal";
            getErros().add(erro);
            e.printStackTrace();
        }
    }

    private void adicionaRegistrosC197(RegistroC195 registroC195, Produto produto, BigDecimal baseCalculo, BigDecimal valor, String codAjuste) throws Exception {

        try {
            RegistroC197 registroC197 = new RegistroC197();
            registroC197.setCod_aj(codAjuste);
            registroC197.setDescr_compl_aj("");
            registroC197.setCod_item(getRegistro0200(produto, true));
            registroC197.setVl_bc_icms(OUtil.getValorByBigDecimal(baseCalculo, 2));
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

    public ConfiguracaoInventario getCi() {
        return ci;
    }

    public void setCi(ConfiguracaoInventario ci) {
        this.ci = ci;
    }

    public boolean isMesesCarregados() {
        return mesesCarregados;
    }

}
