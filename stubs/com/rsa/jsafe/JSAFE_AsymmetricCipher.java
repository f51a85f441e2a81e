// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's javax.crypto.Cipher; only the members this project calls.
package com.rsa.jsafe;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

/**
 * RSA encryption, one block per init: "RSA/PKCS1Block02Pad" or "RSA" (PKCS #1 v1.5), "RSA/NoPad",
 * or a JDK transformation such as "RSA/ECB/PKCS1Padding".
 */
public final class JSAFE_AsymmetricCipher extends JSAFE_Object {
    private final String transformation;
    private Cipher cipher;
    private ByteArrayOutputStream buffer;
    private boolean encrypting;
    private int modulusLength;

    private JSAFE_AsymmetricCipher(String transformation) {
        this.transformation = transformation;
    }

    public static JSAFE_AsymmetricCipher getInstance(String algorithm, String device) throws JSAFE_UnimplementedException {
        String name = algorithm;
        if ("RSA".equals(algorithm) || "RSA/PKCS1Block02Pad".equals(algorithm)) {
            name = "RSA/ECB/PKCS1Padding";
        } else if ("RSA/NoPad".equals(algorithm)) {
            name = "RSA/ECB/NoPadding";
        }
        try {
            if (name != null && name.startsWith("RSA/ECB/")) {
                Cipher.getInstance(name);
                return new JSAFE_AsymmetricCipher(name);
            }
        } catch (GeneralSecurityException e) {
            throw new JSAFE_UnimplementedException("Unsupported asymmetric algorithm: " + algorithm, e);
        }
        throw new JSAFE_UnimplementedException("Unsupported asymmetric algorithm: " + algorithm, null);
    }

    public void encryptInit(PublicKey key, SecureRandom random) throws JSAFE_InvalidKeyException {
        init(Cipher.ENCRYPT_MODE, JSAFE_PublicKey.toJdk(key), random);
    }

    public void decryptInit(PrivateKey key) throws JSAFE_InvalidKeyException {
        init(Cipher.DECRYPT_MODE, JSAFE_PrivateKey.toJdk(key), null);
    }

    /** Largest input for one block: modulus length less 11 when encrypting with PKCS #1, -1 before init. */
    public int getMaxInputLen() {
        if (cipher == null) {
            return -1;
        }
        return encrypting && transformation.endsWith("PKCS1Padding") ? modulusLength - 11 : modulusLength;
    }

    /** Encrypting: one modulus-sized block per block of input; decrypting: at most the input length. */
    public int getOutputBufferSize(int inputLength) {
        int total = inputLength + (buffer == null ? 0 : buffer.size());
        if (!encrypting || cipher == null) {
            return total;
        }
        int max = getMaxInputLen();
        return Math.max(1, (total + max - 1) / max) * modulusLength;
    }

    public byte[] encryptUpdate(byte[] input, int offset, int length) throws JSAFE_InvalidUseException {
        return update(true, input, offset, length);
    }

    public byte[] encryptFinal() throws JSAFE_InvalidUseException, JSAFE_InputException, JSAFE_PaddingException {
        return doFinal(true);
    }

    public byte[] decryptUpdate(byte[] input, int offset, int length) throws JSAFE_InvalidUseException {
        return update(false, input, offset, length);
    }

    public byte[] decryptFinal() throws JSAFE_InvalidUseException, JSAFE_InputException, JSAFE_PaddingException {
        return doFinal(false);
    }

    @Override
    public void clearSensitiveData() {
        cipher = null;
        buffer = null;
    }

    private void init(int mode, Key key, SecureRandom random) throws JSAFE_InvalidKeyException {
        if (!(key instanceof RSAKey)) {
            throw new JSAFE_InvalidKeyException("Not an RSA key", null);
        }
        try {
            cipher = Cipher.getInstance(transformation);
            if (random == null) {
                cipher.init(mode, key);
            } else {
                cipher.init(mode, key, random);
            }
        } catch (InvalidKeyException e) {
            throw new JSAFE_InvalidKeyException("Key rejected for " + transformation, e);
        } catch (GeneralSecurityException e) {
            throw new JSAFE_InvalidKeyException("Cannot set up " + transformation, e);
        }
        encrypting = mode == Cipher.ENCRYPT_MODE;
        modulusLength = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        buffer = new ByteArrayOutputStream();
    }

    /** Input is collected until the final call, which processes it as one block. */
    private byte[] update(boolean encrypt, byte[] input, int offset, int length) throws JSAFE_InvalidUseException {
        checkMode(encrypt);
        buffer.write(input, offset, length);
        return new byte[0];
    }

    private byte[] doFinal(boolean encrypt) throws JSAFE_InvalidUseException, JSAFE_InputException, JSAFE_PaddingException {
        checkMode(encrypt);
        byte[] input = buffer.toByteArray();
        buffer.reset();
        try {
            return cipher.doFinal(input);
        } catch (BadPaddingException e) {
            throw new JSAFE_PaddingException("RSA padding check failed", e);
        } catch (GeneralSecurityException e) {
            throw new JSAFE_InputException("Input of " + input.length + " bytes does not fit one RSA block", e);
        }
    }

    private void checkMode(boolean encrypt) throws JSAFE_InvalidUseException {
        if (cipher == null || encrypting != encrypt) {
            throw new JSAFE_InvalidUseException("Cipher not initialized for " + (encrypt ? "encryption" : "decryption"), null);
        }
    }
}
