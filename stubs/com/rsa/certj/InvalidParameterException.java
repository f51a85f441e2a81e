// Stand-in for the RSA Cert-J toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.certj;

/** A parameter that is missing or not valid. */
public class InvalidParameterException extends CertJException {
    public InvalidParameterException(String message, Throwable cause) {
        super(message, cause);
    }
}
