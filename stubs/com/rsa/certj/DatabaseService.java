// Stand-in for the RSA Cert-J toolkit class of this name: a file-backed store written over the JDK's java.security.KeyStore; only the members this project calls.
package com.rsa.certj;

import com.rsa.certj.cert.CertificateException;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509CRL;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.spi.db.DatabaseException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Vector;

/**
 * The database bound from a FlatFileDB. Everything inserted is written at once to its folder, so
 * later runs see it: certificates as &lt;sha1&gt;.cer and CRLs as &lt;sha1&gt;.crl (DER), private keys
 * in keys.p12 (PKCS #12, protected by the database password, alias = the certificate's file name).
 */
public class DatabaseService {
    static final String CERT = ".cer";
    static final String CRL = ".crl";
    private static final String KEYS = "keys.p12";

    private final File folder;
    private final char[] password;
    private List<X509Certificate> cursor;
    private int next;

    DatabaseService(File folder, char[] password) {
        this.folder = folder;
        this.password = password;
    }

    /** Stores the certificate; storing the same certificate again changes nothing. */
    public void insertCertificate(X509Certificate cert) throws DatabaseException {
        if (cert == null) {
            throw new DatabaseException("No certificate to insert", null);
        }
        byte[] der = new byte[cert.getDERLen(0)];
        cert.getDEREncoding(der, 0, 0);
        write(der, CERT);
    }

    public void insertCRL(X509CRL crl) throws DatabaseException {
        if (crl == null) {
            throw new DatabaseException("No CRL to insert", null);
        }
        byte[] der = new byte[crl.getDERLen(0)];
        crl.getDEREncoding(der, 0, 0);
        write(der, CRL);
    }

    /** Stores the certificate, and the key under it in keys.p12 (replacing an earlier key for it). */
    public void insertPrivateKeyByCertificate(X509Certificate cert, PrivateKey key) throws DatabaseException {
        if (key == null || key.getEncoded() == null) {
            throw new DatabaseException("No encodable private key to insert", null);
        }
        insertCertificate(cert);
        byte[] der = new byte[cert.getDERLen(0)];
        cert.getDEREncoding(der, 0, 0);
        File keys = new File(folder, KEYS);
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            if (keys.exists()) {
                try (InputStream in = new FileInputStream(keys)) {
                    store.load(in, password);
                }
            } else {
                store.load(null, null);
            }
            Certificate jdkCert = CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
            PrivateKey jdkKey = KeyFactory.getInstance(key.getAlgorithm()).generatePrivate(new PKCS8EncodedKeySpec(key.getEncoded()));
            store.setKeyEntry(fileName(der, ""), jdkKey, password, new Certificate[] {jdkCert});
            File temp = new File(folder, KEYS + ".tmp");
            try (OutputStream out = new FileOutputStream(temp)) {
                store.store(out, password);
            }
            Files.move(temp.toPath(), keys.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (GeneralSecurityException | IOException e) {
            throw new DatabaseException("Cannot store the private key in " + keys, e);
        }
    }

    /** Adds each stored certificate with this issuer and serial number to results; returns how many. */
    public int selectCertificateByIssuerAndSerialNumber(X500Name issuer, byte[] serialNumber, Vector results)
            throws DatabaseException {
        int count = 0;
        for (X509Certificate cert : certificates()) {
            if (cert.getIssuerName().equals(issuer) && Arrays.equals(cert.getSerialNumber(), serialNumber)) {
                results.addElement(cert);
                count++;
            }
        }
        return count;
    }

    /** Starts a walk over the stored certificates (a snapshot); null if there are none. */
    public X509Certificate firstCertificate() throws DatabaseException {
        cursor = certificates();
        next = 0;
        return hasMoreCertificates() ? nextCertificate() : null;
    }

    public boolean hasMoreCertificates() {
        return cursor != null && next < cursor.size();
    }

    public X509Certificate nextCertificate() throws DatabaseException {
        if (!hasMoreCertificates()) {
            throw new DatabaseException("No more certificates; call firstCertificate first", null);
        }
        return cursor.get(next++);
    }

    /** The DER encodings of the stored files with this suffix, in file-name order. */
    List<byte[]> read(String suffix) throws DatabaseException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(suffix));
        if (files == null) {
            throw new DatabaseException("Cannot list the database folder " + folder, null);
        }
        Arrays.sort(files);
        List<byte[]> result = new ArrayList<>();
        try {
            for (File file : files) {
                result.add(Files.readAllBytes(file.toPath()));
            }
        } catch (IOException e) {
            throw new DatabaseException("Cannot read the database folder " + folder, e);
        }
        return result;
    }

    private List<X509Certificate> certificates() throws DatabaseException {
        List<X509Certificate> result = new ArrayList<>();
        for (byte[] der : read(CERT)) {
            try {
                result.add(new X509Certificate(der, 0, 0));
            } catch (CertificateException e) {
                throw new DatabaseException("Damaged certificate file in " + folder, e);
            }
        }
        return result;
    }

    private void write(byte[] der, String suffix) throws DatabaseException {
        File file = new File(folder, fileName(der, suffix));
        if (file.exists()) {
            return;
        }
        try {
            File temp = new File(folder, file.getName() + ".tmp");
            Files.write(temp.toPath(), der);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new DatabaseException("Cannot write " + file, e);
        }
    }

    private static String fileName(byte[] der, String suffix) throws DatabaseException {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(der)) + suffix;
        } catch (GeneralSecurityException e) {
            throw new DatabaseException("SHA-1 not available", e);
        }
    }
}
