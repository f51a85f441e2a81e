// Stand-in for the RSA Cert-J toolkit class of this name: written over the JDK's javax.security.auth.x500.X500Principal; only the members this project calls.
package com.rsa.certj.cert;

import javax.security.auth.x500.X500Principal;

/** A distinguished name; equal names compare equal whatever their spacing or case. */
public final class X500Name {
    private final X500Principal principal;

    X500Name(X500Principal principal) {
        this.principal = principal;
    }

    /**
     * From a string such as "CN=Test CA, O=Example, C=US" (RFC 2253/1779 form); throws
     * IllegalArgumentException if it cannot be parsed. For BLCIdentity.setIssuerName(String).
     */
    public X500Name(String name) {
        this(new X500Principal(name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof X500Name && principal.equals(((X500Name) other).principal);
    }

    @Override
    public int hashCode() {
        return principal.hashCode();
    }

    @Override
    public String toString() {
        return principal.toString();
    }
}
