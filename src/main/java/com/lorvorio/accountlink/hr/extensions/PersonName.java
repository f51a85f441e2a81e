package com.lorvorio.accountlink.hr.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.hr.IAffix;
import com.lorvorio.accountlink.hr.IFamilyName;
import com.lorvorio.accountlink.hr.IFormattedName;
import com.lorvorio.accountlink.hr.IGivenName;
import com.lorvorio.accountlink.hr.IPersonName;
import com.lorvorio.accountlink.hr.IQualifications;
import com.lorvorio.accountlink.obj.xml.BLHRFAMILYNAME;
import com.lorvorio.accountlink.obj.xml.BLHRGIVENNAME;
import com.lorvorio.accountlink.obj.xml.BLHRPERSONNAME;

import java.util.Vector;

/** Repeatable element that contains the name of the person in various formats.
  
 */
public class PersonName extends BLHRPERSONNAME implements IPersonName
{
    /** Specify the cultural context for using this name.
    */
    public String getCulturalContext( )
    {
		return super.getCULTURALCONTEXT( );
    }

    /** Sets the cultural context for using this name.
    */
    public void setCulturalContext( String context )
    {
		super.setCULTURALCONTEXT( context );
    }


	/**
	 * The result is a new array, so changing it leaves the stored vector as it was.
	 */
	public IFormattedName[] getFormatedNames( )
	{
		Vector names = super.getBLHRFORMATTEDNAME( );
		IFormattedName[] ret = new IFormattedName[ names.size( ) ];
		names.copyInto( ret );
		return ret;
	}

	/**
	 * New names are added after the existing ones, so nothing is replaced. Each element must be a
	 * FormattedName, or the cast throws ClassCastException.
	 */
	public void setFormatedNames( IFormattedName[] formattedNames )
	{
        if (formattedNames != null)
        {
	    	for ( int i=0; i<formattedNames.length; i++)
			{
		    	// A null element is passed on to addBLHRFORMATTEDNAME unchecked.
		    	super.addBLHRFORMATTEDNAME( (FormattedName)formattedNames[i] );
			}
        }
	}
		
	
	public void removeFormatedNames( IFormattedName formattedName )
	{
		super.removeBLHRFORMATTEDNAME( (FormattedName)formattedName );
	}

    
	/** used for a given or first name for a person.
    */
	public IGivenName[] getGivenNames( )
	{    
		// The result is a new array, so changing it leaves the stored vector as it was.
		Vector names = super.getBLHRGIVENNAME( );
		IGivenName[] ret = new IGivenName[ names.size( ) ];
		names.copyInto( ret );
		return ret;
	}
		    

	/**
	 * The list is cleared before anything is added, so a null array leaves no given names at all.
	 */
	public void setGivenName( IGivenName[] givenNames )
	{
		_BLHRGIVENNAME.removeAllElements( );
        if (givenNames != null)
        {
	    	for ( int i=0; i<givenNames.length; i++)
			{
		    	// Elements must extend BLHRGIVENNAME, while addGivenName() requires the GivenName
		    	// subclass.
		    	super.addBLHRGIVENNAME( (BLHRGIVENNAME)givenNames[i] );
			}
        }
	}

	public void addGivenName( IGivenName givenname )
	{
		super.addBLHRGIVENNAME( (GivenName)givenname );
	}

	public void removeGivenName( IGivenName givenname )
	{
		super.removeBLHRGIVENNAME( (BLHRGIVENNAME)givenname );
	}

    /** salutation or mode of address for a person in a written communication
    	such as "Mr." , "Mrs.", "Miss", "Ms.", "Dr.", "Sir", "Lord", "Dame", etc.
    */
    public void setSalutation( String salutation )
    {
		super.setBLHRSALUTATION( salutation );
    }

    /** salutation or mode of address for a person in a written communication
    	such as "Mr." , "Mrs.", "Miss", "Ms.", "Dr.", "Sir", "Lord", "Dame", etc.
    **/

	public String getSalutation( )
	{
		return super.getBLHRSALUTATION( );
	}    


    /** preferred given name or nickname for a person
    */
    public void setPrefferedGivenName( String name )
    {
		super.setBLHRPREFERREDGIVENNAME( name );
    }

    /** Gets the preffered given name 
    */
	public String getPrefferedGivenName( )
	{
		return super.getBLHRPREFERREDGIVENNAME( );
	}

    /** middle name or initial for a person
    */
    public void setMiddleName( String name )
    {
		super.setBLHRMIDDLENAME( name );
    }

    /** Gets the middle name or iniial of a person
    	*/
	public String getMiddleName( )
	{
		return super.getBLHRMIDDLENAME( );
	}


    /** Get Qualighfication of the person 
    */

	public IQualifications[] getMyQualifications ( )
	{
		// The result is a new array copied from the stored vector.
		Vector qualifications = super.getBLHRQUALIFICATIONS( );
		IQualifications[] ret = new IQualifications[ qualifications.size( ) ];
		qualifications.copyInto( ret );
		return ret;
	}

	public void setQualifications( IQualifications[] qual )
	{
		Vector v = new Vector( );
		// Null entries are left out. The vector replaces the previous qualifications.
		Utility.addToVectorIfNotNull( qual, v );
		setBLHRQUALIFICATIONS( v );
	}


	public void addQualification( IQualifications qual )
	{
		// The returned vector is assigned back, so the field holds whatever Utility returns.
		_BLHRQUALIFICATIONS = Utility.addToVectorIfNotNull( qual, _BLHRQUALIFICATIONS);
	}
	
	public void removeQualification ( IQualifications qual )
	{
		_BLHRQUALIFICATIONS.removeElement ( qual );
	}

	public IAffix[] getMyAffix ( )
	{
		// The result is a new array copied from the stored vector.
		Vector affixes = super.getBLHRAFFIX( );
		IAffix[] ret = new IAffix[ affixes.size( ) ];
		affixes.copyInto( ret );
		return ret;
	}

	/**
	 * Affixes are added after the existing ones and never cleared, unlike setGivenName() and
	 * setFamilyNames(). Null elements are passed on unchecked.
	 */
	public void setAffix ( IAffix[] affix )
	{
        if (affix != null)
        {
	    	for ( int i=0; i<affix.length; i++)
			{
		    	super.addBLHRAFFIX( (Affix)affix[i] );
			}
        }
	}

	public void addAffix ( IAffix affix )
	{
        // A null affix is ignored.
        if (affix != null)
        {
	    	super.addBLHRAFFIX ( (Affix) affix );
        }
	}

	
	public void removeAffix ( IAffix affix )
	{
		super.removeBLHRAFFIX( (Affix) affix );
	}


	/** used for a family name or surname, and is a required element if a 
      given name is present
    */
	public IFamilyName[] getFamilyNames( )
	{    
	  // The result is a new array copied from the stored vector.
	  Vector names = super.getBLHRFAMILYNAME( );
	  IFamilyName[] ret = new IFamilyName[ names.size( ) ];
	  names.copyInto( ret );
	  return ret;
	}
		    

	public void setFamilyNames( IFamilyName[] familyNames )
	{
		// The existing family names are cleared first, so a null array empties the list.
		_BLHRFAMILYNAME.removeAllElements( );
        if (familyNames != null)
        {
            for ( int i=0; i<familyNames.length; i++)
            {
                super.addBLHRFAMILYNAME( (BLHRFAMILYNAME)familyNames[i] );
            }
        }
	}

	public void addFamilyName( IFamilyName familyName )
	{
        // A null family name is ignored.
        if ( familyName != null )
            super.addBLHRFAMILYNAME( (BLHRFAMILYNAME) familyName  );
	}

	public void removeFamilyName( IFamilyName familyName )
	{
		super.removeBLHRFAMILYNAME( (BLHRFAMILYNAME) familyName );
	}
}
