package com.rsa.certj.spi.pki;

/**
 * A PKIResult object contains the result and the status of a PKIOperation.
 *
 */
public final class PKIResult {

  /**
   * This is the encoded response message.
   */
  private byte[] encodedResponse;

  /**
   * The status of the operation that generated the response.
   */
  private PKIStatusInfo statusInfo;

  /**
   * Creates a PKIResult object without an actual response message.
   *
   * @param statusInfo The status of the operation.  Must not be <CODE>null</CODE>.
   */
  public PKIResult(PKIStatusInfo statusInfo){
    // With no response, getEncodedResponse returns null rather than an empty array.
    this(statusInfo, null);
  }
  
  /**
   * Creates a PKIResult.
   *
   * @param statusInfo The result of the operation.  Must not be <CODE>null</CODE>.
   * @param encodedResponse The encoded response message.
   */
  public PKIResult(PKIStatusInfo statusInfo, byte[] encodedResponse){
    this.statusInfo = statusInfo;
    // The array is kept as passed, so later changes to the caller's array show through here.
    this.encodedResponse = encodedResponse;
  }

  /**
   * This returns the encoded response message.
   *
   * @return The encoded response message, or <CODE>null</CODE> if there is none.
   */
  public byte[] getEncodedResponse(){
    if (this.encodedResponse == null) {
      return null;
    }
    // Returns a copy, so callers cannot alter the stored response.
    return((byte[])this.encodedResponse.clone());
  }

  /**
   * This returns the result of the operation invoked on the PKI by the SDK.
   *
   * @return The result of the operation.
   */
  public PKIStatusInfo getStatusInfo(){
    return(this.statusInfo);
  }

}
