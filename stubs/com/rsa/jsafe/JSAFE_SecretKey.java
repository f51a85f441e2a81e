// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's javax.crypto key specs; only the members this project calls.
package com.rsa.jsafe;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/** A symmetric key from JSAFE_SymmetricCipher.getBlankKey(): raw key bytes, or a password for PBE. */
public final class JSAFE_SecretKey extends JSAFE_Object {
    private final String algorithm;
    private byte[] keyData;
    private char[] password;

    JSAFE_SecretKey(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setSecretKeyData(byte[] data, int offset, int length) {
        keyData = Arrays.copyOfRange(data, offset, offset + length);
    }

    /** Trailing NUL characters (padding some callers add) are not part of the password. */
    public void setPassword(char[] chars, int offset, int length) {
        int end = offset + length;
        while (end > offset && chars[end - 1] == '\0') {
            end--;
        }
        password = Arrays.copyOfRange(chars, offset, end);
    }

    @Override
    public void clearSensitiveData() {
        if (keyData != null) {
            Arrays.fill(keyData, (byte) 0);
        }
        if (password != null) {
            Arrays.fill(password, '\0');
        }
        keyData = null;
        password = null;
    }

    /** The JDK key for the cipher's algorithm. */
    SecretKey toJdk() throws JSAFE_InvalidKeyException {
        try {
            if (password != null) {
                return SecretKeyFactory.getInstance(algorithm).generateSecret(new PBEKeySpec(password));
            }
        } catch (GeneralSecurityException e) {
            throw new JSAFE_InvalidKeyException("Password cannot be used with " + algorithm, e);
        }
        if (keyData == null) {
            throw new JSAFE_InvalidKeyException("Secret key data not set", null);
        }
        byte[] data = keyData;
        if (algorithm.equals("DESede") && data.length == 16) {
            // two-key triple DES: K1 K2 K1
            data = Arrays.copyOf(keyData, 24);
            System.arraycopy(keyData, 0, data, 16, 8);
        }
        return new SecretKeySpec(data, algorithm);
    }
}
