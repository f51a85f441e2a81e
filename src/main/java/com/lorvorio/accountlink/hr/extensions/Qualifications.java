package com.lorvorio.accountlink.hr.extensions;

import com.lorvorio.accountlink.hr.IQualifications;
import com.lorvorio.accountlink.obj.xml.BLHRQUALIFICATIONS;

/** A qualification of a person, held as the text of the element.
 */
public class Qualifications extends BLHRQUALIFICATIONS implements IQualifications
{
    /** value of element
     */
    public String getValue( )
    {
		// The qualification text is the element's character data.
		return super.getPCDATA( );
    }

    /** value of element
     */
    public void setValue( String newVal )
    {
		super.setPCDATA( newVal );
    }
}
