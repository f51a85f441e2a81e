// Stand-in for the RSA Cert-J toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.certj;

/** Base of the Cert-J exceptions. */
public class CertJException extends Exception {
    public CertJException(String message, Throwable cause) {
        super(message, cause);
    }
}
