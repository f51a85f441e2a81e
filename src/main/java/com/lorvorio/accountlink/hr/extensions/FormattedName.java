package com.lorvorio.accountlink.hr.extensions;

import com.lorvorio.accountlink.hr.FormattedNameType;
import com.lorvorio.accountlink.hr.IFormattedName;
import com.lorvorio.accountlink.obj.xml.BLHRFORMATTEDNAME;

/** The BLHRFORMATTEDNAME element represents the name of a person in a format
 * suitable for presentation to a human.  Multiple names for different purposes
 * may be embedded in this aggregate.
 *
 */
public class FormattedName extends BLHRFORMATTEDNAME implements IFormattedName
{
    /** gets the value of the FormattedName
    */
    public String getValue( )
    {
		return super.getPCDATA( );
    }

    /** sets the value of the FormattedName
    */
    public void setValue( String newVal )
    {
		super.setPCDATA( newVal );
    }

    /** Formatted name type.
    */
    public FormattedNameType getFormattedNameType( )
    {
		// The lookup works like Affix.getAffixType(). It returns the first type whose text equals
		// TYPE, and a type with null text matches anything.
		Object[] types = FormattedNameType.getAllTypes( );
		FormattedNameType ret = null;	

		for ( int i = 0; i < types.length; i++ )
    	{
    		String type = super.getTYPE();
			ret = (FormattedNameType)types[i];
    		String currType = ret.toString();
			
			// A type with a null toString() matches any stored TYPE, including null.
			if( ( ( type != null ) && ( type.equals( currType ) ) )||
				( currType == null ) )
			{
				break;
			}
			else
			{
				// Clearing ret stops a type that did not match from being returned.
				ret = null;
			}		
		}
		return ret;
    }

    /** Formatted name type.
    */
    public void setFormattedNameType( FormattedNameType enumValue )
    {
		// Null clears TYPE. Otherwise the enum's text is stored.
		super.setTYPE( ( enumValue != null ) ? enumValue.toString() : null );
    }

}
