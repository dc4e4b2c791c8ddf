/*
 * Static helpers shared across the application. The session helpers store the logged-in user,
 * company, parameters and module list in the JSF session map under fixed keys, and the getters
 * read those same keys back. They only work while a JSF request is being handled. Other helpers
 * build the application base URL, send JSON by HTTP POST, do Calendar-based date arithmetic and
 * month bounds, format dates and numbers, pad, cut or strip text, and read directory listings and
 * file modification times.
 */
package com.rallato.util;

import com.rallato.model.Empresa;
import com.rallato.model.Parametro;
import com.rallato.model.Usuario;
import com.rallato.security.Modulo;
import com.rallato.security.Sistema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import org.apache.commons.io.IOUtils;

public class OUtil {

    /* Dados do usuário logado: guardados na sessão JSF */
    private static Map<String, Object> sessao() {
        // The current FacesContext is looked up on every call, so it must be called during a JSF
        // request, where getCurrentInstance is set.
        return FacesContext.getCurrentInstance().getExternalContext().getSessionMap();
    }

    public static void PutusuarioLogado(Usuario usuario) {
        sessao().put("usuarioLogado", usuario);
    }

    public static void PutempresaLogado(Empresa empresa) {
        sessao().put("empresaLogado", empresa);
    }

    public static void putParametroLogado(Parametro parametro) {
        sessao().put("parametroLogado", parametro);
    }

    public static Parametro parametroLogado() {
        return (Parametro) sessao().get("parametroLogado");
    }

    public static void putModulos(Sistema sistema) {
        // Each module name from the sistema is turned into a Modulo through getByNome before
        // storing, so getModulos can read back Modulo objects rather than names.
        sessao().put("modulos", sistema.getModulos().stream().map(Modulo::getByNome).collect(Collectors.toList()));
    }

    @SuppressWarnings("unchecked")
    public static List<Modulo> getModulos() {
        // The unchecked cast relies on putModulos having stored a list under this key. It returns
        // null if nothing was stored for this session yet.
        return (List<Modulo>) sessao().get("modulos");
    }

    /* URLs */
    public static String getApplicationUri() {
        ExternalContext ec = FacesContext.getCurrentInstance().getExternalContext();
        // Joins scheme, "://", host, ":", port and context path. The port is written even when it
        // is the scheme's default.
        return ec.getRequestScheme() + "://" + ec.getRequestServerName() + ":" + ec.getRequestServerPort() + ec.getRequestContextPath();
    }

    /**
     * Endereço base dos arquivos gerados para download.
     */
    public static String getURL() {
        return getApplicationUri();
    }

    public static String POST(String url, String json) throws IOException {
        HttpURLConnection conexao = (HttpURLConnection) new URL(url).openConnection();
        conexao.setRequestMethod("POST");
        conexao.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        conexao.setDoOutput(true);
        // The body is written as UTF-8 and the stream is closed before the response is read, which
        // completes the request.
        try (OutputStream out = conexao.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // For an error HTTP status, HttpURLConnection.getInputStream throws IOException instead of
        // returning the error body.
        try (InputStream in = conexao.getInputStream()) {
            return IOUtils.toString(in, StandardCharsets.UTF_8);
        }
    }

    /* Datas */
    public static Date addDia(Date data, int dias) {
        return add(data, Calendar.DAY_OF_MONTH, dias);
    }

    public static Date addMes(Date data, int meses) {
        return add(data, Calendar.MONTH, meses);
    }

    private static Date add(Date data, int campo, int quantidade) {
        // Uses the default time zone. Calendar.add adjusts the larger fields, so addMes on the
        // 31st of January lands on the last day of February.
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        cal.add(campo, quantidade);
        return cal.getTime();
    }

    public static Date primeiroDiaDoMes() {
        return primeiroDiaDoMes(new Date());
    }

    /**
     * Primeiro dia do mês da data, às 00:00:00.
     */
    public static Date primeiroDiaDoMes(Date data) {
        return diaDoMes(data, false);
    }

    public static Date ultimoDiaDoMes() {
        return ultimoDiaDoMes(new Date());
    }

    /**
     * Último dia do mês da data, às 23:59:59 (inclui o dia inteiro nas consultas).
     */
    public static Date ultimoDiaDoMes(Date data) {
        return diaDoMes(data, true);
    }

    public static Date primeiroDiaMes(int mes, int ano) {
        return primeiroDiaDoMes(dataMes(mes, ano));
    }

    public static Date ultimoDiaMes(int mes, int ano) {
        return ultimoDiaDoMes(dataMes(mes, ano));
    }

    private static Date dataMes(int mes, int ano) {
        Calendar cal = Calendar.getInstance();
        // Clearing zeroes hour, minute, second and millisecond. Without it they would keep the
        // current time. The month is 1-based here and Calendar's is 0-based, so mes 3 becomes
        // March.
        cal.clear();
        cal.set(ano, mes - 1, 1);
        return cal.getTime();
    }

    private static Date diaDoMes(Date data, boolean ultimo) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);
        // getActualMaximum gives the real month length, for example 29 for February in a leap year
        // and 30 for April. Milliseconds are zeroed in both cases, so the end time is
        // 23:59:59.000.
        cal.set(Calendar.DAY_OF_MONTH, ultimo ? cal.getActualMaximum(Calendar.DAY_OF_MONTH) : 1);
        cal.set(Calendar.HOUR_OF_DAY, ultimo ? 23 : 0);
        cal.set(Calendar.MINUTE, ultimo ? 59 : 0);
        cal.set(Calendar.SECOND, ultimo ? 59 : 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public static LocalDate toLocalDate(Date data) {
        // Interprets the instant in the system default zone, so the calendar day depends on the
        // server's zone.
        return Instant.ofEpochMilli(data.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static Duration getDurationByDates(LocalDateTime inicio, LocalDateTime fim) {
        // The result is negative when fim is before inicio.
        return Duration.between(inicio, fim);
    }

    public static List<Integer> getAnos(int anoInicial, int anoFinal) {
        List<Integer> anos = new ArrayList<>();
        // Both ends are included, for example 2020 to 2022 gives three years. The list is empty
        // when anoInicial is greater than anoFinal.
        for (int ano = anoInicial; ano <= anoFinal; ano++) {
            anos.add(ano);
        }
        return anos;
    }

    public static String formataData(Date data) {
        return formataData(data, "dd/MM/yyyy");
    }

    public static String formataData(Date data, String formato) {
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(formato).format(data);
    }

    public static String formataDataDDMMYYYYHHMM(Date data) {
        return formataData(data, "dd/MM/yyyy HH:mm");
    }

    public static String formataDataYYYYMMDD(Date data) {
        return formataData(data, "yyyy-MM-dd");
    }

    /**
     * Data no formato dos arquivos SPED (ddMMyyyy); vazio se não houver data.
     */
    public static String getDataSemBarras(Date data) {
        return data == null ? "" : formataData(data, "ddMMyyyy");
    }

    /* Números */
    /**
     * Valor com a quantidade de casas decimais, separador ponto (nulo = zero).
     */
    public static String getValorByBigDecimal(BigDecimal valor, int casas) {
        // Rounds HALF_UP, so 2.345 with 2 places gives "2.35". toPlainString avoids scientific
        // notation such as "1E+3".
        return (valor == null ? BigDecimal.ZERO : valor).setScale(casas, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Converte o texto de um valor (vírgula ou ponto decimal) em BigDecimal; vazio = zero.
     */
    public static BigDecimal getBigDecimalByValor(String valor) {
        // Every comma becomes a dot, so "1,50" parses as 1.50. Blank or null text returns zero
        // instead of throwing.
        return valor == null || valor.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(valor.trim().replace(",", "."));
    }

    public static String formataNumero(double valor, int inteiros, int decimais, boolean agrupar) {
        // The DecimalFormat takes the default locale's symbols, so the decimal separator may be a
        // comma. Example: 5.678 with 3 integer digits, 2 decimals and no grouping gives "005.68"
        // or "005,68".
        DecimalFormat df = new DecimalFormat();
        df.setMinimumIntegerDigits(inteiros);
        df.setMinimumFractionDigits(decimais);
        df.setMaximumFractionDigits(decimais);
        df.setGroupingUsed(agrupar);
        return df.format(valor);
    }

    public static String zeroEsquerda(String tamanho, Integer valor) {
        // tamanho is spliced into the format pattern, so zeroEsquerda("5", 42) gives "00042".
        // Longer numbers are not cut.
        return String.format("%0" + tamanho + "d", valor);
    }

    /* Textos */
    public static String completaComZerosEsquerda(String texto, int tamanho) {
        StringBuilder sb = new StringBuilder(texto);
        while (sb.length() < tamanho) {
            // Pads on the left until the length is reached: "123" with size 5 gives "00123". Text
            // already that long is returned unchanged.
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /**
     * Completa o código NCM com zeros à direita até 8 dígitos.
     */
    public static String completaComZeros(String ncm) {
        StringBuilder sb = new StringBuilder(ncm);
        while (sb.length() < 8) {
            // Pads on the right, so "8471" becomes "84710000".
            sb.append('0');
        }
        return sb.toString();
    }

    /**
     * Texto cortado no tamanho máximo (nulo = vazio).
     */
    public static String formataTexto(String texto, int tamanho) {
        String t = texto == null ? "" : texto;
        return t.length() > tamanho ? t.substring(0, tamanho) : t;
    }

    /**
     * Deixa só letras e números (nulo = vazio).
     */
    public static String retiraCaracteresEspeciais(String texto) {
        // Accented letters fall outside a-z, so "São" becomes "So". Calling removeAcentos first
        // keeps the base letter.
        return texto == null ? "" : texto.replaceAll("[^a-zA-Z0-9]", "");
    }

    public static String removeAcentos(String texto) {
        // NFD splits each accented letter into a base letter plus a combining mark, and the marks
        // are then deleted, so "ação" becomes "acao".
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}", "");
    }

    /**
     * Remove acentos e os demais caracteres fora da tabela ASCII.
     */
    public static String removeAcentosASCII(String texto) {
        return removeAcentos(texto).replaceAll("[^\\p{ASCII}]", "");
    }

    /* Arquivos */
    public static File[] listFilesByDiretory(String diretorio) {
        // File.listFiles returns null when the path is not a directory or cannot be read.
        return new File(diretorio).listFiles();
    }

    public static Date getDataModificacaoArquivo(File arquivo) {
        // File.lastModified returns 0 for a missing file, which gives the 1970 epoch date.
        return new Date(arquivo.lastModified());
    }
}
