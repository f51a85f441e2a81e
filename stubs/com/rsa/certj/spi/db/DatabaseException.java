// Stand-in for the RSA Cert-J toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.certj.spi.db;

import com.rsa.certj.CertJException;

/** The certificate database could not be read or written. */
public class DatabaseException extends CertJException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
