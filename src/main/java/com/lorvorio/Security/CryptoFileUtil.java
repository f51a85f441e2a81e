/*
 * Encrypts text files into a padded, hex-then-Base64 file format and reads them back, and loads
 * and saves RSA keys, certificates, CRLs and PKCS#10 requests through the RSA toolkits. On the
 * save side, saveEncodedFile encrypts with 3DES under a fresh random key. It surrounds the
 * ciphertext with random padding and hides the key and both padding sizes inside the leading
 * padding. loadEncodedFile and loadEncodedUrl hand the text to decodeEncodedStream, which reads
 * those fields back from fixed hex positions that must match the byte offsets used when saving,
 * then calls decrypt. validateChain builds a certificate path and caches its trust anchors and
 * path context in the CertStore it is given.
 */
package com.lorvorio.Security;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.NoServiceException;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.spi.db.DatabaseException;
import com.rsa.certj.spi.path.CertPathCtx;
import com.rsa.certj.spi.path.CertPathException;
import com.rsa.jsafe.JSAFE_IVException;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_MessageDigest;
import com.rsa.jsafe.JSAFE_PaddingException;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_Recode;
import com.rsa.jsafe.JSAFE_SecretKey;
import com.rsa.jsafe.JSAFE_SecureRandom;
import com.rsa.jsafe.JSAFE_SymmetricCipher;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Vector;

/**
 * Every method is static; implementing ITrace lets the single private instance act as the handle
 * for trace calls.
 */
public class CryptoFileUtil implements ITrace {
    /**
     * Created when the class loads; its constructor registers with the trace module, and
     * loadEncodedUrl passes it to the debug calls.
     */
    private static ITrace tracer = new CryptoFileUtil();

    /**
     * Private, so tracer is the only instance ever made.
     */
    private CryptoFileUtil() {
        Trace.initModule(this);
    }

    /**
     * Decrypts the given bytes with 3DES.
     *
     * @param sourceBytes  is the data to be decrypted
     * @param key          is the key to use in the decryption process
     * @return A buffer holding the decrypted bytes.
     */
    public final static byte[] decrypt(byte sourceBytes[], byte key[])
            throws NoSuchAlgorithmException,
            JSAFE_InvalidParameterException,
            JSAFE_IVException,
            JSAFE_InvalidKeyException,
            JSAFE_PaddingException,
            JSAFE_UnimplementedException,
            JSAFE_InvalidUseException,
            JSAFE_InputException {
        // Must equal the vector in encrypt byte for byte, because CBC decryption of the first
        // block depends on it.
        byte staticIV[] = {72, -30, 56, -92, 93, 7, -55, -85};

        JSAFE_SecureRandom srand = null;
        JSAFE_SymmetricCipher symDecryption = null;
        JSAFE_SecretKey secretKey = null;

        int bytesToMake[] = {168};

        // The clock-seeded generator is only handed to decryptInit; the key and IV are set
        // explicitly from the caller's data.
        srand = (JSAFE_SecureRandom) JSAFE_SecureRandom.getInstance("MD5Random", "Java");
        srand.setSeed(System.currentTimeMillis());

        // Triple DES in EDE mode with CBC chaining and PKCS#5 padding, so the input must be a
        // whole number of 8-byte blocks and end in valid padding, or decryptFinal throws.
        symDecryption = JSAFE_SymmetricCipher.getInstance("3DES_EDE/CBC/PKCS5Padding", "Java");
        symDecryption.setIV(staticIV, 0, 8);

        secretKey = symDecryption.getBlankKey();
        // Exactly the first 24 bytes of key are used as the three DES keys; key must hold at least
        // 24 bytes and anything beyond is ignored.
        secretKey.setSecretKeyData(key, 0, 24);

        symDecryption.decryptInit(secretKey, srand);

        // getOutputBufferSize gives an upper bound; the padding that decryptFinal removes makes
        // the real plaintext shorter, which is why the count is tracked separately.
        byte tempBuffer[] = new byte[symDecryption.getOutputBufferSize(sourceBytes.length)];

        int bytesDecrypted;

        // The plaintext length is the sum of both calls: for 32 bytes of ciphertext whose last
        // block carries 5 bytes of padding, the total is 27.
        bytesDecrypted = symDecryption.decryptUpdate(sourceBytes, 0, sourceBytes.length, tempBuffer, 0);
        bytesDecrypted += symDecryption.decryptFinal(tempBuffer, bytesDecrypted);

        // Copies only the valid prefix, so the returned array's length is exactly the plaintext
        // length.
        byte output[] = new byte[bytesDecrypted];

        for (int i = 0; i < bytesDecrypted; i++)
            output[i] = tempBuffer[i];

        // Zero out temporary buffer.
        for (int i = 0; i < tempBuffer.length; i++)
            tempBuffer[i] = 0x00;

        return output;
    }

    /**
     * Encrypts the given bytes with 3DES.
     *
     * @param sourceBytes  is the data to be encrypted
     * @param key          is the key to use in the encryption process
     * @return A buffer holding the encrypted bytes.
     */
    public final static byte[] encrypt(byte sourceBytes[], byte key[]) throws Exception {
        // Same vector as decrypt; the two must stay identical for data to round-trip.
        byte staticIV[] = {72, -30, 56, -92, 93, 7, -55, -85};

        JSAFE_SecureRandom srand = null;
        JSAFE_SymmetricCipher symEncryption = null;
        JSAFE_SecretKey secretKey = null;

        srand = (JSAFE_SecureRandom) JSAFE_SecureRandom.getInstance("MD5Random", "Java");
        srand.setSeed(System.currentTimeMillis());

        // Same algorithm string as decrypt, so output from here is what decrypt and
        // decodeEncodedStream expect.
        symEncryption = JSAFE_SymmetricCipher.getInstance("3DES_EDE/CBC/PKCS5Padding", "Java");

        symEncryption.setIV(staticIV, 0, 8);

        secretKey = symEncryption.getBlankKey();
        int bytesToMake[] = {168};

        // Only the first 24 bytes of key are used; saveEncodedFile passes exactly 24 random bytes.
        secretKey.setSecretKeyData(key, 0, 24);

        symEncryption.encryptInit(secretKey, srand);

        // PKCS#5 padding always adds 1 to 8 bytes, so 27 bytes of input become 32, and a full 16
        // bytes become 24.
        byte tempBuffer[] = new byte[symEncryption.getOutputBufferSize(sourceBytes.length)];

        int bytesEncrypted;

        bytesEncrypted = symEncryption.encryptUpdate(sourceBytes, 0, sourceBytes.length, tempBuffer, 0);
        bytesEncrypted += symEncryption.encryptFinal(tempBuffer, bytesEncrypted);

        byte output[] = new byte[bytesEncrypted];
        System.arraycopy(tempBuffer, 0, output, 0, bytesEncrypted);

        return output;
    }

    /**
     * Turns a signed byte into two uppercase hex digits: -1 gives "FF" and 10 gives "0A".
     */
    public final static char[] byteToHexChars(byte ubyte) {
        char highPos;
        char lowPos;
        char returnVal[] = new char[2];
        StringBuffer validChars = new StringBuffer("0123456789ABCDEF");

        // Java bytes are signed, so negative values are shifted up by 256 into 0..255 before
        // splitting.
        int n = ubyte;
        if (n < 0)
            n += 256;

        // Division and remainder by 16 give the high and low nibble, each an index 0..15 into
        // validChars.
        highPos = (char) (n / 16);
        lowPos = (char) (n % 16);

        returnVal[0] = validChars.charAt(highPos);
        returnVal[1] = validChars.charAt(lowPos);

        return returnVal;
    }

    /**
     * Inverse of byteToHexChars: chars[0] is the high digit and chars[1] the low one. Only the
     * uppercase digits that byteToHexChars emits are recognised; any other character makes indexOf
     * return -1.
     */
    public static final byte hexCharsToByte(char chars[]) {
        int returnVal;
        StringBuffer validChars = new StringBuffer("0123456789ABCDEF");

        String hexDigits = "0123456789ABCDEF";

        int lowPos = hexDigits.indexOf(chars[1]);
        int highPos = hexDigits.indexOf(chars[0]);

        // E.g. "FF" gives 15*16+15 = 255, folded to -1 below, so the cast returns the same signed
        // byte byteToHexChars started from.
        returnVal = (highPos * 16 + lowPos);

        if (returnVal >= 128)
            returnVal -= 256;

        return (byte) returnVal;
    }

    /**
     * Reads a file in the format saveEncodedFile writes and returns the decrypted text bytes; the
     * file length only sizes the Base64 decode buffer.
     */
    public final static byte[] loadEncodedFile(String filepath) throws Exception {
        // Load the contents of the file into memory.
        File encryptedFile = new File(filepath);
        // The byte length of the file is an upper bound for the decoded size, since Base64
        // decoding only shrinks data.
        int encryptedFileLength = (int) encryptedFile.length();
        BufferedReader fileReader = new BufferedReader(new FileReader(encryptedFile));

        return CryptoFileUtil.decodeEncodedStream(fileReader, encryptedFileLength);
    }

    /**
     * Reverses saveEncodedFile. Base64 lines become one hex string, the layout fields, key and
     * ciphertext are read from it at fixed hex positions, and the ciphertext is decrypted. Closes
     * reader when done; encryptedFileLength must be at least the character count of the input,
     * because it sizes the decode buffer.
     */
    private final static byte[] decodeEncodedStream(BufferedReader reader, int encryptedFileLength) throws Exception {
        JSAFE_Recode base64Translator;

        String s;

        // The same Base64-76 translator that saveEncodedFile encodes with.
        base64Translator = JSAFE_Recode.getInstance("Base64-76", "Java");
        base64Translator.decodeInit();

        // Allocate a buffer just big enough to hold the entire file.
        byte encryptedBuffer[] = new byte[base64Translator.getOutputBufferSize(encryptedFileLength)];

        int numBytes = 0;
        int totalBytes = 0;
        BufferedReader fileReader = null;
        final int BUFFERSIZE = 76;
        byte fileData[] = new byte[BUFFERSIZE];

        // Each line is trimmed so line breaks and surrounding spaces never reach the decoder, then
        // decoded and appended at totalBytes.
        while ((s = reader.readLine()) != null) {
            s = s.trim();

            byte b[] = s.getBytes();

            numBytes = base64Translator.decodeUpdate(b, 0, b.length, encryptedBuffer, totalBytes);
            totalBytes += numBytes;
        }

        reader.close();

        // Finish off the translation
        numBytes = base64Translator.decodeFinal(encryptedBuffer, totalBytes);
        totalBytes = totalBytes + numBytes;

        // The decoded bytes are hex text, two characters per stored byte, so characters 2k and
        // 2k+1 hold byte k of the layout built by saveEncodedFile.
        StringBuffer sb = new StringBuffer(new String(encryptedBuffer, 0, totalBytes));

        // Zero out encryption buffer.
        for (int i = 0; i < encryptedBuffer.length; i++)
            encryptedBuffer[i] = 0x00;
        encryptedBuffer = null;

        // Calculate the positions in the file for the various data bits
        byte rawKey[] = new byte[24];
        byte rawSizes[] = new byte[2];
        int keySize = rawKey.length;
        int sizesSize = rawSizes.length;
        int iKeyPos = 0;
        char convert[] = new char[100];
        char rawChars[] = new char[2];

        char fileHead[] = new char[512];
        int iOddJunk;
        int iStart = 0;
        int iEnd = 0;

        int iJunkSize1;
        int iJunkSize2;

        int numRandomLarge = 220;

        StringBuffer ourSizeString = new StringBuffer();

        // The first 512 hex characters are the first 256 stored bytes, all inside the leading junk
        // of at least 257 bytes; getChars throws if the text is shorter.
        sb.getChars(0, 512, fileHead, 0);

        // Characters 110-111 and 192-193 are the hex of stored bytes 55 and 96, where
        // saveEncodedFile puts the two keyPosBytes, in that order.
        rawChars[0] = fileHead[110];
        rawChars[1] = fileHead[111];

        rawSizes[0] = CryptoFileUtil.hexCharsToByte(rawChars);

        rawChars[0] = fileHead[192];
        rawChars[1] = fileHead[193];

        rawSizes[1] = CryptoFileUtil.hexCharsToByte(rawChars);

        // The two bytes become four hex digits, parsed as one number 0..65535 and reduced mod 220
        // exactly as saveEncodedFile did; e.g. bytes 0x00 and 0x96 give 150.
        for (int i = 0; i < sizesSize; i++) {
            // Convert numbers to hex digits
            ourSizeString.append(CryptoFileUtil.byteToHexChars(rawSizes[i]));
        }

        // Position where the key will be found
        int numRandomSmall = Integer.parseInt(ourSizeString.toString(), 16) % numRandomLarge;

        // Reset string buffer
        ourSizeString = new StringBuffer();

        // The key starts at byte numRandomSmall, hex index numRandomSmall*2, and spans 48
        // characters for its 24 bytes; with numRandomSmall at most 219 the last index read is 485,
        // inside fileHead.
        for (int i = 0; i < (keySize * 2); i += 2) {
            rawChars[0] = fileHead[numRandomSmall * 2 + i];
            rawChars[1] = fileHead[numRandomSmall * 2 + i + 1];

            rawKey[iKeyPos++] = CryptoFileUtil.hexCharsToByte(rawChars);
        }

        // Characters 86-87 and 234-235 are the hex of stored bytes 43 and 117, which hold
        // junkSize1Bytes; the mod 2048 below recovers the leading junk length in bytes.
        rawChars[0] = fileHead[86];
        rawChars[1] = fileHead[87];

        rawSizes[0] = CryptoFileUtil.hexCharsToByte(rawChars);

        rawChars[0] = fileHead[234];
        rawChars[1] = fileHead[235];

        rawSizes[1] = CryptoFileUtil.hexCharsToByte(rawChars);

        // E.g. bytes 0x0B and 0xB8 give 0x0BB8 = 3000, and 3000 mod 2048 leaves 952 bytes of
        // leading junk.
        for (int i = 0; i < sizesSize; i++) {
            // Convert numbers to hex digits
            ourSizeString.append(CryptoFileUtil.byteToHexChars(rawSizes[i]));
        }

        // Size of preceding junk
        iJunkSize1 = Integer.parseInt(ourSizeString.toString(), 16) % 2048;

        // Reset string buffer
        ourSizeString = new StringBuffer();

        // Characters 122-123 and 164-165 are the hex of stored bytes 61 and 82, which hold
        // junkSize2Bytes for the trailing junk length.
        rawChars[0] = fileHead[122];
        rawChars[1] = fileHead[123];

        rawSizes[0] = CryptoFileUtil.hexCharsToByte(rawChars);

        rawChars[0] = fileHead[164];
        rawChars[1] = fileHead[165];

        rawSizes[1] = CryptoFileUtil.hexCharsToByte(rawChars);

        for (int i = 0; i < sizesSize; i++) {
            // Convert numbers to hex digits
            ourSizeString.append(CryptoFileUtil.byteToHexChars(rawSizes[i]));
        }

        // Size of trailing junk
        iJunkSize2 = Integer.parseInt(ourSizeString.toString(), 16) % 2048;

        StringBuffer decipheredFile = new StringBuffer();

        // Get JUST the encrypted data
        int dataLength = totalBytes - (iJunkSize1 * 2) - (iJunkSize2 * 2);

        // Junk sizes are in bytes and the text is hex, so each is doubled; e.g. 3000 characters
        // with 400 and 300 junk bytes leave 3000-800-600 = 1600 characters, which is 800
        // ciphertext bytes.
        byte newTotal[] = new byte[dataLength / 2];
        char temp[] = new char[2];
        int j = 0;

        // Reading starts just past the leading junk, at hex index iJunkSize1*2; the trailing junk
        // is never read.
        for (int i = 0; i < dataLength - 1; i += 2) {
            temp[0] = sb.charAt(iJunkSize1 * 2 + i);
            temp[1] = sb.charAt(iJunkSize1 * 2 + i + 1);

            newTotal[j++] = CryptoFileUtil.hexCharsToByte(temp);
        }

        // Decrypt the data
        byte fileBack64[] = decrypt(newTotal, rawKey);

        // Zero out buffers used to store sensitive data.
        for (int i = 0; i < newTotal.length; i++)
            newTotal[i] = 0x00;

        for (int i = 0; i < rawKey.length; i++)
            rawKey[i] = 0x00;

        rawKey = null;
        rawSizes = null;
        newTotal = null;

        // Returns the text as saveEncodedFile encrypted it, including the newline it appended
        // after every line.
        return fileBack64;

    }

    /**
     * Works like loadEncodedFile but for a URL: the whole stream is read into memory first, and
     * its character count serves as the size estimate decodeEncodedStream needs.
     */
    public final static byte[] loadEncodedUrl(URL encyptedUrl) throws Exception {
        Trace.dbgInfo(tracer, "in DecodeObfuscatedFile(URL encryptedFile)");

        StringBuffer sb = new StringBuffer();
        InputStream is = null;

        Trace.dbgInfo(tracer, "encryptedFile.openStream()");
        try {
            is = encyptedUrl.openStream();
            // Each byte read is widened to one char; for ASCII Base64 text, getBytes below gives
            // back the same bytes under an ASCII-compatible default charset.
            int c = 0;
            while ((c = is.read()) != -1)
                sb.append((char) c);
        } catch (Exception e) {
        }

        // A read failure is swallowed, so whatever was read before it is still decoded; only a
        // failed open is logged here.
        if (is == null)
            Trace.dbgError(tracer, "is == null");


        byte b[] = sb.toString().getBytes();
        ByteArrayInputStream bais = new ByteArrayInputStream(b);

        byte[] byteBuffer =
                CryptoFileUtil.decodeEncodedStream(new BufferedReader(new InputStreamReader(bais)), sb.length());

        return byteBuffer;
    }

    /**
     * Saves the contents of the plainTextFile to the encrypted  file
     *
     * @param plainTextFile   is the data to be saved
     * @param encryptedFile   is the name of the destination file
     * @exception Exception on any error
     */
    public final static void saveEncodedFile(String plainTextFile,
                                             String encryptedFile) throws Exception {
        // Simple 3DES encryption of data.
        int iJunkSize1 = 0, iJunkSize2 = 0, numRandomSmall = 0, iKeyPosition;
        byte secretKey[] = null;
        byte encryptedBytes[] = null;
        JSAFE_SecureRandom srand = null;

        // Random bytes that encode the two junk sizes and the key position
        byte junkSize1Bytes[] = null;
        byte junkSize2Bytes[] = null;
        byte keyPosBytes[] = null;

        byte b[] = null;

        srand = (JSAFE_SecureRandom) JSAFE_SecureRandom.getInstance("MD5Random", "Java");
        // Seeded with 20 bytes from java.security.SecureRandom, since this generator's output
        // becomes the key, the layout values and all the junk.
        srand.setSeed(new java.security.SecureRandom().generateSeed(20));

        int numRandomLarge = 220;

        // Draws two bytes, reads them as a four-digit hex number and reduces it mod 2048, retrying
        // until the result is at least 257. The raw bytes, not the reduced value, are stored in
        // the file; e.g. 0x01 0x2C gives 300 and is kept.
        do {
            junkSize1Bytes = srand.generateRandomBytes(2);
            StringBuffer ourSizeString = new StringBuffer();

            for (int i = 0; i < 2; i++) {
                // Convert numbers to hex digits
                ourSizeString.append(CryptoFileUtil.byteToHexChars(junkSize1Bytes[i]));
            }

            // Keep the preceding junk larger than 256 bytes
            iJunkSize1 = Integer.parseInt(ourSizeString.toString(), 16) % 2048;
        } while (iJunkSize1 < 257);

        // Same draw for the trailing junk; decodeEncodedStream recomputes mod 2048 from the stored
        // bytes, so the modulus must change in both places together.
        do {
            StringBuffer ourSizeString = new StringBuffer();

            junkSize2Bytes = srand.generateRandomBytes(2);
            for (int i = 0; i < 2; i++) {
                // Convert numbers to hex digits
                ourSizeString.append(CryptoFileUtil.byteToHexChars(junkSize2Bytes[i]));
            }

            // Keep the trailing junk larger than 256 bytes
            iJunkSize2 = Integer.parseInt(ourSizeString.toString(), 16) % 2048;
        } while (iJunkSize2 < 257);

        // The key offset is kept in 128..219, so its 24 bytes end by byte 243. That keeps them
        // inside the leading junk and above the six layout bytes at offsets 43 to 117. E.g. 0x01
        // 0x2C gives 300 mod 220 = 80 and is rejected.
        do {
            StringBuffer ourSizeString = new StringBuffer();
            keyPosBytes = srand.generateRandomBytes(2);

            for (int i = 0; i < 2; i++) {
                // Convert numbers to hex digits
                ourSizeString.append(CryptoFileUtil.byteToHexChars(keyPosBytes[i]));
            }

            numRandomSmall = Integer.parseInt(ourSizeString.toString(), 16) % numRandomLarge;
            // Keep the key far enough from the beginning.
        } while (numRandomSmall < 128);

        // A fresh 24-byte 3DES key per file; it is kept only inside the output itself.
        secretKey = srand.generateRandomBytes(24);

        // Read the file into memory
        BufferedReader reader = new BufferedReader(new FileReader(plainTextFile));

        String s = null;
        StringBuffer sb;
        sb = new StringBuffer();

        s = reader.readLine();

        // readLine drops each line ending and the loop adds "\n" back, so CR LF endings become LF
        // and non-empty text always ends with a newline.
        while (s != null) {
            sb.append(s);
            sb.append("\n");
            s = reader.readLine();
        }

        reader.close();

        // Both FileReader and getBytes use the platform default charset.
        b = sb.toString().getBytes();

        encryptedBytes = CryptoFileUtil.encrypt(b, secretKey);

        // Zero out temporary buffer.
        for (int i = 0; i < b.length; i++)
            b[i] = 0x00;
        b = null;

        // Zero out StringBuffer.
        for (int i = 0; i < sb.length(); i++)
            sb.setCharAt(i, '0');
        sb = null;

        // Surround the encrypted data with random junk bytes.
        byte tempBuffer[] = new byte[iJunkSize1 + encryptedBytes.length + iJunkSize2];
        // Layout: iJunkSize1 random bytes, then the ciphertext, then iJunkSize2 random bytes; e.g.
        // 400 + 800 + 300 = 1500 bytes.
        srand.generateRandomBytes(tempBuffer, 0, iJunkSize1);

        for (int i = 0; i < encryptedBytes.length; i++)
            tempBuffer[iJunkSize1 + i] = encryptedBytes[i];

        // The trailing junk starts right after the ciphertext and runs to the end of tempBuffer.
        srand.generateRandomBytes(tempBuffer, iJunkSize1 + encryptedBytes.length, iJunkSize2);

        for (int i = 0; i < encryptedBytes.length; i++)
            encryptedBytes[i] = 0x00;
        encryptedBytes = null;

        iKeyPosition = numRandomSmall;

        // The key overwrites 24 junk bytes at iKeyPosition; with an offset of 128..219 it ends
        // before byte 257, where the ciphertext starts at the earliest.
        for (int i = 0; i < 24; i++) {
            tempBuffer[iKeyPosition + i] = secretKey[i];
            secretKey[i] = 0x00;
        }

        secretKey = null;

        // Store the random size bytes at fixed offsets in the leading junk.
        tempBuffer[43] = junkSize1Bytes[0];
        // Offsets 43 and 117 become hex characters 86-87 and 234-235, which decodeEncodedStream
        // reads back for the leading junk size; each offset here must stay paired with its doubled
        // position there.
        junkSize1Bytes[0] = 0x00;
        tempBuffer[117] = junkSize1Bytes[1];
        junkSize1Bytes[1] = 0x00;

        junkSize1Bytes = null;

        // Offsets 61 and 82 map to hex characters 122-123 and 164-165, read back as the trailing
        // junk size.
        tempBuffer[61] = junkSize2Bytes[0];
        junkSize2Bytes[0] = 0x00;
        tempBuffer[82] = junkSize2Bytes[1];
        junkSize2Bytes[1] = 0x00;

        junkSize2Bytes = null;

        // Offsets 55 and 96 map to hex characters 110-111 and 192-193, read back as the key
        // position; all six offsets lie below 128, so the key written above never overlaps them.
        tempBuffer[55] = keyPosBytes[0];
        keyPosBytes[0] = 0x00;
        tempBuffer[96] = keyPosBytes[1];
        keyPosBytes[1] = 0x00;

        keyPosBytes = null;

        // Hex-encode the data, then Base64 it.
        StringBuffer encryptedToString = new StringBuffer();

        // Copy each byte contents to a buffer
        for (int i = 0; i < tempBuffer.length; i++) {
            // Each byte becomes two uppercase hex digits, doubling the length; e.g. 1500 bytes
            // become 3000 characters.
            encryptedToString.append(CryptoFileUtil.byteToHexChars(tempBuffer[i]));
            tempBuffer[i] = 0x00;        // Clear out as we go along.
        }

        tempBuffer = null;

        encryptedToString.toString();
        // The hex string is then Base64-encoded, so the file holds Base64 of the hex of the padded
        // layout.
        b = encryptedToString.toString().getBytes();

        JSAFE_Recode base64Translator;

        base64Translator = JSAFE_Recode.getInstance("Base64-76", "Java");
        base64Translator.encodeInit();

        byte output[] = new byte[base64Translator.getOutputBufferSize(b.length)];

        // encodeFinal flushes the last partial group; the two counts together give how much of
        // output is written.
        int numBytes1 = base64Translator.encodeUpdate(b, 0, b.length, output, 0);
        int numBytes2 = base64Translator.encodeFinal(output, numBytes1);
        int totalBytes = numBytes1 + numBytes2;

        // Passing false truncates and replaces any existing file.
        FileOutputStream fos = new FileOutputStream(encryptedFile, false);
        fos.write(output, 0, totalBytes);
        fos.flush();
        fos.close();

        // Zero out encryption buffer.
        for (int i = 0; i < output.length; i++)
            output[i] = 0x00;
        output = null;

    }

    /**
     * Ensures the given certificate is trusted.
     *
     * CertStore certStore:        Container of the certificate store job handler
     *                             and database.  It provides the database to search
     *                             for trusted certificates.
     *
     * X509Certificate target:     This is the certificate of interest which is to be
     *                             validated.
     */
    public final static boolean validateChain(CertStore certStore, X509Certificate target)
            throws NoSuchAlgorithmException,
            DatabaseException,
            com.rsa.certj.cert.CertificateException,
            CertPathException,
            NoServiceException,
            InvalidParameterException {
        boolean validStat = false;
        JSAFE_SecureRandom srand = null;
        X509Certificate cert;

        Vector chain = new Vector();
        Vector unUsedCertList = new Vector();
        Vector unUsedKeyEntryList = new Vector();
        Vector crlStatuses = new Vector();
        int resp = 0;

        Vector trustedCerts = new Vector();

        srand = (JSAFE_SecureRandom) JSAFE_SecureRandom.getInstance("MD5Random", "Java");
        srand.setSeed(System.currentTimeMillis());

        // Have we loaded a list of trusted certificates into memory already?
        // if not populate the list.
        if (certStore.certificates == null) {
            // Anchors are gathered only while certStore.certificates is unset. Each stored
            // certificate whose issuer equals its subject and whose signature verifies with its
            // own public key goes into trustedCerts.
            cert = (com.rsa.certj.cert.X509Certificate) certStore.databaseService.firstCertificate();

            if (cert != null) {
                // See if our first (and possibly only) certificate is trusted
                if (cert.getIssuerName().equals(cert.getSubjectName()) == true &&
                        cert.verifyCertificateSignature("Java", cert.getSubjectPublicKey("Java"), srand) == true) {
                    trustedCerts.addElement(cert);
                }

                // Continues the database iteration started by firstCertificate, applying the same
                // self-signed test.
                while (certStore.databaseService.hasMoreCertificates()) {
                    cert = (com.rsa.certj.cert.X509Certificate) certStore.databaseService.nextCertificate();

                    if (cert.getIssuerName().equals(cert.getSubjectName()) == true &&
                            cert.verifyCertificateSignature("Java", cert.getSubjectPublicKey("Java"), srand) == true) {
                        trustedCerts.addElement(cert);
                    }
                }
            }
        }

        // The path context is built once and kept on certStore, with trustedCerts copied into
        // certStore.certificates at the same time. After the first call both fields are set, so
        // later calls skip the scan. The current time is captured when the context is created.
        if (certStore.pathContext == null) {
            certStore.certificates = new
                    com.rsa.certj.cert.X509Certificate[trustedCerts.size()];

            trustedCerts.copyInto(certStore.certificates);

            certStore.pathContext = new CertPathCtx(4,
                    certStore.certificates,
                    null,
                    new java.util.Date(),
                    certStore.databaseService);
        }

        // Returns the toolkit's result for building a path from target to the anchors; chain and
        // the other vectors receive output but are not used afterwards.
        return certStore.certJ.buildCertPath(certStore.pathContext, target, chain,
                unUsedCertList, unUsedKeyEntryList, crlStatuses);
    }

    /** Returns the hexadecimal string version of a byte array. */
    public final static String toHexString(byte b[]) {
        String TempString;
        int c;
        StringBuffer outstring = new StringBuffer(2 * b.length + 1);

        // Two lowercase, zero-padded hex digits per byte; the & 0xff mask maps negative bytes to
        // 128..255, so {0x0A, -1} gives "0aff".
        for (c = 0; c < b.length; c++) {
            TempString = (((char) (b[c] & 0xff)) < (char) 16
                    ? "0" + Integer.toHexString(b[c] & 0xff)
                    : Integer.toHexString(b[c] & 0xff));
            outstring.append(TempString);
        }
        return outstring.toString();
    }

    /** Returns the hexadecimal string version of a String. */
    public final static String stringToHex(String inString) {
        int c;
        String TempString;
        // The string is encoded with the platform default charset first, so non-ASCII text depends
        // on it; "A" gives "41".
        byte b[] = inString.getBytes();
        StringBuffer outstring = new StringBuffer(2 * b.length + 1);

        for (c = 0; c < b.length; c++) {
            TempString = (((char) (b[c] & 0xff)) < (char) 16
                    ? "0" + Integer.toHexString(b[c] & 0xff)
                    : Integer.toHexString(b[c] & 0xff));
            outstring.append(TempString);
        }
        return outstring.toString();
    }

    // Reads a 4-byte little-endian value from inStream
    static final long readLittleEndianLong(FileInputStream inStream) throws Exception {
        long longVal = 0;
        byte b[] = new byte[4];

        inStream.read(b, 0, 4);
        // Byte 0 is least significant: {0x10, 0x01, 0, 0} gives 0x0110 = 272.
        longVal |= (((int) b[0]) & 0xff);
        longVal |= (((int) b[1] << 8) & 0xffff);
        longVal |= (((int) b[2] << 16) & 0xffffff);
        longVal |= (((int) b[3] << 24) & 0xffffffff);

        return longVal;
    }

    /**
     * loadKbrkPrivateKey - Receives a JSAFE private key from a file in KBRK format.
     *
     * NOTE: The following encryption, and hash techniques are used
     * Encryption = RC4 with 128bit key
     * Hashing = MD5
     *
     * @param fileLoc       Location of KBRK file
     * @param password      private key protection password
     */
    public static JSAFE_PrivateKey loadKbrkPrivateKey(String fileLoc, String password)  throws Exception {
        File toOpenKBRKFile = new File(fileLoc);
        FileInputStream readKBRKFileStream = new FileInputStream(toOpenKBRKFile);
        byte keyDataMaster[] = null;

        String passwordHash;
        byte toDecode4PassOffset[] = password.getBytes();
        byte pass[] = null;
        byte RC4header[] = new byte[4];

        // The first four bytes must spell "KBRK"; otherwise a message is printed and null is
        // returned.
        readKBRKFileStream.read(RC4header, 0, 4);
        passwordHash = new String(RC4header, 0, 4);

        if (!passwordHash.equals("KBRK")) {
            System.out.println("MSKeyConvert: Not a key format that is recognizable.");
            return null;
        }

        // The first length field must be 1 to 127; any other value takes the else branch and
        // returns null.
        long keyBlobAsnLen = readLittleEndianLong(readKBRKFileStream);
        if (keyBlobAsnLen >= 1 && keyBlobAsnLen <= 127)
        {
            // Consumes length+1 bytes so the stream reaches the second length field.
            byte RSAPrivateKeyInfoBuf[] = new byte[(int) keyBlobAsnLen + 1];
            readKBRKFileStream.read(RSAPrivateKeyInfoBuf, 0, RSAPrivateKeyInfoBuf.length);
            final int currentOffset = 0;

            // The second length gives the size of the BER blob decoded next.
            keyBlobAsnLen = readLittleEndianLong(readKBRKFileStream);
            final byte[] AlgID = new byte[(int) keyBlobAsnLen];

            readKBRKFileStream.read(AlgID, 0, AlgID.length);

            EndContainer endContainer = new EndContainer();
            // The containers list the expected nesting in order, and each EndContainer closes one
            // open sequence. After berDecode, containers[6] is the octet string that follows the
            // inner algorithm sequence and holds the encrypted key.
            ASN1Container[] containers =
                    {
                            new SequenceContainer(0, true, 0),
                            new OctetStringContainer(0, true, 0, null, 0, 0),
                            new SequenceContainer(0, true, 0),
                            new SequenceContainer(0, true, 0),
                            new OIDContainer(0, true, 0, null, -1, -1),
                            endContainer,
                            new OctetStringContainer(0, true, 0, null, 0, 0),
                            endContainer,
                            endContainer
                    };

            ASN1.berDecode(AlgID, currentOffset, containers);

            // At this point the output is separated into a key structure that is
            // separated the wrapped key or the encrypted key block, which we will
            // decrypt at this point and from that get or make our JSAFE Private key

            byte keyDataEncrypted[] = new byte[containers[6].dataLen];

            // Copies that octet string's content using the offset and length berDecode filled in.
            System.arraycopy(containers[6].data, containers[6].dataOffset, keyDataEncrypted, 0, keyDataEncrypted.length);

            // NOTE: The following encryption, and hash techniques are used
            // Encryption = RC4 with 128bit key
            // Hashing = MD5

            JSAFE_MessageDigest hasher = JSAFE_MessageDigest.getInstance("MD5", "Java");
            hasher.digestInit();
            // pass is sized to the digest length, so the RC4 key is the whole MD5 digest of the
            // password bytes.
            hasher.digestUpdate(toDecode4PassOffset, 0, toDecode4PassOffset.length);
            pass = new byte[hasher.getDigestSize()];
            hasher.digestFinal(pass, 0);
            // we have our key now to decrypt the keydataencrypted - the encrypted key blob

            JSAFE_SymmetricCipher cipher = JSAFE_SymmetricCipher.getInstance("RC4", "Java");
            JSAFE_SecretKey key = cipher.getBlankKey();
            key.setSecretKeyData(pass, 0, pass.length); // set key
            cipher.decryptInit(key);  // init decryptor
            keyDataMaster = new byte[cipher.getOutputBufferSize(keyDataEncrypted.length)]; //get length of buffer and make array to hold
            // RC4 is a stream cipher, so output length equals input length; decryptFinal writes at
            // the offset decryptUpdate returned.
            cipher.decryptFinal(keyDataMaster, cipher.decryptUpdate(keyDataEncrypted, 0, keyDataEncrypted.length, keyDataMaster, 0));  // decrypt process
            cipher.clearSensitiveData();                                 // clear any remains
            key.clearSensitiveData();
        } else {
            System.out.println("MSKeyConvert: Key file format error.");
            return null;
        }

        // Reached only after a successful decryption; the decrypted bytes are parsed as a private
        // key encoding, and any parse exception propagates to the caller.
        JSAFE_PrivateKey privateKey = JSAFE_PrivateKey.getInstance(keyDataMaster, 0, "Java"); // convert back to JSAFE private key
        return privateKey; // return the key ready for action
    }

    public static com.rsa.certj.cert.X509CRL loadCrl(String filepath) {
        try {
            FileInputStream fis = new FileInputStream(filepath);
            // available() sizes the buffer for a single read; any failure, including a parse
            // error, yields null.
            byte encoding[] = new byte[fis.available()];
            fis.read(encoding, 0, encoding.length);
            fis.close();

            return new com.rsa.certj.cert.X509CRL(encoding, 0, 0);
        } catch (Exception e) {
        }
        return null;
    }

    public static boolean saveCrl(String filepath, com.rsa.certj.cert.X509CRL crl) {
        try {
            FileOutputStream fos = new FileOutputStream(filepath);
            // getDERLen sizes the buffer exactly for getDEREncoding; any exception yields false.
            byte encoding[] = new byte[crl.getDERLen(0)];
            crl.getDEREncoding(encoding, 0, 0);
            fos.write(encoding, 0, encoding.length);
            fos.close();

            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean saveCertRequest(String filepath, com.rsa.certj.cert.PKCS10CertRequest certRequest) {
        try {
            FileOutputStream fos = new FileOutputStream(filepath);
            // Same pattern as saveCrl: DER length, then encoding, then write; false on any
            // exception.
            byte encoding[] = new byte[certRequest.getDERLen(0)];
            certRequest.getDEREncoding(encoding, 0, 0);
            fos.write(encoding, 0, encoding.length);
            fos.close();

            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static com.rsa.certj.cert.PKCS10CertRequest loadCertRequest(String filepath) {
        try {
            FileInputStream fis = new FileInputStream(filepath);
            // Reads available() bytes and parses them as a DER request; null on any failure.
            byte encoding[] = new byte[fis.available()];
            fis.read(encoding);
            fis.close();

            return new com.rsa.certj.cert.PKCS10CertRequest(encoding, 0, 0);
        } catch (Exception e) {
        }
        return null;
    }

    public static X509Certificate loadCertificateEncoded(String filepath) {
        try {
            // The bytes returned by CertificateManager.readPemBase64File are parsed as an X.509
            // certificate; on failure the stack trace is printed and null returned.
            byte encoding[] = CertificateManager.readPemBase64File(filepath);
            return new com.rsa.certj.cert.X509Certificate(encoding, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static X509Certificate loadCertificate(String filepath) {
        try {
            FileInputStream fis = new FileInputStream(filepath);
            // Expects raw DER bytes, unlike loadCertificateEncoded; null on any failure.
            byte encoding[] = new byte[fis.available()];
            fis.read(encoding);
            fis.close();

            return new com.rsa.certj.cert.X509Certificate(encoding, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean saveCertificate(String filepath, com.rsa.certj.cert.X509Certificate certificate) {
        try {
            FileOutputStream fos = new FileOutputStream(filepath);
            // Writes the exact DER encoding; false on any exception.
            byte encoding[] = new byte[certificate.getDERLen(0)];
            certificate.getDEREncoding(encoding, 0, 0);
            fos.write(encoding, 0, encoding.length);
            fos.close();

            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean savePublicKey(String filepath, JSAFE_PublicKey puk) {
        try {
            File fPubKey = new File(filepath);
            FileOutputStream fos = new FileOutputStream(fPubKey);
            // getKeyData returns an array of byte arrays; for the "RSAPublicKeyBER" format only
            // the first element is written.
            byte pubData[][] = puk.getKeyData("RSAPublicKeyBER");
            fos.write(pubData[0], 0, pubData[0].length);
            fos.close();

            return true;
        } catch (Exception e) {
        }
        return false;
    }

    public static JSAFE_PublicKey loadPublicKey(String filepath) {
        JSAFE_PublicKey puk = null;
        byte readBytes[] = null;
        FileInputStream fis = null;
        File pubKeyFile = null;

        try {
            // Read the public key file.
            pubKeyFile = new File(filepath);
            fis = new FileInputStream(pubKeyFile);
            // The file length sizes the buffer, and getInstance parses the bytes as a BER key; puk
            // stays null on any failure.
            readBytes = new byte[(int) pubKeyFile.length()];
            fis.read(readBytes, 0, readBytes.length);
            fis.close();

            puk = JSAFE_PublicKey.getInstance(readBytes, 0, "Java");

        } catch (Exception e) {
        }

        return puk;
    }


    public static JSAFE_PrivateKey loadEncryptedPrivateKey(String filepath, String password) {
        JSAFE_PrivateKey prk = null;

        byte buf[] = null;

        try {
            File fPrivateKey = new File(filepath);
            FileInputStream fis = new FileInputStream(fPrivateKey);
            // The cipher, with its algorithm and parameters, is built from the encoding at the
            // start of buf, then keyed with the password.
            buf = new byte[fis.available()];
            fis.read(buf, 0, buf.length);
            fis.close();

            // get symmetric cipher for decrypt
            JSAFE_SymmetricCipher cipher =
                    JSAFE_SymmetricCipher.getInstance(buf, 0, "Java");
            // get secret key object
            JSAFE_SecretKey key = cipher.getBlankKey();
            // The password is passed as chars because setPassword takes a char array.
            char pbeChr[] = new char[password.length()];
            password.getChars(0, password.length(), pbeChr, 0);

            // set key
            key.setPassword(pbeChr, 0, pbeChr.length);
            // init decryptor
            cipher.decryptInit(key, null);

            // get length of buffer and make array to hold
            // what is decrypted sensitive data
            byte encrBytes[] = new byte[buf.length];
            // decrypt process
            int bytesDecrypted = cipher.decryptUpdate(buf, 37, buf.length - 37, encrBytes, 0);
            // Decryption skips the first 37 bytes of buf; the plaintext length is the sum of the
            // update and final output.
            bytesDecrypted += cipher.decryptFinal(encrBytes, bytesDecrypted);

            // The new buffer is 4 bytes longer, to fit an octet string header inserted after the
            // first 22 bytes. E.g. 600 decrypted bytes give j = 604, outer length bytes 0x02 0x58
            // (600) and an octet string length of 578 (0x02 0x42).
            int j = bytesDecrypted + 4;
            byte pkcsbuf[] = new byte[j];
            System.arraycopy(encrBytes, 0, pkcsbuf, 0, 22 /*Defines the new PKCS8 Encoding Preamble Size */);

            // update the PKCS8 to PKCS5 preamble here: the outer length takes the 4 inserted bytes,
            // and the octet string holds the rest of the decrypted key
            pkcsbuf[2] = (byte) ((j - 4) >> 8);
            pkcsbuf[3] = (byte) (j - 4);
            // 0x04 is the DER OCTET STRING tag and 0x82 says two length bytes follow, so the inner
            // length can be up to 65535.
            pkcsbuf[22] = 0x04;
            pkcsbuf[23] = (byte) 0x82;
            pkcsbuf[24] = (byte) ((bytesDecrypted - 22) >> 8);
            pkcsbuf[25] = (byte) (bytesDecrypted - 22);
            // The remaining data goes after the inserted 4 bytes, at offset 26
            System.arraycopy(encrBytes, 22, pkcsbuf, 26, bytesDecrypted - 22);

            // If reading, decryption or parsing throws, the exception is printed and null is
            // returned.
            prk = JSAFE_PrivateKey.getInstance(pkcsbuf, 0, "Java");

        } // end try
        catch (Exception e) {
            System.out.println(e.toString());
            e.printStackTrace(System.out);
        }

        return prk;
    }

    public static JSAFE_PrivateKey unwrapPrivateKeyFile(String filepath, String password) {
        JSAFE_PrivateKey prk = null;
        byte buf[] = null;

        try {
            // Builds the password-based cipher from the algorithm identifier at the start of the
            // file and lets unwrapPrivateKey parse the whole buffer.
            FileInputStream fis = new FileInputStream(filepath);
            buf = new byte[fis.available()];
            fis.read(buf, 0, buf.length);
            fis.close();

            // get symmetric cipher for decrypt
            JSAFE_SymmetricCipher cipher =
                    JSAFE_SymmetricCipher.getInstance(buf, 0, "Java");
            // get secret key object
            JSAFE_SecretKey key = cipher.getBlankKey();
            char pbeChr[] = new char[password.length()];
            password.getChars(0, password.length(), pbeChr, 0);

            // set key
            key.setPassword(pbeChr, 0, pbeChr.length);

            // init decryptor
            cipher.decryptInit(key, null);

            // unwrap private key...
            prk = cipher.unwrapPrivateKey(buf, 0, buf.length, true);

        } catch (Exception e ) {
            System.out.println(e.toString());
            e.printStackTrace(System.out);
        }

        // null when any step throws; the exception is printed first.
        return prk;
    }


    public static boolean saveEncryptedPrivateKey(String filepath, JSAFE_PrivateKey pvk, String password) {
        // Random salt, carried in the algorithm identifier of the wrapped key
        byte[] salt = new byte[8];
        new java.security.SecureRandom().nextBytes(salt);
        // Variables required during processing
        JSAFE_SymmetricCipher cipher = null;
        // Password-based 3DES with SHA-1 under the PKCS12V1PBE parameter; setSalt runs before
        // getBlankKey and encryptInit, so the key is derived with this salt.
        String algName = "PBE/SHA1/3DES_EDE/CBC/" + "PKCS12V1PBE-5-3";
        byte wrappedKey[] = null;

        try {

            // Input: Password
            cipher = JSAFE_SymmetricCipher.getInstance(algName, "Java");
            cipher.setSalt(salt, 0, salt.length);  /* Important! */
            // Create secret password based key
            JSAFE_SecretKey pbpk = cipher.getBlankKey();
            char key[] = new char[password.length()];
            password.getChars(0, password.length(), key, 0);
            pbpk.setPassword(key, 0, key.length);

            // Initialize cipher
            cipher.encryptInit(pbpk, null);
            // The true flag matches the one unwrapPrivateKeyFile passes to unwrapPrivateKey.
            wrappedKey = cipher.wrapPrivateKey(pvk, true);

            File fPrivateKey = new File(filepath);
            FileOutputStream fos = new FileOutputStream(fPrivateKey);
            fos.write(wrappedKey, 0, wrappedKey.length);
            fos.close();

        } // end try
        catch (Exception e) {
            // Any failure while building the cipher, wrapping or writing yields false.
            return false;
        }
        return true;
    }
}
