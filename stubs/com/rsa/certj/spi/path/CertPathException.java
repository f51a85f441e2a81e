// Stand-in for the RSA Cert-J toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.certj.spi.path;

import com.rsa.certj.CertJException;

/** Path building failed for a reason other than "no valid path". */
public class CertPathException extends CertJException {
    public CertPathException(String message, Throwable cause) {
        super(message, cause);
    }
}
