/*
 * A single method that turns a string and an object into a string.
 */
package com.lorvorio.accountlink.server.interfaces;

public interface IXMLDataTypeConverter {
	public String service(String string, Object obj) throws Exception;
}
