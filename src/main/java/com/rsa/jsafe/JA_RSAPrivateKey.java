package com.rsa.jsafe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class JA_RSAPrivateKey extends JSAFE_PrivateKey implements Cloneable, Serializable {
    /**
     * The modulus and public exponent are never registered, so they are cloned, compared and
     * serialized as plain arrays.
     */
    private byte[] modulus;
    private byte[] publicExponent;
    /**
     * Each of these six private arrays has a matching transient item below: it is registered when
     * loaded and deregistered with that item in clearKeys.
     */
    private byte[] privateExponent;
    private byte[] prime1;
    private byte[] prime2;
    private byte[] exponent1;
    private byte[] exponent2;
    private byte[] coefficient;
    /**
     * Set to true only at the end of loadCRTData, so when it is true all six private arrays and
     * their items are non-null, which getKeyData and getKeyDataBER rely on.
     */
    private boolean crtInfo;
    /**
     * Transient, so the items are not written; restoreAfterDeserialization registers the read
     * arrays again to obtain new ones.
     */
    private transient ObfuscatorItem coeffOI;
    private transient ObfuscatorItem expo1OI;
    private transient ObfuscatorItem expo2OI;
    private transient ObfuscatorItem prime1OI;
    private transient ObfuscatorItem prime2OI;
    private transient ObfuscatorItem privateOI;

    public JA_RSAPrivateKey() {
        this.crtInfo = false;
    }

    /**
     * Deregisters each non-null private array under the item it was registered with, then drops
     * every reference and resets crtInfo, leaving an empty key. Each load path calls this first,
     * so parts of an earlier key are never mixed with a new one.
     */
    private void clearKeys() {
        this.modulus = null;
        this.publicExponent = null;
        if (this.privateExponent != null) {
            JSAFE_Obfuscator.deregister(this.privateExponent, this.privateOI);
        }
        if (this.prime1 != null) {
            JSAFE_Obfuscator.deregister(this.prime1, this.prime1OI);
        }
        if (this.prime2 != null) {
            JSAFE_Obfuscator.deregister(this.prime2, this.prime2OI);
        }
        if (this.exponent1 != null) {
            JSAFE_Obfuscator.deregister(this.exponent1, this.expo1OI);
        }
        if (this.exponent2 != null) {
            JSAFE_Obfuscator.deregister(this.exponent2, this.expo2OI);
        }
        if (this.coefficient != null) {
            JSAFE_Obfuscator.deregister(this.coefficient, this.coeffOI);
        }
        // References are nulled only after the deregister calls above, which still need the
        // arrays.
        this.coefficient = null;
        this.exponent2 = null;
        this.exponent1 = null;
        this.prime2 = null;
        this.prime1 = null;
        this.privateExponent = null;
        this.coeffOI = null;
        this.expo2OI = null;
        this.expo1OI = null;
        this.prime2OI = null;
        this.prime1OI = null;
        this.privateOI = null;
        this.crtInfo = false;
    }

    public void clearSensitiveData() {
        // The inherited data is cleared first, then this class's own components.
        super.clearSensitiveData();
        clearKeys();
    }

    public Object clone() {
        JA_RSAPrivateKey key = new JA_RSAPrivateKey();
        if (this.modulus != null) {
            key.modulus = (byte[])this.modulus.clone();
        }
        if (this.publicExponent != null) {
            key.publicExponent = (byte[])this.publicExponent.clone();
        }
        if (this.privateExponent != null) {
            key.privateExponent = (byte[])JSAFE_Obfuscator.copy(this.privateExponent, this.privateOI);
            key.privateOI = JSAFE_Obfuscator.getObfuscatorItem(key.privateExponent);
        }
        if (this.prime1 != null) {
            key.prime1 = (byte[])JSAFE_Obfuscator.copy(this.prime1, this.prime1OI);
            key.prime1OI = JSAFE_Obfuscator.getObfuscatorItem(key.prime1);
        }
        if (this.prime2 != null) {
            key.prime2 = (byte[])JSAFE_Obfuscator.copy(this.prime2, this.prime2OI);
            key.prime2OI = JSAFE_Obfuscator.getObfuscatorItem(key.prime2);
        }
        if (this.exponent1 != null) {
            key.exponent1 = (byte[])JSAFE_Obfuscator.copy(this.exponent1, this.expo1OI);
            key.expo1OI = JSAFE_Obfuscator.getObfuscatorItem(key.exponent1);
        }
        if (this.exponent2 != null) {
            key.exponent2 = (byte[])JSAFE_Obfuscator.copy(this.exponent2, this.expo2OI);
            key.expo2OI = JSAFE_Obfuscator.getObfuscatorItem(key.exponent2);
        }
        if (this.coefficient != null) {
            key.coefficient = (byte[])JSAFE_Obfuscator.copy(this.coefficient, this.coeffOI);
            key.coeffOI = JSAFE_Obfuscator.getObfuscatorItem(key.coefficient);
        }
        // Copying crtInfo as it is makes the clone offer the same get formats as the source.
        key.crtInfo = this.crtInfo;
        // Inherited state is taken from this key through setJSAFELevelValues.
        key.setJSAFELevelValues(this);
        return key;
    }

    /**
     * Compares component by component through compareKeyArrays. Each private array is passed with
     * its item on both sides, and the two public arrays with null since they have none. An object
     * of another class makes the cast throw, which yields false.
     */
    public boolean equals(Object object) {
        try {
            JA_RSAPrivateKey key = (JA_RSAPrivateKey)object;
            if (!JSAFE_PrivateKey.compareKeyArrays(this.modulus, null, key.modulus, null)) {
                return false;
            }
            if (!JSAFE_PrivateKey.compareKeyArrays(this.publicExponent, null, key.publicExponent, null)) {
                return false;
            }
            if (!JSAFE_PrivateKey.compareKeyArrays(this.privateExponent, this.privateOI, key.privateExponent, key.privateOI)) {
                return false;
            }
            if (!JSAFE_PrivateKey.compareKeyArrays(this.prime1, this.prime1OI, key.prime1, key.prime1OI)) {
                return false;
            }
            if (!JSAFE_PrivateKey.compareKeyArrays(this.prime2, this.prime2OI, key.prime2, key.prime2OI)) {
                return false;
            }
            if (!JSAFE_PrivateKey.compareKeyArrays(this.exponent1, this.expo1OI, key.exponent1, key.expo1OI)) {
                return false;
            }
            if (!JSAFE_PrivateKey.compareKeyArrays(this.exponent2, this.expo2OI, key.exponent2, key.expo2OI)) {
                return false;
            }
            if (!JSAFE_PrivateKey.compareKeyArrays(this.coefficient, this.coeffOI, key.coefficient, key.coeffOI)) {
                return false;
            }
            return true;
        }
        catch (ClassCastException e) {
            return false;
        }
    }

    protected void finalize() {
        this.clearSensitiveData();
    }

    private byte[][] getAbbreviatedKeyData() {
        byte[][] keyData;
        if (this.modulus == null || this.privateExponent == null) {
            keyData = new byte[][]{};
            return keyData;
        } else {
            this.privateOI.deobfuscate();
            keyData = new byte[][]{(byte[])this.modulus.clone(), (byte[])this.privateExponent.clone()};
            this.privateOI.obfuscate();
        }
        return keyData;
    }

    public String getAlgorithm() {
        return "RSA";
    }

    /**
     * Backs the "RSAPrivateKeyCRT" format and returns eight copies in the order modulus, public
     * exponent, private exponent, prime1, prime2, exponent1, exponent2, coefficient. That is the
     * same order setKeyData(byte[][]) reads. It returns an empty array when there is no modulus or
     * crtInfo is false.
     */
    public byte[][] getKeyData() {
        byte[][] keyData;
        if (this.modulus == null || !this.crtInfo) {
            keyData = new byte[][]{};
            return keyData;
        } else {
            this.privateOI.deobfuscate();
            this.prime1OI.deobfuscate();
            this.prime2OI.deobfuscate();
            this.expo1OI.deobfuscate();
            this.expo2OI.deobfuscate();
            this.coeffOI.deobfuscate();
            keyData = new byte[][]{
                (byte[])this.modulus.clone(), (byte[])this.publicExponent.clone(), (byte[])this.privateExponent.clone(), (byte[])this.prime1.clone(), (byte[])this.prime2.clone(), (byte[])this.exponent1.clone(), (byte[])this.exponent2.clone(), (byte[])this.coefficient.clone()
            };
            this.privateOI.obfuscate();
            this.prime1OI.obfuscate();
            this.prime2OI.obfuscate();
            this.expo1OI.obfuscate();
            this.expo2OI.obfuscate();
            this.coeffOI.obfuscate();
        }
        return keyData;
    }

    /**
     * Matches the format name exactly and case-sensitively through compareTo. Any other name
     * throws JSAFE_UnimplementedException and leaves the key untouched.
     */
    public byte[][] getKeyData(String format) throws JSAFE_UnimplementedException {
        if (format.compareTo("RSAPrivateKeyCRT") == 0) {
            return this.getKeyData();
        }
        if (format.compareTo("RSAPrivateKeyBER") == 0) {
            return this.getKeyDataBER();
        }
        if (format.compareTo("RSAPrivateKey") == 0) {
            return this.getAbbreviatedKeyData();
        }
        throw new JSAFE_UnimplementedException("Unimplemented Key Data Format");
    }

    /**
     * Uses the same guard as getKeyData. The result is a one-element array holding the encoding
     * built by JA_RSAPrivateKeyBER, or an empty array if that call throws JSAFE_Exception.
     */
    private byte[][] getKeyDataBER() {
        if (this.modulus == null || !this.crtInfo) {
            return new byte[][]{};
        }
        this.privateOI.deobfuscate();
        this.prime1OI.deobfuscate();
        this.prime2OI.deobfuscate();
        this.expo1OI.deobfuscate();
        this.expo2OI.deobfuscate();
        this.coeffOI.deobfuscate();
        try {
            byte[] berData = JA_RSAPrivateKeyBER.getKeyDataBER(this.modulus, this.publicExponent, this.privateExponent, this.prime1, this.prime2, this.exponent1, this.exponent2, this.coefficient);
            return new byte[][]{berData};
        }
        catch (JSAFE_Exception e) {
            return new byte[][]{};
        }
        finally {
            this.privateOI.obfuscate();
            this.prime1OI.obfuscate();
            this.prime2OI.obfuscate();
            this.expo1OI.obfuscate();
            this.expo2OI.obfuscate();
            this.coeffOI.obfuscate();
        }
    }

    /**
     * The same 256 to 2048 bounds that loadModulus applies to the modulus bit count.
     */
    public int getMaximumKeyLength() {
        return 2048;
    }

    public int getMinimumKeyLength() {
        return 256;
    }

    /**
     * Mirrors the getters. With no modulus or private exponent it offers nothing. With only the
     * short form it offers "RSAPrivateKey". With the full CRT set it offers all three formats.
     */
    public String[] getSupportedGetFormats() {
        if (this.modulus == null || this.privateExponent == null) {
            return new String[0];
        }
        if (!this.crtInfo) {
            return new String[]{"RSAPrivateKey"};
        }
        return new String[]{"RSAPrivateKeyCRT", "RSAPrivateKey", "RSAPrivateKeyBER"};
    }

    /**
     * Lists every name accepted by setKeyData(String, byte[][]), whatever the key currently holds.
     */
    public String[] getSupportedSetFormats() {
        return new String[]{"RSAPrivateKeyCRT", "RSAPrivateKey", "RSAPrivateKeyBER"};
    }

    void loadCRTData(byte[] modulusData, int modulusOffset, int modulusLength, byte[] publicExpData, int publicExpOffset, int publicExpLength, byte[] privateExpData, int privateExpOffset, int privateExpLength, byte[] prime1Data, int prime1Offset, int prime1Length, byte[] prime2Data, int prime2Offset, int prime2Length, byte[] expo1Data, int expo1Offset, int expo1Length, byte[] expo2Data, int expo2Offset, int expo2Length, byte[] coeffData, int coeffOffset, int coeffLength) throws JSAFE_InvalidKeyException {
        this.clearKeys();
        this.loadModulus(modulusData, modulusOffset, modulusLength);
        this.loadPublicExponent(publicExpData, publicExpOffset, publicExpLength);
        this.loadPrivateExponent(privateExpData, privateExpOffset, privateExpLength);
        // Each component is stored without its leading zero bytes
        int zeros = countLeadingZeros(prime1Data, prime1Offset, prime1Length);
        prime1Offset += zeros;
        prime1Length -= zeros;
        this.prime1 = new byte[prime1Length];
        System.arraycopy(prime1Data, prime1Offset, this.prime1, 0, prime1Length);
        this.prime1OI = JSAFE_Obfuscator.register(this.prime1);
        this.prime1OI.obfuscate();
        zeros = countLeadingZeros(prime2Data, prime2Offset, prime2Length);
        prime2Offset += zeros;
        prime2Length -= zeros;
        this.prime2 = new byte[prime2Length];
        System.arraycopy(prime2Data, prime2Offset, this.prime2, 0, prime2Length);
        this.prime2OI = JSAFE_Obfuscator.register(this.prime2);
        this.prime2OI.obfuscate();
        zeros = countLeadingZeros(expo1Data, expo1Offset, expo1Length);
        expo1Offset += zeros;
        expo1Length -= zeros;
        this.exponent1 = new byte[expo1Length];
        System.arraycopy(expo1Data, expo1Offset, this.exponent1, 0, expo1Length);
        this.expo1OI = JSAFE_Obfuscator.register(this.exponent1);
        this.expo1OI.obfuscate();
        zeros = countLeadingZeros(expo2Data, expo2Offset, expo2Length);
        expo2Offset += zeros;
        expo2Length -= zeros;
        this.exponent2 = new byte[expo2Length];
        System.arraycopy(expo2Data, expo2Offset, this.exponent2, 0, expo2Length);
        this.expo2OI = JSAFE_Obfuscator.register(this.exponent2);
        this.expo2OI.obfuscate();
        zeros = countLeadingZeros(coeffData, coeffOffset, coeffLength);
        coeffOffset += zeros;
        coeffLength -= zeros;
        this.coefficient = new byte[coeffLength];
        System.arraycopy(coeffData, coeffOffset, this.coefficient, 0, coeffLength);
        this.coeffOI = JSAFE_Obfuscator.register(this.coefficient);
        this.coeffOI.obfuscate();
        this.crtInfo = true;
    }

    /**
     * Validates a slice and returns its count of leading zero bytes. It rejects a null array, a
     * negative offset, a non-positive length and a slice running past the end. Writing the check
     * as offset > data.length - length keeps offset + length from overflowing int. Example:
     * {0,0,0x81,0x05} with offset 0 and length 4 returns 2, so the component is stored as
     * {0x81,0x05}.
     */
    private static int countLeadingZeros(byte[] data, int offset, int length) throws JSAFE_InvalidKeyException {
        if (data == null || offset < 0 || length <= 0 || offset > data.length - length) {
            throw new JSAFE_InvalidKeyException("Invalid RSA key component.");
        }
        int count = 0;
        while (count < length && data[offset + count] == 0) {
            ++count;
        }
        // An all-zero slice such as {0,0} counts up to its length, so a component whose value is
        // zero is refused.
        if (count == length) {
            throw new JSAFE_InvalidKeyException("Invalid RSA key component.");
        }
        return count;
    }

    private void loadModulus(byte[] data, int offset, int length) throws JSAFE_InvalidKeyException {
        int zeros = countLeadingZeros(data, offset, length);
        offset += zeros;
        length -= zeros;
        this.modulus = new byte[length];
        System.arraycopy(data, offset, this.modulus, 0, length);
        // Starts from the full bit count of the stripped array; for example, 128 bytes give 1024.
        int bitLength = this.modulus.length * 8;
        int leadingByte = this.modulus[0] & 255;
        byte leading = (byte)leadingByte;
        byte topBit = (byte)(leadingByte & 128);
        while (topBit == 0) {
            --bitLength;
            topBit = (byte)(leading << 1 & 255);
        }
        // The modulus field is already assigned when this throws, but crtInfo stays false.
        if (bitLength < 256 || bitLength > 2048) {
            throw new JSAFE_InvalidKeyException("Invalid RSA modulus size.");
        }
    }

    private void loadPrivateExponent(byte[] data, int offset, int length) throws JSAFE_InvalidKeyException {
        int zeros = countLeadingZeros(data, offset, length);
        offset += zeros;
        length -= zeros;
        this.privateExponent = new byte[length];
        System.arraycopy(data, offset, this.privateExponent, 0, length);
        this.privateOI = JSAFE_Obfuscator.register(this.privateExponent);
        this.privateOI.obfuscate();
    }

    /**
     * The public exponent is stored without registration, so no item is kept for it.
     */
    private void loadPublicExponent(byte[] data, int offset, int length) throws JSAFE_InvalidKeyException {
        int zeros = countLeadingZeros(data, offset, length);
        offset += zeros;
        length -= zeros;
        this.publicExponent = new byte[length];
        System.arraycopy(data, offset, this.publicExponent, 0, length);
    }

    private void prepareSerialization() {
        if (this.privateOI != null) {
            this.privateOI.deobfuscate();
        }
        if (this.prime1OI != null) {
            this.prime1OI.deobfuscate();
        }
        if (this.prime2OI != null) {
            this.prime2OI.deobfuscate();
        }
        if (this.expo1OI != null) {
            this.expo1OI.deobfuscate();
        }
        if (this.expo2OI != null) {
            this.expo2OI.deobfuscate();
        }
        if (this.coeffOI != null) {
            this.coeffOI.deobfuscate();
        }
    }

    /**
     * Any failure of defaultReadObject, including a missing class, is rethrown as a plain
     * IOException before any re-registration takes place.
     */
    private void readObject(ObjectInputStream stream) throws IOException {
        try {
            stream.defaultReadObject();
        }
        catch (Exception e) {
            throw new IOException();
        }
        this.restoreAfterDeserialization();
    }

    private void restoreAfterDeserialization() {
        if (this.privateExponent != null) {
            this.privateOI = JSAFE_Obfuscator.register(this.privateExponent);
            this.privateOI.obfuscate();
        }
        if (this.prime1 != null) {
            this.prime1OI = JSAFE_Obfuscator.register(this.prime1);
            this.prime1OI.obfuscate();
        }
        if (this.prime2 != null) {
            this.prime2OI = JSAFE_Obfuscator.register(this.prime2);
            this.prime2OI.obfuscate();
        }
        if (this.exponent1 != null) {
            this.expo1OI = JSAFE_Obfuscator.register(this.exponent1);
            this.expo1OI.obfuscate();
        }
        if (this.exponent2 != null) {
            this.expo2OI = JSAFE_Obfuscator.register(this.exponent2);
            this.expo2OI.obfuscate();
        }
        if (this.coefficient != null) {
            this.coeffOI = JSAFE_Obfuscator.register(this.coefficient);
            this.coeffOI.obfuscate();
        }
    }

    /**
     * Reverses prepareSerialization for each item that exists.
     */
    private void restoreAfterSerialization() {
        if (this.privateOI != null) {
            this.privateOI.obfuscate();
        }
        if (this.prime1OI != null) {
            this.prime1OI.obfuscate();
        }
        if (this.prime2OI != null) {
            this.prime2OI.obfuscate();
        }
        if (this.expo1OI != null) {
            this.expo1OI.obfuscate();
        }
        if (this.expo2OI != null) {
            this.expo2OI.obfuscate();
        }
        if (this.coeffOI != null) {
            this.coeffOI.obfuscate();
        }
    }

    /**
     * Expects exactly {modulus, privateExponent}. Clearing first means a wrong count leaves an
     * empty key. crtInfo stays false, so only "RSAPrivateKey" is offered afterward.
     */
    private void setAbbreviatedKeyData(byte[][] keyData) throws JSAFE_InvalidKeyException {
        this.clearKeys();
        if (keyData.length != 2) {
            throw new JSAFE_InvalidKeyException("Invalid RSA Private Key Data Format.");
        }
        this.loadModulus(keyData[0], 0, keyData[0].length);
        this.loadPrivateExponent(keyData[1], 0, keyData[1].length);
    }

    /**
     * Routes to the matching setter. The unknown-format and wrong-count BER paths clear the key
     * here before throwing; the other paths clear inside the setter they call.
     */
    public void setKeyData(String format, byte[][] keyData) throws JSAFE_UnimplementedException, JSAFE_InvalidKeyException {
        if (format.compareTo("RSAPrivateKeyCRT") == 0) {
            this.setKeyData(keyData);
            return;
        }
        if (format.compareTo("RSAPrivateKey") == 0) {
            this.setAbbreviatedKeyData(keyData);
            return;
        }
        if (format.compareTo("RSAPrivateKeyBER") == 0) {
            if (keyData.length != 1) {
                this.clearKeys();
                throw new JSAFE_InvalidKeyException("Invalid BER RSA private key data.");
            }
            this.setKeyDataBER(keyData[0], 0);
            return;
        }
        this.clearKeys();
        throw new JSAFE_UnimplementedException("Unimplemented RSA Private Key Format.");
    }

    /**
     * Reads keyData in the same eight-component order that getKeyData returns. The key is cleared
     * first, so a wrong count leaves it empty.
     */
    public void setKeyData(byte[][] keyData) throws JSAFE_InvalidKeyException {
        this.clearKeys();
        if (keyData.length != 8) {
            throw new JSAFE_InvalidKeyException("Invalid RSA Private Key data format");
        }
        this.loadCRTData(keyData[0], 0, keyData[0].length, keyData[1], 0, keyData[1].length, keyData[2], 0, keyData[2].length, keyData[3], 0, keyData[3].length, keyData[4], 0, keyData[4].length, keyData[5], 0, keyData[5].length, keyData[6], 0, keyData[6].length, keyData[7], 0, keyData[7].length);
    }

    /**
     * Clears the key, then passes it to JA_RSAPrivateKeyBER to parse berData starting at offset.
     */
    void setKeyDataBER(byte[] berData, int offset) throws JSAFE_InvalidKeyException {
        this.clearKeys();
        JA_RSAPrivateKeyBER.setKeyDataBER(this, berData, offset);
    }

    /**
     * The order prepare, write, restore matters: the items are transient, so only the arrays are
     * written, in the state prepareSerialization left them in.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        this.prepareSerialization();
        stream.defaultWriteObject();
        this.restoreAfterSerialization();
    }
}
