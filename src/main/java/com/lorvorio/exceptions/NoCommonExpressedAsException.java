/*
 * Checked exception whose message adds the fixed no-common-format text and any detail after the
 * parent's prefix.
 */
package com.lorvorio.exceptions;

public class NoCommonExpressedAsException extends UnableToProcessDeferralInfoRqstException
{
  private static String strBaseMsg = "Data in a common format does not exist in each account. ";

  public NoCommonExpressedAsException(String sMsg)
  {
    super(strBaseMsg + sMsg);
  }

  public NoCommonExpressedAsException() {
    super(strBaseMsg);
  }
}
