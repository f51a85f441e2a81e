/*
 * Base checked exception whose constructors put a fixed prefix before the text they are given, so
 * subclass messages start with it.
 */
package com.lorvorio.exceptions;

public class UnableToProcessDeferralInfoRqstException extends Exception
{
  private static String strBaseMsg = "Unable to process request for contribution info. ";

  public UnableToProcessDeferralInfoRqstException(String sMsg) {
    super(strBaseMsg + sMsg);
  }

  public UnableToProcessDeferralInfoRqstException() {
    super(strBaseMsg);
  }
}
