package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

/**
 * Models an M500 COFINS credit line under parent M001, parallel to the PIS credit line. Setters
 * load the raw amounts. setVL_CRED_DISPCalcular derives the available credit, and
 * setSLD_CREDCalcular derives the balance from it, both written into fields that gerarLinha prints
 * among fifteen pipe-delimited columns with CRLF, followed by the superclass output. The balance
 * depends on the available credit, so the calls must run in this order: set the amounts, compute
 * availability, set VL_CRED_DESC, compute the balance, then generate.
 */
public class RegistroM500 extends Registro {

    /**
     * Empty-string defaults keep unset columns empty; an empty VL_CRED_DISP or SLD_CRED in the
     * output means its calculator was not called.
     */
    private String COD_CRED = "";
    private String IND_CRED_ORI = "";
    private String VL_BC_COFINS = "";
    private String ALIQ_COFINS = "";
    private String QUANT_BC_COFINS = "";
    private String ALIQ_COFINS_QTDE = "";
    private String VL_CRED = "";
    private String VL_AJUS_ACRES = "";
    private String VL_AJUS_REDUC = "";
    private String VL_CRED_DIF = "";
    private String VL_CRED_DISP = "";
    private String IND_DESC_CRED = "";
    private String VL_CRED_DESC = "";
    private String SLD_CRED = "";

    /**
     * Sets the record code, parent M001, level 2 and the occurrence and obligation constants in
     * the inherited fields.
     */
    public RegistroM500() {
        REG = "M500";
        REG_PAI = "M001";
        nivel = 2;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public void setCOD_CRED(String COD_CRED) {
        this.COD_CRED = COD_CRED;
    }

    public void setIND_CRED_ORI(String IND_CRED_ORI) {
        this.IND_CRED_ORI = IND_CRED_ORI;
    }

    public void setVL_BC_COFINS(String VL_BC_COFINS) {
        this.VL_BC_COFINS = VL_BC_COFINS;
    }

    public void setALIQ_COFINS(String ALIQ_COFINS) {
        this.ALIQ_COFINS = ALIQ_COFINS;
    }

    public void setQUANT_BC_COFINS(String QUANT_BC_COFINS) {
        this.QUANT_BC_COFINS = QUANT_BC_COFINS;
    }

    public void setALIQ_COFINS_QTDE(String ALIQ_COFINS_QTDE) {
        this.ALIQ_COFINS_QTDE = ALIQ_COFINS_QTDE;
    }

    public void setVL_CRED(String VL_CRED) {
        this.VL_CRED = VL_CRED;
    }

    public void setVL_AJUS_ACRES(String VL_AJUS_ACRES) {
        this.VL_AJUS_ACRES = VL_AJUS_ACRES;
    }

    public void setVL_AJUS_REDUC(String VL_AJUS_REDUC) {
        this.VL_AJUS_REDUC = VL_AJUS_REDUC;
    }

    public void setVL_CRED_DIF(String VL_CRED_DIF) {
        this.VL_CRED_DIF = VL_CRED_DIF;
    }

    public String getVL_CRED_DISP() {
        return VL_CRED_DISP;
    }

    public void setIND_DESC_CRED(String IND_DESC_CRED) {
        this.IND_DESC_CRED = IND_DESC_CRED;
    }

    public String getVL_CRED_DESC() {
        return VL_CRED_DESC;
    }

    public void setVL_CRED_DESC(String VL_CRED_DESC) {
        this.VL_CRED_DESC = VL_CRED_DESC;
    }

    // VL_CRED_DISP = VL_CRED + VL_AJUS_ACRES - VL_AJUS_REDUC - VL_CRED_DIF
    public void setVL_CRED_DISPCalcular() {
        // No rounding step is applied, so the scale follows the inputs. With credit 250.00,
        // additions 0.00, reductions 20.00 and deferred 30.00, the result is 250.00 + 0.00 - 20.00
        // - 30.00 = "200.00".
        this.VL_CRED_DISP = valor(VL_CRED).add(valor(VL_AJUS_ACRES)).subtract(valor(VL_AJUS_REDUC)).subtract(valor(VL_CRED_DIF)).toPlainString();
    }

    // SLD_CRED = VL_CRED_DISP - VL_CRED_DESC
    public void setSLD_CREDCalcular() {
        // This uses VL_CRED_DISP as stored, so it must follow setVL_CRED_DISPCalcular. With 200.00
        // available and 150.00 used, the balance is "50.00".
        this.SLD_CRED = valor(VL_CRED_DISP).subtract(valor(VL_CRED_DESC)).toPlainString();
    }

    @Override
    public String gerarLinha() {
        // Fifteen columns are written in fixed order, with the computed values at positions 12 and
        // 15.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_CRED; // 2
        linha += "|" + IND_CRED_ORI; // 3
        linha += "|" + VL_BC_COFINS; // 4
        linha += "|" + ALIQ_COFINS; // 5
        linha += "|" + QUANT_BC_COFINS; // 6
        linha += "|" + ALIQ_COFINS_QTDE; // 7
        linha += "|" + VL_CRED; // 8
        linha += "|" + VL_AJUS_ACRES; // 9
        linha += "|" + VL_AJUS_REDUC; // 10
        linha += "|" + VL_CRED_DIF; // 11
        linha += "|" + VL_CRED_DISP; // 12
        linha += "|" + IND_DESC_CRED; // 13
        linha += "|" + VL_CRED_DESC; // 14
        linha += "|" + SLD_CRED; // 15
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
