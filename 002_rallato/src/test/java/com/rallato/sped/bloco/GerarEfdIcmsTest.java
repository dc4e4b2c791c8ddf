/*
 * Builds an EfdIcms with an opening record for each block plus one purchase note, one product and
 * one inventory line, then checks the exact text GerarEfdIcms.gerar produces. Blocks come out in
 * the order 0, B, C, D, E, G, H, K, 1 and 9, each closed by its x990 count. The generator fills
 * block 9 itself: a 9900 line per record type with its count, then 9990 and 9999. Fields print as
 * the strings set, and any field left unset becomes an empty slot between pipes.
 */
package com.rallato.sped.bloco;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.rallato.sped.registros.EfdIcms;
import com.rallato.sped.registros.bloco0.Bloco0;
import com.rallato.sped.registros.bloco0.Registro0000;
import com.rallato.sped.registros.bloco0.Registro0001;
import com.rallato.sped.registros.bloco0.Registro0005;
import com.rallato.sped.registros.bloco0.Registro0150;
import com.rallato.sped.registros.bloco0.Registro0190;
import com.rallato.sped.registros.bloco0.Registro0200;
import com.rallato.sped.registros.bloco1.Bloco1;
import com.rallato.sped.registros.bloco1.Registro1001;
import com.rallato.sped.registros.blocoB.BlocoB;
import com.rallato.sped.registros.blocoB.RegistroB001;
import com.rallato.sped.registros.blocoC.BlocoC;
import com.rallato.sped.registros.blocoC.RegistroC001;
import com.rallato.sped.registros.blocoC.RegistroC100;
import com.rallato.sped.registros.blocoC.RegistroC170;
import com.rallato.sped.registros.blocoC.RegistroC190;
import com.rallato.sped.registros.blocoD.BlocoD;
import com.rallato.sped.registros.blocoD.RegistroD001;
import com.rallato.sped.registros.blocoE.BlocoE;
import com.rallato.sped.registros.blocoE.RegistroE001;
import com.rallato.sped.registros.blocoE.RegistroE100;
import com.rallato.sped.registros.blocoE.RegistroE110;
import com.rallato.sped.registros.blocoG.BlocoG;
import com.rallato.sped.registros.blocoG.RegistroG001;
import com.rallato.sped.registros.blocoH.BlocoH;
import com.rallato.sped.registros.blocoH.RegistroH001;
import com.rallato.sped.registros.blocoH.RegistroH005;
import com.rallato.sped.registros.blocoH.RegistroH010;
import com.rallato.sped.registros.blocoH.RegistroH990;
import com.rallato.sped.registros.blocoK.BlocoK;
import com.rallato.sped.registros.blocoK.RegistroK001;

public class GerarEfdIcmsTest {

	@Test
	public void geraLinhasContagensEBloco9() throws Exception {
		EfdIcms efd = new EfdIcms();

		Bloco0 bloco0 = new Bloco0();
		Registro0000 r0000 = new Registro0000();
		// Dates are ddMMyyyy strings and amounts use a dot decimal; gerar writes them unchanged,
		// as the expected 0000 and C100 lines show.
		r0000.setCod_ver("019");
		r0000.setCod_fin("0");
		r0000.setDt_ini("01012025");
		r0000.setDt_fin("31012025");
		r0000.setNome("EMPRESA TESTE");
		r0000.setCnpj("11222333000181");
		r0000.setUf("MG");
		r0000.setIe("0011223340099");
		r0000.setCod_mun("3106200");
		r0000.setInd_perfil("A");
		r0000.setInd_ativ("1");
		bloco0.setRegistro0000(r0000);
		Registro0001 r0001 = new Registro0001();
		r0001.setInd_mov("0");
		bloco0.setRegistro0001(r0001);
		// Only setFantasia and setCep are called, so the remaining 0005 fields print as empty
		// slots.
		Registro0005 r0005 = new Registro0005();
		r0005.setFantasia("TESTE");
		r0005.setCep("30110000");
		bloco0.setRegistro0005(r0005);
		Registro0150 r0150 = new Registro0150();
		r0150.setCod_part("F1");
		r0150.setNome("FORNECEDOR");
		r0150.setCod_pais("1058");
		r0150.setCnpj("99888777000166");
		r0150.setCod_mun("3106200");
		// The 0150, 0190 and 0200 records are added to lists a new Bloco0 already holds, so those
		// getters return non-null lists.
		bloco0.getRegistro0150().add(r0150);
		Registro0190 r0190 = new Registro0190();
		r0190.setUnid("UN");
		r0190.setDescr("UNIDADE");
		bloco0.getRegistro0190().add(r0190);
		Registro0200 r0200 = new Registro0200();
		r0200.setCod_item("1");
		r0200.setDescr_item("PRODUTO");
		r0200.setUnid_inv("UN");
		r0200.setTipo_item("00");
		r0200.setCod_ncm("22030000");
		r0200.setAliq_icms("18.00");
		bloco0.getRegistro0200().add(r0200);
		efd.setBloco0(bloco0);

		BlocoB blocoB = new BlocoB();
		RegistroB001 rB001 = new RegistroB001();
		// Blocks B, D, G, K and 1 carry only an opening record with indicator 1. Each still prints
		// that line and a closing count of 2.
		rB001.setInd_dad("1");
		blocoB.setRegistroB001(rB001);
		efd.setBlocoB(blocoB);

		BlocoC blocoC = new BlocoC();
		RegistroC001 rC001 = new RegistroC001();
		rC001.setInd_mov("0");
		blocoC.setRegistroC001(rC001);
		RegistroC100 rC100 = new RegistroC100();
		rC100.setInd_oper("0");
		rC100.setInd_emit("1");
		rC100.setCod_part("F1");
		rC100.setCod_mod("55");
		rC100.setCod_sit("00");
		rC100.setSer("1");
		rC100.setNum_doc("123");
		rC100.setDt_doc("10012025");
		rC100.setVl_doc("100.00");
		rC100.setVl_icms("18.00");
		// The C170 goes into its C100's own list, so it prints right after the C100 line and
		// before the C190.
		RegistroC170 rC170 = new RegistroC170();
		rC170.setNum_item("1");
		rC170.setCod_item("1");
		rC170.setQtd("1");
		rC170.setUnid("UN");
		rC170.setVl_item("100.00");
		rC170.setCst_icms("000");
		rC170.setCfop("1102");
		rC170.setVl_bc_icms("100.00");
		rC170.setAliq_icms("18.00");
		rC170.setVl_icms("18.00");
		rC100.getRegistroC170().add(rC170);
		// The C190 repeats the C170 figures as one group: CST 000, CFOP 1102, rate 18.00, with
		// 100.00 of operation and base and 18.00 of ICMS.
		RegistroC190 rC190 = new RegistroC190();
		rC190.setCst_icms("000");
		rC190.setCfop("1102");
		rC190.setAliq_icms("18.00");
		rC190.setVl_opr("100.00");
		rC190.setVl_bc_icms("100.00");
		rC190.setVl_icms("18.00");
		rC100.getRegistroC190().add(rC190);
		blocoC.getRegistroC100().add(rC100);
		efd.setBlocoC(blocoC);

		BlocoD blocoD = new BlocoD();
		RegistroD001 rD001 = new RegistroD001();
		rD001.setInd_mov("1");
		blocoD.setRegistroD001(rD001);
		efd.setBlocoD(blocoD);

		BlocoE blocoE = new BlocoE();
		RegistroE001 rE001 = new RegistroE001();
		rE001.setInd_mov("0");
		blocoE.setRegistroE001(rE001);
		RegistroE100 rE100 = new RegistroE100();
		rE100.setDt_ini("01012025");
		rE100.setDt_fin("31012025");
		RegistroE110 rE110 = new RegistroE110();
		rE110.setVl_tot_debitos("18.00");
		rE110.setVl_aj_debitos("0");
		rE110.setVl_tot_aj_debitos("0");
		rE110.setVl_estornos_cred("0");
		rE110.setVl_tot_creditos("18.00");
		rE110.setVl_aj_creditos("0");
		rE110.setVl_tot_aj_creditos("0");
		rE110.setVl_estornos_deb("0");
		rE110.setVl_sld_credor_ant("0");
		rE110.setVl_sld_apurado("0");
		rE110.setVl_tot_ded("0");
		rE110.setVl_icms_recolher("0");
		rE110.setVl_sld_credor_transportar("0");
		rE110.setDeb_esp("0");
		// E110 hangs under E100 through a setter and prints right after it.
		rE100.setRegistroE110(rE110);
		blocoE.getRegistroE100().add(rE100);
		efd.setBlocoE(blocoE);

		BlocoG blocoG = new BlocoG();
		RegistroG001 rG001 = new RegistroG001();
		rG001.setInd_mov("1");
		blocoG.setRegistroG001(rG001);
		efd.setBlocoG(blocoG);

		BlocoH blocoH = new BlocoH();
		RegistroH001 rH001 = new RegistroH001();
		rH001.setInd_mov("0");
		blocoH.setRegistroH001(rH001);
		RegistroH005 rH005 = new RegistroH005();
		rH005.setDt_inv("31122024");
		rH005.setVl_inv("100.00");
		rH005.setMot_inv("01");
		RegistroH010 rH010 = new RegistroH010();
		rH010.setCod_item("1");
		rH010.setUnid("UN");
		// Quantity 10 is printed as set, with no decimals added, since gerar does no number
		// formatting here.
		rH010.setQtd("10");
		rH010.setVl_unit("10.00");
		rH010.setVl_item("100.00");
		rH010.setInd_prop("0");
		rH010.setCod_cta("1.1.3");
		// The H010 goes into the H005's own list, so it prints after the H005 line.
		rH005.getRegistroH010().add(rH010);
		blocoH.getRegistroH005().add(rH005);
		RegistroH990 rH990 = new RegistroH990();
		// The 99 set here is never printed; gerar replaces it with the counted 4.
		rH990.setQtd_lin_h("99");
		blocoH.setRegistroH990(rH990);
		efd.setBlocoH(blocoH);

		BlocoK blocoK = new BlocoK();
		RegistroK001 rK001 = new RegistroK001();
		rK001.setInd_mov("1");
		blocoK.setRegistroK001(rK001);
		efd.setBlocoK(blocoK);

		Bloco1 bloco1 = new Bloco1();
		Registro1001 r1001 = new Registro1001();
		r1001.setInd_mov("1");
		bloco1.setRegistro1001(r1001);
		efd.setBloco1(bloco1);

		// Lines are joined with CRLF, and the text ends with one more CRLF after 9999.
		String esperado = String.join("\r\n",
				"|0000|019|0|01012025|31012025|EMPRESA TESTE|11222333000181||MG|0011223340099|3106200|||A|1|",
				"|0001|0|",
				"|0005|TESTE|30110000||||||||",
				"|0150|F1|FORNECEDOR|1058|99888777000166|||3106200||||||",
				"|0190|UN|UNIDADE|",
				"|0200|1|PRODUTO|||UN|00|22030000||||18.00||",
				"|0990|7|",
				"|B001|1|",
				"|B990|2|",
				"|C001|0|",
				"|C100|0|1|F1|55|00|1|123||10012025||100.00||||||||||18.00||||||||",
				"|C170|1|1||1|UN|100.00|||000|1102||100.00|18.00|18.00||||||||||||||||||||||||",
				"|C190|000|1102|18.00|100.00|100.00|18.00||||||",
				"|C990|5|",
				"|D001|1|",
				"|D990|2|",
				"|E001|0|",
				"|E100|01012025|31012025|",
				"|E110|18.00|0|0|0|18.00|0|0|0|0|0|0|0|0|0|",
				"|E990|4|",
				"|G001|1|",
				"|G990|2|",
				"|H001|0|",
				"|H005|31122024|100.00|01|",
				"|H010|1|UN|10|10.00|100.00|0|||1.1.3||",
				"|H990|4|",
				"|K001|1|",
				"|K990|2|",
				"|1001|1|",
				"|1990|2|",
				"|9001|0|",
				"|9900|0000|1|",
				"|9900|0001|1|",
				"|9900|0005|1|",
				"|9900|0150|1|",
				"|9900|0190|1|",
				"|9900|0200|1|",
				"|9900|0990|1|",
				"|9900|B001|1|",
				"|9900|B990|1|",
				"|9900|C001|1|",
				"|9900|C100|1|",
				"|9900|C170|1|",
				"|9900|C190|1|",
				"|9900|C990|1|",
				"|9900|D001|1|",
				"|9900|D990|1|",
				"|9900|E001|1|",
				"|9900|E100|1|",
				"|9900|E110|1|",
				"|9900|E990|1|",
				"|9900|G001|1|",
				"|9900|G990|1|",
				"|9900|H001|1|",
				"|9900|H005|1|",
				"|9900|H010|1|",
				"|9900|H990|1|",
				"|9900|K001|1|",
				"|9900|K990|1|",
				"|9900|1001|1|",
				"|9900|1990|1|",
				"|9900|9001|1|",
				"|9900|9900|34|",
				"|9900|9990|1|",
				"|9900|9999|1|",
				"|9990|37|",
				"|9999|67|") + "\r\n";

		// Worked counts: block 0 has 7 lines, counting 0000 and 0990 themselves; C has C001, C100,
		// C170, C190 and C990, making 5; H has 4. There are 34 9900 entries, one per record type
		// including 9900 itself, each with count 1 because every type appears once. 9990 counts
		// 9001, the 34 9900 lines, 9990 and 9999, making 37. 9999 adds the 30 lines of blocks 0 to
		// 1, making 67.
		assertEquals(esperado, GerarEfdIcms.gerar(efd, new StringBuilder()).toString());
		// gerar writes the computed count back into the H990 object, not only into the text.
		assertEquals("4", rH990.getQtd_lin_h());
	}
}
