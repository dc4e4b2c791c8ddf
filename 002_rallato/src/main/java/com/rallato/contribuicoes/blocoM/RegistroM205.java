/*
 * Holds three text fields of an M205 record under M200 at level 3, optional and repeatable, and
 * renders them as one pipe-delimited line. Each field starts as an empty string, so an unset field
 * leaves an empty slot between pipes, while a setter given null makes Java string concatenation
 * print the text null.
 */
package com.rallato.contribuicoes.blocoM;

import com.rallato.contribuicoes.util.Registro;

public class RegistroM205 extends Registro {

    private String NUM_CAMPO = "";  // Número do Campo
    private String COD_REC = "";    // Código da Receita
    private String VL_DEBITO = "";  // Valor do Débito

    public RegistroM205() {
        REG = "M205";
        REG_PAI = "M200";
        nivel = 3;
        ocorrencia = Ocorrencia.UM_PARA_MUITOS;
        obrigatoriedade = Obrigatoriedade.OC;
    }

    public String getNUM_CAMPO() {
        return NUM_CAMPO;
    }

    public void setNUM_CAMPO(String NUM_CAMPO) {
        this.NUM_CAMPO = NUM_CAMPO;
    }

    public String getCOD_REC() {
        return COD_REC;
    }

    public void setCOD_REC(String COD_REC) {
        this.COD_REC = COD_REC;
    }

    public String getVL_DEBITO() {
        return VL_DEBITO;
    }

    public void setVL_DEBITO(String VL_DEBITO) {
        this.VL_DEBITO = VL_DEBITO;
    }

    @Override
    public String gerarLinha() {
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + NUM_CAMPO; // 2
        linha += "|" + COD_REC; // 3
        linha += "|" + VL_DEBITO; // 4
        // The trailing pipe closes field 4 and CRLF ends the line, with superclass output appended
        // after it; e.g. fields 12, X and 100,00 give |M205|12|X|100,00| followed by CRLF.
        linha += "|" + "\r\n";
        linha += super.gerarLinha();
        return linha;
    }

}
