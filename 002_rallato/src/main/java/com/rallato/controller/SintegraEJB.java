/*
 * Builds and runs two native SQL summaries of fiscal notes, one over incoming notes and one over
 * outgoing notes, each returned as a list of Dados50 rows. Both methods format the start and end
 * dates with OUtil.formataDataYYYYMMDD and splice them into a date(...) BETWEEN filter, so both
 * calendar days are included. Each row sums item totals and ICMS values for one note, CFOP and
 * ICMS rate, and correlated subqueries add exempt and other amounts. The entity manager comes from
 * the inherited Conexao.getEm().
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;
import com.rallato.sintegra.Dados50;
import com.rallato.util.OUtil;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class SintegraEJB extends Conexao {

    /**
     * Each row carries the supplier's document, state registration and state, a fixed emitter 'T'
     * and a fixed situation 'N'. valor_isento sums the items of the same note and CFOP whose
     * product tax status is 'N' or 'I'. outras takes the line's own total when the company CRT is
     * '1', otherwise the sum of that note and CFOP's items with status 'F'. These subqueries are
     * not wrapped in ifnull, so when no item matches they give SQL null rather than zero. Passing
     * the same date as ini and fim returns only notes emitted on that day.
     */
    public List<Dados50> listaNotasEntrada(Date ini, Date fim){
        String sql = "select new com.olivet.fiscal.sintegra.Dados50(f.cgccpf cnpj, f.ie, ne.dt_emissao data, es.uf,"+
                "ne.modelo, ne.serie, ne.numero, cf.cfop,'T' emitente,\n" +
                "        sum(nei.valor_total) valor, sum(ne.base_calculo_icms) base_icms, sum(ne.valor_icms) valor_icms,\n" +
                "(select sum(nei2.valor_total)\n" +
                "from nota_entrada_item nei2\n" +
                "inner join produto p on nei2.id_produto=p.id_produto\n" +
                "inner join tributo t on p.id_tributo=t.id_tributo\n" +
                "where t.situaco_tributaria in ('N','I')\n" +
                "  and nei2.id_cfop=nei.id_cfop\n" +
                "  and nei2.id_nota_entrada=nei.id_nota_entrada) as valor_isento,\n" +
                "  case \n" + 
                "      when e.CRT = '1' then nei.valor_total\n" +
                "\t\telse (select sum(nei2.valor_total)\n" +
                "\t\t\t\tfrom nota_entrada_item nei2\n" +
                "\t\t\t\tinner join produto p on nei2.id_produto=p.id_produto\n" +
                "\t\t\t\tinner join tributo t on p.id_tributo=t.id_tributo\n" +
                "\t\t\t\twhere t.situaco_tributaria = 'F'\n" +
                "\t\t\t\t  and nei2.id_cfop=nei.id_cfop\n" +
                "\t\t\t\t  and nei2.id_nota_entrada=nei.id_nota_entrada)\n" +
                "   end as outras," +
                "nei.aliquota_icms aliq_icms, 'N' situacao)\n" +
                "from nota_entrada_item nei\n" +
                "inner join cfop cf on nei.id_cfop=cf.id_cfop\n" +
                "inner join nota_entrada  ne on nei.id_nota_entrada=ne.id_nota_entrada\n" +
                "inner join fornecedor f on ne.id_fornecedor=f.id_fornecedor\n" + 
                "inner join empresa e on ne.id_empresa=e.id_empresa\n" +
                "inner join estado es on f.id_estado=es.id_estado\n" +
                "where date(ne.dt_emissao) between '" + OUtil.formataDataYYYYMMDD(ini)  + "'  and '" + OUtil.formataDataYYYYMMDD(fim) + "' \n" +
                "group by ne.modelo, ne.serie, ne.numero, cf.cfop,nei.aliquota_icms ";
        System.out.println("SQL Notas de Entrada: " + sql);
        // Rows are mapped onto Dados50 through createNativeQuery's result-class form, and the raw
        // list from getResultList is returned as List<Dados50> without conversion.
        javax.persistence.Query query = getEm().createNativeQuery(sql, Dados50.class);

        return query.getResultList();
    }

    /**
     * Each row carries the customer's document and state, and a fixed emitter 'P'. situacao
     * becomes 'S' when the note's situacao is 'Cancelada' and 'N' otherwise, so cancelled notes
     * stay in the result and are only flagged. The exempt and other subqueries use
     * ifnull(...,0.00), so a note with no matching items reports 0.00. Grouping is by number,
     * series, CFOP and rate only, without the model used in the incoming query.
     */
    public List<Dados50> listaNotasSaida(Date ini, Date fim){
       String sql = "select\n" +
                "new com.olivet.fiscal.sintegra.Dados50(c.cgcpf cnpj, c.ie, ns.dt_emissao data, es.uf, ns.modelo, ns.serie, ns.numero,\n" +
                "cf.cfop, 'P' emitente, sum(nsi.valor_total) valor, sum(nsi.base_calculo_icms) base_icms,\n" +
                "sum(nsi.valor_icms) valor_icms, \n" +
                "(select ifnull(sum(nsi2.valor_total),0.00)\n" +
                "from nota_saida_item nsi2\n" +
                "inner join produto p on nsi2.id_produto=p.id_produto\n" +
                "inner join tributo t on p.id_tributo=t.id_tributo\n" +
                "where t.situaco_tributaria in ('N','I')\n" +
                "  and nsi2.id_cfop=nsi.id_cfop\n" +
                "  and nsi2.id_nota_saida=nsi.id_nota_saida) as valor_isento,\n" +
                "case \n" + 
                "      when e.CRT = '1' then nsi.valor_total\n" +
                "\t\telse (select ifnull(sum(nsi2.valor_total),0.00)\n" +
                "\t\t\t\tfrom nota_saida_item nsi2\n" +
                "\t\t\t\tinner join produto p on nsi2.id_produto=p.id_produto\n" +
                "\t\t\t\tinner join tributo t on p.id_tributo=t.id_tributo\n" +
                "\t\t\t\twhere t.situaco_tributaria = 'F'\n" +
                "\t\t\t\t  and nsi2.id_cfop=nsi.id_cfop\n" +
                "\t\t\t\t  and nsi2.id_nota_saida=nsi.id_nota_saida)\n" +
                "   end as outras," +
                "nsi.aliquota_icms aliq_icms, if(ns.situacao='Cancelada','S','N') situacao)\n" +
                "from nota_saida_item nsi\n" +
                "inner join nota_saida ns on nsi.id_nota_saida=ns.id_nota_saida\n" +
                "inner join cliente c on ns.id_cliente=c.id_cliente\n" +
                "inner join empresa e on ns.id_empresa=e.id_empresa\n" + 
                "inner join estado es on c.id_estado=es.id_estado\n" +
                "inner join cfop cf on nsi.id_cfop=cf.id_cfop \n" +
                "where date(ns.dt_emissao) between '" + OUtil.formataDataYYYYMMDD(ini)  + "'  and '" + OUtil.formataDataYYYYMMDD(fim) + "' \n" +
                "group by ns.numero,ns.serie, cf.cfop, nsi.aliquota_icms";
       System.out.println("SQL Notas de Saida: " + sql);
        javax.persistence.Query query = getEm().createNativeQuery(sql, Dados50.class);

        return query.getResultList();
    }
}
