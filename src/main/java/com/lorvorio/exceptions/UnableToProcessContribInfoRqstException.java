/*
 * Base checked exception whose constructors put a fixed prefix before the text they are given, so
 * subclass messages start with it.
 */
package com.lorvorio.exceptions;

public class UnableToProcessContribInfoRqstException extends Exception
{
  private static String strBaseMsg = "Unable to process request for contribution info. ";

  public UnableToProcessContribInfoRqstException(String sMsg) {
    super(strBaseMsg + sMsg);
  }

  public UnableToProcessContribInfoRqstException() {
    super(strBaseMsg);
  }
}
