package com.lorvorio.interfaces;

import java.io.InputStream;
import java.io.Reader;

/**
 * Factory to generate appication objects from XML data.
 *
 */

public interface IXMLObjectFactory {

	/**
	 * Create application object from XML data read from steram <i>in</i> using parameters <i>params</i>.
	 *
	 * @param in stream for reading XML data.
	 * @param params initialization parameters.
	 *
	 * @exception Exception problem occurred while creating object from <i>in</i>
	 */
	public Object createObject( InputStream in, Object[] params ) throws Exception;


	/**
	 * Create application object from XML data read from reader <i>in</i> using parameters <i>params</i>.
	 *
	 * @param in reader for reading XML data.
	 * @param params initialization parameters.
	 *
	 * @exception Exception problem occurred while creating object from <i>in</i>
	 */
	public Object createObject( Reader in, Object[] params ) throws Exception;


}
