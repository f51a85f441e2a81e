package com.lorvorio.accountlink.base;

// data elements which require special treatment for DC
// participations.
public interface IParticipationCensusInfo {	
	/**
	 * Every field is a String here, dates and gender included, unlike ICensusInfo.
	 */
	String getDateOfBirth();
	String getDayPhone();
	String getNightPhone();
	String getFax();
	String getEmailAddress();
	
	String getFirstName();			
	String getLastName();			
	String getNamePrefix();		
	String getNameSuffix();		
	String getMiddleInitial();		
	
	String getGender();
}
