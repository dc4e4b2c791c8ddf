/*
 * Holds the six adjustment fields of one M510 line as strings and writes them as a pipe-delimited
 * line followed by the lines of any child records. IND_AJ and VL_AJ also have getters, and since
 * VL_AJ is a string it can be turned into a number with Registro.valor, which accepts either a
 * comma or a dot.
 */
package com.rallato.contribuicoes.util.blocoM;

import com.rallato.contribuicoes.util.Registro;

public class RegistroM510 extends Registro {

    private String IND_AJ = "";
    private String VL_AJ = "";
    private String COD_AJ = "";
    private String NUM_DOC = "";
    private String DESCR_AJ = "";
    private String DT_REF = "";

    public RegistroM510() {
        REG = "M510";
        REG_PAI = "M500";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public String getIND_AJ() {
        return IND_AJ;
    }

    public void setIND_AJ(String IND_AJ) {
        this.IND_AJ = IND_AJ;
    }

    public String getVL_AJ() {
        return VL_AJ;
    }

    public void setVL_AJ(String VL_AJ) {
        this.VL_AJ = VL_AJ;
    }

    public void setCOD_AJ(String COD_AJ) {
        this.COD_AJ = COD_AJ;
    }

    public void setNUM_DOC(String NUM_DOC) {
        this.NUM_DOC = NUM_DOC;
    }

    public void setDESCR_AJ(String DESCR_AJ) {
        this.DESCR_AJ = DESCR_AJ;
    }

    public void setDT_REF(String DT_REF) {
        this.DT_REF = DT_REF;
    }

    @Override
    public String gerarLinha() {
        // With IND_AJ 1 and VL_AJ 10.00 the line is |M510|1|10.00|||||, and after
        // RegistroRoot.gerar it reads |M510|1|10,00|||||.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + IND_AJ; // 2
        linha += "|" + VL_AJ; // 3
        linha += "|" + COD_AJ; // 4
        linha += "|" + NUM_DOC; // 5
        linha += "|" + DESCR_AJ; // 6
        linha += "|" + DT_REF; // 7
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
