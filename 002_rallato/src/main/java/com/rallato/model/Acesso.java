/*
 * Maps one row of the acesso table to an object holding a generated integer key and a long run of
 * nullable Boolean permission flags, one field per column. The persistence provider fills the
 * fields directly, and JAXB can marshal the same instance to XML. The only relationship is the
 * inverse side of a one-to-many with Perfil: the foreign key is owned by Perfil's idAcesso field,
 * so this class only reads that link. Identity for equals and hashCode rests on idAcesso alone,
 * which the database assigns on insert. That makes the id's null-before-persist state matter
 * wherever instances are compared or kept in hash-based collections.
 */
package com.rallato.model;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "acesso")
@XmlRootElement
@NamedQueries({
    // Other code runs this JPQL through its name, Acesso.findAll. It has no WHERE or ORDER BY, so
    // it returns every row in whatever order the database yields, and an empty list when the table
    // is empty.
    @NamedQuery(name = "Acesso.findAll", query = "SELECT a FROM Acesso a")})
public class Acesso implements Serializable {
    // Fixed at 1 so serialized instances stay readable across builds. Changing it makes earlier
    // serialized forms fail with InvalidClassException when read back.
    private static final long serialVersionUID = 1L;
    // With IDENTITY the database produces the key during the INSERT. The field stays null on a new
    // instance until the provider flushes it, and hashCode and equals depend on that.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_acesso")
    private Integer idAcesso;
    // Each flag maps to the column named in its annotation, and its field name is the camel-case
    // form of that column: relatorio_auditoria_seguranca becomes relatorioAuditoriaSeguranca. A
    // SQL NULL loads as a null Boolean, not false. Unboxing such a value, as in if
    // (a.getMenuCadastro()), throws NullPointerException; Boolean.TRUE.equals(a.getMenuCadastro())
    // treats null as not granted.
    @Column(name = "menu_cadastro")
    private Boolean menuCadastro;
    @Column(name = "menu_financeiro")
    private Boolean menuFinanceiro;
    @Column(name = "menu_faturamento")
    private Boolean menuFaturamento;
    @Column(name = "menu_fiscal")
    private Boolean menuFiscal;
    @Column(name = "menu_configuracoes")
    private Boolean menuConfiguracoes;
    // Flags whose columns start with cadastro_. Like every flag here they have no initializer, so
    // a freshly constructed instance holds null in each until a setter runs or the provider loads
    // a row.
    @Column(name = "cadastro_cliente")
    private Boolean cadastroCliente;
    @Column(name = "cadastro_fornecedor")
    private Boolean cadastroFornecedor;
    @Column(name = "cadastro_transportadora")
    private Boolean cadastroTransportadora;
    @Column(name = "cadastro_produto")
    private Boolean cadastroProduto;
    @Column(name = "cadastro_empresa")
    private Boolean cadastroEmpresa;
    @Column(name = "cadastro_financeiro")
    private Boolean cadastroFinanceiro;
    @Column(name = "cadastro_fiscal")
    private Boolean cadastroFiscal;
    // Flags on columns with the financeiro_ prefix. They are independent of menuFinanceiro above;
    // nothing in this class keeps the menu flag and these sub-flags consistent.
    @Column(name = "financeiro_contas_pagar")
    private Boolean financeiroContasPagar;
    @Column(name = "financeiro_contas_receber")
    private Boolean financeiroContasReceber;
    @Column(name = "financeiro_livro_caixa")
    private Boolean financeiroLivroCaixa;
    @Column(name = "financeiro_banco")
    private Boolean financeiroBanco;
    @Column(name = "financeiro_adiantamentos")
    private Boolean financeiroAdiantamentos;
    @Column(name = "financeiro_controle_cheque")
    private Boolean financeiroControleCheque;
    @Column(name = "financeiro_frente_caixa")
    private Boolean financeiroFrenteCaixa;
    // Flags on columns with the faturamento_ prefix. No code here ties them to menuFaturamento.
    @Column(name = "faturamento_nota_entrada")
    private Boolean faturamentoNotaEntrada;
    @Column(name = "faturamento_nota_saida")
    private Boolean faturamentoNotaSaida;
    @Column(name = "faturamento_estoque")
    private Boolean faturamentoEstoque;
    @Column(name = "faturamento_preco")
    private Boolean faturamentoPreco;
    @Column(name = "faturamento_patrimonio")
    private Boolean faturamentoPatrimonio;
    // Flags on columns with the fiscal_ prefix. No code here ties them to menuFiscal.
    @Column(name = "fiscal_sintegra")
    private Boolean fiscalSintegra;
    @Column(name = "fiscal_sped")
    private Boolean fiscalSped;
    // Flags on columns with the configuracao_ prefix, singular in the column names, while the
    // related menu column is menu_configuracoes.
    @Column(name = "configuracao_backup")
    private Boolean configuracaoBackup;
    @Column(name = "configuracao_usuario")
    private Boolean configuracaoUsuario;
    @Column(name = "configuracao_delivery")
    private Boolean configuracaoDelivery;
    @Column(name = "configuracao_parametros")
    private Boolean configuracaoParametros;
    @Column(name = "configuracao_emissao_nota")
    private Boolean configuracaoEmissaoNota;
    @Column(name = "configuracao_email")
    private Boolean configuracaoEmail;
    // A standalone flag with no prefix; its column and field share the plain name dashboard.
    @Column(name = "dashboard")
    private Boolean dashboard;
    // Menu flag for the relatorio_ columns. Those columns are declared in two runs, here and again
    // further down, and both runs map the same way.
    @Column(name = "menu_relatorios")
    private Boolean menuRelatorios;
    @Column(name = "relatorio_cartao")
    private Boolean relatorioCartao;
    @Column(name = "relatorio_comissao")
    private Boolean relatorioComissao;
    @Column(name = "relatorio_vendas")
    private Boolean relatorioVendas;
    // Flags on columns with the mobile_ prefix. There is no matching menu flag for this group in
    // the class.
    @Column(name = "mobile_acesso")
    private Boolean mobileAcesso;
    @Column(name = "mobile_pedido")
    private Boolean mobilePedido;
    @Column(name = "mobile_transferencia")
    private Boolean mobileTransferencia;
    @Column(name = "mobile_fechamento")
    private Boolean mobileFechamento;
    // Flags named after single operations rather than screens, with verb-first column names. They
    // follow the same nullable Boolean rule as the others.
    @Column(name = "alterar_forma_recebida")
    private Boolean alterarFormaRecebida;
    @Column(name = "estornar_conta_recebida")
    private Boolean estornarContaRecebida;
    @Column(name = "cancelar_conta")
    private Boolean cancelarConta;
    @Column(name = "cancelar_item_pedido")
    private Boolean cancelarItemPedido;
    @Column(name = "transfere_item")
    private Boolean transfereItem;
    // These two cadastro_ columns are declared apart from the earlier cadastro_ run. The order of
    // fields has no effect on the mapping, because each field names its column explicitly.
    @Column(name = "cadastro_perfil")
    private Boolean cadastroPerfil;
    @Column(name = "cadastro_usuario")
    private Boolean cadastroUsuario;
    // Second run of relatorio_ columns, mapped like the first. The auditoria entries nest one
    // level deeper in their names, e.g. relatorio_auditoria_contas.
    @Column(name = "relatorio_adiantamento")
    private Boolean relatorioAdiantamento;
    @Column(name = "relatorio_apuracao")
    private Boolean relatorioApuracao;
    @Column(name = "relatorio_auditoria")
    private Boolean relatorioAuditoria;
    @Column(name = "relatorio_auditoria_cancelamentos")
    private Boolean relatorioAuditoriaCancelamentos;
    @Column(name = "relatorio_auditoria_contas")
    private Boolean relatorioAuditoriaContas;
    @Column(name = "relatorio_auditoria_pedidos")
    private Boolean relatorioAuditoriaPedidos;
    @Column(name = "relatorio_auditoria_seguranca")
    private Boolean relatorioAuditoriaSeguranca;
    @Column(name = "relatorio_caixa")
    private Boolean relatorioCaixa;
    @Column(name = "relatorio_cheques")
    private Boolean relatorioCheques;
    @Column(name = "relatorio_compras")
    private Boolean relatorioCompras;
    @Column(name = "relatorio_contas_pagar")
    private Boolean relatorioContasPagar;
    @Column(name = "relatorio_contas_receber")
    private Boolean relatorioContasReceber;
    @Column(name = "relatorio_couvert")
    private Boolean relatorioCouvert;
    @Column(name = "relatorio_despesas")
    private Boolean relatorioDespesas;
    @Column(name = "relatorio_faturamento")
    private Boolean relatorioFaturamento;
    @Column(name = "relatorio_financeiro")
    private Boolean relatorioFinanceiro;
    @Column(name = "relatorio_fiscal")
    private Boolean relatorioFiscal;
    @Column(name = "relatorio_monofasico")
    private Boolean relatorioMonofasico;
    @Column(name = "relatorio_nota_entrada")
    private Boolean relatorioNotaEntrada;
    @Column(name = "relatorio_pessoal")
    private Boolean relatorioPessoal;
    @Column(name = "relatorio_producao")
    private Boolean relatorioProducao;
    @Column(name = "relatorio_ranking_delivery")
    private Boolean relatorioRankingDelivery;
    @Column(name = "relatorio_taxa_entrega")
    private Boolean relatorioTaxaEntrega;
    @Column(name = "relatorio_taxa_servico")
    private Boolean relatorioTaxaServico;
    
    // mappedBy makes Perfil.idAcesso the owning side, so the foreign key lives in Perfil's table.
    // Adding or removing Perfil objects in this list alone changes nothing in the database; the
    // Perfil side must be updated. No cascade is declared, so persisting or removing an Acesso
    // does not touch its Perfil rows, and the default fetch for OneToMany is lazy.
    @OneToMany(mappedBy = "idAcesso")
    private List<Perfil> perfilList;

    // JPA and JAXB both need this no-argument constructor to create instances reflectively. It
    // leaves every field null, including the id and perfilList.
    public Acesso() {
    }

    // Sets only the key. All flags and perfilList stay null, so the instance carries identity for
    // equals and hashCode but no permission values.
    public Acesso(Integer idAcesso) {
        this.idAcesso = idAcesso;
    }

    // Returns null for an instance that has not yet been inserted and flushed. After that it
    // returns the database-generated key.
    public Integer getIdAcesso() {
        return idAcesso;
    }

    // Changing the id of an instance stored in a HashSet or used as a HashMap key changes its
    // hashCode, so the collection can no longer find it. JPA also does not allow changing the
    // primary key of a managed entity.
    public void setIdAcesso(Integer idAcesso) {
        this.idAcesso = idAcesso;
    }

    // Like every flag getter, returns the stored wrapper unchanged, which may be null; see the
    // unboxing note on the fields.
    public Boolean getMenuCadastro() {
        return menuCadastro;
    }

    // Like every flag setter, accepts null, which is written back to the column as SQL NULL on the
    // next flush of a managed instance.
    public void setMenuCadastro(Boolean menuCadastro) {
        this.menuCadastro = menuCadastro;
    }

    public Boolean getMenuFinanceiro() {
        return menuFinanceiro;
    }

    public void setMenuFinanceiro(Boolean menuFinanceiro) {
        this.menuFinanceiro = menuFinanceiro;
    }

    public Boolean getMenuFaturamento() {
        return menuFaturamento;
    }

    public void setMenuFaturamento(Boolean menuFaturamento) {
        this.menuFaturamento = menuFaturamento;
    }

    public Boolean getMenuFiscal() {
        return menuFiscal;
    }

    public void setMenuFiscal(Boolean menuFiscal) {
        this.menuFiscal = menuFiscal;
    }

    public Boolean getMenuConfiguracoes() {
        return menuConfiguracoes;
    }

    public void setMenuConfiguracoes(Boolean menuConfiguracoes) {
        this.menuConfiguracoes = menuConfiguracoes;
    }

    public Boolean getCadastroCliente() {
        return cadastroCliente;
    }

    public void setCadastroCliente(Boolean cadastroCliente) {
        this.cadastroCliente = cadastroCliente;
    }

    public Boolean getCadastroFornecedor() {
        return cadastroFornecedor;
    }

    public void setCadastroFornecedor(Boolean cadastroFornecedor) {
        this.cadastroFornecedor = cadastroFornecedor;
    }

    public Boolean getCadastroTransportadora() {
        return cadastroTransportadora;
    }

    public void setCadastroTransportadora(Boolean cadastroTransportadora) {
        this.cadastroTransportadora = cadastroTransportadora;
    }

    public Boolean getCadastroProduto() {
        return cadastroProduto;
    }

    public void setCadastroProduto(Boolean cadastroProduto) {
        this.cadastroProduto = cadastroProduto;
    }

    public Boolean getCadastroEmpresa() {
        return cadastroEmpresa;
    }

    public void setCadastroEmpresa(Boolean cadastroEmpresa) {
        this.cadastroEmpresa = cadastroEmpresa;
    }

    public Boolean getCadastroFinanceiro() {
        return cadastroFinanceiro;
    }

    public void setCadastroFinanceiro(Boolean cadastroFinanceiro) {
        this.cadastroFinanceiro = cadastroFinanceiro;
    }

    public Boolean getCadastroFiscal() {
        return cadastroFiscal;
    }

    public void setCadastroFiscal(Boolean cadastroFiscal) {
        this.cadastroFiscal = cadastroFiscal;
    }

    public Boolean getFinanceiroContasPagar() {
        return financeiroContasPagar;
    }

    public void setFinanceiroContasPagar(Boolean financeiroContasPagar) {
        this.financeiroContasPagar = financeiroContasPagar;
    }

    public Boolean getFinanceiroContasReceber() {
        return financeiroContasReceber;
    }

    public void setFinanceiroContasReceber(Boolean financeiroContasReceber) {
        this.financeiroContasReceber = financeiroContasReceber;
    }

    public Boolean getFinanceiroLivroCaixa() {
        return financeiroLivroCaixa;
    }

    public void setFinanceiroLivroCaixa(Boolean financeiroLivroCaixa) {
        this.financeiroLivroCaixa = financeiroLivroCaixa;
    }

    public Boolean getFinanceiroBanco() {
        return financeiroBanco;
    }

    public void setFinanceiroBanco(Boolean financeiroBanco) {
        this.financeiroBanco = financeiroBanco;
    }

    public Boolean getFinanceiroAdiantamentos() {
        return financeiroAdiantamentos;
    }

    public void setFinanceiroAdiantamentos(Boolean financeiroAdiantamentos) {
        this.financeiroAdiantamentos = financeiroAdiantamentos;
    }

    public Boolean getFinanceiroControleCheque() {
        return financeiroControleCheque;
    }

    public void setFinanceiroControleCheque(Boolean financeiroControleCheque) {
        this.financeiroControleCheque = financeiroControleCheque;
    }

    public Boolean getFinanceiroFrenteCaixa() {
        return financeiroFrenteCaixa;
    }

    public void setFinanceiroFrenteCaixa(Boolean financeiroFrenteCaixa) {
        this.financeiroFrenteCaixa = financeiroFrenteCaixa;
    }

    public Boolean getFaturamentoNotaEntrada() {
        return faturamentoNotaEntrada;
    }

    public void setFaturamentoNotaEntrada(Boolean faturamentoNotaEntrada) {
        this.faturamentoNotaEntrada = faturamentoNotaEntrada;
    }

    public Boolean getFaturamentoNotaSaida() {
        return faturamentoNotaSaida;
    }

    public void setFaturamentoNotaSaida(Boolean faturamentoNotaSaida) {
        this.faturamentoNotaSaida = faturamentoNotaSaida;
    }

    public Boolean getFaturamentoEstoque() {
        return faturamentoEstoque;
    }

    public void setFaturamentoEstoque(Boolean faturamentoEstoque) {
        this.faturamentoEstoque = faturamentoEstoque;
    }

    public Boolean getFaturamentoPreco() {
        return faturamentoPreco;
    }

    public void setFaturamentoPreco(Boolean faturamentoPreco) {
        this.faturamentoPreco = faturamentoPreco;
    }

    public Boolean getFaturamentoPatrimonio() {
        return faturamentoPatrimonio;
    }

    public void setFaturamentoPatrimonio(Boolean faturamentoPatrimonio) {
        this.faturamentoPatrimonio = faturamentoPatrimonio;
    }

    public Boolean getFiscalSintegra() {
        return fiscalSintegra;
    }

    public void setFiscalSintegra(Boolean fiscalSintegra) {
        this.fiscalSintegra = fiscalSintegra;
    }

    public Boolean getFiscalSped() {
        return fiscalSped;
    }

    public void setFiscalSped(Boolean fiscalSped) {
        this.fiscalSped = fiscalSped;
    }

    public Boolean getConfiguracaoBackup() {
        return configuracaoBackup;
    }

    public void setConfiguracaoBackup(Boolean configuracaoBackup) {
        this.configuracaoBackup = configuracaoBackup;
    }

    public Boolean getConfiguracaoUsuario() {
        return configuracaoUsuario;
    }

    public void setConfiguracaoUsuario(Boolean configuracaoUsuario) {
        this.configuracaoUsuario = configuracaoUsuario;
    }

    public Boolean getConfiguracaoDelivery() {
        return configuracaoDelivery;
    }

    public void setConfiguracaoDelivery(Boolean configuracaoDelivery) {
        this.configuracaoDelivery = configuracaoDelivery;
    }

    public Boolean getConfiguracaoParametros() {
        return configuracaoParametros;
    }

    public void setConfiguracaoParametros(Boolean configuracaoParametros) {
        this.configuracaoParametros = configuracaoParametros;
    }

    public Boolean getConfiguracaoEmissaoNota() {
        return configuracaoEmissaoNota;
    }

    public void setConfiguracaoEmissaoNota(Boolean configuracaoEmissaoNota) {
        this.configuracaoEmissaoNota = configuracaoEmissaoNota;
    }

    public Boolean getConfiguracaoEmail() {
        return configuracaoEmail;
    }

    public void setConfiguracaoEmail(Boolean configuracaoEmail) {
        this.configuracaoEmail = configuracaoEmail;
    }

    // The dashboard accessors follow the same null-tolerant pattern as the prefixed flags.
    public Boolean getDashboard() {
        return dashboard;
    }

    public void setDashboard(Boolean dashboard) {
        this.dashboard = dashboard;
    }

    public Boolean getMenuRelatorios() {
        return menuRelatorios;
    }

    public void setMenuRelatorios(Boolean menuRelatorios) {
        this.menuRelatorios = menuRelatorios;
    }

    public Boolean getRelatorioCartao() {
        return relatorioCartao;
    }

    public void setRelatorioCartao(Boolean relatorioCartao) {
        this.relatorioCartao = relatorioCartao;
    }

    public Boolean getRelatorioComissao() {
        return relatorioComissao;
    }

    public void setRelatorioComissao(Boolean relatorioComissao) {
        this.relatorioComissao = relatorioComissao;
    }

    public Boolean getRelatorioVendas() {
        return relatorioVendas;
    }

    public void setRelatorioVendas(Boolean relatorioVendas) {
        this.relatorioVendas = relatorioVendas;
    }

    public Boolean getMobileAcesso() {
        return mobileAcesso;
    }

    public void setMobileAcesso(Boolean mobileAcesso) {
        this.mobileAcesso = mobileAcesso;
    }

    public Boolean getMobilePedido() {
        return mobilePedido;
    }

    public void setMobilePedido(Boolean mobilePedido) {
        this.mobilePedido = mobilePedido;
    }

    public Boolean getMobileTransferencia() {
        return mobileTransferencia;
    }

    public void setMobileTransferencia(Boolean mobileTransferencia) {
        this.mobileTransferencia = mobileTransferencia;
    }

    public Boolean getMobileFechamento() {
        return mobileFechamento;
    }

    public void setMobileFechamento(Boolean mobileFechamento) {
        this.mobileFechamento = mobileFechamento;
    }

    public Boolean getAlterarFormaRecebida() {
        return alterarFormaRecebida;
    }

    public void setAlterarFormaRecebida(Boolean alterarFormaRecebida) {
        this.alterarFormaRecebida = alterarFormaRecebida;
    }

    public Boolean getEstornarContaRecebida() {
        return estornarContaRecebida;
    }

    public void setEstornarContaRecebida(Boolean estornarContaRecebida) {
        this.estornarContaRecebida = estornarContaRecebida;
    }

    public Boolean getCancelarConta() {
        return cancelarConta;
    }

    public void setCancelarConta(Boolean cancelarConta) {
        this.cancelarConta = cancelarConta;
    }

    public Boolean getCancelarItemPedido() {
        return cancelarItemPedido;
    }

    public void setCancelarItemPedido(Boolean cancelarItemPedido) {
        this.cancelarItemPedido = cancelarItemPedido;
    }

    public Boolean getTransfereItem() {
        return transfereItem;
    }

    public void setTransfereItem(Boolean transfereItem) {
        this.transfereItem = transfereItem;
    }

    // Although it shares the cadastro_ prefix, this flag is a separate column from the earlier
    // cadastro_ flags and is set and read on its own.
    public Boolean getCadastroPerfil() {
        return cadastroPerfil;
    }

    public void setCadastroPerfil(Boolean cadastroPerfil) {
        this.cadastroPerfil = cadastroPerfil;
    }

    public Boolean getCadastroUsuario() {
        return cadastroUsuario;
    }

    public void setCadastroUsuario(Boolean cadastroUsuario) {
        this.cadastroUsuario = cadastroUsuario;
    }

    public Boolean getRelatorioAdiantamento() {
        return relatorioAdiantamento;
    }

    public void setRelatorioAdiantamento(Boolean relatorioAdiantamento) {
        this.relatorioAdiantamento = relatorioAdiantamento;
    }

    public Boolean getRelatorioApuracao() {
        return relatorioApuracao;
    }

    public void setRelatorioApuracao(Boolean relatorioApuracao) {
        this.relatorioApuracao = relatorioApuracao;
    }

    // relatorioAuditoria and the four relatorioAuditoria* flags below are separate columns.
    // Setting this one does not change the others.
    public Boolean getRelatorioAuditoria() {
        return relatorioAuditoria;
    }

    public void setRelatorioAuditoria(Boolean relatorioAuditoria) {
        this.relatorioAuditoria = relatorioAuditoria;
    }

    public Boolean getRelatorioAuditoriaCancelamentos() {
        return relatorioAuditoriaCancelamentos;
    }

    public void setRelatorioAuditoriaCancelamentos(Boolean relatorioAuditoriaCancelamentos) {
        this.relatorioAuditoriaCancelamentos = relatorioAuditoriaCancelamentos;
    }

    public Boolean getRelatorioAuditoriaContas() {
        return relatorioAuditoriaContas;
    }

    public void setRelatorioAuditoriaContas(Boolean relatorioAuditoriaContas) {
        this.relatorioAuditoriaContas = relatorioAuditoriaContas;
    }

    public Boolean getRelatorioAuditoriaPedidos() {
        return relatorioAuditoriaPedidos;
    }

    public void setRelatorioAuditoriaPedidos(Boolean relatorioAuditoriaPedidos) {
        this.relatorioAuditoriaPedidos = relatorioAuditoriaPedidos;
    }

    public Boolean getRelatorioAuditoriaSeguranca() {
        return relatorioAuditoriaSeguranca;
    }

    public void setRelatorioAuditoriaSeguranca(Boolean relatorioAuditoriaSeguranca) {
        this.relatorioAuditoriaSeguranca = relatorioAuditoriaSeguranca;
    }

    public Boolean getRelatorioCaixa() {
        return relatorioCaixa;
    }

    public void setRelatorioCaixa(Boolean relatorioCaixa) {
        this.relatorioCaixa = relatorioCaixa;
    }

    public Boolean getRelatorioCheques() {
        return relatorioCheques;
    }

    public void setRelatorioCheques(Boolean relatorioCheques) {
        this.relatorioCheques = relatorioCheques;
    }

    public Boolean getRelatorioCompras() {
        return relatorioCompras;
    }

    public void setRelatorioCompras(Boolean relatorioCompras) {
        this.relatorioCompras = relatorioCompras;
    }

    public Boolean getRelatorioContasPagar() {
        return relatorioContasPagar;
    }

    public void setRelatorioContasPagar(Boolean relatorioContasPagar) {
        this.relatorioContasPagar = relatorioContasPagar;
    }

    public Boolean getRelatorioContasReceber() {
        return relatorioContasReceber;
    }

    public void setRelatorioContasReceber(Boolean relatorioContasReceber) {
        this.relatorioContasReceber = relatorioContasReceber;
    }

    public Boolean getRelatorioCouvert() {
        return relatorioCouvert;
    }

    public void setRelatorioCouvert(Boolean relatorioCouvert) {
        this.relatorioCouvert = relatorioCouvert;
    }

    public Boolean getRelatorioDespesas() {
        return relatorioDespesas;
    }

    public void setRelatorioDespesas(Boolean relatorioDespesas) {
        this.relatorioDespesas = relatorioDespesas;
    }

    public Boolean getRelatorioFaturamento() {
        return relatorioFaturamento;
    }

    public void setRelatorioFaturamento(Boolean relatorioFaturamento) {
        this.relatorioFaturamento = relatorioFaturamento;
    }

    public Boolean getRelatorioFinanceiro() {
        return relatorioFinanceiro;
    }

    public void setRelatorioFinanceiro(Boolean relatorioFinanceiro) {
        this.relatorioFinanceiro = relatorioFinanceiro;
    }

    public Boolean getRelatorioFiscal() {
        return relatorioFiscal;
    }

    public void setRelatorioFiscal(Boolean relatorioFiscal) {
        this.relatorioFiscal = relatorioFiscal;
    }

    public Boolean getRelatorioMonofasico() {
        return relatorioMonofasico;
    }

    public void setRelatorioMonofasico(Boolean relatorioMonofasico) {
        this.relatorioMonofasico = relatorioMonofasico;
    }

    public Boolean getRelatorioNotaEntrada() {
        return relatorioNotaEntrada;
    }

    public void setRelatorioNotaEntrada(Boolean relatorioNotaEntrada) {
        this.relatorioNotaEntrada = relatorioNotaEntrada;
    }

    public Boolean getRelatorioPessoal() {
        return relatorioPessoal;
    }

    public void setRelatorioPessoal(Boolean relatorioPessoal) {
        this.relatorioPessoal = relatorioPessoal;
    }

    public Boolean getRelatorioProducao() {
        return relatorioProducao;
    }

    public void setRelatorioProducao(Boolean relatorioProducao) {
        this.relatorioProducao = relatorioProducao;
    }

    public Boolean getRelatorioRankingDelivery() {
        return relatorioRankingDelivery;
    }

    public void setRelatorioRankingDelivery(Boolean relatorioRankingDelivery) {
        this.relatorioRankingDelivery = relatorioRankingDelivery;
    }

    public Boolean getRelatorioTaxaEntrega() {
        return relatorioTaxaEntrega;
    }

    public void setRelatorioTaxaEntrega(Boolean relatorioTaxaEntrega) {
        this.relatorioTaxaEntrega = relatorioTaxaEntrega;
    }

    public Boolean getRelatorioTaxaServico() {
        return relatorioTaxaServico;
    }

    public void setRelatorioTaxaServico(Boolean relatorioTaxaServico) {
        this.relatorioTaxaServico = relatorioTaxaServico;
    }

    
    // JAXB's default access type binds public getter/setter pairs, so putting @XmlTransient on the
    // getter drops perfilList from the marshalled XML. The lazy list is then not read during
    // marshalling.
    @XmlTransient
    public List<Perfil> getPerfilList() {
        // Returns the field's reference as is. It is null on instances built by either constructor
        // until a list is set or the provider loads one. Reading it outside an open persistence
        // context may fail when the collection has not been loaded.
        return perfilList;
    }

    // Replaces the whole reference. Because this is the inverse side, the replacement alone does
    // not change any Perfil foreign keys when flushed.
    public void setPerfilList(List<Perfil> perfilList) {
        this.perfilList = perfilList;
    }

    @Override
    public int hashCode() {
        // The hash derives from the id only, so it is consistent with equals, which also compares
        // only the id.
        int hash = 0;
        // Example: idAcesso 42 gives Integer.hashCode 42, so the result is 42. A null id gives 0,
        // so every unsaved instance hashes to 0. Its hash changes once the database assigns a key,
        // which moves it out of the bucket it was stored in.
        hash += (idAcesso != null ? idAcesso.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Acesso)) {
            // instanceof is false for null, so equals(null) returns false here. It is true for
            // subclasses of Acesso as well as Acesso itself.
            return false;
        }
        // The cast cannot fail, because the instanceof test above has already passed.
        Acesso other = (Acesso) object;
        // Returns false in two cases: this id is null and the other is not, or this id is set and
        // Integer.equals reports a different value. Example: ids 3 and 3 pass through; 3 and 4
        // return false; null and 5 return false.
        if ((this.idAcesso == null && other.idAcesso != null) || (this.idAcesso != null && !this.idAcesso.equals(other.idAcesso))) {
            return false;
        }
        // Reached when both ids are equal, including when both are null. Two distinct instances
        // that have not been persisted therefore compare equal, and only one of them can be kept
        // in a HashSet.
        return true;
    }

    @Override
    public String toString() {
        // Shows only the fully qualified class name and the id, e.g. com.rallato.model.Acesso[
        // idAcesso=5 ], or idAcesso=null before insert. It does not touch perfilList, so logging
        // an instance never reads the lazy collection.
        return "com.rallato.model.Acesso[ idAcesso=" + idAcesso + " ]";
    }
    
}
