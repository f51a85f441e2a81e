/*
 * Typed puts and one untyped get for string-keyed attributes; both shown bases drop keys not on
 * their allow-list.
 */
package com.lorvorio.accountlink.attribute;

public interface IAttribute
{
	void putString(String AttributeKey, String AttributeValue);
	void putInteger(String AttributeKey, Integer AttributeValue);
	void putFloat(String AttributeKey, Float AttributeValue);
	void putDouble(String AttributeKey, Double AttributeValue);
	
	Object get(String oAttributeKey);
}
