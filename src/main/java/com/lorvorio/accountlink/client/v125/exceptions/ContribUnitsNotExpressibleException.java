package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when a contribution amount or percent stored in an account cannot
* be expressed (translated) to another format that includes the request units.
* That is, if a contribution may only be expressed as a percent, it can not be converted
* to a dollar amount and vice versa.
* This is very similar to the UnitsNotExpressibleException, but is used to provide more
* information to the client about how the exception occurred.
* See also
* {@link com.lorvorio.accountlink.client.v125.exceptions.ContribMayNotBeExpressedAsRequestedException}.
*/

public class ContribUnitsNotExpressibleException extends UnableToProcessContribInfoRqstException
{
  /**
   * This extends the contribution hierarchy, so callers catching deferral exceptions will not
   * catch it.
   */
  private static String baseMsg = "Contribution can not be expressed in the requested units. ";

  public ContribUnitsNotExpressibleException( ) {    super( baseMsg );  }
  public ContribUnitsNotExpressibleException( String s ) {    super( baseMsg + s );  }
}
