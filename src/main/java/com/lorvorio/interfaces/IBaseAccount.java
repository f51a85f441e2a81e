package com.lorvorio.interfaces;

/**
* Title:        Base Account<p>
* Description:  This class represents a base account functionality. This is being used
				by Account and subAccount classes.
*/

public interface IBaseAccount {
	//cost basis resource tag
	public static final String COST_BASIS_TAG= "COST BASIS";
	/**
	 * Resource tag keys, used with getMsgStrings to look up message text.
	 */
	public static final String AMOUNT = "AMOUNT";

	//deferral status constants
	public static final String DEFERRAL_STATUS_ACTIVE = "ACTIVE";
	/**
	 * Deferral status is compared as a string, so values must match these constants exactly, case
	 * included.
	 */
	public static final String DEFERRAL_STATUS_INACTIVE = "INACTIVE";
	public static final String DEFERRAL_STATUS_AVAIL = "AVAIL";
	public static final String DEFERRAL_STATUS_PEND = "PEND";
	public static final String DEFERRAL_STATUS_REJECTED = "REJECTED";

	public String getID();

	public String getDescription();

	public String getType();

	public String getDeferralFrequency();

	public String getDeferralAmount();

	public String getDeferralPerc();

	public String getDeferralStatus();

	public String getAvailBalance();

	public String getCostBasis();

	public ISecurity[] getSecurities();

	/**
	 * Returns the message arguments that belong to the given resource key.
	 */
	public Object[] getMsgStrings(String resKey);
 }
