package com.rallato.contribuicoes.util.blocoF;

import com.rallato.contribuicoes.util.Registro;

public class RegistroF100 extends Registro {

    private String IND_OPER = "";
    private String COD_PART = "";
    private String COD_ITEM = "";
    private String DT_OPER = "";
    private String VL_OPER = "";
    private String CST_PIS = "";
    private String VL_BC_PIS = "";
    private String ALIQ_PIS = "";
    private String VL_PIS = "";
    private String CST_COFINS = "";
    private String VL_BC_COFINS = "";
    private String ALIQ_COFINS = "";
    private String VL_COFINS = "";
    private String NAT_BC_CRED = "";
    private String IND_ORIG_CRED = "";
    private String COD_CTA = "";
    private String COD_CCUS = "";
    private String DESC_DOC_OPER = "";

    public RegistroF100() {
        REG = "F100";
        REG_PAI = "F010";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + IND_OPER; // 2
        linha += "|" + COD_PART; // 3
        linha += "|" + COD_ITEM; // 4
        linha += "|" + DT_OPER; // 5
        linha += "|" + VL_OPER; // 6
        linha += "|" + CST_PIS; // 7
        linha += "|" + VL_BC_PIS; // 8
        linha += "|" + ALIQ_PIS; // 9
        linha += "|" + VL_PIS; // 10
        linha += "|" + CST_COFINS; // 11
        linha += "|" + VL_BC_COFINS; // 12
        linha += "|" + ALIQ_COFINS; // 13
        linha += "|" + VL_COFINS; // 14
        linha += "|" + NAT_BC_CRED; // 15
        linha += "|" + IND_ORIG_CRED; // 16
        linha += "|" + COD_CTA; // 17
        linha += "|" + COD_CCUS; // 18
        linha += "|" + DESC_DOC_OPER; // 19
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
