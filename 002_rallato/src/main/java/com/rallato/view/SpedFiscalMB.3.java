package com.rallato.view;
import com.rallato.dto.Configuracao;
import com.rallato.model.Empresa;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotaSaidaItem;
import com.rallato.model.Produto;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.bloco0.Registro0460;
import com.rallato.sped.registros.blocoC.BlocoC;
import com.rallato.sped.registros.blocoC.RegistroC100;
import com.rallato.sped.registros.blocoC.RegistroC170;
import com.rallato.sped.registros.blocoC.RegistroC190;
import com.rallato.sped.registros.blocoC.RegistroC195;
import com.rallato.sped.registros.blocoC.RegistroC197;
import com.rallato.sped.registros.blocoC.RegistroC300;
import com.rallato.sped.registros.blocoC.RegistroC310;
import com.rallato.sped.registros.blocoC.RegistroC320;
import com.rallato.sped.registros.blocoC.RegistroC321;
import com.rallato.sped.registros.blocoC.RegistroC350;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.ChaveAcessoUtil;
import com.rallato.util.OUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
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
    public List<Registro0460> registros0460 = new ArrayList<>();
    public Configuracao config = null;

    // método responsável por adicionar os registros do tipo C190
    private void adicionaRegistrosC190(RegistroC100 registroC100, Boolean entrada) throws Exception {
        Collection<List<RegistroC170>> itens = registroC100.getRegistroC170().stream()
                .collect(Collectors.groupingBy(i
                        -> Arrays.asList(i.getCst_icms(), i.getCfop(), i.getAliq_icms()))).values();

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
                valorFrete = notasSaida.stream().map(i -> OUtil.getBigDecimalByValor(i.getFrete().toString())).reduce(BigDecimal.ZERO, BigDecimal::add);
                valorSeguro = notasSaida.stream().map(i -> OUtil.getBigDecimalByValor(i.getValorSeguro().toString())).reduce(BigDecimal.ZERO, BigDecimal::add);
            }

            // redução da base de icms
            BigDecimal redBCicms = BigDecimal.ZERO;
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
            if (!config.getZerarST()) {
                registroC190.setVl_icms_st(OUtil.getValorByBigDecimal(valorIcmsSt, 2));
            } else {
                registroC190.setVl_icms_st("0");
            }
            if (registroC100.getCod_mod().equals("55")) {
                valorOutrasDespesas = BigDecimal.ZERO;
            }

            BigDecimal valorOpr = valorMercadoria.add(valorIpi).add(valorFrete).add(valorSeguro).add(valorIcmsSt).add(valorOutrasDespesas).subtract(valorDesconto);
            registroC190.setVl_ipi(OUtil.getValorByBigDecimal(valorIpi, 2));
            registroC190.setVl_opr(OUtil.getValorByBigDecimal(valorOpr, 2));
            totalVl_doc = totalVl_doc.add(valorOpr);

            String cnpjEmissao = ChaveAcessoUtil.extrairCNPJ(registroC100.getChv_nfe());
            // Nota emitida pela própria empresa
            if (cnpjEmissao.equals(empresa.getCnpj().replaceAll("\\D", ""))) {
                // Localiza a nota atual correspondente
                NotaSaida ns = notasSaida.stream()
                        .filter(p -> p.getChaveAcesso().equals(registroC100.getChv_nfe()))
                        .findFirst()
                        .orElse(null);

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

                    itensAjustesCredito.add(registroC197);
                    
                    // Adiciona o registro C197 ao C195
                    registroC195.getRegistroC197().add(registroC197);
                    // Adiciona o C195 ao registro C100
                    registroC100.getRegistroC195().add(registroC195);

                    // Adicionar ao registro 0460 o texto da observação
                    if (registros0460.stream().filter(p -> p.getCod_obs().equals("122")).count() == 0) {
                        Registro0460 registro0460 = new Registro0460();
                        registro0460.setCod_obs("122");
                        registro0460.setTxt("Estorno de crédito conforme Art. 42 do RICMS-MG (2023)");
                        registros0460.add(registro0460);
                    }
                }
            }

            // adiciona o registro C190 ao C100 atual
            registroC100.getRegistroC190().add(registroC190);

            if (!entrada) {
                // adiciona valores totais do registro C100
                registroC100.setVl_doc(OUtil.getValorByBigDecimal(totalVl_doc, 2));
            }
        }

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

    private void gerarRegistroC300() throws Exception {

        notasSerieD = notasSaida.stream()
                .filter(n -> n.getModelo().equalsIgnoreCase("02") || n.getModelo().equalsIgnoreCase("2"))
                .sorted((n1, n2) -> n1.getDtEmissao().compareTo(n2.getDtEmissao()))
                .collect(Collectors.toList());

        for (NotaSaida ns : notasSerieD) {
            RegistroC300 registroC300 = new RegistroC300();
            registroC300.setCod_mod(OUtil.completaComZerosEsquerda(ns.getModelo(), 2));
            registroC300.setSer(ns.getSerie());
            registroC300.setNum_doc_ini(notasSaida.get(0).getNumero());
            registroC300.setNum_doc_fin(notasSaida.get(notasSaida.size() - 1).getNumero());
            registroC300.setDt_doc(OUtil.getDataSemBarras(ns.getDtEmissao()));
            registroC300.setVl_doc(ns.getValorTotalNota().toString());
            registroC300.setVl_pis("");
            registroC300.setVl_cofins("");
            // verificar cancelamento
            if (ns.getDtCancelamento() != null || ns.getSituacao().contains("Cancelada")) {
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

    private void adicionaRegistroC320(RegistroC300 registroC300, NotaSaida ns) throws Exception {
        Collection<List<NotaSaidaItem>> itensAgrupados = ns.getNotaSaidaItemList().stream()
                .collect(Collectors.groupingBy(n
                        -> Arrays.asList(n.getIdCfop(), n.getIdCst(), n.getAliquotaIcms()))).values();

        for (List<NotaSaidaItem> item : itensAgrupados) {
            RegistroC320 registroC320 = new RegistroC320();
            registroC320.setCst_icms(item.get(0).getIdCst().getCst());
            registroC320.setCfop(item.get(0).getIdCfop().getCfop());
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
                RegistroC321 registroC321 = new RegistroC321();
                // como uma nota contém vários produtos, os valores são agrupados por produto
                Boolean addProduto = !bloco0.getRegistro0000().getInd_perfil().equals("C");
                registroC321.setCod_item(getRegistro0200(produto, addProduto));
                registroC321.setQtd(item.stream()
                        .filter(p -> p.getIdProduto().getIdProduto().equals(produto.getIdProduto()))
                        .map(p -> p.getQuantidade())
                        .reduce(BigDecimal.ZERO, BigDecimal::add).toString());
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
}
