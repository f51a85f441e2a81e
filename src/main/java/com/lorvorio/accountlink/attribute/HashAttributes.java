/*
 * Attribute store backed by a HashValueBridge holder.
 */
package com.lorvorio.accountlink.attribute;

import com.lorvorio.utility.HashValueBridge;

public class HashAttributes extends AttributeBase
{
	public HashAttributes()
	{
		_attributeHolder = new HashValueBridge();
	}
}
