package com.lorvorio.accountlink;

/**
 * this exception is thrown if there is a mismatch within the sequence of Query messages and Response messages between
 * the client and server
 */

public class OutOfSequenceException extends Exception {
	/**
	 * The message is passed through unchanged as the exception detail.
	 */
	public OutOfSequenceException(String m) {
		super(m);
	}
}
