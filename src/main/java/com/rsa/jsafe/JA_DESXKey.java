package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

/**
 * A DESX secret key.
 *
 */

public class JA_DESXKey extends JSAFE_SecretKey implements Cloneable, Serializable {

    /**
     * Both bounds are 192, so the superclass only handles 24-byte keys. Callers may still ask for
     * 120 bits, which maps to 192.
     */
    static private final int MIN_KEY_BITS = 192;
    static private final int MAX_KEY_BITS = 192;

    /**
     * Creates an empty JA_DESXKey object.
     *
     */
    public JA_DESXKey() {
	super("DESX", MIN_KEY_BITS, MAX_KEY_BITS);
    }

    /**
     * Clears the key data and the internal JA_DESKey object. This is the
     * same as calling JSAFE_RawKey.clearSensitiveData() and setting the
     * internal JA_DESKey object to null. This method clears sensitive data
     * and leaves the object in an unusable state.
     */
    public void clearSensitiveData() {
        // The inner DES key is wiped before its reference is dropped, so its bytes are cleared as
        // well.
        super.clearSensitiveData();
        if(desKey != null) {
            desKey.clearSensitiveData();
        }
        desKey = null;
    }

    /**
     * Returns a cloned copy of this object. The internal JA_DESKey object
     * is cloned.
     *
     * @return a clone of this JA_DESXKey object.
     * @exception java.lang.CloneNotSupportedException can't happen
     */
    public Object clone() throws CloneNotSupportedException {
        // desKey is deep-copied so that clearing the clone does not wipe the DES key this object
        // still uses.
        JA_DESXKey that = (JA_DESXKey) super.clone();
        if(desKey != null)
            that.desKey = (JA_DESKey)desKey.clone();
        return(that);
    }


    /**
     * This method is called when the garbage collector sees no
     * more references to this object and decides to recycle it.
     * It's the same as calling clearSensitiveData().
     */
    protected void finalize() {
	clearSensitiveData();
    }

    /**
     * Initializes a JA_DESXKey object for random key generation.
     *
     * @param choices A single-element array whose value must be 120 or
     * 192. A 192-bit key is generated in either case. May be null.
     * @param r An initialized source of randomness, passed on to the
     * superclass for key generation.
     * @exception InvalidParameterException if incorrect number of parameters
     * or key length
     * @exception InvalidUseException if the superclass rejects the
     * initialization
     */
    public void generateInit(int[] choices, SecureRandom r)
    throws JSAFE_InvalidParameterException, JSAFE_InvalidUseException {
	int newChoices[] = new int[1];
	// Generation always requests 192 bits. The caller's choice is only validated.
	newChoices[0] = MAX_KEY_BITS;
	if (choices != null) {
	    if (choices.length > 1) {
		throw new JSAFE_InvalidParameterException
		    ("Wrong number of parameters: " +
		     "Expected 1 for DESX key generation.");
	    }
	    if (choices[0] != 120 && choices[0] != MAX_KEY_BITS) {
		throw new JSAFE_InvalidParameterException
		    ("Incorrect DESX key length.");
	    }
	}
	super.generateInit(newChoices, r);
    }

    // Returns the internal DES key.
    JA_DESKey getDESKey() {
	return desKey;
    }

    // On entry: bitLen specifies the length of the desired key in bits. A
    // value of -1 indicates that the maximum key length is desired.
    // On exit: Returns 192 for -1, 120 or 192, otherwise -1.
    int getKeyBitLength(int bitLen) {
	// -1, 120 and 192 all give 192. Anything else gives -1, for example getKeyBitLength(128)
	// returns -1.
	if (bitLen != -1 && bitLen != 120 && bitLen != MAX_KEY_BITS) {
	    return -1;
	} else {
	    return MAX_KEY_BITS;
	}
    }

    // On entry: length specifies the number of bytes of key data; only
    // 24 (a 192-bit key) is accepted. The first 8 bytes form the DES key.
    public void setSecretKeyData(byte[] data, int offset, int length)
    throws JSAFE_InvalidKeyException {
	if (keyData != null) {
	    JSAFE_Obfuscator.deregisterOrOverwrite(keyData, keyOI);
	    keyOI = null;
	    keyData = null;
	}
        if (desKey != null) {
            desKey.clearSensitiveData();
        } else {
            desKey = new JA_DESKey();
        }
	// This check runs after the old key is cleared, so a rejected length leaves no key data
	// behind.
	if (length != 24) {
	    throw new JSAFE_InvalidKeyException("Invalid key data length");
	}
	keyData = new byte[length];
        System.arraycopy (data, offset, keyData, 0, length);
        desKey.setSecretKeyData(keyData, 0, 8);
	keyOI = JSAFE_Obfuscator.register(keyData);
	keyOI.obfuscate();
    }
    
    // NOTE: desKey field is assigned null in clearSensitiveData().
    private JA_DESKey desKey;
}
