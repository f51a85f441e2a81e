// Stand-in for the RSA JSAFE toolkit class of this name: an OBJECT IDENTIFIER slot of an ASN1 template; only the members this project calls.
package com.rsa.asn1;

/** An OBJECT IDENTIFIER; value, offset and length are the initial data fields. */
public class OIDContainer extends ASN1Container {
    public OIDContainer(int special, boolean present, int defaultValue, byte[] value, int offset, int length) {
        super(0x06, present, value, offset, length);
    }
}
