/*
 * Sends HTML e-mail with zipped file attachments over SMTPS, using account settings from a company
 * record loaded once when the class initializes. enviarEmail builds session properties from that
 * record. It asks carregarArquivos to zip each path through gerarZIP and attach the result. It
 * then appends the HTML body and sends through an explicitly connected transport. conteudoNfe is
 * an HTML template with **...** tokens that nothing in this class replaces.
 */
package com.rallato.util;

import com.rallato.controller.EmpresaEJB;
import com.rallato.model.Empresa;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.enterprise.inject.spi.CDI;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class EmailUtil {

    /**
     * Looked up in the CDI container during class initialization; without an active container
     * CDI.current() throws and the class fails to load.
     */
    public static EmpresaEJB empresaEJB = CDI.current().select(EmpresaEJB.class).get();

    /**
     * Fetched once with argument 1 at class load and never fetched again, so every send uses the
     * settings read at that moment.
     */
    public static Empresa empresa = empresaEJB.empresaLogada2(1);

    /**
     * Writes a zip beside the source, named by replacing ".txt" with ".zip" (/out/a.txt becomes
     * /out/a.zip), holding one entry named after the source file; any IOException is printed and
     * gives null.
     */
    private static File gerarZIP(String dirTXT) {
        String dirZIP = dirTXT.replace(".txt", ".zip");
        try (FileInputStream fis = new FileInputStream(dirTXT);
                ZipOutputStream zipOut = new ZipOutputStream(new FileOutputStream(dirZIP))) {

            zipOut.putNextEntry(new ZipEntry(new File(dirTXT).getName()));
            int content;
            while ((content = fis.read()) != -1) {
                zipOut.write(content);
            }

            zipOut.closeEntry();

            // The File is built before the try-with-resources closes the streams, but that close
            // still runs before the caller receives it, so the archive is finished by then.
            return new File(dirZIP);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one attachment part per path, each the zipped copy; an empty list yields an empty
     * multipart that still gets the HTML body later.
     */
    private static Multipart carregarArquivos(List<String> files) throws MessagingException {

        MimeMultipart multipart = new MimeMultipart();
        if (files.size() > 0) {
            for (String diretorioArquivo : files) {
                MimeBodyPart mbp = new MimeBodyPart();
                // The attachment name comes from the zip, so a.txt is sent as a.zip.
                FileDataSource fds = new FileDataSource(gerarZIP(diretorioArquivo));
                mbp.setDisposition("attachment");
                mbp.setDataHandler(new DataHandler(fds));
                mbp.setFileName(fds.getName());

                multipart.addBodyPart(mbp);
            }
        }

        return multipart;
    }

    public static void enviarEmail(List<String> arquivos, String emailDestino, String titulo, String htmlEmail) throws MessagingException {

        //Local onde serão guardadas as propriedades do host
        Properties props = new Properties();
        
        // Properties rejects null values, so a missing company setting throws NullPointerException
        // here, which the catch below turns into the configuration MessagingException.
        props.put("mail.smtp.user", empresa.getEmailNfe());
        props.put("mail.smtp.host", empresa.getHostEmail());
        props.put("mail.smtp.port", empresa.getHostPort());
        props.put("mail.smtp.pass", empresa.getSenhaEmail());
        
        props.put("mail.smtp.starttls.enable", "true");
        props.put("mail.smtp.debug", "true");
        props.put("mail.smtp.auth", "true");

        // An SSL socket factory on the same port with fallback off makes the connection SSL from
        // the first byte instead of retrying on a plain socket.
        props.put("mail.smtp.socketFactory.port", empresa.getHostPort());
        props.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
        props.put("mail.smtp.socketFactory.fallback", "false");

        try {
            Session mailSession = Session.getInstance(props,
                    new Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            // Supplies the same account and password that the explicit connect
                            // call passes below.
                            return new PasswordAuthentication(empresa.getEmailNfe(), empresa.getSenhaEmail());
                        }
                    });
            // Turns off session debug output, whatever the debug property above says.
            mailSession.setDebug(false);
            Message msg = new MimeMessage(mailSession);

            msg.setFrom(new InternetAddress(empresa.getEmailNfe()));

            msg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(emailDestino));
            msg.setSubject(titulo);

            msg.setSentDate(new Date());
            //CRIA ANEXOS
            Multipart mp = EmailUtil.carregarArquivos(arquivos);
            //ADICIONA TEXTO AO EMAIL
            MimeBodyPart textHTML = new MimeBodyPart();
            textHTML.setContent(htmlEmail, "text/html; charset=UTF-8");

            // Added after the attachments, so the HTML text is the last part of the multipart.
            mp.addBodyPart(textHTML);

            msg.setContent(mp);

            // The "smtps" transport opens an SSL connection; host, port, user and password are
            // read back from the same properties rather than taken from the session.
            Transport t1 = mailSession.getTransport("smtps");
            // Integer.valueOf throws NumberFormatException for a non-numeric port, which is mapped
            // to the configuration error below.
            t1.connect(props.getProperty("mail.smtp.host"), Integer.valueOf(props.getProperty("mail.smtp.port")), props.getProperty("mail.smtp.user"), props.getProperty("mail.smtp.pass"));
            //DESTINATARIOS
            t1.sendMessage(msg, msg.getAllRecipients());
            t1.close();

        } catch (NullPointerException ex) {
            // Null settings, a malformed sender or destination address, and a bad port all surface
            // with this same message; other MessagingExceptions from sending propagate unchanged.
            throw new MessagingException("DADOS DO EMAIL DA EMPRESA NÃO ESTÂO CONFIGURADOS", ex);

        } catch (AddressException ex) {
            throw new MessagingException("DADOS DO EMAIL DA EMPRESA NÃO ESTÂO CONFIGURADOS", ex);
        } catch (NumberFormatException ex) {
            throw new MessagingException("DADOS DO EMAIL DA EMPRESA NÃO ESTÂO CONFIGURADOS", ex);
        }

    }

    /**
     * Tokens **nserie**, **nnota**, **nRazao**, **nCGC**, **nChave** and **nProtocolo** stay
     * literal here and must be replaced before the text is passed to enviarEmail as htmlEmail.
     */
    public static String conteudoNfe
            = "<html>"
            + "<head>"
            + "<meta charset=\"utf-8\" />"
            + "<style type=\"text/css\">"
            + "body{ padding: 5px; background: #rgb(240, 240, 240); }"
            + ".conteudo{padding: 30px;}\t"
            + "</style>"
            + "</head>"
            + "<body>"
            + "<div class=\"conteudo\">"
            + "<h1>Envio de Nota Fiscal ao Cliente</h1>"
            + "<p>"
            + "Esta mensagem refere-se a Nota Fiscal Eletrônica Nacional de serie/número [**nserie**/**nnota**]"
            + "</p>"
            + "<p>"
            + "Razão Social: **nRazao**"
            + "</p>\t"
            + "<p>"
            + "CPF/CNPJ: **nCGC**"
            + "</p><p >"
            + "Para verificar a autorização da SEFAZ referente à nota acima mencionada, acesse o sitio "
            + "<a href=\"http://www.nfe.fazenda.gov.br/portal\" target=\"_blank\"><span style=\"text-decoration:underline;\">http://www.nfe.fazenda.gov.br/portal</span></a>"
            + "</p>"
            + "<p>"
            + "Chave de Acesso: **nChave**"
            + "</p>"
            + "<p>"
            + "Protocolo: **nProtocolo**"
            + "</p>"
            + "<p class=\"ecxstyle1\">"
            + "Este e-mail foi enviado automaticamente pelo Sistema Metre "
            + "</p>"
            + "<br/>"
            + "<a href=\"http://sistemas.example\" target=\"_blank\">Feito por Equipe Exemplo</a>"
            + "\t</div>"
            + "</body>"
            + "</html>";

}
