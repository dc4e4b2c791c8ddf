/*
 * Builds a PIS credit record M100, with its M105 and M110 children, from the SPED tree held by
 * SpedContribuicoesMB. The constructor collects purchase-side A100, C100 and D500 records
 * (IND_OPER "0") and all C500 and F100 records. gerar groups their item bases into M105 entries by
 * nature and CST. It applies 1.65% to the summed base, adds an M110 when rounding each line
 * separately gives a different result, and caps the discounted credit at the value found from
 * sales items through M200Service. The source lists are read only once, in the constructor.
 */
package com.rallato.services.blocom.filhos;

import com.rallato.contribuicoes.blocoC.RegistroC100;
import com.rallato.contribuicoes.blocoC.RegistroC170;
import com.rallato.contribuicoes.blocoC.RegistroC175;
import com.rallato.contribuicoes.blocoC.RegistroC500;
import com.rallato.contribuicoes.blocoC.RegistroC501;
import com.rallato.contribuicoes.blocoD.RegistroD500;
import com.rallato.contribuicoes.blocoD.RegistroD501;
import com.rallato.contribuicoes.blocoM.RegistroM100;
import com.rallato.contribuicoes.blocoM.RegistroM105;
import com.rallato.contribuicoes.blocoM.RegistroM110;
import com.rallato.contribuicoes.blocoM.RegistroM210;
import com.rallato.contribuicoes.util.blocoA.RegistroA100;
import com.rallato.contribuicoes.util.blocoA.RegistroA170;
import com.rallato.contribuicoes.util.blocoF.RegistroF100;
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

public class M100Service implements Gerar<RegistroM100> {

	/**
	 * Each of these empty lists is replaced by the constructor's query result.
	 */
	List<RegistroA100> registrosServicos = new ArrayList<>();
	List<RegistroC100> registrosEntrada = new ArrayList<>();
	List<RegistroC500> registroEnergia = new ArrayList<>();
	List<RegistroD500> registrosComunicacao = new ArrayList<>();
	List<RegistroF100> registrosDemais = new ArrayList<>();

	/**
	 * Its sped tree must have Registro0000 with A001, C001, D001 and F001 set, because the
	 * constructor and capturarVL_CRED_DESC dereference each one without a null check.
	 */
	public SpedContribuicoesMB spedContribuicoes;

	/**
	 * Each query flattens two levels below the block opener, first level 3 and then level 4, and
	 * keeps records of the wanted type. A100, C100 and D500 must also have IND_OPER "0", while
	 * C500 and F100 are kept for any operation.
	 */
	public M100Service(SpedContribuicoesMB spedContribuicoes) {
		super();
		this.spedContribuicoes = spedContribuicoes;

		// REGISTROS DE SERVIÇOS TOMADOS
		this.registrosServicos = this.spedContribuicoes.sped.getRegistro0000().getRegistroA001().getRegistrosFilhos()
				.stream().flatMap(c -> c.getRegistrosFilhos().stream()) // nivel 3
				.filter(p -> p instanceof RegistroA100).map(p -> (RegistroA100) p) // nivel 4
				.filter(p -> "0".equals(p.getIND_OPER())).collect(Collectors.toList());

		// REGISTROS DE ENTRADAS COM MERCADORIAS
		this.registrosEntrada = this.spedContribuicoes.sped.getRegistro0000().getRegistroC001().getRegistrosFilhos()
				.stream().flatMap(c -> c.getRegistrosFilhos().stream()) // nivel 3
				.filter(c -> c instanceof RegistroC100).collect(Collectors.toList()).stream()
				.map(m -> (RegistroC100) m) // nivel 4
				.filter(p -> "0".equals(p.getIND_OPER())).collect(Collectors.toList());

		// REGISTROS DE ENERGIA ELETRICA
		this.registroEnergia = this.spedContribuicoes.sped.getRegistro0000().getRegistroC001().getRegistrosFilhos()
				.stream().flatMap(c -> c.getRegistrosFilhos().stream()).filter(p -> p instanceof RegistroC500).map(p -> (RegistroC500) p).collect(Collectors.toList());

		// REGISTROS DE COMUNICACAO
		this.registrosComunicacao = this.spedContribuicoes.sped.getRegistro0000().getRegistroD001().getRegistrosFilhos()
				.stream().flatMap(c -> c.getRegistrosFilhos().stream()).filter(p -> p instanceof RegistroD500).map(p -> (RegistroD500) p)
				.filter(p -> "0".equals(p.getIND_OPER())).collect(Collectors.toList());

		// DEMAIS DOCUMENTOS (F100)
		this.registrosDemais = this.spedContribuicoes.sped.getRegistro0000().getRegistroF001().getRegistrosFilhos()
				.stream().flatMap(c -> c.getRegistrosFilhos().stream()).filter(p -> p instanceof RegistroF100).map(p -> (RegistroF100) p).collect(Collectors.toList());
	}

	@Override
	public RegistroM100 gerar() {
		// GERAR M105
		List<RegistroM105> listaM105 = gerarM105();

		// CALCULAR BASE TOTAL
		BigDecimal basePis = listaM105.stream().map(m -> new BigDecimal(m.getVL_BC_PIS())).reduce(BigDecimal.ZERO,
				BigDecimal::add);

		// CALCULAR CRÉDITO SOBRE A BASE TOTAL
		BigDecimal aliqPis = new BigDecimal("1.65");
		// Worked example: a base of 1000.00 × 1.65 = 1650.0000, divided by 100 gives 16.500000,
		// and the scale step makes it 16.50. Division by 100 always terminates, so only setScale
		// rounds.
		BigDecimal vlCred = basePis.multiply(aliqPis).divide(new BigDecimal("100")).setScale(2, RoundingMode.HALF_UP);

		// GERAR ESTRUTURA DO M100
		RegistroM100 m100 = new RegistroM100();
		m100.setCOD_CRED("101"); // TODO: tornar dinâmico se necessário
		m100.setIND_CRED_ORI("0");

		// The base keeps the point and whatever scale the summed M105 strings had, while the rate
		// is written with a comma, so 1.65 becomes 1,65.
		m100.setVL_BC_PIS(basePis.toPlainString());
		m100.setALIQ_PIS(aliqPis.toPlainString().replace(".", ","));
		m100.setQUANT_BC_PIS("0");
		m100.setALIQ_PIS_QTDE("");
		// VL_CRED rounds once over the whole base, and gerarM110 compares it with the sum of the
		// credits rounded line by line.
		m100.setVL_CRED(vlCred.toPlainString());

		// GERAR REGISTROS M110 para ajustes de crédito
		List<RegistroM110> regs110 = gerarM110(listaM105, vlCred);

		// SOMAR AJUSTES A ACRESCER (soma dos IND_AJ == 1)
		m100.setVL_AJUS_ACRES(regs110.stream().filter(p -> p.getIND_AJ().equals("1"))
				.map(m -> new BigDecimal(m.getVL_AJ())).reduce(BigDecimal.ZERO, BigDecimal::add)
				.setScale(2,RoundingMode.HALF_UP).toString());

		// AJUSTES DE REDUCAO (soma dos IND_AJ == 0)
		m100.setVL_AJUS_REDUC(regs110.stream().filter(p -> p.getIND_AJ().equals("0"))
				.map(m -> new BigDecimal(m.getVL_AJ())).reduce(BigDecimal.ZERO, BigDecimal::add)
				.setScale(2,RoundingMode.HALF_UP).toString());

		// CREDITOS DIFERIDOS
		m100.setVL_CRED_DIF("0");

		// CREDITOS DISPONIVEL
		m100.setVL_CRED_DISPCalcular();

		// INDICADOR DE DESCONTOS
		// 0= <crédito disponível> - <crédito demonstrado>;
		// 1= <crédito disponível> - <crédito descontado>
		m100.setIND_DESC_CRED("1");

		// CREDITOS DESCONTADOS
		m100.setVL_CRED_DESC(new BigDecimal(capturarVL_CRED_DESC()).min(new BigDecimal(m100.getVL_CRED_DISP())).toPlainString());

		// SALDO DE CREDITOS
		m100.setSLD_CREDCalcular();

		// ADICIONAR DEMAIS REGISTROS
		for (RegistroM105 c105 : listaM105)
			m100.addRegistroFilho(c105);
		// M105 children come first, in the grouping map's order, followed by the zero or one M110.
		for (RegistroM110 c110 : regs110)
			m100.addRegistroFilho(c110);

		return m100;
	}

	/**
	 * Each source item with an accepted CST becomes a provisional M105 whose total, non-cumulative
	 * and credit bases all equal the item's VL_BC_PIS. The accumulator then merges items that
	 * share the key nature|CST. The LinkedHashMap keeps first-seen order, so entries follow the
	 * source order A, C100, C500, D500, F100.
	 */
	private List<RegistroM105> gerarM105() {
		Map<String, RegistroM105> mapa = new LinkedHashMap<>();

		// Agrupa os M105 pela chave natureza|CST, somando as bases
		BiConsumer<RegistroM105, String> acumulador = (novo, chave) -> {
			// The first item for a key is stored as it is, so later items with that key change the
			// same object in place.
			RegistroM105 existente = mapa.get(chave);
			if (existente == null) {
				mapa.put(chave, novo);
			} else {
				// Example: an existing 100.00 plus a new 50.5 gives 150.50. Only these three bases
				// are summed, and the CUM and quantity fields keep the first item's values.
				BigDecimal bcPisTot = new BigDecimal(existente.getVL_BC_PIS_TOT())
						.add(new BigDecimal(novo.getVL_BC_PIS_TOT()));
				BigDecimal bcPisNC = new BigDecimal(existente.getVL_BC_PIS_NC()).add(new BigDecimal(novo.getVL_BC_PIS_NC()));
				BigDecimal bcPis = new BigDecimal(existente.getVL_BC_PIS()).add(new BigDecimal(novo.getVL_BC_PIS()));

				existente.setVL_BC_PIS_TOT(bcPisTot.toPlainString());
				existente.setVL_BC_PIS_NC(bcPisNC.toPlainString());
				existente.setVL_BC_PIS(bcPis.toPlainString());
			}
		};

		// Processar serviços tomados
		for (RegistroA100 a100 : registrosServicos) {
			// Every A100 child must be a RegistroA170, because this cast has no instanceof filter,
			// unlike the C100, C500 and D500 loops.
			for (RegistroA170 a170 : a100.getRegistrosFilhos().stream().map(m -> (RegistroA170) m)
					.collect(Collectors.toList())) {
				String cst = a170.getCST_PIS();
				if (!CSTpermiteAproveitar(cst)) continue;

				// new BigDecimal needs a numeric string with a point as decimal mark. A null value
				// throws NullPointerException and an empty one throws NumberFormatException.
				BigDecimal base = new BigDecimal(a170.getVL_BC_PIS());
				RegistroM105 m105 = new RegistroM105();
				m105.setNAT_BC_CRED("03"); // serviço
				m105.setCST_PIS(cst);
				m105.setVL_BC_PIS_TOT(base.toPlainString());
				m105.setVL_BC_PIS_CUM("");
				m105.setVL_BC_PIS_NC(base.toPlainString());
				m105.setVL_BC_PIS(base.toPlainString());
				m105.setQUANT_BC_PIS_TOT("");
				m105.setQUANT_BC_PIS("0");
				m105.setDESC_CRED("Servi\u00e7o tomado");

				// The nature is fixed at 03 for every service item, so all A170 items with the
				// same CST merge into one M105.
				String chave = "03|" + cst;
				acumulador.accept(m105, chave);
			}
		}

		// Processar registros de entrada
		for (RegistroC100 c100 : registrosEntrada) {
			for (RegistroC170 c170 : c100.getRegistrosFilhos().stream().filter(m -> m instanceof RegistroC170).map(m -> (RegistroC170) m)
					.collect(Collectors.toList())) {
				String cst = c170.getCST_PIS();
				if (!CSTpermiteAproveitar(cst)) continue;

				String natureza = getCodigoNaturezaCreditoPorCfop(c170.getCFOP());
				// An item whose CFOP has no mapped nature is left out entirely rather than counted
				// under a default nature.
				if (natureza == null) continue;

				BigDecimal base = new BigDecimal(c170.getVL_BC_PIS());
				RegistroM105 m105 = new RegistroM105();
				m105.setNAT_BC_CRED(natureza);
				m105.setCST_PIS(cst);
				m105.setVL_BC_PIS_TOT(base.toPlainString());
				m105.setVL_BC_PIS_CUM("");
				m105.setVL_BC_PIS_NC(base.toPlainString());
				m105.setVL_BC_PIS(base.toPlainString());
				m105.setQUANT_BC_PIS_TOT("");
				m105.setQUANT_BC_PIS("0");
				m105.setDESC_CRED("Entrada mercadoria");

				String chave = natureza + "|" + cst;
				acumulador.accept(m105, chave);
			}
		}

		// Processar registros de energia elétrica
		for (RegistroC500 c500 : registroEnergia) {
			for (RegistroC501 c501 : c500.getRegistrosFilhos().stream().filter(m -> m instanceof RegistroC501).map(m -> (RegistroC501) m)
					.collect(Collectors.toList())) {
				String cst = c501.getCST_PIS();
				if (!CSTpermiteAproveitar(cst)) continue;

				BigDecimal base = new BigDecimal(c501.getVL_BC_PIS());
				RegistroM105 m105 = new RegistroM105();
				// The nature comes from the C501, but the key uses a fixed 04. C501 lines with the
				// same CST therefore merge, and the merged entry keeps the first line's nature.
				m105.setNAT_BC_CRED(c501.getNAT_BC_CRED());
				m105.setCST_PIS(cst);
				m105.setVL_BC_PIS_TOT(base.toPlainString());
				m105.setVL_BC_PIS_CUM("");
				m105.setVL_BC_PIS_NC(base.toPlainString());
				m105.setVL_BC_PIS(base.toPlainString());
				m105.setQUANT_BC_PIS_TOT("");
				m105.setQUANT_BC_PIS("0");
				m105.setDESC_CRED("Energia el\u00e9trica");

				String chave = "04|" + cst;
				acumulador.accept(m105, chave);
			}
		}

		// Processar registros de comunicação
		for (RegistroD500 d500 : registrosComunicacao) {
			for (RegistroD501 d501 : d500.getRegistrosFilhos().stream().filter(m -> m instanceof RegistroD501).map(m -> (RegistroD501) m)
					.collect(Collectors.toList())) {
				String cst = d501.getCST_PIS();
				if (!CSTpermiteAproveitar(cst)) continue;

				BigDecimal base = new BigDecimal(d501.getVL_BC_PIS());
				RegistroM105 m105 = new RegistroM105();
				m105.setNAT_BC_CRED(d501.getNAT_BC_CRED());
				m105.setCST_PIS(cst);
				m105.setVL_BC_PIS_TOT(base.toPlainString());
				m105.setVL_BC_PIS_CUM("");
				m105.setVL_BC_PIS_NC(base.toPlainString());
				m105.setVL_BC_PIS(base.toPlainString());
				m105.setQUANT_BC_PIS_TOT("");
				m105.setQUANT_BC_PIS("0");
				m105.setDESC_CRED("Comunica\u00e7\u00e3o");

				// The key uses the D501's own nature, so items with different natures stay in
				// separate M105 entries.
				String chave = d501.getNAT_BC_CRED() + "|" + cst;
				acumulador.accept(m105, chave);
			}
		}

		// Processar demais documentos (F100)
		for (RegistroF100 f100 : registrosDemais) {
			// F100 has no child items here; the record itself supplies the CST, nature and base.
			String cst = f100.getCST_PIS();
			if (!CSTpermiteAproveitar(cst)) continue;

			BigDecimal base = new BigDecimal(f100.getVL_BC_PIS());
			RegistroM105 m105 = new RegistroM105();
			m105.setNAT_BC_CRED(f100.getNAT_BC_CRED());
			m105.setCST_PIS(cst);
			m105.setVL_BC_PIS_TOT(base.toPlainString());
			m105.setVL_BC_PIS_CUM("");
			m105.setVL_BC_PIS_NC(base.toPlainString());
			m105.setVL_BC_PIS(base.toPlainString());
			m105.setQUANT_BC_PIS_TOT("");
			m105.setQUANT_BC_PIS("0");
			m105.setDESC_CRED("Demais documentos");

			String chave = f100.getNAT_BC_CRED() + "|" + cst;
			acumulador.accept(m105, chave);
		}

		// The result is empty when nothing qualifies, which gives gerar a zero base, a zero credit
		// and no M110.
		return new ArrayList<>(mapa.values());
	}

	/**
	 * Rounds each M105's credit to cents before summing, while vlCred rounds once over the whole
	 * base. A nonzero difference becomes a single M110, so the list holds zero or one entry.
	 */
	private List<RegistroM110> gerarM110(List<RegistroM105> listaM105, BigDecimal vlCred) {
		List<RegistroM110> lista = new ArrayList<>();

		// Calcular a soma das bases dos M105
		BigDecimal totalCreditoCalculado = listaM105.stream()
				.map(m -> new BigDecimal(m.getVL_BC_PIS()).multiply(new BigDecimal("1.65")).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP))
				.reduce(BigDecimal.ZERO, BigDecimal::add);

		// Example: two bases of 10.10 each give 0.16665, which rounds to 0.17, for a total of
		// 0.34. The whole base of 20.20 gives 0.3333, which rounds to 0.33. The difference is 0.01
		// and positive, so IND_AJ is "1".
		BigDecimal diferenca = totalCreditoCalculado.subtract(vlCred).setScale(2, RoundingMode.HALF_UP);

		// Verificar se há diferença
		if (diferenca.compareTo(BigDecimal.ZERO) != 0) {
			RegistroM110 ajuste = new RegistroM110();

			// Se a diferença for positiva, trata-se de um aumento de crédito
			// Se for negativa, trata-se de redução de crédito
			ajuste.setIND_AJ(diferenca.compareTo(BigDecimal.ZERO) > 0 ? "1" : "0");
			// The sign is carried by IND_AJ, so VL_AJ is never negative.
			ajuste.setVL_AJ(diferenca.abs().toPlainString());
			ajuste.setCOD_AJ("03");
			ajuste.setNUM_DOC("");
			ajuste.setDESCR_AJ("");
			// The reference date is the DT_DOC of the first purchase C100, or empty when there are
			// no purchase C100 records.
			ajuste.setDT_REF(registrosEntrada.isEmpty() ? "" : registrosEntrada.get(0).getDT_DOC());

			lista.add(ajuste);
		}

		return lista;
	}

	// Mapeia CFOP para natureza da base de crédito
	private String getCodigoNaturezaCreditoPorCfop(String cfop) {
		// A switch on a null String throws NullPointerException. Any other unlisted CFOP returns
		// null, and the caller skips that item.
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
				return null; // CFOP não mapeado
		}
	}

	//// Métodos auxiliares

	public Boolean CSTpermiteAproveitar(String cst) {
		// Uses exact string matching, so a null CST or one with extra characters such as spaces
		// returns false.
		return Arrays.asList("50", "51", "52", "53", "54", "55", "56", "60", "61", "62", "63", "64", "65", "66")
				.contains(cst);
	}

	/**
	 * Works from sales C100 records (IND_OPER "1") at call time. It turns each C170 or C175 item
	 * into an M210 through M200Service and sums items with the same COD_CONT|ALIQ_PIS field by
	 * field. It then adds up VL_CONT_PER for entries with a listed code. gerar takes the smaller
	 * of this value and VL_CRED_DISP.
	 */
	public String capturarVL_CRED_DESC() {
		Map<String,RegistroM210> mapa = new LinkedHashMap<>();

		List<RegistroC100> registrosSaida = this.spedContribuicoes.sped.getRegistro0000().getRegistroC001().getRegistrosFilhos().stream()	
				.flatMap(c -> c.getRegistrosFilhos().stream()) // nivel 3
				.filter(c -> c instanceof RegistroC100).collect(Collectors.toList()).stream()
				.map(m -> (RegistroC100) m) // nivel 4
				.filter(p -> "1".equals(p.getIND_OPER())).collect(Collectors.toList());

		for (RegistroC100 c100 : registrosSaida) {
			for (Object item : c100.getRegistrosFilhos()) {
				RegistroM210 novo = null;
	
					if (item instanceof RegistroC170) {
						// A new M200Service is built for each item. Other child types leave novo
						// null and are skipped.
						novo = (new M200Service(spedContribuicoes)).gerarM210DoItem((RegistroC170) item);
					} else if (item instanceof RegistroC175) {
						novo = (new M200Service(spedContribuicoes)).gerarM210DoItem((RegistroC175) item);
					} 			
				
				if (novo != null) {
					// The same contribution code at different rates stays in separate entries
					// until the final sum.
					String chave = novo.getCOD_CONT() + "|" + novo.getALIQ_PIS();
					RegistroM210 existente = mapa.get(chave);
					if (existente == null) {
						mapa.put(chave, novo);
					} else {
						// Soma campo a campo
						existente.setVL_REC_BRT(
								M200Service.somar(existente.getVL_REC_BRT(), novo.getVL_REC_BRT()));
						existente.setVL_BC_CONT(	M200Service.somar(existente.getVL_BC_CONT(),	 novo.getVL_BC_CONT()));
						existente.setVL_BC_CONT_AJUST(
								M200Service.somar(existente.getVL_BC_CONT_AJUST(), novo.getVL_BC_CONT_AJUST()));
						existente.setVL_CONT_APUR(	M200Service.somar(existente.getVL_CONT_APUR(), novo.getVL_CONT_APUR()));
						existente.setVL_CONT_PER(M200Service.somar(existente.getVL_CONT_PER(),	novo.getVL_CONT_PER()));
					}
				}
			}
		}
		
		//SOMAR OS VALORES UTILIZANDO APENAS OS COD_CONT VALIDOS

		BigDecimal VL_CRED_DESC= mapa.values().stream()
		.filter(m->Arrays.asList("01","02","03","04","32","71").contains(m.getCOD_CONT()))
		.map(m -> new BigDecimal(m.getVL_CONT_PER()))
		.reduce(BigDecimal.ZERO, BigDecimal::add);

		// With no qualifying entries this returns 0. gerar parses the result back with new
		// BigDecimal, which accepts the toString form.
		return VL_CRED_DESC.toString();
	}

}
