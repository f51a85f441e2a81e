package com.lorvorio.accountlink.client.v125.interfaces;

/**
 * An account, made up of subaccounts, loans and securities.
 */
public interface IAccount extends IBaseAccount
{

  /**
   * The DEFERRAL_EXPRESSED_AS values and the DEFERRAL_MAY_BE_EXPRESSED_AS values share the numbers
   * 0 to 2, so an int alone does not show which set it came from.
   */
  public static final int DEFERRAL_EXPRESSED_AS_UNKNOWN 			= 0;
  public static final int DEFERRAL_EXPRESSED_AS_DOLLARS 			= 1;
  public static final int DEFERRAL_EXPRESSED_AS_PERCENT 			= 2;
  public static final int DEFERRAL_MAY_BE_EXPRESSED_AS_UNKNOWN 		= 0;
  public static final int DEFERRAL_MAY_BE_EXPRESSED_AS_DOLLARS 		= 1;
  public static final int DEFERRAL_MAY_BE_EXPRESSED_AS_PERCENT 		= 2;
  /**
   * Only the may-be-expressed set has this value, meaning either dollars or percent is allowed.
   */
  public static final int DEFERRAL_MAY_BE_EXPRESSED_AS_DOL_OR_PERC 	= 3;

  /**
   * getHCE returns one of these strings.
   */
  public static final String HCE_YES				= "Y";
  public static final String HCE_NO				= "N";

  /**
   * The PRE_TAX and POST_TAX codes are ints, unlike the string tags in ISubaccount.
   */
  public static final int PRE_TAX 		= 1;
  public static final int POST_TAX 	= 2;

  public ISubaccount[]	getSubAccounts()  ;
  public Boolean		isPostTaxDeferralSuspended()  ;
  public String			getRestrictedBalance()  ;
  public String			getHCE()  ;
  public String			getLocationCode()  ;

  /**
  * Returns the format in which the deferral of an account may be represented.
  * It will return an int that equates to DEFERRAL_MAY_BE_EXPRESSED_AS_UNKNOWN,
  * DEFERRAL_MAY_BE_EXPRESSED_AS_DOLLARS, DEFERRAL_MAY_BE_EXPRESSED_AS_PERCENT, or
  * DEFERRAL_MAY_BE_EXPRESSED_AS_DOL_OR_PERC.<br/><br/>
  *
  * @return int that represents the units in which the deferral may be expressed
  * @see com.lorvorio.accountlink.client.v125.exceptions.DeferralMayNotBeExpressedAsRequestedException
  */
  public int getDeferralMayBeExpressedAs() throws  Exception ;

  /**
   * The loans are returned as an array of ILoan.
   */
  public ILoan []			getLoans()  ;

}
