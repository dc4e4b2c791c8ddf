package com.rallato.sped.registros.blocoB;

public class BlocoB {

	private RegistroB001 registroB001;
	private RegistroB990 registroB990;

	public void setRegistroB001(RegistroB001 registroB001) {
		this.registroB001 = registroB001;
	}

	public RegistroB990 getRegistroB990() {
		return registroB990;
	}

	public void setRegistroB990(RegistroB990 registroB990) {
		this.registroB990 = registroB990;
	}

}
