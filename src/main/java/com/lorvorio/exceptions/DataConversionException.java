package com.lorvorio.exceptions;

/**
 * The message reads as the parent's base, then "Data Conversion error. ", then sMsg.
 */
public class DataConversionException extends UnableToProcessDeferralInfoRqstException
{
  private static String strBaseMsg = "Data Conversion error. ";

  public DataConversionException(String sMsg) {
    super(new StringBuffer(String.valueOf(strBaseMsg)).append(String.valueOf(sMsg)).toString());
  }

  public DataConversionException() {
    super(strBaseMsg);
  }
}
