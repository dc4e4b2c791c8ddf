/*
 * Models one C175 line, child of C100, with every field kept as text in the order the
 * pipe-delimited line prints it. Setters fill the fields. calcularPis and calcularCofins can
 * derive a missing base and then compute the tax amount. gerarLinha joins the fields with "|" and
 * a CRLF, then appends the superclass output. The computed amounts are written back into the same
 * fields that gerarLinha prints, so the calculators must run before the line is generated for
 * their results to appear.
 */
package com.rallato.contribuicoes.blocoC;

import com.rallato.contribuicoes.util.Registro;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RegistroC175 extends Registro {

    /**
     * Each field starts as an empty string, so an unset value prints as an empty slot between
     * separators rather than the text "null".
     */
    private String CFOP = "";
    private String VL_OPR = "";
    private String VL_DESC = "";
    private String CST_PIS = "";
    private String VL_BC_PIS = "";
    private String ALIQ_PIS = "";
    private String QUANT_BC_PIS = "";
    private String ALIQ_PIS_QUANT = "";
    private String VL_PIS = "";
    private String CST_COFINS = "";
    private String VL_BC_COFINS = "";
    private String ALIQ_COFINS = "";
    private String QUANT_BC_COFINS = "";
    private String ALIQ_COFINS_QUANT = "";
    private String VL_COFINS = "";
    private String COD_CTA = "";
    private String INFO_COMPL = "";

    /**
     * Fixes the record code, the parent code C100, level 4 and the occurrence and obligation
     * constants in the inherited fields; callers only supply data fields.
     */
    public RegistroC175() {
        REG = "C175";
        REG_PAI = "C100";
        nivel = 4;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public String getCFOP() {
        return CFOP;
    }

    public void setCFOP(String CFOP) {
        this.CFOP = CFOP;
    }

    public String getVL_OPR() {
        return VL_OPR;
    }

    public void setVL_OPR(String VL_OPR) {
        this.VL_OPR = VL_OPR;
    }

    public void setVL_DESC(String VL_DESC) {
        this.VL_DESC = VL_DESC;
    }

    public String getCST_PIS() {
        return CST_PIS;
    }

    public void setCST_PIS(String CST_PIS) {
        this.CST_PIS = CST_PIS;
    }

    public String getVL_BC_PIS() {
        return VL_BC_PIS;
    }

    public void setVL_BC_PIS(String VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public String getALIQ_PIS() {
        return ALIQ_PIS;
    }

    public void setALIQ_PIS(String ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public void setQUANT_BC_PIS(String QUANT_BC_PIS) {
        this.QUANT_BC_PIS = QUANT_BC_PIS;
    }

    public void setALIQ_PIS_QUANT(String ALIQ_PIS_QUANT) {
        this.ALIQ_PIS_QUANT = ALIQ_PIS_QUANT;
    }

    public String getVL_PIS() {
        return VL_PIS;
    }

    public void setVL_PIS(String VL_PIS) {
        this.VL_PIS = VL_PIS;
    }

    public String getCST_COFINS() {
        return CST_COFINS;
    }

    public void setCST_COFINS(String CST_COFINS) {
        this.CST_COFINS = CST_COFINS;
    }

    public String getVL_BC_COFINS() {
        return VL_BC_COFINS;
    }

    public void setVL_BC_COFINS(String VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public String getALIQ_COFINS() {
        return ALIQ_COFINS;
    }

    public void setALIQ_COFINS(String ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public void setQUANT_BC_COFINS(String QUANT_BC_COFINS) {
        this.QUANT_BC_COFINS = QUANT_BC_COFINS;
    }

    public void setALIQ_COFINS_QUANT(String ALIQ_COFINS_QUANT) {
        this.ALIQ_COFINS_QUANT = ALIQ_COFINS_QUANT;
    }

    public String getVL_COFINS() {
        return VL_COFINS;
    }

    public void setVL_COFINS(String VL_COFINS) {
        this.VL_COFINS = VL_COFINS;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    public void setINFO_COMPL(String INFO_COMPL) {
        this.INFO_COMPL = INFO_COMPL;
    }

    // VL_PIS = base x aliquota / 100; sem base informada, a base e o valor da operacao menos o desconto
    public void calcularPis() {
        // A base counts as missing when it is null or only whitespace. A base set earlier is kept
        // unchanged, so a value supplied by the caller wins over the derived one.
        if (VL_BC_PIS == null || VL_BC_PIS.trim().isEmpty()) {
            // When valor reads VL_OPR as 1000.00 and VL_DESC as 100.00, the stored base becomes
            // "900.00". toPlainString keeps it out of exponent notation.
            VL_BC_PIS = valor(VL_OPR).subtract(valor(VL_DESC)).toPlainString();
        }
        // Dividing by 100 treats ALIQ_PIS as a percentage, and the result is fixed to two decimals
        // with HALF_UP. Base 333.33 at 1.65 gives 549.9945 / 100 = 5.499945, which rounds to 5.50.
        VL_PIS = valor(VL_BC_PIS).multiply(valor(ALIQ_PIS)).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toPlainString();
    }

    // VL_COFINS = base x aliquota / 100; sem base informada, a base e o valor da operacao menos o desconto
    public void calcularCofins() {
        if (VL_BC_COFINS == null || VL_BC_COFINS.trim().isEmpty()) {
            // Same fallback as for PIS, but it fills VL_BC_COFINS independently, so the two bases
            // can differ when only one was preset.
            VL_BC_COFINS = valor(VL_OPR).subtract(valor(VL_DESC)).toPlainString();
        }
        // Base 900.00 at 7.6 gives 6840.000 / 100 = 68.40 after rounding to two decimals.
        VL_COFINS = valor(VL_BC_COFINS).multiply(valor(ALIQ_COFINS)).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    public String gerarLinha() {
        // Columns 1 to 18 are appended in fixed positions, so moving any line here shifts every
        // later column of the output.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + CFOP; // 2
        linha += "|" + VL_OPR; // 3
        linha += "|" + VL_DESC; // 4
        linha += "|" + CST_PIS; // 5
        linha += "|" + VL_BC_PIS; // 6
        linha += "|" + ALIQ_PIS; // 7
        linha += "|" + QUANT_BC_PIS; // 8
        linha += "|" + ALIQ_PIS_QUANT; // 9
        linha += "|" + VL_PIS; // 10
        linha += "|" + CST_COFINS; // 11
        linha += "|" + VL_BC_COFINS; // 12
        linha += "|" + ALIQ_COFINS; // 13
        linha += "|" + QUANT_BC_COFINS; // 14
        linha += "|" + ALIQ_COFINS_QUANT; // 15
        linha += "|" + VL_COFINS; // 16
        linha += "|" + COD_CTA; // 17
        linha += "|" + INFO_COMPL; // 18
        // The final "|" closes field 18 before the CRLF terminator.
        linha += "|" + "\r\n";
        // This record's own line comes first, followed by whatever the superclass adds.
        linha += super.gerarLinha();
        return linha;
    }

}
