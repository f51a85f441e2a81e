package com.lorvorio.accountlink.hr.extensions;

import com.lorvorio.accountlink.hr.IGivenName;
import com.lorvorio.accountlink.obj.xml.BLHRGIVENNAME;

/** used for a given or first name for a person.
 *
 */
public class GivenName extends BLHRGIVENNAME implements IGivenName
{
    /** Gets the name
    */
    public String getValue( )
    {
		// The given name is the element's character data.
		return super.getPCDATA( );
    }


    /** Sets the value
    */

    public void setValue ( String newVal )
    {
		super.setPCDATA( newVal );
    }

}
