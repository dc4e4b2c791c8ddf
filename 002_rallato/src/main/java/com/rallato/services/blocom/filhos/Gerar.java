/*
 * Contract for an object that builds one T from data it already holds.
 */
package com.rallato.services.blocom.filhos;

public interface Gerar<T> {
	public T gerar();
}
