package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when a contribution-based info request cannot be processed.
*	May be subclassed to indicate more specifically what prevented the
*	information request from being processed.
*/

public class UnableToProcessContribInfoRqstException extends Exception
{
  /**
   * Every subclass message begins with this text, because subclasses pass their text through this
   * constructor.
   */
  private static String strBaseMsg = "Unable to process request for contribution info. ";

  public UnableToProcessContribInfoRqstException( String msg ) {    super( strBaseMsg + msg );  }

  public UnableToProcessContribInfoRqstException( ) {    super( strBaseMsg );  }
}
