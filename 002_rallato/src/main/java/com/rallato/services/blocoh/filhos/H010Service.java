package com.rallato.services.blocoh.filhos;

import com.rallato.model.Produto;
import com.rallato.services.blocoh.PosicaoEstoquePojo;
import com.rallato.sped.registros.bloco0.Registro0200;
import com.rallato.sped.registros.blocoH.RegistroH010;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Named;

/**
 * Service para geração do registro H010 - Itens do Inventário.
 * 
 * Este registro contém os itens/produtos em estoque que
 * formam o inventário.
 * 
 * REGRA IMPORTANTE:
 * O H010 depende do Registro 0200 (Tabela de Identificação do Item)
 * Para cada H010 criado, deve existir um 0200 correspondente
 */
@Named
@ApplicationScoped
public class H010Service implements Serializable {

    /**
     * Cria um registro H010 a partir de uma posição de estoque
     * 
     * MÉTODO BÁSICO: chama a sobrecarga completa com addProduto=false e sem callbacks.
     * IMPORTANTE: Este método NÃO valida se o produto existe no registro 0200.
     * Use apenas quando tiver certeza de que o produto já está cadastrado.
     * 
     * @param posicao dados do item em estoque
     * @return RegistroH010 gerado ou null se a posição não se qualificar para o H010
     */
    public RegistroH010 criarH010DePosicao(PosicaoEstoquePojo posicao) {
        // There is no finder or registrar and addProduto is false. The unit therefore comes from
        // the product's output unit, or from the position when the product has none.
        return criarH010DePosicao(posicao, false, null, null, null, null);
    }

    /**
     * Returns null, so no H010 is created, in three cases: the product's SPED type is set and is
     * not 00 or 01; unit cost or stock is null, zero or negative; or, with addProduto, no 0200 is
     * found and the registrar returns null. A null SPED type passes the type check.
     */
    public RegistroH010 criarH010DePosicao(PosicaoEstoquePojo posicao,
            boolean addProduto,
            com.rallato.services.blocoh.filhos.H010Service.BuscadorRegistro0200 buscadorRegistro0200,
            com.rallato.services.blocoh.filhos.H010Service.RegistradorProduto registradorProduto,
            com.rallato.services.blocoh.filhos.H010Service.RegistradorUnidade registradorUnidade,
            String codConta) {

        // Validações básicas
        Produto produto = posicao.getProdutoPosicao();

        // Validar tipo de item ANTES de criar H010
        // Produto só entra no H010 se tipo for 00 ou 01
        if (produto != null && produto.getTipoItemSped() != null) {
            String tipoItem = produto.getTipoItemSped();
            if (!tipoItem.equals("00") && !tipoItem.equals("01")) {
                // Tipo inválido para H010 - retornar null
                return null;
            }
        }

        // Cost is checked before stock. Both are compared through doubleValue, so any positive
        // amount, however small, is accepted.
        if (posicao.getCustoUnitario() == null || posicao.getCustoUnitario().doubleValue() <= 0) {
            return null;
        }
        if (posicao.getEstoque() == null || posicao.getEstoque().doubleValue() <= 0) {
            return null;
        }

        String codItem;
        String unidade;

        // With a product id, COD_ITEM is that id, so it must match the code the registrar writes
        // into the 0200. Without one, the position's own code and unit are used and no 0200 lookup
        // happens.
        if (produto != null && produto.getIdProduto() != null) {
            codItem = produto.getIdProduto().toString();

            // Lógica condicional baseada em addProduto
            if (addProduto) {
                // MODO ADICIONAR: usar a unidade do registro 0200 do produto

                // Buscar o registro 0200 existente
                Registro0200 reg0200Existente = null;
                if (buscadorRegistro0200 != null) {
                    // The finder is tried first so that a product already registered for an
                    // earlier position is reused rather than built again.
                    reg0200Existente = buscadorRegistro0200.buscar(codItem);
                }

                // Se não encontrou o 0200, tenta registrar (fallback)
                if (reg0200Existente == null) {
                    if (registradorProduto != null) {
                        // DIAGNÓSTICO: Identificar qual validação falhou
                        String motivoFalha = null;
                        // This reason only feeds the log message. Whether the 0200 is created is
                        // decided by the registrar alone.
                        if (produto.getIdUnidadeSaida() == null) {
                            motivoFalha = "sem UNIDADE DE SAÍDA";
                        } else if (!"09".equals(produto.getTipoItemSped()) && produto.getIdNcm() == null) {
                            motivoFalha = "sem NCM";
                        } else if (produto.getIdTributo() == null) {
                            motivoFalha = "sem TRIBUTO";
                        }

                        // Tentar registrar produto
                        reg0200Existente = registradorProduto.registrar(produto);
                        // A null from the registrar means the product failed its checks, so the
                        // item is left out instead of pointing at a missing 0200. On success, the
                        // unit is taken from the 0200's UNID_INV so both records agree.
                        if (reg0200Existente == null) {
                            if (motivoFalha != null) {
                                System.err.println("AVISO H010Service: Produto " + codItem +
                                        " não foi registrado no 0200 (" + motivoFalha +
                                        ") - H010 não será criado");
                            } else {
                                System.err.println("AVISO H010Service: Produto " + codItem +
                                        " não foi registrado no 0200 (falhou validações) - H010 não será criado");
                            }
                            return null;
                        }
                    } else {
                        // Fallback: usar unidade do produto ou da posição (sem registrar)
                        unidade = produto.getIdUnidadeSaida() != null
                                ? produto.getIdUnidadeSaida().getNome()
                                : posicao.getUnidade();
                        // With addProduto set but no registrar, the H010 is built even though no
                        // 0200 was found.
                        return criarRegistroH010(codItem, unidade, posicao, codConta);
                    }
                }

                // Usar a unidade que veio do 0200
                unidade = reg0200Existente.getUnid_inv();

            } else {
                // MODO NÃO ADICIONAR: usar a unidade do produto diretamente
                unidade = produto.getIdUnidadeSaida() != null
                        ? produto.getIdUnidadeSaida().getNome()
                        : posicao.getUnidade();
            }
        } else {
            // Se não tem produto, usa os dados da posição
            codItem = posicao.getCodItem();
            unidade = posicao.getUnidade();
        }

        return criarRegistroH010(codItem, unidade, posicao, codConta);
    }

    /**
     * MÉTODO DEPRECADO: Cria um registro H010 de uma posição de estoque
     * com validação e registro de 0200 (SE addProduto=true)
     * 
     * @deprecated Use o método mais específico que recebe BuscadorRegistro0200
     */
    @Deprecated
    public RegistroH010 criarH010DePosicao(
            PosicaoEstoquePojo posicao,
            boolean addProduto,
            RegistradorProduto registradorProduto,
            RegistradorUnidade registradorUnidade,
            String codConta) {

        // Chama a sobrecarga completa sem o buscador
        return criarH010DePosicao(posicao, addProduto, null, registradorProduto, registradorUnidade, codConta);
    }

    /**
     * Método privado que cria o RegistroH010
     */
    private RegistroH010 criarRegistroH010(String codItem, String unidade, PosicaoEstoquePojo posicao,
            String codConta) {
        RegistroH010 h010 = new RegistroH010();

        h010.setCod_item(codItem); // COD_ITEM - deve existir no 0200

        h010.setUnid(unidade);

        // This is only reached after stock and unit cost were checked non-null and positive.
        h010.setQtd(posicao.getEstoque().setScale(3, RoundingMode.HALF_UP).toString());
        h010.setVl_unit(posicao.getCustoUnitario().setScale(2, RoundingMode.HALF_UP).toString());
        // QTD keeps three places and VL_UNIT two. VL_ITEM is rounded from the unrounded product,
        // so it can differ from QTD × VL_UNIT. Stock 3 at cost 0.335 prints VL_UNIT 0.34 and
        // VL_ITEM 1.01 (from 1.005), not 1.02.
        BigDecimal valorTotal = posicao.getEstoque().multiply(posicao.getCustoUnitario());
        h010.setVl_item(valorTotal.setScale(2, RoundingMode.HALF_UP).toString());

        // IND_PROP
        // 0 - Item de propriedade do informante e em seu poder
        // 1 - Item de propriedade do informante em posse de terceiros
        // 2 - Item de propriedade de terceiros em posse do informante
        h010.setInd_prop("0"); // SEMPRE 0 - estoque próprio

        h010.setCod_part(""); // Vazio pois IND_PROP=0
        h010.setTxt_compl(""); // Vazio pois IND_PROP=0

        // COD_CTA: conta informada ou conta padrão
        h010.setCod_cta(codConta != null ? codConta : "001.001.003.001.001");

        return h010;
    }

    /**
     * Diagnostica inconsistências entre registros H010 e 0200
     * 
     * Verifica:
     * 1. H010 com cod_item nulo ou vazio
     * 2. Produtos no H010 que NÃO têm registro no 0200
     * 
     * @param registrosH010 lista de registros H010 gerados
     * @param registros0200 lista de registros 0200 gerados
     * @return RelatorioInconsistencia com análise detalhada
     */
    public RelatorioInconsistencia diagnosticarInconsistenciasH010(
            List<RegistroH010> registrosH010,
            List<Registro0200> registros0200) {

        // A null or empty H010 list returns early with a message only, and both totals then stay
        // 0.
        RelatorioInconsistencia relatorio = new RelatorioInconsistencia();

        if (registrosH010 == null || registrosH010.isEmpty()) {
            relatorio.addMensagem("AVISO: Nenhum registro H010 fornecido para diagnóstico.");
            return relatorio;
        }

        // Se registros0200 for null, continua com lista vazia
        if (registros0200 == null) {
            // A null 0200 list is treated as empty, so every H010 that has a code is reported as
            // missing.
            registros0200 = new ArrayList<>();
        }

        // Montar lista de códigos do 0200
        List<String> codigosNo0200 = new ArrayList<>();
        // 0200 entries without a code are ignored. Matching below is exact and case-sensitive,
        // while the finder and registrar compare codes ignoring case.
        for (Registro0200 r0200 : registros0200) {
            if (r0200.getCod_item() != null) {
                codigosNo0200.add(r0200.getCod_item());
            }
        }

        // Verificar cada H010
        for (RegistroH010 h010 : registrosH010) {
            String codItem = h010.getCod_item();

            // A blank code is reported once and is not checked against the 0200 list.
            if (codItem == null || codItem.trim().isEmpty()) {
                relatorio.addProblema(
                        "H010 com cod_item NULO ou VAZIO",
                        "Unidade: " + h010.getUnid() + ", Qtd: " + h010.getQtd(),
                        "CAUSA PROVÁVEL: Produto não foi carregado corretamente ou " +
                                "PosicaoEstoquePojo.getProdutoPosicao() retornou null");
                continue;
            }

            // Verificar se existe no 0200
            if (!codigosNo0200.contains(codItem)) {
                relatorio.addProblema(
                        "Produto no H010 SEM registro no 0200",
                        "Código: " + codItem +
                                ", Unidade: " + h010.getUnid() +
                                ", Qtd: " + h010.getQtd(),
                        diagnosticarCausaProdutoFaltante(codItem, h010));
            }
        }

        // Estatísticas
        relatorio.setTotalH010(registrosH010.size());
        relatorio.setTotal0200(registros0200.size());

        return relatorio;
    }

    /**
     * Diagnostica a causa provável de um produto estar no H010 mas não no 0200
     */
    private String diagnosticarCausaProdutoFaltante(String codItem, RegistroH010 h010) {
        StringBuilder causa = new StringBuilder();
        causa.append("POSSÍVEIS CAUSAS:\n");
        causa.append("1. O método criarH010DePosicao foi chamado com addProduto=false\n");
        causa.append("   - Solução: Use addProduto=true quando perfil != 'C'\n");
        causa.append("   - Cálculo: addProduto = !bloco0.getRegistro0000().getInd_perfil().equals(\"C\")\n\n");

        causa.append("2. Foi usado o método antigo sem BuscadorRegistro0200\n");
        causa.append("   - Solução: Use a sobrecarga com BuscadorRegistro0200 e RegistradorProduto\n\n");

        causa.append("3. O registradorProduto callback era null\n");
        causa.append("   - Solução: Forneça um callback válido que chama getRegistro0200()\n\n");

        causa.append("4. O produto foi adicionado ao H010 ANTES do 0200 ser processado\n");
        causa.append("   - Solução: Certifique-se que o callback registradorProduto adiciona o produto à lista registros0200\n\n");

        causa.append("5. O produto tem tipo de item diferente de '00' ou '01'\n");
        causa.append("   - Verificar: Produto.getTipoItemSped() deve ser '00' ou '01'\n\n");

        causa.append("AÇÃO RECOMENDADA:\n");
        causa.append(
                "Execute o código abaixo no ponto onde cria o H010:\n");
        causa.append(
                "System.out.println(\"DEBUG H010 - Cod: \" + codItem + \", addProduto: \" + addProduto + \", registradorProduto: \" + (registradorProduto != null) + \", buscador: \" + (buscadorRegistro0200 != null));");

        return causa.toString();
    }

    /**
     * Classe interna para representar um relatório de inconsistências
     */
    public static class RelatorioInconsistencia {
        /**
         * Holds general messages and per-item problems. The totals are set by the caller and
         * appear only in the text report.
         */
        private List<String> mensagens = new ArrayList<>();
        private List<ProblemaH010> problemas = new ArrayList<>();
        private int totalH010 = 0;
        private int total0200 = 0;

        public void addMensagem(String mensagem) {
            mensagens.add(mensagem);
        }

        public void addProblema(String titulo, String detalhes, String causa) {
            problemas.add(new ProblemaH010(titulo, detalhes, causa));
        }

        /**
         * This returns the internal list, so callers can add to or clear the problems directly.
         */
        public List<ProblemaH010> getProblemas() {
            return problemas;
        }

        public boolean temProblemas() {
            return !problemas.isEmpty();
        }

        public int getTotalProblemas() {
            return problemas.size();
        }

        public void setTotalH010(int total) {
            this.totalH010 = total;
        }

        public void setTotal0200(int total) {
            this.total0200 = total;
        }

        /**
         * Statistics always appear. Messages appear only when there are any. Then comes either a
         * single success line or each problem, numbered from 1, between dashed lines.
         */
        public String gerarRelatorioCompleto() {
            StringBuilder sb = new StringBuilder();

            String linhaIgual = repetir("=", 80);
            String linhaTraco = repetir("-", 80);

            sb.append(linhaIgual).append("\n");
            sb.append("RELATÓRIO DE DIAGNÓSTICO - H010 vs REGISTRO 0200\n");
            sb.append(linhaIgual).append("\n\n");

            sb.append("ESTATÍSTICAS:\n");
            sb.append("- Total de registros H010: ").append(totalH010).append("\n");
            sb.append("- Total de registros 0200: ").append(total0200).append("\n");
            sb.append("- Problemas encontrados: ").append(problemas.size()).append("\n\n");

            if (!mensagens.isEmpty()) {
                sb.append("MENSAGENS:\n");
                for (String msg : mensagens) {
                    sb.append("- ").append(msg).append("\n");
                }
                sb.append("\n");
            }

            if (problemas.isEmpty()) {
                sb.append("RESULTADO: ✓ Nenhum problema encontrado! " +
                        "Todos os produtos do H010 têm registro no 0200.\n");
            } else {
                sb.append("PROBLEMAS ENCONTRADOS:\n");
                sb.append(linhaTraco).append("\n");

                int i = 1;
                for (ProblemaH010 problema : problemas) {
                    sb.append("\nPROBLEMA #").append(i++).append(":\n");
                    sb.append("Título: ").append(problema.titulo).append("\n");
                    sb.append("Detalhes: ").append(problema.detalhes).append("\n");
                    sb.append(problema.causa).append("\n");
                    sb.append(linhaTraco).append("\n");
                }
            }

            sb.append("\n").append(linhaIgual).append("\n");

            return sb.toString();
        }

        private String repetir(String str, int vezes) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < vezes; i++) {
                sb.append(str);
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            // Printing the report object prints the full text report.
            return gerarRelatorioCompleto();
        }
    }

    /**
     * Classe interna para representar um problema específico
     */
    public static class ProblemaH010 {
        private String titulo;
        private String detalhes;
        private String causa;

        public ProblemaH010(String titulo, String detalhes, String causa) {
            this.titulo = titulo;
            this.detalhes = detalhes;
            this.causa = causa;
        }

        public String getTitulo() {
            return titulo;
        }

        public String getDetalhes() {
            return detalhes;
        }

        public String getCausa() {
            return causa;
        }
    }

    // ========== INTERFACES FUNCIONAIS ==========

    @FunctionalInterface
    public interface RegistradorProduto {
        /**
         * Must return the 0200 used for the item, or null to reject it. On null,
         * criarH010DePosicao creates no H010.
         */
        Registro0200 registrar(Produto produto);
    }

    @FunctionalInterface
    public interface RegistradorUnidade {
        String registrar(String codigoUnidade);
    }

    @FunctionalInterface
    public interface BuscadorRegistro0200 {
        /**
         * Returns null when no 0200 has the code. criarH010DePosicao then falls back to the
         * registrar.
         */
        Registro0200 buscar(String codigoProduto);
    }

    /**
     * Cria um callback registrador de produto com validações completas
     * 
     * VALIDAÇÕES:
     * 1. Valida unidade de saída (OBRIGATÓRIO)
     * 2. Valida NCM (OBRIGATÓRIO exceto tipo_item=09)
     * 3. Valida tributo/alíquota ICMS (OBRIGATÓRIO)
     * 4. Monta 0200 completo e válido
     * 
     * Produtos que ainda não existem na lista são sempre validados e adicionados;
     * produtos já existentes são reutilizados.
     * 
     * @param registros0200 lista onde os novos 0200 serão adicionados
     * @param addProduto não é considerado pelo callback
     * @return RegistradorProduto callback para usar em criarH010DePosicao()
     */
    public RegistradorProduto criarRegistradorProdutoComValidacao(
            List<Registro0200> registros0200,
            boolean addProduto) {

        // The returned callback appends to the given list. Pass the same list to
        // criarBuscadorRegistro0200 so later positions find products registered here. The
        // addProduto argument is not read.
        return produto -> {
            // 1. VALIDAR E BUSCAR/CRIAR 0200
            String codItem = produto.getIdProduto().toString();
            // Codes are matched ignoring case. An existing entry is returned as it is, without
            // running the checks again.
            boolean produtoJaExiste = registros0200.stream()
                    .anyMatch(r -> r.getCod_item().equalsIgnoreCase(codItem));

            Registro0200 reg0200; // Variável reutilizável para retornar

            // Se produto não existe, validar e adicionar
            if (!produtoJaExiste) {
                // The checks run in this order: output unit, then NCM code unless the type is 09,
                // then ICMS rate. A null type is treated as 00. The first failure returns null and
                // adds nothing.
                try {
                    // VALIDAÇÃO OBRIGATÓRIA 1: Unidade de saída
                    if (produto.getIdUnidadeSaida() == null) {
                        System.err.println(
                                "AVISO H010Service: Produto " + codItem + " sem unidade de saída - não será adicionado ao 0200");
                        return null;
                    }

                    // VALIDAÇÃO OBRIGATÓRIA 2: NCM (exceto tipo_item=09 - Serviços)
                    String tipoItem = produto.getTipoItemSped() != null
                            ? produto.getTipoItemSped()
                            : "00";

                    if (!tipoItem.equals("09")) {
                        if (produto.getIdNcm() == null || produto.getIdNcm().getCodigo() == null) {
                            System.err.println(
                                    "AVISO H010Service: Produto " + codItem + " sem NCM - não será adicionado ao 0200");
                            return null;
                        }
                    }

                    // VALIDAÇÃO OBRIGATÓRIA 3: Tributo/Alíquota ICMS
                    if (produto.getIdTributo() == null || produto.getIdTributo().getAliquotaIcmsEcf() == null) {
                        System.err.println("AVISO H010Service: Produto " + codItem
                                + " sem tributo/alíquota ICMS - não será adicionado ao 0200");
                        return null;
                    }

                    // Criar Registro 0200
                    reg0200 = new Registro0200();
                    reg0200.setCod_item(codItem);

                    // Descrição sem '|' e aspas simples
                    if (produto.getDescricao() != null) {
                        // '|' separates fields in the record line, so it is stripped from the
                        // description, as are single quotes.
                        reg0200.setDescr_item(produto.getDescricao()
                                .trim()
                                .replace("|", "")
                                .replace("'", ""));
                    } else {
                        reg0200.setDescr_item("");
                    }

                    // Código de barras (apenas com 8, 12, 13 ou 14 caracteres)
                    if (produto.getCodBarra() != null) {
                        String codBarra = produto.getCodBarra();
                        // Only barcodes of GTIN length (8, 12, 13 or 14 characters) are kept. Any
                        // other length leaves the field empty.
                        if (codBarra.length() == 8 || (codBarra.length() >= 12 && codBarra.length() <= 14)) {
                            reg0200.setCod_barra(codBarra);
                        } else {
                            reg0200.setCod_barra(""); // Campo vazio se inválido
                        }
                    } else {
                        reg0200.setCod_barra(""); // Campo vazio se nulo
                    }

                    reg0200.setUnid_inv(produto.getIdUnidadeSaida().getNome());

                    // Tipo item
                    reg0200.setTipo_item(tipoItem);

                    // COD_NCM (se não for serviço)
                    if (!tipoItem.equals("09")) {
                        reg0200.setCod_ncm(produto.getIdNcm().getCodigo());
                        // COD_GEN: primeiros 2 dígitos do NCM
                        if (produto.getIdNcm().getCodigo() != null && produto.getIdNcm().getCodigo().length() >= 2) {
                            // COD_GEN is the first two characters of the NCM. A code shorter than
                            // two characters leaves it unset.
                            reg0200.setCod_gen(produto.getIdNcm().getCodigo().substring(0, 2));
                        }
                    }

                    // ALIQ_ICMS com 2 casas decimais
                    reg0200.setAliq_icms(
                            produto.getIdTributo().getAliquotaIcmsEcf()
                                    .setScale(2, RoundingMode.HALF_UP)
                                    .toString());

                    // The entry is added only after every check has passed. ALIQ_ICMS above is
                    // rounded HALF_UP to two places, so 7.125 becomes "7.13".
                    registros0200.add(reg0200);
                    System.out.println("DEBUG H010Service - Produto adicionado ao 0200: " + codItem + " - "
                            + produto.getDescricao());
                    return reg0200;

                } catch (Exception e) {
                    // Any exception while building the entry is logged and turned into null. One
                    // bad product then skips its own item instead of stopping the whole block.
                    System.err.println(
                            "ERRO ao registrar produto " + codItem + " no 0200 (H010Service): " + e.getMessage());
                    e.printStackTrace();
                    return null;
                }
            } else if (produtoJaExiste) {
                // Produto já existe - usar o do 0200
                reg0200 = registros0200.stream()
                        .filter(r -> r.getCod_item().equalsIgnoreCase(codItem))
                        .findFirst()
                        .orElse(null);

                // Se não achou (improvável), criar referência mínima
                if (reg0200 == null) {
                    reg0200 = new Registro0200();
                    reg0200.setCod_item(codItem);
                    reg0200.setUnid_inv(produto.getIdUnidadeSaida() != null
                            ? produto.getIdUnidadeSaida().getNome()
                            : "UN");
                }

                return reg0200;
            } else {
                // Referência mínima
                reg0200 = new Registro0200();
                reg0200.setCod_item(codItem);
                reg0200.setUnid_inv(produto.getIdUnidadeSaida() != null
                        ? produto.getIdUnidadeSaida().getNome()
                        : "UN");
                return reg0200;
            }
        };
    }

    /**
     * Cria um buscador de Registro0200 por código de item
     * 
     * @param registros0200 lista onde buscar
     * @return BuscadorRegistro0200 callback para usar em criarH010DePosicao()
     */
    public BuscadorRegistro0200 criarBuscadorRegistro0200(List<Registro0200> registros0200) {
        // The list is read at call time, so entries added later by the registrar are found.
        // Returns the first case-insensitive match, or null.
        return codProduto -> registros0200.stream()
                .filter(r -> r.getCod_item().equalsIgnoreCase(codProduto))
                .findFirst()
                .orElse(null);
    }

    /**
     * Formata valor decimal com casas específicas
     */
    private String formatarValor(BigDecimal valor, int casasDecimais) {
        if (valor == null) {
            StringBuilder zeros = new StringBuilder("0.");
            for (int i = 0; i < casasDecimais; i++) {
                zeros.append("0");
            }
            return zeros.toString();
        }
        return valor.setScale(casasDecimais, RoundingMode.HALF_UP).toString();
    }

}
