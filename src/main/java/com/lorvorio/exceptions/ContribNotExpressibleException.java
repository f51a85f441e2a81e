/*
 * Checked exception under the contribution-request parent whose message is the parent prefix, the
 * fixed units text, then any detail.
 */
package com.lorvorio.exceptions;

public class ContribNotExpressibleException extends UnableToProcessContribInfoRqstException
{
  private static String baseMessage = "Contribution can not be expressed in the requested units. ";

  public ContribNotExpressibleException()
  {
    super(baseMessage);
  }

  public ContribNotExpressibleException(String newMessage)
  {
    super(baseMessage + newMessage);
  }
}
