package com.rallato.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallato.BancoTeste;
import com.rallato.FacesTeste;
import com.rallato.conexao.Conexao;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import javax.ejb.EJB;
import javax.persistence.EntityManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SpedContribuicoesMBTest {

    private final File ini = new File("C:\\Chef\\Tributacoes.ini");
    private final File arquivo = new File("C:/Chef/Fiscal/Sped/SPEDPISCOFINS_112020_Rallato.txt");

    @AfterEach
    void apagaArquivos() {
        ini.delete();
        arquivo.delete();
    }

    @Test
    void geraArquivoDoMesComVendaEApuracaoNaoCumulativa() throws Exception {
        EntityManager em = BancoTeste.novoEm();
        em.getTransaction().begin();
        for (String sql : new String[]{
            "UPDATE empresa SET nome_contador = 'JOAO CONTADOR', cpf_contador = '52998224725', cnpj_contador = '', cep_contador = '30110000',"
            + " logradouro_contador = 'Av Afonso Pena', numero_contador = '200', email_contador = 'contador@escritorio.com', telefone_contador = '3132221111',"
            + " id_bairro_contador = 1, id_cidade_contador = 1 WHERE id_empresa = 1",
            "INSERT INTO plano_contas (id_plano_contas, descricao, hierarquia, nivel, id_empresa) VALUES (8801, 'VENDAS', '3.1.01', 3, 1)",
            "UPDATE parametro SET id_plano_contas_mercadoria_vendida = 8801, destaca_ipi_campo_proprio = 1, destaca_st_campo_proprio = 1 WHERE id_parametro = 1",
            "INSERT INTO cfop (id_cfop, cfop, descricao, tipo, id_plano_contas) VALUES (8801, '5102', 'Venda', 'S', 8801)",
            "INSERT INTO cst (id_cst, cst, tipo) VALUES (8801, '000', 'CST')",
            "INSERT INTO tributopiscofins (id_tributo_pis_cofins, cst_pis_entrada, cst_pis_saida, cst_cofins_saida) VALUES (8801, '50', '01', '01')",
            "INSERT INTO tributo (id_tributo, aliquota_icms_ecf, inativo, id_empresa) VALUES (8801, 18, 0, 1)",
            "INSERT INTO ncm (id_ncm, codigo) VALUES (8801, '10063021')",
            "INSERT INTO unidade (id_unidade, nome) VALUES (8801, 'UN')",
            "INSERT INTO produto (id_produto, descricao, tipo_item_sped, id_empresa, id_ncm, id_tributo, id_tributo_pis_cofins, id_unidade_saida)"
            + " VALUES (8801, 'ARROZ 5KG', '00', 1, 8801, 8801, 8801, 8801)",
            "INSERT INTO cliente (id_cliente, nome, cgcpf, logradouro, numero, id_bairro, id_cidade, id_estado) VALUES (8801, 'MERCADINHO GAMA', '44556677000186', 'Rua A', '33', 1, 1, 1)",
            "INSERT INTO nota_saida (id_nota_saida, numero, serie, modelo, situacao, chave_acesso, dt_emissao, dt_saida, id_cliente, id_cfop, modalidade_frete,"
            + " valor_total_produtos, valor_total_nota) VALUES (8801, '2001', '1', '55', 'Autorizada', '31201111222333000181550010000020011000020010',"
            + " '2020-11-12', '2020-11-12', 8801, 8801, '9', 300, 300)",
            "INSERT INTO nota_saida_item (id_nota_saida_item, id_nota_saida, id_produto, id_unidade, id_cfop, id_cst, quantidade, valor_unitario, valor_total,"
            + " base_calculo_icms, aliquota_icms, valor_icms, cst_pis, aliquota_pis, cst_cofins, aliquota_cofins)"
            + " VALUES (8801, 8801, 8801, 8801, 8801, 8801, 10, 30, 300, 300, 18, 54, '01', 1.65, '01', 7.6)"}) {
            em.createNativeQuery(sql).executeUpdate();
        }
        em.getTransaction().commit();
        Files.write(ini.toPath(), "[Config]\nlucroPresumido = false\ntipoEmpresa = NC\n".getBytes(StandardCharsets.ISO_8859_1));

        FacesTeste.abrir();
        SpedContribuicoesMB mb = new SpedContribuicoesMB();
        for (Class<?> c = mb.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(EJB.class)) {
                    f.setAccessible(true);
                    f.set(mb, BancoTeste.ejb((Conexao) f.getType().newInstance(), em));
                }
            }
        }
        mb.init();
        mb.setMesSelecionado(11);
        mb.setAnoSelecionado(2020);
        mb.geraSped("CONTRIBUICOES");

        assertEquals("[]", mb.getErros().toString());
        List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
        assertEquals("|0000|006|0|||01112020|30112020|RALLATO COMERCIO LTDA|11222333000181|MG|3106200||00|2|", linhas.get(0));
        assertTrue(linhas.contains("|C100|1|0|C8801|55|00|1|2001|31201111222333000181550010000020011000020010|12112020|12112020|300,00|0|0,00|0,00|300,00|9"
                + "|0,00|0,00|0,00|300,00|54,00|0,00|0,00|0,00|4,95|22,80|0,00|0,00|"));
        assertTrue(linhas.contains("|C170|1|8801|ARROZ 5KG|10,00000|UN|300,00|0,00|1|000|5102||300,00|18,00|54,00|0,00|0,00|0,00|0|99|||0,00|0,00"
                + "|01|300,00|1,65|||4,95|01|300,00|7,60|||22,80|3.1.01|"));
        assertTrue(linhas.contains("|M200|4,95|0,00|0|4,95|0|0|4,95|0|0|0|0|4,95|"));
        assertTrue(linhas.contains("|M210|01|300,00|300,00|0|0|300,00|1,65|||4,95|0|0|0|0|4,95|"));
        assertEquals("|9999|" + linhas.size() + "|", linhas.get(linhas.size() - 1));
    }
}
