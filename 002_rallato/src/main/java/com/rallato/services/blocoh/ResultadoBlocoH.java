package com.rallato.services.blocoh;

import com.rallato.sped.registros.blocoH.RegistroH001;
import com.rallato.sped.registros.blocoH.RegistroH005;
import com.rallato.sped.registros.blocoH.RegistroH990;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe que encapsula o resultado completo da geração do Bloco H
 * Agrupa todos os registros H001, H005, H010 e H990 para geração posterior
 */
public class ResultadoBlocoH {
    /**
     * This stays null until set, and is never set for an inactive block.
     */
    private RegistroH001 registroH001;
    /**
     * The list starts empty so counting and line conversion work when no H005 is generated. The
     * setter can still store null, which is why readers check for it.
     */
    private List<RegistroH005> registrosH005 = new ArrayList<RegistroH005>();
    private RegistroH990 registroH990;
    
    // Getters e Setters
    public RegistroH001 getRegistroH001() { 
        return registroH001; 
    }

    public void setRegistroH001(RegistroH001 registroH001) { 
        this.registroH001 = registroH001; 
    }

    public List<RegistroH005> getRegistrosH005() { 
        return registrosH005; 
    }

    public void setRegistrosH005(List<RegistroH005> registrosH005) { 
        this.registrosH005 = registrosH005; 
    }

    public RegistroH990 getRegistroH990() { 
        return registroH990; 
    }

    public void setRegistroH990(RegistroH990 registroH990) { 
        this.registroH990 = registroH990; 
    }
}
