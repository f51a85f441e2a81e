package com.rsa.certj.cert.attributes;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN1Template;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SetContainer;
import com.rsa.certj.cert.AttributeException;

import java.io.Serializable;

/**
 * This class implements the VeriSign Certificate Register Service - RecipientNonce
 * attribute.
 */
public class VeriSignCRSRecipientNonce extends X501Attribute implements Cloneable, Serializable {

    /**
     * The value being encapsulated.
     */
    private byte[] nonce;
    /**
     * ASN.1 template used to ASN.1 encode this attribute's value.
     */
    ASN1Template asn1TemplateValue;

    /**
     * Constructs a <CODE>VeriSignCRSRecipientNonce</CODE> object.
     */
    public VeriSignCRSRecipientNonce() {
        // Selects entry 10 of OID_LIST as this attribute's type; the flag and the OID index must
        // match.
        attributeTypeFlag = 10;
        theOID = new byte[OID_LIST[10].length];
        // The OID is copied, so changes to theOID never reach the shared OID_LIST entry.
        System.arraycopy(OID_LIST[10], 0, theOID, 0, theOID.length);
        attributeTypeString = "VeriSignCRSRecipientNonce";
    }

    /**
     * Constructs a VeriSignCRSRecipientNonce with the specified byte nonce value.
     *
     * @param buf    the buffer containing the nonce.
     * @param offset the offset of the beginning of the nonce.
     * @param length the length of the nonce.
     */
    public VeriSignCRSRecipientNonce(byte[] buf, int offset, int length) {

        attributeTypeFlag = 10;
        theOID = new byte[OID_LIST[10].length];
        System.arraycopy(OID_LIST[10], 0, theOID, 0, theOID.length);
        // A null buffer or zero length leaves nonce null; a negative length makes the array
        // allocation throw.
        if (buf != null && length != 0) {
            nonce = new byte[length];
            // Takes a private copy, so later changes to the caller's buffer do not alter the
            // nonce.
            System.arraycopy(buf, offset, nonce, 0, length);
        }
        attributeTypeString = "VeriSignCRSRecipientNonce";
    }

    /**
     * Creates and returns a deep copy of the object.
     *
     * @return the object clone.
     */
    public Object clone() throws CloneNotSupportedException {
        VeriSignCRSRecipientNonce other = new VeriSignCRSRecipientNonce();
        if (nonce != null) {
            // Copies the bytes so the clone and the original never share the array.
            other.nonce = (byte[]) nonce.clone();
        }
        super.copyValues(other);

        return other;
    }

    /**
     * BER-decodes the value field of this attribute.
     *
     * @param buf    the buffer containing the encoded value
     * @param offset the offset in buf where the encoded value begins
     * @throws AttributeException if buf does not contain a valid encoding or
     *                            cannot be decoded.
     */
    protected void decodeValue(byte[] buf, int offset) throws AttributeException {
        if (buf == null) {
            throw new AttributeException("Encoding is null.");
        }

        // Clears the old nonce first, so a failed decode leaves it null.
        this.reset();

        try {
            SetContainer set = new SetContainer(0, true, 0);
            EndContainer end = new EndContainer();
            OctetStringContainer octetString = new OctetStringContainer(0, true, 0, null, 0, 0);
            ASN1Container[] container = {set, octetString, end};
            ASN1.berDecode(buf, offset, container);


            // An empty OCTET STRING decodes to a null nonce, not an empty array.
            if (octetString.dataLen > 0) {
                nonce = new byte[octetString.dataLen];
                // Copies out of the decode buffer, so the nonce does not depend on later changes
                // to buf.
                System.arraycopy(octetString.data, octetString.dataOffset, nonce, 0, octetString.dataLen);
            }
        } catch (ASN_Exception e) {
            throw new AttributeException("Could not BER decode VeriSignCRSRecipientNonce.");
        }
    }

    /**
     * DER-encodes the value field of this attribute.
     *
     * @param buf    the buffer where the encoding is to be written, or null to just
     *               calculate the length of encoding
     * @param offset the offset in buf where the encoding is to be written; ignored
     *               if buf is null
     * @return the length (number of bytes) of encoding, or 0 if it failed.
     */
    protected int derEncodeValue(byte[] buf, int offset) {
        int len;
        if (buf == null) {
            return 0;
        }
        // Unlike the integer attributes, init here has no unset check, so a null nonce still
        // builds a template.
        if (asn1TemplateValue == null && derEncodeValueInit() == 0) {
            return 0;
        }
        len = 0;
        try {
            len = asn1TemplateValue.derEncode(buf, offset);
            // Clears the inherited asn1Template, not asn1TemplateValue, which stays cached.
            asn1Template = null;
            return len;
        } catch (ASN_Exception asn) {
            asn1Template = null;
            return 0;
        }
    }

    /**
     * Initialization method for DER-encoding the value field of this attribute.
     *
     * @return the length (if any) of encoding, or 0 if it failed
     */
    protected int derEncodeValueInit() {
        asn1TemplateValue = null;
        // A null nonce is encoded as a zero-length OCTET STRING, not skipped.
        int nonceLength = 0;
        if (nonce != null) {
            nonceLength = nonce.length;
        }
        SetContainer set = new SetContainer(0, true, 0);
        OctetStringContainer octetString = new OctetStringContainer(0, true, 0, nonce, 0, nonceLength);
        EndContainer end = new EndContainer();
        ASN1Container[] container = {set, octetString, end};
        asn1TemplateValue = new ASN1Template(container);
        return asn1TemplateValue.derEncodeInit();
    }

    /**
     * Returns the byte nonce value for this attribute. THIS VALUE SHOULD BE
     * ACCESSED IN CONJUNCTION WITH THE attributeTypeFlag OBJECT VARIABLE OF
     * X501Attribute, and the CONSTANTS DEFINED THEREIN. Otherwise, caution is
     * advised when using this method to get the value of this attributes
     * encapsulated data.
     *
     * @return the byte nonce of the recipient nonce extension
     */
    public byte[] getRecipientNonce() {
        if (nonce == null) {
            return null;
        }
        // Returns a copy so callers cannot change the stored nonce.
        return (byte[]) nonce.clone();
    }

    /**
     * Resets this object to default state.
     */
    protected void reset() {
        super.reset();
        nonce = null;
        asn1TemplateValue = null;
    }

    /**
     * Sets the recipient nonce value for this attribute.
     *
     * @param buf    the buffer containing the nonce.
     * @param offset the offset of the beginning of the nonce.
     * @param length the length of the nonce.
     */
    public void setRecipientNonce(byte[] buf, int offset, int length) {

        // Drops the cached template so the next encode uses the new nonce.
        this.reset();
        // A null buffer or zero length leaves the nonce unset; otherwise the bytes are copied,
        // never kept by reference.
        if (buf != null && length != 0) {
            nonce = new byte[length];
            System.arraycopy(buf, offset, nonce, 0, length);
        }
    }
}
