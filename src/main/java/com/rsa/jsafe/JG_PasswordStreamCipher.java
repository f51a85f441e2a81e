package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

/**
 *  Password-based stream cipher with a subclass of <I>JA_AlgaeStreamCipher</I>
 *  serving as the engine.  The engine implements the actual encryption and decryption.
 *  A subclass of <I>JA_PasswordStandard</I> provides the salt, iteration count
 *  and other necessary parameters to derive a key and optional IV from a
 *  password.
 */
class JG_PasswordStreamCipher extends JG_StreamCipher implements Cloneable, Serializable {

  /**
   * <EM>Internal Use Only</EM>.
   * <P>
   * Call {@link #JG_PasswordStreamCipher(JA_AlgaeDigest, JA_AlgaeStreamCipher, JA_PasswordStandard)}
   * instead.
   */
  private JG_PasswordStreamCipher() {

  }

  /**
   *  Construct with a digest to underlie the password standard (ex.
   *  SHA-1), the engine to do the work and the password-based scheme
   *  to manage the derivation of keys and initialization vectors.
   */
  JG_PasswordStreamCipher (JA_AlgaeDigest digest,
                           JA_AlgaeStreamCipher streamCipher,
                           JA_PasswordStandard passwordStandard) {

    super (streamCipher);
    this.algaeDigest       = digest;
    this.passwordStandard  = passwordStandard;
  }

  /**
   *  Clears sensitive data of the engine, the digest and the
   *  password standard.
   *  <P>The protected finalize() method calls this method.
   */
  public void clearSensitiveData() {
    super.clearSensitiveData();
    // Each component is checked for null because the private no-argument constructor leaves them
    // unset.
    if (algaeDigest != null) algaeDigest.clearSensitiveData();
    if (passwordStandard != null) passwordStandard.clearSensitiveData();
  }

  /**
   * Returns a copy of this object with its digest, password standard
   * and cached replacement salt copied.
   *
   * @return A clone of this object.
   */
  public Object clone() throws CloneNotSupportedException {
    JG_PasswordStreamCipher myClone =
      (JG_PasswordStreamCipher) super.clone();
    // The digest and password standard are cloned so the copy can derive keys and take salts
    // without sharing state with this object.
    if (algaeDigest != null)
      myClone.algaeDigest =  (JA_AlgaeDigest) algaeDigest.clone();
    if (passwordStandard != null)
      myClone.passwordStandard = (JA_PasswordStandard) passwordStandard.clone();
    // Must copy the salt since replacement might occur
    if (replacementSalt != null)
      myClone.replacementSalt = (byte[]) replacementSalt.clone();

    return myClone;
  }

  /**
   *  Initialize for decryption.  The key is derived from the password
   *  by the password standard before the stream cipher engine is
   *  initialized.
   *  <P>
   *  @param key The key object.
   *  @param random A SecureRandom object to use for decryption.
   */
  public void decryptInit (JSAFE_SecretKey key, SecureRandom random)
  throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {

    // Any salt cached by setSalt() while initialized must reach the password standard before key
    // derivation, or the key would come from the old salt.
    replaceSalt();

    // The key and IV are derived in place into the key object before the engine sees it, so the
    // engine is keyed from the derived bytes rather than the password.
    passwordStandard.generateKeyAndIV (algaeDigest, null, getBlockSize(), key);

    super.decryptInit (key, random);
  }

  /**
   *  Reinitialize for decryption.
   */
  public void decryptReInit () throws JSAFE_InvalidUseException {
    // A reInit does not derive a new key here, so a salt swapped in at this point only takes
    // effect when the standard next derives one.
    replaceSalt();
    super.decryptReInit();
  }

  /**
   *  Initialize for encryption.  The key is derived from the password
   *  by the password standard before the stream cipher engine is
   *  initialized.
   *  <P>
   *  @param key A key object.
   *  @param random A SecureRandom object to use for encryption.
   */
  public void encryptInit (JSAFE_SecretKey key, SecureRandom random)
  throws JSAFE_InvalidUseException, JSAFE_InvalidKeyException {

    replaceSalt();

    passwordStandard.generateKeyAndIV (algaeDigest, null, getBlockSize(), key);

    super.encryptInit (key, random);
  }

  /**
   *  Reinitialize for encryption.
   */
  public void encryptReInit () throws JSAFE_InvalidUseException {
    replaceSalt();
    super.encryptReInit();
  }

  /**
   *  Clear any sensitive data when this object is garbage-collected.
   */
  protected void finalize() {
    clearSensitiveData();
  }

  /**
   *  Generate eight bytes of random salt with SecureRandom.nextBytes().
   *  <P>This method replaces any existing salt bytes.
   */
  public void generateSalt (SecureRandom random) throws JSAFE_InvalidUseException {
    // Checked first so no salt state changes when there is no random source.
    if (random == null)
      throw new JSAFE_InvalidUseException ("Salt generation needs a random object.");
    // Eight bytes of salt; the whole array is handed to setSalt(), so the salt is cached or
    // applied according to the current state.
    byte[] saltBytes = new byte[8];
    random.nextBytes (saltBytes);
    setSalt (saltBytes, 0, saltBytes.length);
  }

  /**
   * Get the DER-encoded algorithm identifier built by the password
   * standard from the digest and encryption algorithms.
   * @return The DER encoding.
   */
  public byte[] getDERAlgorithmID ()
    throws JSAFE_UnimplementedException {
    // The password standard builds the identifier from the digest and engine algorithm names; it
    // fails here if the standard does not implement the encoding.
    return passwordStandard.getDERAlgorithmID
      (algaeDigest.getAlgorithm(), getEncryptionAlgorithm(), null);
  }

  /**
   * Get the digest algorithm for this object.
   */
  public String getDigestAlgorithm () {
    return algaeDigest.getAlgorithm ();
  }

  /**
   * Get the instantiation parameters of the password standard.
   */
  public int [] getPBEParameters() {
    return passwordStandard.getInstantiationParameters();
  }

  /**
   *  Get the password-based standard.
   */
  public String getPasswordStandard () {
    return passwordStandard.getAlgorithm();
  }

  /**
   * Get the salt value held by the password standard.
   * @return The current salt value.
   */
  public byte[] getSalt() {
    return passwordStandard.getSalt();
  }

  /**
   *  Move a salt cached by setSalt() during an initialized state into
   *  the password standard.
   */
  private void replaceSalt() {

    // Replace salt cached in internal temporary storage if necessary
    int state = getState();
    // States 3, 4, 6 and 7 are the same set setSalt() treats as initialized; both lists must
    // change together or a cached salt could be stranded or never cached.
    if ((state == 3 ||
         state == 4 ||
         state == 6 ||
         state == 7)
        && replacementSalt != null) {
      passwordStandard.setSalt (replacementSalt, 0, replacementSalt.length);
        // Clearing the cache after handing it over keeps a later init from applying the same salt
        // twice.
        replacementSalt = null;
    }
  }

  /**
   *  Sets the algorithm BER parameters on the password standard.
   */
  void setAlgorithmBER (byte[] algParams, int offset)
    throws JSAFE_UnimplementedException {
    passwordStandard.setAlgorithmBER (algParams, offset);
  }

  /**
   * Set the instantiation parameters of the password standard.
   * @param params An array of parameters.
   * @exception com.rsa.jsafe.JSAFE_InvalidParameterException if the password
   * standard rejects the parameters.
   */
  public void setPBEParameters(int [] params)
    throws JSAFE_InvalidParameterException {
    passwordStandard.setInstantiationParameters (params);
  }

  /**
   * Set the salt value. In an initialized state the bytes are copied
   * to a temporary buffer and applied on the next init or reInit;
   * otherwise they are passed to the password standard directly.
   * @param saltBytes Set the salt value to be <I>saltLen</I>
   * bytes from the <I>saltBytes</I> array.
   * @param offset The offset from the first byte of the array at which
   * the salt starts.
   * @param saltLen Number of salt bytes.
   */
  public void setSalt (byte[] saltBytes, int offset, int saltLen) {

    // Cache the salt for later use
    int state = getState();
    // While initialized the salt is only cached so the running key setup is not disturbed; it is
    // applied by replaceSalt() on the next init or reInit.
    if (state == 3 ||
        state == 4 ||
        state == 6 ||
        state == 7    ) {
      // The bytes are copied, so a caller reusing its array after this call does not alter the
      // pending salt.
      replacementSalt = new byte[saltLen];
      System.arraycopy (saltBytes, offset, replacementSalt, 0, saltLen);
    }
    else {
      passwordStandard.setSalt (saltBytes, offset, saltLen);
      // A direct set supersedes any salt still waiting in the cache, so the newer value wins.
      replacementSalt = null;
    }
  }

  ////////////////////////////////// Private Variables //////////////////////////////////

  /**
   *  The digest underlying the password standard.
   */
  private JA_AlgaeDigest       algaeDigest;
  private JA_PasswordStandard  passwordStandard;

  /**
   *  Salt set while in an initialized state, held until the next
   *  init or reInit call passes it to the password standard.
   */
  private byte[] replacementSalt;

}
