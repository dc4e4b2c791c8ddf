package com.rallato.view;
import com.rallato.model.ApuracaoIcms;
import com.rallato.model.Cfop;
import com.rallato.model.Empresa;
import com.rallato.model.NotaEntrada;
import com.rallato.model.PlanoContas;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.blocoC.BlocoC;
import com.rallato.sped.registros.blocoC.RegistroC190;
import com.rallato.sped.registros.blocoC.RegistroC390;
import com.rallato.sped.registros.blocoC.RegistroC490;
import com.rallato.sped.registros.blocoC.RegistroC500;
import com.rallato.sped.registros.blocoD.BlocoD;
import com.rallato.sped.registros.blocoD.RegistroD001;
import com.rallato.sped.registros.blocoD.RegistroD100;
import com.rallato.sped.registros.blocoD.RegistroD190;
import com.rallato.sped.registros.blocoD.RegistroD500;
import com.rallato.sped.registros.blocoD.RegistroD590;
import com.rallato.sped.registros.blocoE.BlocoE;
import com.rallato.sped.registros.blocoE.RegistroE001;
import com.rallato.sped.registros.blocoE.RegistroE100;
import com.rallato.sped.registros.blocoE.RegistroE110;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.ENUM_LAYOUT;
import com.rallato.util.OUtil;
import java.math.BigDecimal;
import java.util.List;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ManagedBean(name = "spedFiscalMB")
@ViewScoped
public class SpedFiscalMB extends GeradorSPED {

    private Bloco0 bloco0;
    private BlocoC blocoC;
    private BlocoD blocoD;
    private BlocoE blocoE;

    // BLOCO C
    private List<RegistroC190> itensNotaEntrada;
    private List<RegistroC190> itensNotaSaida;
    private List<RegistroC390> itensNotaSerieD;
    private List<RegistroC490> itensCupons;

    // BLOCO D
    private List<RegistroD190> itensTransporte;
    private List<RegistroD590> itensTelecomunicacao;

    public Empresa empresa;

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
                    || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_018)) {
                registro.setTp_ligacao(nota.getTipoLigacao());
                registro.setCod_grupo_tensao(nota.getTensao());

                // Layout 014,15,16,17,18
                if (LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_014)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_015)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_016)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_017)
                        || LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_018)) {
                    registro.setChv_doce(nota.getChaveAcesso() == null ? "" : nota.getChaveAcesso());
                    registro.setFin_doce("");
                    registro.setChv_doce_ref("");
                    registro.setInd_dest("1");
                    registro.setCod_mun_dest(empresa.getIdCidade().getCodigo());

                    if (nota.getIdCfop() == null) {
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

            adicionaRegistroC590(registro);
            blocoC.getRegistroC500().add(registro);
        }
    }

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
            registro.setInd_frt(nota.getFreteConta() == null ? "1"
                    : (nota.getFreteConta().equals("0") ? "1" : "2"));
            registro.setVl_serv(nota.getValorTotalProdutos() == null
                    ? BigDecimal.ZERO.toString()
                    : nota.getValorTotalProdutos().toString());
            registro.setVl_bc_icms(nota.getBaseCalculoIcms().toString());
            registro.setVl_icms(nota.getValorIcms().toString());
            registro.setVl_nt("0");
            registro.setCod_mun_orig(nota.getIdFornecedor().getIdCidade().getCodigo());
            registro.setCod_mun_dest(nota.getIdEmpresa().getIdCidade().getCodigo());
            adicionaRegistroD190(registro, nota);
            blocoD.getRegistroD100().add(registro);
        }
    }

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

    private void gerarRegistroE001() throws Exception {
        RegistroE001 registro = new RegistroE001();
        registro.setInd_mov((itensNotaSaida.isEmpty() && itensNotaSerieD.isEmpty() && itensCupons.isEmpty()
                && itensNotaEntrada.isEmpty() && itensTransporte.isEmpty() && itensTelecomunicacao.isEmpty()
                && bloco0.getRegistro0000().getInd_ativ().equals("1")) ? "1" : "0");
        blocoE.setRegistroE001(registro);
    }

    private void gerarRegistroE100() throws Exception {
        RegistroE100 registro = new RegistroE100();
        registro.setDt_ini(OUtil.getDataSemBarras(dataIni));
        registro.setDt_fin(OUtil.getDataSemBarras(dataFim));

        adicionaRegistroE110(registro);
        blocoE.getRegistroE100().add(registro);
    }

    private void adicionaRegistroE110(RegistroE100 registroE100) throws Exception {

        BigDecimal totalICMSNotasSaida = itensNotaSaida.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasSerieD = itensNotaSerieD.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSCupons = itensCupons.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasEntrada = itensNotaEntrada.stream().filter(f -> !f.getCfop().equals("1605"))
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasEnergia = notasEnergia.stream().map((i) -> i.getValorIcms())
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasTelecomunicacao = itensTelecomunicacao.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal totalICMSNotasFrete = itensTransporte.stream()
                .map(i -> OUtil.getBigDecimalByValor(i.getVl_icms())).reduce(BigDecimal.ZERO, BigDecimal::add);

        List<ApuracaoIcms> apuracoes = apuracaoICMSEJB.listarByPeriodo(OUtil.primeiroDiaDoMes(OUtil.addMes(dataIni, -1)),
                OUtil.ultimoDiaDoMes((OUtil.addMes(dataFim, -1))), null);
        ApuracaoIcms apuracaoICMSAnterior = apuracoes.isEmpty()
                ? new ApuracaoIcms(dataFim, dataIni, null, BigDecimal.ZERO, BigDecimal.ZERO)
                : apuracoes.get(0);

        BigDecimal VL_TOT_DEBITOS = totalICMSNotasSaida.add(totalICMSCupons).add(totalICMSNotasSerieD);

        BigDecimal VL_AJ_DEBITOS = blocoC.getRegistroC100()
                .stream()
                .flatMap((f) -> f.getRegistroC195().stream())
                .flatMap((c) -> c.getRegistroC197().stream())
                .map((m) -> OUtil.getBigDecimalByValor(m.getVl_icms()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal VL_TOT_CREDITOS = totalICMSNotasEntrada.add(totalICMSNotasFrete).add(totalICMSNotasTelecomunicacao);
        BigDecimal VL_SLD_CREDOR_ANT = apuracaoICMSAnterior.getSaldoCredorIcms();
        BigDecimal VL_ESTORNOS_CRED = BigDecimal.ZERO;
        BigDecimal VL_TOT_AJ_DEBITOS = BigDecimal.ZERO;
        BigDecimal VL_TOT_AJ_CREDITOS = BigDecimal.ZERO;

        BigDecimal valorAjustado = BigDecimal.ZERO;
        BigDecimal valorStRetido = BigDecimal.ZERO;

        RegistroE110 registro = new RegistroE110();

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

        calcularVL_SLD_APURADO(registro);

        BigDecimal debEsp = notasEntrada.stream()
                .flatMap(ne -> ne.getNotaEntradaItemList().stream())
                .map(nei -> nei.getValorIcmsDest() != null ? nei.getValorIcmsDest() : BigDecimal.ZERO)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        registro.setDeb_esp(OUtil.getValorByBigDecimal(debEsp, 2));

        // Registro E116
        if (debEsp.compareTo(BigDecimal.ZERO) > 0) {
            adicionaRegistroE116(registro, debEsp, "3178");
        }
        registroE100.setRegistroE110(registro);
    }

}
