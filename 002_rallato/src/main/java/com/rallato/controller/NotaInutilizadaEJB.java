/*
 * Stateless bean that adds nothing to what it inherits from Conexao.
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;

import javax.ejb.Stateless;

@Stateless
public class NotaInutilizadaEJB extends Conexao {
}
