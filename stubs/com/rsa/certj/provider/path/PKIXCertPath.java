// Stand-in for the RSA Cert-J toolkit class of this name: a registration-only provider; only the members this project calls.
package com.rsa.certj.provider.path;

import com.rsa.certj.Provider;

/** Registering it lets CertJ.buildCertPath run (over the JDK's PKIX CertPathBuilder). */
public final class PKIXCertPath extends Provider {
    public PKIXCertPath(String name) {
        super(name);
    }
}
