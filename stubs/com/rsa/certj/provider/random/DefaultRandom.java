// Stand-in for the RSA Cert-J toolkit class of this name: a registration-only provider; only the members this project calls.
package com.rsa.certj.provider.random;

import com.rsa.certj.Provider;

/** A random-number provider. Nothing here draws on it (the JDK's SecureRandom is used), so the seed is unused. */
public final class DefaultRandom extends Provider {
    public DefaultRandom(String name, long seed) {
        super(name);
    }
}
