package com.lorvorio.accountlink.base;

/**
 * An account with participation, census and address data as well as the base account fields.
 */
public interface IAccount extends IAccountInfo {	
	IParticipationInfo getParticipationInfo();
	void               setParticipationInfo( IParticipationInfo info );
	
	ICensusInfo getCensusInfo();
	void        setCensusInfo( ICensusInfo info );
	IAddress    getAddress();
	void        setAddress( IAddress address );
	
	/**
	 * @return The extended field for SIS to search for the Sponser
	 */
	String getSponserID();
	/**
	 * @return The extended field for SIS to search for the Sponser
	 */
	String getSponserName();
	/**
	 * @param id The extended field for SIS to search for the Sponser
	 */
	void setSponserID( String id );
	/**
	 * @param name The extended field for SIS to search for the Sponser
	 */
	void setSponserName( String name );
	
}
