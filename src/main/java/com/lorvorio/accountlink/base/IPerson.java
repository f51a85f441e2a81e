/*
 * Declares a person with address, census info, login ID, password, security token, SSN, and held
 * participations, which can be set as an array, added or removed singly, and listed whole or by
 * account type.
 */
package com.lorvorio.accountlink.base;

public interface IPerson {
	
	IAddress getAddress();
	void setAddress( IAddress address );
	
	ICensusInfo getCensusInfo();
	void setCensusInfo( ICensusInfo info );
	
	String getID();
	void   setID( String id );
	
	String getPassword();
	void   setPassword( String password );
	
	String getSecurityToken();
	void   setSecurityToken( String securityToken );
	
	IParticipation[] getParticipations( AccountType filter );
	
	void addParticipation( IParticipation participation );
	void setParticipation( IParticipation[] participations);
	void removeParticipation( IParticipation participation );
	IParticipation[] getParticipations();
		
	String getSSN();
	void   setSSN( String ssn );
}
