/*
 * Defines what each block-cipher mode supplies: init and per-block encrypt and decrypt methods
 * that take the cipher as an argument on every call, plus its name, block size and IV handling.
 * Subclasses inherit these defaults unless they override them: an IV is required, no randomness is
 * needed, and no instantiation parameters are taken.
 */
package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

public abstract class JA_FeedbackMode
  extends JSAFE_Object
  implements Cloneable, Serializable
{
  boolean IVRequired()
  {
    return true;
  }
  
  public void clearSensitiveData()
  {
    super.clearSensitiveData();
  }
  
  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
  
  abstract int decryptBlock(JA_AlgaeBlockCipher cipher, byte[] input, int inputOffset, byte[] output, int outputOffset);
  
  abstract void decryptInit(JA_AlgaeBlockCipher cipher, JSAFE_SecretKey key, SecureRandom random)
    throws JSAFE_InvalidKeyException;
  
  abstract int encryptBlock(JA_AlgaeBlockCipher cipher, byte[] input, int inputOffset, byte[] output, int outputOffset);
  
  abstract void encryptInit(JA_AlgaeBlockCipher cipher, JSAFE_SecretKey key, SecureRandom random)
    throws JSAFE_InvalidKeyException;
  
  abstract int getBlockSize();
  
  abstract String getFeedbackMode();
  
  abstract byte[] getIV();
  
  abstract int getIVLength();
  
  abstract int getIVSize(int size);
  
  int[] getInstantiationParameters()
  {
    // Matches setInstantiationParameters below, which accepts no parameters.
    return new int[0];
  }
  
  boolean needRandom()
  {
    return false;
  }
  
  abstract void setIV(byte[] iv, int offset, int length)
    throws JSAFE_IVException;
  
  // By default a feedback mode accepts no instantiation parameters.
  void setInstantiationParameters(int[] params)
    throws JSAFE_InvalidParameterException
  {
    // Null and a zero-length array both count as no parameters, while an array such as {8} throws.
    if ((null != params) && (0 != params.length)) {
      throw new JSAFE_InvalidParameterException("Incorrect Number of Algorithm Parameters: expected none.");
    }
  }
}
