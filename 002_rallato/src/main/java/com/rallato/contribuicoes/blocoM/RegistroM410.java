/*
 * Models an M410 line under parent M400, printing record code, revenue nature, amount, account and
 * description as five pipe-delimited columns with CRLF, followed by the superclass output.
 */
package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

public class RegistroM410 extends Registro {

    private String NAT_REC = "";
    private String VL_REC = "";
    private String COD_CTA = "";
    private String DESC_COMPL = "";

    public RegistroM410() {
        REG = "M410";
        REG_PAI = "M400";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public void setNAT_REC(String NAT_REC) {
        this.NAT_REC = NAT_REC;
    }

    public void setVL_REC(String VL_REC) {
        this.VL_REC = VL_REC;
    }

    public void setCOD_CTA(String COD_CTA) {
        this.COD_CTA = COD_CTA;
    }

    @Override
    public String gerarLinha() {
        // Values are copied verbatim in fixed order; unset fields print as empty columns because
        // of their empty-string defaults.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + NAT_REC; // 2
        linha += "|" + VL_REC; // 3
        linha += "|" + COD_CTA; // 4
        linha += "|" + DESC_COMPL; // 5
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
