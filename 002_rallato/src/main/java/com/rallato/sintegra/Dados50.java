package com.rallato.sintegra;

/**
 * Linha do registro 50 do Sintegra (resultado das consultas de SintegraEJB).
 */
public class Dados50 {
}
