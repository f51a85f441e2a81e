/*
 * Checked exception whose message is the parent prefix, then the conversion-error text, then any
 * given detail.
 */
package com.lorvorio.exceptions;

public class DataConversionException extends UnableToProcessDeferralInfoRqstException
{
  private static String strBaseMsg = "Data Conversion error. ";

  public DataConversionException(String sMsg) {
    super(strBaseMsg + sMsg);
  }

  public DataConversionException() {
    super(strBaseMsg);
  }
}
