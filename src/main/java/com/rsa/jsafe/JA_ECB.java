/*
 * Implements electronic codebook mode as a feedback mode that adds nothing around the block
 * cipher. Each init and block call is passed straight to the supplied JA_AlgaeBlockCipher, so
 * every block is transformed on its own, with nothing carried from one call to the next. The IV
 * methods report that no IV is needed or held, and setIV ignores its input.
 */
package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

final class JA_ECB
  extends JA_FeedbackMode
  implements Cloneable, Serializable
{
  private int blockSize;
  
  JA_ECB()
  {
    this.blockSize = 8;
  }
  
  JA_ECB(int[] params)
    throws JSAFE_InvalidParameterException
  {
    // The inherited check lets only null or an empty array through, so any parameter throws before
    // the field is set.
    setInstantiationParameters(params);
    this.blockSize = 8;
  }
  
  public boolean IVRequired()
  {
    return false;
  }
  
  public void clearSensitiveData()
  {
    super.clearSensitiveData();
  }
  
  int decryptBlock(JA_AlgaeBlockCipher cipher, byte[] input, int inputOffset, byte[] output, int outputOffset)
  {
    // The output depends only on this block and the key; the return value is whatever the cipher
    // reports.
    return cipher.decryptBlock(input, inputOffset, output, outputOffset);
  }
  
  void decryptInit(JA_AlgaeBlockCipher cipher, JSAFE_SecretKey key, SecureRandom random)
    throws JSAFE_InvalidKeyException
  {
    cipher.decryptInit(key, random);
  }
  
  int encryptBlock(JA_AlgaeBlockCipher cipher, byte[] input, int inputOffset, byte[] output, int outputOffset)
  {
    return cipher.encryptBlock(input, inputOffset, output, outputOffset);
  }
  
  void encryptInit(JA_AlgaeBlockCipher cipher, JSAFE_SecretKey key, SecureRandom random)
    throws JSAFE_InvalidKeyException
  {
    cipher.encryptInit(key, random);
  }
  
  protected void finalize()
  {
    clearSensitiveData();
  }
  
  public int getBlockSize()
  {
    return -1;
  }
  
  public String getFeedbackMode()
  {
    return "ECB";
  }
  
  // ECB uses no initialization vector.
  public byte[] getIV()
  {
    return null;
  }
  
  public int getIVLength()
  {
    return 0;
  }
  
  public int getIVSize(int size)
  {
    // Returns zero for any requested size, since this mode keeps no IV.
    return 0;
  }
  
  void setBlockSize(int blockSize)
  {
    this.blockSize = blockSize;
  }
  
  public void setIV(byte[] iv, int offset, int length) {}
}
