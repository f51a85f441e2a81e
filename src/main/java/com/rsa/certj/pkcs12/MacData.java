/*
 * Decodes an encoded MacData structure and checks its password-based MAC over a caller-supplied
 * byte array. The decoding constructor does all the work in one pass. It decodes the outer
 * sequence to get the salt and the iteration count. It then decodes the inner MAC element to get
 * the stored digest. Finally it feeds the salt, the iteration count and the password into a PBE
 * HMAC-SHA1 object and verifies the data against that digest. Every decoding or cryptographic
 * failure reaches the caller as a PKCS12Exception.
 */
package com.rsa.certj.pkcs12;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.IntegerContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_MAC;
import com.rsa.jsafe.JSAFE_SecretKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.io.Serializable;

/**
 * Holds the salt, the iteration count and the stored digest. The salt and the digest stay null
 * when the default constructor is used.
 */
class MacData implements Cloneable, Serializable {
    /**
     * Used whenever the encoding carries no iteration count.
     */
    private int ITERATIONS_DEFAULT = 1;

    // instance members
    private byte[] hmac;

    private int iterations;
    private byte[] salt;

    protected MacData() {
        hmac = null;
        iterations = ITERATIONS_DEFAULT;
        salt = null;
    }

    /**
     * pwdChars must be non-null, because its length is read. data is the byte range the MAC
     * covers, and ber with offset locates the MacData encoding.
     */
    protected MacData(char pwdChars[], byte[] data, byte[] ber, int offset) throws PKCS12Exception {
        hmac = null;
        iterations = ITERATIONS_DEFAULT;
        salt = null;

        try {
            // The container array lists the members in encoded order, and the trailing
            // EndContainer closes the sequence.
            SequenceContainer mcdSeq = new SequenceContainer(0, true, 0);
            EndContainer mcdEnd = new EndContainer();
            // the following are the members of the MacData sequence
            EncodedContainer mac = new EncodedContainer(12288, true, 0, null, 0, 0);
            OctetStringContainer macSalt = new OctetStringContainer(0, true, 0,
                                                                    null, 0, 0);
            IntegerContainer macIterations = new IntegerContainer(131072, true, 0, null,
                                                                  0, 0, true);
            ASN1Container[] mcdBERParts = { mcdSeq, mac, macSalt, macIterations, mcdEnd, };

            // Fills each container's data, dataOffset and dataLen fields from the encoding.
            ASN1.berDecode(ber, offset, mcdBERParts);

            // get the iterations
            if (macIterations.dataPresent == false) { // default iterations to 1.
                iterations = ITERATIONS_DEFAULT;
            }
            else {
                setIterations(macIterations.getValueAsInt());
            }

            // get the salt
            setSalt(macSalt.data, macSalt.dataOffset, macSalt.dataLen);

            // decode the mac contents
            SequenceContainer seq = new SequenceContainer(0, true, 0);
            EndContainer seqEnd = new EndContainer();

            // mac algorithm identifier
            EncodedContainer algorithm = new EncodedContainer(12288, true, 0, null, 0,
                                                              0);
            // intermediate byte array that holds just the digest
            OctetStringContainer digest = new OctetStringContainer(0, true, 0, null, 0, 0);
            ASN1Container[] parts = { seq, algorithm, digest, seqEnd, };

            // Runs a second decode over the MAC element's own bytes to split it into an algorithm
            // identifier and the digest octet string.
            ASN1.berDecode(mac.data, mac.dataOffset, parts);

            // There are currently no checks made to ensure the algorithm that we
            // received is a supported algorithm.

            // verify the schema/algorithm and proof
            JSAFE_MAC macObj = JSAFE_MAC.getInstance("PBE/HMAC/SHA1/PKCS12V1PBE-1-160", "Java");
            // need to set the salt
            macObj.setSalt(getSalt(), 0, getSalt().length);
            // The decoded salt and iteration count configure the key derivation that turns the
            // password into the MAC key.
            macObj.setIterationCount(getIterations());

            JSAFE_SecretKey pwdObj = macObj.getBlankKey();
            pwdObj.setPassword(pwdChars, 0, pwdChars.length);

            // we are now ready to verify the digest
            macObj.verifyInit(pwdObj, null);
            // Every byte of data is fed to the MAC, from index 0 to data.length.
            macObj.verifyUpdate(data, 0, data.length);

            // The digest is copied twice: hmac keeps it for getHMAC, and tempDigest goes to
            // verifyFinal. For example, a 20-byte SHA-1 digest yields two 20-byte arrays.
            hmac = new byte[digest.dataLen];
            int dlen = digest.dataLen;
            byte[] tempDigest = new byte[dlen];
            System.arraycopy(digest.data, digest.dataOffset, tempDigest, 0, digest.dataLen);
            System.arraycopy(digest.data, digest.dataOffset, hmac, 0, digest.dataLen);
            macObj.verifyFinal(tempDigest, 0, dlen);
        }
        catch (ASN_Exception e) {
            throw new PKCS12Exception("Cannot decode the BER of the MacData.");
        }
        catch (JSAFE_InvalidUseException iue) {
            throw new PKCS12Exception(iue.getMessage());
        }
        catch (JSAFE_UnimplementedException jue) {
            throw new PKCS12Exception(jue.getMessage());
        }
        catch (JSAFE_InvalidKeyException ike) {
            throw new PKCS12Exception(ike.getMessage());
        }
        catch (JSAFE_InvalidParameterException ipe) {
            throw new PKCS12Exception(ipe.getMessage());
        }
    }

    /**
     * Returns the stored array itself.
     */
    protected byte[] getHMAC() {
        return hmac;
    }

    protected int getIterations() {
        return iterations;
    }

    /**
     * Returns the stored reference, with no copy made.
     */
    protected byte[] getSalt() {
        return salt;
    }

    protected void setIterations(int iter) {
        iterations = iter;
    }

    /**
     * Copies len bytes starting at offset. A len of 0 gives an empty salt, and an out-of-range
     * offset or len makes arraycopy throw.
     */
    protected void setSalt(byte[] inSalt, int offset, int len) {
        salt = new byte[len];
        System.arraycopy(inSalt, offset, salt, 0, len);
    }
}
