// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's java.security.MessageDigest; only the members this project calls.
package com.rsa.jsafe;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A message digest: "MD5", "MD2", "SHA1", "SHA256", ... */
public final class JSAFE_MessageDigest extends JSAFE_Object {
    private MessageDigest digest;

    private JSAFE_MessageDigest(MessageDigest digest) {
        this.digest = digest;
    }

    /**
     * This stub ignores device; JSAFE uses it to choose an implementation.
     */
    public static JSAFE_MessageDigest getInstance(String algorithm, String device) throws JSAFE_UnimplementedException {
        if (algorithm == null) {
            throw new JSAFE_UnimplementedException("No digest algorithm given", null);
        }
        String name = algorithm.matches("SHA\\d+") ? "SHA-" + algorithm.substring(3) : algorithm;
        try {
            return new JSAFE_MessageDigest(MessageDigest.getInstance(name));
        } catch (NoSuchAlgorithmException e) {
            throw new JSAFE_UnimplementedException("Unsupported digest algorithm: " + algorithm, e);
        }
    }

    /** A clone digests independently of its original. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        JSAFE_MessageDigest copy = (JSAFE_MessageDigest) super.clone();
        copy.digest = (MessageDigest) digest.clone();
        return copy;
    }

    public void digestInit() {
        digest.reset();
    }

    public void digestUpdate(byte[] input, int offset, int length) {
        digest.update(input, offset, length);
    }

    public byte[] digestFinal() {
        return digest.digest();
    }

    /** Writes the digest at offset and returns its length. */
    public int digestFinal(byte[] output, int offset) throws JSAFE_InvalidParameterException {
        try {
            return digest.digest(output, offset, output.length - offset);
        } catch (DigestException e) {
            throw new JSAFE_InvalidParameterException("Digest output buffer too small", e);
        }
    }

    public int getDigestSize() {
        return digest.getDigestLength();
    }

    @Override
    public void clearSensitiveData() {
        digest.reset();
    }
}
