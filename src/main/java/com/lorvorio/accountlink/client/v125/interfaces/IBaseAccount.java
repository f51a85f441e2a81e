/*
 * Declares the string-valued getters and tag constants shared by IAccount and ISubaccount, which
 * both extend it, so code can read either kind through one type.
 */
package com.lorvorio.accountlink.client.v125.interfaces;

/**
 * Data common to accounts and subaccounts.
 */
public interface IBaseAccount
{

	/**
	 * These hold the same text as ISecurity.COST_BASIS_TAG and ISecurity.AMOUNT, so keys built
	 * from either interface match.
	 */
	public static final String COST_BASIS_TAG = "COST BASIS";
	public static final String AMOUNT = "AMOUNT";

/**
* XMLType tags -- the tags that appear in the XML document data
*   for getDeferralStatus()
*/
	public static final String DEFERRAL_STATUS_ACTIVE 	= "ACTIVE";
	/**
	 * Values of getDeferralStatus() are expected to match one of these tag strings exactly.
	 */
	public static final String DEFERRAL_STATUS_INACTIVE 	= "INACTIVE";
	public static final String DEFERRAL_STATUS_AVAIL	= "AVAIL";
	public static final String DEFERRAL_STATUS_PEND		= "PEND";
	public static final String DEFERRAL_STATUS_REJECTED	= "REJECTED";


  public String		getID() ;
  public String		getDescription()  ;
  public String		getType()  ;
  public String 	getDeferralFrequency()  ;
  public String 	getDeferralAmount()  ;
  public String 	getDeferralPerc()  ;
  public String		getDeferralStatus()  ;
  public String		getAvailBalance()  ;
  public String		getCostBasis()  ;
  public ISecurity[]	getSecurities()  ;

  /**
   * The argument chooses which XML element's message strings are returned, as in ISecurity.
   */
  public Object []	getMsgStrings( String strInfoElement )  ;

}
