package com.rallato.services.blocoh.filhos;

import com.rallato.services.blocoh.ConfiguracaoInventario;
import com.rallato.services.blocoh.InventarioMovimentoEstoqueEJB;
import com.rallato.services.blocoh.ParametrosConsultaEstoque;
import com.rallato.services.blocoh.PosicaoEstoquePojo;
import com.rallato.sped.registros.blocoH.RegistroH005;
import com.rallato.sped.registros.blocoH.RegistroH010;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Service para geração do registro H005 - Totais do Inventário.
 * 
 * Este registro contém os totais consolidados do inventário,
 * gerado a partir da soma de todos os itens H010.
 */
@Named
@ApplicationScoped
public class H005Service implements Serializable {

    @Inject
    private H010Service h010Service;

    @Inject
    private InventarioMovimentoEstoqueEJB estoqueService;

    /**
     * Dates are written as eight digits with the day first and no separators.
     */
    private final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("ddMMyyyy");

    /**
     * Gera as linhas H005 + H010 como texto
     * 
     * @return lista de linhas formatadas (vazia se não houver posições)
     */
    public List<String> gerarTodosRegistros(
            ParametrosConsultaEstoque parametros,
            ConfiguracaoInventario configuracaoInventario) {

        List<String> registros = new ArrayList<>();

        // The text output uses every position as it is. Unlike the object builders, no position is
        // filtered out. No H005 line is written when the query returns no positions.
        List<PosicaoEstoquePojo> posicoes = estoqueService.consultarPosicaoEstoque(parametros, configuracaoInventario);

        if (!posicoes.isEmpty()) {
            String linhaH005 = gerarLinhaH005Cabecalho(parametros, posicoes);
            registros.add(linhaH005);

            for (PosicaoEstoquePojo posicao : posicoes) {
                String linhaH010 = gerarLinhaH010(posicao);
                registros.add(linhaH010);
            }
        }

        return registros;
    }

    /**
     * Gera H005 + H010 como objetos, sem validação via Registro0200
     */
    public List<RegistroH005> gerarH005Objetos(
            ParametrosConsultaEstoque parametros,
            ConfiguracaoInventario configuracaoInventario) {

        List<RegistroH005> registrosH005 = new ArrayList<>();

        List<PosicaoEstoquePojo> posicoes = estoqueService.consultarPosicaoEstoque(parametros, configuracaoInventario);

        // At most one H005 is returned. An empty list means the query returned no positions.
        if (!posicoes.isEmpty()) {
            List<RegistroH010> registrosH010 = new ArrayList<>();

            for (PosicaoEstoquePojo posicao : posicoes) {
                RegistroH010 h010 = h010Service.criarH010DePosicao(posicao);

                // H010Service rejects a position when its type is other than 00 or 01, or when its
                // cost or stock is null or not positive. Rejected positions are dropped here, so
                // they are also left out of the H005 total.
                if (h010 != null) {
                    registrosH010.add(h010);
                }
            }

            // If every position was rejected, the H005 is still produced, with no H010 children
            // and VL_INV "0.00".
            RegistroH005 h005 = criarH005CabecalhoDeH010(parametros, registrosH010, configuracaoInventario);

            h005.getRegistroH010().addAll(registrosH010);

            registrosH005.add(h005);
        }

        return registrosH005;
    }

    /**
     * Gera H005 + H010 com validação via Registro0200
     * 
     * REGRA:
     * - H010 NÃO é criado se não existir no 0200
     * - Validações rigorosas aplicadas
     */
    public List<RegistroH005> gerarH005ComValidacao(
            ParametrosConsultaEstoque parametros,
            ConfiguracaoInventario configuracaoInventario,
            boolean addProduto,
            H010Service.BuscadorRegistro0200 buscadorRegistro0200,
            H010Service.RegistradorProduto registradorProduto,
            String codConta) {

        List<RegistroH005> registrosH005 = new ArrayList<>();

        // Consulta posições de estoque com configuração
        List<PosicaoEstoquePojo> posicoes = estoqueService.consultarPosicaoEstoque(parametros, configuracaoInventario);

        // Unlike gerarH005Objetos, a null from H010Service here can also mean the product had no
        // 0200 entry and could not be registered.
        if (!posicoes.isEmpty()) {
            // Gerar H010s com VALIDAÇÃO COMPLETA e callbacks
            List<RegistroH010> registrosH010 = new ArrayList<>();
            int produtosAdicionados = 0;
            int produtosIgnorados = 0;

            for (PosicaoEstoquePojo posicao : posicoes) {
                // H010Service decide se cria ou não baseado nas validações
                RegistroH010 h010 = h010Service.criarH010DePosicao(
                        posicao,
                        addProduto,
                        buscadorRegistro0200,
                        registradorProduto,
                        null, // registradorUnidade não necessário aqui
                        codConta);

                if (h010 != null) {
                    registrosH010.add(h010);
                    produtosAdicionados++;
                } else {
                    produtosIgnorados++;
                }
            }

            // Criar UM H005 com TODOS os H010s
            RegistroH005 h005 = criarH005CabecalhoDeH010(parametros, registrosH010, configuracaoInventario);

            // Adicionar todos os H010s ao H005
            h005.getRegistroH010().addAll(registrosH010);

            registrosH005.add(h005);
        }

        return registrosH005;
    }

    /**
     * Cria o cabeçalho H005 baseado na soma dos H010s
     */
    private RegistroH005 criarH005CabecalhoDeH010(
            ParametrosConsultaEstoque parametros,
            List<RegistroH010> registrosH010,
            ConfiguracaoInventario config) {

        RegistroH005 h005 = new RegistroH005();

        // A data do inventário vem da ConfiguracaoInventario
        String dataInventario = dateFormat.format(config.getDataInventarioPosicao().toInstant().atZone(ZoneId.systemDefault()));
        System.out
                .println("[H005] Data do inventário obtida de SpedFiscalMB.getDataInventarioPosicao(): "
                        + dataInventario);

        // DT_INV comes from the configuration, not from the parameters the text path uses. The day
        // is taken in the JVM's default time zone.
        h005.setDt_inv(dataInventario);

        // Calcular valor total somando dos H010s
        BigDecimal valorTotalInventario = registrosH010.stream()
                .map(h010 -> new BigDecimal(h010.getVl_item()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // The total adds the already rounded VL_ITEM strings, so it matches the printed items. Two
        // items of 1.005 each print as 1.01 and total 2.02, not 2.01.
        h005.setVl_inv(formatarDecimal(valorTotalInventario));

        // Buscar motivo dos parâmetros
        String motivo = parametros.getMotivoInventario() != null ? parametros.getMotivoInventario() : "01";
        // A null motive falls back to "01". An empty string is passed through unchanged.
        h005.setMot_inv(motivo);

        return h005;
    }

    /**
     * Gera a linha do registro H005 (Totalizador do inventário)
     * 
     * @param parametros    contém data do inventário e motivo
     * @param posicoes      lista de posições para calcular total
     * @return String contendo o registro H005 formatado
     */
    private String gerarLinhaH005Cabecalho(
            ParametrosConsultaEstoque parametros,
            List<PosicaoEstoquePojo> posicoes) {

        // Buscar data do inventário
        String dataInventario = dateFormat.format(parametros.getDataInventario());
        System.out
                .println("[H005 String] Data do inventário obtida de ParametrosConsultaEstoque: " + dataInventario);

        // Calcular valor total sumarizando todos os itens
        BigDecimal valorTotal = posicoes.stream()
                .map(PosicaoEstoquePojo::getValorTotal)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        // Motivo padrão: 01
        String motivo = parametros.getMotivoInventario() != null ? parametros.getMotivoInventario() : "01";

        // The text total sums getValorTotal of each position, not quantity times cost, and only
        // the sum is rounded.
        return String.format("|H005|%s|%s|%s|",
                dataInventario,
                formatarDecimal(valorTotal),
                motivo);
    }

    /**
     * Gera a linha do registro H010 (Item do Inventário)
     * 
     * REGRA:
     * - Um H010 por item de estoque
     * 
     * @param posicao dados do item em estoque
     * @return String contendo o registro H010 formatado
     */
    private String gerarLinhaH010(PosicaoEstoquePojo posicao) {
        // Campos: COD_ITEM, UNID, QTD, VL_UNIT, VL_ITEM, IND_PROP (0 - estoque próprio),
        // COD_PART, TXT_COMPL e COD_CTA em branco
        return String.format("|H010|%s|%s|%s|%s|%s|0|||",
                posicao.getCodItem(),
                posicao.getUnidade(),
                formatarDecimal(posicao.getEstoque()),
                formatarDecimal(posicao.getCusto()),
                formatarDecimal(posicao.getValorTotal()));
    }

    /**
     * Formata valor decimal com 2 casas e separador ponto
     */
    private String formatarDecimal(BigDecimal valor) {
        // A null value prints as zero instead of failing the whole line.
        if (valor == null) {
            return "0.00";
        }
        // This rounds HALF_UP to two places, so 2.345 gives "2.35". The dot comes from
        // BigDecimal.toString and does not depend on locale.
        return valor.setScale(2, RoundingMode.HALF_UP).toString();
    }

}
