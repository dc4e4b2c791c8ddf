/*
 * Resets seeded user 1 to the plain password admin and runs CustomAuthenticationProvider against
 * it. A wrong password throws BadCredentialsException, and the right one yields the name admin
 * with the single authority ROLE_ADMIN. Forty logins spread over four threads must all succeed.
 */
package com.rallato.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.rallato.BancoTeste;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import javax.persistence.EntityManager;
import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

class CustomAuthenticationProviderTest {

    @Test
    void aceitaUsuarioSemeadoRecusaSenhaErradaECriptografaSenhaPlana() throws Exception {
        EntityManager em = BancoTeste.novoEm();
        em.getTransaction().begin();
        em.createNativeQuery("UPDATE usuario SET senha = 'admin' WHERE id_usuario = 1").executeUpdate();
        // Committed before the provider runs, so a read through any other connection sees the
        // plain value.
        em.getTransaction().commit();
        CustomAuthenticationProvider provider = new CustomAuthenticationProvider();

        assertThrows(BadCredentialsException.class,
                () -> provider.authenticate(new UsernamePasswordAuthenticationToken("admin", "errada")));
        // The first call failed, yet the column already holds criptografaSenha("admin"): the plain
        // stored value was replaced even on a wrong password.
        assertEquals(provider.criptografaSenha("admin"),
                em.createNativeQuery("SELECT senha FROM usuario WHERE id_usuario = 1").getSingleResult());

        Authentication auth = provider.authenticate(new UsernamePasswordAuthenticationToken("admin", "admin"));
        assertEquals("admin", auth.getName());
        assertEquals("[ROLE_ADMIN]", auth.getAuthorities().toString());

        // logins ao mesmo tempo: cada um com a sua conexao
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Authentication>> logins = new ArrayList<>();
        // Forty tasks on four threads make calls on the one provider instance overlap.
        for (int i = 0; i < 40; i++) {
            logins.add(pool.submit(() -> provider.authenticate(new UsernamePasswordAuthenticationToken("admin", "admin"))));
        }
        for (Future<Authentication> login : logins) {
            // get waits for each login and rethrows a worker's exception as ExecutionException, so
            // any failed login fails the test.
            assertEquals("admin", login.get().getName());
        }
        pool.shutdown();
    }
}
