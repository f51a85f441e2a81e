// Stand-in for the RSA Cert-J toolkit class of this name: written over the JDK's java.security.cert; only the members this project calls.
package com.rsa.certj.cert;

import com.rsa.jsafe.JSAFE_PublicKey;
import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.CertificateFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Date;

/** An X.509 certificate. The int "special" arguments are unused (always 0 in this project). */
public final class X509Certificate {
    private final java.security.cert.X509Certificate cert;
    private final byte[] der;

    /** Parses the certificate (DER, or PEM) that starts at offset. */
    public X509Certificate(byte[] data, int offset, int special) throws CertificateException {
        try {
            cert = (java.security.cert.X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(data, offset, data.length - offset));
            der = cert.getEncoded();
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CertificateException("Not an X.509 certificate: " + e.getMessage(), e);
        }
    }

    public int getDERLen(int special) {
        return der.length;
    }

    /** Copies the DER encoding into output at offset. */
    public void getDEREncoding(byte[] output, int offset, int special) {
        System.arraycopy(der, 0, output, offset, der.length);
    }

    public X500Name getSubjectName() {
        return new X500Name(cert.getSubjectX500Principal());
    }

    public X500Name getIssuerName() {
        return new X500Name(cert.getIssuerX500Principal());
    }

    /** The serial number as the big-endian two's-complement octets of its DER INTEGER. */
    public byte[] getSerialNumber() {
        return cert.getSerialNumber().toByteArray();
    }

    /** notAfter. */
    public Date getEndDate() {
        return cert.getNotAfter();
    }

    public JSAFE_PublicKey getSubjectPublicKey(String device) throws CertificateException {
        try {
            return JSAFE_PublicKey.getInstance(cert.getPublicKey().getEncoded(), 0, device);
        } catch (Exception e) {
            throw new CertificateException("Unreadable subject public key", e);
        }
    }

    /** True if key verifies this certificate's signature, false if it does not. */
    public boolean verifyCertificateSignature(String device, PublicKey key, SecureRandom random) throws CertificateException {
        if (key == null) {
            throw new CertificateException("No public key given", null);
        }
        try {
            cert.verify(KeyFactory.getInstance(key.getAlgorithm()).generatePublic(new X509EncodedKeySpec(key.getEncoded())));
            return true;
        } catch (SignatureException | InvalidKeyException e) {
            return false;
        } catch (GeneralSecurityException e) {
            throw new CertificateException("Cannot verify the certificate signature", e);
        }
    }
}
