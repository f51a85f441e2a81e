// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's java.security.Signature; only the members this project calls.
package com.rsa.jsafe;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;

/**
 * A signature. Takes JSAFE names such as "SHA1/RSA/PKCS1Block01Pad" or "MD5/RSA/PKCS1Block01Pad"
 * (RSA PKCS #1 v1.5), or JDK names such as "SHA1withRSA".
 */
public final class JSAFE_Signature extends JSAFE_Object {
    private final Signature signature;

    private JSAFE_Signature(Signature signature) {
        this.signature = signature;
    }

    /** Throws no NoSuchAlgorithmException: an unknown name is a JSAFE_UnimplementedException. */
    public static JSAFE_Signature getInstance(String algorithm, String device) throws JSAFE_UnimplementedException {
        // This stub ignores device; JSAFE uses it to choose an implementation.
        String name = algorithm;
        if (algorithm != null && algorithm.indexOf('/') >= 0) {
            String[] parts = algorithm.split("/");
            boolean pkcs1 = parts.length == 2 || (parts.length == 3 && parts[2].equals("PKCS1Block01Pad"));
            name = pkcs1 && parts[1].equals("RSA") ? parts[0] + "withRSA" : null;
        }
        try {
            if (name != null) {
                return new JSAFE_Signature(Signature.getInstance(name));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new JSAFE_UnimplementedException("Unsupported signature algorithm: " + algorithm, e);
        }
        throw new JSAFE_UnimplementedException("Unsupported signature algorithm: " + algorithm, null);
    }

    public void signInit(PrivateKey key, SecureRandom random) throws JSAFE_InvalidKeyException {
        try {
            if (random == null) {
                signature.initSign(JSAFE_PrivateKey.toJdk(key));
            } else {
                signature.initSign(JSAFE_PrivateKey.toJdk(key), random);
            }
        } catch (InvalidKeyException e) {
            throw new JSAFE_InvalidKeyException("Key cannot sign with " + signature.getAlgorithm(), e);
        }
    }

    public void signUpdate(byte[] input, int offset, int length) throws JSAFE_InvalidUseException {
        update(input, offset, length);
    }

    public byte[] signFinal() throws JSAFE_InvalidUseException {
        try {
            return signature.sign();
        } catch (SignatureException e) {
            throw new JSAFE_InvalidUseException("Signature not initialized for signing", e);
        }
    }

    public void verifyInit(PublicKey key, SecureRandom random) throws JSAFE_InvalidKeyException {
        try {
            signature.initVerify(JSAFE_PublicKey.toJdk(key));
        } catch (InvalidKeyException e) {
            throw new JSAFE_InvalidKeyException("Key cannot verify with " + signature.getAlgorithm(), e);
        }
    }

    public void verifyUpdate(byte[] input, int offset, int length) throws JSAFE_InvalidUseException {
        update(input, offset, length);
    }

    /** False when the signature does not match, including a signature of the wrong length. */
    public boolean verifyFinal(byte[] sig, int offset, int length) {
        try {
            return signature.verify(sig, offset, length);
        } catch (SignatureException e) {
            return false;
        }
    }

    private void update(byte[] input, int offset, int length) throws JSAFE_InvalidUseException {
        try {
            signature.update(input, offset, length);
        } catch (SignatureException e) {
            throw new JSAFE_InvalidUseException("Signature not initialized", e);
        }
    }
}
