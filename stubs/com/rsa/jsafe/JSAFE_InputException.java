// Stand-in for the RSA JSAFE toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.jsafe;

/** Bad input data, such as malformed BER or Base64. */
public class JSAFE_InputException extends Exception {
    public JSAFE_InputException(String message, Throwable cause) {
        super(message, cause);
    }
}
