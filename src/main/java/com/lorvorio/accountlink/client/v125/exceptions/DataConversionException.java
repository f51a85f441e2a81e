/*
 * Reports a data conversion failure; the message is the parent's request prefix, then "Data
 * Conversion error. ", then any detail.
 */
package com.lorvorio.accountlink.client.v125.exceptions;

/** Thrown when data conversion error has occurred.
*/

public class DataConversionException extends UnableToProcessDeferralInfoRqstException
{
  private static String strBaseMsg = "Data Conversion error. ";

  public DataConversionException( String msg ) {    super( strBaseMsg + msg );  }

  public DataConversionException( ) {    super( strBaseMsg );  }
}
