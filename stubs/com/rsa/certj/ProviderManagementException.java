// Stand-in for the RSA Cert-J toolkit class of this name: a plain checked exception; only what this project uses.
package com.rsa.certj;

/** The providers given to CertJ do not fit together. */
public class ProviderManagementException extends CertJException {
    public ProviderManagementException(String message, Throwable cause) {
        super(message, cause);
    }
}
