// Stand-in for the RSA JSAFE toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.jsafe;

/** Padding that does not check out on decryption. */
public class JSAFE_PaddingException extends Exception {
    public JSAFE_PaddingException(String message, Throwable cause) {
        super(message, cause);
    }
}
