/*
 * Maps one row of the parametro table to a JPA entity that holds system-wide settings. These are
 * on/off flags, numeric limits, short text codes, backup and database connection strings, and
 * references to PlanoContas accounts, an Empresa, a FormaQuitacao and a Fornecedor. Callers read
 * each setting through its getter. Many getters substitute a default when the column is null: some
 * write that default into the field, so the instance carries it from then on, and others only
 * return it and leave the field null. Equality and hashing rest on idParametro alone, which the
 * database assigns on insert.
 */
package com.rallato.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

/**
 * Cacheable(false) keeps instances of this entity out of the JPA shared second-level cache, so a
 * query reads the row from the database rather than from a cached copy. An EntityManager that
 * already holds a Parametro in its own persistence context still returns that instance until it is
 * refreshed or cleared. Because the mapping annotations sit on fields, the provider reads and
 * writes the fields directly and does not go through the getters and setters below.
 */
@Entity
@Table(name = "parametro")
@Cacheable(false)
public class Parametro implements Serializable {

    /**
     * With an explicit serialVersionUID, Java serialization can still read a stream written before
     * fields were added or removed. Added fields come back as null, because every field here is an
     * object type. Changing this number makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY generation leaves idParametro null until the insert runs, and the database's
     * auto-increment value is then copied in. hashCode and equals read this field, so an instance
     * added to a HashSet before persist gets a new hash code afterwards; add it to hash-based
     * collections only once the id is set.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_parametro")
    private Integer idParametro;
    /**
     * The getters for these two flags, and for many of the plain Boolean columns below, return the
     * stored value unchanged, so a null column reaches the caller as null. Writing if
     * (p.getRepetecgccpgcliente()) unboxes the value and throws NullPointerException when the row
     * holds null, so compare with Boolean.TRUE.equals(...) unless a non-null value is certain.
     */
    @Column(name = "repetecgccpgcliente")
    private Boolean repetecgccpgcliente;
    @Column(name = "repetecgccpgfornecedor")
    private Boolean repetecgccpgfornecedor;
    @Column(name = "multisetores")
    private Boolean multisetores;
    @Column(name = "textos_caixa_alta")
    private Boolean textosCaixaAlta;
    @Column(name = "botao_limpar_insercoes")
    private Boolean botaoLimparInsercoes;
    @Column(name = "mesa_estatica")
    private Boolean mesaEstatica;
    @Column(name = "sub_grupo_obrigatorio")
    private Boolean subGrupoObrigatorio;
    /**
     * precision 15 and scale 2 allow up to 13 digits before the decimal point and 2 after. For
     * example, 10.5 is stored and read back as 10.50. getTaxaServico returns BigDecimal.ZERO when
     * the column is null.
     */
    @Column(name = "taxa_servico", precision = 15, scale = 2)
    private BigDecimal taxaServico;
    @Column(name = "controla_plano_contas_multa_juros")
    private Boolean controlaPlanoContasMultaJuros;
    @Column(name = "controla_despesas_receitas")
    private Boolean controlaDespesasReceitas;
    @Column(name = "trabalha_pizzaria")
    private Boolean trabalhaPizzaria;
    @Column(name = "trabalha_balanca")
    private Boolean trabalhaBalanca;
    @Column(name = "trabalha_montagem")
    private Boolean trabalhaMontagem;
    @Column(name = "trabalha_combo")
    private Boolean trabalhaCombo;
    @Column(name = "sistema_para_requisicoes_filiais")
    private Boolean sistemaParaRequisicoesFiliais;
    @Column(name = "desconto_produto_cliente")
    private Boolean descontoProdutoCliente;
    /**
     * autenticacaoBackup and horariosBackup carry no Size constraint, so any length limit comes
     * only from the database column type. Their getters return the stored text or null without any
     * default.
     */
    @Column(name = "autenticacao_backup")
    private String autenticacaoBackup;
    /**
     * A columnDefinition is used only when the provider generates the schema. It does not set the
     * Java field, which starts null in an instance built with new. getFazBackupFechamentoCaixa
     * fills in true on first read, which matches the default declared here.
     */
    @Column(name = "faz_backup_fechamento_caixa", columnDefinition = "bit default 1")
    private Boolean fazBackupFechamentoCaixa;
    @Column(name = "horarios_backup")
    private String horariosBackup;
    @Column(name = "notifica_backup", columnDefinition = "bit default 0")
    private Boolean notificaBackup;
    /**
     * The Size limits on this group of connection and backup strings are checked when Bean
     * Validation runs. JPA triggers it before insert and update if a validator is on the
     * classpath, so a 256-character caminhoMysql is rejected at that point and is not cut down by
     * the database.
     */
    @Size(max = 255)
    @Column(name = "caminho_mysql")
    private String caminhoMysql;
    @Size(max = 255)
    @Column(name = "destino_bkp")
    private String destinoBkp;
    @Size(max = 100)
    @Column(name = "usuario_banco")
    private String usuarioBanco;
    /**
     * senhaBanco is held as a plain String of at most 50 characters and passes through its getter
     * and setter unchanged. toString prints only the id, so this value does not appear in that
     * output.
     */
    @Size(max = 50)
    @Column(name = "senha_banco")
    private String senhaBanco;
    @Size(max = 255)
    @Column(name = "conexao_servidor")
    private String conexaoServidor;
    @Column(name = "permite_cfop_industrializacao", columnDefinition = "bit default 0")
    private Boolean permiteCfopIndustrializacao;
    @Column(name = "destaca_ipi_campo_proprio", columnDefinition = "bit default 1")
    private Boolean destacaIpiCampoProprio;
    @Column(name = "destaca_st_campo_proprio", columnDefinition = "bit default 1")
    private Boolean destacaStCampoProprio;
    @Size(max = 50)
    @Column(name = "nome_banco")
    private String nomeBanco;
    /**
     * The port is stored as text up to 50 characters, not as a number. Any caller that needs an
     * int must convert it and handle null or non-numeric content itself.
     */
    @Size(max = 50)
    @Column(name = "port_banco")
    private String portBanco;
    /**
     * The sequential-delivery switch and its three counters are separate columns. Only
     * getTrabalhaPedidoSequencialDelivery defaults (to false, stored in the field). The inicial,
     * final and ultimo lancado getters return the raw Integer, which may be null.
     */
    @Column(name = "trabalha_pedido_sequencial_delivery")
    private Boolean trabalhaPedidoSequencialDelivery;
    @Column(name = "num_pedido_inicial_delivery")
    private Integer numPedidoInicialDelivery;
    @Column(name = "num_pedido_final_delivery")
    private Integer numPedidoFinalDelivery;
    @Column(name = "ultimo_pedido_delivery_lancado")
    private Integer ultimoPedidoDeliveryLancado;
    @Column(name = "couvert_ao_abrir_conta")
    private Boolean couvertAoAbrirConta;
    /**
     * The three centro-de-custo references are plain Integer ids, not mapped relations. JPA does
     * not load or check the rows they point to, and their getters return null when unset.
     */
    @Column(name = "id_centro_custo_matutino")
    private Integer idCentroCustoMatutino;
    @Column(name = "id_centro_custo_vespertino")
    private Integer idCentroCustoVespertino;
    @Column(name = "id_centro_custo_noturno")
    private Integer idCentroCustoNoturno;
    /**
     * Holds at most two characters and has no getter default, unlike modoImpressaoImpressoraPadrao
     * further down, which falls back to "G".
     */
    @Size(max = 2)
    @Column(name = "modo_impressao_pedido")
    private String modoImpressaoPedido;
    @Column(name = "imprimir_ao_cancelar")
    private Boolean imprimirAoCancelar;
    /**
     * The declared bit default 0 matters only for generated schemas. In Java,
     * getRegistraPesagemAutomaticamente answers false for null without storing it, so the field
     * and the column stay null.
     */
    @Column(name = "registra_pesagem_automaticamente", columnDefinition = "bit default 0")
    private Boolean registraPesagemAutomaticamente;
    @Column(name = "pre_fechamento_modo_seguro", columnDefinition = "bit default 0")
    private Boolean preFechamentoModoSeguro;
    @Column(name = "mostra_pisconfins_produto", columnDefinition = "bit default 0")
    private Boolean mostraPisconfinsProduto;
    /**
     * Limited to one character. getDvBalanca writes "2" into the field when it is null, so after
     * that call the instance holds "2" even though the row was null.
     */
    @Size(max = 1)
    @Column(name = "dv_balanca")
    private String dvBalanca;
    @Column(name = "url_servicos_requisicao")
    private String urlServicosRequisicao;
    @Column(name = "mensagem_promocional")
    private String mensagemPromocional;
    /**
     * Neither digit count has a column default. The getters fill in 6 for the code and 5 for the
     * weight when the column is null, and store the value in the field. A row with both columns
     * empty therefore reads as 6 and 5.
     */
    @Column(name = "quantidade_digito_codigo_balanca")
    private Integer quantidadeDigitoCodigoBalanca;
    @Column(name = "quantidade_digito_peso_balanca")
    private Integer quantidadeDigitoPesoBalanca;
    @Size(max = 1)
    @Column(name = "forma_captura_balanca")
    private String formaCapturaBalanca;
    @Column(name = "pede_confirmacao_abrir_mesa", columnDefinition = "bit default 1")
    private Boolean pedeConfirmacaoAbrirMesa;
    @Column(name = "pede_senha_abrir_mesa", columnDefinition = "bit default 0")
    private Boolean pedeSenhaAbrirMesa;
    /**
     * When null, the getters store 3 for quantidadeCasasDecimaisBalanca and 2 for
     * casasDecimaisExportacaoBalanca. The two values are independent, and nothing here makes one
     * follow the other.
     */
    @Column(name = "quantidade_casas_decimais_balanca")
    private Integer quantidadeCasasDecimaisBalanca;
    @Column(name = "casas_decimais_exportacao_balanca")
    private Integer casasDecimaisExportacaoBalanca;
    /**
     * getNumDigitosConta stores 9 in the field when the column is null.
     */
    @Column(name = "num_digitos_conta")
    private Integer numDigitosConta;
    /**
     * Unlike taxaServico, which reads as zero when null, this percentage has no getter default,
     * and callers receive null when it is unset.
     */
    @Column(name = "desconto_maximo_percentual", precision = 15, scale = 2)
    private BigDecimal descontoMaximoPercentual;
    @Column(name = "requer_senha_desconto_acrescimo")
    private Boolean requerSenhaDescontoAcrescimo;
    @Column(name = "requer_senha_remover_taxa_couvert")
    private Boolean requerSenhaRemoverTaxaCouvert;
    @Column(name = "forcar_fechamento_conta_receber")
    private Boolean forcarFechamentoContaReceber;
    @Column(name = "somente_caixa_reabrir_conta")
    private Boolean somenteCaixaReabrirConta;
    @Column(name = "requer_numero_pessoas")
    private Boolean requerNumeroPessoas;
    /**
     * When null, the getters store 5 for maximoRegistroAutocomplete and 10 for
     * numeroRegistrosPorPaginaDatatable, so both always return a number.
     */
    @Column(name = "maximo_registro_autocomplete")
    private Integer maximoRegistroAutocomplete;
    @Column(name = "numero_registros_por_pagina_datatable")
    private Integer numeroRegistrosPorPaginaDatatable;
    @Column(name = "entrega_programada")
    private Boolean entregaProgramada;
    @Column(name = "requer_entregador_delivery")
    private Boolean requerEntregadorDelivery;
    /**
     * The Java field keeps the column's underscores, and so do its getter and setter. The bean
     * property name used by expression languages and reflection is therefore
     * mesa_sem_atendimento_minutos. The getter returns 20 for null without storing it.
     */
    @Column(name = "mesa_sem_atendimento_minutos")
    private Integer mesa_sem_atendimento_minutos;
    /**
     * TemporalType.DATE keeps only the calendar day. A Date set to the afternoon of some day is
     * stored, and read back, as midnight of that same day. The same applies to dataFimHorarioVerao
     * and dataUltSintegra.
     */
    @Column(name = "data_inicio_horario_verao")
    @Temporal(TemporalType.DATE)
    private Date dataInicioHorarioVerao;
    @Column(name = "data_fim_horario_verao")
    @Temporal(TemporalType.DATE)
    private Date dataFimHorarioVerao;
    /**
     * optional = false marks the column as required, for example as NOT NULL in a generated
     * schema. The no-arg and one-arg constructors leave the field null. getTimeoutMesas returns 10
     * in that case but does not store it, so the field stays null until setTimeoutMesas or the
     * two-argument constructor sets it.
     */
    @Basic(optional = false)
    @Column(name = "timeout_mesas")
    private Integer timeoutMesas;
    @Column(name = "trabalha_grupo_subgrupo_mobile", columnDefinition = "bit default 0")
    private Boolean trabalhaGrupoSubgrupoMobile;
    @Column(name = "trabalha_setor_impressao_mobile", columnDefinition = "bit default 0")
    private Boolean trabalhaSetorImpressaoMobile;
    @Column(name = "registro75_sem_cest_ncm")
    private Boolean registro75SemCestNcm;
    @Column(name = "pdv_caixa_retroativo")
    private Boolean pdvCaixaRetroativo;
    @Column(name = "verifica_slave")
    private Boolean verificaSlave;
    @Column(name = "imprime_comprovante_credito_conferencia")
    private Boolean imprimeComprovanteCreditoConferencia;
    @Column(name = "imprime_via_entregador_nao_fiscal")
    private Boolean imprimeViaEntregadorNaoFiscal;
    /**
     * Lob lets the provider map the column to a large text type, and Size caps the value at 65535
     * characters when validation runs. The getter returns the text exactly as stored.
     */
    @Lob
    @Size(max = 65535)
    @Column(name = "json_email_remetente")
    private String jsonEmailRemetente;
    @Column(name = "gerar_senha_balcao")
    private Boolean gerarSenhaBalcao;
    @Column(name = "faz_sangria_suprimento", columnDefinition = "bit default 1")
    private Boolean fazSangriaSuprimento;
    @Column(name = "trabalha_delivery")
    private Boolean trabalhaDelivery;
    @Column(name = "modulo_chama_garcon")
    private Boolean moduloChamaGarcon;
    @Column(name = "modulo_recepcao")
    private Boolean moduloRecepcao;
    @Column(name = "requer_cliente_em_conta")
    private Boolean requerClienteEmConta;
    @Column(name = "impressao_qr_code")
    private Boolean impressaoQrCode;
    /**
     * tipoSenhaBalcao is limited to one character and has no getter default. This differs from
     * regraSenhaBalcaoSequencial, whose getter falls back to "C".
     */
    @Size(max = 1)
    @Column(name = "tipo_senha_balcao")
    private String tipoSenhaBalcao;
    @Column(name = "url_servios_metre")
    private String urlServiosMetre;
    @Column(name = "modulo_ficha")
    private Boolean moduloFicha;
    @Column(name = "ficha_mostra_numero")
    private Boolean fichaMostraNumero;
    /**
     * The ficha settings (the number of days, the barcode type and the related flags) have no
     * defaults in their getters, so each can be null when the row leaves it empty.
     */
    @Column(name = "qnt_dia_vencimento_ficha")
    private Integer qntDiaVencimentoFicha;
    @Column(name = "tipo_codigo_barras_ficha")
    private String tipoCodigoBarrasFicha;
    /**
     * senhaBalcaoCorrente is stored as a Lob of at most 65535 characters and is read and written
     * as a whole String through its getter and setter.
     */
    @Lob
    @Size(max = 65535)
    @Column(name = "senha_balcao_corrente")
    private String senhaBalcaoCorrente;
    /**
     * Unlike diaGeracaoSped, which has a column default of 10 and a matching getter fallback, this
     * day has neither, and its getter returns null when unset.
     */
    @Column(name = "dia_geracao_sintegra")
    private Integer diaGeracaoSintegra;
    @Column(name = "mobile_digitacao")
    private Boolean mobileDigitacao;
    @Size(max = 255)
    @Column(name = "url_webservice_gestao")
    private String urlWebserviceGestao;
    @Column(name = "detalhar_impressora_pedido")
    private Boolean detalharImpressoraPedido;
    @Column(name = "data_ult_sintegra")
    @Temporal(TemporalType.DATE)
    private Date dataUltSintegra;
    @Column(name = "numero_vias_expedicao")
    private Integer numeroViasExpedicao;
    /**
     * The column name is written in camelCase, unlike the snake_case names around it. A schema
     * migration must keep exactly this name. The int default 2 exists only in the generated
     * schema; getNumeroViaConferenciaExpedicao returns null for an unset field.
     */
    @Column(name = "numeroViaConferenciaExpedicao", columnDefinition = "int default 2")
    private Integer numeroViaConferenciaExpedicao;
    @Column(name = "imprime_comprovante_liquidacao", columnDefinition = "bit default 1")
    private Boolean imprimeComprovanteLiquidacao;
    @Column(name = "imprime_comprovante_balanca")
    private Boolean imprimeComprovanteBalanca;
    @Column(name = "envia_email_encerramento_caixa")
    private Boolean enviaEmailEncerramentoCaixa;
    @Column(name = "valida_chave")
    private Boolean validaChave;
    @Column(name = "imprime_segunda_via_promissoria")
    private Boolean imprimeSegundaViaPromissoria;
    @Column(name = "utiliza_recado_direcionado")
    private Boolean utilizaRecadoDirecionado;
    @Column(name = "gerar_senha_pedido_mesa")
    private Boolean gerarSenhaPedidoMesa;
    @Column(name = "imprimir_itens_comprovante_senha")
    private Boolean imprimirItensComprovanteSenha;
    @Column(name = "ativa_log_cupom")
    private Boolean ativaLogCupom;
    @Column(name = "cancelar_item_requer_motivo")
    private Boolean cancelarItemRequerMotivo;
    @Column(name = "imprimi_apos_receber_balcao")
    private Boolean imprimiAposReceberBalcao;
    @Column(name = "terminal_caixa_nao_altera_garcon")
    private Boolean terminalCaixaNaoAlteraGarcon;
    /**
     * qntCasasSenha is returned raw and may be null. inicioSenhaSequencial reads as 1 when null,
     * but that 1 is not written into the field.
     */
    @Column(name = "qnt_casas_senha")
    private Integer qntCasasSenha;
    @Column(name = "inicio_senha_sequencial")
    private Integer inicioSenhaSequencial;
    @Column(name = "requer_numero_mesa_mobile")
    private Boolean requerNumeroMesaMobile;
    @Column(name = "permite_credito_negativo")
    private Boolean permiteCreditoNegativo;
    @Column(name = "trabalha_mobile")
    private Boolean trabalhaMobile;
    @Column(name = "trabalha_fila")
    private Boolean trabalhaFila;
    @Column(name = "imprime_peso_detalhado")
    private Boolean imprimePesoDetalhado;
    @Column(name = "bloqueia_fechamento_caixa_contas_abertas")
    private Boolean bloqueiaFechamentoCaixaContasAbertas;
    @Size(max = 255)
    @Column(name = "impressora_padrao_mobile")
    private String impressoraPadraoMobile;
    @Size(max = 255)
    @Column(name = "impressora_fila_cozinha")
    private String impressoraFilaCozinha;
    @Column(name = "rateia_desconto_nota_entrada")
    private Boolean rateiaDescontoNotaEntrada;
    @Column(name = "terminal_garcon_cancela_item")
    private Boolean terminalGarconCancelaItem;
    @Column(name = "terminal_garcon_transfere_item")
    private Boolean terminalGarconTransfereItem;
    @Column(name = "trabalha_com_comissao")
    private Boolean trabalhaComComissao;
    @Column(name = "trabalha_couvert")
    private Boolean trabalhaCouvert;
    @Column(name = "requer_senha_cancelar_item_balcao")
    private Boolean requerSenhaCancelarItemBalcao;
    @Column(name = "requer_senha_novo_balcao")
    private Boolean requerSenhaNovoBalcao;
    @Column(name = "contas_a_receber_direto")
    private Boolean contasAReceberDireto;
    @Column(name = "reprocessa_conta_home")
    private Boolean reprocessaContaHome;
    @Column(name = "emite_comprovante_liberacao")
    private Boolean emiteComprovanteLiberacao;
    /**
     * The flag and the two bounds that follow are separate columns. The bound getters store 0 when
     * null, so with the flag on and no bounds set, the range reads as 0 to 0.
     * getUtilizaContasSemTaxa itself returns the raw value.
     */
    @Column(name = "utiliza_contas_sem_taxa", columnDefinition = "bit default 0")
    private Boolean utilizaContasSemTaxa;
    @Column(name = "conta_inicio_sem_taxa")
    private Integer contaInicioSemTaxa;
    @Column(name = "conta_fim_sem_taxa")
    private Integer contaFimSemTaxa;
    @Column(name = "tipo_promocao")
    private String tipoPromocao;
    @Column(name = "trabalha_usuarios_simultaneos")
    private Boolean trabalhaUsuariosSimultaneos;
    @Column(name = "mostra_coluna_tempo_delivery")
    private Boolean mostraColunaTempoDelivery;
    @Column(name = "trabalha_dre", columnDefinition = "bit default 0")
    private Boolean trabalhaDre;
    @Column(name = "dre_manual", columnDefinition = "bit default 0")
    private Boolean dreManual;
    @Column(name = "libera_plano_contas_patrimoniais", columnDefinition = "bit default 0")
    private Boolean liberaPlanoContasPatrimoniais;
    @Column(name = "recebimento_administradora_automatico", columnDefinition = "bit default 1")
    private Boolean recebimentoAdministradoraAutomatico;
    @Column(name = "aproveita_fcp_sintegra", columnDefinition = "bit default 0")
    private Boolean aproveitaFcpSintegra;
    @Column(name = "rateia_tributos_produto_sintegra", columnDefinition = "bit default 0")
    private Boolean rateiaTributosProdutoSintegra;
    @Column(name = "trabalha_taxa_por_bandeira", columnDefinition = "bit default 0")
    private Boolean trabalhaTaxaPorBandeira;
    /**
     * Each account setting is its own foreign-key column pointing at id_plano_contas. Being
     * ManyToOne, several of these columns, and several Parametro rows, may name the same account.
     * LAZY is a hint. When the provider honours it, the account loads on first access, which needs
     * the persistence context to be open at that time.
     */
    @JoinColumn(name = "id_plano_contas_perdasfurtos", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasPerdasfurtos;
    @JoinColumn(name = "id_plano_contas_taxa_debito", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasTaxaDebito;
    @JoinColumn(name = "id_plano_contas_taxa_antecipacao", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasTaxaAntecipacao;
    @JoinColumn(name = "id_plano_contas_pagamento", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasPagamento;
    @JoinColumn(name = "id_plano_contas_recebimentos_cartao", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasRecebimentosCartao;
    @JoinColumn(name = "id_plano_contas_estorno_recebimentos", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasEstornoRecebimentos;
    @JoinColumn(name = "id_plano_contas_sobra_caixa", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasSobraCaixa;
    @JoinColumn(name = "id_plano_contas_quebra_caixa", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasQuebraCaixa;
    @JoinColumn(name = "id_plano_contas_cheque_emitido", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasChequeEmitido;
    @JoinColumn(name = "id_plano_contas_transferencia_banco_banco", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasTransferenciaBancoBanco;
    /**
     * The company link works like the account links: it is lazy and many-to-one, so more than one
     * Parametro row may reference the same Empresa.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(fetch = FetchType.LAZY)
    private Empresa idEmpresa;
    @JoinColumn(name = "id_plano_contas_recebimento_dinheiro", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasRecebimentoDinheiro;
    @JoinColumn(name = "id_plano_contas_couvert", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasCouvert;
    @JoinColumn(name = "id_plano_contas_transferencia_caixa_caixa", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasTransferenciaCaixaCaixa;
    @JoinColumn(name = "id_plano_contas_adiantamento_fornecedor", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasAdiantamentoFornecedor;
    @JoinColumn(name = "id_plano_contas_taxa_entrega", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasTaxaEntrega;
    @JoinColumn(name = "id_plano_contas_recebimento_cheque", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasRecebimentoCheque;
    @JoinColumn(name = "id_plano_contas_clientes_receber", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasClientesReceber;
    @JoinColumn(name = "id_plano_contas_inventario", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasInventario;
    @JoinColumn(name = "id_plano_contas_desconto", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasDesconto;
    @JoinColumn(name = "id_plano_contas_desagio_credito", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasDesagioCredito;
    @JoinColumn(name = "id_plano_contas_abertura_caixa", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasAberturaCaixa;
    @JoinColumn(name = "id_plano_contas_transferencia_caixa_banco", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasTransferenciaCaixaBanco;
    @JoinColumn(name = "id_plano_contas_acrescimo_venda", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasAcrescimoVenda;
    @JoinColumn(name = "id_plano_contas_taxa_servico", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasTaxaServico;
    @JoinColumn(name = "id_plano_contas_devolucao_cheque", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasDevolucaoCheque;
    @JoinColumn(name = "id_plano_contas_juros", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasJuros;
    @JoinColumn(name = "id_plano_contas_adiantamento_cliente", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasAdiantamentoCliente;
    @JoinColumn(name = "id_plano_contas_suprimento", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasSuprimento;
    @JoinColumn(name = "id_plano_contas_desconto_venda", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasDescontoVenda;
    @JoinColumn(name = "id_plano_contas_sangria", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasSangria;
    @JoinColumn(name = "id_plano_contas_transferencia_banco_caixa", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasTransferenciaBancoCaixa;
    @JoinColumn(name = "id_plano_contas_adiantamento_colaborador", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasAdiantamentoColaborador;
    /**
     * This is the only link to FormaQuitacao. It is mapped the same way as the account links:
     * lazy, many-to-one, joined on id_forma_quitacao.
     */
    @JoinColumn(name = "id_forma_quitacao_administradora_cartao", referencedColumnName = "id_forma_quitacao")
    @ManyToOne(fetch = FetchType.LAZY)
    private FormaQuitacao idFormaQuitacaoAdministradoraCartao;
    @JoinColumn(name = "id_plano_contas_multa", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasMulta;
    @JoinColumn(name = "id_plano_contas_aquisicao_bens", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasAquisicaoBens;
    @JoinColumn(name = "id_plano_contas_baixa_patrimonio", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasBaixaPatrimonio;
    @JoinColumn(name = "id_plano_contas_cmv", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasCmv;
    @JoinColumn(name = "id_plano_contas_mercadoria_vendida", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasMercadoriaVendida;
    @Column(name = "permite_transferir_todos", columnDefinition = "bit default 1")
    private Boolean permiteTransferirTodos;
    @Column(name = "trabalha_quantidade_pessoas", columnDefinition = "bit default 1")
    private Boolean trabalhaQuantidadePessoas;
    @Column(name = "imprime_resumo_diario")
    private Boolean imprimeResumoDiario;
    /**
     * The Java name multiPesagemComanda differs in case from the column multipesagem_comanda.
     * Queries in JPQL use the field name, and native SQL uses the column name.
     */
    @Column(name = "multipesagem_comanda")
    private Boolean multiPesagemComanda;
    /**
     * S- sintetico D-Detalhado
     */
    @Column(name = "tipo_relatorio_resumo_de_vendas")
    private String tipoRelatorioResumoDeVendas;
    @Column(name = "imprime_resumo_de_vendas")
    private Boolean imprimeResumoDeVendas;
    @Column(name = "imprime_vendas_por_atendente")
    private Boolean imprimeVendasPorAtendente;
    @Column(name = "imprime_totalizador_formas")
    private Boolean imprimeTotalizadorFormas;
    @Column(name = "imprime_vendas_por_grupo")
    private Boolean imprimeVendasPorGrupo;
    @Column(name = "imprime_vendas_por_subgrupo")
    private Boolean imprimeVendasPorSubGrupo;
    @Column(name = "imprime_detalhamento_vales")
    private Boolean imprimeDetalhamentoVales;
    /**
     * Despite the imprime prefix it shares with the Boolean flags around it, this column is a
     * String. Its getter returns the stored text or null, with no default.
     */
    @Column(name = "imprime_produtos_mais_vendidos")
    private String imprimeProdutosMaisVendidos;
    @Column(name = "trabalha_apos_meia_noite")
    private Boolean trabalhaAposMeiaNoite;
    /**
     * D- ECF T- ECF-VIRTUAL G- gerencial S- sem impressoras
     */
    @Column(name = "modo_impressao_impressora_padrao")
    private String modoImpressaoImpressoraPadrao;
    @Column(name = "trabalha_cep_unico")
    private Boolean trabalhaCepUnico;
    @Column(name = "impressao_replicada", columnDefinition = "bit default 0")
    private Boolean impressaoReplicada;
    /**
     * This Integer has no column default and no getter fallback, so a row that never set it yields
     * null.
     */
    @Column(name = "nfe_sequencia_carta_correcao")
    private Integer nfeSequenciaCartaCorrecao;
    @Column(name = "gera_sintegra")
    private Boolean geraSintegra;
    @Column(name = "gera_sped_fiscal")
    private Boolean geraSpedFiscal;
    @Column(name = "gera_sped_contribuicoes")
    private Boolean geraSpedContribuicoes;
    /**
     * The column default and getExpedicaoControlaEntrega agree on true. The getter only returns
     * true and does not store it, so an unset field stays null.
     */
    @Column(name = "expedicao_controla_entrega", columnDefinition = "bit default 1")
    private Boolean expedicaoControlaEntrega;
    @Column(name = "num_vias_entregador_simples")
    private Integer numViasEntregadorSimples;
    @Column(name = "imprime_via_abrir_pedido_delivery")
    private Boolean imprimeViaAbrirPedidoDelivery;
    @Column(name = "abre_gaveta_abertura_cupom", columnDefinition = "bit default 0")
    private Boolean abreGavetaAberturaCupom;
    @Column(name = "cest_unico", columnDefinition = "bit default 0")
    private Boolean cestUnico;
    /**
     * C - Comanda S - Senha complemento
     */
    @Column(name = "regra_senha_balcao_sequencial")
    private String regraSenhaBalcaoSequencial;
    @Column(name = "usa_conta_simples", columnDefinition = "bit default 0")
    private Boolean usaContaSimples;
    /**
     * The value 30 appears both as the column default and as the getter fallback.
     * getTimeOutTelaDelivery also writes it into the field when the field is null.
     */
    @Column(name = "timeout_tela_delivery", columnDefinition = "int default 30")
    private Integer timeOutTelaDelivery;
    @Column(name = "usa_cpf_cadastro_paf", columnDefinition = "bit default 0")
    private Boolean usaCpfCadastroPaf;
    @Column(name = "producao_faz_montagem", columnDefinition = "bit default 0")
    private Boolean producaoFazMontagem;
    @Column(name = "dia_geracao_sped", columnDefinition = "int default 10")
    private Integer diaGeracaoSped;
    @Column(name = "cpf_cliente_obrigatorio", columnDefinition = "bit default 1")
    private Boolean cpfClienteObrigatorio;
    @JoinColumn(name = "id_plano_contas_vendas_ecf", referencedColumnName = "id_plano_contas")
    @ManyToOne(fetch = FetchType.LAZY)
    private PlanoContas idPlanoContasVendasEcf;
    @Column(name = "imprime_codigo_cliente_entrega")
    private Boolean imprimeCodigoClienteEntrega;
    @Column(name = "informar_numero_pessoas_mobile")
    private Boolean informarNumeroPessoasMobile;
    /**
     * This OneToOne declares no fetch type, so it uses the JPA default for one-to-one, which is
     * EAGER. The Fornecedor is loaded together with the Parametro.
     */
    @OneToOne
    @JoinColumn(name = "id_fornecedor_diverso", referencedColumnName = "id_fornecedor")
    private Fornecedor idFornecedorDiverso;
    @Column(name = "reprocessa_contas_receber_caixa", columnDefinition = "bit default 0")
    private Boolean reprocessaContasReceberCaixa;
    /**
     * The Java name obrigarCPFvendaPrazo and the column obrigar_cpf_vendas_prazo differ in
     * spelling and plural. JPQL uses the field name, and native SQL uses the column name.
     */
    @Column(name = "obrigar_cpf_vendas_prazo", columnDefinition = "bit default 0")
    private Boolean obrigarCPFvendaPrazo;
    @Column(name = "plano_de_contas_proprio", columnDefinition = "bit default 0")
    private Boolean planoDeContasProprio;
    /**
     * The column default of 5 is mirrored by getQuantidadeNiveisPlanoDeContas, which stores 5 when
     * the field is null.
     */
    @Column(name = "quantidade_niveis_plano_de_contas", columnDefinition = "int default 5")
    private Integer quantidadeNiveisPlanoDeContas;
    @Column(name = "permite_ajuste_credito_presumido", columnDefinition = "bit default 0")
    private Boolean permiteAjusteCreditoPresumido;

    /**
     * JPA requires a no-argument constructor to build instances from rows. Every field starts null
     * here, so the getters with fallbacks supply their defaults until values are set.
     */
    public Parametro() {
    }

    /**
     * Sets only the id. An instance built this way equals any loaded Parametro with the same
     * idParametro, because equals compares nothing else.
     */
    public Parametro(Integer idParametro) {
        this.idParametro = idParametro;
    }

    /**
     * Besides the id, sets timeoutMesas, the field mapped with optional = false. Every other field
     * stays null.
     */
    public Parametro(Integer idParametro, Integer timeoutMesas) {
        this.idParametro = idParametro;
        this.timeoutMesas = timeoutMesas;
    }

    public Boolean getPlanoDeContasProprio() {
        return planoDeContasProprio;
    }

    public void setPlanoDeContasProprio(Boolean planoDeContasProprio) {
        this.planoDeContasProprio = planoDeContasProprio;
    }

    public Integer getQuantidadeNiveisPlanoDeContas() {
        // Writing 5 into the field, rather than just returning it, changes the entity's state. If
        // the instance is managed, the provider's change detection can then write 5 to a column
        // that was null at the next flush.
        if (quantidadeNiveisPlanoDeContas == null) {
            quantidadeNiveisPlanoDeContas = 5;
        }
        return quantidadeNiveisPlanoDeContas;
    }

    public void setQuantidadeNiveisPlanoDeContas(Integer quantidadeNiveisPlanoDeContas) {
        this.quantidadeNiveisPlanoDeContas = quantidadeNiveisPlanoDeContas;
    }

    /**
     * Retorna a obrigatoriedade do cpf na venda a prazo.
     *
     * @return Boolean
     */
    public Boolean getObrigarCPFvendaPrazo() {
        // Stores false on first read when the column is null. Once loaded, a managed instance may
        // therefore flush false in place of the stored null.
        if (obrigarCPFvendaPrazo == null) {
            obrigarCPFvendaPrazo = false;
        }
        return obrigarCPFvendaPrazo;
    }

    /**
     * Set a obrigatoriedade do cpf na venda a prazo.
     *
     * @param obrigarCPFvendaPrazo
     */
    public void setObrigarCPFvendaPrazo(Boolean obrigarCPFvendaPrazo) {
        this.obrigarCPFvendaPrazo = obrigarCPFvendaPrazo;
    }

    /**
     * Reprocess contas a receber no fechamento de caixa
     *
     * @return reprocessaContasReceberCaixa Boolean
     */
    public Boolean getReprocessaContasReceberCaixa() {
        // Follows the same pattern as the other storing getters. A null field becomes false and
        // stays false for the life of this instance, so later reads no longer tell an unset value
        // apart from false.
        if (reprocessaContasReceberCaixa == null) {
            reprocessaContasReceberCaixa = false;
        }
        return reprocessaContasReceberCaixa;
    }

    /**
     * Set reprocessa contas a receber no fechamento de caixa
     *
     * @param reprocessaContasReceberCaixa
     */
    public void setReprocessaContasReceberCaixa(Boolean reprocessaContasReceberCaixa) {
        this.reprocessaContasReceberCaixa = reprocessaContasReceberCaixa;
    }

    /**
     * Retorna se permite ou não faz montagem de produtos
     *
     * @return boolean
     */
    public Boolean getProducaoFazMontagem() {
        // When the column is null, the getter puts false into the field before returning it, so
        // callers never receive null.
        if (producaoFazMontagem == null) {
            producaoFazMontagem = false;
        }
        return producaoFazMontagem;
    }

    public void setProducaoFazMontagem(Boolean producaoFazMontagem) {
        this.producaoFazMontagem = producaoFazMontagem;
    }

    /**
     * Retorna se deve imprimir o código do cliente no comprovante de entrega
     *
     * @return boolean
     */
    public Boolean getImprimeCodigoClienteEntrega() {
        if (imprimeCodigoClienteEntrega == null) {
            imprimeCodigoClienteEntrega = false;
        }
        return imprimeCodigoClienteEntrega;
    }

    public void setImprimeCodigoClienteEntrega(Boolean imprimeCodigoClienteEntrega) {
        this.imprimeCodigoClienteEntrega = imprimeCodigoClienteEntrega;
    }

    public Integer getDiaGeracaoSped() {
        if (diaGeracaoSped == null) {
            diaGeracaoSped = 10;
        }
        return diaGeracaoSped;
    }

    public void setDiaGeracaoSped(Integer diaGeracaoSped) {
        this.diaGeracaoSped = diaGeracaoSped;
    }

    /**
     * Retorna se utiliza o CPF no cadastro do Cliente (vendas a prazo)
     *
     * @return boolean
     */
    public Boolean getUsaCpfCadastroPaf() {
        if (usaCpfCadastroPaf == null) {
            usaCpfCadastroPaf = false;
        }
        return usaCpfCadastroPaf;
    }

    public void setUsaCpfCadastroPaf(Boolean usaCpfCadastroPaf) {
        this.usaCpfCadastroPaf = usaCpfCadastroPaf;
    }

    public Boolean getImprimeResumoDiario() {
        // Unlike the storing getters above, this one returns false without touching the field. The
        // field stays null, and a save of this instance leaves the column null.
        if (imprimeResumoDiario == null) {
            return false;
        }
        return imprimeResumoDiario;
    }

    public Boolean getAbreGavetaAberturaCupom() {
        if (abreGavetaAberturaCupom == null) {
            abreGavetaAberturaCupom = false;
        }
        return abreGavetaAberturaCupom;
    }

    public void setAbreGavetaAberturaCupom(Boolean abreGavetaAberturaCupom) {
        this.abreGavetaAberturaCupom = abreGavetaAberturaCupom;
    }

    public String getRegraSenhaBalcaoSequencial() {
        if (regraSenhaBalcaoSequencial == null) {
            // Falls back to "C", which the field's comment lists as Comanda, and stores it in the
            // field.
            regraSenhaBalcaoSequencial = "C";
        }
        return regraSenhaBalcaoSequencial;
    }

    public void setRegraSenhaBalcaoSequencial(String regraSenhaBalcaoSequencial) {
        this.regraSenhaBalcaoSequencial = regraSenhaBalcaoSequencial;
    }

    public Boolean getCpfClienteObrigatorio() {
        if (cpfClienteObrigatorio == null) {
            // This is one of the few Boolean getters whose fallback is true. A row with a null
            // column reads as true, and true is written into the field.
            cpfClienteObrigatorio = true;
        }
        return cpfClienteObrigatorio;
    }

    public void setCpfClienteObrigatorio(Boolean cpfClienteObrigatorio) {
        this.cpfClienteObrigatorio = cpfClienteObrigatorio;
    }

    public Boolean getCestUnico() {
        if (cestUnico == null) {
            cestUnico = false;
        }
        return cestUnico;
    }

    public void setCestUnico(Boolean cestUnico) {
        this.cestUnico = cestUnico;
    }

    public Boolean getGeraSintegra() {
        if (geraSintegra == null) {
            // Returns true for null without storing it. Its neighbours getGeraSpedFiscal and
            // getGeraSpedContribuicoes fall back to false, so an empty row reads as Sintegra on
            // and both SPED flags off.
            return true;
        }
        return geraSintegra;
    }

    public Integer getCasasDecimaisExportacaoBalanca() {
        if (casasDecimaisExportacaoBalanca == null) {
            // Stores 2 when null. This fallback is independent of quantidadeCasasDecimaisBalanca,
            // whose own fallback is 3.
            casasDecimaisExportacaoBalanca = 2;
        }
        return casasDecimaisExportacaoBalanca;
    }

    public void setCasasDecimaisExportacaoBalanca(Integer casasDecimaisExportacaoBalanca) {
        this.casasDecimaisExportacaoBalanca = casasDecimaisExportacaoBalanca;
    }

    public void setGeraSintegra(Boolean geraSintegra) {
        this.geraSintegra = geraSintegra;
    }

    public Boolean getGeraSpedFiscal() {
        if (geraSpedFiscal == null) {
            // Returns false for null and leaves the field unchanged.
            return false;
        }
        return geraSpedFiscal;
    }

    public Integer getNumViasEntregadorSimples() {
        if (numViasEntregadorSimples == null) {
            // Stores 0 when null, so a row that never set this reads as zero copies.
            numViasEntregadorSimples = 0;
        }
        return numViasEntregadorSimples;
    }

    public void setNumViasEntregadorSimples(Integer numViasEntregadorSimples) {
        this.numViasEntregadorSimples = numViasEntregadorSimples;
    }

    public Boolean getPedeSenhaAbrirMesa() {
        if (pedeSenhaAbrirMesa == null) {
            pedeSenhaAbrirMesa = false;
        }
        return pedeSenhaAbrirMesa;
    }

    public void setPedeSenhaAbrirMesa(Boolean pedeSenhaAbrirMesa) {
        this.pedeSenhaAbrirMesa = pedeSenhaAbrirMesa;
    }

    public void setGeraSpedFiscal(Boolean geraSpedFiscal) {
        this.geraSpedFiscal = geraSpedFiscal;
    }

    public Boolean getGeraSpedContribuicoes() {
        if (geraSpedContribuicoes == null) {
            return false;
        }
        return geraSpedContribuicoes;
    }

    public Boolean getExpedicaoControlaEntrega() {
        if (expedicaoControlaEntrega == null) {
            // Returns true for null without storing it, which matches the column's declared
            // default of 1.
            return true;
        }
        return expedicaoControlaEntrega;
    }

    public void setExpedicaoControlaEntrega(Boolean expedicaoControlaEntrega) {
        this.expedicaoControlaEntrega = expedicaoControlaEntrega;
    }

    public void setGeraSpedContribuicoes(Boolean geraSpedContribuicoes) {
        this.geraSpedContribuicoes = geraSpedContribuicoes;
    }

    public Boolean getImprimeDetalhamentoVales() {
        if (imprimeDetalhamentoVales == null) {
            return false;
        }
        return imprimeDetalhamentoVales;
    }

    public void setImprimeDetalhamentoVales(Boolean imprimeDetalhamentoVales) {
        this.imprimeDetalhamentoVales = imprimeDetalhamentoVales;
    }

    public Boolean getTrabalhaAposMeiaNoite() {
        if (trabalhaAposMeiaNoite == null) {
            return false;
        }
        return trabalhaAposMeiaNoite;
    }

    public Boolean getTrabalhaCepUnico() {
        if (trabalhaCepUnico == null) {
            return false;
        }
        return trabalhaCepUnico;
    }

    public void setTrabalhaCepUnico(Boolean trabalhaCepUnico) {
        this.trabalhaCepUnico = trabalhaCepUnico;
    }

    public void setTrabalhaAposMeiaNoite(Boolean trabalhaAposMeiaNoite) {
        this.trabalhaAposMeiaNoite = trabalhaAposMeiaNoite;
    }

    public void setImprimeResumoDiario(Boolean imprimeResumoDiario) {
        this.imprimeResumoDiario = imprimeResumoDiario;
    }

    public Boolean getMultiPesagemComanda() {
        if (multiPesagemComanda == null) {
            return false;
        }
        return multiPesagemComanda;
    }

    public void setMultiPesagemComanda(Boolean multiPesagemComanda) {
        this.multiPesagemComanda = multiPesagemComanda;
    }

    public Boolean getImprimeResumoDeVendas() {
        if (imprimeResumoDeVendas == null) {
            return false;
        }
        return imprimeResumoDeVendas;
    }

    public void setImprimeResumoDeVendas(Boolean imprimeResumoDeVendas) {
        this.imprimeResumoDeVendas = imprimeResumoDeVendas;
    }

    public Boolean getImprimeVendasPorAtendente() {
        if (imprimeVendasPorAtendente == null) {
            return false;
        }
        return imprimeVendasPorAtendente;
    }

    public void setImprimeVendasPorAtendente(Boolean imprimeVendasPorAtendente) {
        this.imprimeVendasPorAtendente = imprimeVendasPorAtendente;
    }

    public Boolean getImprimeTotalizadorFormas() {
        if (imprimeTotalizadorFormas == null) {
            return false;
        }
        return imprimeTotalizadorFormas;
    }

    public void setImprimeTotalizadorFormas(Boolean imprimeTotalizadorFormas) {
        this.imprimeTotalizadorFormas = imprimeTotalizadorFormas;
    }

    public Boolean getImprimeVendasPorGrupo() {
        if (imprimeVendasPorGrupo == null) {
            return false;
        }
        return imprimeVendasPorGrupo;
    }

    public void setImprimeVendasPorGrupo(Boolean imprimeVendasPorGrupo) {
        this.imprimeVendasPorGrupo = imprimeVendasPorGrupo;
    }

    public Boolean getImprimeVendasPorSubGrupo() {
        if (imprimeVendasPorSubGrupo == null) {
            return false;
        }
        return imprimeVendasPorSubGrupo;
    }

    public void setImprimeVendasPorSubGrupo(Boolean imprimeVendasPorSubGrupo) {
        this.imprimeVendasPorSubGrupo = imprimeVendasPorSubGrupo;
    }

    public String getImprimeProdutosMaisVendidos() {
        // Passes the String through unchanged, and null is possible.
        return imprimeProdutosMaisVendidos;
    }

    public void setImprimeProdutosMaisVendidos(String imprimeProdutosMaisVendidos) {
        this.imprimeProdutosMaisVendidos = imprimeProdutosMaisVendidos;
    }

    public Integer getTimeOutTelaDelivery() {
        if (timeOutTelaDelivery == null) {
            // When the field is null, it is set to 30 and returned. A caller that sets it to a
            // specific number gets that number back unchanged.
            timeOutTelaDelivery = 30;
        }
        return timeOutTelaDelivery;
    }

    public void setTimeOutTelaDelivery(Integer timeOutTelaDelivery) {
        this.timeOutTelaDelivery = timeOutTelaDelivery;
    }

    public Integer getIdParametro() {
        // Returns null for an instance that has not been inserted yet. After the IDENTITY insert,
        // it returns the database-assigned value.
        return idParametro;
    }

    public void setIdParametro(Integer idParametro) {
        this.idParametro = idParametro;
    }

    public Boolean getPermiteTransferirTodos() {
        if (permiteTransferirTodos == null) {
            // Returns true for null and does not store it.
            return true;
        }
        return permiteTransferirTodos;
    }

    public void setPermiteTransferirTodos(Boolean permiteTransferirTodos) {
        this.permiteTransferirTodos = permiteTransferirTodos;
    }

    public Integer getDiaGeracaoSintegra() {
        // Has no fallback, so callers receive null when the row leaves the day empty.
        return diaGeracaoSintegra;
    }

    public void setDiaGeracaoSintegra(Integer diaGeracaoSintegra) {
        this.diaGeracaoSintegra = diaGeracaoSintegra;
    }

    /**
     * Retorna se para repetir Cnpj/Cpf no Cadastro do Cliente.
     *
     * @return Boolean
     */
    public Boolean getRepetecgccpgcliente() {
        // Returns the stored Boolean without any default, so null is possible.
        return repetecgccpgcliente;
    }

    public void setRepetecgccpgcliente(Boolean repetecgccpgcliente) {
        this.repetecgccpgcliente = repetecgccpgcliente;
    }

    /**
     * Retorna se para repetir Cnpj/Cpf no Cadastro do Fornecedor.
     *
     * @return Boolean
     */
    public Boolean getRepetecgccpgfornecedor() {
        return repetecgccpgfornecedor;
    }

    public void setRepetecgccpgfornecedor(Boolean repetecgccpgfornecedor) {
        this.repetecgccpgfornecedor = repetecgccpgfornecedor;
    }

    public Boolean getTrabalhaPedidoSequencialDelivery() {
        if (trabalhaPedidoSequencialDelivery == null) {
            // Stores false on first read when null.
            trabalhaPedidoSequencialDelivery = false;
        }
        return trabalhaPedidoSequencialDelivery;
    }

    public void setTrabalhaPedidoSequencialDelivery(Boolean trabalhaPedidoSequencialDelivery) {
        this.trabalhaPedidoSequencialDelivery = trabalhaPedidoSequencialDelivery;
    }

    public Integer getNumPedidoInicialDelivery() {
        // The three delivery sequence getters return raw Integers. Assigning one to an int or
        // using it in arithmetic throws NullPointerException when the column is null.
        return numPedidoInicialDelivery;
    }

    public void setNumPedidoInicialDelivery(Integer numPedidoInicialDelivery) {
        this.numPedidoInicialDelivery = numPedidoInicialDelivery;
    }

    public Integer getNumPedidoFinalDelivery() {
        return numPedidoFinalDelivery;
    }

    public void setNumPedidoFinalDelivery(Integer numPedidoFinalDelivery) {
        this.numPedidoFinalDelivery = numPedidoFinalDelivery;
    }

    public Boolean getMultisetores() {
        return multisetores;
    }

    public void setMultisetores(Boolean multisetores) {
        this.multisetores = multisetores;
    }

    public Boolean getTextosCaixaAlta() {
        return textosCaixaAlta;
    }

    /**
     * Quando Retorna True os inputs assumem os valores em caixa alta.
     *
     * @param textosCaixaAlta
     */
    public void setTextosCaixaAlta(Boolean textosCaixaAlta) {
        this.textosCaixaAlta = textosCaixaAlta;
    }

    public PlanoContas getIdPlanoContasAquisicaoBens() {
        return idPlanoContasAquisicaoBens;
    }

    public void setIdPlanoContasAquisicaoBens(PlanoContas idPlanoContasAquisicaoBens) {
        this.idPlanoContasAquisicaoBens = idPlanoContasAquisicaoBens;
    }

    public Boolean getImprimeViaEntregadorNaoFiscal() {
        // Returns the field as stored. The null-to-true rule lives in the setter, so a row loaded
        // with a null column still reads null here, because field access bypasses the setter.
        return imprimeViaEntregadorNaoFiscal;
    }

    public void setImprimeViaEntregadorNaoFiscal(Boolean imprimeViaEntregadorNaoFiscal) {
        // A null argument is turned into true before assignment. For example,
        // setImprimeViaEntregadorNaoFiscal(null) followed by the getter yields true. This is the
        // only setter in the class that changes its argument.
        if (imprimeViaEntregadorNaoFiscal == null) {
            imprimeViaEntregadorNaoFiscal = true;
        }
        this.imprimeViaEntregadorNaoFiscal = imprimeViaEntregadorNaoFiscal;
    }

    /**
     * Exibe ou não o botão para zerar o valor do input ao lançar produto na
     * comanda.
     *
     * @return Boolean
     */
    public Boolean getBotaoLimparInsercoes() {
        return botaoLimparInsercoes;
    }

    public void setBotaoLimparInsercoes(Boolean botaoLimparInsercoes) {
        this.botaoLimparInsercoes = botaoLimparInsercoes;
    }

    public Integer getInicioSenhaSequencial() {
        if (inicioSenhaSequencial == null) {
            // Returns 1 when null without storing it, so the sequence starts at 1 unless a value
            // is saved.
            return 1;
        }
        return inicioSenhaSequencial;
    }

    public void setInicioSenhaSequencial(Integer inicioSenhaSequencial) {
        this.inicioSenhaSequencial = inicioSenhaSequencial;
    }

    public Boolean getRateiaDescontoNotaEntrada() {
        if (rateiaDescontoNotaEntrada == null) {
            rateiaDescontoNotaEntrada = false;
        }
        return rateiaDescontoNotaEntrada;
    }

    public void setRateiaDescontoNotaEntrada(Boolean rateiaDescontoNotaEntrada) {
        this.rateiaDescontoNotaEntrada = rateiaDescontoNotaEntrada;
    }

    public Boolean getMesaEstatica() {
        return mesaEstatica;
    }

    public void setMesaEstatica(Boolean mesaEstatica) {
        this.mesaEstatica = mesaEstatica;
    }

    /**
     * Retorna se subgrupo é obrigatório em cadastros e entradas, compras e
     * produções.
     *
     * @return Boolean
     */
    public Boolean getSubGrupoObrigatorio() {
        return subGrupoObrigatorio;
    }

    public void setSubGrupoObrigatorio(Boolean subGrupoObrigatorio) {
        this.subGrupoObrigatorio = subGrupoObrigatorio;
    }

    public BigDecimal getTaxaServico() {
        if (taxaServico == null) {
            // BigDecimal.ZERO has scale 0, while a stored value has scale 2. ZERO.equals(new
            // BigDecimal("0.00")) is false, so compare the result with compareTo, which treats the
            // two as equal.
            return BigDecimal.ZERO;
        }
        return taxaServico;
    }

    public void setTaxaServico(BigDecimal taxaServico) {
        this.taxaServico = taxaServico;
    }

    public Boolean getControlaPlanoContasMultaJuros() {
        return controlaPlanoContasMultaJuros;
    }

    public void setControlaPlanoContasMultaJuros(Boolean controlaPlanoContasMultaJuros) {
        this.controlaPlanoContasMultaJuros = controlaPlanoContasMultaJuros;
    }

    public Boolean getControlaDespesasReceitas() {
        return controlaDespesasReceitas;
    }

    public void setControlaDespesasReceitas(Boolean controlaDespesasReceitas) {
        this.controlaDespesasReceitas = controlaDespesasReceitas;
    }

    public Boolean getTrabalhaPizzaria() {
        return trabalhaPizzaria;
    }

    public void setTrabalhaPizzaria(Boolean trabalhaPizzaria) {
        this.trabalhaPizzaria = trabalhaPizzaria;
    }

    public Boolean getTrabalhaBalanca() {
        return trabalhaBalanca;
    }

    public void setTrabalhaBalanca(Boolean trabalhaBalanca) {
        this.trabalhaBalanca = trabalhaBalanca;
    }

    public Boolean getTrabalhaMontagem() {
        return trabalhaMontagem;
    }

    public void setTrabalhaMontagem(Boolean trabalhaMontagem) {
        this.trabalhaMontagem = trabalhaMontagem;
    }

    public Boolean getTrabalhaCombo() {
        return trabalhaCombo;
    }

    public void setTrabalhaCombo(Boolean trabalhaCombo) {
        this.trabalhaCombo = trabalhaCombo;
    }

    public Boolean getSistemaParaRequisicoesFiliais() {
        return sistemaParaRequisicoesFiliais;
    }

    /**
     * Retorna se o sistema permite controle de requisições nas filiais.
     *
     * @param sistemaParaRequisicoesFiliais
     */
    public void setSistemaParaRequisicoesFiliais(Boolean sistemaParaRequisicoesFiliais) {
        this.sistemaParaRequisicoesFiliais = sistemaParaRequisicoesFiliais;
    }

    public Boolean getDescontoProdutoCliente() {
        return descontoProdutoCliente;
    }

    public void setDescontoProdutoCliente(Boolean descontoProdutoCliente) {
        this.descontoProdutoCliente = descontoProdutoCliente;
    }

    public String getCaminhoMysql() {
        return caminhoMysql;
    }

    public void setCaminhoMysql(String caminhoMysql) {
        this.caminhoMysql = caminhoMysql;
    }

    public String getDestinoBkp() {
        return destinoBkp;
    }

    public Integer getQuantidadeDigitoPesoBalanca() {
        if (quantidadeDigitoPesoBalanca == null) {
            quantidadeDigitoPesoBalanca = 5;
        }
        return quantidadeDigitoPesoBalanca;
    }

    public void setQuantidadeDigitoPesoBalanca(Integer quantidadeDigitoPesoBalanca) {
        this.quantidadeDigitoPesoBalanca = quantidadeDigitoPesoBalanca;
    }

    public Boolean getImprimePesoDetalhado() {
        if (imprimePesoDetalhado == null) {
            return false;
        }
        return imprimePesoDetalhado;
    }

    public void setImprimePesoDetalhado(Boolean imprimePesoDetalhado) {
        this.imprimePesoDetalhado = imprimePesoDetalhado;
    }

    public void setDestinoBkp(String destinoBkp) {
        this.destinoBkp = destinoBkp;
    }

    public String getUsuarioBanco() {
        return usuarioBanco;
    }

    public void setUsuarioBanco(String usuarioBanco) {
        this.usuarioBanco = usuarioBanco;
    }

    public String getSenhaBanco() {
        return senhaBanco;
    }

    public void setSenhaBanco(String senhaBanco) {
        this.senhaBanco = senhaBanco;
    }

    public String getNomeBanco() {
        return nomeBanco;
    }

    public void setNomeBanco(String nomeBanco) {
        this.nomeBanco = nomeBanco;
    }

    public String getPortBanco() {
        return portBanco;
    }

    public void setPortBanco(String portBanco) {
        this.portBanco = portBanco;
    }

    public Boolean getCouvertAoAbrirConta() {
        return couvertAoAbrirConta;
    }

    public void setCouvertAoAbrirConta(Boolean couvertAoAbrirConta) {
        this.couvertAoAbrirConta = couvertAoAbrirConta;
    }

    public String getModoImpressaoPedido() {
        return modoImpressaoPedido;
    }

    public void setModoImpressaoPedido(String modoImpressaoPedido) {
        this.modoImpressaoPedido = modoImpressaoPedido;
    }

    public Boolean getImprimirAoCancelar() {
        return imprimirAoCancelar;
    }

    public void setImprimirAoCancelar(Boolean imprimirAoCancelar) {
        this.imprimirAoCancelar = imprimirAoCancelar;
    }

    public String getDvBalanca() {
        if (dvBalanca == null) {
            // Fills the field with "2" when it is null and returns it. Later calls return the
            // stored value.
            dvBalanca = "2";
        }
        return dvBalanca;
    }

    public void setDvBalanca(String dvBalanca) {
        this.dvBalanca = dvBalanca;
    }

    public Integer getQuantidadeDigitoCodigoBalanca() {
        if (quantidadeDigitoCodigoBalanca == null) {
            // Stores 6 when null.
            quantidadeDigitoCodigoBalanca = 6;
        }
        return quantidadeDigitoCodigoBalanca;
    }

    public void setQuantidadeDigitoCodigoBalanca(Integer quantidadeDigitoCodigoBalanca) {
        this.quantidadeDigitoCodigoBalanca = quantidadeDigitoCodigoBalanca;
    }

    public String getFormaCapturaBalanca() {
        return formaCapturaBalanca;
    }

    public void setFormaCapturaBalanca(String formaCapturaBalanca) {
        this.formaCapturaBalanca = formaCapturaBalanca;
    }

    public Integer getQuantidadeCasasDecimaisBalanca() {
        if (quantidadeCasasDecimaisBalanca == null) {
            // Stores 3 when null.
            quantidadeCasasDecimaisBalanca = 3;
        }
        return quantidadeCasasDecimaisBalanca;
    }

    public void setQuantidadeCasasDecimaisBalanca(Integer quantidadeCasasDecimaisBalanca) {
        this.quantidadeCasasDecimaisBalanca = quantidadeCasasDecimaisBalanca;
    }

    public BigDecimal getDescontoMaximoPercentual() {
        // Returns the raw percentage, so a caller computing a limit must handle null.
        return descontoMaximoPercentual;
    }

    public void setDescontoMaximoPercentual(BigDecimal descontoMaximoPercentual) {
        this.descontoMaximoPercentual = descontoMaximoPercentual;
    }

    public Boolean getRequerSenhaDescontoAcrescimo() {
        return requerSenhaDescontoAcrescimo;
    }

    public void setRequerSenhaDescontoAcrescimo(Boolean requerSenhaDescontoAcrescimo) {
        this.requerSenhaDescontoAcrescimo = requerSenhaDescontoAcrescimo;
    }

    public Boolean getRequerSenhaRemoverTaxaCouvert() {
        return requerSenhaRemoverTaxaCouvert;
    }

    public void setRequerSenhaRemoverTaxaCouvert(Boolean requerSenhaRemoverTaxaCouvert) {
        this.requerSenhaRemoverTaxaCouvert = requerSenhaRemoverTaxaCouvert;
    }

    public Boolean getForcarFechamentoContaReceber() {
        return forcarFechamentoContaReceber;
    }

    public void setForcarFechamentoContaReceber(Boolean forcarFechamentoContaReceber) {
        this.forcarFechamentoContaReceber = forcarFechamentoContaReceber;
    }

    public Boolean getSomenteCaixaReabrirConta() {
        return somenteCaixaReabrirConta;
    }

    public void setSomenteCaixaReabrirConta(Boolean somenteCaixaReabrirConta) {
        this.somenteCaixaReabrirConta = somenteCaixaReabrirConta;
    }

    public Boolean getRequerNumeroPessoas() {
        return requerNumeroPessoas;
    }

    public void setRequerNumeroPessoas(Boolean requerNumeroPessoas) {
        this.requerNumeroPessoas = requerNumeroPessoas;
    }

    public Integer getMaximoRegistroAutocomplete() {
        if (maximoRegistroAutocomplete == null) {
            // Stores 5 when null.
            maximoRegistroAutocomplete = 5;
        }
        return maximoRegistroAutocomplete;
    }

    public void setMaximoRegistroAutocomplete(Integer maximoRegistroAutocomplete) {
        this.maximoRegistroAutocomplete = maximoRegistroAutocomplete;
    }

    public Integer getNumeroRegistrosPorPaginaDatatable() {
        if (numeroRegistrosPorPaginaDatatable == null) {
            // Stores 10 when null.
            numeroRegistrosPorPaginaDatatable = 10;
        }
        return numeroRegistrosPorPaginaDatatable;
    }

    public void setNumeroRegistrosPorPaginaDatatable(Integer numeroRegistrosPorPaginaDatatable) {
        this.numeroRegistrosPorPaginaDatatable = numeroRegistrosPorPaginaDatatable;
    }

    public Boolean getEntregaProgramada() {
        return entregaProgramada;
    }

    public void setEntregaProgramada(Boolean entregaProgramada) {
        this.entregaProgramada = entregaProgramada;
    }

    public Boolean getRequerEntregadorDelivery() {
        return requerEntregadorDelivery;
    }

    public void setRequerEntregadorDelivery(Boolean requerEntregadorDelivery) {
        this.requerEntregadorDelivery = requerEntregadorDelivery;
    }

    public Date getDataInicioHorarioVerao() {
        return dataInicioHorarioVerao;
    }

    public void setDataInicioHorarioVerao(Date dataInicioHorarioVerao) {
        this.dataInicioHorarioVerao = dataInicioHorarioVerao;
    }

    public Date getDataFimHorarioVerao() {
        return dataFimHorarioVerao;
    }

    public void setDataFimHorarioVerao(Date dataFimHorarioVerao) {
        this.dataFimHorarioVerao = dataFimHorarioVerao;
    }

    public Integer getTimeoutMesas() {
        if (timeoutMesas == null) {
            // Returns 10 for a null field but leaves the field null. This differs from most of the
            // Integer getters here, which write their fallback back into the field.
            return 10;
        }
        return timeoutMesas;
    }

    public void setTimeoutMesas(Integer timeoutMesas) {
        this.timeoutMesas = timeoutMesas;
    }

    public Boolean getPdvCaixaRetroativo() {
        return pdvCaixaRetroativo;
    }

    public void setPdvCaixaRetroativo(Boolean pdvCaixaRetroativo) {
        this.pdvCaixaRetroativo = pdvCaixaRetroativo;
    }

    public Boolean getVerificaSlave() {
        return verificaSlave;
    }

    public void setVerificaSlave(Boolean verificaSlave) {
        this.verificaSlave = verificaSlave;
    }

    public String getJsonEmailRemetente() {
        return jsonEmailRemetente;
    }

    public void setJsonEmailRemetente(String jsonEmailRemetente) {
        this.jsonEmailRemetente = jsonEmailRemetente;
    }

    public Boolean getGerarSenhaBalcao() {
        return gerarSenhaBalcao;
    }

    public void setGerarSenhaBalcao(Boolean gerarSenhaBalcao) {
        this.gerarSenhaBalcao = gerarSenhaBalcao;
    }

    public Boolean getRegistro75SemCestNcm() {
        // Returns false for null without storing it.
        if (registro75SemCestNcm == null) {
            return false;
        }
        return registro75SemCestNcm;
    }

    public void setRegistro75SemCestNcm(Boolean registro75SemCestNcm) {
        this.registro75SemCestNcm = registro75SemCestNcm;
    }

    public Boolean getTrabalhaDelivery() {
        return trabalhaDelivery;
    }

    public void setTrabalhaDelivery(Boolean trabalhaDelivery) {
        this.trabalhaDelivery = trabalhaDelivery;
    }

    public String getTipoSenhaBalcao() {
        return tipoSenhaBalcao;
    }

    public void setTipoSenhaBalcao(String tipoSenhaBalcao) {
        this.tipoSenhaBalcao = tipoSenhaBalcao;
    }

    public String getSenhaBalcaoCorrente() {
        return senhaBalcaoCorrente;
    }

    public void setSenhaBalcaoCorrente(String senhaBalcaoCorrente) {
        this.senhaBalcaoCorrente = senhaBalcaoCorrente;
    }

    public Boolean getMobileDigitacao() {
        return mobileDigitacao;
    }

    public void setMobileDigitacao(Boolean mobileDigitacao) {
        this.mobileDigitacao = mobileDigitacao;
    }

    public String getUrlWebserviceGestao() {
        return urlWebserviceGestao;
    }

    public void setUrlWebserviceGestao(String urlWebserviceGestao) {
        this.urlWebserviceGestao = urlWebserviceGestao;
    }

    public Boolean getDetalharImpressoraPedido() {
        return detalharImpressoraPedido;
    }

    public void setDetalharImpressoraPedido(Boolean detalharImpressoraPedido) {
        this.detalharImpressoraPedido = detalharImpressoraPedido;
    }

    public Date getDataUltSintegra() {
        return dataUltSintegra;
    }

    public void setDataUltSintegra(Date dataUltSintegra) {
        this.dataUltSintegra = dataUltSintegra;
    }

    public Integer getNumeroViasExpedicao() {
        return numeroViasExpedicao;
    }

    public void setNumeroViasExpedicao(Integer numeroViasExpedicao) {
        this.numeroViasExpedicao = numeroViasExpedicao;
    }

    public PlanoContas getIdPlanoContasEstornoRecebimentos() {
        return idPlanoContasEstornoRecebimentos;
    }

    public void setIdPlanoContasEstornoRecebimentos(PlanoContas idPlanoContasEstornoRecebimentos) {
        this.idPlanoContasEstornoRecebimentos = idPlanoContasEstornoRecebimentos;
    }

    public Boolean getImprimeComprovanteBalanca() {
        return imprimeComprovanteBalanca;
    }

    public void setImprimeComprovanteBalanca(Boolean imprimeComprovanteBalanca) {
        this.imprimeComprovanteBalanca = imprimeComprovanteBalanca;
    }

    public Boolean getEnviaEmailEncerramentoCaixa() {
        return enviaEmailEncerramentoCaixa;
    }

    public void setEnviaEmailEncerramentoCaixa(Boolean enviaEmailEncerramentoCaixa) {
        this.enviaEmailEncerramentoCaixa = enviaEmailEncerramentoCaixa;
    }

    public Boolean getValidaChave() {
        return validaChave;
    }

    public void setValidaChave(Boolean validaChave) {
        this.validaChave = validaChave;
    }

    public Boolean getImprimeSegundaViaPromissoria() {
        return imprimeSegundaViaPromissoria;
    }

    public void setImprimeSegundaViaPromissoria(Boolean imprimeSegundaViaPromissoria) {
        this.imprimeSegundaViaPromissoria = imprimeSegundaViaPromissoria;
    }

    public Boolean getUtilizaRecadoDirecionado() {
        return utilizaRecadoDirecionado;
    }

    public void setUtilizaRecadoDirecionado(Boolean utilizaRecadoDirecionado) {
        this.utilizaRecadoDirecionado = utilizaRecadoDirecionado;
    }

    public Boolean getGerarSenhaPedidoMesa() {
        return gerarSenhaPedidoMesa;
    }

    public void setGerarSenhaPedidoMesa(Boolean gerarSenhaPedidoMesa) {
        this.gerarSenhaPedidoMesa = gerarSenhaPedidoMesa;
    }

    public Boolean getImprimirItensComprovanteSenha() {
        return imprimirItensComprovanteSenha;
    }

    public void setImprimirItensComprovanteSenha(Boolean imprimirItensComprovanteSenha) {
        this.imprimirItensComprovanteSenha = imprimirItensComprovanteSenha;
    }

    public Boolean getAtivaLogCupom() {
        return ativaLogCupom;
    }

    public void setAtivaLogCupom(Boolean ativaLogCupom) {
        this.ativaLogCupom = ativaLogCupom;
    }

    public Boolean getCancelarItemRequerMotivo() {
        return cancelarItemRequerMotivo;
    }

    public void setCancelarItemRequerMotivo(Boolean cancelarItemRequerMotivo) {
        this.cancelarItemRequerMotivo = cancelarItemRequerMotivo;
    }

    public Integer getMesa_sem_atendimento_minutos() {
        if (mesa_sem_atendimento_minutos == null) {
            // Returns 20 for a null field without storing it.
            return 20;
        }
        return mesa_sem_atendimento_minutos;
    }

    public void setMesa_sem_atendimento_minutos(Integer mesa_sem_atendimento_minutos) {
        this.mesa_sem_atendimento_minutos = mesa_sem_atendimento_minutos;
    }

    public Boolean getImprimiAposReceberBalcao() {
        return imprimiAposReceberBalcao;
    }

    public void setImprimiAposReceberBalcao(Boolean imprimiAposReceberBalcao) {
        this.imprimiAposReceberBalcao = imprimiAposReceberBalcao;
    }

    public Boolean getTerminalCaixaNaoAlteraGarcon() {
        return terminalCaixaNaoAlteraGarcon;
    }

    public void setTerminalCaixaNaoAlteraGarcon(Boolean terminalCaixaNaoAlteraGarcon) {
        this.terminalCaixaNaoAlteraGarcon = terminalCaixaNaoAlteraGarcon;
    }

    public Integer getQntCasasSenha() {
        return qntCasasSenha;
    }

    public void setQntCasasSenha(Integer qntCasasSenha) {
        this.qntCasasSenha = qntCasasSenha;
    }

    public Boolean getRequerNumeroMesaMobile() {
        return requerNumeroMesaMobile;
    }

    public void setRequerNumeroMesaMobile(Boolean requerNumeroMesaMobile) {
        this.requerNumeroMesaMobile = requerNumeroMesaMobile;
    }

    public Boolean getPermiteCreditoNegativo() {
        return permiteCreditoNegativo;
    }

    public void setPermiteCreditoNegativo(Boolean permiteCreditoNegativo) {
        this.permiteCreditoNegativo = permiteCreditoNegativo;
    }

    public Boolean getTrabalhaMobile() {
        return trabalhaMobile;
    }

    public void setTrabalhaMobile(Boolean trabalhaMobile) {
        this.trabalhaMobile = trabalhaMobile;
    }

    /**
     * Se verdadeiro o sistema bloqueará o fechamento do caixa se houver
     * contas/mesas abertas, do contrário o sistema permitirá o fechamento mas
     * marcará suas contas como -"contas abertas do dia anterior"
     *
     * @return Boolean
     */
    public Boolean getBloqueiaFechamentoCaixaContasAbertas() {
        return bloqueiaFechamentoCaixaContasAbertas;
    }

    public void setBloqueiaFechamentoCaixaContasAbertas(Boolean bloqueiaFechamentoCaixaContasAbertas) {
        this.bloqueiaFechamentoCaixaContasAbertas = bloqueiaFechamentoCaixaContasAbertas;
    }

    public String getImpressoraPadraoMobile() {
        return impressoraPadraoMobile;
    }

    public void setImpressoraPadraoMobile(String impressoraPadraoMobile) {
        this.impressoraPadraoMobile = impressoraPadraoMobile;
    }

    /**
     * Retorna se o usuário do garçon tem acesso à tela de cancelar item.
     *
     * @return Boolean
     */
    public Boolean getTerminalGarconCancelaItem() {
        return terminalGarconCancelaItem;
    }

    public void setTerminalGarconCancelaItem(Boolean terminalGarconCancelaItem) {
        this.terminalGarconCancelaItem = terminalGarconCancelaItem;
    }

    public Boolean getTrabalhaComComissao() {
        return trabalhaComComissao;
    }

    public void setTrabalhaComComissao(Boolean trabalhaComComissao) {
        this.trabalhaComComissao = trabalhaComComissao;
    }

    /**
     * Retorna se contas de venda de combos já serão contabilizadas ao finalizar
     * a venda (PDV).
     *
     * @return Boolean
     */
    public Boolean getContasAReceberDireto() {
        return contasAReceberDireto;
    }

    public void setContasAReceberDireto(Boolean contasAReceberDireto) {
        this.contasAReceberDireto = contasAReceberDireto;
    }

    public Boolean getReprocessaContaHome() {
        return reprocessaContaHome;
    }

    public void setReprocessaContaHome(Boolean reprocessaContaHome) {
        this.reprocessaContaHome = reprocessaContaHome;
    }

    public PlanoContas getIdPlanoContasPerdasfurtos() {
        return idPlanoContasPerdasfurtos;
    }

    public void setIdPlanoContasPerdasfurtos(PlanoContas idPlanoContasPerdasfurtos) {
        this.idPlanoContasPerdasfurtos = idPlanoContasPerdasfurtos;
    }

    public PlanoContas getIdPlanoContasVendasEcf() {
        return idPlanoContasVendasEcf;
    }

    public void setIdPlanoContasVendasEcf(PlanoContas idPlanoContasVendasEcf) {
        this.idPlanoContasVendasEcf = idPlanoContasVendasEcf;
    }

    public PlanoContas getIdPlanoContasTaxaDebito() {
        return idPlanoContasTaxaDebito;
    }

    public void setIdPlanoContasTaxaDebito(PlanoContas idPlanoContasTaxaDebito) {
        this.idPlanoContasTaxaDebito = idPlanoContasTaxaDebito;
    }

    public PlanoContas getIdPlanoContasTaxaAntecipacao() {
        return idPlanoContasTaxaAntecipacao;
    }

    public void setIdPlanoContasTaxaAntecipacao(PlanoContas idPlanoContasTaxaAntecipacao) {
        this.idPlanoContasTaxaAntecipacao = idPlanoContasTaxaAntecipacao;
    }

    public PlanoContas getIdPlanoContasPagamento() {
        return idPlanoContasPagamento;
    }

    public void setIdPlanoContasPagamento(PlanoContas idPlanoContasPagamento) {
        this.idPlanoContasPagamento = idPlanoContasPagamento;
    }

    public PlanoContas getIdPlanoContasRecebimentosCartao() {
        return idPlanoContasRecebimentosCartao;
    }

    public void setIdPlanoContasRecebimentosCartao(PlanoContas idPlanoContasRecebimentosCartao) {
        this.idPlanoContasRecebimentosCartao = idPlanoContasRecebimentosCartao;
    }

    public PlanoContas getIdPlanoContasChequeEmitido() {
        return idPlanoContasChequeEmitido;
    }

    public void setIdPlanoContasChequeEmitido(PlanoContas idPlanoContasChequeEmitido) {
        this.idPlanoContasChequeEmitido = idPlanoContasChequeEmitido;
    }

    public PlanoContas getIdPlanoContasTransferenciaBancoBanco() {
        return idPlanoContasTransferenciaBancoBanco;
    }

    public void setIdPlanoContasTransferenciaBancoBanco(PlanoContas idPlanoContasTransferenciaBancoBanco) {
        this.idPlanoContasTransferenciaBancoBanco = idPlanoContasTransferenciaBancoBanco;
    }

    public Integer getNumDigitosConta() {
        if (numDigitosConta == null) {
            // Stores 9 when null, so a row that never set this reads as 9 from the first call
            // onward.
            numDigitosConta = 9;
        }
        return numDigitosConta;
    }

    public void setNumDigitosConta(Integer numDigitosConta) {
        this.numDigitosConta = numDigitosConta;
    }

    public Empresa getIdEmpresa() {
        // The Empresa is lazily mapped. If the provider returns a proxy here, reading its fields
        // needs an open persistence context.
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public PlanoContas getIdPlanoContasRecebimentoDinheiro() {
        // Like every PlanoContas getter in this class, this returns the related entity or null
        // when the foreign-key column is empty, and nothing falls back to a default account.
        return idPlanoContasRecebimentoDinheiro;
    }

    public void setIdPlanoContasRecebimentoDinheiro(PlanoContas idPlanoContasRecebimentoDinheiro) {
        this.idPlanoContasRecebimentoDinheiro = idPlanoContasRecebimentoDinheiro;
    }

    public PlanoContas getIdPlanoContasCouvert() {
        return idPlanoContasCouvert;
    }

    public void setIdPlanoContasCouvert(PlanoContas idPlanoContasCouvert) {
        this.idPlanoContasCouvert = idPlanoContasCouvert;
    }

    public PlanoContas getIdPlanoContasTransferenciaCaixaCaixa() {
        return idPlanoContasTransferenciaCaixaCaixa;
    }

    public void setIdPlanoContasTransferenciaCaixaCaixa(PlanoContas idPlanoContasTransferenciaCaixaCaixa) {
        this.idPlanoContasTransferenciaCaixaCaixa = idPlanoContasTransferenciaCaixaCaixa;
    }

    public PlanoContas getIdPlanoContasAdiantamentoFornecedor() {
        return idPlanoContasAdiantamentoFornecedor;
    }

    public void setIdPlanoContasAdiantamentoFornecedor(PlanoContas idPlanoContasAdiantamentoFornecedor) {
        this.idPlanoContasAdiantamentoFornecedor = idPlanoContasAdiantamentoFornecedor;
    }

    public PlanoContas getIdPlanoContasTaxaEntrega() {
        return idPlanoContasTaxaEntrega;
    }

    public void setIdPlanoContasTaxaEntrega(PlanoContas idPlanoContasTaxaEntrega) {
        this.idPlanoContasTaxaEntrega = idPlanoContasTaxaEntrega;
    }

    public PlanoContas getIdPlanoContasRecebimentoCheque() {
        return idPlanoContasRecebimentoCheque;
    }

    public void setIdPlanoContasRecebimentoCheque(PlanoContas idPlanoContasRecebimentoCheque) {
        this.idPlanoContasRecebimentoCheque = idPlanoContasRecebimentoCheque;
    }

    public PlanoContas getIdPlanoContasClientesReceber() {
        return idPlanoContasClientesReceber;
    }

    public void setIdPlanoContasClientesReceber(PlanoContas idPlanoContasClientesReceber) {
        this.idPlanoContasClientesReceber = idPlanoContasClientesReceber;
    }

    public PlanoContas getIdPlanoContasInventario() {
        return idPlanoContasInventario;
    }

    public void setIdPlanoContasInventario(PlanoContas idPlanoContasInventario) {
        this.idPlanoContasInventario = idPlanoContasInventario;
    }

    public PlanoContas getIdPlanoContasDesconto() {
        return idPlanoContasDesconto;
    }

    public void setIdPlanoContasDesconto(PlanoContas idPlanoContasDesconto) {
        this.idPlanoContasDesconto = idPlanoContasDesconto;
    }

    public PlanoContas getIdPlanoContasDesagioCredito() {
        return idPlanoContasDesagioCredito;
    }

    public void setIdPlanoContasDesagioCredito(PlanoContas idPlanoContasDesagioCredito) {
        this.idPlanoContasDesagioCredito = idPlanoContasDesagioCredito;
    }

    public PlanoContas getIdPlanoContasAberturaCaixa() {
        return idPlanoContasAberturaCaixa;
    }

    public void setIdPlanoContasAberturaCaixa(PlanoContas idPlanoContasAberturaCaixa) {
        this.idPlanoContasAberturaCaixa = idPlanoContasAberturaCaixa;
    }

    public PlanoContas getIdPlanoContasTransferenciaCaixaBanco() {
        return idPlanoContasTransferenciaCaixaBanco;
    }

    public void setIdPlanoContasTransferenciaCaixaBanco(PlanoContas idPlanoContasTransferenciaCaixaBanco) {
        this.idPlanoContasTransferenciaCaixaBanco = idPlanoContasTransferenciaCaixaBanco;
    }

    public PlanoContas getIdPlanoContasAcrescimoVenda() {
        return idPlanoContasAcrescimoVenda;
    }

    public void setIdPlanoContasAcrescimoVenda(PlanoContas idPlanoContasAcrescimoVenda) {
        this.idPlanoContasAcrescimoVenda = idPlanoContasAcrescimoVenda;
    }

    public PlanoContas getIdPlanoContasTaxaServico() {
        return idPlanoContasTaxaServico;
    }

    public void setIdPlanoContasTaxaServico(PlanoContas idPlanoContasTaxaServico) {
        this.idPlanoContasTaxaServico = idPlanoContasTaxaServico;
    }

    public PlanoContas getIdPlanoContasDevolucaoCheque() {
        return idPlanoContasDevolucaoCheque;
    }

    public void setIdPlanoContasDevolucaoCheque(PlanoContas idPlanoContasDevolucaoCheque) {
        this.idPlanoContasDevolucaoCheque = idPlanoContasDevolucaoCheque;
    }

    public PlanoContas getIdPlanoContasJuros() {
        return idPlanoContasJuros;
    }

    public void setIdPlanoContasJuros(PlanoContas idPlanoContasJuros) {
        this.idPlanoContasJuros = idPlanoContasJuros;
    }

    public PlanoContas getIdPlanoContasAdiantamentoCliente() {
        return idPlanoContasAdiantamentoCliente;
    }

    public void setIdPlanoContasAdiantamentoCliente(PlanoContas idPlanoContasAdiantamentoCliente) {
        this.idPlanoContasAdiantamentoCliente = idPlanoContasAdiantamentoCliente;
    }

    public PlanoContas getIdPlanoContasSuprimento() {
        return idPlanoContasSuprimento;
    }

    public void setIdPlanoContasSuprimento(PlanoContas idPlanoContasSuprimento) {
        this.idPlanoContasSuprimento = idPlanoContasSuprimento;
    }

    public PlanoContas getIdPlanoContasDescontoVenda() {
        return idPlanoContasDescontoVenda;
    }

    public void setIdPlanoContasDescontoVenda(PlanoContas idPlanoContasDescontoVenda) {
        this.idPlanoContasDescontoVenda = idPlanoContasDescontoVenda;
    }

    public PlanoContas getIdPlanoContasSangria() {
        return idPlanoContasSangria;
    }

    public void setIdPlanoContasSangria(PlanoContas idPlanoContasSangria) {
        this.idPlanoContasSangria = idPlanoContasSangria;
    }

    public PlanoContas getIdPlanoContasTransferenciaBancoCaixa() {
        return idPlanoContasTransferenciaBancoCaixa;
    }

    public void setIdPlanoContasTransferenciaBancoCaixa(PlanoContas idPlanoContasTransferenciaBancoCaixa) {
        this.idPlanoContasTransferenciaBancoCaixa = idPlanoContasTransferenciaBancoCaixa;
    }

    public PlanoContas getIdPlanoContasAdiantamentoColaborador() {
        return idPlanoContasAdiantamentoColaborador;
    }

    public void setIdPlanoContasAdiantamentoColaborador(PlanoContas idPlanoContasAdiantamentoColaborador) {
        this.idPlanoContasAdiantamentoColaborador = idPlanoContasAdiantamentoColaborador;
    }

    public FormaQuitacao getIdFormaQuitacaoAdministradoraCartao() {
        return idFormaQuitacaoAdministradoraCartao;
    }

    public void setIdFormaQuitacaoAdministradoraCartao(FormaQuitacao idFormaQuitacaoAdministradoraCartao) {
        this.idFormaQuitacaoAdministradoraCartao = idFormaQuitacaoAdministradoraCartao;
    }

    public PlanoContas getIdPlanoContasMulta() {
        return idPlanoContasMulta;
    }

    public void setIdPlanoContasMulta(PlanoContas idPlanoContasMulta) {
        this.idPlanoContasMulta = idPlanoContasMulta;
    }

    public PlanoContas getIdPlanoContasBaixaPatrimonio() {
        return idPlanoContasBaixaPatrimonio;
    }

    public void setIdPlanoContasBaixaPatrimonio(PlanoContas idPlanoContasBaixaPatrimonio) {
        this.idPlanoContasBaixaPatrimonio = idPlanoContasBaixaPatrimonio;
    }

    public PlanoContas getIdPlanoContasCmv() {
        return idPlanoContasCmv;
    }

    public void setIdPlanoContasCmv(PlanoContas idPlanoContasCmv) {
        this.idPlanoContasCmv = idPlanoContasCmv;
    }

    public PlanoContas getIdPlanoContasMercadoriaVendida() {
        return idPlanoContasMercadoriaVendida;
    }

    public void setIdPlanoContasMercadoriaVendida(PlanoContas idPlanoContasMercadoriaVendida) {
        this.idPlanoContasMercadoriaVendida = idPlanoContasMercadoriaVendida;
    }

    public Boolean getEmiteComprovanteLiberacao() {
        return emiteComprovanteLiberacao;
    }

    public void setEmiteComprovanteLiberacao(Boolean emiteComprovanteLiberacao) {
        this.emiteComprovanteLiberacao = emiteComprovanteLiberacao;
    }

    @Override
    public int hashCode() {
        // Uses only the id. For an id of 7, Integer.hashCode gives 7, so the result is 7. With a
        // null id the result is 0, so all unsaved instances share the same bucket.
        int hash = 0;
        hash += (idParametro != null ? idParametro.hashCode() : 0);
        return hash;
    }

    public String getImpressoraFilaCozinha() {
        return impressoraFilaCozinha;
    }

    public void setImpressoraFilaCozinha(String impressoraFilaCozinha) {
        this.impressoraFilaCozinha = impressoraFilaCozinha;
    }

    public Boolean getTrabalhaFila() {
        return trabalhaFila;
    }

    public Boolean getAproveitaFcpSintegra() {
        // Stores false when null.
        if (aproveitaFcpSintegra == null) {
            aproveitaFcpSintegra = false;
        }
        return aproveitaFcpSintegra;
    }

    public void setAproveitaFcpSintegra(Boolean aproveitaFcpSintegra) {
        this.aproveitaFcpSintegra = aproveitaFcpSintegra;
    }

    /**
     * Caso Habilitado, o SINTEGRA fará o rateio dos valores tributados por item
     * para cada produto existente na ST de saída.
     *
     * @return rateiaTributosProdutoSintegra Boolean
     */
    public Boolean getRateiaTributosProdutoSintegra() {
        if (rateiaTributosProdutoSintegra == null) {
            // Returns false for null and leaves the field unchanged.
            return false;
        }
        return rateiaTributosProdutoSintegra;
    }

    public Boolean getTrabalhaTaxaPorBandeira() {
        if (trabalhaTaxaPorBandeira == null) {
            return false;
        }
        return trabalhaTaxaPorBandeira;
    }

    public void setTrabalhaTaxaPorBandeira(Boolean trabalhaTaxaPorBandeira) {
        this.trabalhaTaxaPorBandeira = trabalhaTaxaPorBandeira;
    }

    public Boolean getRegistraPesagemAutomaticamente() {
        if (registraPesagemAutomaticamente == null) {
            return false;
        }
        return registraPesagemAutomaticamente;
    }

    public void setRegistraPesagemAutomaticamente(Boolean registraPesagemAutomaticamente) {
        this.registraPesagemAutomaticamente = registraPesagemAutomaticamente;
    }

    public void setRateiaTributosProdutoSintegra(Boolean rateiaTributosProdutoSintegra) {
        this.rateiaTributosProdutoSintegra = rateiaTributosProdutoSintegra;
    }

    public void setTrabalhaFila(Boolean trabalhaFila) {
        this.trabalhaFila = trabalhaFila;
    }

    /**
     * Retorna se o usuário do garçon tem acesso à tela de tranferir item.
     *
     * @return Boolean
     */
    public Boolean getTerminalGarconTransfereItem() {
        return terminalGarconTransfereItem;
    }

    public void setTerminalGarconTransfereItem(Boolean terminalGarconTransfereItem) {
        this.terminalGarconTransfereItem = terminalGarconTransfereItem;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof returns false for a null argument, so equals(null) is false. It accepts
        // subclasses too, such as provider proxies of Parametro.
        if (!(object instanceof Parametro)) {
            return false;
        }
        Parametro other = (Parametro) object;
        // Fails only when exactly one id is null, or when both are non-null and different. For
        // example, ids 1 and 2 are unequal, and 3 and 3 are equal.
        if ((this.idParametro == null && other.idParametro != null) || (this.idParametro != null && !this.idParametro.equals(other.idParametro))) {
            return false;
        }
        // Reached also when both ids are null, so two unsaved instances compare as equal. This
        // agrees with hashCode, which gives 0 for both.
        return true;
    }

    public String getUrlServicosRequisicao() {
        return urlServicosRequisicao;
    }

    public void setUrlServicosRequisicao(String urlServicosRequisicao) {
        this.urlServicosRequisicao = urlServicosRequisicao;
    }

    public Boolean getUtilizaContasSemTaxa() {
        // Returns the raw flag. The bounds it goes with default to 0, but the flag itself does not
        // default.
        return utilizaContasSemTaxa;
    }

    public void setUtilizaContasSemTaxa(Boolean utilizaContasSemTaxa) {
        this.utilizaContasSemTaxa = utilizaContasSemTaxa;
    }

    public Integer getContaInicioSemTaxa() {
        if (contaInicioSemTaxa == null) {
            // Stores 0 when null. The same applies to contaFimSemTaxa below, so an empty row gives
            // the range 0 to 0.
            contaInicioSemTaxa = 0;
        }
        return contaInicioSemTaxa;
    }

    public void setContaInicioSemTaxa(Integer contaInicioSemTaxa) {
        this.contaInicioSemTaxa = contaInicioSemTaxa;
    }

    public Integer getContaFimSemTaxa() {
        if (contaFimSemTaxa == null) {
            contaFimSemTaxa = 0;
        }
        return contaFimSemTaxa;
    }

    public void setContaFimSemTaxa(Integer contaFimSemTaxa) {
        this.contaFimSemTaxa = contaFimSemTaxa;
    }

    public Boolean getTrabalhaQuantidadePessoas() {
        return trabalhaQuantidadePessoas;
    }

    public void setTrabalhaQuantidadePessoas(Boolean trabalhaQuantidadePessoas) {
        this.trabalhaQuantidadePessoas = trabalhaQuantidadePessoas;
    }

    /**
     * Exibe e habilita workflow para pré-fechamento de conta.
     *
     * @return preFechamentoModoSeguro Boolean
     */
    public Boolean getPreFechamentoModoSeguro() {
        return preFechamentoModoSeguro;
    }

    public void setPreFechamentoModoSeguro(Boolean preFechamentoModoSeguro) {
        this.preFechamentoModoSeguro = preFechamentoModoSeguro;
    }

    public Boolean getTrabalhaUsuariosSimultaneos() {
        return trabalhaUsuariosSimultaneos;
    }

    public void setTrabalhaUsuariosSimultaneos(Boolean trabalhaUsuariosSimultaneos) {
        this.trabalhaUsuariosSimultaneos = trabalhaUsuariosSimultaneos;
    }

    /**
     * Comportamento ao encerrar o caixa de uma administradora de cartão, caso
     * retorne TRUE pode-se escolher na compensação da administradora, encerro o
     * caixa ou simplesmente contabiliza (recebimentosTef) por exemplo.
     *
     * @return recebimentoAdministradoraAutomatico Boolean
     */
    public Boolean getRecebimentoAdministradoraAutomatico() {
        // Returns the raw value. The bit default 1 on the column exists only in a generated
        // schema, so an instance built with new reads null here until it is set.
        return recebimentoAdministradoraAutomatico;
    }

    public void setRecebimentoAdministradoraAutomatico(Boolean recebimentoAdministradoraAutomatico) {
        this.recebimentoAdministradoraAutomatico = recebimentoAdministradoraAutomatico;
    }

    public String getModoImpressaoImpressoraPadrao() {
        if (modoImpressaoImpressoraPadrao == null) {
            // Falls back to "G", which the field's comment lists as gerencial, and stores it.
            modoImpressaoImpressoraPadrao = "G";
        }
        return modoImpressaoImpressoraPadrao;
    }

    public void setModoImpressaoImpressoraPadrao(String modoImpressaoImpressoraPadrao) {
        this.modoImpressaoImpressoraPadrao = modoImpressaoImpressoraPadrao;
    }

    public Boolean getTrabalhaCouvert() {
        return trabalhaCouvert;
    }

    public void setTrabalhaCouvert(Boolean trabalhaCouvert) {
        this.trabalhaCouvert = trabalhaCouvert;
    }

    public Boolean getModuloChamaGarcon() {
        return moduloChamaGarcon;
    }

    public void setModuloChamaGarcon(Boolean moduloChamaGarcon) {
        this.moduloChamaGarcon = moduloChamaGarcon;
    }

    public String getUrlServiosMetre() {
        return urlServiosMetre;
    }

    public void setUrlServiosMetre(String urlServiosMetre) {
        this.urlServiosMetre = urlServiosMetre;
    }

    public Boolean getImpressaoQrCode() {
        return impressaoQrCode;
    }

    public void setImpressaoQrCode(Boolean impressaoQrCode) {
        this.impressaoQrCode = impressaoQrCode;
    }

    public Boolean getModuloFicha() {
        return moduloFicha;
    }

    public void setModuloFicha(Boolean moduloFicha) {
        this.moduloFicha = moduloFicha;
    }

    public Integer getQntDiaVencimentoFicha() {
        return qntDiaVencimentoFicha;
    }

    public void setQntDiaVencimentoFicha(Integer qntDiaVencimentoFicha) {
        this.qntDiaVencimentoFicha = qntDiaVencimentoFicha;
    }

    public String getTipoCodigoBarrasFicha() {
        return tipoCodigoBarrasFicha;
    }

    public void setTipoCodigoBarrasFicha(String tipoCodigoBarrasFicha) {
        this.tipoCodigoBarrasFicha = tipoCodigoBarrasFicha;
    }

    public Boolean getFichaMostraNumero() {
        return fichaMostraNumero;
    }

    public void setFichaMostraNumero(Boolean fichaMostraNumero) {
        this.fichaMostraNumero = fichaMostraNumero;
    }

    public String getMensagemPromocional() {
        return mensagemPromocional;
    }

    public void setMensagemPromocional(String mensagemPromocional) {
        this.mensagemPromocional = mensagemPromocional;
    }

    public Integer getNfeSequenciaCartaCorrecao() {
        // Returns the raw Integer, which may be null.
        return nfeSequenciaCartaCorrecao;
    }

    public Boolean getImpressaoReplicada() {
        return impressaoReplicada;
    }

    public void setImpressaoReplicada(Boolean impressaoReplicada) {
        this.impressaoReplicada = impressaoReplicada;
    }

    public void setNfeSequenciaCartaCorrecao(Integer nfeSequenciaCartaCorrecao) {
        this.nfeSequenciaCartaCorrecao = nfeSequenciaCartaCorrecao;
    }

    public Boolean getModuloRecepcao() {
        return moduloRecepcao;
    }

    public void setModuloRecepcao(Boolean moduloRecepcao) {
        this.moduloRecepcao = moduloRecepcao;
    }

    public Boolean getRequerClienteEmConta() {
        return requerClienteEmConta;
    }

    public Boolean getImprimeViaAbrirPedidoDelivery() {
        if (imprimeViaAbrirPedidoDelivery == null) {
            // Stores false when null.
            imprimeViaAbrirPedidoDelivery = false;
        }
        return imprimeViaAbrirPedidoDelivery;
    }

    public void setImprimeViaAbrirPedidoDelivery(Boolean imprimeViaAbrirPedidoDelivery) {
        this.imprimeViaAbrirPedidoDelivery = imprimeViaAbrirPedidoDelivery;
    }

    public void setRequerClienteEmConta(Boolean requerClienteEmConta) {
        this.requerClienteEmConta = requerClienteEmConta;
    }

    public Integer getNumeroViaConferenciaExpedicao() {
        // Returns the field as is. Its default of 2 appears only in the column definition.
        return numeroViaConferenciaExpedicao;
    }

    public void setNumeroViaConferenciaExpedicao(Integer numeroViaConferenciaExpedicao) {
        this.numeroViaConferenciaExpedicao = numeroViaConferenciaExpedicao;
    }

    public Boolean getUsaContaSimples() {
        return usaContaSimples;
    }

    public void setUsaContaSimples(Boolean usaContaSimples) {
        this.usaContaSimples = usaContaSimples;
    }

    public String getTipoPromocao() {
        return tipoPromocao;
    }

    public void setTipoPromocao(String tipoPromocao) {
        this.tipoPromocao = tipoPromocao;
    }

    public Boolean getMostraPisconfinsProduto() {
        return mostraPisconfinsProduto;
    }

    public void setMostraPisconfinsProduto(Boolean mostraPisconfinsProduto) {
        this.mostraPisconfinsProduto = mostraPisconfinsProduto;
    }

    public Boolean getMostraColunaTempoDelivery() {
        return mostraColunaTempoDelivery;
    }

    public void setMostraColunaTempoDelivery(Boolean mostraColunaTempoDelivery) {
        this.mostraColunaTempoDelivery = mostraColunaTempoDelivery;
    }

    public Boolean getTrabalhaDre() {
        return trabalhaDre;
    }

    public void setTrabalhaDre(Boolean trabalhaDre) {
        this.trabalhaDre = trabalhaDre;
    }

    public Boolean getDreManual() {
        return dreManual;
    }

    public void setDreManual(Boolean dreManual) {
        this.dreManual = dreManual;
    }

    public Integer getUltimoPedidoDeliveryLancado() {
        return ultimoPedidoDeliveryLancado;
    }

    public void setUltimoPedidoDeliveryLancado(Integer ultimoPedidoDeliveryLancado) {
        this.ultimoPedidoDeliveryLancado = ultimoPedidoDeliveryLancado;
    }

    public Boolean getImprimeComprovanteLiquidacao() {
        return imprimeComprovanteLiquidacao;
    }

    public void setImprimeComprovanteLiquidacao(Boolean imprimeComprovanteLiquidacao) {
        this.imprimeComprovanteLiquidacao = imprimeComprovanteLiquidacao;
    }

    public Boolean getImprimeComprovanteCreditoConferencia() {
        return imprimeComprovanteCreditoConferencia;
    }

    public void setImprimeComprovanteCreditoConferencia(Boolean imprimeComprovanteCreditoConferencia) {
        this.imprimeComprovanteCreditoConferencia = imprimeComprovanteCreditoConferencia;
    }

    public Integer getIdCentroCustoMatutino() {
        return idCentroCustoMatutino;
    }

    public void setIdCentroCustoMatutino(Integer idCentroCustoMatutino) {
        this.idCentroCustoMatutino = idCentroCustoMatutino;
    }

    public Integer getIdCentroCustoVespertino() {
        return idCentroCustoVespertino;
    }

    public void setIdCentroCustoVespertino(Integer idCentroCustoVespertino) {
        this.idCentroCustoVespertino = idCentroCustoVespertino;
    }

    public Integer getIdCentroCustoNoturno() {
        return idCentroCustoNoturno;
    }

    public void setIdCentroCustoNoturno(Integer idCentroCustoNoturno) {
        this.idCentroCustoNoturno = idCentroCustoNoturno;
    }

    public Boolean getInformarNumeroPessoasMobile() {
        if (informarNumeroPessoasMobile == null) {
            return false;
        }
        return informarNumeroPessoasMobile;
    }

    public void setInformarNumeroPessoasMobile(Boolean informarNumeroPessoasMobile) {
        this.informarNumeroPessoasMobile = informarNumeroPessoasMobile;
    }

    public PlanoContas getIdPlanoContasSobraCaixa() {
        return idPlanoContasSobraCaixa;
    }

    public void setIdPlanoContasSobraCaixa(PlanoContas idPlanoContasSobraCaixa) {
        this.idPlanoContasSobraCaixa = idPlanoContasSobraCaixa;
    }

    public PlanoContas getIdPlanoContasQuebraCaixa() {
        return idPlanoContasQuebraCaixa;
    }

    public void setIdPlanoContasQuebraCaixa(PlanoContas idPlanoContasQuebraCaixa) {
        this.idPlanoContasQuebraCaixa = idPlanoContasQuebraCaixa;
    }

    public Boolean getLiberaPlanoContasPatrimoniais() {
        return liberaPlanoContasPatrimoniais;
    }

    public void setLiberaPlanoContasPatrimoniais(Boolean liberaPlanoContasPatrimoniais) {
        this.liberaPlanoContasPatrimoniais = liberaPlanoContasPatrimoniais;
    }

    public Boolean getPedeConfirmacaoAbrirMesa() {
        return pedeConfirmacaoAbrirMesa;
    }

    public void setPedeConfirmacaoAbrirMesa(Boolean pedeConfirmacaoAbrirMesa) {
        this.pedeConfirmacaoAbrirMesa = pedeConfirmacaoAbrirMesa;
    }

    /**
     * Caso true o sistema tentará fazer a sangria/suprimento automatico, caso
     * seja falso o usuário deve registrá-la manualmente posteriormente.
     *
     * @return fazSangriaSuprimento Boolean
     */
    public Boolean getFazSangriaSuprimento() {
        return fazSangriaSuprimento;
    }

    public void setFazSangriaSuprimento(Boolean fazSangriaSuprimento) {
        this.fazSangriaSuprimento = fazSangriaSuprimento;
    }

    public Fornecedor getIdFornecedorDiverso() {
        // The Fornecedor is loaded eagerly with the Parametro, so this getter does not trigger a
        // further load.
        return idFornecedorDiverso;
    }

    public void setIdFornecedorDiverso(Fornecedor idFornecedorDiverso) {
        this.idFornecedorDiverso = idFornecedorDiverso;
    }

    public String getAutenticacaoBackup() {
        return autenticacaoBackup;
    }

    public void setAutenticacaoBackup(String autenticacaoBackup) {
        this.autenticacaoBackup = autenticacaoBackup;
    }

    public String getHorariosBackup() {
        return horariosBackup;
    }

    public void setHorariosBackup(String horariosBackup) {
        this.horariosBackup = horariosBackup;
    }

    public Boolean getNotificaBackup() {
        if (notificaBackup == null) {
            // Stores false when null, which matches the column's declared bit default 0.
            notificaBackup = false;
        }
        return notificaBackup;
    }

    public void setNotificaBackup(Boolean notificaBackup) {
        this.notificaBackup = notificaBackup;
    }

    public Boolean getFazBackupFechamentoCaixa() {
        if (fazBackupFechamentoCaixa == null) {
            // Stores true when null. Together with getCpfClienteObrigatorio and the two destaca
            // getters below, it is one of the storing getters that fall back to true.
            fazBackupFechamentoCaixa = true;
        }
        return fazBackupFechamentoCaixa;
    }

    public void setFazBackupFechamentoCaixa(Boolean fazBackupFechamentoCaixa) {
        this.fazBackupFechamentoCaixa = fazBackupFechamentoCaixa;
    }

    public Boolean getRequerSenhaCancelarItemBalcao() {
        if (requerSenhaCancelarItemBalcao == null) {
            requerSenhaCancelarItemBalcao = false;
        }
        return requerSenhaCancelarItemBalcao;
    }

    public void setRequerSenhaCancelarItemBalcao(Boolean requerSenhaCancelarItemBalcao) {
        this.requerSenhaCancelarItemBalcao = requerSenhaCancelarItemBalcao;
    }

    public Boolean getRequerSenhaNovoBalcao() {
        if (requerSenhaNovoBalcao == null) {
            requerSenhaNovoBalcao = false;
        }
        return requerSenhaNovoBalcao;
    }

    public void setRequerSenhaNovoBalcao(Boolean requerSenhaNovoBalcao) {
        this.requerSenhaNovoBalcao = requerSenhaNovoBalcao;
    }

    public Boolean getTrabalhaGrupoSubgrupoMobile() {
        return trabalhaGrupoSubgrupoMobile;
    }

    public void setTrabalhaGrupoSubgrupoMobile(Boolean trabalhaGrupoSubgrupoMobile) {
        this.trabalhaGrupoSubgrupoMobile = trabalhaGrupoSubgrupoMobile;
    }

    @Override
    public String toString() {
        // Prints only the id, for example Parametro{idParametro=3}. It reads no relations and none
        // of the connection strings, so calling it loads nothing from the database.
        return "Parametro{" + "idParametro=" + idParametro + '}';
    }

    public Boolean getTrabalhaSetorImpressaoMobile() {
        if (trabalhaSetorImpressaoMobile == null) {
            trabalhaSetorImpressaoMobile = false;
        }
        return trabalhaSetorImpressaoMobile;
    }

    public void setTrabalhaSetorImpressaoMobile(Boolean trabalhaSetorImpressaoMobile) {
        this.trabalhaSetorImpressaoMobile = trabalhaSetorImpressaoMobile;
    }

    public String getConexaoServidor() {
        return conexaoServidor;
    }

    public void setConexaoServidor(String conexaoServidor) {
        this.conexaoServidor = conexaoServidor;
    }

    public String getTipoRelatorioResumoDeVendas() {
        if (tipoRelatorioResumoDeVendas == null) {
            // Falls back to "D", which the field's comment lists as Detalhado, and stores it. A
            // null row therefore reads as the detailed report type.
            tipoRelatorioResumoDeVendas = "D";
        }
        return tipoRelatorioResumoDeVendas;
    }

    public void setTipoRelatorioResumoDeVendas(String tipoRelatorioResumoDeVendas) {
        this.tipoRelatorioResumoDeVendas = tipoRelatorioResumoDeVendas;
    }

    public Boolean getPermiteCfopIndustrializacao() {
        if (permiteCfopIndustrializacao == null) {
            permiteCfopIndustrializacao = false;
        }
        return permiteCfopIndustrializacao;
    }

    public void setPermiteCfopIndustrializacao(Boolean permiteCfopIndustrializacao) {
        this.permiteCfopIndustrializacao = permiteCfopIndustrializacao;
    }

    public Boolean getDestacaIpiCampoProprio() {
        if (destacaIpiCampoProprio == null) {
            // Stores true when null. getDestacaStCampoProprio below does the same, which matches
            // both columns' declared bit default 1.
            destacaIpiCampoProprio = true;
        }
        return destacaIpiCampoProprio;
    }

    public void setDestacaIpiCampoProprio(Boolean destacaIpiCampoProprio) {
        this.destacaIpiCampoProprio = destacaIpiCampoProprio;
    }

    public Boolean getDestacaStCampoProprio() {
        if (destacaStCampoProprio == null) {
            destacaStCampoProprio = true;
        }
        return destacaStCampoProprio;
    }

    public void setDestacaStCampoProprio(Boolean destacaStCampoProprio) {
        this.destacaStCampoProprio = destacaStCampoProprio;
    }

    public Boolean getPermiteAjusteCreditoPresumido() {
        if (permiteAjusteCreditoPresumido == null) {
            // Stores false when null, which matches the column's declared bit default 0.
            permiteAjusteCreditoPresumido = false;
        }
        return permiteAjusteCreditoPresumido;
    }

    public void setPermiteAjusteCreditoPresumido(Boolean permiteAjusteCreditoPresumido) {
        this.permiteAjusteCreditoPresumido = permiteAjusteCreditoPresumido;
    }
}
