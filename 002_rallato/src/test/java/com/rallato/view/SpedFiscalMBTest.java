/*
 * Integration tests for SpedFiscalMB that seed one shared database once with purchases, sales, Z
 * reductions and coupons for May, June and July 2022. They build the bean by reflection, run
 * geraSped("FISCAL") for one month, and check its error list and the lines of the text file it
 * writes. Each test writes the tax settings ini, opens the Faces test context, injects and
 * initializes the bean, then sets the period. Files are read back as ISO-8859-1 and deleted
 * afterwards.
 */
package com.rallato.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallato.BancoTeste;
import com.rallato.FacesTeste;
import com.rallato.conexao.Conexao;
import com.rallato.dto.MesAno;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.ejb.EJB;
import javax.inject.Inject;
import javax.persistence.EntityManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tests share the static EntityManager and the seeded rows; none of them deletes database
 * rows, so what one test commits stays visible to the others.
 */
class SpedFiscalMBTest {

    /**
     * Opened once in dados() and reused both for seeding and for every EntityManager field that
     * injeta fills.
     */
    private static EntityManager em;
    /**
     * Written by novoMB before each test and deleted after it, so the settings never carry over
     * between tests.
     */
    private final File ini = new File("C:\\Chef\\Tributacoes.ini");
    /**
     * The June output file; the July test deletes its own file itself, because only this one is
     * removed after each test.
     */
    private final File arquivo = new File("C:/Chef/Fiscal/Sped/SPEDFISCAL_062022_Rallato.txt");

    @BeforeAll
    static void dados() {
        // All inserts run in one transaction and commit together, so a failing statement leaves
        // none of them applied.
        em = BancoTeste.novoEm();
        em.getTransaction().begin();
        // The statements update the company with id 1 and point at bairro, cidade and estado id 1
        // as they stand in the test database; every new row uses ids from 6601 up.
        for (String sql : new String[]{
            "UPDATE empresa SET tipo_empresa = 'A', nome_contador = 'JOAO CONTADOR', cpf_contador = '12345678909', cnpj_contador = '', cep_contador = '30110000',"
            + " logradouro_contador = 'Av Afonso Pena', numero_contador = '500', email_contador = 'contador@escritorio.com', telefone_contador = '3132221111',"
            + " id_bairro_contador = 1, id_cidade_contador = 1 WHERE id_empresa = 1",
            "INSERT INTO plano_contas (id_plano_contas, descricao, hierarquia, nivel, id_empresa) VALUES (6601, 'VENDAS', '3.1.01', 3, 1), (6602, 'COMPRAS', '4.1.01', 3, 1)",
            "INSERT INTO cfop (id_cfop, cfop, descricao, tipo, id_plano_contas) VALUES (6601, '1102', 'Compra', 'E', 6602), (6602, '5102', 'Venda', 'S', 6601),"
            + " (6603, '1403', 'Compra ST', 'E', NULL), (6604, '5405', 'Venda ST', 'S', 6601)",
            "INSERT INTO cst (id_cst, cst, tipo) VALUES (6601, '000', 'CST')",
            "INSERT INTO unidade (id_unidade, nome) VALUES (6601, 'UN')",
            "INSERT INTO ncm (id_ncm, codigo) VALUES (6601, '22021000')",
            "INSERT INTO tributo (id_tributo, aliquota_icms_ecf, id_empresa) VALUES (6601, 18, 1)",
            "INSERT INTO tributopiscofins (id_tributo_pis_cofins, cst_pis_entrada, cst_pis_saida) VALUES (6601, '50', '01')",
            "INSERT INTO produto (id_produto, descricao, tipo_item_sped, id_empresa, id_ncm, id_tributo, id_tributo_pis_cofins, id_unidade_saida)"
            + " VALUES (6601, 'REFRIGERANTE 2L', '00', 1, 6601, 6601, 6601, 6601)",
            "INSERT INTO fornecedor (id_fornecedor, razao_social, cgccpf, crt, logradouro, numero, id_bairro, id_cidade, id_estado) VALUES (6601, 'DISTRIBUIDORA', '22333444000181', '3', 'Rua B', '10', 1, 1, 1)",
            "INSERT INTO cliente (id_cliente, nome, cgcpf, logradouro, numero, id_bairro, id_cidade, id_estado) VALUES (6601, 'MERCEARIA', '55666777000181', 'Rua C', '20', 1, 1, 1)",
            "INSERT INTO nota_entrada (id_nota_entrada, modelo, serie, numero, chave_acesso, dt_emissao, dt_entrada, id_fornecedor, id_empresa, frete_conta,"
            + " valor_total_produtos, valor_total_nota, desconto, outras_despesas, valor_pis, valor_cofins) VALUES"
            + " (6601, '55', '1', '1001', '31220622333444000181550010000010011000010010', '2022-06-02', '2022-06-05', 6601, 1, '1', 1000, 1000, 0, 0, 0, 0),"
            + " (6602, '55', '1', '900', '3122052233344400018155001000000900', '2022-05-02', '2022-05-03', 6601, 1, '1', 100, 100, 0, 0, 0, 0)",
            "INSERT INTO nota_entrada_item (id_nota_entrada_item, id_nota_entrada, id_produto, id_cfop, id_cst, quantidade, valor_unitario, valor_total,"
            + " aliquota_icms, base_calculo_icms, valor_icms, cst_pis) VALUES (6601, 6601, 6601, 6601, 6601, 100, 10, 1000, 18, 1000, 180, '50'),"
            + " (6602, 6602, 6601, 6603, 6601, 10, 10, 100, 0, 0, 0, '50')",
            "INSERT INTO nota_saida (id_nota_saida, modelo, serie, numero, chave_acesso, dt_emissao, dt_saida, id_cliente, id_empresa, id_cfop, situacao, modalidade_frete,"
            + " valor_total_produtos, valor_total_nota, desconto, acrescimo, frete, valor_seguro, outras_despesas) VALUES"
            + " (6601, '55', '1', '2001', '31220611222333000181550010000020011000020019', '2022-06-15', '2022-06-15', 6601, 1, 6602, 'Autorizada', '9', 2000, 2000, 0, 0, 0, 0, 0),"
            + " (6602, '55', '1', '2002', '31220611222333000181550010000020021000020024', '2022-06-16', '2022-06-16', 6601, 1, 6602, 'Autorizada', '0', 150, 180, 0, 0, 30, 0, 0)",
            "INSERT INTO nota_saida_item (id_nota_saida_item, id_nota_saida, id_produto, id_cfop, id_cst, quantidade, valor_unitario, valor_total,"
            + " aliquota_icms, base_calculo_icms, valor_icms, cst_pis, cst_cofins) VALUES (6601, 6601, 6601, 6602, 6601, 20, 100, 2000, 18, 2000, 360, '01', '01'),"
            + " (6602, 6602, 6601, 6602, 6601, 1, 100, 100, 0, 0, 0, '01', '01'), (6603, 6602, 6601, 6604, 6601, 1, 50, 50, 0, 0, 0, '01', '01')",
            "INSERT INTO identificacao_ecf (id_identificacao_ecf, serie_ecf, marca, modelo, numero_ecf, id_empresa) VALUES (6601, 'BE0910101000112345', 'BEMATECH', 'MP-4000 TH FI', 1, 1)",
            "INSERT INTO reducao_z (id_reducao_z, crz, coo, cro, coo_inicial, coo_final, dt_movimento, venda_bruta, grande_total, id_ecf, id_empresa) VALUES"
            + " (6601, '45', '001202', '0001', '001200', '001202', '2022-06-20', 80, 150095, 6601, 1), (6602, '46', '001302', '0001', '001300', '001302', '2022-07-20', 10, 150105, 6601, 1)",
            "INSERT INTO totalizador (id_totalizador, descricao, valor, id_ecf, id_empresa, id_reducao_z) VALUES (6601, '1800', 80, 6601, 1, 6601), (6602, '1800', 10, 6601, 1, 6602)",
            "INSERT INTO cupom_fiscal (id_cupom_fiscal, coo, data, desconto, acrescimo, subtotal, cancelado, id_empresa, id_identificacao_ecf) VALUES"
            + " (6601, '001201', '2022-06-20', 0, 0, 80, 0, 1, 6601), (6602, '001301', '2022-07-20', 0, 0, 10, 0, 1, 6601)",
            "INSERT INTO apuracao_icms (id_apuracao_icms, dt_ini, dt_fim, uf, saldo_credor_icms, saldo_credor_icms_st) VALUES (6601, '2022-05-01', '2022-05-31', 'MG', 0, 25)",
            "INSERT INTO cupom_item (id_cupom_item, id_cupom, id_produto, codigo, descricao, quantidade, preco, totalliquido, acrescimo, desconto, tributacao, cancelado, unidade) VALUES"
            + " (6601, 6601, 6601, NULL, NULL, 8, 10, 80, 0, 0, '1800', 0, 'UN'), (6602, 6602, NULL, 'X99', 'AVULSO', 1, 10, 10, 0, 0, '1800', 0, 'UN')"}) {
            // Native updates need the open transaction begun above.
            em.createNativeQuery(sql).executeUpdate();
        }
        em.getTransaction().commit();
    }

    /**
     * File.delete returns false when the file is absent, so this is harmless after tests that
     * never wrote the June file.
     */
    @AfterEach
    void apagaArquivos() {
        ini.delete();
        arquivo.delete();
    }

    @Test
    void geraArquivoDoMesComNotasEApuracao() throws Exception {
        // Month 6 of 2022 selects the June rows and names the output file with 062022.
        SpedFiscalMB mb = novoMB(6, 2022);
        em.getTransaction().begin(); // what the EJBs save is committed, as in the container
        mb.geraSped("FISCAL");
        em.getTransaction().commit();

        // Only June data is read, so the May note 900 and the July coupon item that break the
        // other tests add no errors here.
        assertEquals("[]", mb.getErros().toString());
        List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
        // The 0000 record spans the whole selected month, 01062022 to 30062022; amounts in every
        // record use a comma as the decimal mark.
        assertEquals("|0000|016|0|01062022|30062022|Rallato Comercio Ltda|11222333000181||MG|0010000010001|3106200|||A|0|", linhas.get(0));
        // Entry note 1001: participant code F6601 is built from the supplier id, and indexOf gives
        // the position of this C100 so the records that belong to it can be checked by offset.
        int c100 = linhas.indexOf("|C100|0|1|F6601|55|00|1|1001|31220622333444000181550010000010011000010010|02062022|05062022|1000,00|0|0,00|0,00|1000,00|1"
                + "|0,00|0,00|0,00|1000,00|180,00|0,00|0,00|0,00|0|0|0|0|");
        // The C170 item comes right after its C100; 4.1.01 is the hierarquia of account 6602,
        // which CFOP 1102 points to.
        assertEquals("|C170|1|6601|REFRIGERANTE 2L|100,00000|UN|1000,00|0,00|0|000|1102||1000,00|18,00|180,00|0,00|0,00|0,00|0|49||0,00|0,00|0,00"
                + "|||||||||||||4.1.01||", linhas.get(c100 + 1));
        // One C190 per CST, CFOP and rate: 1000,00 with 180,00 ICMS from the single item.
        assertEquals("|C190|000|1102|18,00|1000,00|1000,00|180,00|0,00|0,00|0,00|0,00||", linhas.get(c100 + 2));
        assertTrue(linhas.contains("|C190|000|5102|18,00|2000,00|2000,00|360,00|0,00|0,00|0,00|0,00||"));
        // Sale 2002 with freight 30: participant code C6601 is built from the client id, and the
        // total of 180,00 is 150 of products plus the freight.
        int c100Frete = linhas.indexOf("|C100|1|0|C6601|55|00|1|2002|31220611222333000181550010000020021000020024|16062022|16062022|180,00|0|0,00||150,00|0"
                + "|0,00|0,00|0,00|0,00|0,00|0,00|0,00|0,00|||||");
        // 60,00 equals the 50 item plus its share of the freight; split 100:50, the 30 gives 20
        // and 10.
        assertEquals("|C190|000|5405|0,00|60,00|0,00|0,00|0,00|0,00|0,00|0,00||", linhas.get(c100Frete + 1));
        // 120,00 equals the 100 item plus its 20 of the freight.
        assertEquals("|C190|000|5102|0,00|120,00|0,00|0,00|0,00|0,00|0,00|0,00||", linhas.get(c100Frete + 2));
        // The June Z reduction: CRZ 45, final COO 001202, grand total 150095 and gross sale 80.
        int c405 = linhas.indexOf("|C405|20062022|001|45|001202|150095,00|80,00|");
        // The C420 comes right after its C405 and carries the 1800 totalizer of that reduction.
        assertEquals("|C420|T1800|80,00|1|T1800|", linhas.get(c405 + 1));
        // 374,40 equals the 360 ICMS of sale 2001 plus 18% of the 80 in the Z totalizer (14,40);
        // 194,40 is that minus the 180 credit of purchase 1001.
        assertTrue(linhas.contains("|E110|374,40|0,00|0,00|0,00|180,00|0|0,00|0|0,00|194,40|0|194,40|0|0,00|"));
        // The closing 9999 record counts every line of the file, itself included.
        assertEquals("|9999|" + linhas.size() + "|", linhas.get(linhas.size() - 1));
        // The May row holds 25 of ST credit, and generating June must leave a June row for MG with
        // the same 25.
        assertEquals("[25.00]", em.createNativeQuery("SELECT saldo_credor_icms_st FROM apuracao_icms WHERE dt_ini = '2022-06-01' AND uf = 'MG'").getResultList().toString());
    }

    @Test
    void mostraChaveInvalidaECfopSemPlanoDeContas() throws Exception {
        // May: note 900 gives both expected errors, and its CFOP 1403 is seeded with a NULL
        // id_plano_contas.
        SpedFiscalMB mb = novoMB(5, 2022);
        mb.geraSped("FISCAL");

        // contains is used because the check stops at these two messages without fixing the rest
        // of the list.
        assertTrue(mb.getErros().contains("Nota Fiscal 900/1 tem a chave de acesso informada inválida!"));
        assertTrue(mb.getErros().contains("O CFOP 1403 utilizado na nota 900/1 esta com Plano de Conta inválido."));
    }

    @Test
    void mesSoComReducaoZMostraItemDeCupomSemProduto() throws Exception {
        // July has no notes, only the second Z reduction and its coupon.
        SpedFiscalMB mb = novoMB(7, 2022);
        mb.geraSped("FISCAL");

        File julho = new File("C:/Chef/Fiscal/Sped/SPEDFISCAL_072022_Rallato.txt");
        List<String> linhas = Files.readAllLines(julho.toPath(), StandardCharsets.ISO_8859_1);
        // Deleted right after reading, since the after-each hook only removes the June file.
        julho.delete();
        // Coupon item 6602 has a NULL id_produto, so it can only be described by its code X99 and
        // description AVULSO.
        assertEquals("[O Item (X99) AVULSO foi vendido mas não se encontra cadastrado!]", mb.getErros().toString());
        assertTrue(linhas.contains("|C405|20072022|001|46|001302|150105,00|10,00|"));
    }

    /** The bean as the container makes it: @EJB/@Inject fields (and theirs), EntityManager, @PostConstruct. */
    private SpedFiscalMB novoMB(int mes, int ano) throws Exception {
        // Both flags are written as false, giving every test the same settings.
        Files.write(ini.toPath(), "[Config]\nlucroPresumido = false\nzerarST = false\n".getBytes(StandardCharsets.ISO_8859_1));
        FacesTeste.abrir();
        // A fresh map per bean, so no injected instance is shared between tests.
        SpedFiscalMB mb = injeta(new SpedFiscalMB(), new HashMap<>());
        mb.init();
        mb.setMesAno(new MesAno(mes, ano));
        return mb;
    }

    private static <T> T injeta(T bean, Map<Class<?>, Object> prontos) throws Exception {
        for (Class<?> c = bean.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                // An EntityManager field declared in Conexao or one of its subclasses is skipped
                // here; those beans are handed to BancoTeste.ejb with the shared EntityManager
                // instead.
                if (f.getType() == EntityManager.class && !Conexao.class.isAssignableFrom(c)) {
                    f.set(bean, em);
                } else if (f.isAnnotationPresent(EJB.class) || f.isAnnotationPresent(Inject.class)) {
                    // One instance per field type is kept in prontos, so every bean asking for the
                    // same type receives the same object.
                    Object dep = prontos.get(f.getType());
                    if (dep == null) {
                        // Needs a public no-argument constructor; otherwise getConstructor throws
                        // and the test fails.
                        dep = f.getType().getConstructor().newInstance();
                        // Stored before recursing, so a dependency cycle finds the half-filled
                        // instance and stops instead of recursing forever.
                        prontos.put(f.getType(), dep);
                        injeta(dep instanceof Conexao ? BancoTeste.ejb((Conexao) dep, em) : dep, prontos);
                    }
                    f.set(bean, dep);
                }
            }
        }
        return bean;
    }
}
