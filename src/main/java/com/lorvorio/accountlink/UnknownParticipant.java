/*
 * Checked exception that can be built with or without a message.
 */
package com.lorvorio.accountlink;

public class UnknownParticipant extends Exception {
	public UnknownParticipant(String s) {
		super(s);
	}

	public UnknownParticipant() {
		super();
	}
}
