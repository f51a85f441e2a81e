package com.lorvorio.accountlink;

/**
 * this exception is thrown if an attempt to verify or set a digest has failed. It is also thrown if a fatal problem is
 * found while decrypting or encrypting a message.
 */
public class MessageException extends Exception {
	/**
	 * The message is passed through unchanged as the exception detail.
	 */
	public MessageException(String m) {
		super(m);
	}
}
