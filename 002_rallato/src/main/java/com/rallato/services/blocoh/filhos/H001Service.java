package com.rallato.services.blocoh.filhos;

import com.rallato.sped.registros.blocoH.RegistroH001;

import java.io.Serializable;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Named;

/**
 * Service para geração do registro H001 - Abertura do Inventário.
 * 
 * Este registro é obrigatório quando há movimento no bloco H.
 */
@Named
@ApplicationScoped
public class H001Service implements Serializable {

    /**
     * Every line this service builds starts with this register code, so gerarRegistroH001 yields
     * "|H001|0|".
     */
    private final String REG = "H001";
    /**
     * This is fixed at 0, so both builders always report block H as having data, whatever the
     * other block H services go on to produce.
     */
    private final int IND_MOV = 0; // 0 - Bloco com dados, 1 - Bloco sem dados

    /**
     * Gera o registro H001 simples (string)
     * 
     * REGRA:
     * - Registro de abertura obrigatório
     * - Indicador de movimento: 0 (bloco com dados)
     * 
     * @return String contendo o registro H001 formatado
     */
    public String gerarRegistroH001() {
        return String.format("|%s|%d|", REG, IND_MOV);
    }

    /**
     * Gera o registro H001 como objeto
     * 
     * REGRA:
     * - Registro de abertura obrigatório
     * - Indicador de movimento sempre 0 (bloco com dados)
     * 
     * @return RegistroH001 objeto completo
     */
    public RegistroH001 gerarH001Objeto() {
        RegistroH001 h001 = new RegistroH001();
        h001.setInd_mov(String.valueOf(IND_MOV));
        return h001;
    }

    public String getREG() {
        return REG;
    }

    public int getIND_MOV() {
        return IND_MOV;
    }
}
