/*
 * Declares get/set pairs for a postal address: two street lines, city, state, postal and mail
 * codes, country, and the date the address took effect.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.utility.OfxDateTime;

public interface IAddress {
	void setAddressLine1( String line );
	String getAddressLine1();
	
	void setAddressLine2( String line );
	String getAddressLine2();
	
	void setState( String state );
	String getState();
	
	void setCity( String city );
	String getCity();
	
	void setMailCode( String mailCode );
	String getMailCode();
	
	void setCountry( String country );
	String getCountry();
	
	void setEffectiveDate( OfxDateTime date );
	OfxDateTime getEffectiveDate();
	
	void setPostalCode( String postalCode );
	String getPostalCode();	
}
