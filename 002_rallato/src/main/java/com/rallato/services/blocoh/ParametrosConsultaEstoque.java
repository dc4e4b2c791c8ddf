/*
 * Holds the inventory date, value, motive and filter strings for a stock query. The Date overload
 * of the date setter turns a java.util.Date into the same LocalDate field, so callers holding
 * either type can set it.
 */
package com.rallato.services.blocoh;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * Classe para armazenar parâmetros de consulta de estoque
 */
public class ParametrosConsultaEstoque {
    /**
     * Kept as a calendar day with no time or zone, so any time of day in a source Date is dropped.
     */
    private LocalDate dataInventario;
    private Double valorInventario;
    private String motivoInventario;
    private String filtroGrupos;
    private String filtroSubGrupos;
    private String filtroProdutos;
    private String filtroAtivos;
    private String tipoItemSped;
    
    // Getters
    public LocalDate getDataInventario() { return dataInventario; }
    public Double getValorInventario() { return valorInventario; }
    public String getMotivoInventario() { return motivoInventario; }
    public String getFiltroGrupos() { return filtroGrupos; }
    public String getFiltroSubGrupos() { return filtroSubGrupos; }
    public String getFiltroProdutos() { return filtroProdutos; }
    public String getFiltroAtivos() { return filtroAtivos; }
    public String getTipoItemSped() { return tipoItemSped; }
    
    // Setters
    public void setDataInventario(LocalDate dataInventario) { 
        this.dataInventario = dataInventario; 
    }
    
    // Sobrecarga para aceitar Date (conversão automática para LocalDate)
    public void setDataInventario(Date dataInventario) { 
        if (dataInventario != null) {
            // The conversion uses the JVM default time zone, so an instant near midnight can give
            // a different day on hosts set to different zones.
            this.dataInventario = dataInventario.toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate();
        } else {
            // A null Date clears any date set before instead of leaving it unchanged.
            this.dataInventario = null;
        }
    }
    
    public void setValorInventario(Double valorInventario) { this.valorInventario = valorInventario; }
    public void setMotivoInventario(String motivoInventario) { this.motivoInventario = motivoInventario; }
}
