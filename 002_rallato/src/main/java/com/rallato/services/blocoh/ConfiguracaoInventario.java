package com.rallato.services.blocoh;

import java.util.Date;

/**
 * Classe para armazenar configurações do inventário OPCIONAL
 */
public class ConfiguracaoInventario {
    public boolean gerarInventarioPosicao; // Controla se gera inventário por posição
    public String motivoInventario;        // Código do motivo do inventário
    public int invt;                        // 1 se gerarInventarioPosicao estiver marcado, senão 0
    public Date dataInventarioPosicao;     // Data de referência para consulta de estoque
    
    // Getters e Setters
    public boolean isGerarInventarioPosicao() { 
        return gerarInventarioPosicao; 
    }
    
    /**
     * This setter keeps invt at 1 or 0 to match, and clears the date when unchecked. Writing the
     * public fields directly or calling setInvt skips this sync.
     */
    public void setGerarInventarioPosicao(boolean gerarInventarioPosicao) {
        this.gerarInventarioPosicao = gerarInventarioPosicao;
        this.invt = gerarInventarioPosicao ? 1 : 0;
        
        // Se desmarcar, limpa a data
        if (!gerarInventarioPosicao) {
            this.dataInventarioPosicao = null;
        }
    }
    
    public int getInvt() { return invt; }
    /**
     * This changes invt alone and leaves gerarInventarioPosicao as it was.
     */
    public void setInvt(int invt) { this.invt = invt; }
    
    public String getMotivoInventario() { return motivoInventario; }
    public void setMotivoInventario(String motivoInventario) { this.motivoInventario = motivoInventario; }
    
    public Date getDataInventarioPosicao() { return dataInventarioPosicao; }
    public void setDataInventarioPosicao(Date dataInventarioPosicao) { 
        this.dataInventarioPosicao = dataInventarioPosicao; 
    }
}
