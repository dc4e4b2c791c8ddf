/*
 * Runs the full PIS/COFINS file generation of SpedContribuicoesMB against the test database for
 * two months. It seeds company settings, a chart of accounts, products, a customer, sale notes and
 * a service note. For the second month it adds utility bills and a sale with a CSOSN item. It then
 * writes an INI for the non-cumulative regime, injects every @EJB field with the test
 * EntityManager and calls geraSped. The first month must produce no errors and specific C, A and M
 * lines. The second must list the expected errors and still write its file, with credit lines for
 * the bills.
 */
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
    /**
     * The bean writes one file per month, named with month and year; apagaArquivos deletes both
     * files together with the INI.
     */
    private final File arquivo = new File("C:/Chef/Fiscal/Sped/SPEDPISCOFINS_112020_Rallato.txt");
    private final File arquivoDezembro = new File("C:/Chef/Fiscal/Sped/SPEDPISCOFINS_122020_Rallato.txt");

    @AfterEach
    void apagaArquivos() {
        ini.delete();
        arquivo.delete();
        arquivoDezembro.delete();
    }

    @Test
    void geraArquivoDoMesComVendaEApuracaoNaoCumulativa() throws Exception {
        EntityManager em = BancoTeste.novoEm();
        em.getTransaction().begin();
        // Account 8801, with hierarchy 3.1.01, is linked to CFOP 5102 and set as the sold-goods
        // account; that code is the last field of the C170 line checked below.
        for (String sql : new String[]{
            "UPDATE empresa SET nome_contador = 'JOAO CONTADOR', cpf_contador = '52998224725', cnpj_contador = '', cep_contador = '30110000',"
            + " logradouro_contador = 'Av Afonso Pena', numero_contador = '200', email_contador = 'contador@escritorio.com', telefone_contador = '3132221111',"
            + " id_bairro_contador = 1, id_cidade_contador = 1 WHERE id_empresa = 1",
            "INSERT INTO plano_contas (id_plano_contas, descricao, hierarquia, nivel, id_empresa) VALUES (8801, 'VENDAS', '3.1.01', 3, 1), (8802, 'DESPESAS', '4.1.01', 3, 1)",
            "UPDATE parametro SET id_plano_contas_mercadoria_vendida = 8801, destaca_ipi_campo_proprio = 1, destaca_st_campo_proprio = 1 WHERE id_parametro = 1",
            "INSERT INTO cfop (id_cfop, cfop, descricao, tipo, id_plano_contas) VALUES (8801, '5102', 'Venda', 'S', 8801), (8802, '1202', 'Devolucao', 'E', 8801),"
            + " (8803, '1253', 'Energia', 'E', 8802), (8804, '1303', 'Comunicacao', 'E', 8802)",
            "INSERT INTO cst (id_cst, cst, tipo) VALUES (8801, '000', 'CST'), (8802, '103', 'CSOSN')",
            "INSERT INTO tributopiscofins (id_tributo_pis_cofins, cst_pis_entrada, cst_pis_saida, cst_cofins_saida) VALUES (8801, '50', '01', '01')",
            "INSERT INTO tributo (id_tributo, aliquota_icms_ecf, inativo, id_empresa) VALUES (8801, 18, 0, 1)",
            "INSERT INTO ncm (id_ncm, codigo) VALUES (8801, '10063021')",
            "INSERT INTO unidade (id_unidade, nome) VALUES (8801, 'UN')",
            "INSERT INTO produto (id_produto, referencia, descricao, tipo_item_sped, id_empresa, id_ncm, id_tributo, id_tributo_pis_cofins, id_unidade_saida)"
            + " VALUES (8801, 'A5', 'ARROZ 5KG', '00', 1, 8801, 8801, 8801, 8801), (8802, 'MT', 'MONTAGEM', '09', 1, NULL, 8801, 8801, 8801)",
            "INSERT INTO cliente (id_cliente, nome, cgcpf, logradouro, numero, id_bairro, id_cidade, id_estado) VALUES (8801, 'MERCADINHO GAMA', '44556677000186', 'Rua A', '33', 1, 1, 1)",
            "INSERT INTO nota_saida (id_nota_saida, numero, serie, modelo, situacao, chave_acesso, dt_emissao, dt_saida, id_cliente, id_cfop, modalidade_frete,"
            + " valor_total_produtos, valor_total_nota) VALUES (8801, '2001', '1', '55', 'Autorizada', '31201111222333000181550010000020011000020010',"
            + " '2020-11-12', '2020-11-12', 8801, 8801, '9', 300, 300)",
            "INSERT INTO nota_saida_item (id_nota_saida_item, id_nota_saida, id_produto, id_unidade, id_cfop, id_cst, quantidade, valor_unitario, valor_total,"
            + " base_calculo_icms, aliquota_icms, valor_icms, cst_pis, aliquota_pis, cst_cofins, aliquota_cofins)"
            + " VALUES (8801, 8801, 8801, 8801, 8801, 8801, 10, 30, 300, 300, 18, 54, '01', 1.65, '01', 7.6)",
            // an entry note issued by the company itself, with complementary information (C100 of IND_OPER 0 with C110 and C170)
            "INSERT INTO nota_saida (id_nota_saida, numero, serie, modelo, situacao, chave_acesso, dt_emissao, dt_saida, id_cliente, id_cfop, modalidade_frete,"
            + " valor_total_produtos, valor_total_nota, informacoes_complementares, dt_cancelamento) VALUES (8802, '2002', '1', '55', 'Autorizada',"
            + " '31201111222333000181550010000020021000020025', '2020-11-13', '2020-11-13', 8801, 8802, '9', 30, 30, 'DEVOLUCAO DA NF 150', NULL),"
            + " (8803, '3001', 'D', '02', 'Cancelada', NULL, '2020-11-15', '2020-11-15', 8801, 8801, '9', 20, 20, NULL, '2020-11-15')",
            "INSERT INTO nota_saida_item (id_nota_saida_item, id_nota_saida, id_produto, id_unidade, id_cfop, id_cst, quantidade, valor_unitario, valor_total,"
            + " base_calculo_icms, aliquota_icms, valor_icms, cst_pis, cst_cofins) VALUES (8802, 8802, 8801, 8801, 8802, 8801, 1, 30, 30, 0, 0, 0, '98', '98')",
            "INSERT INTO nota_servico (id_nota_servico, tipo, numero, serie, situacao, forma_pagamento, dt_emissao, dt_competencia, observacao, total_documento,"
            + " total_desconto, total_bc_pis, total_pis, total_bc_cofins, total_cofins, total_iss, id_cliente) VALUES"
            + " (8801, 'S', '501', '1', '00', '0', '2020-11-14', '2020-11-14', 'MONTAGEM DE PRATELEIRAS', 100, 0, 100, 1.65, 100, 7.6, 5, 8801)",
            "INSERT INTO nota_servico_item (id_nota_servico_item, id_nota_servico, sequencia, id_produto, id_plano_contas, valor_total, cst_pis, vl_bc_pis, aliq_pis,"
            + " vl_pis, cst_cofins, vl_bc_cofins, aliq_cofins, vl_cofins) VALUES (8801, 8801, 1, 8802, 8801, 100, '01', 100, 1.65, 1.65, '01', 100, 7.6, 7.6)",
            // December: energy and communication bills without PIS/COFINS values, and a sale whose first item has a CSOSN
            "INSERT INTO fornecedor (id_fornecedor, razao_social, cgccpf, crt, logradouro, numero, id_bairro, id_cidade, id_estado) VALUES"
            + " (8801, 'CEMIG', '17155730000164', '3', 'Av Barbacena', '1200', 1, 1, 1)",
            "INSERT INTO nota_entrada (id_nota_entrada, modelo, serie, numero, dt_emissao, dt_entrada, id_fornecedor, id_empresa, id_cfop, valor_total_nota,"
            + " desconto, outras_despesas, base_calculo_icms, valor_icms) VALUES (8801, '06', '1', '7001', '2020-12-05', '2020-12-05', 8801, 1, 8803, 100.30, 0, 0, 0, 0),"
            + " (8802, '21', '1', '7002', '2020-12-06', '2020-12-06', 8801, 1, 8804, 100.30, 0, 0, 0, 0)",
            "INSERT INTO nota_saida (id_nota_saida, numero, serie, modelo, situacao, chave_acesso, dt_emissao, dt_saida, id_cliente, id_cfop, modalidade_frete,"
            + " valor_total_produtos, valor_total_nota) VALUES (8804, '2003', '1', '55', 'Autorizada', '31201211222333000181550010000020031000020030',"
            + " '2020-12-10', '2020-12-10', 8801, 8801, '9', 100, 100)",
            "INSERT INTO nota_saida_item (id_nota_saida_item, id_nota_saida, id_produto, id_unidade, id_cfop, id_cst, quantidade, valor_unitario, valor_total,"
            + " base_calculo_icms, aliquota_icms, valor_icms, cst_pis, aliquota_pis, cst_cofins, aliquota_cofins)"
            + " VALUES (8803, 8804, 8801, 8801, 8801, 8802, 1, 50, 50, 0, 0, 0, '01', 1.65, '01', 7.6), (8804, 8804, 8801, 8801, 8801, 8801, 1, 50, 50, 0, 0, 0, '01', 1.65, '01', 7.6)"}) {
            em.createNativeQuery(sql).executeUpdate();
        }
        em.getTransaction().commit();
        // Written in ISO-8859-1, the charset later used to read the output, and holding only two
        // keys: lucroPresumido false and tipoEmpresa NC.
        Files.write(ini.toPath(), "[Config]\nlucroPresumido = false\ntipoEmpresa = NC\n".getBytes(StandardCharsets.ISO_8859_1));

        FacesTeste.abrir();
        SpedContribuicoesMB mb = new SpedContribuicoesMB();
        // Walks the class and each superclass up to Object, since @EJB fields may be declared
        // anywhere in the hierarchy. Each field's type is built through its no-argument
        // constructor and must be a Conexao, or the cast throws ClassCastException.
        for (Class<?> c = mb.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(EJB.class)) {
                    f.setAccessible(true);
                    f.set(mb, BancoTeste.ejb((Conexao) f.getType().newInstance(), em));
                }
            }
        }
        // init runs after injection. The month and year then select the period, and geraSped with
        // CONTRIBUICOES writes the file at arquivo.
        mb.init();
        mb.setMesSelecionado(11);
        mb.setAnoSelecionado(2020);
        mb.geraSped("CONTRIBUICOES");

        // Problems are collected in a list rather than thrown, so an empty list is the success
        // check.
        assertEquals("[]", mb.getErros().toString());
        List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
        assertEquals("|0000|006|0|||01112020|30112020|RALLATO COMERCIO LTDA|11222333000181|MG|3106200||00|2|", linhas.get(0));
        // Worked values: 300,00 × 1,65% gives 4,95 of PIS and 300,00 × 7,60% gives 22,80 of
        // COFINS; amounts use a comma decimal separator.
        assertTrue(linhas.contains("|C100|1|0|C8801|55|00|1|2001|31201111222333000181550010000020011000020010|12112020|12112020|300,00|0|0,00|0,00|300,00|9"
                + "|0,00|0,00|0,00|300,00|54,00|0,00|0,00|0,00|4,95|22,80|0,00|0,00|"));
        // The C170 carries CST 01 with base 300,00 for both taxes and ends with 3.1.01, the
        // hierarchy of account 8801.
        assertTrue(linhas.contains("|C170|1|8801|ARROZ 5KG|10,00000|UN|300,00|0,00|1|000|5102||300,00|18,00|54,00|0,00|0,00|0,00|0|99|||0,00|0,00"
                + "|01|300,00|1,65|||4,95|01|300,00|7,60|||22,80|3.1.01|"));
        // M200 and M210 total the single CST 01 sale: a base of 300,00 at 1,65% gives 4,95 owed.
        assertTrue(linhas.contains("|M200|4,95|0,00|0|4,95|0|0|4,95|0|0|0|0|4,95|"));
        assertTrue(linhas.contains("|M210|01|300,00|300,00|0|0|300,00|1,65|||4,95|0|0|0|0|4,95|"));
        // The note issued with CFOP 1202 and complementary text yields a C110 carrying that text.
        assertTrue(linhas.contains("|C110|2|DEVOLUCAO DA NF 150|"));
        // The cancelled model 02 note 3001 still appears in C380, with 3001 as both first and last
        // number and 20,00 as its value.
        assertTrue(linhas.contains("|C380|02|15112020|15112020|3001|3001|20,00|20,00|"));
        // The service note's observation becomes the A110 text.
        assertTrue(linhas.contains("|A110|1|MONTAGEM DE PRATELEIRAS|"));
        // The 9999 line holds the file's total line count, itself included.
        assertEquals("|9999|" + linhas.size() + "|", linhas.get(linhas.size() - 1));

        // Only the month changes; the year 2020 set earlier still applies.
        mb.setMesSelecionado(12);
        mb.geraSped("CONTRIBUICOES");

        // Generation still finishes. The CST message comes first, then one PIS and one COFINS
        // message per bill, in number order.
        assertEquals("[O item (A5) ARROZ 5KG da NF 2003/1 está com o CST vazio!, Não foi informado o VALOR PIS nos totalizadores da nota: 7001/1,"
                + " Não foi informado o VALOR COFINS nos totalizadores da nota: 7001/1, Não foi informado o VALOR PIS nos totalizadores da nota: 7002/1,"
                + " Não foi informado o VALOR COFINS nos totalizadores da nota: 7002/1]", mb.getErros().toString());
        linhas = Files.readAllLines(arquivoDezembro.toPath(), StandardCharsets.ISO_8859_1);
        // Both items of note 2003 are written, including the one reported with an empty CST.
        assertEquals(2, linhas.stream().filter(l -> l.startsWith("|C170|")).count());
        // no goods entries: the credits of energy and communication round down by 0,01, a reduction adjustment taken into the totals
        assertTrue(linhas.contains("|M100|101|0|200,60|1,65|0||3,31|0,00|0,01|0|3,30|1|1,66|1,64|"));
        // Same for COFINS: 200,60 × 7,60% = 15,2456, shown as 15,25, and less 0,01 it gives 15,24,
        // which equals 7,60 + 7,64.
        assertTrue(linhas.contains("|M500|101|0|200,60|7,60|0||15,25|0,00|0,01|0|15,24|1|7,60|7,64|"));
    }
}
