package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when a deferral-based info request cannot be processed.
*	May be subclassed to indicate more specifically what prevented the
*	information request from being processed.
*/

public class UnableToProcessDeferralInfoRqstException extends Exception
{
  /**
   * Every subclass message begins with this text, because subclasses pass their text through this
   * constructor.
   */
  private static String strBaseMsg = "Unable to process request for contribution info. ";

  public UnableToProcessDeferralInfoRqstException( String msg ) {    super( strBaseMsg + msg );  }

  public UnableToProcessDeferralInfoRqstException( ) {    super( strBaseMsg );  }
}
