/*
 * Decodes a sequence of an object identifier followed by encoded content. It keeps the
 * identifier's last byte as a one-byte type code and a copy of the content bytes. When the content
 * is empty, both fields keep their defaults of 0 and null.
 */
package com.rsa.certj.pkcs12;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.SequenceContainer;

import java.io.Serializable;

/**
 * Both fields are public and are read directly by callers.
 */
class PKCS12ContentInfo implements Cloneable, Serializable {
    // instance members
    public byte contentType,
                contentBer[];

    //
    // default constructor
    //
    protected PKCS12ContentInfo() {
        // A default instance has type 0 and no content.
        contentType = 0;
        contentBer = null;
    }

    //
    // constructor that takes the ber data
    //
    protected PKCS12ContentInfo(byte[] ber, int offset, int tag) throws PKCS12Exception {
        contentType = 0;
        contentBer = null;

        try {
            // The caller-supplied tag is used for the outer sequence, so the same decoder can
            // handle differently tagged encodings.
            SequenceContainer pci = new SequenceContainer(tag, true, 0);
            EndContainer pciEnd = new EndContainer();
            OIDContainer type = new OIDContainer(16777216, true, 0, null, 0, 0, -1, -1);
            EncodedContainer content = new EncodedContainer(10616576, true, 0, null, 0, 0);
            ASN1Container[] pciParts = { pci, type, content, pciEnd, };

            ASN1.berDecode(ber, offset, pciParts);

            // process the information
            if (content.dataLen > 0) {
                // Uses only the final byte of the encoded identifier to tell content types apart.
                // For example, an identifier whose encoding ends in 0x06 gives contentType 6.
                contentType = type.data[type.dataOffset + type.dataLen - 1];
                contentType &= ~0;

                // Copies the content out of ber, so contentBer remains valid after the caller's
                // buffer changes.
                contentBer = new byte[content.dataLen];
                System.arraycopy(content.data, content.dataOffset, contentBer, 0, content.dataLen);
            }
        }
        catch (ASN_Exception e) {
            // Any decoding error is reported with this fixed message, and the ASN.1 details are
            // dropped.
            throw new PKCS12Exception("Cannot decode the BER of the PKCS12ContentInfo.");
        }
    }
}
