/*
 * Stateless bean that returns every Estoque row through one JPQL query with no filter and no
 * ordering, using getEm() inherited from Conexao.
 */
package com.rallato.controller;

import com.rallato.conexao.Conexao;
import com.rallato.model.Estoque;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class EstoqueEJB extends Conexao {

    public List<Estoque> listarInventarios() {
        return getEm().createQuery("SELECT e FROM Estoque e", Estoque.class).getResultList();
    }
}
