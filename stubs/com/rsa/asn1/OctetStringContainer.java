// Stand-in for the RSA JSAFE toolkit class of this name: an OCTET STRING slot of an ASN1 template; only the members this project calls.
package com.rsa.asn1;

/** An OCTET STRING; value, offset and length are the initial data fields. */
public class OctetStringContainer extends ASN1Container {
    public OctetStringContainer(int special, boolean present, int defaultValue, byte[] value, int offset, int length) {
        super(0x04, present, value, offset, length);
    }
}
