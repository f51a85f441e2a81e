// Stand-in for the RSA JSAFE toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.jsafe;

/** A parameter, such as an output buffer, that is not valid. */
public class JSAFE_InvalidParameterException extends Exception {
    public JSAFE_InvalidParameterException(String message, Throwable cause) {
        super(message, cause);
    }
}
