/*
 * Handles Usuario accounts through FacadeEJB's entity manager: credential matching,
 * duplicate-username checks, listing, lookup by name, and resolving the logged-in user from Spring
 * Security's context. usuarioLogado chains retornaUsuario, which reads the security principal's
 * name, into retornaByUsuario.
 */
package com.rallato.controller;

import com.rallato.conexao.FacadeEJB;
import com.rallato.model.Usuario;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

@Stateless
public class UsuarioEJB extends FacadeEJB<Usuario> {

    public UsuarioEJB() {
        super(Usuario.class);
    }
    @EJB
    EmpresaEJB eEJB;

    /**
     * Returns true only when a row matches both the username and the password exactly and that row
     * has a non-null id. If several rows match, the first is used.
     */
    public Boolean getUsuarioByNameSenha(String usuario, String senha) {
        Query query = getEm().createQuery("Select u From Usuario u where u.usuario = :user AND u.senha = :pas");
        query.setParameter("user", usuario);
        query.setParameter("pas", senha);
        List<Usuario> usuarios = query.getResultList();
        Usuario user = usuarios.isEmpty() ? null : usuarios.get(0);
        if (user != null && user.getIdUsuario() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true when the username is already taken. For a new user (null id), any row with that
     * name counts; for an existing user, only rows with a different id count. If more than one row
     * matches, NonUniqueResultException is thrown, because only NoResultException is caught.
     */
    public Boolean validarUsuario(Usuario usuario) {
        if (usuario.getIdUsuario() == null) {
            Query query = getEm().createQuery("Select u From Usuario u where u.usuario = :user ");
            query.setParameter("user", usuario.getUsuario());
            try {
                Usuario user = (Usuario) query.getSingleResult();
                return true;
            } catch (NoResultException e) {
                return false;
            }
        } else {
            Query query = getEm().createQuery("Select u From Usuario u where u.usuario = :user and u.idUsuario != :id");
            query.setParameter("user", usuario.getUsuario());
            query.setParameter("id", usuario.getIdUsuario());
            try {
                Usuario user = (Usuario) query.getSingleResult();
                return true;
            } catch (NoResultException e) {
                return false;
            }
        }
    }

    public List<Usuario> listarUsuario() {
        // The company id is fixed at 1, and users whose profile descricao is 'Administrador' are
        // excluded.
        Query query = getEm().createQuery("Select u From Usuario u where u.idEmpresa.idEmpresa = :ide and u.idPerfil.descricao != 'Administrador'");
        query.setParameter("ide", 1);
        return query.getResultList();
    }

    public Usuario retornaByUsuario(String user) {
        try {
            Query query = getEm().createQuery("Select u From Usuario u where u.usuario = :user ");
            query.setParameter("user", user);
            // Any exception, including no match or several matches, makes the method return null.
            return (Usuario) query.getSingleResult();
        } catch (Exception e) {
            return null;
        }
    }

    public String retornaUsuario() {
        // Needs an authentication in the current security context. A UserDetails principal yields
        // its username; any other principal yields its toString().
        Object usuarioLogado = SecurityContextHolder.getContext().getAuthentication().getPrincipal();
        if (usuarioLogado instanceof UserDetails) {
            return ((UserDetails) usuarioLogado).getUsername();
        } else {
            return usuarioLogado.toString();
        }
    }

    public Usuario usuarioLogado() {
        // Returns null when the logged-in name has no Usuario row.
        return retornaByUsuario(retornaUsuario());
    }

    public void salvar(Usuario u) {
        getEm().merge(u);
    }

    public void excluir(Usuario u) {
        // Same getReference pattern as in the other services, so a detached user can be deleted by
        // id.
        u = getEm().getReference(Usuario.class, u.getIdUsuario());
        getEm().remove(u);
    }

    public Usuario selecionarPorID(Integer id) {
        // Throws NoResultException when no user has the id.
        return (Usuario) getEm().createQuery("Select u From Usuario u where u.idUsuario = :idu").setParameter("idu", id).getSingleResult();
    }
}
