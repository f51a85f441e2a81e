// Stand-in for the RSA Cert-J toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.certj.cert;

import com.rsa.certj.CertJException;

/** A certificate, CRL or request that cannot be parsed or checked. */
public class CertificateException extends CertJException {
    public CertificateException(String message, Throwable cause) {
        super(message, cause);
    }
}
