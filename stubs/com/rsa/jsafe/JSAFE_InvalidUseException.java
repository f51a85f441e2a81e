// Stand-in for the RSA JSAFE toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.jsafe;

/** An object used before it was initialized, or in the wrong mode. */
public class JSAFE_InvalidUseException extends Exception {
    public JSAFE_InvalidUseException(String message, Throwable cause) {
        super(message, cause);
    }
}
