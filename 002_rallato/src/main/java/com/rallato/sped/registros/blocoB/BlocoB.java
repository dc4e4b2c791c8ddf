/*
 * Holds block B's single B001 record, which is replaced each time setRegistroB001 is called.
 */
package com.rallato.sped.registros.blocoB;

public class BlocoB {

	private RegistroB001 registroB001;

	public void setRegistroB001(RegistroB001 registroB001) {
		this.registroB001 = registroB001;
	}

}
