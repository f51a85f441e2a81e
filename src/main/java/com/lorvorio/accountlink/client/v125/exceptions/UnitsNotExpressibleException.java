package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when a deferral amount or percent stored in an account cannot
* be expressed (translated) to another format that includes the request units.
* That is, if a deferral getDeferralMayBeExpressedAs() is a percent, it can not be converted
* to a dollar amount and vice versa.
* See also {@link DeferralMayNotBeExpressedAsRequestedException}
* and {@link ContribMayNotBeExpressedAsRequestedException}.
*/

public class UnitsNotExpressibleException extends UnableToProcessDeferralInfoRqstException
{
  /**
   * Subclass text sits after the superclass base text and before any caller detail.
   */
  private static String baseMsg = "Contribution can not be expressed in the requested units. ";

  public UnitsNotExpressibleException( ) {    super( baseMsg );  }
  public UnitsNotExpressibleException( String s ) {    super( baseMsg + s );  }
}
