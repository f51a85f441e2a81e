/*
 * String response codes: "0" marks a good response, and each negative value marks one kind of
 * failed request.
 */
package com.lorvorio.interfaces;

public interface IServer {

	public static final String GOOD_RESPONSE = "0";
	public static final String UNKNOWN_REQUEST = "-1";
	public static final String BAD_REQUEST = "-2";
	public static final String UNKNOWN_USER = "-3";
	public static final String ACCESS_DENIED = "-4";
	public static final String UNFILLED_REQUEST = "-5";

}
