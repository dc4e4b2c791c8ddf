/*
 * Maps each adjustment code string, such as "MG40000000", to a fixed Portuguese description and to
 * a credit or debit side held as a TipoAjuste value. Callers pass a raw code to fromCodigo to get
 * the matching constant, or to isDebito and isCredito to get only the side as a boolean. Both
 * predicates go through fromCodigo, so its matching rules (case folding, no trimming, null treated
 * as no match) apply to all three lookups. Every constant is built once by the enum constructor
 * into final fields and is read only through getters, so no state changes after class loading.
 */
package com.rallato.sped;

import java.util.Arrays;
import java.util.Optional;

/**
 * Each constant keeps its code apart from its Java name because the name has an underscore
 * (MG_40000000) while the code has none ("MG40000000"). As a result, valueOf cannot resolve a code
 * string, and fromCodigo does the matching instead.
 */
public enum CodigoAjusteMG {
    /**
     * Every code is "MG" followed by eight digits, and every description is a list of fields
     * separated by semicolons. The fields give the category, the operation or apuração group, the
     * responsibility, the apuração mode, Mercadoria or Transporte, and the specific case. Across
     * this table, the digit after "MG" matches both the first field and the tipo. Codes starting
     * with 1 (Outros créditos) or 2 (Estorno de débito) are CREDITO, and codes starting with 4
     * (Outros débitos), 5 (Estorno de crédito) or 7 (Débitos especiais) are DEBITO. Nothing
     * derives tipo from the digits, so a new constant must be given the matching tipo by hand.
     */
    MG_10000004("MG10000004", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Antecipação Tributária.", TipoAjuste.CREDITO),
    MG_10000008("MG10000008", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Ativo permanente.", TipoAjuste.CREDITO),
    MG_10000009("MG10000009", "Outros Créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Crédito Presumido", TipoAjuste.CREDITO),
    MG_10000013("MG10000013", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Rest.ICMS/ST - Creditamento.", TipoAjuste.CREDITO),
    MG_10000014("MG10000014", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Creditamento ICMS OP - parágrafo 10 do art. 66", TipoAjuste.CREDITO),
    MG_10000015("MG10000015", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; ICMS/OP - Devolução de venda produto sujeito ao ICMS/ST - documento fiscal escriturado com CST 060 pelo substituto.", TipoAjuste.CREDITO),
    MG_10000020("MG10000020", "Outros Créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Mercadoria; Fundo de Erradicação da Miséria - FEM Extemporâneo", TipoAjuste.CREDITO),
    MG_10000021("MG10000021", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Inventário - alteração da forma de tributação da mercadoria", TipoAjuste.CREDITO),
    MG_10000022("MG10000022", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Créditos - Regime Especial", TipoAjuste.CREDITO),
    MG_10000023("MG10000023", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Devolução \u0096 RE/TTS \u0096 valor proporcional à parcela anteriormente estornada.", TipoAjuste.CREDITO),
    MG_10000024("MG10000024", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Devolução \u0096 RE/Carga Efetiva \u0096 valor proporcional à parcela anteriormente estornada.", TipoAjuste.CREDITO),
    MG_10000025("MG10000025", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; crédito outorgado", TipoAjuste.CREDITO),
    MG_10000503("MG10000503", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; ICMS ST de Insumo.", TipoAjuste.CREDITO),
    MG_10000504("MG10000504", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Uso e consumo.", TipoAjuste.CREDITO),
    MG_10000505("MG10000505", "Outros créditos; Op.Própria;\tResp.: Própria; Apur.: A apurar; Mercadoria; ICMS Monofásico de Insumo.", TipoAjuste.CREDITO),
    MG_10001014("MG10001014", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: A apurar; Transporte; ST - Transporte.", TipoAjuste.CREDITO),
    MG_10011000("MG10011000", "Outros créditos; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Transporte; Op. Normal", TipoAjuste.CREDITO),
    /**
     * In every entry the second digit after "MG" follows the second field. It is 0 for Op.Própria,
     * 1 for Op.ST as here, and 3 to 6 for Apuração 1 to 4 (MG13000999, MG24000999, MG25000999,
     * MG26000999).
     */
    MG_11000012("MG11000012", "Outros créditos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Rest.ICMS/ST - Abatimento.", TipoAjuste.CREDITO),
    MG_11000015("MG11000015", "Outros créditos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Rest. ICMS ST - Aspecto quantitativo.", TipoAjuste.CREDITO),
    MG_11000016("MG11000016", "Outros Créditos; Op.ST; Resp. Própria; Apur.: A apurar; Mercadoria; Estorno de Complemento ICMS ST \u0096 Aspecto Quantitativo.", TipoAjuste.CREDITO),
    MG_11000020("MG11000020", "Outros Créditos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Mercadoria; Fundo de Erradicação da Miséria - FEM Extemporâneo", TipoAjuste.CREDITO),
    MG_11000021("MG11000021", "Outros créditos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Inventário - alteração da forma de tributação da mercadoria", TipoAjuste.CREDITO),
    MG_11000024("MG11000024", "Outros créditos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Desfazimento ST CST10 - RE", TipoAjuste.CREDITO),
    MG_11000025("MG11000025", "Outros créditos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Desfazimento ST CST60 - RE", TipoAjuste.CREDITO),
    MG_11000028("MG11000028", "Outros créditos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros créditos - art. 12, parágrafo 33, lei 6763/75", TipoAjuste.CREDITO),
    MG_11000902("MG11000902", "Outros créditos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Devolução.", TipoAjuste.CREDITO),
    MG_13000999("MG13000999", "Outros Créditos; Apuração 1; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes", TipoAjuste.CREDITO),
    /**
     * Debit reversals ("Estorno de débito") start here and carry CREDITO. Callers must rely on
     * tipo, not on words such as "débito" in the description, to tell which side an entry is on.
     */
    MG_20000008("MG20000008", "Estorno débito; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Ativo permanente.", TipoAjuste.CREDITO),
    MG_20000018("MG20000018", "Estorno de débito; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Fundo de Erradicação da Miséria - FEM", TipoAjuste.CREDITO),
    MG_20000504("MG20000504", "Estorno débito; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Uso e Consumo.", TipoAjuste.CREDITO),
    MG_20000999("MG20000999", "Estorno de débito; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes", TipoAjuste.CREDITO),
    MG_20010000("MG20010000", "Estorno de débito; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Op. Normal.", TipoAjuste.CREDITO),
    MG_20011000("MG20011000", "Estorno de débito; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Transporte; Op. Normal", TipoAjuste.CREDITO),
    MG_20020000("MG20020000", "Estorno de débito; Op.Própria; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Op. Normal.", TipoAjuste.CREDITO),
    MG_21000018("MG21000018", "Estorno de débito; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Fundo de Erradicação da Miséria - FEM", TipoAjuste.CREDITO),
    MG_21010000("MG21010000", "Estorno de débito; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Op. Normal.", TipoAjuste.CREDITO),
    MG_21020000("MG21020000", "Estorno de débito; Op.ST; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Op. Normal.", TipoAjuste.CREDITO),
    MG_23000998("MG23000998", "Estorno de débito; Apuração 1; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes - operações industriais.", TipoAjuste.CREDITO),
    MG_23000999("MG23000999", "Estorno de débito; Apuração 1; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes.", TipoAjuste.CREDITO),
    MG_24000999("MG24000999", "Estorno de débito; Apuração 2; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes.", TipoAjuste.CREDITO),
    MG_25000999("MG25000999", "Estorno de débito; Apuração 3; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes.", TipoAjuste.CREDITO),
    /**
     * Constants are not kept in strict numeric order: MG26000999 is declared before MG26000998 and
     * MG26000997. Each code appears once, so fromCodigo finds the same constant whatever the
     * order, but values() and ordinal() follow this declaration order.
     */
    MG_26000999("MG26000999", "Estorno de débito; Apuração 4; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes \u0096 operações sem crédito presumido", TipoAjuste.CREDITO),
    MG_26000998("MG26000998", "Estorno de débito; Apuração 4; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes \u0096 operações sem crédito presumido \u0096 fertilizantes \u0096 depósito em outra UF", TipoAjuste.CREDITO),
    MG_26000997("MG26000997", "Estorno de débito; Apuração 4; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes \u0096 operações sem crédito presumido \u0096 importação de vinho", TipoAjuste.CREDITO),
    /**
     * Every constant from here to the end is DEBITO, and all CREDITO entries come before this
     * line, so values() lists every credit before any debit.
     */
    MG_40000000("MG40000000", "Outros débitos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Op. Normal.", TipoAjuste.DEBITO),
    MG_40000008("MG40000008", "Outros débitos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Ativo permanente.", TipoAjuste.DEBITO),
    MG_40000029("MG40000029", "Outros débitos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria;  Alteração no regime de apuração do imposto.", TipoAjuste.DEBITO),
    MG_40000920("MG40000920", "Outros débitos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Utilização de crédito acumulado para pagamentos", TipoAjuste.DEBITO),
    MG_40000999("MG40000999", "Outros débitos; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes.", TipoAjuste.DEBITO),
    MG_41000000("MG41000000", "Outros débitos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Op. Normal.", TipoAjuste.DEBITO),
    MG_41000015("MG41000015", "Outros débitos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Complemento de ICMS ST + FEM \u0096 Aspecto quantitativo.", TipoAjuste.DEBITO),
    MG_41000016("MG41000016", "Outros Débitos; Op. ST; Resp. Própria; Apur.: A apurar; Mercadoria; Estorno de Restituição/Ressarcimento ICMS ST + FEM \u0096 Aspecto Quantitativo.", TipoAjuste.DEBITO),
    MG_41000017("MG41000017", "Outros débitos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Transferência de crédito ICMS/ST", TipoAjuste.DEBITO),
    MG_41000501("MG41000501", "Outros débitos; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; ST Interna - RE", TipoAjuste.DEBITO),
    MG_43000999("MG43000999", "Outros Débitos; Apuração 1; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes", TipoAjuste.DEBITO),
    /**
     * Credit reversals ("Estorno de crédito") are DEBITO, the opposite side from the "Estorno de
     * débito" entries above, even though both groups begin with the word Estorno.
     */
    MG_50000018("MG50000018", "Estorno de crédito; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Fundo de Erradicação da Miséria - FEM - adicionado ao ICMS/OP - Entrada de mercadoria devolvida", TipoAjuste.DEBITO),
    MG_50000100("MG50000100", "Estorno de crédito; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; TTD", TipoAjuste.DEBITO),
    MG_50000200("MG50000200", "Estorno de crédito; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; TTD - devolução", TipoAjuste.DEBITO),
    MG_50000999("MG50000999", "Estorno de crédito; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes", TipoAjuste.DEBITO),
    MG_51000018("MG51000018", "Estorno de crédito; Op.ST.; Resp.: Própria; Apur.: A apurar; Mercadoria; Fundo de Erradicação da Miséria - FEM - adicionado ao ICMS/ST - Entrada de mercadoria devolvida", TipoAjuste.DEBITO),
    MG_53000998("MG53000998", "Estorno de crédito; Apuração 1; Resp.: Própria; Apur.: A apurar; Mercadoria;\tOutros Ajustes - operações industriais.", TipoAjuste.DEBITO),
    MG_53000999("MG53000999", "Estorno de crédito; Apuração 1; Resp.: Própria; Apur.: A apurar; Mercadoria;\tOutros Ajustes", TipoAjuste.DEBITO),
    MG_54000999("MG54000999", "Estorno de crédito; Apuração 2; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes.", TipoAjuste.DEBITO),
    MG_55000999("MG55000999", "Estorno de crédito; Apuração 3; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes.", TipoAjuste.DEBITO),
    /**
     * MG56000999, MG56000998 and MG56000997 repeat the text after the first field of MG26000999,
     * MG26000998 and MG26000997 with the opposite tipo. Like that group, they are declared in
     * descending order.
     */
    MG_56000999("MG56000999", "Estorno de crédito; Apuração 4; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes \u0096 operações sem crédito presumido", TipoAjuste.DEBITO),
    MG_56000998("MG56000998", "Estorno de crédito; Apuração 4; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes \u0096 operações sem crédito presumido \u0096 fertilizantes \u0096 depósito em outra UF", TipoAjuste.DEBITO),
    MG_56000997("MG56000997", "Estorno de crédito; Apuração 4; Resp.: Própria; Apur.: A apurar; Mercadoria; Outros Ajustes \u0096 operações sem crédito presumido \u0096 importação de vinho", TipoAjuste.DEBITO),
    /**
     * Débitos especiais form the largest group. Here the fourth digit after "MG" follows the Apur.
     * field: 0 for "A apurar", 1 for "Recolhimento Espontâneo" and 2 for "Recolhimento por
     * autuação". The fifth digit is 1 where the field reads Transporte. For example, MG70001001 is
     * A apurar with Transporte, while MG70010001 is Recolhimento Espontâneo with Mercadoria.
     */
    MG_70000001("MG70000001", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Dif.Alíquota.", TipoAjuste.DEBITO),
    MG_70000004("MG70000004", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Antecipação Tributária.", TipoAjuste.DEBITO),
    MG_70000018("MG70000018", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Fundo de Erradicação da Miséria - FEM", TipoAjuste.DEBITO),
    MG_70000020("MG70000020", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Fundo de Erradicação da Miséria - FEM Extemporâneo", TipoAjuste.DEBITO),
    MG_70000026("MG70000026", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Estorno de crédito devido a inventário - RE/TTS", TipoAjuste.DEBITO),
    MG_70000027("MG70000027", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: A apurar; Mercadoria; Débito Extemporâneo referente ao Estorno de Crédito \u0096 Estoque / Inventário", TipoAjuste.DEBITO),
    MG_70001001("MG70001001", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: A apurar; Transporte; Dif.Alíquota.", TipoAjuste.DEBITO),
    MG_70010001("MG70010001", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Dif.Alíquota.", TipoAjuste.DEBITO),
    MG_70010004("MG70010004", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Antecipação Tributária.", TipoAjuste.DEBITO),
    MG_70010010("MG70010010", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Lançamento extemporâneo.", TipoAjuste.DEBITO),
    MG_70010017("MG70010017", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Importação.", TipoAjuste.DEBITO),
    MG_70010018("MG70010018", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Fundo de Erradicação da Miséria - FEM", TipoAjuste.DEBITO),
    MG_70010020("MG70010020", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Fundo de Erradicação da Miséria - FEM Extemporâneo", TipoAjuste.DEBITO),
    MG_70010502("MG70010502", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Diferimento.", TipoAjuste.DEBITO),
    MG_70010503("MG70010503", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Inaplicabilidade de isenção antecedente à transferência interestadual - Art. 152 RICMS/23.", TipoAjuste.DEBITO),
    MG_70011001("MG70011001", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento Espontâneo; Transporte; Dif.Alíquota.", TipoAjuste.DEBITO),
    MG_70020004("MG70020004", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Antecipação Tributária.", TipoAjuste.DEBITO),
    MG_70020010("MG70020010", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Lançamento extemporâneo.", TipoAjuste.DEBITO),
    MG_70020017("MG70020017", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Importação.", TipoAjuste.DEBITO),
    MG_70020018("MG70020018", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Fundo de Erradicação da Miséria - FEM", TipoAjuste.DEBITO),
    MG_70020020("MG70020020", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Fundo de Erradicação da Miséria - FEM Extemporâneo", TipoAjuste.DEBITO),
    MG_70020502("MG70020502", "Débitos especiais; Op.Própria; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Diferimento.", TipoAjuste.DEBITO),
    /**
     * The third digit after "MG" is 1 only in the four "Resp.: Solidária" entries (MG70110000,
     * MG70120000, MG71110000 and MG71120000). Every other entry has 0 there and reads Própria.
     */
    MG_70110000("MG70110000", "Débitos especiais; Op.Própria; Resp.: Solidária; Apur.: Recolhimento Espontâneo; Mercadoria; Op. Normal.", TipoAjuste.DEBITO),
    MG_70120000("MG70120000", "Débitos especiais; Op.Própria; Resp.: Solidária; Apur.: Recolhimento por autuação; Mercadoria; Op. Normal.", TipoAjuste.DEBITO),
    MG_71000018("MG71000018", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Fundo de Erradicação da Miséria - FEM", TipoAjuste.DEBITO),
    MG_71000020("MG71000020", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; Fundo de Erradicação da Miséria - FEM Extemporâneo", TipoAjuste.DEBITO),
    MG_71000501("MG71000501", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; ST interna.", TipoAjuste.DEBITO),
    MG_71000506("MG71000506", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: A apurar; Mercadoria; ST por entrada - Art. 9º - Anexo XV", TipoAjuste.DEBITO),
    MG_71010010("MG71010010", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Lançamento extemporâneo.", TipoAjuste.DEBITO),
    MG_71010011("MG71010011", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Complemento de ICMS ST \u0096 Aspecto quantitativo \u0096 Lançamento Extemporâneo.", TipoAjuste.DEBITO),
    MG_71010017("MG71010017", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Importação", TipoAjuste.DEBITO),
    MG_71010018("MG71010018", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Fundo de Erradicação da Miséria - FEM", TipoAjuste.DEBITO),
    MG_71010019("MG71010019", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Antecipação - Fundo de Erradicação da Miséria - FEM", TipoAjuste.DEBITO),
    MG_71010020("MG71010020", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Fundo de Erradicação da Miséria - FEM Extemporâneo", TipoAjuste.DEBITO),
    MG_71010021("MG71010021", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; Complemento de FEM \u0096 Aspecto quantitativo \u0096 Lançamento Extemporâneo.", TipoAjuste.DEBITO),
    MG_71010501("MG71010501", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; ST interna.", TipoAjuste.DEBITO),
    MG_71010506("MG71010506", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento Espontâneo; Mercadoria; ST por entrada - Art. 9º - Anexo XV", TipoAjuste.DEBITO),
    MG_71020010("MG71020010", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Lançamento extemporâneo.", TipoAjuste.DEBITO),
    MG_71020011("MG71020011", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Complemento de ICMS ST \u0096 Aspecto quantitativo \u0096 Lançamento Extemporâneo.", TipoAjuste.DEBITO),
    MG_71020018("MG71020018", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Fundo de Erradicação da Miséria - FEM", TipoAjuste.DEBITO),
    MG_71020020("MG71020020", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Fundo de Erradicação da Miséria - FEM Extemporâneo", TipoAjuste.DEBITO),
    MG_71020021("MG71020021", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; Complemento de FEM \u0096 Aspecto quantitativo \u0096 Lançamento Extemporâneo.", TipoAjuste.DEBITO),
    MG_71020501("MG71020501", "Débitos especiais; Op.ST; Resp.: Própria; Apur.: Recolhimento por autuação; Mercadoria; ST interna.", TipoAjuste.DEBITO),
    MG_71110000("MG71110000", "Débitos especiais; Op.ST; Resp.: Solidária; Apur.: Recolhimento Espontâneo; Mercadoria; Op. Normal.", TipoAjuste.DEBITO),
    /**
     * The semicolon ends the constant list. A new code goes before it, after a comma, with its own
     * code string, description and tipo.
     */
    MG_71120000("MG71120000", "Débitos especiais; Op.ST; Resp.: Solidária; Apur.: Recolhimento por autuação; Mercadoria; Op. Normal.", TipoAjuste.DEBITO);

    /**
     * The string that fromCodigo compares against. Each one is a non-null literal, so the lambda
     * there can call equalsIgnoreCase on it without a null check.
     */
    private final String codigo;
    /**
     * Returned exactly as written, with no trimming or normalising. Tab characters between fields
     * in some entries, such as MG10000505, MG53000998 and MG53000999, reach callers unchanged, so
     * splitting on "; " alone does not separate every field.
     */
    private final String descricao;
    /**
     * The side tested by isDebito and isCredito. Each constant is given either CREDITO or DEBITO,
     * so for any known code exactly one of the two predicates returns true.
     */
    private final TipoAjuste tipo;

    /**
     * Enum constructors are implicitly private, so only the constants above create instances. The
     * arguments are stored as given, with no check that the code format, description or tipo agree
     * with each other.
     */
    CodigoAjusteMG(String codigo, String descricao, TipoAjuste tipo) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.tipo = tipo;
    }

    /**
     * Returns the stored form, not the caller's spelling. A lookup with "mg40000000" yields a
     * constant whose getCodigo() is "MG40000000", which is the value to write back out.
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * The description is informational only: no lookup in this type searches or compares it.
     */
    public String getDescricao() {
        return descricao;
    }

    /**
     * The predicates below compare this value by reference (==) against the CREDITO and DEBITO
     * constants.
     */
    public TipoAjuste getTipo() {
        return tipo;
    }

    /**
     * Returns an empty Optional instead of throwing when nothing matches, so an unknown code can
     * be told apart from a known one without catching exceptions.
     */
    public static Optional<CodigoAjusteMG> fromCodigo(String codigo) {
        // Scans the constants in declaration order. values() creates a fresh array on every call,
        // so each lookup costs one array copy plus up to one comparison per constant. The input is
        // not trimmed, so " MG40000000" gives empty. A null code also gives empty, because
        // equalsIgnoreCase returns false for a null argument. findFirst would pick the earlier
        // constant only if two shared a code, and with unique codes at most one can match.
        return Arrays.stream(values())
                .filter(c -> c.getCodigo().equalsIgnoreCase(codigo))
                .findFirst();
    }

    /**
     * True only for a known code whose tipo is DEBITO. For example, "MG40000000" gives true,
     * "MG10000004" gives false as a credit, and "MG99999999" gives false as unknown.
     */
    public static boolean isDebito(String codigo) {
        // orElse(false) covers the empty Optional, so a false result does not mean the code is a
        // credit. To tell a credit from an unknown code, call isCredito or fromCodigo.
        return fromCodigo(codigo)
                .map(c -> c.getTipo() == TipoAjuste.DEBITO)
                .orElse(false);
    }

    /**
     * True only for a known code whose tipo is CREDITO. Because of case folding, "mg20000008"
     * gives true, while "MG40000000" and "ABC" both give false.
     */
    public static boolean isCredito(String codigo) {
        // Both predicates return false for an unknown or null code, so code that must reject
        // unknown codes cannot use !isDebito as a credit test. Each call repeats the full scan in
        // fromCodigo, so checking both sides costs two scans, whereas one fromCodigo call followed
        // by getTipo() costs one.
        return fromCodigo(codigo)
                .map(c -> c.getTipo() == TipoAjuste.CREDITO)
                .orElse(false);
    }
}
