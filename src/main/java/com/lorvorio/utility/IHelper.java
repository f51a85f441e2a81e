/*
 * Declares one method that maps an Object to an Object.
 */
package com.lorvorio.utility;

interface IHelper
{

	public Object help(Object i);

}
