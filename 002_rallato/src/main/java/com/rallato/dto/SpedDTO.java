/*
 * Bundles the inputs for one SPED export: the company, its parameters, an account, lists of entry,
 * exit, service and ECF documents, inventory stock, and the chosen layout and period. Lombok @Data
 * adds getters, setters, equals, hashCode and toString. The constructor fills only the six
 * selection values, so every list and entity reference stays null until its setter is called.
 */
package com.rallato.dto;

import com.rallato.model.CupomFiscal;
import com.rallato.model.Empresa;
import com.rallato.model.Estoque;
import com.rallato.model.NotaEntrada;
import com.rallato.model.NotaSaida;
import com.rallato.model.NotaServico;
import com.rallato.model.NotasInutilizadas;
import com.rallato.model.Parametro;
import com.rallato.model.PlanoContas;
import com.rallato.model.ReducaoZ;
import com.rallato.util.ENUM_LAYOUT;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class SpedDTO {
    private Empresa empresa;
    private Parametro parametro;
    private PlanoContas vendasECF;
    private List<NotaEntrada> notasEntrada;
    private List<NotaEntrada> notasEnergia;
    private List<NotaEntrada> notasTransporte;
    private List<NotaEntrada> notasComunicacao;
    private List<NotaSaida> notasSaida;
    private List<NotaSaida> notasSerieD;
    private List<NotaSaida> nfces;
    private List<CupomFiscal> cupons;
    private List<ReducaoZ> reducoes;
    private List<NotasInutilizadas> notasInutilizadas;
    private List<NotaServico> notasServicoTomado;
    private List<Estoque> inventarios;
    /**
     * Lombok names this field's accessors getLAYOUT_VERSION and setLAYOUT_VERSION, keeping the
     * field name as written.
     */
    private ENUM_LAYOUT LAYOUT_VERSION;
    private int mesSelecionado;
    private int anoSelecionado;
    private Date dtInventario;
    private boolean retificado;
    private String tipo;

    public SpedDTO(ENUM_LAYOUT LAYOUT_VERSION, int mesSelecionado, int anoSelecionado, Date dtInventario, boolean retificado, String tipo) {
        this.LAYOUT_VERSION = LAYOUT_VERSION;
        this.mesSelecionado = mesSelecionado;
        this.anoSelecionado = anoSelecionado;
        this.dtInventario = dtInventario;
        this.retificado = retificado;
        this.tipo = tipo;
    }
}
