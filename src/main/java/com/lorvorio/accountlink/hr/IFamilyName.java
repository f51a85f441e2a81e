/*
 * Getter and setter for a family name kept as one String.
 */
package com.lorvorio.accountlink.hr;

public interface IFamilyName {
	public String getValue();
	public void setValue(String value);

}
