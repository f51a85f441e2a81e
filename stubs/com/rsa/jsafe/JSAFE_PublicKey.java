// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's java.security.KeyFactory; only the members this project calls.
package com.rsa.jsafe;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

/** A public key; it is also a java.security.PublicKey, so Identity.getPublicKey() can be cast to it. */
public final class JSAFE_PublicKey extends JSAFE_Object implements PublicKey {
    private final PublicKey key;

    private JSAFE_PublicKey(PublicKey key) {
        this.key = key;
    }

    /** Reads a BER public key at offset: X.509 SubjectPublicKeyInfo, or a bare PKCS #1 RSAPublicKey. */
    public static JSAFE_PublicKey getInstance(byte[] ber, int offset, String device) throws JSAFE_InputException {
        // This stub ignores device; JSAFE uses it to choose an implementation.
        int[] seq = Der.read(ber, offset);
        byte[] der = Arrays.copyOfRange(ber, offset, seq[1] + seq[2]);
        if (Der.read(ber, seq[1])[0] == 0x02) {
            // RSAPublicKey ::= SEQUENCE { modulus INTEGER, publicExponent INTEGER }: wrap it as SubjectPublicKeyInfo
            byte[] bits = new byte[der.length + 1];
            System.arraycopy(der, 0, bits, 1, der.length);
            der = Der.write(0x30, Der.RSA_ALG_ID, Der.write(0x03, bits));
        }
        for (String algorithm : new String[] {"RSA", "DSA", "EC"}) {
            try {
                return new JSAFE_PublicKey(KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(der)));
            } catch (GeneralSecurityException e) {
                // try the next algorithm
            }
        }
        throw new JSAFE_InputException("Not a SubjectPublicKeyInfo or PKCS #1 public key", null);
    }

    /** "RSAPublicKeyBER" gives one element: the X.509 SubjectPublicKeyInfo encoding. */
    public byte[][] getKeyData(String format) throws JSAFE_UnimplementedException {
        if (!"RSAPublicKeyBER".equals(format)) {
            throw new JSAFE_UnimplementedException("Unsupported key data format: " + format, null);
        }
        return new byte[][] {key.getEncoded()};
    }

    /** The JDK key behind key, which may be one of these or any JDK public key. */
    static PublicKey toJdk(PublicKey key) throws JSAFE_InvalidKeyException {
        if (key == null) {
            throw new JSAFE_InvalidKeyException("No public key", null);
        }
        return key instanceof JSAFE_PublicKey ? ((JSAFE_PublicKey) key).key : key;
    }

    @Override
    public String getAlgorithm() {
        return key.getAlgorithm();
    }

    @Override
    public String getFormat() {
        return key.getFormat();
    }

    @Override
    public byte[] getEncoded() {
        return key.getEncoded();
    }
}
