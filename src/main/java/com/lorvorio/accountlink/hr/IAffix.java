/*
 * Access to an affix as a text value plus an AffixType constant.
 */
package com.lorvorio.accountlink.hr;

public interface IAffix {
	public AffixType getAffixType();
	public void setAffixType(AffixType affixtype);
	
	public String getValue();
	public void setValue(String value );
}
