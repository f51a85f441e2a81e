/*
 * Checked exception whose message chains the parent's request prefix, this class's fixed units
 * text and any detail passed in.
 */
package com.lorvorio.exceptions;

public class ContribMayNotBeExpressedAsRequestedException extends UnableToProcessContribInfoRqstException
{
  private static String strBaseMsg = "Contribution can not be expressed in the requested units. ";

  public ContribMayNotBeExpressedAsRequestedException(String sMsg)
  {
    super(strBaseMsg + sMsg);
  }

  public ContribMayNotBeExpressedAsRequestedException() {
    super(strBaseMsg);
  }
}
