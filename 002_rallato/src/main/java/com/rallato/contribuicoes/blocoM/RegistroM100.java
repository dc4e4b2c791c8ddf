/*
 * Models an M100 PIS credit line under parent M001. Setters load the raw amounts. Two calculators
 * then derive the available credit and the remaining balance into fields that gerarLinha prints
 * among fifteen pipe-delimited columns with CRLF, followed by the superclass output. The balance
 * reads the available credit, so the calls must run in this order: set the amounts,
 * setVL_CRED_DISPCalcular, set VL_CRED_DESC, setSLD_CREDCalcular, and then gerarLinha.
 */
package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

public class RegistroM100 extends Registro {

    /**
     * Empty-string defaults keep unset columns as empty slots; an empty VL_CRED_DISP or SLD_CRED
     * in the output means its calculator was never called.
     */
    private String COD_CRED = "";
    private String IND_CRED_ORI = "";
    private String VL_BC_PIS = "";
    private String ALIQ_PIS = "";
    private String QUANT_BC_PIS = "";
    private String ALIQ_PIS_QTDE = "";
    private String VL_CRED = "";
    private String VL_AJUS_ACRES = "";
    private String VL_AJUS_REDUC = "";
    private String VL_CRED_DIF = "";
    private String VL_CRED_DISP = "";
    private String IND_DESC_CRED = "";
    private String VL_CRED_DESC = "";
    private String SLD_CRED = "";

    public RegistroM100() {
        REG = "M100";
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

    public void setVL_BC_PIS(String VL_BC_PIS) {
        this.VL_BC_PIS = VL_BC_PIS;
    }

    public void setALIQ_PIS(String ALIQ_PIS) {
        this.ALIQ_PIS = ALIQ_PIS;
    }

    public void setQUANT_BC_PIS(String QUANT_BC_PIS) {
        this.QUANT_BC_PIS = QUANT_BC_PIS;
    }

    public void setALIQ_PIS_QTDE(String ALIQ_PIS_QTDE) {
        this.ALIQ_PIS_QTDE = ALIQ_PIS_QTDE;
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
        // No rounding is applied, so the scale follows the operands. With credit 100.00, additions
        // 10.00, reductions 5.00 and deferred 2.00, the result is 100.00 + 10.00 - 5.00 - 2.00 =
        // "103.00".
        this.VL_CRED_DISP = valor(VL_CRED).add(valor(VL_AJUS_ACRES)).subtract(valor(VL_AJUS_REDUC)).subtract(valor(VL_CRED_DIF)).toPlainString();
    }

    // SLD_CRED = VL_CRED_DISP - VL_CRED_DESC
    public void setSLD_CREDCalcular() {
        // This reads VL_CRED_DISP as currently stored, so setVL_CRED_DISPCalcular must run first
        // or the balance uses a stale or empty value. With 103.00 available and 40.00 used,
        // SLD_CRED becomes "63.00".
        this.SLD_CRED = valor(VL_CRED_DISP).subtract(valor(VL_CRED_DESC)).toPlainString();
    }

    @Override
    public String gerarLinha() {
        // Columns 1 to 15 are written in fixed order; the computed fields land at 12 and 15.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_CRED; // 2
        linha += "|" + IND_CRED_ORI; // 3
        linha += "|" + VL_BC_PIS; // 4
        linha += "|" + ALIQ_PIS; // 5
        linha += "|" + QUANT_BC_PIS; // 6
        linha += "|" + ALIQ_PIS_QTDE; // 7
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
