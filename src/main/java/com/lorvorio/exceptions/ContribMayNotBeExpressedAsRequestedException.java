package com.lorvorio.exceptions;

/**
 * The message chains both base texts, so the parent's base comes first, then this one, then sMsg.
 */
public class ContribMayNotBeExpressedAsRequestedException extends UnableToProcessContribInfoRqstException
{
  private static String strBaseMsg = "Contribution can not be expressed in the requested units. ";

  public ContribMayNotBeExpressedAsRequestedException(String sMsg)
  {
    super(new StringBuffer(String.valueOf(strBaseMsg)).append(String.valueOf(sMsg)).toString());
  }

  public ContribMayNotBeExpressedAsRequestedException() {
    super(strBaseMsg);
  }
}
