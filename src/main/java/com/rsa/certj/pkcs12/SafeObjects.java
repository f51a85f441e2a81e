/*
 * Holds the certificates, keys and CRLs of a PKCS #12 store in vectors, with vectors of
 * X501Attributes kept beside them. findCertificateForKey takes the attributes of the most recently
 * added key and scans the certificate attributes, using matchAttributes to pick the first
 * certificate whose friendly name or local key ID equals the key's. Any failure in either method
 * is rethrown as PKCS12Exception carrying only the original message.
 */
package com.rsa.certj.pkcs12;

import com.rsa.certj.cert.X501Attributes;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.cert.attributes.FriendlyName;
import com.rsa.certj.cert.attributes.LocalKeyID;
import com.rsa.certj.cert.attributes.X501Attribute;

import java.io.Serializable;
import java.util.Vector;

/**
 * Internal class, not published.
 */
class SafeObjects implements Cloneable, Serializable {

    /**
     * Element i holds the attributes of the certificate at index i in certificates, and
     * findCertificateForKey depends on that pairing.
     */
    protected Vector certAttributes;
    protected Vector keyAttributes;
    protected Vector crlAttributes;
    private Vector certificates;
    private Vector keys;
    private Vector crls;


    protected SafeObjects() {
        certAttributes = new Vector();
        keyAttributes = new Vector();
        crlAttributes = new Vector();
        certificates = new Vector();
        keys = new Vector();
        crls = new Vector();
    }

    protected X509Certificate findCertificateForKey() throws PKCS12Exception {
        try {

            // Uses only the last key's attributes; if keyAttributes is empty, lastElement throws
            // and the catch below turns that into a PKCS12Exception.
            X501Attributes attributes = (X501Attributes)keyAttributes.lastElement();

            int i;
            X501Attributes certAttrs;
            for (i = 0; i < certAttributes.size(); i++) {
                certAttrs = (X501Attributes)certAttributes.elementAt(i);
                if (matchAttributes(attributes,certAttrs)) {
                    return (X509Certificate)certificates.elementAt(i);
                }
            }
            // This exception is also caught by the handler below and rethrown with the same
            // message.
            throw new PKCS12Exception("No Certificate found for Private Key");
        } catch (Exception ex) {
            throw new PKCS12Exception(ex.getMessage());
        }
    }

    /**
     * Returns the stored vector itself, so changes made by the caller affect this object.
     */
    protected Vector getCertificates() {
        return certificates;
    }

    protected Vector getCrls() {
        return crls;
    }

    protected Vector getKeys() {
        return keys;
    }

    protected boolean matchAttributes(X501Attributes keyAttrs,
                                      X501Attributes certAttrs)
                                      throws PKCS12Exception {
        try {
            // The first key attribute that matches decides the result, so the order of keyAttrs
            // matters.
            for (int j = 0; j < keyAttrs.getAttributeCount();j++) {
                X501Attribute keyAttr =
                    keyAttrs.getAttributeByIndex(j);
                // Each key attribute is compared against the certificate's attribute of the same type.
                X501Attribute certAttr = null;
                for (int c = 0; c < certAttrs.getAttributeCount(); c++) {
                    X501Attribute candidate = certAttrs.getAttributeByIndex(c);
                    if (candidate.getAttributeType() == keyAttr.getAttributeType()) {
                        certAttr = candidate;
                        break;
                    }
                }

                // A key attribute with no certificate attribute of the same type is skipped.
                if (certAttr == null){
                    continue;
                }
                // Only types 3 and 4 can produce a match; any other type leaves the loop to move
                // on to the next key attribute.
                switch (keyAttr.getAttributeType()) {
                    case 3 :
                       FriendlyName keyFN = (FriendlyName)keyAttr;
                       FriendlyName certFN = (FriendlyName)certAttr;
                       if (keyFN.getFriendlyName().
                                equals(certFN.getFriendlyName())){
                         return true;
                       }
                       break;
                    case 4:
                       LocalKeyID keyLKI = (LocalKeyID)keyAttr;
                       LocalKeyID certLKI = (LocalKeyID)certAttr;
                       byte [] KeyId = keyLKI.getLocalKeyID();
                       byte [] certId = certLKI.getLocalKeyID();
                       // For key ID {1,2} against {1,2}, k reaches 2 and the result is true;
                       // against {1,3} the loop stops at k=1 and the check moves to the next
                       // attribute.
                       if (KeyId.length == certId.length){
                           int k;
                           for (k = 0; k < certId.length; k++){
                               if (KeyId[k] != certId[k]) break;
                           }
                           if (k == certId.length) {
                               return true;
                           }
                       }
                       break;
                }
            }
            // Also reached when keyAttrs has no attributes.
            return false;
        } catch (Exception ex) {
            throw new PKCS12Exception(ex.getMessage());
        }
    }


}
