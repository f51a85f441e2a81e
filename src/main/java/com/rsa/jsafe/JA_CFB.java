/*
 * Implements cipher feedback mode over a block cipher: a shift register (cipherVector) is
 * encrypted into tempVector, the leading bytes of that keystream are XORed with the input, and the
 * register is shifted left with the resulting ciphertext fed in at its end. encryptBlock and
 * decryptBlock both go through updateBlock and differ only in which buffer supplies the feedback
 * bytes. Both init methods set the block cipher up for encryption, because CFB uses only the
 * forward direction. An IV must be in place, from a constructor or setIV, before blocks are
 * processed; initializationVector keeps the starting IV while cipherVector advances.
 */
package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

public final class JA_CFB extends JA_FeedbackMode implements Cloneable, Serializable
{
   private int ivLength;
   public byte [] initializationVector, cipherVector, tempVector;
   /**
    * Feedback width in bits; each call processes bitLength/8 bytes, so 64 gives 8-byte segments
    * and 8 gives one byte per call.
    */
   private int bitLength;

   JA_CFB ()
   {
      bitLength = 64;
      ivLength = 8;
      cipherVector = new byte[ivLength];
      initializationVector = new byte[ivLength];
      tempVector = new byte[ivLength];
   }

   /**
    * Copies len bytes of IV starting at ivo into both the saved IV and the working register.
    */
   JA_CFB (byte [] IV, int ivo, int len)
   {
      initializationVector = new byte[len];
      cipherVector = new byte[len];
      tempVector = new byte[len];
      for (int i=0; i<len; i++, ivo++)
         initializationVector[i] = cipherVector[i] = IV[ivo];
      ivLength = len;
   }

   JA_CFB (int [] algorithmParams) throws JSAFE_InvalidParameterException
   {
      this();
      // A single parameter may override the 64-bit default width that this() sets.
      setInstantiationParameters(algorithmParams);
   }

   public void clearSensitiveData ()
   {
      // Each buffer is zeroed before its reference is dropped; ivLength 0 then makes getIV return
      // null and makes the next setIV allocate fresh arrays.
      super.clearSensitiveData();

      int i;

      if (initializationVector != null)
      {
         for (i = 0; i != initializationVector.length; i++)
            initializationVector[i] = 0;
      }

      initializationVector = null;

      if (cipherVector != null)
      {
         for (i = 0; i != cipherVector.length; i++)
            cipherVector[i] = 0;
      }

      cipherVector = null;

      if (tempVector != null)
      {
         for (i = 0; i != tempVector.length; i++)
            tempVector[i] = 0;
      }

      tempVector = null;

      ivLength = 0;
   }

   public Object clone () throws CloneNotSupportedException
   {
      // Starts from the default constructor's arrays and replaces them with copies, so the clone's
      // register advances independently of this one.
      JA_CFB o = new JA_CFB();

      if (initializationVector != null)
         o.initializationVector = (byte[]) initializationVector.clone();

      if (cipherVector != null)
         o.cipherVector = (byte[]) cipherVector.clone();

      if (tempVector != null)
         o.tempVector = (byte[]) tempVector.clone();

      o.ivLength  = ivLength;
      o.bitLength = bitLength;

      return o;
   }

   int decryptBlock (JA_AlgaeBlockCipher cipher, byte[] ib, int io, byte[] ob, int oo)
   {
      // The ciphertext segment is saved before updateBlock writes output, because ob may be the
      // same array as ib; feeding the saved copy keeps the register correct when decrypting in
      // place.
      byte [] cb = new byte[bitLength >> 3];
      System.arraycopy(ib, io, cb, 0, cb.length);
      return updateBlock (cipher, ib, io, ob, oo, cb, 0);
   }

   void decryptInit (JA_AlgaeBlockCipher cipher, JSAFE_SecretKey key, SecureRandom random)
                     throws JSAFE_InvalidKeyException
   {
      // Decryption still needs the forward block function, because the keystream comes from
      // encrypting the register.
      cipher.encryptInit(key, random);
   }

   int encryptBlock (JA_AlgaeBlockCipher cipher, byte[] ib, int io, byte[] ob, int oo)
   {
      // The output just written, which is the ciphertext, becomes the feedback source.
      return updateBlock (cipher, ib, io, ob, oo, ob, oo);
   }

   void encryptInit (JA_AlgaeBlockCipher cipher, JSAFE_SecretKey key, SecureRandom random)
                     throws JSAFE_InvalidKeyException
   {
      cipher.encryptInit(key, random);
   }

   protected void finalize ()
   {
      clearSensitiveData();
   }

   public int getBlockSize ()
   {
      return bitLength/8;
   }

   public String getFeedbackMode ()
   {
      return "CFB";
   }

   public byte [] getIV ()
   {
      // Returns a copy of the starting IV, not the current register contents.
      if (ivLength == 0)
         return null;

      byte [] iv = new byte[ivLength];
      for (int j=0; j<ivLength; j++)
         iv[j] = initializationVector[j];
      return iv;
   }

   public int getIVLength ()
   {
      return ivLength;
   }

   public int getIVSize (int blockSize)
   {
      // The IV is as long as the underlying cipher block.
      return blockSize;
   }

   public void setIV (byte [] iv, int ivo, int len) throws JSAFE_IVException
   {
      //
      // IV storage already allocated
      //
      if (ivLength != 0)
      {
         // Reusing storage requires the same length and at least one segment of bytes; with
         // ivLength 8 and bitLength 64, len must be exactly 8.
         if (len != ivLength)
            throw new JSAFE_IVException("Incorrect IV Length");
         if (len < (bitLength >> 3))
            throw new JSAFE_IVException("The bit length must be smaller than the block size");
         for (int i=0; i<len; i++, ivo++)
            initializationVector[i] = cipherVector[i] = iv[ivo];
         return;
      }

      //
      // Was not instantiated, have to allocate space for IV etc
      //
      initializationVector = new byte[len];
      cipherVector = new byte[len];
      tempVector = new byte[len];
      // Resets both the saved IV and the register to the supplied bytes, as the reuse path does.
      for (int i=0; i<len; i++, ivo++)
         initializationVector[i] = cipherVector[i] = iv[ivo];
      ivLength = len;
   }

   void setInstantiationParameters (int [] params) throws JSAFE_InvalidParameterException
   {
      // Null or empty parameters keep the current width.
      if ((params == null) || (params.length == 0))
         return;
      if (params.length != 1)
         throw new JSAFE_InvalidParameterException("Incorrect Number of Algorithm Parameters: " +
          String.valueOf(params.length) + " : expected one.");
      bitLength = params[0];
      // Integer division drops any remainder, so 12 becomes 8 and is rejected while 16 passes.
      if ((bitLength/8)*8 != bitLength)
         throw new JSAFE_InvalidParameterException("CFB can only be used in bit " +
          "lengths that are multiples of eight.");
   }

   int updateBlock (JA_AlgaeBlockCipher cipher,
                    byte[] ib, int io,
                    byte[] ob, int oo,
                    byte[] xb, int xo)
   {
      // The keystream for this segment is the block encryption of the whole register.
      cipher.encryptBlock(cipherVector, 0, tempVector, 0);

      int i = 0, bytes = bitLength >> 3;
      // Only the first bytes of the keystream are used.
      for (int k=0; k<bytes; k++, i++)
         ob[oo + i] = (byte) (ib[io + i] ^ tempVector[k]);

      // Shift the register left and feed in the ciphertext bytes
      System.arraycopy(cipherVector, bytes,
       cipherVector, 0, cipherVector.length - bytes);
      // With bytes 8 and an 8-byte register the shift moves nothing and the register becomes the 8
      // feedback bytes; with bytes 1, seven bytes move left and one is appended.
      System.arraycopy(xb, xo, cipherVector, cipherVector.length - bytes, bytes);
      // Number of output bytes produced.
      return bytes;
   }
}
