package com.rallato.dto;

import com.rallato.util.OUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Value Object simples para representar mês/ano
 */
public class MesAno {

	/**
	 * Months are 1 to 12. ini and fim are computed only in the constructor.
	 */
	private int mes;
	private int ano;

	private Date ini;
	private Date fim;

	public MesAno(int mes, int ano) {
		this.mes = mes;
		this.ano = ano;
		this.ini = OUtil.primeiroDiaMes(mes,ano);
		this.fim = OUtil.ultimoDiaMes(mes,ano);
	}

	/** Retorna mês/ano atual do sistema */
	public static MesAno atual() {
		Calendar cal = Calendar.getInstance();
		// Calendar.MONTH is zero-based, hence the +1.
		return new MesAno(cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
	}

	/** Gera lista dos últimos N meses (ordem crescente) */
	public static List<MesAno> gerarUltimosMeses(int quantidadeMeses) {
		List<MesAno> saida = new ArrayList<>();
		Calendar cal = Calendar.getInstance();

		// Counts down so the oldest month comes first and the current month last. In month 1, a
		// count of 2 gives month 12 of the previous year, then month 1. A count of 0 or less gives
		// an empty list.
		for (int i = quantidadeMeses - 1; i >= 0; i--) {
			// Clone so each offset is taken from now, not accumulated.
			Calendar temp = (Calendar) cal.clone();
			temp.add(Calendar.MONTH, -i);
			saida.add(new MesAno(
					temp.get(Calendar.MONTH) + 1,
					temp.get(Calendar.YEAR)
			));
		}

		return saida;
	}

	/** Gera lista de mes/ano de inicio até o atual (ordem crescente) */
	public static List<MesAno> gerarAteAtual(int mesInicial, int anoInicial) {
		List<MesAno> saida = new ArrayList<>();

		// Pega a data atual
		Calendar atual = Calendar.getInstance();
		int mesAtual = atual.get(Calendar.MONTH) + 1;
		int anoAtual = atual.get(Calendar.YEAR);

		// Começa na data inicial
		int mes = mesInicial;
		int ano = anoInicial;

		// Gera até chegar no mês/ano atual
		while (ano < anoAtual || (ano == anoAtual && mes <= mesAtual)) {
			saida.add(new MesAno(mes, ano));

			// Incrementa o mês
			mes++;
			if (mes > 12) {
				mes = 1;
				ano++;
			}
		}

		return saida;
	}

	/** Retorna o mês/ano anterior a este */
	public MesAno anterior() {
		int novoMes = mes - 1;
		int novoAno = ano;

		if (novoMes < 1) {
			novoMes = 12;
			novoAno--;
		}

		return new MesAno(novoMes, novoAno);
	}

	/** Retorna o próximo mês/ano (null se for futuro) */
	public MesAno proximo() {
		MesAno atual = MesAno.atual();

		// Não há próximo a partir do mês/ano atual
		if (this.equals(atual)) {
			return null;
		}

		int novoMes = mes + 1;
		int novoAno = ano;

		if (novoMes > 12) {
			novoMes = 1;
			novoAno++;
		}

		MesAno prox = new MesAno(novoMes, novoAno);

		// Não retorna se o resultado for futuro
		if (prox.ano > atual.ano || (prox.ano == atual.ano && prox.mes > atual.mes)) {
			return null;
		}

		return prox;
	}

	/** Verifica se é o mês/ano atual */
	public boolean isAtual() {
		return this.equals(MesAno.atual());
	}

	/** Compara com outro mês/ano (retorna negativo se este é anterior, 0 se iguais, positivo se posterior) */
	public int compareTo(MesAno outro) {
		if (this.ano != outro.ano) {
			// Year decides first. Plain int subtraction is enough for realistic years.
			return this.ano - outro.ano;
		}
		return this.mes - outro.mes;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		MesAno mesAno = (MesAno) o;
		return mes == mesAno.mes && ano == mesAno.ano;
	}

	@Override
	public int hashCode() {
		// Consistent with equals on mes and ano only. ini and fim are ignored.
		return 31 * mes + ano;
	}

	@Override
	public String toString() {
		// The month is zero-padded and the year is not: mes 3 prints as "03/" followed by the
		// year.
		return String.format("%02d/%d", mes, ano);
	}

	// Getters e Setters
	public int getMes() { return mes; }
	/**
	 * These setters do not recompute ini or fim. They also change the hash, so avoid using them on
	 * an instance held in a hashed collection.
	 */
	public void setMes(int mes) { this.mes = mes; }
	public int getAno() { return ano; }
	public void setAno(int ano) { this.ano = ano; }

	public Date getIni() {
		return ini;
	}

	public void setIni(Date ini) {
		this.ini = ini;
	}

	public Date getFim() {
		return fim;
	}

	public void setFim(Date fim) {
		this.fim = fim;
	}
}
