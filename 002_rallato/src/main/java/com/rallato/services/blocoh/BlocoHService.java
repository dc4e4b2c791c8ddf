package com.rallato.services.blocoh;

import com.rallato.services.blocoh.filhos.H001Service;
import com.rallato.services.blocoh.filhos.H005Service;
import com.rallato.services.blocoh.filhos.H010Service;
import com.rallato.services.blocoh.filhos.H990Service;
import com.rallato.sped.registros.blocoH.RegistroH001;
import com.rallato.sped.registros.blocoH.RegistroH005;
import com.rallato.sped.registros.blocoH.RegistroH010;
import com.rallato.sped.registros.blocoH.RegistroH990;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * Service principal para geração do Bloco H
 * Coordena a geração de todos os registros H
 */
@Named
@ApplicationScoped
public class BlocoHService implements Serializable {
    
    @Inject
    private H001Service h001Service;
    
    @Inject
    private H005Service h005Service;
    
    @Inject
    private H010Service h010Service;
    
    @Inject
    private H990Service h990Service;
    
    /**
     * Método principal para geração do Bloco H
     * Orquestra a criação de todos os registros seguindo a estrutura hierárquica
     * 
     * @param blocoAtivo Indica se o bloco está ativo
     * @param configuracao Configuração do inventário com parâmetros
     * @return ResultadoBlocoH contendo todos os registros gerados
     * @deprecated Use {@link #gerarBlocoHComValidacao(boolean, ConfiguracaoInventario, boolean, H010Service.BuscadorRegistro0200, H010Service.RegistradorProduto, String)}
     */
    @Deprecated
    public ResultadoBlocoH gerarBlocoH(boolean blocoAtivo, ConfiguracaoInventario configuracao) {
        ResultadoBlocoH resultado = new ResultadoBlocoH();
        
        // Se bloco não está ativo, retorna resultado sem registros
        if (!blocoAtivo) {
            // An inactive block returns null H001 and H990 with an empty H005 list, so
            // converterParaLinhas yields no lines. configuracao is not read on this path, so it
            // may be null.
            return resultado;
        }
        
        // 1. Gera registro H001 (sempre obrigatório)
        RegistroH001 registroH001 = h001Service.gerarH001Objeto();
        resultado.setRegistroH001(registroH001);
        
        // 2. Se IND_MOV = 0, gera registros H005/H010
        if (h001Service.getIND_MOV() == 0) {
            // Configura parâmetros para consulta de estoque
            ParametrosConsultaEstoque params = criarParametrosConsulta(configuracao);
            
            // Gera registros H005 com seus filhos H010
            List<RegistroH005> registrosH005 = h005Service.gerarH005Objetos(params, configuracao);
            resultado.setRegistrosH005(registrosH005);
        }
        
        // 3. Gera registro H990 (sempre obrigatório)
        int linhasBlocoCount = calcularTotalRegistros(resultado);
        RegistroH990 registroH990 = h990Service.gerarH990Objeto(linhasBlocoCount);
        resultado.setRegistroH990(registroH990);
        
        return resultado;
    }
    
    /**
     * Método para geração do Bloco H com validação.
     *
     * @param blocoAtivo           Indica se o bloco está ativo
     * @param configuracao         Configuração do inventário com parâmetros
     * @param addProduto           Whether products missing from the 0200 are registered
     * @param buscadorRegistro0200 Function to find 0200 registry by product code
     * @param registradorProduto   Callback to register missing products
     * @param codigoContaH010      Default inventory account code
     * @return ResultadoBlocoH containing H records generated
     */
    public ResultadoBlocoH gerarBlocoHComValidacao(
            boolean blocoAtivo,
            ConfiguracaoInventario configuracao,
            boolean addProduto,
            H010Service.BuscadorRegistro0200 buscadorRegistro0200,
            H010Service.RegistradorProduto registradorProduto,
            String codigoContaH010) {

        ResultadoBlocoH resultado = new ResultadoBlocoH();

        // Se bloco não está ativo, retorna resultado sem registros
        if (!blocoAtivo) {
            // An inactive block returns no records, and configuracao is not read on this path, so
            // it may be null.
            return resultado;
        }

        // 1. Gera registro H001 (sempre obrigatório)
        RegistroH001 registroH001 = h001Service.gerarH001Objeto();
        resultado.setRegistroH001(registroH001);

        // 2. Se IND_MOV = 0, gera registros H005/H010 com validação
        if (h001Service.getIND_MOV() == 0) {
            // Configura parâmetros para consulta de estoque
            ParametrosConsultaEstoque params = criarParametrosConsulta(configuracao);

            // Gera registros H005 com validação
            List<RegistroH005> registrosH005 = h005Service.gerarH005ComValidacao(
                    params, configuracao, addProduto,
                    buscadorRegistro0200, registradorProduto, codigoContaH010);
            resultado.setRegistrosH005(registrosH005);
        }

        // 3. Gera registro H990 (sempre obrigatório)
        int linhasBlocoCount = calcularTotalRegistros(resultado);
        RegistroH990 registroH990 = h990Service.gerarH990Objeto(linhasBlocoCount);
        resultado.setRegistroH990(registroH990);

        return resultado;
    }
    
    /**
     * Cria parâmetros de consulta baseados na configuração.
     * Esta classe apenas prepara os parâmetros para passar adiante.
     */
    private ParametrosConsultaEstoque criarParametrosConsulta(ConfiguracaoInventario configuracao) {
        // configuracao must be non-null here. A null motivo or date leaves the matching parameter
        // null rather than setting a default.
        ParametrosConsultaEstoque params = new ParametrosConsultaEstoque();
        
        // Configura motivo do inventário
        if (configuracao.getMotivoInventario() != null) {
            params.setMotivoInventario(configuracao.getMotivoInventario());
        }
        
        // Configura data base para consulta se houver
        if (configuracao.getDataInventarioPosicao() != null) {
            params.setDataInventario(configuracao.getDataInventarioPosicao());
        }
        
        return params;
    }
    
    /**
     * Calcula total de registros para o H990
     * Considera todos os registros do bloco H
     */
    private int calcularTotalRegistros(ResultadoBlocoH resultado) {
        int total = 0;
        
        // Conta H001
        total += 1;
        
        // Conta H005 e seus filhos
        if (resultado.getRegistrosH005() != null) {
            total += resultado.getRegistrosH005().size();
            
            // Conta H010
            for (RegistroH005 h005 : resultado.getRegistrosH005()) {
                if (h005.getRegistroH010() != null) {
                    total += h005.getRegistroH010().size();
                }
            }
        }
        
        // Conta H990 (ele mesmo)
        total += 1;
        
        return total;
    }
    
    /**
     * Converte o resultado do Bloco H em linhas de texto
     * para inclusão no arquivo SPED
     * 
     * @param resultado O resultado da geração do Bloco H
     * @return Lista de strings com as linhas formatadas
     */
    public List<String> converterParaLinhas(ResultadoBlocoH resultado) {
        // Lines come out as H001, then each H005 followed by its own H010s, then H990. This order
        // and the tally in calcularTotalRegistros must stay in step so QTD_LIN_H matches the lines
        // written. Null records are skipped here but always counted there.
        List<String> linhas = new ArrayList<>();
        
        // 1. H001
        if (resultado.getRegistroH001() != null) {
            linhas.add(formatarH001(resultado.getRegistroH001()));
        }
        
        // 2. H005/H010
        if (resultado.getRegistrosH005() != null) {
            for (RegistroH005 h005 : resultado.getRegistrosH005()) {
                // H005
                linhas.add(formatarH005(h005));
                
                // H010s do H005
                if (h005.getRegistroH010() != null) {
                    for (RegistroH010 h010 : h005.getRegistroH010()) {
                        linhas.add(formatarH010(h010));
                    }
                }
            }
        }
        
        // 3. H990
        if (resultado.getRegistroH990() != null) {
            linhas.add(formatarH990(resultado.getRegistroH990()));
        }
        
        return linhas;
    }
    
    /**
     * Formata registro H001 para linha SPED
     */
    private String formatarH001(com.rallato.sped.registros.blocoH.RegistroH001 h001) {
        return String.format("|%s|%s|", 
            h001.getReg(), 
            h001.getInd_mov()
        );
    }
    
    /**
     * Formata registro H005 para linha SPED
     */
    private String formatarH005(com.rallato.sped.registros.blocoH.RegistroH005 h005) {
        // Every value goes through %s, so the text written is whatever each value's toString
        // produces.
        return String.format("|%s|%s|%s|%s|",
            h005.getReg(),           // H005
            h005.getDt_inv(),        // Data do inventário
            h005.getVl_inv(),        // Valor do inventário
            h005.getMot_inv()        // Motivo do inventário
        );
    }
    
    /**
     * Formata registro H010 para linha SPED
     */
    private String formatarH010(com.rallato.sped.registros.blocoH.RegistroH010 h010) {
        // Only the last three fields are blanked when null. A null in any of the first seven would
        // print as the text null, so those must be filled before formatting.
        return String.format("|%s|%s|%s|%s|%s|%s|%s|%s|%s|%s|",
            h010.getReg(),           // H010
            h010.getCod_item(),      // Código do item
            h010.getUnid(),          // Unidade
            h010.getQtd(),           // Quantidade
            h010.getVl_unit(),       // Valor unitário
            h010.getVl_item(),       // Valor total
            h010.getInd_prop(),      // Indicador de propriedade
            emptyIfNull(h010.getCod_part()),   // Código participante
            emptyIfNull(h010.getTxt_compl()),  // Texto complementar
            emptyIfNull(h010.getCod_cta())     // Conta contábil
        );
    }
    
    /**
     * Formata registro H990 para linha SPED
     */
    private String formatarH990(com.rallato.sped.registros.blocoH.RegistroH990 h990) {
        return String.format("|%s|%s|",
            h990.getReg(),
            h990.getQtd_lin_h()
        );
    }
    
    private String emptyIfNull(String value) {
        // A null becomes an empty field between two pipes, for example "||".
        return value != null ? value : "";
    }
}
