/*
 * Checked exception whose message is the parent's prefix, this class's fixed units text and any
 * detail passed to the first constructor.
 */
package com.lorvorio.exceptions;

public class DeferralMayNotBeExpressedAsRequestedException extends UnableToProcessDeferralInfoRqstException
{
  private static String strBaseMsg = "Contribution can not be expressed in the requested units. ";

  public DeferralMayNotBeExpressedAsRequestedException(String sMsg) {
    super(strBaseMsg + sMsg);
  }

  public DeferralMayNotBeExpressedAsRequestedException() {
    super(strBaseMsg);
  }
}
