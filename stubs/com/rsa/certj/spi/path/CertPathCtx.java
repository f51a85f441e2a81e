// Stand-in for the RSA Cert-J toolkit class of this name: the inputs of CertJ.buildCertPath; only the members this project calls, plus their getters.
package com.rsa.certj.spi.path;

import com.rsa.certj.DatabaseService;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.cert.X509Certificate;
import java.util.Date;

/** What a path is built against: trusted certificates, the validation time and the database. */
public final class CertPathCtx {
    private final X509Certificate[] trustedCerts;
    private final Date validationTime;
    private final DatabaseService database;

    /**
     * pathOptions (4 in this project) is accepted and not interpreted; policies must be null
     * (no policy constraints); a null validationTime means "now" at build time.
     */
    public CertPathCtx(int pathOptions, X509Certificate[] trustedCerts, Object policies, Date validationTime,
            DatabaseService database) throws InvalidParameterException {
        if (policies != null) {
            throw new InvalidParameterException("Certificate policies are not supported", null);
        }
        this.trustedCerts = trustedCerts == null ? new X509Certificate[0] : trustedCerts.clone();
        this.validationTime = validationTime == null ? null : new Date(validationTime.getTime());
        this.database = database;
    }

    public X509Certificate[] getTrustedCerts() {
        return trustedCerts.clone();
    }

    public Date getValidationTime() {
        return validationTime == null ? new Date() : new Date(validationTime.getTime());
    }

    public DatabaseService getDatabase() {
        return database;
    }
}
