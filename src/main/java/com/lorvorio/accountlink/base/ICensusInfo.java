/*
 * Declares personal census data: birth date, phones kept by location, email address, person name,
 * gender and marital status.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.accountlink.hr.IPersonName;
import com.lorvorio.utility.OfxDateTime;

/**
* The census info interface
*/
public interface ICensusInfo {
	void        setDateOfBirth( OfxDateTime dateOfBirth );
	OfxDateTime getDateOfBirth();

	/**
	 * Phones are added under a Phone location, removed by number alone, and read back as an array
	 * per location.
	 */
	void          addPhone( Phone location, String phone);
	void          removePhone( String phone);
	String[]   getPhone( Phone location);

	void   setEmailAddress( String emailAddress );
	String getEmailAddress();

	IPersonName getPersonName();
	void        setPersonName( IPersonName name );
	
	void   setGender( Gender sex );
	Gender getGender();
	
	MaritalStatus getMaritalStatus();
	void          setMaritalStatus( MaritalStatus status );
	
}
