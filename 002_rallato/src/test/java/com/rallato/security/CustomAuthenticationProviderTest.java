package com.rallato.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.rallato.BancoTeste;
import javax.persistence.EntityManager;
import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

class CustomAuthenticationProviderTest {

    @Test
    void aceitaUsuarioSemeadoRecusaSenhaErradaECriptografaSenhaPlana() {
        EntityManager em = BancoTeste.novoEm();
        em.getTransaction().begin();
        em.createNativeQuery("UPDATE usuario SET senha = 'admin' WHERE id_usuario = 1").executeUpdate();
        em.getTransaction().commit();
        CustomAuthenticationProvider provider = new CustomAuthenticationProvider();

        assertThrows(BadCredentialsException.class,
                () -> provider.authenticate(new UsernamePasswordAuthenticationToken("admin", "errada")));
        assertEquals(provider.criptografaSenha("admin"),
                em.createNativeQuery("SELECT senha FROM usuario WHERE id_usuario = 1").getSingleResult());

        Authentication auth = provider.authenticate(new UsernamePasswordAuthenticationToken("admin", "admin"));
        assertEquals("admin", auth.getName());
        assertEquals("[ROLE_ADMIN]", auth.getAuthorities().toString());
    }
}
