/*
 * Groups the H-block records: an H001 with a getter and setter, an H005 list present from
 * construction, and an H990. The H990 can be set but not read back here, and it stays null until
 * set.
 */
package com.rallato.sped.registros.blocoH;

import java.util.ArrayList;
import java.util.List;

public class BlocoH {

	private RegistroH001 registroH001;
	private List<RegistroH005> registroH005 = new ArrayList<>();
	private RegistroH990 registroH990;

	public RegistroH001 getRegistroH001() {
		return registroH001;
	}

	public void setRegistroH001(RegistroH001 registroH001) {
		this.registroH001 = registroH001;
	}

	public List<RegistroH005> getRegistroH005() {
		return registroH005;
	}

	public void setRegistroH990(RegistroH990 registroH990) {
		this.registroH990 = registroH990;
	}
}
