/*
 * Produces the H990 closing line for block H from a line count the caller supplies, either as text
 * or as a RegistroH990 object. The bean keeps no state other than the fixed code.
 */
package com.rallato.services.blocoh.filhos;

import com.rallato.sped.registros.blocoH.RegistroH990;

import java.io.Serializable;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Named;

@Named
@ApplicationScoped
public class H990Service implements Serializable {

    private final String REG="H990";//1
    
    
    /**
     * The line count is written as a plain integer with no padding, so 42 gives |H990|42|.
     */
    public String gerarRegistroH990(int qtdLinhas){
        String registro="";
        String separador="|";
        registro+=separador;
        registro+=REG;
        registro+=separador;        
        registro+=String.valueOf(qtdLinhas);
        registro+=separador;
        return registro;
    }
    
    /**
     * Holds the same count as gerarRegistroH990, stored as a string field of an object instead of
     * a rendered line.
     */
    public RegistroH990 gerarH990Objeto(int qtdLinhas){
        RegistroH990 h990 = new RegistroH990();
        h990.setQtd_lin_h(String.valueOf(qtdLinhas));
        return h990;
    }  
}
