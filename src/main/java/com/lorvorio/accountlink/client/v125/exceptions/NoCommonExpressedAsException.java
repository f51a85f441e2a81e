package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when information cannot be accessed in a common format. For example,
* if a participant has two accounts, and one has a contribution format set to percent and the
*  other has a contribution format set to dollars format,
* an exception is thrown with this class.
*/

public class NoCommonExpressedAsException extends UnableToProcessDeferralInfoRqstException
{
  /**
   * The base message is prepended to any detail, so the final text always starts with this
   * sentence.
   */
  private static String strBaseMsg = "Data in a common format does not exist in each account. ";

  public NoCommonExpressedAsException( String msg ) {    super( strBaseMsg + msg );  }

  public NoCommonExpressedAsException( ) {    super( strBaseMsg );  }
}
