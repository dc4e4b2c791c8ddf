/*
 * Lists register names for block E as constants, grouped under the comments 0, 1 and 9;
 * declaration order sets each ordinal().
 */
package com.rallato.sped.registros.blocoE;

public enum BlocoEEnum {

	//0
	RegistroE001,
	
	//1
	RegistroE100, RegistroE110, RegistroE111, RegistroE112,
	RegistroE113, RegistroE115, RegistroE116, RegistroE200,
	RegistroE210, RegistroE220, RegistroE230, RegistroE240, 
	RegistroE250, RegistroE300, RegistroE310, RegistroE311,
	RegistroE312, RegistroE313, RegistroE316, RegistroE500,
	RegistroE510, RegistroE520, RegistroE530,RegistroE531,
	
	//9
	RegistroE990;
}
