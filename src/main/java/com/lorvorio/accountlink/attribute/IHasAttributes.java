/*
 * Exposes the IAttribute store belonging to the implementing object.
 */
package com.lorvorio.accountlink.attribute;

public interface IHasAttributes
{
	IAttribute getAttribute();
}
