package com.lorvorio.interfaces;

/**
* Title:        Security<p>
* Description:  This class represents a security fund that a participant has invested in.<p>
*/

public interface ISecurity {

	// cost basis resource tag
	public static final String COST_BASIS_TAG = "COST BASIS";

	// resource tag
	public static final String AMOUNT= "AMOUNT";

	// resource tag
	public static final String UNITS ="UNITS";

	// resource tag
	public static final String RESTRICTED = "RESTRICTED";

	/**
	 * Security figures such as units, prices and values come back as strings to be parsed by the
	 * caller.
	 */
	public String getID();

	/**
	 * Says how to read the value from getID.
	 */
	public String getIdType();

	public String getDescription();

	public String getType();

	public String getUnits();

	public String getMktValue();

	public String getDTPriceAsOf();

	public String getUnitPrice();

	public String getNAVPrice();

	public String getRestrictedAmount();

	public String getRestrictedUnits();

	public String getCostBasis();

	public Object[] getMsgStrings( String resKey );
	
}
