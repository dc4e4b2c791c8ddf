package com.rallato.view;
import com.rallato.model.CupomFiscal;
import com.rallato.model.CupomItem;
import com.rallato.model.IdentificacaoEcf;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotaSaidaItem;
import com.rallato.model.Produto;
import com.rallato.model.ReducaoZ;
import com.rallato.model.Totalizador;
import com.rallato.model.Unidade;
import com.rallato.services.blocoh.ConfiguracaoInventario;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.bloco0.Registro0190;
import com.rallato.sped.registros.bloco0.Registro0200;
import com.rallato.sped.registros.blocoC.BlocoC;
import com.rallato.sped.registros.blocoC.RegistroC350;
import com.rallato.sped.registros.blocoC.RegistroC370;
import com.rallato.sped.registros.blocoC.RegistroC390;
import com.rallato.sped.registros.blocoC.RegistroC400;
import com.rallato.sped.registros.blocoC.RegistroC405;
import com.rallato.sped.registros.blocoC.RegistroC420;
import com.rallato.sped.registros.blocoC.RegistroC425;
import com.rallato.sped.registros.blocoC.RegistroC460;
import com.rallato.sped.registros.blocoC.RegistroC470;
import com.rallato.sped.registros.blocoC.RegistroC490;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.OUtil;
import com.rallato.util.ValidadorCPFeCNPJ;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ViewScoped
@ManagedBean(name = "spedFiscalMB")
public class SpedFiscalMB extends GeradorSPED  {

    private Bloco0 bloco0;
    private BlocoC blocoC;
    private List<Registro0190> registros0190;
    private List<Registro0200> registros0200;
    private ConfiguracaoInventario ci = new ConfiguracaoInventario();

    private void adicionaRegistroC370(RegistroC350 registroC350, NotaSaida ns) throws Exception {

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

        if (this.isDeployment()) {
            System.out.println("Reduções Z: " + totalRz);
            System.out.println("Cancelamentos: " + totalCancelamentos);
            System.out.println("Cupons: " + totalCupons);
            System.out.println("Descontos: " + totalDescontos);
            System.out.println("Acrescimos: " + totalAcrescimos);
        }
    }

    private void adicionaRegistrosC405(RegistroC400 registroC400, IdentificacaoEcf ecf) throws Exception {
        for (ReducaoZ rz : reducoes.stream().filter(r -> r.getIdEcf().equals(ecf)).collect(Collectors.toList())) {
            RegistroC405 registroC405 = new RegistroC405();
            registroC405.setDt_doc(OUtil.getDataSemBarras(rz.getDtMovimento()));
            registroC405.setCro(rz.getCro().trim().isEmpty() ? "" : rz.getCro().substring(1, 4));
            registroC405.setCrz(rz.getCrz());
            registroC405.setNum_coo_fin(rz.getCoo());
            registroC405.setGt_fin(rz.getGrandeTotal().toString());
            registroC405.setVl_brt(rz.getVendaBruta().toString());

            List<Totalizador> totalizadores = rz.getTotalizadorList().stream().
                    filter(t -> t.getValor().doubleValue() > 0d
                    && !t.getDescricao().startsWith("O")
                    && !t.getDescricao().startsWith("A")).collect(Collectors.toList());

            if (!totalizadores.isEmpty()) {

                registroC405.setNum_coo_fin(rz.getCooFinal());
                List<CupomFiscal> cuponsByRz = getCuponsByReducaoZ(rz);
                List<CupomItem> itensDosCupons = getItensByCuponsFiscais(cuponsByRz);

                adicionaRegistroC420(registroC405, totalizadores, itensDosCupons);
                if (bloco0.getRegistro0000().getInd_perfil().equals("A")) {
                    adicionaRegistroC460(registroC405, cuponsByRz);
                }

            }

            registroC400.getRegistroC405().add(registroC405);
            totalRz = totalRz.add(rz.getVendaBruta());
        }
    }

    private void adicionaRegistroC420(RegistroC405 registroC405, List<Totalizador> totalizadores, List<CupomItem> itensNaoCancelados) throws Exception {

        for (Totalizador tot : totalizadores) {
            RegistroC420 registroC420 = new RegistroC420();
            registroC420.setCod_tot_par(trataTributacao(tot.getDescricao().trim()));
            registroC420.setVlr_acum_tot(tot.getValor().toString());

            if (registroC420.getCod_tot_par().startsWith("T")) {
                registroC420.setNr_tot("1");
                registroC420.setDescr_nr_tot(registroC420.getCod_tot_par());
            } else if (registroC420.getCod_tot_par().trim().length() == 7) {
                registroC420.setNr_tot(registroC420.getCod_tot_par().substring(0, 2));
                registroC420.setDescr_nr_tot(registroC420.getCod_tot_par());
            }

            if (!registroC420.getCod_tot_par().equals("Can-T")) {
                adicionaRegistroC425(registroC405, registroC420, itensNaoCancelados);
            }

            registroC405.getRegistroC420().add(registroC420);
        }
    }

    private void adicionaRegistroC425(RegistroC405 registroC405, RegistroC420 registroC420, List<CupomItem> itensNaoCancelados) throws Exception {
        List<CupomItem> itensDosCupos = new ArrayList<>();
        for (CupomItem ci : itensNaoCancelados) {
            ci.setTributacao(trataTributacao(ci.getTributacao()));
            if (ci.getTributacao().equals(registroC420.getCod_tot_par())) {
                itensDosCupos.add(ci);
            }
        }

        /*rateio de acrescimos nos itens*/
        BigDecimal subTotalLiquido = itensDosCupos.stream().map(ci -> ci.getTotalliquido()).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal totalBrutoByTributacao = OUtil.getBigDecimalByValor(registroC420.getVlr_acum_tot());
        BigDecimal totalBruto = BigDecimal.ZERO;

        for (List<CupomItem> produtosAgruados : itensDosCupos.stream().collect(Collectors.groupingBy(i -> i.getIdProduto())).values()) {
            RegistroC425 registroC425 = new RegistroC425();
            Boolean addProduto = bloco0.getRegistro0000().getInd_perfil().equals("C") ? false : true;
            registroC425.setCod_item(getRegistro0200(produtosAgruados.get(0).getIdProduto(), addProduto));
            registroC425.setQtd(produtosAgruados.stream().map(i -> i.getQuantidade().doubleValue() < 0d ? i.getQuantidade().negate()
                    : i.getQuantidade()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            Unidade un = getUnidadeByNome(produtosAgruados.get(0).getUnidade());
            registroC425.setUnid(getRegistro0190(un.getNome(), addProduto));
            BigDecimal totalLiquidoByProduto = produtosAgruados.stream().map(i -> i.getTotalliquido().doubleValue() < 0d ? i.getTotalliquido().negate()
                    : i.getTotalliquido()).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal acrescimoRateado = totalBrutoByTributacao.subtract(subTotalLiquido);
            BigDecimal totalBrutoItem = calculaAcrescimoRateadoPorProduto(totalLiquidoByProduto, subTotalLiquido, acrescimoRateado);
            registroC425.setVl_item(OUtil.getValorByBigDecimal(totalBrutoItem, 2));
            registroC425.setVl_pis("");
            registroC425.setVl_cofins("");

            if (totalBrutoItem.doubleValue() > 0d) {
                registroC420.getRegistroC425().add(registroC425);
                totalBruto = totalBruto.add(totalBrutoItem);
            }
        }

        if (!registroC420.getCod_tot_par().toUpperCase().startsWith("D")) {
            adicionaRegistroC490(registroC405, totalBruto, registroC420.getCod_tot_par());
        }
    }

    private void adicionaRegistroC460(RegistroC405 registroC405, List<CupomFiscal> cupons) throws Exception {
        for (CupomFiscal cf : cupons) {
            RegistroC460 registroC460 = new RegistroC460();
            registroC460.setCod_mod("2D");
            registroC460.setCod_sit("02");
            registroC460.setNum_doc(cf.getCoo());

            if (!cf.getCancelado()) {
                registroC460.setCod_sit("00");
                registroC460.setDt_doc(OUtil.getDataSemBarras(cf.getData()));
                BigDecimal subTotal = cf.getCupomItemList().stream().filter(ci -> !ci.getCancelado() && !ci.getTributacao().startsWith("C")).map(c -> c.getTotalliquido().add(c.getAcrescimo())).reduce(BigDecimal.ZERO, BigDecimal::add);
                registroC460.setVl_doc(OUtil.getValorByBigDecimal(subTotal, 2));
                registroC460.setVl_pis("");
                registroC460.setVl_cofins("");
                String adquirinte = cf.getIdCliente() != null ? cf.getIdCliente().getCgcpf() : cf.getCgccpf();
                String nome = cf.getIdCliente() != null ? cf.getIdCliente().getNome() : cf.getNome();
                    if (ValidadorCPFeCNPJ.isCPForCNPJValid(adquirinte)){ // soh adiciona o cupo o adqu se o CPF ou CNPJ for valido senao nao
                    registroC460.setCpf_cnpj(OUtil.retiraCaracteresEspeciais(adquirinte));
                        registroC460.setNom_adq(nome);
                    } 

                adicionaRegistroC470(registroC460, cf);

            }

            registroC405.getRegistroC460().add(registroC460);
        }
    }

    private void adicionaRegistroC470(RegistroC460 registroC460, CupomFiscal cf) throws Exception {
        for (CupomItem ci : cf.getCupomItemList().stream().filter(i -> !i.getCancelado() && !i.getTributacao().startsWith("C")).collect(Collectors.toList())) {
            RegistroC470 registroC470 = new RegistroC470();

            if (ci.getIdProduto() == null) {
                String erro = "O Item (" + ci.getCodigo() + ") " + ci.getDescricao() + " foi vendido mas não se encontra cadastrado!";
                this.getErros().add(erro);
                
            }
            Boolean addProduto = bloco0.getRegistro0000().getInd_perfil().equals("C") ? false : true;
            registroC470.setCod_item(getRegistro0200(ci.getIdProduto(), addProduto));
            registroC470.setQtd(OUtil.getValorByBigDecimal(ci.getQuantidade(), 3));
            registroC470.setQtd_canc(OUtil.getValorByBigDecimal(BigDecimal.ZERO, 3));
            Unidade un = getUnidadeByNome(ci.getUnidade());
            registroC470.setUnid(getRegistro0190(un.getNome(), addProduto));
            registroC470.setVl_item(OUtil.getValorByBigDecimal(ci.getTotalliquido().add(ci.getAcrescimo()), 2)); // O acrescimo vai direto para cada produto do cupom
            String tributacao = trataTributacao(ci.getTributacao());
            registroC470.setCst_icms(getCstCupomItemByTributacao(tributacao));
            registroC470.setCfop(getCfopCupomItemByTributacao(tributacao));
            registroC470.setAliq_icms(getAliquotaCupomItemByTributacao(tributacao));
            registroC470.setVl_pis("");
            registroC470.setVl_cofins("");
            registroC460.getRegistroC470().add(registroC470);
        }

    }

    private String getRegistro0200(Produto produto, Boolean addProduto) throws Exception {
        if (addProduto && registros0200.stream().filter(r -> r.getCod_item().equalsIgnoreCase(produto.getIdProduto().toString())).collect(Collectors.toList()).isEmpty()) {
            try {
                Registro0200 registro0200 = new Registro0200();
                registro0200.setCod_item(produto.getIdProduto().toString());
                registro0200.setDescr_item(produto.getDescricao().trim().replace("|", "").replace("'", ""));

                // mantem apenas codigos de barras com 8 ou de 12 a 14 digitos
                if (produto.getCodBarra() == null || (produto.getCodBarra().length() != 8
                        && !(produto.getCodBarra().length() >= 12 && produto.getCodBarra().length() <= 14))) {
                    produto.setCodBarra("");
                }

                registro0200.setCod_barra(produto.getCodBarra());

                //Tratamento de erro obrigatório
                if (produto.getIdUnidadeSaida() == null) {
                    String erro = "ERRO: Produto " + produto.getIdProduto() + " - " + produto.getDescricao() + " sem unidade de saída definida!";
                    System.err.println(erro);
                    this.getErros().add(erro);
                    throw new Exception(erro);
                }

                registro0200.setUnid_inv(getRegistro0190(produto.getIdUnidadeSaida().getNome(), addProduto));
                registro0200.setTipo_item(produto.getTipoItemSped());

                if (!produto.getTipoItemSped().equals("09")) {
                    //Tratamento de erro obrigatório
                    if (produto.getIdNcm() == null || produto.getIdNcm().getCodigo() == null) {
                        String erro = "ERRO: Produto " + produto.getIdProduto() + " - " + produto.getDescricao() + " sem NCM definido!";
                        System.err.println(erro);
                        this.getErros().add(erro);
                        throw new Exception(erro);
                    }
                    registro0200.setCod_ncm(OUtil.completaComZeros(produto.getIdNcm().getCodigo()));
                    registro0200.setCod_gen(produto.getIdNcm().getCodigo().substring(0, 2));
                }

                if (produto.getIdTributo() == null || produto.getIdTributo().getAliquotaIcmsEcf() == null) {
                    String erro = "ERRO: Produto " + produto.getIdProduto() + " - " + produto.getDescricao() + " sem tributo/alíquota ICMS definida!";
                    System.err.println(erro);
                    this.getErros().add(erro);
                    throw new Exception(erro);
                }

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
        return produto.getIdProduto().toString();
    }

    private String getRegistro0190(String unidade, boolean addUnid) throws Exception {
        if (addUnid && registros0190.stream().filter(r -> r.getUnid().equalsIgnoreCase(unidade)).collect(Collectors.toList()).isEmpty()) {
            Registro0190 registro0190 = new Registro0190();
            registro0190.setUnid(unidade);
            registro0190.setDescr(unidade + ".");
            registros0190.add(registro0190);
        }
        return unidade;
    }

    private void adicionaRegistroC490(RegistroC405 registroC405, BigDecimal valorTotal, String tributacao) throws Exception {
        RegistroC490 registroC490 = new RegistroC490();

        registroC490.setCst_icms(getCstCupomItemByTributacao(tributacao));
        registroC490.setCfop(getCfopCupomItemByTributacao(tributacao));
        registroC490.setAliq_icms(getAliquotaCupomItemByTributacao(tributacao));
        registroC490.setVl_opr(OUtil.getValorByBigDecimal(valorTotal, 2));
        registroC490.setVl_bc_icms(registroC490.getCst_icms().endsWith("60") ? "0,00" : registroC490.getVl_opr());
        BigDecimal valorICMS = (OUtil.getBigDecimalByValor(registroC490.getAliq_icms()).multiply(OUtil.getBigDecimalByValor(registroC490.getVl_bc_icms()))).divide(new BigDecimal(100));
        registroC490.setVl_icms(OUtil.getValorByBigDecimal(valorICMS, 2));

        if (registroC490.getCst_icms().endsWith("40") || registroC490.getCst_icms().endsWith("41")) { // cst de ISENTA OU NAO TRIBUTADA
            registroC490.setAliq_icms("0");
            registroC490.setVl_bc_icms("0");
            registroC490.setVl_icms("0");
        }

        registroC405.getRegistroC490().add(registroC490);
    }

}
