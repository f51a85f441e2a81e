package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when a deferral amount or percent stored in an account cannot
* be expressed (translated) to another format that includes the request units.
* That is, if a deferral getDeferralMayBeExpressedAs() is a percent, it can not be converted
* to a dollar amount and vice versa.
*/

public class DeferralMayNotBeExpressedAsRequestedException extends UnableToProcessDeferralInfoRqstException
{
  /**
   * The message is built from this base text and the superclass base text, then the detail.
   */
  private static String strBaseMsg = "Contribution can not be expressed in the requested units. ";

  /**
   * The detail is appended after both base messages.
   */
  public DeferralMayNotBeExpressedAsRequestedException( String msg ) {    super( strBaseMsg + msg );  }

  public DeferralMayNotBeExpressedAsRequestedException( ) {    super( strBaseMsg );  }
}
