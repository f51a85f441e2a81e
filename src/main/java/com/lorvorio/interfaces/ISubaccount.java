package com.lorvorio.interfaces;

/**
* Title:        Subaccount<p>
* Description:  This class represents subaccount information for a given account
  in the Data Repository. It contains all attributes of the base account
  in addition to subaccount type attribute.<p>
 */

public interface ISubaccount extends IBaseAccount {
	//static constants for subaccount type
	public static final String BEFORE_TAX = "BT";
	/**
	 * Two-letter subaccount type codes, matched against the value from getType.
	 */
	public static final String AFTER_TAX = "AT";
	public static final String PROFIT_SHARING = "PS";
	public static final String ROLLOVER = "RO";


	/**
	 * Get subaccount tax exempt status.
	 */
	public Boolean isTaxExempt();

}
