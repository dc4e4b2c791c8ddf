/*
 * Describes this installation to a remote validation service and holds the service's answer. The
 * constructor gathers the company's CNPJ, host name, MAC address, public address, version and
 * current date. enviar serializes such an instance with Gson, posts it to the URL configured in
 * the company's first Parametro and parses the reply back into a new ServicoUsuario. The same
 * class serves as both request and response, so its field names are the JSON keys in both
 * directions.
 */
package com.rallato.security;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rallato.model.Empresa;
import com.rallato.model.Parametro;
import com.rallato.util.ControllerUtils;
import com.rallato.util.OUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Date;

public class ServicoUsuario {

    private String cnpj;
    private String sistema;
    private String ip;
    private String ip_publico_cliente;
    private String mac;
    private String hostName;
    private Boolean servidor;
    private String versao;
    private Date data_cliente;
    /**
     * The constructor never sets situacao through data_bloqueio; they get values only from a
     * parsed reply or the setters, and Gson leaves these null fields out of the request.
     */
    private String situacao;
    private Boolean bloqueado;
    private Integer diasVencimento;
    private String tipoSistema;
    private String ip_publico;
    private String chave;
    private Date data_bloqueio;

    /**
     * Does network work on every construction: it resolves the local host for the name and MAC,
     * and makes an HTTP request for the public address. empresa must be non-null.
     */
    public ServicoUsuario(Empresa empresa) {
        this.cnpj = empresa.getCnpj();
        this.sistema = "SG";
        // Always the loopback address; the public address goes separately in ip_publico_cliente.
        this.ip = "127.0.0.1";
        this.mac = ServicoUsuario.capturaMACdoTerminal();
        this.servidor = true;
        this.versao = ControllerUtils.versao;
        this.data_cliente = new Date();
        this.hostName = getNamePC();
        this.ip_publico_cliente = getIPNetwork();
    }

    /**
     * Falls back to "Unknown" when the local host name cannot be resolved.
     */
    public static String getNamePC() {
        String hostname = "Unknown";

        try {
            InetAddress addr;
            addr = InetAddress.getLocalHost();
            hostname = addr.getHostName();
        } catch (UnknownHostException ex) {
            System.out.println("Hostname can not be resolved");
        }

        return hostname;

    }

    /**
     * Formats the hardware address of the interface that owns the local host address as uppercase
     * hex pairs joined by hyphens, so bytes 0A 1B 2C 3D 4E 5F give 0A-1B-2C-3D-4E-5F. Any failure,
     * such as no such interface or a null or empty address, yields an empty string.
     */
    private static String capturaMACdoTerminal() {
        try {
            InetAddress address = InetAddress.getLocalHost();
            NetworkInterface ni = NetworkInterface.getByInetAddress(address);
            byte[] mac = ni.getHardwareAddress();
            String macAddress = "";

            for (int i = 0; i < mac.length; i++) {
                macAddress += String.format("%02X-", mac[i]);
            }
            // Drops the hyphen left after the last byte.
            return macAddress.substring(0, macAddress.length() - 1);//retorna o mac address capturado
        } catch (Exception e) {
            System.out.println("Erro ao capturar o MAC ADDRESS");
            return ""; //retorna mac em branco se houve exceção
        }
    }

    /**
     * Uses a fresh instance built from emp, not this one, and returns the parsed reply as a new
     * object. An empty Parametro list throws IndexOutOfBoundsException before anything is sent,
     * and a missing or empty URL gives IOException.
     */
    public ServicoUsuario enviar(Empresa emp) throws IOException, ConnectException, Exception {

        Parametro param = emp.getParametroList().get(0);

        // Built before the URL check, so its lookups run even when no URL is configured.
        ServicoUsuario su = new ServicoUsuario(emp);

        Gson gson = new Gson();
        final String json = gson.toJson(su);

        if (param.getUrlWebserviceGestao() != null && !param.getUrlWebserviceGestao().isEmpty()) {

            String url = param.getUrlWebserviceGestao() + "/services/valida";

            try {
                System.out.println("JSON: " + json);
                System.out.println("URL: " + url);
                final String jsonRetorno = OUtil.POST(url, OUtil.removeAcentos(json));

                System.out.println("RETORNO: " + jsonRetorno);

                // Reply dates are parsed as yyyy-MM-dd, while the request used Gson's default date
                // format.
                ServicoUsuario sa = new GsonBuilder().setDateFormat("yyyy-MM-dd").create().fromJson(jsonRetorno, ServicoUsuario.class);

                return sa;

            } catch (ConnectException e) {
                throw new ConnectException("Não foi possível conectar à URL: " + url);
            } catch (Exception e) {
                // Any other failure, including an unparseable reply, is rethrown carrying only the
                // URL, without the original cause.
                throw new Exception("Erro ao enviar os dados para autenticação: " + url);
            }
        } else {
            throw new IOException("URL do Serviço Metre Gestão não configurado na tabela parametro!");
        }

    }

    /**
     * Uses the first line of an external lookup service's response as the public address. On any
     * failure, including an empty response, it returns the fixed text "Cannot Execute Properly"
     * instead.
     */
    public String getIPNetwork() {
        String systemipaddress = "";
        try {
            URL url_name = new URL("http://bot.whatismyipaddress.com");
            BufferedReader sc = new BufferedReader(new InputStreamReader(url_name.openStream()));
            systemipaddress = sc.readLine().trim();
        } catch (Exception e) {
            systemipaddress = "Cannot Execute Properly";
        }
        return systemipaddress;
    }

    public String getCnpj() {
        return cnpj;
    }

    public String getSistema() {
        return sistema;
    }

    public String getIp() {
        return ip;
    }

    public String getIp_publico_cliente() {
        return ip_publico_cliente;
    }

    public String getMac() {
        return mac;
    }

    public String getHostName() {
        return hostName;
    }

    public Boolean getServidor() {
        return servidor;
    }

    public String getVersao() {
        return versao;
    }

    public Date getData_cliente() {
        return data_cliente;
    }

    public String getSituacao() {
        return situacao;
    }

    public Boolean getBloqueado() {
        return bloqueado;
    }

    public Integer getDiasVencimento() {
        return diasVencimento;
    }

    public String getTipoSistema() {
        return tipoSistema;
    }

    public String getIp_publico() {
        return ip_publico;
    }

    public String getChave() {
        return chave;
    }

    public Date getData_bloqueio() {
        return data_bloqueio;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIp_publico_cliente(String ip_publico_cliente) {
        this.ip_publico_cliente = ip_publico_cliente;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setServidor(Boolean servidor) {
        this.servidor = servidor;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public void setData_cliente(Date data_cliente) {
        this.data_cliente = data_cliente;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public void setBloqueado(Boolean bloqueado) {
        this.bloqueado = bloqueado;
    }

    public void setDiasVencimento(Integer diasVencimento) {
        this.diasVencimento = diasVencimento;
    }

    public void setTipoSistema(String tipoSistema) {
        this.tipoSistema = tipoSistema;
    }

    public void setIp_publico(String ip_publico) {
        this.ip_publico = ip_publico;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public void setData_bloqueio(Date data_bloqueio) {
        this.data_bloqueio = data_bloqueio;
    }
    
    
}
