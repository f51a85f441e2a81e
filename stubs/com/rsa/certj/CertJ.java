// Stand-in for the RSA Cert-J toolkit class of this name: path building over the JDK's PKIX CertPathBuilder; only the members this project calls.
package com.rsa.certj;

import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.provider.path.PKIXCertPath;
import com.rsa.certj.provider.revocation.CRLCertStatus;
import com.rsa.certj.spi.path.CertPathCtx;
import com.rsa.certj.spi.path.CertPathException;
import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.PKIXRevocationChecker;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/** The service hub: binds the database (service type 1) and builds certification paths. */
public class CertJ {
    private final Provider[] providers;
    private DatabaseService database;

    public CertJ(Provider[] providers) throws InvalidParameterException, ProviderManagementException {
        if (providers == null) {
            throw new InvalidParameterException("No providers", null);
        }
        this.providers = providers.clone();
        int databases = 0;
        for (Provider provider : this.providers) {
            if (provider == null) {
                throw new InvalidParameterException("Null provider", null);
            }
            if (provider.databaseDirectory != null) {
                databases++;
            }
        }
        if (databases > 1) {
            throw new ProviderManagementException("More than one database provider", null);
        }
    }

    /** Service type 1 is the database: returns the DatabaseService of the registered database provider. */
    public Object bindServices(int serviceType) throws InvalidParameterException, NoServiceException {
        if (serviceType != 1) {
            throw new InvalidParameterException("Unsupported service type " + serviceType, null);
        }
        for (Provider provider : providers) {
            if (database == null && provider.databaseDirectory != null) {
                database = new DatabaseService(provider.databaseDirectory, provider.databasePassword);
            }
        }
        if (database == null) {
            throw new NoServiceException("No database provider registered", null);
        }
        return database;
    }

    /**
     * Builds a path from target to one of the context's trusted certificates, with intermediate
     * certificates (and, when a CRLCertStatus provider is registered, CRLs) from the context's
     * database, valid at the context's time. On success the path (target first, trusted certificate
     * last) is added to certPath and true is returned; false means there is no valid path. The other
     * vectors are left as they are.
     */
    public boolean buildCertPath(CertPathCtx ctx, X509Certificate target, Vector certPath, Vector unusedCerts,
            Vector unusedKeys, Vector certStatuses) throws CertPathException, NoServiceException, InvalidParameterException {
        if (ctx == null || target == null || certPath == null) {
            throw new InvalidParameterException("Path context, target and result vector are required", null);
        }
        if (!registered(PKIXCertPath.class)) {
            throw new NoServiceException("No certification path provider registered", null);
        }
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Set<TrustAnchor> anchors = new HashSet<>();
            for (X509Certificate trusted : ctx.getTrustedCerts()) {
                anchors.add(new TrustAnchor(toJdk(factory, trusted), null));
            }
            if (anchors.isEmpty()) {
                return false;
            }
            java.security.cert.X509Certificate jdkTarget = toJdk(factory, target);
            List<Object> material = new ArrayList<>();
            material.add(jdkTarget);
            DatabaseService db = ctx.getDatabase() != null ? ctx.getDatabase() : database;
            if (db != null) {
                for (byte[] der : db.read(DatabaseService.CERT)) {
                    material.add(factory.generateCertificate(new ByteArrayInputStream(der)));
                }
                for (byte[] der : db.read(DatabaseService.CRL)) {
                    material.add(factory.generateCRL(new ByteArrayInputStream(der)));
                }
            }
            X509CertSelector selector = new X509CertSelector();
            selector.setCertificate(jdkTarget);
            PKIXBuilderParameters params = new PKIXBuilderParameters(anchors, selector);
            params.setDate(ctx.getValidationTime());
            params.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters(material)));
            CertPathBuilder builder = CertPathBuilder.getInstance("PKIX");
            if (registered(CRLCertStatus.class)) {
                // CRLs only; a certificate with no CRL from its issuer in the database passes
                PKIXRevocationChecker checker = (PKIXRevocationChecker) builder.getRevocationChecker();
                checker.setOptions(EnumSet.of(PKIXRevocationChecker.Option.PREFER_CRLS,
                        PKIXRevocationChecker.Option.NO_FALLBACK, PKIXRevocationChecker.Option.SOFT_FAIL));
                params.addCertPathChecker(checker);
            } else {
                params.setRevocationEnabled(false);
            }
            PKIXCertPathBuilderResult result = (PKIXCertPathBuilderResult) builder.build(params);
            for (Certificate cert : result.getCertPath().getCertificates()) {
                certPath.addElement(new X509Certificate(cert.getEncoded(), 0, 0));
            }
            certPath.addElement(new X509Certificate(result.getTrustAnchor().getTrustedCert().getEncoded(), 0, 0));
            return true;
        } catch (CertPathBuilderException e) {
            return false;
        } catch (GeneralSecurityException | CertJException e) {
            throw new CertPathException("Cannot build a certification path: " + e.getMessage(), e);
        }
    }

    private boolean registered(Class<? extends Provider> kind) {
        for (Provider provider : providers) {
            if (kind.isInstance(provider)) {
                return true;
            }
        }
        return false;
    }

    private static java.security.cert.X509Certificate toJdk(CertificateFactory factory, X509Certificate cert)
            throws GeneralSecurityException {
        byte[] der = new byte[cert.getDERLen(0)];
        cert.getDEREncoding(der, 0, 0);
        return (java.security.cert.X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der));
    }
}
