package com.rallato.conexao;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

public class Conexao {

    /**
     * Set only by container injection; an instance created with new keeps it null, and getEm then
     * returns that null.
     */
    @PersistenceContext
    private EntityManager em;

    public EntityManager getEm() {
        return em;
    }

    /**
     * Abre uma conexão JDBC no mesmo data source da unidade de persistência
     * (usada pelo login); quem a pede a fecha.
     */
    public Connection conexaoJDBC() throws SQLException {
        try {
            return ((DataSource) new InitialContext().lookup("java:app/jdbc/rallato")).getConnection();
        } catch (NamingException ex) {
            // A failed lookup reaches callers as SQLException, with the NamingException kept as
            // its cause.
            throw new SQLException(ex);
        }
    }
}
