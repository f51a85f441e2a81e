/*
 * Produces random bytes by hashing the output of a wrapped random generator. Each round draws a
 * digest block less 8 bytes from the generator, digests them and copies the digest into the
 * caller's buffer. Seeding and autoseeding go straight to the wrapped generator. Writing brackets
 * default serialization with prepareSerialization and restoreAfterSerialization, and reading
 * resets the flags before restoreAfterDeserialization.
 */
package com.rsa.jsafe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class JG_DigestedRandom extends JSAFE_SecureRandom implements Cloneable, Serializable
{
  private JA_AlgaeRandom random;
  private JA_AlgaeDigest digester;
  private int digestLen;
  private int bytesAvailable;
  private transient ObfuscatorItem stateOI;
  private boolean currentlyObfuscated = false;
  private boolean registeredWithObfuscator = false;
  
  public JG_DigestedRandom(JA_AlgaeRandom random, JA_AlgaeDigest digester)
  {
    this.random = random;
    this.digester = digester;
  }
  
  public synchronized void autoseed()
  {
    random.autoseed();
  }
  
  public void clearSensitiveData()
  {
    super.clearSensitiveData();
    if (digester != null) {
      digester.clearSensitiveData();
    }
  }
  

  protected void finalize() { clearSensitiveData(); }
  

  public synchronized void generateRandomBytes(byte[] output, int outoff, int requested)
  {
    // each digest input is one digest block less 8 bytes of underlying random output
    int AGitemSize = digester.getBlockSize() - 8;
    int digestlen = digester.getDigestSize();
    
    // With a block size of 8 or less there is nothing to digest, so bytes come straight from the
    // generator without hashing.
    if (AGitemSize <= 0)
    {

      random.generateRandomBytes(output, outoff, requested);
      
      return;
    }
    
    int generated = 0;
    // Example: a 64-byte block and a 20-byte digest with 50 bytes requested give three rounds,
    // each drawing 56 bytes and copying 20, 20, then 10.
    while (generated < requested)
    {


      byte[] AGitem = new byte[AGitemSize];
      random.generateRandomBytes(AGitem, 0, AGitemSize);
      
      digester.digestInit();
      digester.digestUpdate(AGitem, 0, AGitemSize);
      byte[] digestedItem = new byte[digestlen];
      digester.digestFinal(digestedItem, 0);
      // Clears the digester after each round so no input stays in it between calls.
      digester.clearSensitiveData();
      

      // Only the last round can need fewer than a full digest, so the copy is cut to the remaining
      // count to stay within output.
      if (digestlen > requested - generated) {
        System.arraycopy(digestedItem, 0, output, outoff + generated, requested - generated);
      } else {
        System.arraycopy(digestedItem, 0, output, outoff + generated, digestlen);
      }
      
      // Wipes the temporary digest once its bytes are copied.
      JSAFE_Obfuscator.overwrite(digestedItem);
      generated += digestlen;
    }
  }
  
  public String getAlgorithm()
  {
    // The name joins both parts with a slash, generator first.
    return random.getAlgorithm() + "/" + digester.getAlgorithm();
  }
  
  private boolean prepareSerialization()
  {
    if (!currentlyObfuscated) {
      return false;
    }
    


    stateOI.deobfuscate();
    return true;
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      in.defaultReadObject();
    }
    catch (Exception e)
    {
      throw new IOException();
    }
    restoreAfterDeserialization();
  }
  








  private void restoreAfterDeserialization()
  {
    registeredWithObfuscator = false;
    currentlyObfuscated = false;
    








    stateOI.obfuscate();
  }
  
  private void restoreAfterSerialization(boolean wasObfuscated)
  {
    if (!wasObfuscated) {
      return;
    }
    

    stateOI.obfuscate();
  }
  
  public synchronized void seed(byte[] seeding)
  {
    random.seed(seeding);
  }
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    // The returned flag lets the restore step act only when the state had been changed for
    // writing.
    boolean wasObfuscated = prepareSerialization();
    out.defaultWriteObject();
    restoreAfterSerialization(wasObfuscated);
  }
}
