/*
 * ValidatedAttributeBase store backed by a HashValueBridge holder.
 */
package com.lorvorio.accountlink.attribute;

import com.lorvorio.utility.HashValueBridge;

public class HashValueAttributes
extends ValidatedAttributeBase
{
	public HashValueAttributes()
	{
		attributeHolder = new HashValueBridge();
	}
}
