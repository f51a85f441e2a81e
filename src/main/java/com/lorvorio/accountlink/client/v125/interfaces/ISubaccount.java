package com.lorvorio.accountlink.client.v125.interfaces;

/**
 * A subaccount of an account.
 */
public interface ISubaccount extends IBaseAccount
{

// Tags used for Subclassing
  public static final String BEFORE_TAX = "BT";
  /**
   * Each code is a short subaccount type tag.
   */
  public static final String AFTER_TAX = "AT";
  public static final String PROFIT_SHARING = "PS";
  public static final String ROLLOVER = "RO";

  /**
   * The result is a Boolean object, so it may be null rather than true or false.
   */
  public Boolean  isTaxExempt();

}
