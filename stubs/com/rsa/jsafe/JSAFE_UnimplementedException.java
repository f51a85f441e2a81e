// Stand-in for the RSA JSAFE toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.jsafe;

/** An algorithm name this stand-in does not support. */
public class JSAFE_UnimplementedException extends Exception {
    public JSAFE_UnimplementedException(String message, Throwable cause) {
        super(message, cause);
    }
}
