/*
 * Holds only the K001 record, which is null until setRegistroK001 is called.
 */
package com.rallato.sped.registros.blocoK;

public class BlocoK {

	private RegistroK001 registroK001;

	public void setRegistroK001(RegistroK001 registroK001) {
		this.registroK001 = registroK001;
	}
}
