/*
 * Getter and setter for one qualification held as a String.
 */
package com.lorvorio.accountlink.hr;

public interface IQualifications {
	public String getValue();
	public void setValue(String value);
}
