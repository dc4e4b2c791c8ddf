/*
 * Generic JPA queries for one entity class. Each query names the entity in JPQL by the class's
 * simple name with alias e, and runs through the entity manager from the inherited getEm.
 */
package com.rallato.conexao;

import java.util.List;

public abstract class FacadeEJB<T> extends Conexao {

    private final Class<T> entidade;

    public FacadeEJB(Class<T> entidade) {
        this.entidade = entidade;
    }

    public List<T> ListarTodos() {
        return getEm().createQuery("Select e From " + entidade.getSimpleName() + " e", entidade).getResultList();
    }

    public T Atualizar(T entity) {
        return getEm().merge(entity);
    }

    /**
     * clausula follows alias e directly, e.g. "where e.id > 5"; an empty one counts all rows.
     */
    public Number contarRegistro(String clausula) {
        return (Number) getEm().createQuery("Select COUNT(e) From " + entidade.getSimpleName() + " e " + clausula).getSingleResult();
    }

    /**
     * primeiro is a zero-based row offset; qtd caps the page size.
     */
    public List<T> listarLazyModeWhere(int primeiro, int qtd, String clausula) {
        return getEm().createQuery("Select e From " + entidade.getSimpleName() + " e " + clausula, entidade)
                .setFirstResult(primeiro).setMaxResults(qtd).getResultList();
    }
}
