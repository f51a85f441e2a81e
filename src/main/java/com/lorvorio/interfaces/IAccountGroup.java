package com.lorvorio.interfaces;

/**
* Title:        Account Group<p>
* Description:  This interface represents a group of accounts for a given registrant that can be queried from the Data Repository.<p>
 */
public interface IAccountGroup {

	/**
	 * Each member of the account group is returned as a plain string, with no typed wrapper.
	 */
	public String getDescription();

	public String getID();

	public String getRecordKeeperID();

	/**
	 * The accounts held in this group for one registrant.
	 */
	public IAccount[] getAccounts();
	
}
