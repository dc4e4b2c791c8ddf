/*
 * Holds only the G001 record, which stays null until setRegistroG001 is called.
 */
package com.rallato.sped.registros.blocoG;

public class BlocoG {

	private RegistroG001 registroG001;

	public void setRegistroG001(RegistroG001 registroG001) {
		this.registroG001 = registroG001;
	}
}
