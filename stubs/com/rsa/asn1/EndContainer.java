// Stand-in for the RSA JSAFE toolkit class of this name: closes the innermost SEQUENCE of an ASN1 template; only the members this project calls.
package com.rsa.asn1;

/** Ends the innermost open SequenceContainer; anything left in that SEQUENCE is skipped. */
public class EndContainer extends ASN1Container {
    public EndContainer() {
        super(0, true, null, 0, 0);
    }
}
