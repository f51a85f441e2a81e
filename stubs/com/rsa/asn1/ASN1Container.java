// Stand-in for the RSA JSAFE toolkit class of this name: a template slot for the DER walker in ASN1; only the members this project calls.
package com.rsa.asn1;

/** One slot of a decoding template; after ASN1.berDecode it points at the element's content octets. */
public abstract class ASN1Container {
    final int tag;        // expected universal tag; 0 for the end marker
    final boolean present; // false: the element is optional
    public byte[] data;
    public int dataOffset;
    public int dataLen;

    ASN1Container(int tag, boolean present, byte[] value, int offset, int length) {
        this.tag = tag;
        this.present = present;
        this.data = value;
        this.dataOffset = offset;
        this.dataLen = length;
    }
}
