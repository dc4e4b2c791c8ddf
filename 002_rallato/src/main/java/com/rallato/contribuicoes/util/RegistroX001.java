/*
 * Base for block opening records. IND_MOV starts at 1 and changes to 0 the first time a child is
 * added through addRegistroFilho; children put straight into getRegistrosFilhos() leave it
 * unchanged.
 */
package com.rallato.contribuicoes.util;

public abstract class RegistroX001 extends Registro {

    protected String IND_MOV = "1"; // 0 - Bloco com dados informados; 1 - Bloco sem dados informados

    public RegistroX001() {
        nivel = 1;
        ocorrencia = Ocorrencia.UM;
    }

    public void setIND_MOV(String IND_MOV) {
        this.IND_MOV = IND_MOV;
    }

    @Override
    public void addRegistroFilho(Registro registro) {
        IND_MOV = "0";
        super.addRegistroFilho(registro);
    }
}
