/*
 * Tests the item search and the item update of SpedContribuicoesEJB over rows with ids 901 to 909.
 * The rows are seeded once for the class through a shared static EntityManager. The search covers
 * sale and entry notes and filters by period, note type, PIS CST, CFOP and an empty-CST flag. The
 * update must change only the item it was read from. atualizarItemGravaCstEValores rewrites item
 * 902's CST to 01, so the filter test's expected strings match only the data as seeded.
 */
package com.rallato.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rallato.BancoTeste;
import com.rallato.dto.ItemSpedDTO;
import com.rallato.util.OUtil;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpedContribuicoesEJBTest {

    static EntityManager em;
    /**
     * Built with new rather than by a container, so dados fills its em field by reflection.
     */
    static SpedContribuicoesEJB ejb = new SpedContribuicoesEJB();

    @BeforeAll
    static void dados() throws Exception {
        em = BancoTeste.novoEm();
        // getDeclaredField finds the private em field on SpedContribuicoesEJB itself, and
        // setAccessible is what lets set write to it.
        Field f = SpedContribuicoesEJB.class.getDeclaredField("em");
        f.setAccessible(true);
        f.set(ejb, em);
        em.getTransaction().begin();
        // The deletes run first, children before parents, so the inserts below hit no duplicate
        // keys left by an earlier run.
        for (String sql : new String[]{
                "DELETE FROM nota_saida_item WHERE id_nota_saida_item BETWEEN 901 AND 909",
                "DELETE FROM nota_entrada_item WHERE id_nota_entrada_item BETWEEN 901 AND 909",
                "DELETE FROM nota_saida WHERE id_nota_saida BETWEEN 901 AND 909",
                "DELETE FROM nota_entrada WHERE id_nota_entrada BETWEEN 901 AND 909",
                "DELETE FROM produto WHERE id_produto BETWEEN 901 AND 909",
                "DELETE FROM cfop WHERE id_cfop BETWEEN 901 AND 909",
                "INSERT INTO produto (id_produto, descricao, evento, regra_estoque) VALUES (901, 'ARROZ 901', 'N', 'N'), (902, 'FEIJAO 902', 'N', 'N')",
                "INSERT INTO cfop (id_cfop, cfop) VALUES (901, '5102'), (902, '1102')",
                "INSERT INTO nota_saida (id_nota_saida, numero, dt_emissao, modelo, situacao) VALUES (901, '9001', '2023-07-10', '55', 'A'), (902, '9001', '2023-08-01', '55', 'A')",
                "INSERT INTO nota_entrada (id_nota_entrada, numero, dt_emissao, modelo) VALUES (901, '8001', '2023-07-15', '55')",
                "INSERT INTO nota_saida_item (id_nota_saida_item, id_nota_saida, id_produto, id_cfop, cst_pis, base_calculo_pis, valor_pis, cst_cofins, base_calculo_cofins, valor_cofins) VALUES "
                        + "(901, 901, 901, 901, '01', 100, 1.65, '01', 100, 7.60), (902, 901, 902, 901, '06', 0, 0, '06', 0, 0), (903, 902, 901, 901, '01', 10, 0.17, '01', 10, 0.76), "
                        + "(904, 902, 902, 901, '06', 0, 0, '06', 0, 0), (905, 901, 902, 901, '98', NULL, NULL, '98', NULL, NULL)",
                "INSERT INTO nota_entrada_item (id_nota_entrada_item, id_nota_entrada, id_produto, id_cfop, bc_pis, v_pis) VALUES (901, 901, 902, 902, 50, 0.83)"}) {
            em.createNativeQuery(sql).executeUpdate();
        }
        em.getTransaction().commit();
    }

    /**
     * Runs buscarItens from primeiroDiaMes(7, 2023) to ultimoDiaMes(7, 2023) and renders each item
     * as type letter plus note number, product and PIS CST. The list is sorted so the result does
     * not depend on query order. For example, the entry item gives E8001:FEIJAO 902:null because
     * its row sets no CST.
     */
    private String busca(String tipo, String cst, String cfop, boolean cstVazio) {
        return ejb.buscarItens(OUtil.primeiroDiaMes(7, 2023), OUtil.ultimoDiaMes(7, 2023), tipo, cst, cfop, cstVazio).stream()
                .map(i -> i.getTipoNota() + i.getNumeroNota() + ":" + i.getDescricaoProduto() + ":" + i.getCstPis())
                .sorted().collect(Collectors.joining(","));
    }

    @Test
    void filtraPorPeriodoTipoCstCfopECstVazio() {
        // An empty type keeps both sale and entry items. Items 903 and 904 are left out because
        // their note, also numbered 9001, falls in the next month.
        assertEquals("E8001:FEIJAO 902:null,S9001:ARROZ 901:01,S9001:FEIJAO 902:06,S9001:FEIJAO 902:98", busca("", null, null, false));
        assertEquals("S9001:ARROZ 901:01,S9001:FEIJAO 902:06,S9001:FEIJAO 902:98", busca("S", null, null, false));
        // Empty CST and CFOP strings act like null, meaning no filter.
        assertEquals("E8001:FEIJAO 902:null", busca("E", "", "", false));
        // Only sale item 902 matches 06: the entry item has a null CST, and item 904 is outside
        // the period.
        assertEquals("S9001:FEIJAO 902:06", busca(null, "06", null, false));
        assertEquals("E8001:FEIJAO 902:null", busca(null, null, "1102", false));
        // With the empty-CST flag set, only the entry item is kept. Item 905 has NULL bases and
        // values, but its CST is 98, so it does not count as empty.
        assertEquals("E8001:FEIJAO 902:null", busca(null, null, null, true));
    }

    @Test
    void atualizarItemGravaCstEValores() {
        // Item 902 is the only sale item with CST 06 in the period, so get(0) is the FEIJAO line
        // of note 901.
        ItemSpedDTO item = ejb.buscarItens(OUtil.primeiroDiaMes(7, 2023), OUtil.ultimoDiaMes(7, 2023), "S", "06", null, false).get(0);
        item.setCstPis("01");
        item.setBasePis(new BigDecimal("20.00"));
        item.setValorPis(new BigDecimal("0.33"));
        item.setCstCofins("01");
        em.getTransaction().begin();
        ejb.atualizarItem(item);
        em.getTransaction().commit();
        // clear detaches the cached entities, so the next search reads the committed values from
        // the database.
        em.clear();
        List<ItemSpedDTO> depois = ejb.buscarItens(OUtil.primeiroDiaMes(7, 2023), OUtil.ultimoDiaMes(7, 2023), "S", "01", null, false);
        assertEquals("ARROZ 901:1.65,FEIJAO 902:0.33", depois.stream().map(i -> i.getDescricaoProduto() + ":" + i.getValorPis())
                .sorted().collect(Collectors.joining(",")));
        // the other FEIJAO line of the note and the line of the other note numbered 9001 keep their CST
        assertEquals("S9001:FEIJAO 902:98", busca("S", "98", null, false));
        // Item 904, on the other note numbered 9001 and with the same product, still reads 06 in
        // month 8. So the update did not match rows by note number and product.
        assertEquals("FEIJAO 902:06", ejb.buscarItens(OUtil.primeiroDiaMes(8, 2023), OUtil.ultimoDiaMes(8, 2023), "S", "06", null, false).stream()
                .map(i -> i.getDescricaoProduto() + ":" + i.getCstPis()).collect(Collectors.joining(",")));
    }
}
