/*
 * Builds inventory block H by wiring the H001, H005, H010 and H990 services by hand, with an
 * InventarioMovimentoEstoqueEJB on the test EntityManager. It then generates the block for the
 * stock position on the date set in ci. Product 6701 has positions on three dates and 6702 has
 * one. The test expects a single H010 line for 6701, taken from the matching position and priced
 * at average cost. It also expects that product to be registered once for 0200, and the text
 * output to open with the H005 line.
 */
package com.rallato.services.blocoh;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallato.BancoTeste;
import com.rallato.services.blocoh.filhos.H001Service;
import com.rallato.services.blocoh.filhos.H005Service;
import com.rallato.services.blocoh.filhos.H010Service;
import com.rallato.services.blocoh.filhos.H990Service;
import com.rallato.sped.registros.blocoH.RegistroH005;
import com.rallato.sped.registros.bloco0.Registro0200;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import javax.persistence.EntityManager;
import org.junit.jupiter.api.Test;

class BlocoHServiceTest {

    @Test
    void geraH005EH010DaUltimaPosicaoDeEstoque() throws Exception {
        EntityManager em = BancoTeste.novoEm();
        em.getTransaction().begin();
        for (String sql : new String[]{
            "INSERT INTO unidade (id_unidade, nome) VALUES (6701, 'CX')",
            "INSERT INTO ncm (id_ncm, codigo) VALUES (6701, '19053100')",
            "INSERT INTO tributo (id_tributo, aliquota_icms_ecf, id_empresa) VALUES (6701, 18, 1)",
            "INSERT INTO produto (id_produto, descricao, tipo_item_sped, id_empresa, id_ncm, id_tributo, id_unidade_saida) VALUES"
            + " (6701, 'BISCOITO', '00', 1, 6701, 6701, 6701), (6702, 'SACOLA', '07', 1, 6701, 6701, 6701)",
            "INSERT INTO estoque (id_estoque, dt_estoque, status, id_empresa) VALUES (6701, '2019-11-30', 1, 1), (6702, '2019-12-31', 1, 1), (6703, '2020-01-31', 1, 1)",
            "INSERT INTO estoque_produto (id_estoque_produto, id_estoque, id_produto, estoque, custo, custo_medio) VALUES"
            + " (6701, 6701, 6701, 40, 7, 7), (6702, 6702, 6701, 50, 8.5, 8), (6703, 6703, 6701, 60, 9, 9), (6704, 6702, 6702, 100, 1, 1)"}) {
            em.createNativeQuery(sql).executeUpdate();
        }
        em.getTransaction().commit();

        // One H010Service instance serves both H005Service and BlocoHService. The finder and the
        // registrar built from it below share the registros0200 list, which holds the registered
        // items once generation ends.
        H010Service h010 = new H010Service();
        H005Service h005 = new H005Service();
        injeta(h005, "h010Service", h010);
        injeta(h005, "estoqueService", BancoTeste.ejb(new InventarioMovimentoEstoqueEJB(), em));
        BlocoHService service = new BlocoHService();
        injeta(service, "h001Service", new H001Service());
        injeta(service, "h005Service", h005);
        injeta(service, "h010Service", h010);
        injeta(service, "h990Service", new H990Service());
        ConfiguracaoInventario ci = new ConfiguracaoInventario();
        ci.setGerarInventarioPosicao(true);
        ci.setDataInventarioPosicao(new SimpleDateFormat("dd/MM/yyyy").parse("31/12/2019"));
        List<Registro0200> registros0200 = new ArrayList<>();

        ResultadoBlocoH resultado = service.gerarBlocoHComValidacao(true, ci, true, h010.criarBuscadorRegistro0200(registros0200),
                h010.criarRegistradorProdutoComValidacao(registros0200, true), "1.1.5.01");

        RegistroH005 h = resultado.getRegistrosH005().get(0);
        // 400.00 is 50 units times the average cost 8 from the position matching the date. The
        // earlier 40-unit and later 60-unit positions are not used, and neither is the 8.5 cost
        // column.
        assertEquals("31122019 400.00 01", h.getDt_inv() + " " + h.getVl_inv() + " " + h.getMot_inv());
        // Filtered to codes starting with 67, so lines for other seeded products do not matter.
        // Product 6702, item type 07, has a 100 × 1 position on that date yet yields no line,
        // which is also why the H005 total stays 400.00.
        assertEquals("6701 CX 50.000 8.00 400.00 0 1.1.5.01", h.getRegistroH010().stream().filter(r -> r.getCod_item().startsWith("67"))
                .map(r -> String.join(" ", r.getCod_item(), r.getUnid(), r.getQtd(), r.getVl_unit(), r.getVl_item(), r.getInd_prop(), r.getCod_cta()))
                .collect(Collectors.joining(",")));
        // Only 6701 is registered for 0200, matching the single H010 line.
        assertEquals("6701", registros0200.stream().map(Registro0200::getCod_item).filter(c -> c.startsWith("67")).collect(Collectors.joining(",")));

        // as mesmas posicoes como linhas de texto
        ParametrosConsultaEstoque parametros = new ParametrosConsultaEstoque();
        parametros.setDataInventario(ci.getDataInventarioPosicao());
        // gerarTodosRegistros builds text lines through the same services, and the first line
        // starts with H005 and the inventory date in ddMMyyyy.
        assertTrue(h005.gerarTodosRegistros(parametros, ci).get(0).startsWith("|H005|31122019|"));
    }

    private static void injeta(Object bean, String campo, Object valor) throws Exception {
        // getDeclaredField searches only the bean's runtime class, so a field declared in a
        // superclass would throw NoSuchFieldException here.
        Field f = bean.getClass().getDeclaredField(campo);
        f.setAccessible(true);
        f.set(bean, valor);
    }
}
