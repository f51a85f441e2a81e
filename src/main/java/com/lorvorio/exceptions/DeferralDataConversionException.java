/*
 * Checked exception under the deferral-request parent whose message is the parent prefix, the
 * fixed conversion-error text, then the optional detail.
 */
package com.lorvorio.exceptions;

public class DeferralDataConversionException extends UnableToProcessDeferralInfoRqstException
{
  private static String baseMessage = "Data Conversion error. ";

  public DeferralDataConversionException()
  {
    super(baseMessage);
  }

  public DeferralDataConversionException(String newMessage)
  {
    super(baseMessage + newMessage);
  }
}
