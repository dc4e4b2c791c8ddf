package com.rallato.conexao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

public class Conexao {

    /**
     * Conexão JDBC aberta por conexaoJDBC() (usada pelo login)
     */
    public static Connection con;

    @PersistenceContext
    private EntityManager em;

    public EntityManager getEm() {
        return em;
    }

    /**
     * Abre a conexão JDBC no mesmo data source da unidade de persistência.
     */
    public void conexaoJDBC() {
        try {
            DataSource ds = (DataSource) new InitialContext().lookup("java:app/jdbc/rallato");
            con = ds.getConnection();
        } catch (NamingException | SQLException ex) {
            Logger.getLogger(Conexao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
