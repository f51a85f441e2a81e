/*
 * Empty class with no fields or methods of its own.
 */
package com.lorvorio.accountlink;

public class OFXMLHandler {
}
