package com.lorvorio.interfaces;

import com.lorvorio.exceptions.DeferralMayNotBeExpressedAsRequestedException;
import com.lorvorio.exceptions.UnableToProcessDeferralInfoRqstException;

import java.math.BigDecimal;

/**
* Title:        Account<p>
* Description:  This class represents a summary of the information for an Account in the Data Repository.<p>
 */

public interface IAccount extends IBaseAccount {

	// Deferral/rate Types

	public static final int DEFERRAL_EXPRESSED_AS_UNKNOWN  = 0;
	/**
	 * Deferral type codes are plain ints, so any other value passed to the deferral getters is out
	 * of range.
	 */
	public static final int DEFERRAL_EXPRESSED_AS_DOLLARS  = 1;
	public static final int DEFERRAL_EXPRESSED_AS_PERCENT  = 2;

	// Possible values for DeferralMayBeExpressedAs - bitmask: 1 = dollars, 2 = percent

	public static final int DEFERRAL_MAY_BE_EXPRESSED_AS_UNKNOWN =        0;
	/**
	 * These values combine as bits: dollars is 1, percent is 2, so either is 1 | 2 = 3.
	 */
	public static final int DEFERRAL_MAY_BE_EXPRESSED_AS_DOLLARS =        1;
	public static final int DEFERRAL_MAY_BE_EXPRESSED_AS_PERCENT =        2;
	/**
	 * Equals DOLLARS | PERCENT; test one type with a mask, as in (mayBe & DOLLARS) != 0, instead
	 * of equality.
	 */
	public static final int DEFERRAL_MAY_BE_EXPRESSED_AS_DOL_OR_PERC =    3;


	//Possible values for HCE.
	public static final String HCE_YES = "Y";
	/**
	 * HCE is held as a "Y"/"N" string, not a boolean, so callers compare against these constants.
	 */
	public static final String HCE_NO  = "N";

	// Tax types
	public static final int PRE_TAX = 1;
	/**
	 * Tax type codes start at 1; zero is not a defined tax type here.
	 */
	public static final int POST_TAX = 2;

	/**
	 * Get all subaccounts for this account.
	 */
	public ISubaccount[] getSubAccounts();

	/**
	 * Get post tax deferral suspended bit.
	 */
	public Boolean isPostTaxDeferralSuspended();

	/**
	 * Get restricted stock balance.
	 */
	public String getRestrictedBalance();

	/**
	 * Get if this account is a HCE.
	 */
	public String getHCE();

	/**
	 * Get participant's location code.
	 */
	public String getLocationCode();

	/**
	 * Get annual pretax deferral amount.
	 * @param getAmountExpressedAs IAccount.DEFERRAL_EXPRESSED_AS_DOLLARS or IAccount.DEFERRAL_EXPRESSED_AS_PERCENT
	 * @throws DeferralMayNotBeExpressedAsRequestedException - if deferral may not be expressed as desired type
	 * @throws UnableToProcessDeferralInfoRqstException - if code error occurs
	 */
	public BigDecimal getAnnualPreTaxDeferral(int getAmountExpressedAs) throws DeferralMayNotBeExpressedAsRequestedException,
																			   UnableToProcessDeferralInfoRqstException;

	/**
	 * Get annual posttax deferral amount.
	 * @param getAmountExpressedAs IAccount.DEFERRAL_EXPRESSED_AS_DOLLARS or IAccount.DEFERRAL_EXPRESSED_AS_PERCENT
	 * @throws DeferralMayNotBeExpressedAsRequestedException - if deferral may not be expressed as desired type
	 * @throws UnableToProcessDeferralInfoRqstException - if code error occurs
	 */
	public BigDecimal getAnnualPostTaxDeferral(int getAmountExpressedAs) throws DeferralMayNotBeExpressedAsRequestedException,
																			   UnableToProcessDeferralInfoRqstException;

	/**
	 * Get deferral may be expressed as information for this account.
	 * @throws UnableToProcessDeferralInfoRqstException - if deferral information cannot be processed
	 * @return IAccount.DEFERRAL_MAY_BE_EXPRESSED_AS_DOLLARS, IAccount.DEFERRAL_MAY_BE_EXPRESSED_AS_PERCENT
	 *         or IAccount.DEFERRAL_MAY_BE_EXPRESSED_AS_DOL_OR_PERC
	 */
	public int getDeferralMayBeExpressedAs() throws UnableToProcessDeferralInfoRqstException;

	/**
	 * Check if deferral may be expressed as requested type for this account.
	 * @param expressedAs IAccount.DEFERRAL_EXPRESSED_AS_DOLLARS or IAccount.DEFERRAL_EXPRESSED_AS_PERCENT
	 * @throws UnableToProcessDeferralInfoRqstException - if deferral information cannot be processed
	 * @return true or false
	 */
	public boolean deferralMayBeExpressedAs(int expressedAs) throws UnableToProcessDeferralInfoRqstException;

	/**
	 * Get loans on this account.
	 */
	public ILoan[] getLoans();
}
