package com.rallato.dto;

/**
 * Código de classificação da natureza da receita para o crédito
 */
public enum NaturezaReceita {
    // 01 - bens para revenda
    AQUISICAO_BENS_REV("01", "Aquisição de bens para revenda"),
    // 02 - bens utilizados como insumo
    AQUISICAO_BENS_INSUMO("02", "Aquisição de bens utilizados como insumo"),
    // 03 - serviços utilizados como insumo
    AQUISICAO_SERVICOS_INSUMO("03", "Aquisição de serviços utilizados como insumo"),
    // 04 - energia elétrica e térmica, inclusive sob a forma de vapor
    ENERGIA_ELETRICA("04", "Energia elétrica e térmica, inclusive sob a forma de vapor"),
    // 05 - aluguéis de prédios
    ALUGUEIS_PREDIOS("05", "Aluguéis de prédios"),
    // 06 - aluguéis de máquinas e equipamentos
    ALUGUEIS_MAQUINAS("06", "Aluguéis de máquinas e equipamentos"),
    // 07 - armazenagem de mercadoria e frete na operação de venda
    ARMAZENAGEM_FRETE("07", "Armazenagem de mercadoria e frete na operação de venda"),
    // 08 - contraprestações de arrendamento mercantil
    ARRENDAMENTO_MERCANTIL("08", "Contraprestações de arrendamento mercantil"),
    // 09 - máquinas, equipamentos e outros bens incorporados ao ativo imobilizado (crédito sobre encargos de depreciação)
    ATIVO_IMOBILIZADO_DEPRECIACAO("09", "Máquinas, equipamentos e outros bens incorporados ao ativo imobilizado (crédito sobre encargos de depreciação)"),
    // 10 - máquinas, equipamentos e outros bens incorporados ao ativo imobilizado (crédito com base no valor de aquisição)
    ATIVO_IMOBILIZADO_AQUISICAO("10", "Máquinas, equipamentos e outros bens incorporados ao ativo imobilizado (crédito com base no valor de aquisição)"),
    // 11 - amortização e depreciação de edificações e benfeitorias em imóveis
    AMORTIZACAO_DEPRECIACAO_IMOVEIS("11", "Amortização e Depreciação de edificações e benfeitorias em imóveis"),
    // 12 - devolução de vendas sujeitas à incidência não-cumulativa
    DEVOLUCAO_VENDAS_NAO_CUMULATIVA("12", "Devolução de Vendas Sujeitas à Incidência Não-Cumulativa"),
    // 13 - outras operações com direito a crédito (inclusive os créditos presumidos sobre receitas)
    OUTRAS_OPERACOES_CREDITO("13", "Outras Operações com Direito a Crédito (inclusive os créditos presumidos sobre receitas)"),
    // 14 - transporte de cargas
    TRANSPORTE_CARGAS("14", "Transporte de Cargas – Contratação de prestador pessoa física ou PJ transportadora, optante pelo SIMPLES"),
    // 15 - Atividade imobiliária; custo incorrido de unidade imobiliária;
    ATIVIDADE_IMOBILIARIA_CUSTO_INCURRIDO("15", "Atividade Imobiliária – Custo Incorrido de Unidade Imobiliária"),
    // 16 - Atividade imobiliária; custo orçado de unidade não concluída
    ATIVIDADE_IMOBILIARIA_CUSTO_ORCADO("16", "Atividade Imobiliária – Custo Orçado de unidade não concluída"),
    // 17 - Atividade de Prestação de Serviços de Limpeza, Conservação e Manutenção
    // – vale-transporte, vale-refeição ou vale-alimentação, fardamento ou uniforme
    SERVICOS_LIMPEZA_CONSERVACAO("17", "Atividade de Prestação de Serviços de Limpeza, Conservação e Manutenção – vale-transporte, vale-refeição ou vale-alimentação, fardamento ou uniforme"),
    // 18 - Estoque de abertura de bens
    ESTOQUE_ABERTURA_BENS("18", "Estoque de abertura de bens")
    ;

    /**
     * Held as two-digit text with the leading zero written into each constant, "01" to "18", so no
     * formatting step is needed. A numeric comparison needs Integer.parseInt first.
     */
    private final String codigo;
    private final String descricao;


    /**
     * Constants are declared in code order, so ordinal() + 1 equals the numeric value of codigo.
     * Inserting a constant out of sequence ends that equality.
     */
    NaturezaReceita(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * AQUISICAO_BENS_REV gives "01 - Aquisição de bens para revenda". This text differs from
     * name(), so valueOf(toString()) throws IllegalArgumentException. Look up by codigo or by name
     * instead.
     */
    @Override
    public String toString() {
        return codigo + " - " + descricao;
    }
}
