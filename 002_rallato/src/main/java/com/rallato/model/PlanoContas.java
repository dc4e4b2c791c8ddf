/*
 * Maps one row of the plano_contas table as a JPA entity that forms a tree through its own table:
 * each account may point to a parent account through id_hierarquia, and the parent sees its
 * children in planoContasList. Every account must belong to one Empresa. Many other entities point
 * at an account through foreign keys: 34 separate Parametro fields, plus ContasReceber,
 * NotaEntrada, Bens, Fornecedor, Cfop, FormaQuitacao, Estoque and ContaCorrente. Those links
 * appear here as inverse lists. Jackson's field-level @JsonIgnore leaves only idPlanoContas,
 * hierarquia, descricao and tipo in JSON. Equality and hashing depend on the database id alone.
 */
package com.rallato.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "plano_contas")
@Cacheable(false)
@XmlRootElement
public class PlanoContas implements Serializable {

    /**
     * Fixed version for Java serialization. Changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * With IDENTITY the database assigns the key on insert, so the field stays null until the
     * entity is persisted and flushed. equals and hashCode read only this field.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_plano_contas")
    private Integer idPlanoContas;
    @Column(name = "nivel")
    @JsonIgnore
    private Integer nivel;
    @Size(max = 20)
    @Column(name = "hierarquia")
    private String hierarquia;
    /**
     * Serialized to JSON. Validation rejects more than 100 characters, and null passes.
     */
    @Size(max = 100)
    @Column(name = "descricao")
    private String descricao;
    /**
     * Boxed Boolean, so a NULL column arrives as null. Unboxing it in a condition throws
     * NullPointerException, so callers must check for null first.
     */
    @Column(name = "lancamento")
    @JsonIgnore
    private Boolean lancamento;
    /**
     * Boxed like lancamento, so null is possible and must be handled before unboxing.
     */
    @Column(name = "inativo")
    @JsonIgnore
    private Boolean inativo;
    /**
     * Along with the id, hierarquia and descricao, one of the four fields Jackson writes to JSON.
     * Limited to 20 characters when validated.
     */
    @Size(max = 20)
    @Column(name = "tipo")
    private String tipo;
    @Size(max = 20)
    @Column(name = "modelo")
    @JsonIgnore
    private String modelo;
    /**
     * The column name is the upper-case DRE, while the Java property is lower-case dre. Queries
     * written in JPQL use the property name.
     */
    @Size(max = 255)
    @Column(name = "DRE")
    @JsonIgnore
    private String dre;
    /**
     * Inverse side: ContasReceber.idPlanoContas owns the foreign key. Adding to or removing from
     * this list alone writes nothing to the database. The same holds for every mappedBy list
     * below.
     */
    @OneToMany(mappedBy = "idPlanoContas")
    @JsonIgnore
    private List<ContasReceber> contasReceberList;
    /**
     * optional = false makes the provider treat the company as required, so an account needs an
     * Empresa set before it is persisted.
     */
    @JoinColumn(name = "id_empresa", referencedColumnName = "id_empresa")
    @ManyToOne(optional = false)
    @JsonIgnore
    private Empresa idEmpresa;
    /**
     * Child accounts, read through their idHierarquia. The list is filled from the database and is
     * not kept in sync with setIdHierarquia calls in memory.
     */
    @OneToMany(mappedBy = "idHierarquia")
    @JsonIgnore
    private List<PlanoContas> planoContasList;
    /**
     * Self-join to the parent account's id_plano_contas. A null value means the account has no
     * parent. This field owns the parent link, so changing it is what updates the tree.
     */
    @JoinColumn(name = "id_hierarquia", referencedColumnName = "id_plano_contas")
    @ManyToOne
    @JsonIgnore
    private PlanoContas idHierarquia;
    /**
     * First of 34 inverse lists, one for each Parametro field that refers to an account. A single
     * Parametro row can reference the same account through several of those fields, so the same
     * Parametro may appear in more than one list.
     */
    @OneToMany(mappedBy = "idPlanoContasRecebimentoCheque")
    @JsonIgnore
    private List<Parametro> parametroList;
    @OneToMany(mappedBy = "idPlanoContasPagamento")
    @JsonIgnore
    private List<Parametro> parametroList1;
    @OneToMany(mappedBy = "idPlanoContasTransferenciaCaixaCaixa")
    @JsonIgnore
    private List<Parametro> parametroList2;
    @OneToMany(mappedBy = "idPlanoContasRecebimentosCartao")
    @JsonIgnore
    private List<Parametro> parametroList3;
    @OneToMany(mappedBy = "idPlanoContasDescontoVenda")
    @JsonIgnore
    private List<Parametro> parametroList4;
    @OneToMany(mappedBy = "idPlanoContasTaxaServico")
    @JsonIgnore
    private List<Parametro> parametroList5;
    @OneToMany(mappedBy = "idPlanoContasTransferenciaCaixaBanco")
    @JsonIgnore
    private List<Parametro> parametroList6;
    @OneToMany(mappedBy = "idPlanoContasTaxaEntrega")
    @JsonIgnore
    private List<Parametro> parametroList7;
    @OneToMany(mappedBy = "idPlanoContasTransferenciaBancoBanco")
    @JsonIgnore
    private List<Parametro> parametroList8;
    @OneToMany(mappedBy = "idPlanoContasPerdasfurtos")
    @JsonIgnore
    private List<Parametro> parametroList9;
    /**
     * Annotation order makes no difference here. The mapping matches the neighbouring Parametro
     * lists.
     */
    @JsonIgnore
    @OneToMany(mappedBy = "idPlanoContasRecebimentoDinheiro")
    private List<Parametro> parametroList10;
    @OneToMany(mappedBy = "idPlanoContasTaxaDebito")
    @JsonIgnore
    private List<Parametro> parametroList11;
    @OneToMany(mappedBy = "idPlanoContasDevolucaoCheque")
    @JsonIgnore
    private List<Parametro> parametroList12;
    @OneToMany(mappedBy = "idPlanoContasDesagioCredito")
    @JsonIgnore
    private List<Parametro> parametroList13;
    @OneToMany(mappedBy = "idPlanoContasCouvert")
    @JsonIgnore
    private List<Parametro> parametroList14;
    @OneToMany(mappedBy = "idPlanoContasDesconto")
    @JsonIgnore
    private List<Parametro> parametroList15;
    @OneToMany(mappedBy = "idPlanoContasBaixaPatrimonio")
    @JsonIgnore
    private List<Parametro> parametroList16;
    @OneToMany(mappedBy = "idPlanoContasJuros")
    @JsonIgnore
    private List<Parametro> parametroList17;
    @OneToMany(mappedBy = "idPlanoContasMulta")
    @JsonIgnore
    private List<Parametro> parametroList18;
    @OneToMany(mappedBy = "idPlanoContasAberturaCaixa")
    @JsonIgnore
    private List<Parametro> parametroList19;
    @OneToMany(mappedBy = "idPlanoContasVendasEcf")
    @JsonIgnore
    private List<Parametro> parametroList20;
    @OneToMany(mappedBy = "idPlanoContasTransferenciaBancoCaixa")
    @JsonIgnore
    private List<Parametro> parametroList21;
    @OneToMany(mappedBy = "idPlanoContasAdiantamentoFornecedor")
    @JsonIgnore
    private List<Parametro> parametroList22;
    @OneToMany(mappedBy = "idPlanoContasEstornoRecebimentos")
    @JsonIgnore
    private List<Parametro> parametroList23;
    @OneToMany(mappedBy = "idPlanoContasSuprimento")
    @JsonIgnore
    private List<Parametro> parametroList24;
    @OneToMany(mappedBy = "idPlanoContasAcrescimoVenda")
    @JsonIgnore
    private List<Parametro> parametroList25;
    @OneToMany(mappedBy = "idPlanoContasClientesReceber")
    @JsonIgnore
    private List<Parametro> parametroList26;
    @OneToMany(mappedBy = "idPlanoContasAquisicaoBens")
    @JsonIgnore
    private List<Parametro> parametroList27;
    @OneToMany(mappedBy = "idPlanoContasChequeEmitido")
    @JsonIgnore
    private List<Parametro> parametroList28;
    @OneToMany(mappedBy = "idPlanoContasAdiantamentoColaborador")
    @JsonIgnore
    private List<Parametro> parametroList29;
    @OneToMany(mappedBy = "idPlanoContasSangria")
    @JsonIgnore
    private List<Parametro> parametroList30;
    @OneToMany(mappedBy = "idPlanoContasAdiantamentoCliente")
    @JsonIgnore
    private List<Parametro> parametroList31;
    @OneToMany(mappedBy = "idPlanoContasInventario")
    @JsonIgnore
    private List<Parametro> parametroList32;
    @OneToMany(mappedBy = "idPlanoContasMercadoriaVendida")
    @JsonIgnore
    private List<Parametro> parametroList33;
    /**
     * Entry invoices whose idPlanoContas points here, owned by NotaEntrada.
     */
    @OneToMany(mappedBy = "idPlanoContas")
    @JsonIgnore
    private List<NotaEntrada> notaEntradaList;
    /**
     * Mapped by Bens.idDespesa rather than a field named idPlanoContas, so queries must navigate
     * through idDespesa.
     */
    @OneToMany(mappedBy = "idDespesa")
    @JsonIgnore
    private List<Bens> bensList;
    /**
     * Suppliers linked to this account, owned by Fornecedor.idPlanoContas.
     */
    @OneToMany(mappedBy = "idPlanoContas")
    @JsonIgnore
    private List<Fornecedor> fornecedorList;
    /**
     * CFOP rows linked through Cfop.idPlanoContas.
     */
    @OneToMany(mappedBy = "idPlanoContas")
    @JsonIgnore
    private List<Cfop> cfopList;
    /**
     * Payment-settlement forms linked through FormaQuitacao.idPlanoContas.
     */
    @OneToMany(mappedBy = "idPlanoContas")
    @JsonIgnore
    private List<FormaQuitacao> formaQuitacaoList;
    /**
     * Stock rows linked through Estoque.idPlanoContas.
     */
    @OneToMany(mappedBy = "idPlanoContas")
    @JsonIgnore
    private List<Estoque> estoqueList;
    /**
     * Current accounts linked through ContaCorrente.idPlanoContas. This is the last inverse list.
     */
    @OneToMany(mappedBy = "idPlanoContas")
    @JsonIgnore
    private List<ContaCorrente> contaCorrenteList;

    /**
     * JPA needs a no-argument constructor to create instances when loading rows, and JAXB uses it
     * when unmarshalling.
     */
    public PlanoContas() {
    }

    /**
     * Builds a detached instance carrying only the key. Because equality uses only the id, it
     * compares equal to a loaded account with the same id.
     */
    public PlanoContas(Integer idPlanoContas) {
        this.idPlanoContas = idPlanoContas;
    }

    public Integer getIdPlanoContas() {
        return idPlanoContas;
    }

    public void setIdPlanoContas(Integer idPlanoContas) {
        this.idPlanoContas = idPlanoContas;
    }

    public Integer getNivel() {
        return nivel;
    }

    public void setNivel(Integer nivel) {
        this.nivel = nivel;
    }

    public String getHierarquia() {
        return hierarquia;
    }

    public void setHierarquia(String hierarquia) {
        this.hierarquia = hierarquia;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Boolean getLancamento() {
        return lancamento;
    }

    public void setLancamento(Boolean lancamento) {
        this.lancamento = lancamento;
    }

    public Boolean getInativo() {
        return inativo;
    }

    public void setInativo(Boolean inativo) {
        this.inativo = inativo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getDre() {
        return dre;
    }

    public void setDre(String dre) {
        this.dre = dre;
    }

    @XmlTransient
    public List<ContasReceber> getContasReceberList() {
        return contasReceberList;
    }

    public void setContasReceberList(List<ContasReceber> contasReceberList) {
        this.contasReceberList = contasReceberList;
    }

    /**
     * Not transient for XML, so JAXB output nests the company, although JSON omits it.
     */
    public Empresa getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(Empresa idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    /**
     * Children are transient in XML, so marshalling an account never descends into its subtree.
     */
    @XmlTransient
    public List<PlanoContas> getPlanoContasList() {
        return planoContasList;
    }

    public void setPlanoContasList(List<PlanoContas> planoContasList) {
        this.planoContasList = planoContasList;
    }

    /**
     * The parent link is marshalled to XML while the child list is not. Marshalling therefore
     * nests the chain of ancestors up to the account whose parent is null.
     */
    public PlanoContas getIdHierarquia() {
        return idHierarquia;
    }

    public void setIdHierarquia(PlanoContas idHierarquia) {
        this.idHierarquia = idHierarquia;
    }

    /**
     * Like the other 33 Parametro list getters, this returns the provider's collection directly,
     * so changes the caller makes to it affect the managed entity's list.
     */
    @XmlTransient
    public List<Parametro> getParametroList() {
        return parametroList;
    }

    public void setParametroList(List<Parametro> parametroList) {
        this.parametroList = parametroList;
    }

    @XmlTransient
    public List<Parametro> getParametroList1() {
        return parametroList1;
    }

    public void setParametroList1(List<Parametro> parametroList1) {
        this.parametroList1 = parametroList1;
    }

    @XmlTransient
    public List<Parametro> getParametroList2() {
        return parametroList2;
    }

    public void setParametroList2(List<Parametro> parametroList2) {
        this.parametroList2 = parametroList2;
    }

    @XmlTransient
    public List<Parametro> getParametroList3() {
        return parametroList3;
    }

    public void setParametroList3(List<Parametro> parametroList3) {
        this.parametroList3 = parametroList3;
    }

    @XmlTransient
    public List<Parametro> getParametroList4() {
        return parametroList4;
    }

    public void setParametroList4(List<Parametro> parametroList4) {
        this.parametroList4 = parametroList4;
    }

    @XmlTransient
    public List<Parametro> getParametroList5() {
        return parametroList5;
    }

    public void setParametroList5(List<Parametro> parametroList5) {
        this.parametroList5 = parametroList5;
    }

    @XmlTransient
    public List<Parametro> getParametroList6() {
        return parametroList6;
    }

    public void setParametroList6(List<Parametro> parametroList6) {
        this.parametroList6 = parametroList6;
    }

    @XmlTransient
    public List<Parametro> getParametroList7() {
        return parametroList7;
    }

    public void setParametroList7(List<Parametro> parametroList7) {
        this.parametroList7 = parametroList7;
    }

    @XmlTransient
    public List<Parametro> getParametroList8() {
        return parametroList8;
    }

    public void setParametroList8(List<Parametro> parametroList8) {
        this.parametroList8 = parametroList8;
    }

    @XmlTransient
    public List<Parametro> getParametroList9() {
        return parametroList9;
    }

    public void setParametroList9(List<Parametro> parametroList9) {
        this.parametroList9 = parametroList9;
    }

    @XmlTransient
    public List<Parametro> getParametroList10() {
        return parametroList10;
    }

    public void setParametroList10(List<Parametro> parametroList10) {
        this.parametroList10 = parametroList10;
    }

    @XmlTransient
    public List<Parametro> getParametroList11() {
        return parametroList11;
    }

    public void setParametroList11(List<Parametro> parametroList11) {
        this.parametroList11 = parametroList11;
    }

    @XmlTransient
    public List<Parametro> getParametroList12() {
        return parametroList12;
    }

    public void setParametroList12(List<Parametro> parametroList12) {
        this.parametroList12 = parametroList12;
    }

    @XmlTransient
    public List<Parametro> getParametroList13() {
        return parametroList13;
    }

    public void setParametroList13(List<Parametro> parametroList13) {
        this.parametroList13 = parametroList13;
    }

    @XmlTransient
    public List<Parametro> getParametroList14() {
        return parametroList14;
    }

    public void setParametroList14(List<Parametro> parametroList14) {
        this.parametroList14 = parametroList14;
    }

    @XmlTransient
    public List<Parametro> getParametroList15() {
        return parametroList15;
    }

    public void setParametroList15(List<Parametro> parametroList15) {
        this.parametroList15 = parametroList15;
    }

    @XmlTransient
    public List<Parametro> getParametroList16() {
        return parametroList16;
    }

    public void setParametroList16(List<Parametro> parametroList16) {
        this.parametroList16 = parametroList16;
    }

    @XmlTransient
    public List<Parametro> getParametroList17() {
        return parametroList17;
    }

    public void setParametroList17(List<Parametro> parametroList17) {
        this.parametroList17 = parametroList17;
    }

    @XmlTransient
    public List<Parametro> getParametroList18() {
        return parametroList18;
    }

    public void setParametroList18(List<Parametro> parametroList18) {
        this.parametroList18 = parametroList18;
    }

    @XmlTransient
    public List<Parametro> getParametroList19() {
        return parametroList19;
    }

    public void setParametroList19(List<Parametro> parametroList19) {
        this.parametroList19 = parametroList19;
    }

    @XmlTransient
    public List<Parametro> getParametroList20() {
        return parametroList20;
    }

    public void setParametroList20(List<Parametro> parametroList20) {
        this.parametroList20 = parametroList20;
    }

    @XmlTransient
    public List<Parametro> getParametroList21() {
        return parametroList21;
    }

    public void setParametroList21(List<Parametro> parametroList21) {
        this.parametroList21 = parametroList21;
    }

    @XmlTransient
    public List<Parametro> getParametroList22() {
        return parametroList22;
    }

    public void setParametroList22(List<Parametro> parametroList22) {
        this.parametroList22 = parametroList22;
    }

    @XmlTransient
    public List<Parametro> getParametroList23() {
        return parametroList23;
    }

    public void setParametroList23(List<Parametro> parametroList23) {
        this.parametroList23 = parametroList23;
    }

    @XmlTransient
    public List<Parametro> getParametroList24() {
        return parametroList24;
    }

    public void setParametroList24(List<Parametro> parametroList24) {
        this.parametroList24 = parametroList24;
    }

    @XmlTransient
    public List<Parametro> getParametroList25() {
        return parametroList25;
    }

    public void setParametroList25(List<Parametro> parametroList25) {
        this.parametroList25 = parametroList25;
    }

    @XmlTransient
    public List<Parametro> getParametroList26() {
        return parametroList26;
    }

    public void setParametroList26(List<Parametro> parametroList26) {
        this.parametroList26 = parametroList26;
    }

    @XmlTransient
    public List<Parametro> getParametroList27() {
        return parametroList27;
    }

    public void setParametroList27(List<Parametro> parametroList27) {
        this.parametroList27 = parametroList27;
    }

    @XmlTransient
    public List<Parametro> getParametroList28() {
        return parametroList28;
    }

    public void setParametroList28(List<Parametro> parametroList28) {
        this.parametroList28 = parametroList28;
    }

    @XmlTransient
    public List<Parametro> getParametroList29() {
        return parametroList29;
    }

    public void setParametroList29(List<Parametro> parametroList29) {
        this.parametroList29 = parametroList29;
    }

    @XmlTransient
    public List<Parametro> getParametroList30() {
        return parametroList30;
    }

    public void setParametroList30(List<Parametro> parametroList30) {
        this.parametroList30 = parametroList30;
    }

    @XmlTransient
    public List<Parametro> getParametroList31() {
        return parametroList31;
    }

    public void setParametroList31(List<Parametro> parametroList31) {
        this.parametroList31 = parametroList31;
    }

    @XmlTransient
    public List<Parametro> getParametroList32() {
        return parametroList32;
    }

    public void setParametroList32(List<Parametro> parametroList32) {
        this.parametroList32 = parametroList32;
    }

    public List<Parametro> getParametroList33() {
        return parametroList33;
    }

    public void setParametroList33(List<Parametro> parametroList33) {
        this.parametroList33 = parametroList33;
    }

    /**
     * Transient in XML. Loaded through NotaEntrada.idPlanoContas when the provider fills it.
     */
    @XmlTransient
    public List<NotaEntrada> getNotaEntradaList() {
        return notaEntradaList;
    }

    public void setNotaEntradaList(List<NotaEntrada> notaEntradaList) {
        this.notaEntradaList = notaEntradaList;
    }

    /**
     * Filled from Bens.idDespesa, not from a field named idPlanoContas.
     */
    @XmlTransient
    public List<Bens> getBensList() {
        return bensList;
    }

    public void setBensList(List<Bens> bensList) {
        this.bensList = bensList;
    }

    @XmlTransient
    public List<Fornecedor> getFornecedorList() {
        return fornecedorList;
    }

    public void setFornecedorList(List<Fornecedor> fornecedorList) {
        this.fornecedorList = fornecedorList;
    }

    /**
     * Transient in XML. Returns the CFOP rows that reference this account.
     */
    @XmlTransient
    public List<Cfop> getCfopList() {
        return cfopList;
    }

    public void setCfopList(List<Cfop> cfopList) {
        this.cfopList = cfopList;
    }

    @XmlTransient
    public List<FormaQuitacao> getFormaQuitacaoList() {
        return formaQuitacaoList;
    }

    public void setFormaQuitacaoList(List<FormaQuitacao> formaQuitacaoList) {
        this.formaQuitacaoList = formaQuitacaoList;
    }

    @XmlTransient
    public List<Estoque> getEstoqueList() {
        return estoqueList;
    }

    public void setEstoqueList(List<Estoque> estoqueList) {
        this.estoqueList = estoqueList;
    }

    @XmlTransient
    public List<ContaCorrente> getContaCorrenteList() {
        return contaCorrenteList;
    }

    public void setContaCorrenteList(List<ContaCorrente> contaCorrenteList) {
        this.contaCorrenteList = contaCorrenteList;
    }

    /**
     * Uses only the id: a null id hashes to 0, and otherwise the result is Integer.hashCode, the
     * int value itself. For example, id 42 gives 42. The value changes when the database assigns
     * the id on insert.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idPlanoContas != null ? idPlanoContas.hashCode() : 0);
        return hash;
    }

    /**
     * Keeps the same contract as hashCode by comparing only idPlanoContas. A null argument or
     * another type fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PlanoContas)) {
            return false;
        }
        PlanoContas other = (PlanoContas) object;
        // Traced cases: ids 7 and 7 fall through to true; 7 against null fails Integer.equals, so
        // the result is false; null against 7 matches the first clause, so the result is false;
        // null against null matches neither clause, so the result is true.
        if ((this.idPlanoContas == null && other.idPlanoContas != null) || (this.idPlanoContas != null && !this.idPlanoContas.equals(other.idPlanoContas))) {
            return false;
        }
        return true;
    }

    /**
     * Shows only the class name and the id, so printing it does not touch the lazy collections.
     */
    @Override
    public String toString() {
        return "com.rallato.model.PlanoContas[ idPlanoContas=" + idPlanoContas + " ]";
    }

}
