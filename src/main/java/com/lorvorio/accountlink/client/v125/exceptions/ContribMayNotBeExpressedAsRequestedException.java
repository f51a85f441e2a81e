package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when a contribution amount or percent stored in an account cannot
* be expressed (translated) to another format that includes the request units.
* That is, if a contribution may only be expressed as a percent, it can not be converted
* to a dollar amount and vice versa.
*/

public class ContribMayNotBeExpressedAsRequestedException extends UnableToProcessContribInfoRqstException
{
  /**
   * The message is built from both this base text and the superclass base text.
   */
  private static String strBaseMsg = "Contribution can not be expressed in the requested units. ";

  /**
   * The detail text is appended to the shared base message, and the superclass prefixes its own
   * base message as well.
   */
  public ContribMayNotBeExpressedAsRequestedException( String msg ) {    super( strBaseMsg + msg );  }

  public ContribMayNotBeExpressedAsRequestedException( ) {    super( strBaseMsg );  }
}
