package com.rsa.certj.cert.attributes;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN1Template;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.IntegerContainer;
import com.rsa.asn1.SetContainer;
import com.rsa.certj.cert.AttributeException;

import java.io.Serializable;

/**
 * This class implements the VeriSign Certificate Register Service - Message Type
 * attribute.
 */
public class VeriSignCRSMessageType extends X501Attribute implements Cloneable, Serializable {

    /**
     * The value being encapsulated.
     */
    private int type = -1;
    /**
     * ASN.1 template used to ASN.1 encode this attribute's value.
     */
    private ASN1Template asn1TemplateValue;

    /**
     * Constructs a VeriSignCRSMessageType object.
     */
    public VeriSignCRSMessageType() {
        // Selects entry 6 of OID_LIST as this attribute's type; the flag and the OID index must
        // stay equal.
        attributeTypeFlag = 6;
        theOID = new byte[OID_LIST[6].length];
        // The OID is copied, so changes to theOID never reach the shared OID_LIST entry.
        System.arraycopy(OID_LIST[6], 0, theOID, 0, theOID.length);
        attributeTypeString = "VeriSignCRSMessageType";
    }

    /**
     * Constructs a VeriSignCRSMessageType with the specified message type integer value.
     *
     * @param type the integer message type for this attribute
     */
    public VeriSignCRSMessageType(int type) {

        attributeTypeFlag = 6;
        theOID = new byte[OID_LIST[6].length];
        System.arraycopy(OID_LIST[6], 0, theOID, 0, theOID.length);
        // No range check here, unlike setMessageType: any negative value other than -1 is kept and
        // encoded.
        this.type = type;
        attributeTypeString = "VeriSignCRSMessageType";
    }

    /**
     * Creates and returns a deep copy of the object.
     *
     * @return the object clone.
     */
    public Object clone() throws CloneNotSupportedException {
        VeriSignCRSMessageType other = new VeriSignCRSMessageType();
        // -1 means "no value"; the fresh object already holds -1.
        if (type != -1) {
            other.type = type;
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
     *                            cannot be decoded
     */
    protected void decodeValue(byte[] buf, int offset) throws AttributeException {
        if (buf == null) {
            throw new AttributeException("Encoding is null.");
        }

        // Clears the old state first, so a failed decode leaves the attribute empty.
        this.reset();

        try {
            SetContainer set = new SetContainer(0, true, 0);
            EndContainer end = new EndContainer();
            IntegerContainer integer = new IntegerContainer(0, true, 0, null, 0, 0, true);
            // Expected shape is a SET holding one INTEGER, closed by the EndContainer.
            ASN1Container[] container = {set, integer, end};
            ASN1.berDecode(buf, offset, container);

            // A decoded -1 cannot be told apart from "no value".
            type = integer.getValueAsInt();
        } catch (ASN_Exception e) {
            throw new AttributeException("Could not BER decode VeriSignCRSMessageType.");
        }
    }

    /**
     * DER-encodes the value field of this attribute.
     *
     * @param buf    the buffer where the encoding is to be written, or null to just
     *               calculate the length of encoding
     * @param offset the offset in buf where the encoding is to be written; ignored
     *               if buf is null
     * @return the length (number of bytes) of encoding, or 0 if it failed
     */
    protected int derEncodeValue(byte[] buf, int offset) {
        int len;
        if (buf == null) {
            return 0;
        }
        // The template is built lazily; an unset type makes init return 0, and encoding then
        // returns 0.
        if (asn1TemplateValue == null && derEncodeValueInit() == 0) {
            return 0;
        }
        len = 0;
        try {
            len = asn1TemplateValue.derEncode(buf, offset);
            // Clears the inherited asn1Template, not asn1TemplateValue, which stays cached for
            // reuse.
            asn1Template = null;
            return len;
        } catch (ASN_Exception asne) {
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
        // -1 means unset; there is nothing to encode, and 0 reports failure.
        if (type == -1) {
            return 0;
        }
        SetContainer set = new SetContainer(0, true, 0);
        IntegerContainer integer = new IntegerContainer(0, true, 0, type);
        EndContainer end = new EndContainer();
        ASN1Container[] container = {set, integer, end};
        asn1TemplateValue = new ASN1Template(container);
        return asn1TemplateValue.derEncodeInit();
    }

    /**
     * Returns the integer value for this attribute. THIS VALUE SHOULD BE
     * ACCESSED IN CONJUNCTION WITH THE attributeTypeFlag OBJECT VARIABLE OF
     * X501Attribute, and the CONSTANTS DEFINED THEREIN. Otherwise, caution is
     * advised when using this method to get the value of this attributes
     * encapsulated data.
     *
     * @return the integer value of the message type.
     */
    public int getMessageType() {
        return type;
    }

    /**
     * Resets this object to default state.
     */
    protected void reset() {
        super.reset();
        type = -1;
        asn1TemplateValue = null;
    }

    /**
     * Sets the integer message type value for this attribute.
     *
     * @param type the integer message type
     */
    public void setMessageType(int type) {

        // Dropping the cached template forces the next encode to use the new value.
        this.reset();
        // Negative input leaves the attribute unset (-1).
        if (type >= 0) {
            this.type = type;
        }
    }
}
