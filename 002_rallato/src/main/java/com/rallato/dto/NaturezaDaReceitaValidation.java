/*
 * Checks whether a revenue-nature code string belongs to a fixed list of product codes, and
 * supplies one fixed replacement code for strings that do not. ProdutoEnum holds each entry as an
 * integer code with a Portuguese description. isValid streams over every constant, asks each for
 * its text form through getCodigo, and compares that text with the input. That text is produced by
 * OUtil.zeroEsquerda from the integer on every call, so callers must pass codes in the same
 * format. Nothing here holds mutable state, so the static methods and the enum can be used in any
 * order.
 */
package com.rallato.dto;

import com.rallato.util.OUtil;

import java.util.Arrays;

/**
 * Holds only static members and the nested enum, so no instance of this class is needed to use it.
 */
public class NaturezaDaReceitaValidation {

    /**
     * Returns true once any constant's formatted code equals the argument, and false otherwise.
     * The match is exact string equality: a code with its number in the list still fails if it
     * lacks the formatting that getCodigo applies or carries extra spaces. A null argument is only
     * passed into equals and is never dereferenced here. Each call walks the constants in
     * declaration order and reformats every code it reaches, so cost grows with the size of the
     * enum.
     */
    public static Boolean isValid(String codigo) {
        // anyMatch stops at the first hit, so constants that share a code, such as the two using
        // 400, give the same answer whichever is reached first.
        return Arrays.stream(ProdutoEnum.values())
                .anyMatch(p -> p.getCodigo().equals(codigo));
    }

    /**
     * Returns the literal "420" written here as text rather than taken from
     * AGUAS_ADICIONADAS_MAIS_500ML_420, so renumbering that constant would not change this value.
     * It never looks at the rejected code, so every invalid input gets the same replacement.
     */
    public static String replaceInvalid() {
        return "420";
    }

    /**
     * Each constant pairs a numeric code with a description, and most constant names end with that
     * code. Only the code takes part in validation. Codes are grouped by hundreds: 100s fuels,
     * 150s petrochemical plants, 200s pharmaceuticals and perfumery, 300s vehicles and parts, 400s
     * cold drinks. Zero-rate resale appears both as 1 to 4 and as 199, 299, 399 and 499.
     */
    public enum ProdutoEnum {
        // Revenda com alíquota zero
        REVENDA_COMBUSTIVEIS_ALIQUOTA_ZERO_1(1, "Revenda de combustíveis – Alíquota zero"),
        REVENDA_FARMACOS_PERFUMARIAS_ALIQUOTA_ZERO_2(2, "Revenda de fármacos e perfumarias – Alíquota zero"),
        REVENDA_VEICULOS_MAQUINAS_AUTOPECAS_ALIQUOTA_ZERO_3(3, "Revenda de veículos, maquinas e autopeças – Alíquota zero"),
        /**
         * The code 918 cited in this description has no constant in this enum.
         */
        REVENDA_BEBIDAS_FRIAS_ALIQUOTA_ZERO_4(4, "Revenda de bebidas frias – Alíquota zero. OBS: A revenda a alíquota zero por PJ varejistas, nos termos do art. 28 da Lei 13.097/2015, deve ser escriturada com o código 918 da Tabela 4.3.13."),
        /**
         * Uses the same wording as code 4 but without the note, so the two entries differ only in
         * that trailing text.
         */
        REVENDA_BEBIDAS_FRIAS_ALIQUOTA_ZERO_499(499, "Revenda de bebidas frias – Alíquota zero"),

        // Combustíveis
        COMBUSTIVEIS_100(100, "COMBUSTÍVEIS"),

        /**
         * Code 100 on the line above is a group heading that is still a valid code of its own.
         * Within this group, 110, 111 and 114 to 116 have no constant.
         */
        GASOLINAS_EXCETO_AVIACAO_101(101, "Gasolinas, Exceto Gasolina de Aviação"),
        OLEO_DIESEL_102(102, "Óleo Diesel"),
        GLP_103(103, "Gás Liqüefeito de Petróleo – GLP"),
        QUEROSENE_AVIACAO_104(104, "Querosene de Aviação"),
        CORRENTES_FORMULA_GASOLINAS_105(105, "Correntes Destinadas à Formulação de Gasolinas"),
        CORRENTES_FORMULA_OLEO_DIESEL_106(106, "Correntes Destinadas à Formulação de Óleo Diesel"),
        NAFTA_GASOLINA_OU_OLEO_DIESEL_107(107, "Nafta Petroquímica Destinada à Formulação de Gasolina ou de Óleo Diesel"),
        NAFTA_EXCLUSIVO_OLEO_DIESEL_108(108, "Nafta Petroquímica Destinada à Formulação Exclusivamente de Óleo Diesel"),
        BIODIESEL_109(109, "Biodiesel"),
        ALCOOL_VENDA_PRODUTOR_112(112, "Álcool, Inclusive para Fins Carburantes – Venda por Produtor ou Importador."),
        ALCOOL_VENDA_DISTRIBUIDOR_113(113, "Álcool, Inclusive para Fins Carburantes – Venda por Distribuidor ou Comerciante Não Varejista."),
        ALCOOL_VENDA_PRODUTOR_PJ_117(117, "Álcool, Inclusive para Fins Carburantes – Venda efetuada diretamente do produtor ou do importador para as pessoas jurídicas de que tratam os incisos II e III do caput do art. 68-B da Lei nº 9.478, de 6 de agosto de 1997"),

        // Centrais Petroquímicas
        NAFTA_CENTRAIS_PETROQUIMICAS_150(150, "Nafta Petroquímica e Condensado Destinados às Centrais Petroquímicas"),
        HLR_ETANO_PROPANO_BUTANO_151(151, "Etano, Propano, Butano e Correntes Gasosas de Refinaria - HLR - Hidrocarbonetos Leves de Refino Destinados à Produção de Eteno e Propeno"),
        ETENO_PRODUCAO_INSUMO_152(152, "Eteno, propeno, buteno, butadieno, orto-xileno, benzeno, tolueno, isopreno e paraxileno para indústrias químicas para serem utilizados como insumo produtivo"),

        /**
         * Its description is identical to code 1's, just as 299 matches 2 and 399 matches 3, so
         * one wording maps to two codes.
         */
        REVENDA_COMBUSTIVEIS_ALIQUOTA_ZERO_199(199, "Revenda de combustíveis – Alíquota zero"),
        // FARMÁCEUTICOS
        FARMACOS_E_PERFUMARIAS_200(200, "FÁRMACOS E PERFUMARIAS"),
        PRODUTOS_FARMACEUTICOS_201(201, "Produtos Farmacêuticos"),
        PRODUTOS_PERFUMARIA_HIGIENE_202(202, "Produtos de Perfumaria, de Toucador ou de Higiene Pessoal."),
        REVENDA_FARMACOS_PERFUMARIAS_ALIQUOTA_ZERO_299(299, "Revenda de fármacos e perfumarias – Alíquota zero"),

        // AUTOPEÇAS
        VEICULOS_MAQUINAS_AUTOPECAS_300(300, "VEICULOS, MAQUINAS E AUTOPEÇAS"),
        VEICULOS_MAQUINAS_301(301, "Veículos Automotores e Máquinas Agrícolas Autopropulsadas"),
        AUTOPECAS_ATACADISTAS_VAREJISTAS_302(302, "Autopeças - Vendas para Atacadistas, Varejistas e Consumidores"),
        AUTOPECAS_FABRICANTES_VEICULOS_303(303, "Autopeças - Vendas para Fabricantes de Veículos e Máquinas e de Autopeças"),
        PNEUMATICOS_304(304, "Pneumáticos (Pneus Novos e Câmaras-de-Ar)"),
        REVENDA_VEICULOS_MAQUINAS_AUTOPECAS_ALIQUOTA_ZERO_399(399, "Revenda de veículos, maquinas e autopeças – Alíquota zero"),

        // BEBIDAS FRIAS - Alíquotas aplicáveis para fatos geradores até 30.04.2015
        BEBIDAS_FRIAS_400(400, "BEBIDAS FRIAS – Alíquotas aplicáveis para os fatos geradores até 30.04.2015"),
        /**
         * Codes 401 to 407 sit under a heading for taxable events up to 30.04.2015, and 411 to 434
         * under a second heading from 01.05.2015. Both headings use code 400. The enum stores no
         * date, so isValid accepts either set regardless of when the revenue arose.
         */
        AGUAS_MINERAIS_ARTIFICIAIS_401(401, "Águas Minerais Artificiais e Águas Gaseificadas Artificiais"),
        AGUAS_MINERAIS_NATURAIS_402(402, "Águas Minerais Naturais, Incluídas as Naturalmente Gaseificadas"),
        REFRIGERANTES_403(403, "Refrigerantes"),
        PREPARACOES_BEBIDA_REFRIGERANTE_404(404, "Preparações Compostas, não Alcoólicas, para Elaboração de Bebida Refrigerante"),
        REFRESCOS_ISOTONICOS_ENERGETICOS_405(405, "Refrescos, Isotônicos e Energéticos"),
        CERVEJAS_MALTE_SEM_ALCOOL_406(406, "Cervejas de Malte e Cervejas Sem Álcool"),
        CHOPE_CERVEJAS_GRANEL_407(407, "Chope e Cervejas de Malte Quando Vendidas a Granel"),

        // Bebidas frias - Nova tributação a partir de 01.05.2015
        BEBIDAS_FRIAS_NOVA_TRIBUTACAO_400_NOVA(400, "BEBIDAS FRIAS – Nova tributação para os fatos geradores a partir de 01.05.2015 (Art. 25, 26 e 34 c/c Anexo III da Lei nº 13.097/2015)"),
        /**
         * From here on, descriptions repeat in pairs under different codes: 411 and 413, 412 and
         * 414, and so on through 430 and 434. A description therefore cannot be used to recover a
         * single code.
         */
        PREPARACOES_COMPOSTAS_411(411, "Preparações compostas, não alcoólicas (extratos concentrados ou sabores concentrados), para elaboração de bebida refrigerante do Capítulo 22, com capacidade de diluição de até 10 partes da bebida para cada parte do concentrado – Volume de embalagem até 500 ml."),
        PREPARACOES_COMPOSTAS_MAIS_500ML_412(412, "Preparações compostas, não alcoólicas (extratos concentrados ou sabores concentrados), para elaboração de bebida refrigerante do Capítulo 22, com capacidade de diluição de até 10 partes da bebida para cada parte do concentrado – Volume de embalagem acima de 500 ml."),
        PREPARACOES_COMPOSTAS_MENOS_500ML_413(413, "Preparações compostas, não alcoólicas (extratos concentrados ou sabores concentrados), para elaboração de bebida refrigerante do Capítulo 22, com capacidade de diluição de até 10 partes da bebida para cada parte do concentrado – Volume de embalagem até 500 ml."),
        PREPARACOES_COMPOSTAS_MAIS_500ML_414(414, "Preparações compostas, não alcoólicas (extratos concentrados ou sabores concentrados), para elaboração de bebida refrigerante do Capítulo 22, com capacidade de diluição de até 10 partes da bebida para cada parte do concentrado – Volume de embalagem acima de 500 ml."),
        AGUAS_NATURAIS_OU_ARTIFICIAIS_415(415, "Águas, incluindo as águas minerais, naturais ou artificiais, e as águas gaseificadas, não adicionadas de açúcar ou de outros edulcorantes nem aromatizadas – Volume de embalagem até 500 ml."),
        AGUAS_NATURAIS_OU_ARTIFICIAIS_MAIS_500ML_416(416, "Águas, incluindo as águas minerais, naturais ou artificiais, e as águas gaseificadas, não adicionadas de açúcar ou de outros edulcorantes nem aromatizadas – Volume de embalagem acima de 500 ml."),
        AGUAS_NATURAIS_OU_ARTIFICIAIS_417(417, "Águas, incluindo as águas minerais, naturais ou artificiais, e as águas gaseificadas, não adicionadas de açúcar ou de outros edulcorantes nem aromatizadas – Volume de embalagem até 500 ml."),
        AGUAS_NATURAIS_OU_ARTIFICIAIS_MAIS_500ML_418(418, "Águas, incluindo as águas minerais, naturais ou artificiais, e as águas gaseificadas, não adicionadas de açúcar ou de outros edulcorantes nem aromatizadas – Volume de embalagem acima de 500 ml."),
        AGUAS_ADICIONADAS_419(419, "Águas, incluindo as águas minerais e as águas gaseificadas, adicionadas de açúcar ou de outros edulcorantes ou aromatizadas e outras bebidas não alcoólicas, exceto sucos (sumos) de frutas ou de produtos hortícolas, da posição 20.09 – Volume de embalagem até 500 ml."),
        AGUAS_ADICIONADAS_MAIS_500ML_420(420, "Águas, incluindo as águas minerais e as águas gaseificadas, adicionadas de açúcar ou de outros edulcorantes ou aromatizadas e outras bebidas não alcoólicas, exceto sucos (sumos) de frutas ou de produtos hortícolas, da posição 20.09 – Volume de embalagem acima de 500 ml."),
        AGUAS_ADICIONADAS_421(421, "Águas, incluindo as águas minerais e as águas gaseificadas, adicionadas de açúcar ou de outros edulcorantes ou aromatizadas e outras bebidas não alcoólicas, exceto sucos (sumos) de frutas ou de produtos hortícolas, da posição 20.09 – Volume de embalagem até 500 ml."),
        AGUAS_ADICIONADAS_MAIS_500ML_422(422, "Águas, incluindo as águas minerais e as águas gaseificadas, adicionadas de açúcar ou de outros edulcorantes ou aromatizadas e outras bebidas não alcoólicas, exceto sucos (sumos) de frutas ou de produtos hortícolas, da posição 20.09 – Volume de embalagem acima de 500 ml."),
        /**
         * Beer is split at 400 ml, whereas the preparations and waters above are split at 500 ml.
         */
        CERVEJAS_MALTE_423(423, "Cervejas de malte – Volume de embalagem até 400 ml."),
        CERVEJAS_MALTE_MAIS_400ML_424(424, "Cervejas de malte – Volume de embalagem acima de 400 ml."),
        CERVEJAS_MALTE_425(425, "Cervejas de malte – Volume de embalagem até 400 ml."),
        CERVEJAS_MALTE_MAIS_400ML_426(426, "Cervejas de malte – Volume de embalagem acima de 400 ml."),
        CERVEJAS_CHOPES_ESPECIAIS_427(427, "Cervejas e chopes especiais classificados nos códigos 22.02.90.00 Ex 03 e 22.03 da TIPI (pessoa jurídica com volume total de produção até 5.000.000 de litros, no ano-calendário anterior) - Volume de embalagem até 400 ml."),
        CERVEJAS_CHOPES_ESPECIAIS_MAIS_400ML_428(428, "Cervejas e chopes especiais classificados nos códigos 22.02.90.00 Ex 03 e 22.03 da TIPI (pessoa jurídica com volume total de produção até 5.000.000 de litros, no ano-calendário anterior) - Volume de embalagem acima de 400 ml."),
        CERVEJAS_CHOPES_ESPECIAIS_429(429, "Cervejas e chopes especiais classificados nos códigos 22.02.90.00 Ex 03 e 22.03 da TIPI (pessoa jurídica com volume total de produção acima de 5.000.000 e até 10.000.000 de litros, no ano-calendário anterior) - Volume de embalagem até 400 ml."),
        CERVEJAS_CHOPES_ESPECIAIS_MAIS_400ML_430(430, "Cervejas e chopes especiais classificados nos códigos 22.02.90.00 Ex 03 e 22.03 da TIPI (pessoa jurídica com volume total de produção acima de 5.000.000 e até 10.000.000 de litros, no ano-calendário anterior) - Volume de embalagem acima de 400 ml."),
        CERVEJAS_CHOPES_ESPECIAIS_431(431, "Cervejas e chopes especiais classificados nos códigos 22.02.90.00 Ex 03 e 22.03 da TIPI (pessoa jurídica com volume total de produção até 5.000.000 de litros, no ano-calendário anterior) - Volume de embalagem até 400 ml."),
        CERVEJAS_CHOPES_ESPECIAIS_MAIS_400ML_432(432, "Cervejas e chopes especiais classificados nos códigos 22.02.90.00 Ex 03 e 22.03 da TIPI (pessoa jurídica com volume total de produção até 5.000.000 de litros, no ano-calendário anterior) - Volume de embalagem acima de 400 ml."),
        CERVEJAS_CHOPES_ESPECIAIS_433(433, "Cervejas e chopes especiais classificados nos códigos 22.02.90.00 Ex 03 e 22.03 da TIPI (pessoa jurídica com volume total de produção acima de 5.000.000 e até 10.000.000 de litros, no ano-calendário anterior) - Volume de embalagem até 400 ml."),
        CERVEJAS_CHOPES_ESPECIAIS_MAIS_400ML_434(434, "Cervejas e chopes especiais classificados nos códigos 22.02.90.00 Ex 03 e 22.03 da TIPI (pessoa jurídica com volume total de produção acima de 5.000.000 e até 10.000.000 de litros, no ano-calendário anterior) - Volume de embalagem acima de 400 ml.");

        /**
         * Codes are kept as Integer and turned into text only in getCodigo. They are not unique
         * across constants, since 400 is used twice, so a code cannot be mapped back to exactly
         * one constant.
         */
        private final Integer codigo;
        private final String descricao;

        /**
         * Runs once per constant when the enum is initialised, and only stores its two arguments.
         */
        ProdutoEnum(Integer codigo, String descricao) {
            this.codigo = codigo;
            this.descricao = descricao;
        }

        /**
         * Builds the string anew on each call by passing the literal "3" and the stored integer to
         * OUtil.zeroEsquerda. That result is exactly what isValid compares against, so any change
         * to the helper's output changes which input strings validate.
         */
        public String getCodigo() {
            return OUtil.zeroEsquerda("3", codigo);
        }

        /**
         * Returned as stored; isValid never reads it.
         */
        public String getDescricao() {
            return descricao;
        }
    }
}
