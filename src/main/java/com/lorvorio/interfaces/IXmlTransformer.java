package com.lorvorio.interfaces;

import org.xml.sax.InputSource;

/**
 * Defines interface for transforming a xml document according to a xml stylesheet.
 *
 */

public interface IXmlTransformer {

	/**
	 * Reset this tranformer to initial state.
	 */
	public void reset();

	/**
	 * Transfrom source into result using stylesheet.
	 */
	public void transform( InputSource src, InputSource stylesheet, Object result ) throws Exception;

}
