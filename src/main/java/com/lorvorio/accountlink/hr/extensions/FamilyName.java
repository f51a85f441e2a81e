package com.lorvorio.accountlink.hr.extensions;

import com.lorvorio.accountlink.hr.IFamilyName;
import com.lorvorio.accountlink.obj.xml.BLHRFAMILYNAME;

/** used for a family name or surname, and is a required element if given name
 * is present.  Optionally one may include one or more ovh:FAMILYNAME elements
 * for additional family names.
 */
public class FamilyName extends BLHRFAMILYNAME implements IFamilyName
{
    /** value of element
     */
    public String getValue( )
    {
		// The family name text is the element's character data.
		return super.getPCDATA( );
    }

    /** value of element
     */
    public void setValue( String newVal )
    {
		super.setPCDATA( newVal );
    }
}
