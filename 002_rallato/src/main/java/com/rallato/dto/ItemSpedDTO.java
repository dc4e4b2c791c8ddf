/*
 * Carries one fiscal item line with its PIS and COFINS codes, bases and amounts, and derives a
 * validation message from them. Both populating constructors set the fields first and then call
 * validarCampos, which writes erroValidacao. The setters do not re-run it, so the message goes
 * stale until validarCampos is called again. The formatted getters render the PIS base and amount
 * as text with two decimals.
 */
package com.rallato.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

public class ItemSpedDTO implements Serializable {

    private String tipoNota;
    private String numeroNota;
    private Date data;
    private String descricaoProduto;
    private String cfop;
    private String cstPis;
    private String cstCofins;
    private BigDecimal baseCofins;
    private BigDecimal valorCofins;
    private BigDecimal basePis;
    private BigDecimal valorPis;
    /**
     * Holds either "✅" or one or two error texts joined by " | "; only validarCampos or its setter
     * fill it, and it stays null after the no-argument constructor until one of them runs.
     */
    private String erroValidacao;
    private String modelo;
    private String situacao;
    private BigDecimal aliquotaPis;
    private BigDecimal aliquotaCofins;
    private Integer idItem;

    // Construtor completo; valores nulos de base e valor viram zero
    public ItemSpedDTO(String tipoNota, String numeroNota, Date data, String descricaoProduto,
                       String cfop, String cstPis, BigDecimal basePis, BigDecimal valorPis,
                       String cstCofins, BigDecimal baseCofins, BigDecimal valorCofins) {
        this.tipoNota = tipoNota;
        this.numeroNota = numeroNota;
        this.data = data;
        this.descricaoProduto = descricaoProduto;
        this.cfop = cfop;
        this.cstPis = cstPis;
        // Null bases and amounts become zero here so that validarCampos can call compareTo on them
        // without a null check.
        this.basePis = basePis != null ? basePis : BigDecimal.ZERO;
        this.valorPis = valorPis != null ? valorPis : BigDecimal.ZERO;
        this.cstCofins = cstCofins;
        this.baseCofins = baseCofins != null ? baseCofins : BigDecimal.ZERO;
        this.valorCofins = valorCofins != null ? valorCofins : BigDecimal.ZERO;

        // Centralizando a validação
        validarCampos();
    }
    /**
     * Leaves every field null. Before validarCampos runs on such an instance, basePis or
     * baseCofins must be set when the matching CST is 01, 02 or 03, and valorPis or valorCofins
     * when it is 98.
     */
    public ItemSpedDTO(){

    }

    // Construtor a partir de Object[]
    public ItemSpedDTO(Object[] campos) {
        // Expects at least 16 positions in this exact order and with these exact types; a shorter
        // array throws, and so does a wrong non-null type, for example a Double at position 6
        // gives ClassCastException.
        this.setTipoNota((String) campos[0]);
        this.setNumeroNota((String) campos[1]);
        this.setData((Date) campos[2]);
        this.setDescricaoProduto((String) campos[3]);
        this.setCfop((String) campos[4]);
        this.setCstPis((String) campos[5]);
        this.setBasePis(campos[6] != null ? (BigDecimal) campos[6] : BigDecimal.ZERO);
        this.setValorPis(campos[7] != null ? (BigDecimal) campos[7] : BigDecimal.ZERO);
        this.setCstCofins((String) campos[8]);
        this.setBaseCofins(campos[9] != null ? (BigDecimal) campos[9] : BigDecimal.ZERO);
        this.setValorCofins(campos[10] != null ? (BigDecimal) campos[10] : BigDecimal.ZERO);
        this.setModelo((String) campos[11]);
        this.setSituacao((String) campos[12]);
        // Unlike the bases and amounts, the rates are not defaulted and stay null when the array
        // holds null.
        this.setAliquotaPis((BigDecimal) campos[13]);
        this.setAliquotaCofins((BigDecimal) campos[14]);
        this.setIdItem((Integer) campos[15]);

        validarCampos();
    }

    // Função genérica para validar campos
    public void validarCampos() {
        // Clearing the message first lets the method run again after setters without keeping
        // earlier errors.
        erroValidacao = "";

        // Validação PIS
        if (cstPis == null || cstPis.isEmpty()) {
            // Each tax reports at most one error, from the first matching branch: empty CST, then
            // zero base for CST 01 to 03, then a positive amount for CST 98; a negative amount
            // under 98 passes.
            erroValidacao = "CST PIS vazio";
        } else if ((cstPis.equals("01") || cstPis.equals("02") || cstPis.equals("03"))
                && basePis.compareTo(BigDecimal.ZERO) == 0) {
            erroValidacao = "Base PIS zerada";
        } else if (cstPis.equals("98") && valorPis.compareTo(BigDecimal.ZERO) > 0) {
            erroValidacao = "Valor PIS indevido com CST isento";
        }

        // Validação COFINS
        if (cstCofins == null || cstCofins.isEmpty()) {
            // COFINS texts always start with " | ", so the message begins with the separator when
            // PIS had no error; cstPis "01" with a zero base and an empty cstCofins give "Base PIS
            // zerada | CST COFINS vazio".
            erroValidacao += " | CST COFINS vazio";
        } else if ((cstCofins.equals("01") || cstCofins.equals("02") || cstCofins.equals("03"))
                && baseCofins.compareTo(BigDecimal.ZERO) == 0) {
            erroValidacao += " | Base COFINS zerada";
        } else if (cstCofins.equals("98") && valorCofins.compareTo(BigDecimal.ZERO) > 0) {
            erroValidacao += " | Valor COFINS indevido com CST isento";
        }

        // Se não houver erros
        if (erroValidacao.isEmpty()) {
            // Reached only when neither tax produced text, so a valid item never keeps an empty
            // message.
            erroValidacao = "✅";
        }
    }

    // Getters e Setters
    public String getTipoNota() {
        return tipoNota;
    }

    public void setTipoNota(String tipoNota) {
        this.tipoNota = tipoNota;
    }

    public String getNumeroNota() {
        return numeroNota;
    }

    public void setNumeroNota(String numeroNota) {
        this.numeroNota = numeroNota;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getDescricaoProduto() {
        return descricaoProduto;
    }

    public void setDescricaoProduto(String descricaoProduto) {
        this.descricaoProduto = descricaoProduto;
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    public BigDecimal getBasePis() {
        return basePis;
    }

    public void setBasePis(BigDecimal basePis) {
        this.basePis = basePis;
    }

    public BigDecimal getValorPis() {
        return valorPis;
    }

    public void setValorPis(BigDecimal valorPis) {
        this.valorPis = valorPis;
    }

    public String getErroValidacao() {
        return erroValidacao;
    }

    public void setErroValidacao(String erroValidacao) {
        this.erroValidacao = erroValidacao;
    }

    public String getBasePisFormatado() {
        return formatBigDecimal(basePis);
    }

    public String getValorPisFormatado() {
        return formatBigDecimal(valorPis);
    }

    // Função genérica para formatar BigDecimal
    private String formatBigDecimal(BigDecimal value) {
        // Each call builds a new DecimalFormat, which uses the default locale's separators and
        // rounds half-even to two decimals; in an English locale 1234.565 gives "1,234.56" and
        // null prints "0.00".
        DecimalFormat df = new DecimalFormat("#,##0.00");
        return df.format(value != null ? value : BigDecimal.ZERO);
    }

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public BigDecimal getBaseCofins() {
        return baseCofins;
    }

    public void setBaseCofins(BigDecimal baseCofins) {
        this.baseCofins = baseCofins;
    }

    public BigDecimal getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(BigDecimal valorCofins) {
        this.valorCofins = valorCofins;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public BigDecimal getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(BigDecimal aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public BigDecimal getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(BigDecimal aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public Integer getIdItem() {
        return idItem;
    }

    public void setIdItem(Integer idItem) {
        this.idItem = idItem;
    }
}
