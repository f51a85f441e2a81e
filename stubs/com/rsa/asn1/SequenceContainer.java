// Stand-in for the RSA JSAFE toolkit class of this name: a SEQUENCE slot of an ASN1 template; only the members this project calls.
package com.rsa.asn1;

/** A SEQUENCE: the slots after it, up to the matching EndContainer, describe its content. */
public class SequenceContainer extends ASN1Container {
    public SequenceContainer(int special, boolean present, int defaultValue) {
        super(0x30, present, null, 0, 0);
    }
}
