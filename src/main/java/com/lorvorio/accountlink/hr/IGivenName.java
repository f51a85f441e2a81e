/*
 * Getter and setter for a given name kept as one String.
 */
package com.lorvorio.accountlink.hr;

public interface IGivenName {
	public String getValue();
	public void setValue(String value);
}
