/*
 * Checks a login against the usuario table over JDBC and, on a match, hands Spring Security an
 * authenticated token with a single authority. authenticate calls verificarUsuario, which first
 * rewrites any stored password shorter than 20 characters into its criptografaSenha form. It then
 * looks up an active row whose name and hashed password match. The matched row's profile is read
 * through getPerfil on the same connection, and its role, or ROLE_USUARIO when the role is null,
 * becomes the authority. verificarUsuario and the rewrite each open their own connection from the
 * shared Conexao field.
 */
package com.rallato.security;

import com.rallato.conexao.Conexao;
import com.rallato.model.Perfil;
import com.rallato.model.Usuario;
import com.rallato.util.CriptoUtils;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.AuthenticationServiceException;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.stereotype.Component;

/**
 * Registered both as a Spring bean named customAuthenticationProvider and as a view-scoped JSF
 * managed bean.
 */
@Component("customAuthenticationProvider")
@ManagedBean
@ViewScoped
public class CustomAuthenticationProvider implements AuthenticationProvider, Serializable {

    private String typeSoft;
    private Conexao conexao = new Conexao();

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        // verificarUsuario never returns null: a failed match yields an empty Usuario, so the null
        // id checked below is what signals a bad login.
        String name = authentication.getName();

        //captura a senha digitada no login
        String password = authentication.getCredentials().toString();

        //aciona o método que verifica se o usuário existe e senha corresponde comparando com o banco de dados
        Usuario usuarioLogado = verificarUsuario(name, password);

        //verifica se o usuario existe = true e realiza o login
        if (usuarioLogado.getIdUsuario() != null) {

            //instancia uma lista do tipo authority para autenticação
            final List<GrantedAuthority> grantedAuths = new ArrayList<GrantedAuthority>();

            //adiciona a role do perfil do usuário, ou ROLE_USUARIO se o perfil não tiver role
            grantedAuths.add(new SimpleGrantedAuthority(usuarioLogado.getIdPerfil().getRole() == null ? "ROLE_USUARIO" : usuarioLogado.getIdPerfil().getRole()));

            // Given an authority list, this constructor builds an already authenticated token that
            // keeps the typed name and the raw password.
            final Authentication token = new UsernamePasswordAuthenticationToken(name, password, grantedAuths);

            System.out.println("Usuário Logado: " + usuarioLogado.getUsuario());

            if (usuarioLogado == null) {
                throw new BadCredentialsException("Erro ao tentar colocar o usuário na sessão!!");
            } else {
                return token;
            }
        } else {
            // Reached when no active row matched both the name and the hashed password.
            throw new BadCredentialsException("Não foi possivel logar!\n  Usuário ou senha incorretos!");
        }

    }

    @Override
    public boolean supports(Class<?> authentication) {
        // Compares the exact class, so subclasses of UsernamePasswordAuthenticationToken are left
        // to other providers.
        return authentication.equals(UsernamePasswordAuthenticationToken.class);
    }

    /**
     * Applies CriptoUtils.cripto twice, MD5/AES and then SHA1/AES on that result. The login check
     * and the stored-password rewrite both rely on this same sequence, so changing it breaks
     * matching of values already stored.
     */
    public String criptografaSenha(String senha) {
        return CriptoUtils.cripto(CriptoUtils.cripto(senha, "MD5", "AES"), "SHA1", "AES");
    }

    /**
     * Returns an empty Usuario when nothing matches; if several rows match, the fields of the last
     * row read are kept. SQL failures are logged and then become AuthenticationServiceException.
     */
    public Usuario verificarUsuario(String usuario, String senha) {

        verificaSenhasCriptografadasNoBD();
        Usuario user = new Usuario();

        String sql = "Select id_usuario, usuario, senha, id_perfil, id_empresa from usuario where usuario = ? and inativo = 0 and senha = ?";
        try (Connection con = conexao.conexaoJDBC();
                PreparedStatement stmt = con.prepareStatement(sql)) {

            stmt.setString(1, usuario);
            stmt.setString(2, criptografaSenha(senha));
            try (ResultSet rs = stmt.executeQuery()) {
                while (rs.next()) {
                    user.setIdUsuario(rs.getInt("id_usuario"));
                    user.setUsuario(rs.getString("usuario"));
                    int idPerfil = rs.getInt("id_perfil");

                    user.setIdPerfil(getPerfil(con, idPerfil));
                }
            }
        } catch (SQLException ex) {
            Logger.getLogger(CustomAuthenticationProvider.class.getName()).log(Level.SEVERE, null, ex);
            throw new AuthenticationServiceException("Erro ao consultar o usuário no banco de dados!", ex);
        }

        return user;

    }

    /**
     * Runs before every lookup, and its errors are only logged, so the login attempt still goes
     * on. Values of 20 characters or more are left untouched, while an 8-character stored
     * password, for example, is replaced by its hashed form.
     */
    private void verificaSenhasCriptografadasNoBD() {

        try (Connection con = conexao.conexaoJDBC();
                Statement stmt = con.createStatement();
                // statement separado para não fechar o ResultSet da consulta durante a iteração
                PreparedStatement stmtUpdate = con.prepareStatement("UPDATE usuario SET senha = ? WHERE id_usuario = ?")) {

            String sql = "SELECT * FROM usuario";
            ResultSet rs = stmt.executeQuery(sql);
            while (rs.next()) {

                if (rs.getString("senha").length() < 20) {
                    stmtUpdate.setString(1, criptografaSenha(rs.getString("senha")));
                    stmtUpdate.setInt(2, rs.getInt("id_usuario"));
                    stmtUpdate.executeUpdate();
                }
            }

        } catch (SQLException ex) {
            Logger.getLogger(CustomAuthenticationProvider.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns an empty Perfil when the id has no row, and its null role makes authenticate fall
     * back to ROLE_USUARIO. SQL errors propagate to verificarUsuario.
     */
    private Perfil getPerfil(Connection con, int idPerfil) throws SQLException {

        Perfil p = new Perfil();
        try (Statement stmt2 = con.createStatement();
                ResultSet rs2 = stmt2.executeQuery("select id_perfil, role, descricao,id_acesso from perfil where id_perfil = " + idPerfil)) {
            while (rs2.next()) {
                p.setIdPerfil(rs2.getInt("id_perfil"));
                p.setRole(rs2.getString("role"));
                p.setDescricao(rs2.getString("descricao"));

            }
        }

        return p;
    }

    public String getTypeSoft() {
        return typeSoft;
    }

    public void setTypeSoft(String typeSoft) {
        this.typeSoft = typeSoft;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

}
