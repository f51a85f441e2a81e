// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's javax.crypto.Cipher; only the members this project calls.
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Map;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * A symmetric cipher: "3DES_EDE/CBC/PKCS5Padding" (and other "cipher/mode/padding" names), "RC4",
 * or password-based "PBE/SHA1/3DES_EDE/CBC/PKCS12V1PBE-..." (PKCS #12 pbeWithSHAAnd3-KeyTripleDES-CBC)
 * and "PBE/MD5/DES/CBC/..." (PKCS #5 pbeWithMD5AndDES-CBC). PBE ciphers wrap private keys as PKCS #8
 * EncryptedPrivateKeyInfo.
 */
public final class JSAFE_SymmetricCipher extends JSAFE_Object {
    private static final int DEFAULT_ITERATIONS = 2048;
    private static final Map<String, String> CIPHERS = Map.of("3DES_EDE", "DESede", "RC4", "ARCFOUR", "DES", "DES", "AES", "AES");
    /** PBE schemes: JDK name, AlgorithmIdentifier OID (content octets in hex), JSAFE "digest/cipher". */
    private static final String[][] PBE = {
        {"PBEWithSHA1AndDESede", "2a864886f70d010c0103", "SHA1/3DES_EDE"},
        {"PBEWithSHA1AndRC4_128", "2a864886f70d010c0101", null},
        {"PBEWithSHA1AndRC4_40", "2a864886f70d010c0102", null},
        {"PBEWithSHA1AndRC2_128", "2a864886f70d010c0105", null},
        {"PBEWithSHA1AndRC2_40", "2a864886f70d010c0106", null},
        {"PBEWithMD5AndDES", "2a864886f70d010503", "MD5/DES"},
    };
    private static final SecureRandom DEFAULT_RANDOM = new SecureRandom();

    private final String transformation;
    private final String[] pbe; // the PBE row, or null
    private byte[] iv;
    private byte[] salt;
    private int iterations = DEFAULT_ITERATIONS;
    private Cipher cipher;

    private JSAFE_SymmetricCipher(String transformation, String[] pbe) {
        this.transformation = transformation;
        this.pbe = pbe;
    }

    /**
     * This stub ignores device; JSAFE uses it to choose an implementation.
     */
    public static JSAFE_SymmetricCipher getInstance(String algorithm, String device) throws JSAFE_UnimplementedException {
        String[] parts = algorithm == null ? new String[0] : algorithm.split("/");
        String transformation = null;
        String[] pbe = null;
        if (parts.length == 5 && parts[0].equals("PBE")) {
            pbe = pbeRow(2, parts[1] + "/" + parts[2]);
            transformation = pbe == null ? null : pbe[0];
        } else if (parts.length == 1 || parts.length == 3) {
            parts[0] = CIPHERS.getOrDefault(parts[0], parts[0]);
            if (parts.length == 3 && parts[2].equals("NoPad")) {
                parts[2] = "NoPadding";
            }
            transformation = String.join("/", parts);
        }
        try {
            if (transformation != null) {
                Cipher.getInstance(transformation);
                return new JSAFE_SymmetricCipher(transformation, pbe);
            }
        } catch (GeneralSecurityException e) {
            throw new JSAFE_UnimplementedException("Unsupported symmetric algorithm: " + algorithm, e);
        }
        throw new JSAFE_UnimplementedException("Unsupported symmetric algorithm: " + algorithm, null);
    }

    /**
     * A PBE cipher from the BER at offset: a PBE AlgorithmIdentifier, or a PKCS #8
     * EncryptedPrivateKeyInfo that starts with one. The salt and iteration count come from it.
     */
    public static JSAFE_SymmetricCipher getInstance(byte[] ber, int offset, String device)
            throws JSAFE_InputException, JSAFE_UnimplementedException {
        // This stub ignores device; JSAFE uses it to choose an implementation.
        int[] outer = Der.read(ber, offset);
        int[] first = Der.read(ber, outer[1]);
        int[] algId = first[0] == 0x30 ? first : outer;
        int[] oid = Der.read(ber, algId[1]);
        int[] params = Der.read(ber, oid[1] + oid[2]);
        int[] salt = Der.read(ber, params[1]);
        int[] count = Der.read(ber, salt[1] + salt[2]);
        if (algId[0] != 0x30 || oid[0] != 0x06 || params[0] != 0x30 || salt[0] != 0x04 || count[0] != 0x02) {
            throw new JSAFE_InputException("Not a PBE algorithm identifier", null);
        }
        String[] pbe = pbeRow(1, HexFormat.of().formatHex(ber, oid[1], oid[1] + oid[2]));
        if (pbe == null) {
            throw new JSAFE_UnimplementedException("Unsupported PBE algorithm identifier", null);
        }
        JSAFE_SymmetricCipher result = new JSAFE_SymmetricCipher(pbe[0], pbe);
        result.salt = Arrays.copyOfRange(ber, salt[1], salt[1] + salt[2]);
        result.iterations = new BigInteger(Arrays.copyOfRange(ber, count[1], count[1] + count[2])).intValue();
        return result;
    }

    public void setIV(byte[] data, int offset, int length) throws JSAFE_IVException {
        if (length <= 0 || offset < 0 || offset + length > data.length) {
            throw new JSAFE_IVException("Bad IV length " + length, null);
        }
        iv = Arrays.copyOfRange(data, offset, offset + length);
    }

    public void setSalt(byte[] data, int offset, int length) {
        salt = Arrays.copyOfRange(data, offset, offset + length);
    }

    public JSAFE_SecretKey getBlankKey() {
        return new JSAFE_SecretKey(pbe != null ? pbe[0] : transformation.split("/")[0]);
    }

    public void encryptInit(JSAFE_SecretKey key, SecureRandom random) throws JSAFE_InvalidKeyException, JSAFE_IVException {
        init(Cipher.ENCRYPT_MODE, key, random);
    }

    public void decryptInit(JSAFE_SecretKey key) throws JSAFE_InvalidKeyException, JSAFE_IVException {
        init(Cipher.DECRYPT_MODE, key, null);
    }

    public void decryptInit(JSAFE_SecretKey key, SecureRandom random) throws JSAFE_InvalidKeyException, JSAFE_IVException {
        init(Cipher.DECRYPT_MODE, key, random);
    }

    /** After init: the exact ciphertext length when encrypting, an upper bound when decrypting. */
    public int getOutputBufferSize(int inputLength) {
        return cipher == null ? inputLength + 16 : cipher.getOutputSize(inputLength);
    }

    public int encryptUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset)
            throws JSAFE_InvalidUseException, JSAFE_InvalidParameterException {
        return copyOut(started().update(input, offset, length), output, outputOffset);
    }

    public int encryptFinal(byte[] output, int outputOffset)
            throws JSAFE_InvalidUseException, JSAFE_InvalidParameterException, JSAFE_InputException, JSAFE_PaddingException {
        return copyOut(finish(new byte[0]), output, outputOffset);
    }

    public int decryptUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset)
            throws JSAFE_InvalidUseException, JSAFE_InvalidParameterException {
        return copyOut(started().update(input, offset, length), output, outputOffset);
    }

    public int decryptFinal(byte[] output, int outputOffset)
            throws JSAFE_InvalidUseException, JSAFE_InvalidParameterException, JSAFE_InputException, JSAFE_PaddingException {
        return copyOut(finish(new byte[0]), output, outputOffset);
    }

    /** Encrypts the key's PKCS #8 encoding; a PBE cipher returns it as an EncryptedPrivateKeyInfo. */
    public byte[] wrapPrivateKey(PrivateKey key, boolean berEncode)
            throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException, JSAFE_InputException, JSAFE_PaddingException {
        byte[] encoded = JSAFE_PrivateKey.toJdk(key).getEncoded();
        if (encoded == null) {
            throw new JSAFE_InvalidKeyException("Private key has no encoding", null);
        }
        byte[] encrypted = finish(encoded);
        Arrays.fill(encoded, (byte) 0);
        if (pbe == null) {
            return encrypted;
        }
        byte[] params = Der.write(0x30, Der.write(0x04, salt), Der.write(0x02, BigInteger.valueOf(iterations).toByteArray()));
        byte[] algId = Der.write(0x30, Der.write(0x06, HexFormat.of().parseHex(pbe[1])), params);
        return Der.write(0x30, algId, Der.write(0x04, encrypted));
    }

    /** Decrypts a key wrapped by wrapPrivateKey: an EncryptedPrivateKeyInfo, or the bare encrypted bytes. */
    public JSAFE_PrivateKey unwrapPrivateKey(byte[] data, int offset, int length, boolean berEncoded)
            throws JSAFE_InvalidUseException, JSAFE_InputException, JSAFE_PaddingException {
        byte[] encrypted = Arrays.copyOfRange(data, offset, offset + length);
        try {
            int[] outer = Der.read(encrypted, 0);
            int[] algId = Der.read(encrypted, outer[1]);
            int[] octets = Der.read(encrypted, algId[1] + algId[2]);
            if (outer[0] == 0x30 && algId[0] == 0x30 && octets[0] == 0x04) {
                encrypted = Arrays.copyOfRange(encrypted, octets[1], octets[1] + octets[2]);
            }
        } catch (JSAFE_InputException e) {
            // not an EncryptedPrivateKeyInfo: the bytes are the ciphertext itself
        }
        byte[] encoded = finish(encrypted);
        try {
            return JSAFE_PrivateKey.getInstance(encoded, 0, "Java");
        } finally {
            Arrays.fill(encoded, (byte) 0);
        }
    }

    @Override
    public void clearSensitiveData() {
        cipher = null;
    }

    private static String[] pbeRow(int column, String value) {
        for (String[] row : PBE) {
            if (value.equals(row[column])) {
                return row;
            }
        }
        return null;
    }

    private void init(int mode, JSAFE_SecretKey key, SecureRandom random) throws JSAFE_InvalidKeyException, JSAFE_IVException {
        if (key == null) {
            throw new JSAFE_InvalidKeyException("No key", null);
        }
        AlgorithmParameterSpec spec = null;
        if (pbe != null) {
            if (salt == null) {
                if (mode == Cipher.DECRYPT_MODE) {
                    throw new JSAFE_IVException("PBE salt not set", null);
                }
                salt = new byte[8];
                (random != null ? random : DEFAULT_RANDOM).nextBytes(salt);
            }
            spec = new PBEParameterSpec(salt, iterations);
        } else if (iv != null) {
            spec = new IvParameterSpec(iv);
        }
        try {
            cipher = Cipher.getInstance(transformation);
            cipher.init(mode, key.toJdk(), spec, random != null ? random : DEFAULT_RANDOM);
        } catch (InvalidKeyException e) {
            cipher = null;
            throw new JSAFE_InvalidKeyException("Key rejected for " + transformation, e);
        } catch (InvalidAlgorithmParameterException e) {
            cipher = null;
            throw new JSAFE_IVException("IV or parameters rejected for " + transformation, e);
        } catch (GeneralSecurityException e) {
            cipher = null;
            throw new JSAFE_InvalidKeyException("Cannot set up " + transformation, e);
        }
    }

    private Cipher started() throws JSAFE_InvalidUseException {
        if (cipher == null) {
            throw new JSAFE_InvalidUseException("Cipher not initialized", null);
        }
        return cipher;
    }

    private byte[] finish(byte[] input) throws JSAFE_InvalidUseException, JSAFE_InputException, JSAFE_PaddingException {
        try {
            return started().doFinal(input);
        } catch (BadPaddingException e) {
            throw new JSAFE_PaddingException("Padding check failed (wrong key or password?)", e);
        } catch (GeneralSecurityException e) {
            throw new JSAFE_InputException("Input length not valid for " + transformation, e);
        }
    }

    private static int copyOut(byte[] result, byte[] output, int outputOffset) throws JSAFE_InvalidParameterException {
        if (result == null) {
            return 0;
        }
        if (output.length - outputOffset < result.length) {
            throw new JSAFE_InvalidParameterException("Output buffer too small", null);
        }
        System.arraycopy(result, 0, output, outputOffset, result.length);
        return result.length;
    }
}
