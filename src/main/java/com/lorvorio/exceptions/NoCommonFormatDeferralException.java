/*
 * Checked exception under the deferral-request parent whose message is the parent prefix, this
 * class's no-common-format text, then any detail passed in.
 */
package com.lorvorio.exceptions;

public class NoCommonFormatDeferralException extends UnableToProcessDeferralInfoRqstException
{
  private static String baseMessage = "Data in a common format does not exist in each account. ";

  public NoCommonFormatDeferralException()
  {
    super(baseMessage);
  }

  public NoCommonFormatDeferralException(String newMessage)
  {
    super(baseMessage + newMessage);
  }
}
