// Stand-in for the RSA JSAFE toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.jsafe;

/** An initialization vector that is missing or of the wrong size. */
public class JSAFE_IVException extends Exception {
    public JSAFE_IVException(String message, Throwable cause) {
        super(message, cause);
    }
}
