/*
 * Checked exception that takes a description as its message and keeps the given token privately.
 */
package com.lorvorio.accountlink;

public class ALInvalidSecurityTokenException extends java.lang.Exception {
	public ALInvalidSecurityTokenException(String description, String token) {
		super(description);
		_token = token;
	}

	private String _token;
}
