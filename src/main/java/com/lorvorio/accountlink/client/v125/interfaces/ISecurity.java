package com.lorvorio.accountlink.client.v125.interfaces;

/**
 * <p>An interface to access a Security element found inside an Account.
 * The Security element is not found in other account types, such as Deferral or Loan.
 * The XML tags corresponding to these elements are prepended with an "R",
 * for Position data accessed.<br>
 * <br>
 * Note: an account will have either a deferral, a loan, or a security
 * associated with them (generally) but not all.
 * </p>
 *
 */
public interface ISecurity  {

/**
* Utilized in constructing a Properties object
*/
  public static final String COST_BASIS_TAG = "COST BASIS";
  /**
   * AMOUNT and UNITS are the valuation types that getType returns.
   */
  public static final String AMOUNT = "AMOUNT";
  public static final String UNITS = "UNITS";
  /**
   * RESTRICTED is used as a key when the Properties object is constructed.
   */
  public static final String RESTRICTED = "RESTRICTED";

  /**
* a string that identifies this element to the record keeper.
*/

  public String getID() ;

  /**
* A string that identifies how the security ID was provided and what type it
* is. For example "CUSIP", "INTERNAL", "TICKER", "UNKNOWN".
*/
  public String 	getIdType();

/**
* a plain language description of this element, as provided by the provider
*/
  public String		getDescription() ;

/**
* A string that identifies how this security is valued. Can be "AMOUNT" or "UNITS".
*/
  public String		getType() ;

/**
* A string that identifies the number of units of this security that are
* available. This string may include both digits and a decimal point.
*/
  public String 	getUnits()  ;

/**
* The market value of the security. This string may include both digits and a decimal point.
*/
  public String 	getMktValue()  ;

/**
* The market value of the date that was the last reported price data. This is a Date string.
*/
  public String 	getDTPriceAsOf()  ;

/**
* The unit price of the security. This string may include both digits and a decimal point.
*/
  public String 	getUnitPrice()  ;

/**
* The net asset value of the security. This string may include both digits and a decimal point.
*/
  public String 	getNAVPrice() ;

/**
* The amount that is restricted from transfer. This string may include both digits and a decimal point.
*/
  public String 	getRestrictedAmount()  ;

/**
* The number of units of this security that are restricted from transfer.
* This string may include both digits and a decimal point.
*/
  public String 	getRestrictedUnits()  ;

/**
* Information about cost basis. The exact value provided by the record keeper
* should be more fully explained by its accompanying message strings.
*/
  public String		getCostBasis() ;

/**
* Utilized to obtain any messages XML element corresponding to the String argument that
* is passed in.
* May be used for getting and error message, such as in the case of
* an exception being thrown or to notify of another state condition.
* Also may be used for some debugging.
* The XML element is determined by the string arg passed in.
*/
  public Object [] 	getMsgStrings( String strInfoElement )  ;

}
