/*
 * Access to a formatted name as a text value plus a FormattedNameType constant.
 */
package com.lorvorio.accountlink.hr;

public interface IFormattedName {
	public String getValue();
	public void setValue(String value ); 	

	public FormattedNameType getFormattedNameType();
	public void setFormattedNameType(FormattedNameType nameType);
}
