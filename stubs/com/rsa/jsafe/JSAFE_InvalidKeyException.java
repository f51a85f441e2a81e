// Stand-in for the RSA JSAFE toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.jsafe;

/** A key that is missing, of the wrong kind or unusable. */
public class JSAFE_InvalidKeyException extends Exception {
    public JSAFE_InvalidKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
