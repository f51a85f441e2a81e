/*
 * Reports a data conversion failure; the message is the parent's request prefix, then "Data
 * Conversion error. ", then any detail.
 */
package com.lorvorio.accountlink.client.v125.exceptions;

/**
* Thrown when data conversion error has occurred.
*/

public class DataConversionErrorException extends UnableToProcessDeferralInfoRqstException
{
  private static String baseMsg = "Data Conversion error. ";

  public DataConversionErrorException( ) {    super( baseMsg );  }
  public DataConversionErrorException( String s ) {    super( baseMsg + s );  }
}
