/*
 * Checked exception under the deferral-request parent whose message is the parent prefix, this
 * class's fixed units text, then any detail passed in.
 */
package com.lorvorio.exceptions;

public class DeferralNotExpressibleException extends UnableToProcessDeferralInfoRqstException
{
  private static String baseMessage = "Contribution can not be expressed in the requested units. ";

  public DeferralNotExpressibleException()
  {
    super(baseMessage);
  }

  public DeferralNotExpressibleException(String newMessage)
  {
    super(baseMessage + newMessage);
  }
}
