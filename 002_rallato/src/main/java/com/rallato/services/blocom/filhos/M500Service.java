/*
 * Builds the COFINS credit record RegistroM500 for the period from documents already loaded into
 * the sped tree held by SpedContribuicoesMB. The constructor gathers five source lists: A100, C100
 * and D500 keep only IND_OPER "0", while C500 and F100 are taken as found. gerar() calls gerarM505
 * to group the item bases by nature and CST and applies 7.60% to their sum. It then calls
 * gerarM510 to turn any rounding gap into an adjustment, and caps the discounted credit by the
 * total that M600Service computes. The M505 children are attached first and the M510 children
 * after them.
 */
package com.rallato.services.blocom.filhos;

import com.rallato.contribuicoes.blocoC.RegistroC100;
import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoC.RegistroC500;
import com.rallato.contribuicoes.blocoC.RegistroC505;
import com.rallato.contribuicoes.blocoD.RegistroD500;
import com.rallato.contribuicoes.blocoD.RegistroD505;
import com.rallato.contribuicoes.blocoM.RegistroM500;
import com.rallato.contribuicoes.blocoM.RegistroM505;
import com.rallato.contribuicoes.util.blocoA.RegistroA100;
import com.rallato.contribuicoes.util.blocoA.RegistroA170;
import com.rallato.contribuicoes.util.blocoF.RegistroF100;
import com.rallato.contribuicoes.util.blocoM.RegistroM510;
import com.rallato.view.SpedContribuicoesMB;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

public class M500Service  implements Gerar<RegistroM500>{

    /**
     * The field initialisers are replaced in the constructor, so these empty lists never reach
     * gerarM505.
     */
    List<RegistroA100> registrosServicos = new ArrayList<>();
    List<RegistroC100> registrosEntrada = new ArrayList<>();
    List<RegistroC500> registroEnergia = new ArrayList<>();
    List<RegistroD500> registrosComunicacao = new ArrayList<>();
    List<RegistroF100> registrosDemais = new ArrayList<>();


    public SpedContribuicoesMB spedContribuicoes;

    /**
     * Each list is built by flattening the children of the block's opening record's children, then
     * keeping only the wanted record type.
     */
    public M500Service(SpedContribuicoesMB spedContribuicoes){
        this.spedContribuicoes = spedContribuicoes;

        this.registrosServicos =
                this.spedContribuicoes.sped.getRegistro0000().getRegistroA001().getRegistrosFilhos()
                        .stream().flatMap(c -> c.getRegistrosFilhos().stream())
                        .filter(p -> p instanceof RegistroA100)
                        .map(p -> (RegistroA100) p)
                        .filter(p -> "0".equals(p.getIND_OPER()))
                        .collect(Collectors.toList());
        // Entries (C100) are filtered to IND_OPER "0"; gerarM510 also reads the first element of
        // this list for DT_REF.
        this.registrosEntrada =
                this.spedContribuicoes.sped.getRegistro0000().getRegistroC001().getRegistrosFilhos().stream()
                        .flatMap(c -> c.getRegistrosFilhos().stream())
                        .filter(c -> c instanceof RegistroC100)
                        .collect(Collectors.toList()).stream().map(m -> (RegistroC100)m)
                        .filter(p -> "0".equals(p.getIND_OPER()))
                        .collect(Collectors.toList());
        // Energy documents (C500) get no IND_OPER filter, so every C500 found under C001 is used.
        this.registroEnergia = this.spedContribuicoes.sped.getRegistro0000().getRegistroC001().getRegistrosFilhos()
                .stream().flatMap(c -> c.getRegistrosFilhos().stream()).filter(p -> p instanceof RegistroC500)
                .map(p -> (RegistroC500) p)
                .collect(Collectors.toList());

        this.registrosComunicacao = this.spedContribuicoes.sped.getRegistro0000().getRegistroD001().getRegistrosFilhos()
                .stream().flatMap(c -> c.getRegistrosFilhos().stream()).filter(p -> p instanceof RegistroD500)
                .map(p -> (RegistroD500) p)
                .filter(p -> "0".equals(p.getIND_OPER()))
                .collect(Collectors.toList());

        // Other documents (F100) are also taken without any IND_OPER filter.
        this.registrosDemais = this.spedContribuicoes.sped.getRegistro0000().getRegistroF001().getRegistrosFilhos()
                .stream().flatMap(c -> c.getRegistrosFilhos().stream()).filter(p -> p instanceof RegistroF100)
                .map(p -> (RegistroF100) p)
                .collect(Collectors.toList());
    }

    @Override
    public RegistroM500 gerar() {
        List<RegistroM505> listaM505 = gerarM505();

        // Each M505 base is a plain decimal string, so a value written with a comma would make new
        // BigDecimal throw NumberFormatException.
        BigDecimal baseCofins = listaM505.stream()
                .map(m -> new BigDecimal(m.getVL_BC_COFINS()))
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        BigDecimal aliqCofins = new BigDecimal("7.60");
        // Dividing by 100 always gives an exact result, so divide without a scale cannot throw.
        // Example: base 1000.00 times 7.60 is 7600.0000, divided by 100 is 76.000000, rounded to
        // 76.00.
        BigDecimal vlCred = (baseCofins.multiply(aliqCofins)).divide(new BigDecimal("100")).setScale(2, RoundingMode.HALF_UP); // crédito apurado: 7.6% da base
        RegistroM500 M500 = new RegistroM500();
        M500.setCOD_CRED("101");

        M500.setIND_CRED_ORI("0");
        M500.setVL_BC_COFINS(baseCofins.toPlainString());
        // Only the rate is written with a comma ("7,60"); the other amounts keep a dot.
        M500.setALIQ_COFINS(aliqCofins.toPlainString().replace(".", ","));
        M500.setQUANT_BC_COFINS("0");
        M500.setALIQ_COFINS_QTDE(""); // opcional

        M500.setVL_CRED(vlCred.toPlainString());

        // Ajustes: somar os ajustes de acréscimo e os de redução
        List<RegistroM510> regs510 = gerarM510(listaM505, vlCred);
        // The adjustment list is empty or holds one entry, so one of these two sums is always
        // zero; an empty list gives "0.00" for both.
        M500.setVL_AJUS_ACRES(regs510.stream()
                .filter(p -> p.getIND_AJ().equals("1"))
                .map(m -> new BigDecimal(m.getVL_AJ())).reduce(BigDecimal.ZERO, BigDecimal::add)
                .setScale(2, RoundingMode.HALF_UP)
                .toString());
        M500.setVL_AJUS_REDUC(regs510.stream()
                .filter(p -> p.getIND_AJ().equals("0"))
                .map(m -> new BigDecimal(m.getVL_AJ())).reduce(BigDecimal.ZERO, BigDecimal::add)
                .setScale(2, RoundingMode.HALF_UP)
                .toString());
        M500.setVL_CRED_DIF("0");

        M500.setVL_CRED_DISPCalcular();

        M500.setIND_DESC_CRED("1"); // desconta a Cofins apurada no periodo, como no M100
        // Builds a fresh M600Service and takes the smaller of its period contribution and the
        // available credit. Example: contribution 50.00 and available 76.00 give 50.00.
        M500.setVL_CRED_DESC(new BigDecimal(new M600Service(spedContribuicoes).gerar().getVL_TOT_CONT_NC_PER()).min(new BigDecimal(M500.getVL_CRED_DISP())).toPlainString());

        // Called only after VL_CRED_DESC is set, because the balance is derived from the fields
        // filled above.
        M500.setSLD_CREDCalcular();


        // Children are added in map order, so M505 records come out grouped in the order their
        // keys first appeared.
        for(RegistroM505 m505 : listaM505){
            M500.addRegistroFilho(m505);
        }

        for(RegistroM510 m510 : regs510){
            M500.addRegistroFilho(m510);
        }


        return M500;
    }

    /**
     * Aggregates one M505 per key "nature|CST" across all five source lists; LinkedHashMap keeps
     * the first-seen order of keys.
     */
    private List<RegistroM505> gerarM505() {
        Map<String, RegistroM505> mapa = new LinkedHashMap<>();

        // The first record for a key is stored as is. Later ones only add their three base amounts
        // into it, so NAT_BC_CRED and DESC_CRED stay those of the first. Example: two A170 with
        // CST 50 and bases 100.00 and 50.50 become one "03|50" record with 150.50.
        BiConsumer<RegistroM505, String> acumulador = (novo, chave) -> {
            RegistroM505 existente = mapa.get(chave);
            if (existente == null) {
                mapa.put(chave, novo);
            } else {
                BigDecimal bcCofinsTot = new BigDecimal(existente.getVL_BC_COFINS_TOT())
                        .add(new BigDecimal(novo.getVL_BC_COFINS_TOT()));

                BigDecimal bcCofinsNC = new BigDecimal(existente.getVL_BC_COFINS_NC())
                        .add(new BigDecimal(novo.getVL_BC_COFINS_NC()));

                BigDecimal bcCofins = new BigDecimal(existente.getVL_BC_COFINS())
                        .add(new BigDecimal(novo.getVL_BC_COFINS()));

                existente.setVL_BC_COFINS_TOT(bcCofinsTot.toPlainString());
                existente.setVL_BC_COFINS_NC(bcCofinsNC.toPlainString());
                existente.setVL_BC_COFINS(bcCofins.toPlainString());
            }
        };

        // 1) Serviços tomados (A100/A170) - NAT_BC_CRED = "03"
        for (RegistroA100 a100 : this.registrosServicos) {
            // Every child of an A100 is cast to RegistroA170 with no type filter, so a child of
            // another type throws ClassCastException.
            for (RegistroA170 a170 : a100.getRegistrosFilhos().stream().map(m -> (RegistroA170)m).collect(Collectors.toList())) {
                String cst = a170.getCST_COFINS();
                // Items whose CST is outside the accepted list add nothing to the credit.
                if (!CSTpermiteAproveitar(cst)) continue;

                BigDecimal base = new BigDecimal(a170.getVL_BC_COFINS());

                RegistroM505 M505 = new RegistroM505();
                M505.setNAT_BC_CRED("03");
                M505.setCST_COFINS(cst);
                M505.setVL_BC_COFINS_TOT(base.toPlainString());
                M505.setVL_BC_COFINS_CUM("");
                M505.setVL_BC_COFINS_NC(base.toPlainString());
                M505.setVL_BC_COFINS(base.toPlainString());
                M505.setQUANT_BC_COFINS_TOT("");
                M505.setQUANT_BC_COFINS("0");
                M505.setDESC_CRED("Serviço tomado");

                String chave = "03|" + cst;
                acumulador.accept(M505, chave);
            }
        }

        // 2) Entradas mercadorias (C100/C170) - NAT_BC_CRED inferida pelo CFOP
        for (RegistroC100 c100 : this.registrosEntrada) {
            for (RegistroC170 c170 : c100.getRegistrosFilhos().stream().filter(m -> m instanceof RegistroC170).map(m -> (RegistroC170)m).collect(Collectors.toList())) {
                String cst = c170.getCST_COFINS();
                if (!CSTpermiteAproveitar(cst)) continue;

                // Only CFOPs in the table produce a nature; any other CFOP skips the item.
                String natureza = getCodigoNaturezaCreditoPorCfop(c170.getCFOP());
                if (natureza == null) continue;

                BigDecimal base = new BigDecimal(c170.getVL_BC_COFINS());

                RegistroM505 M505 = new RegistroM505();
                M505.setNAT_BC_CRED(natureza);
                M505.setCST_COFINS(cst);
                M505.setVL_BC_COFINS_TOT(base.toPlainString());
                M505.setVL_BC_COFINS_CUM("");
                M505.setVL_BC_COFINS_NC(base.toPlainString());
                M505.setVL_BC_COFINS(base.toPlainString());
                M505.setQUANT_BC_COFINS_TOT("");
                M505.setQUANT_BC_COFINS("0");
                M505.setDESC_CRED("Entrada mercadoria");

                String chave = natureza + "|" + cst;
                acumulador.accept(M505, chave);
            }
        }

        // 3) Energia elétrica (C500/C505) - usar NAT_BC_CRED do próprio C505
        for (RegistroC500 c500 : this.registroEnergia) {
            for (RegistroC505 c505 : c500.getRegistrosFilhos().stream().filter(m -> m instanceof RegistroC505).map(m -> (RegistroC505)m).collect(Collectors.toList())) {
                String cst = c505.getCST_COFINS();
                if (!CSTpermiteAproveitar(cst)) continue;

                BigDecimal base = new BigDecimal(c505.getVL_BC_COFINS());

                RegistroM505 M505 = new RegistroM505();
                M505.setNAT_BC_CRED(c505.getNAT_BC_CRED());
                M505.setCST_COFINS(cst);
                M505.setVL_BC_COFINS_TOT(base.toPlainString());
                M505.setVL_BC_COFINS_CUM("");
                M505.setVL_BC_COFINS_NC(base.toPlainString());
                M505.setVL_BC_COFINS(base.toPlainString());
                M505.setQUANT_BC_COFINS_TOT("");
                M505.setQUANT_BC_COFINS("0");
                M505.setDESC_CRED("Energia elétrica");

                // The key always uses "04" while NAT_BC_CRED comes from the C505. Two C505 items
                // with the same CST but different natures therefore merge and keep the first one's
                // nature.
                String chave = "04|" + cst;
                acumulador.accept(M505, chave);
            }
        }

        //4) Serviços de Comunicação (D500/D505) - Natureza conforme o próprio D505
        for (RegistroD500 d500 : this.registrosComunicacao) {
            for (RegistroD505 d505 : d500.getRegistrosFilhos().stream().filter(m -> m instanceof RegistroD505).map(m -> (RegistroD505)m).collect(Collectors.toList())) {
                String cst = d505.getCST_COFINS();
                if (!CSTpermiteAproveitar(cst)) continue;

                BigDecimal base = new BigDecimal(d505.getVL_BC_COFINS());

                RegistroM505 M505 = new RegistroM505();
                M505.setNAT_BC_CRED(d505.getNAT_BC_CRED());
                M505.setCST_COFINS(cst);
                M505.setVL_BC_COFINS_TOT(base.toPlainString());
                M505.setVL_BC_COFINS_CUM("");
                M505.setVL_BC_COFINS_NC(base.toPlainString());
                M505.setVL_BC_COFINS(base.toPlainString());
                M505.setQUANT_BC_COFINS_TOT("");
                M505.setQUANT_BC_COFINS("0");
                M505.setDESC_CRED("Comunicação");

                // Communication items are keyed by their own D505 nature, so equal nature and CST
                // merge.
                String chave = d505.getNAT_BC_CRED() + "|" + cst;
                acumulador.accept(M505, chave);
            }
        }

        //5) Demais documentos (F100) - Natureza conforme o próprio F100
        for (RegistroF100 f100 : this.registrosDemais) {
            // F100 is a single-level record, so its own CST, nature and base are used directly.
            String cst = f100.getCST_COFINS();
            if (!CSTpermiteAproveitar(cst)) continue;

            BigDecimal base = new BigDecimal(f100.getVL_BC_COFINS());

            RegistroM505 M505 = new RegistroM505();
            M505.setNAT_BC_CRED(f100.getNAT_BC_CRED());
            M505.setCST_COFINS(cst);
            M505.setVL_BC_COFINS_TOT(base.toPlainString());
            M505.setVL_BC_COFINS_CUM("");
            M505.setVL_BC_COFINS_NC(base.toPlainString());
            M505.setVL_BC_COFINS(base.toPlainString());
            M505.setQUANT_BC_COFINS_TOT("");
            M505.setQUANT_BC_COFINS("0");
            M505.setDESC_CRED("Demais documentos");

            String chave = f100.getNAT_BC_CRED() + "|" + cst;
            acumulador.accept(M505, chave);
        }

        // Copies the values so callers get a list independent of the map.
        return new ArrayList<>(mapa.values());
    }


    /**
     * Compares the sum of per-record credits, each rounded to two places, with vlCred, which was
     * rounded once over the total. Example: two bases of 0.20 give 0.0152, rounded to 0.02 each,
     * summing to 0.04. The total base 0.40 gives 0.0304, rounded to 0.03. The difference 0.01
     * yields IND_AJ "1" with VL_AJ 0.01.
     */
    private List<RegistroM510> gerarM510(List<RegistroM505> listaM505, BigDecimal vlCred) {
        List<RegistroM510> lista = new ArrayList<>();
        BigDecimal totalCreditoCalculado = listaM505.stream()
                .map(m -> new BigDecimal(m.getVL_BC_COFINS()).multiply(new BigDecimal("7.60")).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal diferenca = totalCreditoCalculado.subtract(vlCred).setScale(2, RoundingMode.HALF_UP);
        // compareTo ignores scale, so 0.00 counts as zero and the method returns an empty list.
        if (diferenca.compareTo(BigDecimal.ZERO) != 0) {
            RegistroM510 ajuste = new RegistroM510();
            ajuste.setIND_AJ(diferenca.compareTo(BigDecimal.ZERO) > 0 ? "1" : "0"); // 1 = acréscimo, 0 = redução
            ajuste.setVL_AJ(diferenca.abs().toPlainString());
            ajuste.setCOD_AJ("03");
            ajuste.setNUM_DOC(""); // Opcional
            ajuste.setDESCR_AJ(""); // Opcional
            // The reference date is the DT_DOC of the first kept C100, or empty when there are no
            // entries.
            ajuste.setDT_REF(registrosEntrada.isEmpty() ? "" : registrosEntrada.get(0).getDT_DOC()); // Data referência
            lista.add(ajuste);
        }
        return lista;
    }

    // NAT_BC_CRED conforme o CFOP de entrada; null quando o CFOP não gera crédito
    private String getCodigoNaturezaCreditoPorCfop(String cfop) {
        // A switch on a null String throws NullPointerException, so every C170 reaching this point
        // must carry a CFOP.
        switch (cfop) {
            case "1102": case "1403":
                return "01";
            case "1101": case "1111": case "1113": case "1401":
                return "02";
            case "1220": case "1250":
                return "03";
            case "1351": case "1352":
                return "04";
            case "1551":
                return "09";
            case "1556":
                return "10";
            default:
                return null;
        }
    }

    /**
     * Accepts only CSTs 50 to 56 and 60 to 66. A null CST is not in the list, so it returns false
     * and the item is skipped.
     */
    public Boolean CSTpermiteAproveitar(String cst){
        return Arrays.asList(new String[]{"50","51","52","53","54","55","56","60","61","62","63","64","65","66"}).contains(cst);

    }








}
