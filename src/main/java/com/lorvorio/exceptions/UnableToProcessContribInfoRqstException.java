package com.lorvorio.exceptions;

/**
 * The base text always comes first; a null sMsg is appended as "null".
 */
public class UnableToProcessContribInfoRqstException extends Exception
{
  private static String strBaseMsg = "Unable to process request for contribution info. ";

  public UnableToProcessContribInfoRqstException(String sMsg) {
    super(new StringBuffer(String.valueOf(strBaseMsg)).append(String.valueOf(sMsg)).toString());
  }

  public UnableToProcessContribInfoRqstException() {
    super(strBaseMsg);
  }
}
