// Stand-in for the RSA Cert-J toolkit class of this name: written over the JDK's java.security.cert; only the members this project calls.
package com.rsa.certj.cert;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;

/** An X.509 CRL, kept as its DER encoding. The int "special" arguments are unused (always 0 here). */
public final class X509CRL {
    private final byte[] der;

    /** Parses the CRL (DER, or PEM) that starts at offset. */
    public X509CRL(byte[] data, int offset, int special) throws CertificateException {
        try {
            der = ((java.security.cert.X509CRL) CertificateFactory.getInstance("X.509")
                    .generateCRL(new ByteArrayInputStream(data, offset, data.length - offset))).getEncoded();
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CertificateException("Not an X.509 CRL: " + e.getMessage(), e);
        }
    }

    public int getDERLen(int special) {
        return der.length;
    }

    /** Copies the DER encoding into output at offset. */
    public void getDEREncoding(byte[] output, int offset, int special) {
        System.arraycopy(der, 0, output, offset, der.length);
    }
}
