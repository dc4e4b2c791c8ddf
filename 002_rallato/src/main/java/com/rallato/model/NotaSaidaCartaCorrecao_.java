/*
 * Static JPA metamodel for NotaSaidaCartaCorrecao. The provider fills these handles at startup so
 * Criteria queries can reference the correction record's columns and its NotaSaida link through
 * typed fields rather than strings.
 */
package com.rallato.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotaSaidaCartaCorrecao.class)
public class NotaSaidaCartaCorrecao_ {

    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, String> protocolo;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, String> motivo;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, String> motivoCc;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, String> ambiente;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, String> lote;
    /**
     * resposta is typed Integer, so cb.equal on this handle takes an Integer value rather than
     * text.
     */
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, Integer> resposta;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, String> xml;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, Integer> idNotaSaidaCartaCorrecao;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, String> chave;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, Date> horaEvento;
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, String> sequenciaEvento;
    /**
     * This is the only entity-typed handle here. root.join(idNotaSaida) opens the join to
     * NotaSaida, whose own attributes then come from that entity's metamodel.
     */
    public static volatile SingularAttribute<NotaSaidaCartaCorrecao, NotaSaida> idNotaSaida;
    
}
