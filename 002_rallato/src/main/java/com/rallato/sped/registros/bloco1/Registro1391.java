/*
 * Declares the text fields of record code 1391 but exposes only the fixed code, through getReg.
 * Nothing in this class assigns the other twenty-two fields, so code working with this class reads
 * none of them.
 */
package com.rallato.sped.registros.bloco1;

public class Registro1391 {

    private final String reg = "1391";
    private String dt_registro;
    private String qtd_moid;
    private String estq_ini;
    private String qtd_produz;
    private String ent_anid_hid;
    private String outr_entr;
    private String perda;
    private String cons;
    private String sai_ani_hid;
    private String saidas;
    private String estq_fin;
    private String estq_ini_mel;
    private String prod_dia_mel;
    private String util_mel;
    private String prod_alc_mel;
    private String obs;
    private String cod_item;
    private String tp_residuo;
    private String qtd_residuo;
    private String qtd_residuo_ddg;
    private String qtd_residuo_wdg;
    private String qtd_residuo_cana;

    public String getReg() {
        return reg;
    }
}
