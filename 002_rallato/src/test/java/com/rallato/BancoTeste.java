/*
 * Lets tests share one EntityManagerFactory per JVM and gives both JPA and JNDI lookups the same
 * database URL.
 */
package com.rallato;

import com.rallato.conexao.Conexao;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import org.mariadb.jdbc.MariaDbDataSource;

/**
 * Test support: the app's persistence unit as RESOURCE_LOCAL on the MariaDB database rallato_test
 * (recreated with the seed), EJBs wired with its EntityManager, and the JNDI data source of Conexao.
 */
public class BancoTeste implements InitialContextFactory {

    /**
     * The bancoTeste system property picks the database name, with rallato_test as the default;
     * createDatabaseIfNotExist creates that database on the first connection.
     */
    public static final String URL = "jdbc:mariadb://127.0.0.1:3306/" + System.getProperty("bancoTeste", "rallato_test")
            + "?createDatabaseIfNotExist=true&user=root";
    private static EntityManagerFactory emf;

    public static synchronized EntityManager novoEm() {
        if (emf == null) {
            // This must run before the factory is created, so that any InitialContext built
            // afterwards comes from getInitialContext below.
            System.setProperty(Context.INITIAL_CONTEXT_FACTORY, BancoTeste.class.getName());
            Map<String, String> p = new HashMap<>();
            p.put("javax.persistence.transactionType", "RESOURCE_LOCAL");
            p.put("javax.persistence.jtaDataSource", "");
            p.put("javax.persistence.jdbc.driver", "org.mariadb.jdbc.Driver");
            p.put("javax.persistence.jdbc.url", URL);
            // This runs only when the factory is first built, so the schema is rebuilt once per
            // JVM, not once per test.
            p.put("javax.persistence.schema-generation.database.action", "drop-and-create");
            emf = Persistence.createEntityManagerFactory("rallato", p);
        }
        return emf.createEntityManager();
    }

    /** Injects the EntityManager into an EJB as the container does with @PersistenceContext. */
    public static <T extends Conexao> T ejb(T bean, EntityManager em) throws Exception {
        // If Conexao's private em field is renamed, this throws NoSuchFieldException.
        Field f = Conexao.class.getDeclaredField("em");
        f.setAccessible(true);
        f.set(bean, em);
        return bean;
    }

    @Override
    public Context getInitialContext(Hashtable<?, ?> env) {
        // Any lookup name returns a new MariaDbDataSource for URL. Other Context methods return
        // null, so a method with a primitive return type fails on unboxing.
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[]{Context.class},
                (proxy, method, args) -> method.getName().equals("lookup") ? new MariaDbDataSource(URL) : null);
    }
}
