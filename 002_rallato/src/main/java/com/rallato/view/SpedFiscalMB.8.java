package com.rallato.view;
import com.rallato.model.Cliente;
import com.rallato.model.Empresa;
import com.rallato.model.Fornecedor;
import com.rallato.model.PedidoRecebimento;
import com.rallato.model.Transportadora;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.bloco0.Registro0150;
import com.rallato.sped.registros.bloco1.Bloco1;
import com.rallato.sped.registros.bloco1.Registro1001;
import com.rallato.sped.registros.bloco1.Registro1010;
import com.rallato.sped.registros.bloco1.Registro1600;
import com.rallato.sped.registros.bloco1.Registro1700;
import com.rallato.sped.registros.blocoC.RegistroC190;
import com.rallato.sped.registros.blocoE.BlocoE;
import com.rallato.sped.registros.blocoE.RegistroE500;
import com.rallato.sped.registros.blocoE.RegistroE510;
import com.rallato.sped.registros.blocoE.RegistroE520;
import com.rallato.sped.util.GeradorSPED;
import com.rallato.util.ENUM_LAYOUT;
import com.rallato.util.OUtil;
import com.rallato.util.ValidadorCPFeCNPJ;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

@ViewScoped
@ManagedBean(name = "spedFiscalMB")
public class SpedFiscalMB extends GeradorSPED {

    private Bloco0 bloco0;
    private BlocoE blocoE;
    private Bloco1 bloco1;
    private List<RegistroC190> itensNotaEntrada;
    private List<RegistroC190> itensNotaSaida;
    public Empresa empresa;
    
    
    private Bloco1 gerarBloco1() throws Exception {

        bloco1 = new Bloco1();

        adicionaRegistro1001();
        adicionaRegistro1010();

        if (bloco1.getRegistro1010().getInd_ccrf().equals("S")) {
            adicionaRegistro1200();
        }
        if (bloco1.getRegistro1010().getInd_cart().equals("S") && (this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_013) || this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_014) || this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_015) || this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_016)  || this.LAYOUT_VERSION.equals(ENUM_LAYOUT.LAYOUT_FISCAL_017))) {
            adicionaRegistro1600();
        }
        if (((!this.bloco0.getRegistro0000().getUf().equals("SC") || this.bloco0.getRegistro0000().getUf().equals("RJ"))) && bloco1.getRegistro1010().getInd_form().equals("S")) {
            adicionaRegistro1700();
        }

        return bloco1;
    }

    private void adicionaRegistro1001() throws Exception {
        Registro1001 registro1001 = new Registro1001();

        String NaoTeveMovimento = "1";

        if (!this.notasEntrada.isEmpty() || !this.cupons.isEmpty() || !this.nfces.isEmpty() || !this.notasSaida.isEmpty() || !this.notasSerieD.isEmpty()) {
            NaoTeveMovimento = "0";
        }

        registro1001.setInd_mov(NaoTeveMovimento);

        bloco1.setRegistro1001(registro1001);

    }

    private void adicionaRegistro1200() throws Exception {
    }

    private void adicionaRegistro1700() throws Exception {

        this.notasSaida = this.notasSaida.stream().sorted((c1, c2) -> c1.getNumero().compareTo(c2.getNumero())).collect(Collectors.toList());

        for (String modelo : this.notasSaida.stream().map(ns -> ns.getModelo()).collect(Collectors.toList())) {
            Registro1700 registro1700 = new Registro1700();

            if (modelo.equals("55") || modelo.equals("57")) {
                registro1700.setCod_disp("02");
            } else if (modelo.equals("01")) {
                registro1700.setCod_disp("04");
            }

            registro1700.setCod_mod(OUtil.completaComZerosEsquerda(modelo, 2));
            registro1700.setSer(this.notasSaida.get(0).getSerie());
            registro1700.setNum_doc_ini(this.notasSaida.get(0).getNumero());
            registro1700.setNum_doc_fin(this.notasSaida.get(this.notasSaida.size() - 1).getNumero());
            registro1700.setNum_aut("123456789");
            bloco1.getRegistro1700().add(registro1700);

        }

    }

    private void adicionaRegistro1010() throws Exception {
        if (!this.nfces.isEmpty()) {
            try {
                List<PedidoRecebimento> recebimentos = this.pedidoEJB.listarRecebimentosDasNFCe(this.nfces);
                this.recebimentosDeCartoes.addAll(new ArrayList<>(recebimentos));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        Registro1010 registro1010 = new Registro1010();

        registro1010.setInd_exp("N");
        registro1010.setInd_ccrf("N");
        registro1010.setInd_comb("N");
        registro1010.setInd_usina("N");
        registro1010.setInd_va("N");
        registro1010.setInd_ee("N");
        registro1010.setInd_cart("N");
        registro1010.setInd_form(!this.notasSerieD.isEmpty() ? "S" : "N");
        registro1010.setInd_aer("N");
        registro1010.setInd_giaf1(this.empresa.getIdEstado().getUf().equals("PE") ? "S" : "N");
        registro1010.setInd_giaf3(this.empresa.getIdEstado().getUf().equals("PE") ? "S" : "N");
        registro1010.setInd_giaf4(this.empresa.getIdEstado().getUf().equals("PE") ? "S" : "N");
        registro1010.setInd_rest_ressarc_compl_icms("N");

        bloco1.setRegistro1010(registro1010);

    }

    private void adicionaRegistro1600() throws Exception {

        Collection<List<PedidoRecebimento>> recebimentosAgrupadosByAdministradora = this.recebimentosDeCartoes.stream().collect(Collectors.groupingBy(r -> Arrays.asList(r.getIdAdministradora().getIdCliente()))).values();

        for (List<PedidoRecebimento> administradoras : recebimentosAgrupadosByAdministradora) {
            Registro1600 registro1600 = new Registro1600();

            Cliente cliente = administradoras.get(0).getIdAdministradora().getIdCliente();

            registro1600.setCod_part(this.getRegistro0150(cliente));
            registro1600.setTot_credito(this.recebimentosDeCartoes.stream().filter(r -> r.getIdAdministradoraTipo().getIdAdministradora().getIdCliente().getIdCliente().equals(cliente.getIdCliente()) && r.getIdAdministradoraTipo().getTipo().trim().equalsIgnoreCase("C")).map(r -> r.getValorRecebido()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());
            registro1600.setTot_debito(this.recebimentosDeCartoes.stream().filter(r -> r.getIdAdministradoraTipo().getIdAdministradora().getIdCliente().getIdCliente().equals(cliente.getIdCliente()) && r.getIdAdministradoraTipo().getTipo().trim().equalsIgnoreCase("D")).map(r -> r.getValorRecebido()).reduce(BigDecimal.ZERO, BigDecimal::add).toString());

            bloco1.getRegistro1600().add(registro1600);

        }

    }

    private void gerarRegistroE500() throws Exception {

        RegistroE500 registroE500 = new RegistroE500();

        registroE500.setInd_apur("0");
        registroE500.setDt_ini(OUtil.getDataSemBarras(this.dataIni));
        registroE500.setDt_fin(OUtil.getDataSemBarras(this.dataFim));

        this.adicionaRegistroE510(registroE500);
        this.adicionaRegistroE520(registroE500);

        blocoE.getRegistroE500().add(registroE500);

    }

    private void adicionaRegistroE510(RegistroE500 registroE500) throws Exception {

        Collection<List<RegistroC190>> itensAgrupadosPorCFOP = this.itensNotaSaida.stream().collect(Collectors.groupingBy(n -> Arrays.asList(n.getCfop()))).values();

        for (List<RegistroC190> cfop : itensAgrupadosPorCFOP) {
            RegistroE510 registroE510 = new RegistroE510();

            registroE510.setCfop(cfop.get(0).getCfop());
            registroE510.setCst_ipi("99");
            registroE510.setVl_bc_ipi(BigDecimal.ZERO.toString());
            registroE510.setVl_cont_ipi(BigDecimal.ZERO.toString());
            registroE510.setVl_ipi(BigDecimal.ZERO.toString());

            registroE500.getRegistroE510().add(registroE510);

        }

    }

    private void adicionaRegistroE520(RegistroE500 registroE500) throws Exception {

        BigDecimal valorIPIEntradas = itensNotaEntrada.stream().map(i -> OUtil.getBigDecimalByValor(i.getVl_ipi())).reduce(BigDecimal.ZERO, BigDecimal::add);
        RegistroE520 registroE520 = new RegistroE520();

        registroE520.setVl_sd_ant_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_deb_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_cred_ipi(OUtil.getValorByBigDecimal(valorIPIEntradas, 2));
        registroE520.setVl_od_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_oc_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_sc_ipi(BigDecimal.ZERO.toString());
        registroE520.setVl_sd_ipi(BigDecimal.ZERO.toString());

        registroE500.setRegistroE520(registroE520);
        registroE500.setRegistroE520(registroE520);

    }

    private String getRegistro0150(Cliente clie) throws Exception {

        try {
            if (this.bloco0.getRegistro0150().stream().filter(f -> f.getCod_part().equalsIgnoreCase("C" + clie.getIdCliente().toString())).collect(Collectors.toList()).isEmpty()) {
                Registro0150 registro0150 = new Registro0150();

                registro0150.setCod_part("C" + clie.getIdCliente().toString());
                registro0150.setNome(OUtil.formataTexto(clie.getNome(), 100));
                registro0150.setCod_pais("01058");
                String cgc = OUtil.retiraCaracteresEspeciais(clie.getCgcpf());
                
                if(cgc.trim().isEmpty() || cgc.equals("00000000000") || cgc.equals("11111111111")){
                   cgc = "19012141095";
                }
                
                if (!ValidadorCPFeCNPJ.isCPForCNPJValid(cgc)) {
                    String erro = "Informe um CPF/CNPJ válido para o Cliente (" + clie.getIdCliente() + " - " + clie.getNome() + ") !";
                    this.getErros().add(erro);

                } else if (cgc.length() > 11) {
                    registro0150.setCnpj(cgc);
                } else {
                    registro0150.setCpf(cgc);
                }

                registro0150.setIe(clie.getIe() != null && clie.getIe().equalsIgnoreCase("ISENTO") ? "" : OUtil.retiraCaracteresEspeciais(clie.getIe()));

                String codMunicipio = clie.getIdCidade() == null ? this.empresa.getIdCidade().getCodigo() : clie.getIdCidade().getCodigo();
                String bairro = clie.getIdBairro() == null ? this.empresa.getIdBairro().getNome() : clie.getIdBairro().getNome();

                registro0150.setCod_mun(codMunicipio);
                String endereco = OUtil.formataTexto(clie.getLogradouro(), 60);

                if (endereco.isEmpty()) {
                    String erro = "Informe um endereço válido para o Cliente (" + clie.getIdCliente() + " - " + clie.getNome() + ") !";
                    this.getErros().add(erro);
                }

                registro0150.setEnd(endereco);
                registro0150.setNum(OUtil.formataTexto(clie.getNumero(), 10));
                registro0150.setCompl(OUtil.formataTexto(clie.getComplemento(), 60));
                registro0150.setBairro(OUtil.formataTexto(bairro, 60));

                bloco0.getRegistro0150().add(registro0150);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "C" + clie.getIdCliente().toString();

    }

    private String getRegistro0150(Fornecedor fornec) throws Exception {

        if (this.bloco0.getRegistro0150().stream().filter(f -> f.getCod_part().equalsIgnoreCase("F" + fornec.getIdFornecedor().toString())).collect(Collectors.toList()).isEmpty()) {
            Registro0150 registro0150 = new Registro0150();

            registro0150.setCod_part("F" + fornec.getIdFornecedor().toString());
            registro0150.setNome(OUtil.formataTexto(fornec.getRazaoSocial().replace(", ", ". "), 100));
            registro0150.setCod_pais("1058");
            String cgc = OUtil.retiraCaracteresEspeciais(fornec.getCgccpf());

            if (!ValidadorCPFeCNPJ.isCPForCNPJValid(cgc)) {
                String erro = "Informe um CPF/CNPJ válido para o Fornecedor (" + fornec.getIdFornecedor() + " - " + fornec.getRazaoSocial() + ") !";
                this.getErros().add(erro);

            } else if (cgc.length() > 11) {
                registro0150.setCnpj(cgc);
            } else {
                registro0150.setCpf(cgc);
            }
            registro0150.setIe(OUtil.retiraCaracteresEspeciais(fornec.getIe()));
            registro0150.setCod_mun(fornec.getIdCidade().getCodigo());
            registro0150.setEnd(OUtil.formataTexto(fornec.getLogradouro(), 60));
            registro0150.setNum(OUtil.formataTexto(fornec.getNumero(), 10));
            registro0150.setCompl("");
            registro0150.setBairro(OUtil.formataTexto(fornec.getIdBairro() == null ? "" : fornec.getIdBairro().getNome(), 60));

            bloco0.getRegistro0150().add(registro0150);
        }

        return "F" + fornec.getIdFornecedor().toString();

    }

    private String getRegistro0150(Transportadora transp) throws Exception {

        if (this.bloco0.getRegistro0150().stream().filter(f -> f.getCod_part().equalsIgnoreCase("T" + transp.getIdTransportadora().toString())).collect(Collectors.toList()).isEmpty()) {
            Registro0150 registro0150 = new Registro0150();

            registro0150.setCod_part("T" + transp.getIdTransportadora().toString());
            registro0150.setNome(OUtil.formataTexto(transp.getNome(), 100));
            registro0150.setCod_pais("01058");
            String cgc = OUtil.retiraCaracteresEspeciais(transp.getCgccpf());

            if (!ValidadorCPFeCNPJ.isCPForCNPJValid(cgc)) {
                String erro = "Informe um CNPJ válido para a Transportadora (" + transp.getIdTransportadora() + " - " + transp.getNome() + ") !";
                this.getErros().add(erro);
            } else {
                registro0150.setCnpj(cgc);
            }
            registro0150.setIe(OUtil.retiraCaracteresEspeciais(transp.getIe()));
            registro0150.setCod_mun(transp.getIdCidade().getCodigo());
            registro0150.setEnd(OUtil.formataTexto(transp.getLogradouro(), 60));
            registro0150.setNum(OUtil.formataTexto(transp.getNumero(), 10));
            registro0150.setCompl("");
            registro0150.setBairro(transp.getIdBairro() == null ? "" : OUtil.formataTexto(transp.getIdBairro().getNome(), 60));

            bloco0.getRegistro0150().add(registro0150);
        }

        return "T" + transp.getIdTransportadora().toString();

    }

}
