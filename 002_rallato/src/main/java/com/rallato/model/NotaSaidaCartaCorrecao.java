/*
 * Maps one row of nota_saida_carta_correcao, which holds the data of a correction event tied to a
 * NotaSaida. The event's fields are stored as plain text, number and timestamp columns. The
 * database generates the Integer key, and equals and hashCode compare only that key. No
 * constructor is declared, so the implicit no-argument constructor is the one the provider uses.
 */
package com.rallato.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "nota_saida_carta_correcao")
@XmlRootElement
@Cacheable(false)
public class NotaSaidaCartaCorrecao implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * IDENTITY generation leaves the id null until the provider inserts the row and reads back the
	 * database's key.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "id_nota_saida_carta_correcao")
    private Integer idNotaSaidaCartaCorrecao;
    /**
     * Lazy fetch defers loading the NotaSaida until the getter's result is used, which needs an
     * open persistence context.
     */
    @JoinColumn(name = "id_nota_saida", referencedColumnName = "id_nota_saida")
    @ManyToOne(fetch = FetchType.LAZY)
    private NotaSaida idNotaSaida;
    @Column(name = "ambiente")
    private String ambiente;
    /**
     * resposta is an Integer, so an absent value reads back as null rather than 0.
     */
    @Column(name = "resposta")
    private Integer resposta;
    @Column(name = "motivo")
    private String motivo;
    @Column(name = "lote")
    private String lote;
    /**
     * TIMESTAMP keeps both the date and the time of day, unlike the DATE mapping used elsewhere in
     * these entities.
     */
    @Column(name = "hora_evento")
    @Temporal(TemporalType.TIMESTAMP)
    private Date horaEvento;
    @Column(name = "protocolo")
    private String protocolo;
    /**
     * sequenciaEvento is stored as text, so ordering by it is text order: "10" sorts before "2".
     */
    @Column(name = "sequencia_evento")
    private String sequenciaEvento;
    @Column(name = "chave")
    private String chave;
    @Column(name = "xml")
    private String xml;
   @Column(name = "motivo_cc")
    private String motivoCc;
    
	public Integer getIdNotaSaidaCartaCorrecao() {
		return idNotaSaidaCartaCorrecao;
	}
	
	public void setIdNotaSaidaCartaCorrecao(Integer idNotaSaidaCartaCorrecao) {
		this.idNotaSaidaCartaCorrecao = idNotaSaidaCartaCorrecao;
	}
	
	public NotaSaida getIdNotaSaida() {
		return idNotaSaida;
	}
	
	public void setIdNotaSaida(NotaSaida idNotaSaida) {
		this.idNotaSaida = idNotaSaida;
	}
	
	public String getAmbiente() {
		return ambiente;
	}
	
	public void setAmbiente(String ambiente) {
		this.ambiente = ambiente;
	}
	
	public Integer getResposta() {
		return resposta;
	}
	
	public void setResposta(Integer resposta) {
		this.resposta = resposta;
	}
	
	public String getMotivo() {
		return motivo;
	}
	
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
	
	public String getLote() {
		return lote;
	}
	
	public void setLote(String lote) {
		this.lote = lote;
	}
	
	public Date getHoraEvento() {
		return horaEvento;
	}
	
	public void setHoraEvento(Date horaEvento) {
		this.horaEvento = horaEvento;
	}
	
	public String getProtocolo() {
		return protocolo;
	}
	
	public void setProtocolo(String protocolo) {
		this.protocolo = protocolo;
	}
	
	public String getSequenciaEvento() {
		return sequenciaEvento;
	}
	
	public void setSequenciaEvento(String sequenciaEvento) {
		this.sequenciaEvento = sequenciaEvento;
	}
	
	public String getChave() {
		return chave;
	}
	
	public void setChave(String chave) {
		this.chave = chave;
	}
	
	public String getXml() {
		return xml;
	}
	
	public void setXml(String xml) {
		this.xml = xml;
	}

	@Override
	public String toString() {
		// The result includes the full xml text, so its length grows with the stored XML.
		return "NotaSaidaCartaCorrecao{" + "idNotaSaidaCartaCorrecao=" + idNotaSaidaCartaCorrecao + ", idNotaSaida=" + idNotaSaida + ", ambiente=" + ambiente + ", resposta=" + resposta + ", motivo=" + motivo + ", lote=" + lote + ", horaEvento=" + horaEvento + ", protocolo=" + protocolo + ", sequenciaEvento=" + sequenciaEvento + ", chave=" + chave + ", xml=" + xml + '}';
	}

	@Override
	public int hashCode() {
		// The hash starts at 7 and adds 97 times that. Id 5 gives 97 × 7 + 5 = 684, and a null id
		// gives 679 because Objects.hashCode(null) is 0.
		int hash = 7;
		hash = 97 * hash + Objects.hashCode(this.idNotaSaidaCartaCorrecao);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The getClass comparison requires the exact same runtime class, so a subclass instance
		// never equals this one, even with the same id.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final NotaSaidaCartaCorrecao other = (NotaSaidaCartaCorrecao) obj;
		// Objects.equals treats two null ids as equal, so two instances that were never saved pass
		// this check.
		if (!Objects.equals(this.idNotaSaidaCartaCorrecao, other.idNotaSaidaCartaCorrecao)) {
			return false;
		}
		return true;
	}

    public String getMotivoCc() {
        return motivoCc;
    }

    public void setMotivoCc(String motivoCc) {
        this.motivoCc = motivoCc;
    }
}
