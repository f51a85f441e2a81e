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
 * This class implements the VeriSign Certificate Register Service - Failure Info
 * attribute.
 */
public class VeriSignCRSFailureInfo extends X501Attribute implements Cloneable, Serializable {

    /**
     * The value being encapsulated.
     */
    private int info = -1;
    /**
     * ASN.1 template used to ASN.1 encode this attribute's value.
     */
    ASN1Template asn1TemplateValue;

    /**
     * Constructs a <CODE>VeriSignCRSFailureInfo</CODE> object.
     */
    public VeriSignCRSFailureInfo() {
        // Selects entry 8 of OID_LIST as this attribute's type; the flag and the OID index must
        // stay equal or the type and OID will disagree.
        attributeTypeFlag = 8;
        theOID = new byte[OID_LIST[8].length];
        // The OID is copied rather than shared, so changes to theOID never reach the shared
        // OID_LIST entry.
        System.arraycopy(OID_LIST[8], 0, theOID, 0, theOID.length);
        attributeTypeString = "VeriSignCRSFailureInfo";
    }

    /**
     * Constructs a VeriSignCRSFailureInfo with the specified integer value.
     *
     * @param info the integer failure info for this attribute
     */
    public VeriSignCRSFailureInfo(int info) {

        // Same type setup as the no-argument constructor; both must be kept in step.
        attributeTypeFlag = 8;
        theOID = new byte[OID_LIST[8].length];
        System.arraycopy(OID_LIST[8], 0, theOID, 0, theOID.length);
        // No range check here, unlike setFailureInfo: a negative value other than -1 is stored and
        // later encoded.
        this.info = info;
        attributeTypeString = "VeriSignCRSFailureInfo";
    }

    /**
     * Creates and returns a deep copy of the object.
     *
     * @return the object clone
     */
    public Object clone() throws CloneNotSupportedException {
        VeriSignCRSFailureInfo other = new VeriSignCRSFailureInfo();
        // -1 marks "no value"; the new object already holds -1, so the copy is skipped in that
        // case.
        if (info != -1) {
            other.info = info;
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

        // Clears the old value first, so a failed decode leaves the attribute empty, not holding
        // stale data.
        this.reset();

        try {
            SetContainer set = new SetContainer(0, true, 0);
            EndContainer end = new EndContainer();
            IntegerContainer integer = new IntegerContainer(0, true, 0, null, 0, 0, true);
            // Expected shape is a SET holding exactly one INTEGER; the EndContainer closes the
            // SET.
            ASN1Container[] container = {set, integer, end};
            ASN1.berDecode(buf, offset, container);

            // Only reached when berDecode succeeded; a decoded -1 cannot be told apart from "no
            // value".
            info = integer.getValueAsInt();
        } catch (ASN_Exception e) {
            throw new AttributeException("Could not BER decode VeriSignCRSFailureInfo.");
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
        // A null buffer returns 0 here, so no length is computed on this path.
        if (buf == null) {
            return 0;
        }
        // Builds the template lazily; an unset value (-1) makes init return 0, and encoding then
        // fails with 0.
        if (asn1TemplateValue == null && derEncodeValueInit() == 0) {
            return 0;
        }
        len = 0;
        try {
            len = asn1TemplateValue.derEncode(buf, offset);
            // Clears the inherited asn1Template field, not asn1TemplateValue, so a built value
            // template is reused on later calls.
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
     * @return the length (number of bytes) of encoding, or 0 if it failed
     */
    protected int derEncodeValueInit() {
        asn1TemplateValue = null;
        // With no value there is nothing to encode, and the 0 result signals failure to callers.
        if (info == -1) {
            return 0;
        }
        SetContainer set = new SetContainer(0, true, 0);
        IntegerContainer integer = new IntegerContainer(0, true, 0, info);
        EndContainer end = new EndContainer();
        ASN1Container[] container = {set, integer, end};
        asn1TemplateValue = new ASN1Template(container);
        return asn1TemplateValue.derEncodeInit();
    }

    /**
     * Returns the failure info value for this attribute. THIS VALUE SHOULD BE
     * ACCESSED IN CONJUNCTION WITH THE attributeTypeFlag OBJECT VARIABLE OF
     * X501Attribute, and the CONSTANTS DEFINED THEREIN. Otherwise, caution is
     * advised when using this method to get the value of this attributes
     * encapsulated data.
     *
     * @return the integer value of the failure info
     */
    public int getFailureInfo() {
        return info;
    }

    /**
     * Resets this object to default state.
     */
    protected void reset() {
        // The parent state is cleared first, then the local value and the cached template, so no
        // stale encoding survives.
        super.reset();
        info = -1;
        asn1TemplateValue = null;
    }

    /**
     * Sets the failure info value for this attribute.
     *
     * @param info the integer failure info for this attribute
     */
    public void setFailureInfo(int info) {

        // Resetting drops the cached template, so the next encode reflects the new value.
        this.reset();
        // Negative input leaves the attribute unset (-1) rather than storing it.
        if (info >= 0) {
            this.info = info;
        }
    }
}
