package com.lorvorio.accountlink.base;

import java.util.Vector;

/**
* Add this interface to any DomElementWrapper which you want to extends the
* base class so that unknown DomElements will not be removed.
*/
public interface IExtendable {
	/**
	 * Returns child elements the wrapper does not model, so they can be kept.
	 */
	public Vector getUnknown();
}
