// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's java.security.KeyFactory; only the members this project calls.
package com.rsa.jsafe;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

/** A private key; it is also a java.security.PrivateKey so it can sit in a java.security.Identity. */
public final class JSAFE_PrivateKey extends JSAFE_Object implements PrivateKey {
    private final PrivateKey key;

    private JSAFE_PrivateKey(PrivateKey key) {
        this.key = key;
    }

    /** Reads a BER private key at offset: PKCS #8 PrivateKeyInfo, or a bare PKCS #1 RSAPrivateKey. */
    public static JSAFE_PrivateKey getInstance(byte[] ber, int offset, String device) throws JSAFE_InputException {
        // This stub ignores device; JSAFE uses it to choose an implementation.
        int[] seq = Der.read(ber, offset);
        byte[] der = Arrays.copyOfRange(ber, offset, seq[1] + seq[2]);
        int[] version = Der.read(ber, seq[1]);
        if (Der.read(ber, version[1] + version[2])[0] == 0x02) {
            // RSAPrivateKey ::= SEQUENCE { version, modulus INTEGER, ... }: wrap it as PKCS #8
            der = Der.write(0x30, Der.write(0x02, new byte[] {0}), Der.RSA_ALG_ID, Der.write(0x04, der));
        }
        for (String algorithm : new String[] {"RSA", "DSA", "EC"}) {
            try {
                return new JSAFE_PrivateKey(KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(der)));
            } catch (GeneralSecurityException e) {
                // try the next algorithm
            }
        }
        throw new JSAFE_InputException("Not a PKCS #8 or PKCS #1 private key", null);
    }

    /** The JDK key behind key, which may be one of these or any JDK private key. */
    static PrivateKey toJdk(PrivateKey key) throws JSAFE_InvalidKeyException {
        if (key == null) {
            throw new JSAFE_InvalidKeyException("No private key", null);
        }
        return key instanceof JSAFE_PrivateKey ? ((JSAFE_PrivateKey) key).key : key;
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
