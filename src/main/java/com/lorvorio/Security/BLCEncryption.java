/*
 * Declares the cryptographic operations an implementation must provide: Triple-DES encryption and
 * decryption with a caller-supplied key, Base64 encoding and decoding, and signing, encrypting and
 * signature checking tied to a named identity or public key.
 */
package com.lorvorio.Security;

public interface BLCEncryption {

    byte[] decrypt3des(byte[] keyByte, byte[] encryptedData) throws Exception;

    byte[] encrypt3des(byte[] keyByte, byte[] text) throws Exception;

    String getMyOwnIdentityName() throws Exception;

    byte[] decodeBase64File(String inData) throws Exception;

    byte[] decodeBase64(byte[] inData) throws Exception;

    byte[] encodeBase64(byte[] inData) throws Exception;

    byte[] encodeBase64(String stringTobeEncoded) throws Exception;

    byte[] encryptToBytes(String strIdName, String stringToEncrypt) throws Exception;

    boolean verifySignature(String pk, byte[] bData, byte[] sig) throws Exception;

    byte[] signString(String strIdName, String stringToSign) throws Exception;
}
