package com.rsa.jsafe;

import java.io.Serializable;

final class ObfuscatorItemFunction implements Serializable {
  
  /**
   * Mask array of the same element type as the data; null until the first performXOR and again
   * after destroy.
   */
  private Object   xor;
  /**
   * Type code 0 to 3 chooses the array type in every switch; 4 marks a destroyed instance.
   */
  private int      dataType;
  
  ObfuscatorItemFunction (int dataType) {
    this.dataType = dataType;
    
  }
 
  // Data types: 0 = byte[], 1 = short[], 2 = int[], 3 = long[]
  private void createXOR (Object data) {
    // The mask length equals the data length, so a 10-element int[] gets ten random ints; a type
    // code outside 0 to 3 leaves xor null.
    switch (dataType) {
      case 0: {
        int length = ((byte[])data).length;
        xor = JSAFE_Obfuscator.random.generateRandomBytes (length);
        break;
      }
      case 1: {
        short[] tmp = new short[((short[])data).length];
        for (int i=0; i<tmp.length; i++) {
          tmp[i] = JSAFE_Obfuscator.random.nextShort ();
        }
        xor = tmp;
        break;
      }
      case 2: {
        int[] tmp = new int[((int[])data).length];
        for (int i=0; i<tmp.length; i++) {
          tmp[i] = JSAFE_Obfuscator.random.nextInt ();
        }
        xor = tmp;
        break;
      }
      case 3: {
        long[] tmp = new long[((long[])data).length];
        for (int i=0; i<tmp.length; i++) {
          tmp[i] = JSAFE_Obfuscator.random.nextLong ();
        }
        xor = tmp;
        break;
      }
    }
    return;
  }

  protected void destroy () {
    if (xor != null) {
      JSAFE_Obfuscator.overwrite (xor);
    }
    // With code 4, makeByteArray reaches its default case and returns null, so a later performXOR
    // leaves the data unchanged.
    dataType = 4;
    xor = null;
    return;
  }


  private static byte[] makeByteArray (Object data, int dataType) {
    // Fixed buffer size; bytes past the copied data stay zero, so a 5-byte array yields 5 data
    // bytes followed by 51 zeros.
    int length = 56;
    int byteLength;
    byte[] b = new byte[length];
    switch (dataType) {
      case 0: {
        byteLength =
          (((byte[])data).length < length) ? 
          ((byte[])data).length : length;
        System.arraycopy (data, 0, b, 0, byteLength);
        break;
      }
      case 1: {
        byteLength =
          (((short[])data).length < (length/2)) ? 
          (((short[])data).length * 2) : (length/2);
        for (int i=0, j=0; j<byteLength; j+=2, i++) {
          // Each short is written high byte first, so 0x1234 becomes 0x12 then 0x34.
          b[j] = (byte)(((short[])data)[i]>>>8);
          b[j+1] = (byte)(((short[])data)[i]);
        }
        break;
      }
      case 2: {
        byteLength =
          (((int[])data).length < (length/4)) ? 
          (((int[])data).length * 4) : (length/4);
        for (int i=0, j=0; j<byteLength; j+=4, i++) {
          b[j] = (byte)(((int[])data)[i]>>>24);
          b[j+1] = (byte)(((int[])data)[i]>>>16);
          b[j+2] = (byte)(((int[])data)[i]>>>8);
          b[j+3] = (byte)(((int[])data)[i]);
        }
        break;
      }
      case 3: {
        byteLength =
          (((long[])data).length < (length/8)) ? 
          (((long[])data).length * 8) : (length/8);
        for (int i=0, j=0; j<byteLength; j+=8, i++) {
          b[i] = (byte)(((long[])data)[i]>>>56);
          b[i+1] = (byte)(((long[])data)[i]>>>48);
          b[i+2] = (byte)(((long[])data)[i]>>>40);
          b[i+3] = (byte)(((long[])data)[i]>>>32);
          b[i+4] = (byte)(((long[])data)[i]>>>24);
          b[i+5] = (byte)(((long[])data)[i]>>>16);
          b[i+6] = (byte)(((long[])data)[i]>>>8);
          b[i+7] = (byte)(((long[])data)[i]);
        }
        break;
      }
      default: return null;
    }
    return b;
  }

  void performXOR (Object data) {
    if (xor == null) {
      // Mix the data into the generator before creating the mask
      byte[] bytes = ObfuscatorItemFunction.makeByteArray (data, dataType);
      if (bytes == null) {
        return;
      }
      JSAFE_Obfuscator.random.seed (bytes);
      JSAFE_Obfuscator.random.generateRandomBytes (bytes, 0, bytes.length);
      this.createXOR (data);
    }
    switch (dataType) {
      case 0: {
        byte[] b = (byte[])data;
        byte[] x = (byte[])xor;
        // XOR undoes itself, so calling again with the same mask restores the original values; the
        // loop runs to the data length, so the array must not be longer than the one that set the
        // mask.
        for(int i=0; i<b.length; i++) {
          b[i] ^= x[i];
        }
        x = null;
        b = null;
        return;
      }
      case 1: {
        short[] b = (short[])data;
        short[] x = (short[])xor;
        for(int i=0; i<b.length; i++) {
          b[i] ^= x[i];
        }
        x = null;
        b = null;
        return;
      }
      case 2 : {
        int[] b = (int[])data;
        int[] x = (int[])xor;
        for(int i=0; i<b.length; i++) {
          b[i] ^= x[i];
        }
        x = null;
        b = null;
        return;
      }
      case 3 : {
        long[] b = (long[])data;
        long[] x = (long[])xor;
        for(int i=0; i<b.length; i++) {
          b[i] ^= x[i];
        }
        x = null;
        b = null;
        return;
      }
    }
    return;
  }
}
