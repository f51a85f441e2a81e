// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's java.security.SecureRandom; only the members this project calls.
package com.rsa.jsafe;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * A random generator. Every JSAFE generator name ("MD5Random", ...) maps to the platform's default
 * SecureRandom; seeding adds to its entropy and never makes it predictable.
 */
public final class JSAFE_SecureRandom extends SecureRandom {

    private JSAFE_SecureRandom() {
        super();
    }

    /** Hides SecureRandom.getInstance(String,String), so callers see only NoSuchAlgorithmException. */
    public static JSAFE_SecureRandom getInstance(String algorithm, String device) throws NoSuchAlgorithmException {
        // This stub ignores device; JSAFE uses it to choose an implementation.
        if (algorithm == null || !algorithm.endsWith("Random")) {
            throw new NoSuchAlgorithmException("Unsupported random algorithm: " + algorithm);
        }
        return new JSAFE_SecureRandom();
    }

    public void seed(byte[] seed) {
        setSeed(seed);
    }

    public byte[] generateRandomBytes(int count) {
        byte[] bytes = new byte[count];
        nextBytes(bytes);
        return bytes;
    }

    public void generateRandomBytes(byte[] buffer, int offset, int count) {
        System.arraycopy(generateRandomBytes(count), 0, buffer, offset, count);
    }
}
