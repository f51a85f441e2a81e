/*
 * Holds one IA5String inbox value for an X.509 v3 extension marked by type flag 112 and a special
 * OID. Decoding parses BER input into the value field, and encoding goes through an ASN1Template
 * that derEncodeValueInit builds from that field. derEncodeValue creates the template on demand
 * before writing DER output. reset empties both fields so the object can be reused.
 */
package com.rsa.certj.cert.extensions;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN1Template;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.IA5StringContainer;
import com.rsa.certj.cert.CertExtension;
import com.rsa.certj.cert.CertificateException;

import java.io.Serializable;

public class VeriSignNetscapeInBoxV2 extends X509V3Extension implements Cloneable, Serializable, CertExtension {

    /**
     * Inbox string; stays null until it is set, decoded or reset, because null arguments are never
     * stored.
     */
    private String value;
    /**
     * Cached template for DER output; derEncodeValueInit creates it from value, and reset clears
     * it.
     */
    ASN1Template asn1TemplateValue;

    public VeriSignNetscapeInBoxV2() {
        this.extensionTypeFlag = 112;
        this.criticality = false;
        this.setSpecialOID(VERISIGN_NETSCAPE_INBOX_V2_OID);
        this.extensionTypeString = "VeriSignNetscapeInBoxV2";
    }

    public VeriSignNetscapeInBoxV2(String inBox, boolean critical) {
        this.extensionTypeFlag = 112;
        this.setSpecialOID(VERISIGN_NETSCAPE_INBOX_V2_OID);
        // The extension is always non-critical; the flag argument is ignored.
        this.criticality = false;
        if (inBox != null) {
            this.value = inBox;
        }

        this.extensionTypeString = "VeriSignNetscapeInBoxV2";
    }

    /**
     * Copies through a new instance, not Object.clone. The copy gets its own template built from
     * the shared string, but only if this object had already built one.
     */
    public Object clone() throws CloneNotSupportedException {
        VeriSignNetscapeInBoxV2 copy = new VeriSignNetscapeInBoxV2();
        copy.value = this.value;
        if (this.asn1TemplateValue != null) {
            copy.derEncodeValueInit();
        }

        super.copyValues(copy);
        return copy;
    }

    protected void decodeValue(byte[] encoding, int offset) throws CertificateException {
        if (encoding == null) {
            throw new CertificateException("Encoding is null.");
        } else {
            try {
                // An empty container that berDecode fills from encoding at offset. Any
                // ASN_Exception becomes a CertificateException naming this extension.
                IA5StringContainer container = new IA5StringContainer(0, true, 0, (String)null, -1, -1);
                ASN1.berDecode(encoding, offset, new ASN1Container[]{container});
                this.value = container.getValueAsString();
            } catch (ASN_Exception e) {
                throw new CertificateException("Could not decode VeriSignNetscapeInBoxV2 extension.");
            }
        }
    }

    protected int derEncodeValue(byte[] output, int offset) {
        if (output == null) {
            return 0;
        } else {
            // A missing template is built here; a zero result means the build failed, and the
            // method then returns 0 without writing, as it does for a null buffer.
            if (this.asn1TemplateValue == null && this.derEncodeValueInit() == 0) {
                return 0;
            } else {
                byte unused = 0;

                int encodedLength;
                try {
                    encodedLength = this.asn1TemplateValue.derEncode(output, offset);
                } catch (ASN_Exception e) {
                    this.asn1Template = null;
                    return 0;
                }

                this.asn1Template = null;
                return encodedLength;
            }
        }
    }

    protected int derEncodeValueInit() {
        try {
            IA5StringContainer container = new IA5StringContainer(0, true, 0, this.value, -1, -1);
            ASN1Container[] containers = new ASN1Container[]{container};
            this.asn1TemplateValue = new ASN1Template(containers);
            // Returns what derEncodeInit reports, which derEncodeValue reads as success when it is
            // non-zero, or 0 if building throws.
            return this.asn1TemplateValue.derEncodeInit();
        } catch (ASN_Exception e) {
            return 0;
        }
    }

    public String getNetscapeInBox() {
        return this.value;
    }

    protected void reset() {
        super.reset();
        this.value = null;
        this.asn1TemplateValue = null;
    }

    /**
     * Ignores null, so the stored value is kept.
     */
    public void setNetscapeInBox(String inBox) {
        if (inBox != null) {
            this.value = inBox;
        }
    }
}
