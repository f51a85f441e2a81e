package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when information cannot be accessed in a common format. For example,
* if a participant has two accounts, and one has a deferral format set to percent and the
*  other has a deferral format set to dollars format,
* an exception is thrown with this class.
*/

public class NoCommonFormatException extends UnableToProcessDeferralInfoRqstException
{
  /**
   * Subclass text sits after the superclass base text and before any caller detail.
   */
  private static String baseMsg = "Data in a common format does not exist in each account. ";

  public NoCommonFormatException( ) {    super( baseMsg );  }
  public NoCommonFormatException( String s ) {    super( baseMsg + s );  }
}
