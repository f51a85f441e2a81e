// Stand-in for the RSA Cert-J toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.certj;

/** No registered provider offers the service asked for. */
public class NoServiceException extends CertJException {
    public NoServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
