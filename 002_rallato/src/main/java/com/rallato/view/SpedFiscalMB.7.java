package com.rallato.view;
import com.rallato.dto.Configuracao;
import com.rallato.model.ApuracaoIcms;
import com.rallato.model.Estoque;
import com.rallato.model.EstoqueProduto;
import com.rallato.model.NotaEntradaItem;
import com.rallato.model.NotaSaidaItem;
import com.rallato.model.Produto;
import com.rallato.services.blocoh.BlocoHService;
import com.rallato.services.blocoh.ConfiguracaoInventario;
import com.rallato.services.blocoh.InventarioMovimentoEstoqueEJB;
import com.rallato.services.blocoh.ParametrosConsultaEstoque;
import com.rallato.services.blocoh.PosicaoEstoquePojo;
import com.rallato.services.blocoh.ResultadoBlocoH;
import com.rallato.services.blocoh.filhos.H010Service;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.bloco0.Registro0200;
import com.rallato.sped.registros.blocoE.RegistroE200;
import com.rallato.sped.registros.blocoE.RegistroE210;
import com.rallato.sped.registros.blocoE.RegistroE250;
import com.rallato.sped.registros.blocoH.BlocoH;
import com.rallato.sped.registros.blocoH.RegistroH001;
import com.rallato.sped.registros.blocoH.RegistroH005;
import com.rallato.sped.registros.blocoH.RegistroH010;
import com.rallato.sped.registros.blocoK.BlocoK;
import com.rallato.sped.registros.blocoK.RegistroK001;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.OUtil;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.inject.Inject;

@ViewScoped
@ManagedBean(name = "spedFiscalMB")
public class SpedFiscalMB extends GeradorSPED {

    private Bloco0 bloco0;
    private BlocoH blocoH;
    private BlocoK blocoK;

    private List<Registro0200> registros0200;
    private List<PosicaoEstoquePojo> listaPreliminarPosicoes;
    private List<RegistroH010> listaPreliminaH010;

    // Configuração do Bloco H
    private ConfiguracaoInventario ci = new ConfiguracaoInventario();

    // Serviços do Bloco H
    @Inject
    private BlocoHService blocoHService;
    @Inject
    private H010Service h010Service;
    @Inject
    private InventarioMovimentoEstoqueEJB inventarioService;

    public Configuracao config = null;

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
        List<ApuracaoIcms> apuracoes = apuracaoICMSEJB.listarByPeriodo(OUtil.primeiroDiaDoMes(dataIni), OUtil.ultimoDiaDoMes(dataFim), apuracaoICMSSTanterior.getUf());
        ApuracaoIcms icmsST = apuracoes.isEmpty() ? new ApuracaoIcms(dataFim, dataIni, apuracaoICMSSTanterior.getUf(), BigDecimal.ZERO, BigDecimal.ZERO) : apuracoes.get(0);
        icmsST.setSaldoCredorIcmsSt(saldoCredTransportar);
        apuracaoICMSEJB.Atualizar(apuracaoICMSSTanterior);

        // Registro E210
        RegistroE210 registroE210 = new RegistroE210();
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
        registroE210.setVl_retencao_st(OUtil.getValorByBigDecimal(totalICMSSTRetencao, 2));
        registroE210.setVl_out_deb_st("0");
        registroE210.setVl_aj_debitos_st("0");
        registroE210.setVl_sld_dev_ant_st(OUtil.getValorByBigDecimal(totalICMSSTRetencao, 2));
        registroE210.setVl_deducoes_st("0");
        registroE210.setVl_icms_recol_st(OUtil.getValorByBigDecimal(totalICMSSTRetencao, 2));
        if (config.getZerarST()) {
            registroE210.setVl_sld_cred_st_transportar("0");
        } else {
            saldoCredTransportar = saldoAnteriorST.add(totalICMSSTDevolucao).add(totalICMSSTEntradas).subtract(totalICMSSTRetencao);
            registroE210.setVl_sld_cred_st_transportar(OUtil.getValorByBigDecimal(saldoCredTransportar, 2));
        }
        registroE210.setDeb_esp_st(OUtil.getValorByBigDecimal(totalIcmsStAjustado, 2));

        // Adiciona Registro E250
        if (totalIcmsStAjustado.doubleValue() > 0) {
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
        return registros0200.stream().filter(r -> r.getCod_item().equalsIgnoreCase(codProduto)).findFirst().orElse(null);
    }

    private Registro0200 registrarProduto0200ParaBlocoH(Produto produto) {
        try {
            String codProduto = produto.getIdProduto().toString();
            
            // Verificar se já existe
            Registro0200 produtoExistente = registros0200.stream().filter(r -> r.getCod_item().equalsIgnoreCase(codProduto)).findFirst().orElse(null);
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
                nomeUnidade = inventarioService.capturaUnidade(produto.getIdProduto());
                
                if (nomeUnidade == null) {
                    System.err.println("AVISO BlocoH: Produto " + produto.getIdProduto() + " sem unidade de saída e não foi possível capturar do banco - não será adicionado ao H010");
                    return null;
                }
                System.out.println("DEBUG BlocoH: Produto " + produto.getIdProduto() + " - Unidade capturada com sucesso: " + nomeUnidade);
            }
            
            String codigoNcm = null;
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
                produto.setCodBarra("");
            }
            registro0200.setCod_barra(produto.getCodBarra());
            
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
            System.err.println("ERRO ao registrar produto " + produto.getIdProduto() + " no 0200 (Bloco H): " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gera a lista preliminar de registros H010 a partir da posição de estoque
     */
    private void gerarListaPreliminaH010() throws Exception {
        listaPreliminaH010.clear();
        listaPreliminarPosicoes.clear();
        
        if (!ci.isGerarInventarioPosicao()) {
            System.out.println("Inventário não será gerado - lista H010 preliminar permanece vazia");
            return;
        }
        
        System.out.println("=== GERANDO LISTA PRELIMINAR H010 ===");
        
        // Configurar parâmetros do inventário
        ParametrosConsultaEstoque parametros = new ParametrosConsultaEstoque();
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
            RegistroH010 h010 = h010Service.criarH010DePosicao(posicao);
            if (h010 != null) {
                listaPreliminaH010.add(h010);
                
                // Garantir que o produto tenha registro 0200 correspondente
                try {
                    Boolean addProduto = !bloco0.getRegistro0000().getInd_perfil().equalsIgnoreCase("C");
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
            blocoH = new BlocoH();
            geraRegistroH001();
            if (blocoH.getRegistroH001().getInd_mov().equals("0")) {
                geraRegistroH005();
            }
        } else {
            // Gerar Bloco H usando o serviço
            boolean addProduto = !bloco0.getRegistro0000().getInd_perfil().equals("C");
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
            blocoH.setRegistroH001(resultado.getRegistroH001());
            blocoH.getRegistroH005().addAll(resultado.getRegistrosH005());
            blocoH.setRegistroH990(resultado.getRegistroH990());
            
            System.out.println("=== BLOCO H GERADO COM SUCESSO ===");
            System.out.println("Total de H005: " + resultado.getRegistrosH005().size());
            System.out.println("Total de registros 0200: " + registros0200.size());
        }
        return blocoH;
    }

    private void geraRegistroH001() throws Exception {
        RegistroH001 registroH001 = new RegistroH001();
        registroH001.setInd_mov(getDtInventario() != null ? "0" : "1");
        blocoH.setRegistroH001(registroH001);
    }

    private void geraRegistroH005() throws Exception {

        Date dtInventario = getDtInventario();

        // Registro H005
        RegistroH005 registroH005 = new RegistroH005();
        registroH005.setDt_inv(OUtil.getDataSemBarras(dtInventario));

        for (Estoque estoque : inventarios) {
            adicionaRegistroH010(registroH005, estoque);
        }

        BigDecimal total = registroH005.getRegistroH010().stream().map(e -> OUtil.getBigDecimalByValor(e.getVl_item())).reduce(BigDecimal.ZERO, BigDecimal::add);

        registroH005.setVl_inv(OUtil.getValorByBigDecimal(total, 2));
        registroH005.setMot_inv("01");
        blocoH.getRegistroH005().add(registroH005);
    }

    private void adicionaRegistroH010(RegistroH005 registroH005, Estoque estoque) throws Exception {
        for (EstoqueProduto ep : estoque.getEstoqueProdutoList()) {
            if ((ep.getIdProduto().getTipoItemSped().equals("00") || ep.getIdProduto().getTipoItemSped().equals("01")) && ep.getCustoMedio().doubleValue() > 0 && ep.getEstoque().doubleValue() > 0) {
                RegistroH010 registroH010 = new RegistroH010();

                // Adiciona Produto no 0200
                Boolean addProduto = !bloco0.getRegistro0000().getInd_perfil().equals("C");
                registroH010.setCod_item(getRegistro0200(ep.getIdProduto(), addProduto));
                registroH010.setUnid(getRegistro0190(ep.getIdProduto().getIdUnidadeSaida().getNome(), addProduto));
                registroH010.setQtd(OUtil.getValorByBigDecimal(ep.getEstoque(), 2));
                registroH010.setVl_unit(OUtil.getValorByBigDecimal(ep.getCustoMedio(), 2));
                registroH010.setVl_item(OUtil.getValorByBigDecimal(ep.getEstoque().multiply(ep.getCustoMedio()), 2));
                registroH010.setInd_prop("0");
                registroH010.setCod_part("");
                registroH010.setTxt_compl("");
                registroH010.setCod_cta(adicionaRegistro0500(parametro.getIdPlanoContasInventario()));

                registroH005.getRegistroH010().add(registroH010);
            }
        }
    }

    private BlocoK gerarBlocoK() throws Exception {
        // Bloco K sem dados informados
        blocoK = new BlocoK();
        RegistroK001 registroK001 = new RegistroK001();
        registroK001.setInd_mov("1");
        blocoK.setRegistroK001(registroK001);
        return blocoK;
    }

}
