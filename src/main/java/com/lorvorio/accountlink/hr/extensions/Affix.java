package com.lorvorio.accountlink.hr.extensions;

import com.lorvorio.accountlink.hr.AffixType;
import com.lorvorio.accountlink.hr.IAffix;
import com.lorvorio.accountlink.obj.xml.BLHRAFFIX;

/** Whereas personal name is stable, circumstances
 * may lead to changes.  AFFIX is used to precede or
 * beginning of a person's given name and/or family name.
 *
 */
public class Affix extends BLHRAFFIX implements IAffix
{
    /** the type of affix
    */
    public AffixType getAffixType( )
    {
		// The loop returns the first type whose text equals the stored TYPE. It returns null when
		// none matches, or when TYPE is null and no type has a null text.
		Object[] types = AffixType.getAllTypes( );
		AffixType ret = null;	

		for ( int i = 0; i < types.length; i++ )
    	{
    		String type = super.getTYPE();
			ret = (AffixType)types[i];
    		String currType = ret.toString();
			
			// A type whose toString() is null matches whatever TYPE holds, so its place in
			// getAllTypes() decides whether an earlier match can win.
			if( ( ( type != null ) && ( type.equals( currType ) ) )||
				( currType == null ) )
			{
				break;
			}
			else
			{
				// Clearing ret here keeps a type that did not match from being returned after the
				// loop ends.
				ret = null;
			}		
		}
		return ret;
    }

    /** the type of affix
    */
    public void setAffixType( AffixType enumValue )
    {
		// Null clears TYPE. Otherwise the enum's text is stored, and getAffixType() matches on
		// that same text.
		super.setTYPE( ( enumValue != null ) ? enumValue.toString() : null );
    }

    /** The string value of this elelment.
    */
    public String getValue( )
    {
		// The affix text is the element's character data.
		return super.getPCDATA();
    }

    /** The string value of this elelment.
    */
    public void setValue( String val )
    {
		super.setPCDATA( val );
    }

}
