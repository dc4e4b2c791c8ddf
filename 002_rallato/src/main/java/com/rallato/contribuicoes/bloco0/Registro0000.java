/*
 * Holds the values of the 0000 header record as strings and writes them as one pipe-delimited line
 * ending in CR LF. It also creates and owns one opening record for each of nine blocks (0001,
 * A001, C001, D001, F001, I001, M001, P001, 1001), which callers reach through getters and fill in
 * place. The constructor fixes the record's code, level 0 with no parent, a single occurrence and
 * obligatoriness O. Nothing here validates a value.
 */
package com.rallato.contribuicoes.bloco0;

import com.rallato.contribuicoes.bloco1.Registro1001;
import com.rallato.contribuicoes.blocoC.RegistroC001;
import com.rallato.contribuicoes.blocoD.RegistroD001;
import com.rallato.contribuicoes.blocoI.RegistroI001;
import com.rallato.contribuicoes.blocoM.RegistroM001;
import com.rallato.contribuicoes.blocoP.RegistroP001;
import com.rallato.contribuicoes.util.Registro;
import com.rallato.contribuicoes.util.blocoA.RegistroA001;
import com.rallato.contribuicoes.util.blocoF.RegistroF001;

public class Registro0000 extends Registro {

    /**
     * Every field starts as "", so an unset one still yields its own delimiter and an empty column
     * rather than the text null.
     */
    private String COD_VER = "";
    private String TIPO_ESCRIT = "";
    private String IND_SIT_ESP = "";
    private String NUM_REC_ANTERIOR = "";
    private String DT_INI = "";
    private String DT_FIN = "";
    private String NOME = "";
    private String CNPJ = "";
    private String UF = "";
    private String COD_MUN = "";
    private String SUFRAMA = "";
    private String IND_NAT_PJ = "";
    private String IND_ATIV = "";

    // Aberturas dos blocos, na ordem do arquivo
    private final Registro0001 registro0001 = new Registro0001();
    private final RegistroA001 registroA001 = new RegistroA001();
    private final RegistroC001 registroC001 = new RegistroC001();
    private final RegistroD001 registroD001 = new RegistroD001();
    private final RegistroF001 registroF001 = new RegistroF001();
    private final RegistroI001 registroI001 = new RegistroI001();
    private final RegistroM001 registroM001 = new RegistroM001();
    private final RegistroP001 registroP001 = new RegistroP001();
    private final Registro1001 registro1001 = new Registro1001();

    /**
     * The header sits at level 0 with an empty parent code. The 0001, 0990 and C001 records name
     * 0000 as their parent at level 1.
     */
    public Registro0000() {
        REG = "0000";
        REG_PAI = "";
        nivel = 0;
        ocorrencia = Ocorrencia.UM;
        obrigatoriedade = Obrigatoriedade.O;
    }

    public void setCOD_VER(String COD_VER) {
        this.COD_VER = COD_VER;
    }

    public void setTIPO_ESCRIT(String TIPO_ESCRIT) {
        this.TIPO_ESCRIT = TIPO_ESCRIT;
    }

    public void setIND_SIT_ESP(String IND_SIT_ESP) {
        this.IND_SIT_ESP = IND_SIT_ESP;
    }

    public void setNUM_REC_ANTERIOR(String NUM_REC_ANTERIOR) {
        this.NUM_REC_ANTERIOR = NUM_REC_ANTERIOR;
    }

    public void setDT_INI(String DT_INI) {
        this.DT_INI = DT_INI;
    }

    public void setDT_FIN(String DT_FIN) {
        this.DT_FIN = DT_FIN;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public void setCNPJ(String CNPJ) {
        this.CNPJ = CNPJ;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }

    public void setCOD_MUN(String COD_MUN) {
        this.COD_MUN = COD_MUN;
    }

    public void setSUFRAMA(String SUFRAMA) {
        this.SUFRAMA = SUFRAMA;
    }

    public void setIND_NAT_PJ(String IND_NAT_PJ) {
        this.IND_NAT_PJ = IND_NAT_PJ;
    }

    public void setIND_ATIV(String IND_ATIV) {
        this.IND_ATIV = IND_ATIV;
    }

    /**
     * The block openers are final fields built with this object, so each getter returns the same
     * instance every time and changes made through it stay in this header.
     */
    public Registro0001 getRegistro0001() {
        return registro0001;
    }

    public RegistroA001 getRegistroA001() {
        return registroA001;
    }

    public RegistroC001 getRegistroC001() {
        return registroC001;
    }

    public RegistroD001 getRegistroD001() {
        return registroD001;
    }

    public RegistroF001 getRegistroF001() {
        return registroF001;
    }

    public RegistroI001 getRegistroI001() {
        return registroI001;
    }

    public RegistroM001 getRegistroM001() {
        return registroM001;
    }

    public RegistroP001 getRegistroP001() {
        return registroP001;
    }

    public Registro1001 getRegistro1001() {
        return registro1001;
    }

    // Somente a linha 0000: os blocos sao escritos por RegistroRoot.gerar, cada um com o seu encerramento
    @Override
    public String gerarLinha() {
        // Fields go out in the numbered order, each preceded by a pipe. With every field empty the
        // result is "|0000" followed by 14 pipes (13 empty columns plus the closing pipe) and CR
        // LF.
        String linha = "";
        linha += "|" + REG; // 1
        linha += "|" + COD_VER; // 2
        linha += "|" + TIPO_ESCRIT; // 3
        linha += "|" + IND_SIT_ESP; // 4
        linha += "|" + NUM_REC_ANTERIOR; // 5
        linha += "|" + DT_INI; // 6
        linha += "|" + DT_FIN; // 7
        linha += "|" + NOME; // 8
        linha += "|" + CNPJ; // 9
        linha += "|" + UF; // 10
        linha += "|" + COD_MUN; // 11
        linha += "|" + SUFRAMA; // 12
        linha += "|" + IND_NAT_PJ; // 13
        linha += "|" + IND_ATIV; // 14
        // The closing pipe after the last field and the CR LF line end come before anything the
        // base class adds.
        linha += "|" + "\r\n";
        // The base implementation's text follows this line's CR LF unchanged.
        linha += super.gerarLinha();
        return linha;
    }

}
