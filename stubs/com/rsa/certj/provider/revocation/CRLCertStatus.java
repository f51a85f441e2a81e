// Stand-in for the RSA Cert-J toolkit class of this name: a registration-only provider; only the members this project calls.
package com.rsa.certj.provider.revocation;

import com.rsa.certj.Provider;

/** Registering it makes CertJ.buildCertPath check revocation against the CRLs in the database. */
public final class CRLCertStatus extends Provider {
    public CRLCertStatus(String name) {
        super(name);
    }
}
