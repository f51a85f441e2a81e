/*
 * Fills a certificate store from properties files and reports progress and errors through an
 * ICallBack. Each loader reads its file, takes the store path, identity name and passcode from the
 * keys certStorePath, myidname and passcode, and opens the store through CertStore.getInstance. It
 * then adds identity certificates and private keys, CA certificates, or revocation lists. loadSec
 * picks the loader from a command-line flag. The loaders catch their exceptions and pass a message
 * to the callback instead of throwing them, so a caller cannot tell success from failure except
 * through those messages.
 */
package com.lorvorio.Security;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.utility.Environment;
import com.rsa.certj.CertJException;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.NoServiceException;
import com.rsa.certj.ProviderManagementException;
import com.rsa.certj.cert.CertificateException;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.spi.db.DatabaseException;
import com.rsa.certj.spi.path.CertPathException;
import com.rsa.jsafe.JSAFE_PrivateKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class BLCEncryptionAutoSetup {
    /**
     * Fallback store directory, used when a properties file has no certStorePath key; set by the
     * four-argument constructor or setCertsStorePath.
     */
    private String certStorePath;
    private String myIdName;
    private String passcode;
    /**
     * Receives every progress and error message as its first argument; the second argument passed
     * here is always null.
     */
    private ICallBack callback;

    /**
     * Works in two passes because loading a private key needs the identity's passcode and
     * certificate, and Properties enumerates keys in no fixed order. The first pass attaches
     * certificates and passcodes; the second, run only if a key entry was seen, loads the private
     * keys. The declared KeyManagementException is caught inside, so the caller never receives it.
     */
    public void addTrustedCerts(Properties iniProps, CertStore certsDB)
            throws KeyManagementException {
        X509Certificate cert = null;
        BLCIdentity ident = null;
        String propName, idName, certID;
        // Set by any PrivateKey, SilverStreamPrivateKey or MSPrivateKey entry; only this flag
        // triggers the second pass.
        boolean loadLocalPrvKey = false;

        try {
            Enumeration<?> en = iniProps.propertyNames();

            while (en.hasMoreElements()) {

                ident = null;
                cert = null;

                propName = (String)en.nextElement();
                // Every property name is echoed before it is examined, including the three
                // store-level keys skipped below.
                callback.callBack(propName, null);

                // These three keys were already read by the caller to open the store, so they are
                // not treated as identity entries.
                if (!propName.equals("myidname") && !propName.equals("passcode")
                        && !propName.equals("certStorePath")) {
                    if (propName.startsWith("idname.")) {
                        // Split 'idname.<id>.<option>' into the identity name and the option.
                        int compPeriodLoc = propName.indexOf(".", 7);

                        if (compPeriodLoc == -1) {
                            callback.callBack("Malformed IDName '" + propName + "' in Properties file", null);
                            // Returning here ends the whole load. The remaining entries and the
                            // private-key pass are skipped, but whatever was already stored stays.
                            return;
                        }

                        idName = propName.substring(7, compPeriodLoc);
                        certID = propName.substring(compPeriodLoc + 1);

                        if (certID.equals("cert")) {
                            File file = new File(iniProps.getProperty(propName));
                            callback.callBack(iniProps.getProperty(propName), null);
                            // The certificate is loaded before the file check is made, and both
                            // must succeed; otherwise only a message is sent and the loop
                            // continues.
                            if ((cert = CryptoFileUtil.loadCertificate(iniProps.getProperty(propName))) != null && file.exists()) {
                                // Identities are created on demand, so the cert, keyAccessCode and
                                // key entries of one id merge into one BLCIdentity whatever order
                                // they arrive in.
                                ident = certsDB.getOrCreateIdentity(idName);
                                ident.setCertificate(cert);
                                certsDB.storeIdentityCertificate(idName, cert);
                                // A chain that fails validation is only reported; the certificate
                                // has already been set and stored and stays in the store.
                                if (!CryptoFileUtil.validateChain(certsDB, cert)) {
                                    callback.callBack("A cert failed verification after successfully loading.  Its subject is: "
                                            + cert.getSubjectName().toString(), null);
                                }
                            } else {
                                callback.callBack("Cert not found: " + propName + "=" + iniProps.getProperty(propName), null);
                            }
                        } else if (certID.equals("keyAccessCode")) {
                            String key = iniProps.getProperty(propName);
                            ident = certsDB.getOrCreateIdentity(idName);
                            // The passcode is kept as bytes in the platform default charset; the
                            // second pass turns it back into a String with the same charset.
                            ident.setPasscode(key.getBytes());
                        } else if (certID.equals("PEMcert")) {
                            // Unlike the cert option, there is no file-existence check and no null
                            // check before the result is attached and stored.
                            cert = CryptoFileUtil.loadCertificateEncoded(iniProps.getProperty(propName));
                            ident = certsDB.getOrCreateIdentity(idName);
                            ident.setCertificate(cert);
                            certsDB.storeIdentityCertificate(idName, cert);
                            if (!CryptoFileUtil.validateChain(certsDB, cert)) {
                                callback.callBack("A cert failed verification after successfully loading.  Its subject is: "
                                        + cert.getSubjectName().toString(), null);
                            }
                        } else if (certID.equals("PrivateKey") || certID.equals("SilverStreamPrivateKey")
                                || certID.equals("MSPrivateKey")) {
                            // Only recorded here; the key file is read in the second pass, after
                            // every certificate and passcode has been attached.
                            loadLocalPrvKey = true;

                        } else if (certID.equals("PublicKey")) {
                            callback.callBack("Load Public Key property not implemented", null);
                        } else {
                            callback.callBack("Unrecognized property name '" + propName + "' in Properties file", null);
                        }
                    } else {
                        // Any key that is not one of the three store keys and lacks the idname.
                        // prefix aborts the load through the KeyManagementException handler below.
                        throw new KeyManagementException("Unrecognized property name '"
                                + propName + "' in Properties file");
                    }
                }
            }
            // Load Only privateKey section after all certs is loaded
            if (loadLocalPrvKey) {
                // A fresh enumeration is needed because the first pass used up the previous one.
                en = iniProps.propertyNames();

                while (en.hasMoreElements()) {

                    propName = (String)en.nextElement();
                    // Split 'idname.<id>.<option>' into the identity name and the option.
                    if (propName.startsWith("idname.")) {
                        int compPeriodLoc = propName.indexOf(".", 7);

                        if (compPeriodLoc == -1) {
                            // Malformed names are skipped silently here; the first pass has
                            // already reported or stopped on them.
                            continue;
                        }

                        idName = propName.substring(7, compPeriodLoc);
                        certID = propName.substring(compPeriodLoc + 1);
                        if (certID.equals("PrivateKey") || certID.equals("SilverStreamPrivateKey")
                                || certID.equals("MSPrivateKey")) {
                            // Relies on the identity having been created in the first pass by a
                            // cert, PEMcert or keyAccessCode entry with the same id.
                            ident = (BLCIdentity)certsDB.getIdentity(idName);
                            String filename = iniProps.getProperty(propName);
                            File file = new File(filename);
                            // A missing key file stops the pass, so keys later in the enumeration
                            // are not loaded.
                            if (!file.exists()) {
                                throw new KeyManagementException("Private Key file does not exist: idname."
                                        + idName + "." + certID + "=" + filename);
                            }
                            // The passcode comes from the identity's keyAccessCode entry and
                            // selects nothing by itself; the option name chooses which of the
                            // three loaders reads the file.
                            String passwd = new String(ident.getPasscode());
                            com.rsa.jsafe.JSAFE_PrivateKey keyPrv = null;
                            if (passwd != null) {
                                if (certID.equals("PrivateKey")) {
                                    keyPrv = CryptoFileUtil.unwrapPrivateKeyFile(filename, passwd);
                                } else if (certID.equals("SilverStreamPrivateKey")) {
                                    keyPrv = CryptoFileUtil.loadEncryptedPrivateKey(filename, passwd);
                                }else if (certID.equals("MSPrivateKey")) {
                                    keyPrv = CryptoFileUtil.loadKbrkPrivateKey(filename, passwd);
                                }
                                if (keyPrv != null) {
                                    // The key is set on the in-memory identity before the
                                    // certificate check, but it is written to the store only after
                                    // that check passes.
                                    ident.setPrivateKey(keyPrv);
                                }
                                if (ident.getCertificate() == null) {
                                    throw new KeyManagementException("Attempting to load Private Key "
                                            + filename + " without specifying certificate in Properties file for"
                                            + " Identity " + idName);

                                }
                                // A null result from the loader stores nothing and raises no
                                // error.
                                if (keyPrv != null) {
                                    certsDB.storePrivateKey(idName, keyPrv);
                                }
                            } else {
                                throw new KeyManagementException("Attempting to load Key Pair " + filename
                                        + " without specifying access passcode in Properties file");
                            }
                        }
                    }
                }
            }
        } catch (KeyManagementException e) {
            callback.callBack("Key Management Exception caught in BLCEncryptionSetup with -ca option. ", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (CertificateException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (InvalidParameterException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (CertJException e) {
            callback.callBack("Exception raised while loading certificate to CertJ data base.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (NoSuchAlgorithmException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (Exception e) {
            callback.callBack("Exception raised adding certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        }
    }

    /**
     * Reads the identity ini, opens the store, delegates entry processing to addTrustedCerts, and
     * then writes an encoded copy of the ini to encSetupInputFile, which is null when loadSec gets
     * only two arguments. The encoded copy is written even when addTrustedCerts reported errors,
     * because that method does not throw.
     */
    public void readEncryptionINI(String iniFileName, String encSetupInputFile) {
        FileInputStream inSrc;
        Properties iniProps;

        String certStorePath;
        String myIDName;
        String passcode;
        try {
            callback.callBack("Trying to load cert from: " + iniFileName, null);
            callback.callBack("Output Encrypted file: " + encSetupInputFile, null);
            inSrc = new FileInputStream(iniFileName);
            iniProps = new Properties();
            iniProps.load(inSrc);

            myIDName = iniProps.getProperty("myidname");
            passcode = iniProps.getProperty("passcode");
            certStorePath = iniProps.getProperty("certStorePath");

            // A certStorePath in the file overrides the field; the field is used only when the key
            // is absent.
            if (certStorePath == null) {
                certStorePath = this.certStorePath;
            }
            CertStore certsDB;

            // Both values are needed to open the store; the exception falls to the generic
            // handler, which reports only its text.
            if (myIDName == null || passcode == null) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "'myidname=' or 'passcode=' not found in properties file\n"
                        + "No certificates stored.");
            }

            // If certStorePath is still null after the fallback, the File constructor throws
            // NullPointerException, which the generic handler reports.
            File checkDir = new java.io.File(certStorePath);
            if (!checkDir.exists() || !checkDir.isDirectory()) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "Path for CertStore database does not exist: " + "certStorePath=" + certStorePath);
            }

            certsDB = CertStore.getInstance(certStorePath, myIDName, passcode);
            addTrustedCerts(iniProps, certsDB);
            CryptoFileUtil.saveEncodedFile(iniFileName, encSetupInputFile);
        } catch (FileNotFoundException e) {
            callback.callBack("File not found: " + iniFileName, null);
            callback.callBack(e.toString(), null);
            return;
        } catch (SecurityException e) {
            callback.callBack("Security violation accessing " + iniFileName, null);
            callback.callBack(e.toString(), null);
            return;
        } catch (Exception e) {
            callback.callBack(e.toString(), null);
            return;
        }
    }

    /**
     * Stores every PEMcert. and Cert. entry first and validates the chains only afterwards. This
     * way a CA certificate can chain to an issuer listed later in the same file.
     */
    public void loadCACertificates(String iniFileName) {
        X509Certificate cert = null;
        FileInputStream inSrc;
        Properties iniProps;
        Vector<X509Certificate> certList = null;
        callback.callBack("Initialize certs store...", null);
        try {
            inSrc = new FileInputStream(iniFileName);
            iniProps = new Properties();
            iniProps.load(inSrc);

            String myIDName = iniProps.getProperty("myidname");
            String passcode = iniProps.getProperty("passcode");
            String certStorePath = iniProps.getProperty("certStorePath");

            if (certStorePath == null) {
                certStorePath = this.certStorePath;
            }
            CertStore certsDB;

            if (myIDName == null || passcode == null) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "'myidname=' or 'passcode=' not found in properties file\n"
                        + "No certificates stored.");
            }

            // Here a null store path is rejected with an explicit message rather than reaching the
            // File constructor.
            if (certStorePath == null) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "'certStorePath=' not found in properties file\n" + "No certificates stored.");
            }

            File checkDir = new java.io.File(certStorePath);
            if (!checkDir.exists() || !checkDir.isDirectory()) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "Path for CertStore database does not exist: " + "certStorePath=" + certStorePath);
            }

            certsDB = CertStore.getInstance(certStorePath, myIDName, passcode);
            /*
             * Read each config param.
             */
            String propName = null;
            certList = new Vector<X509Certificate>();
            Enumeration<?> en = iniProps.propertyNames();

            while (en.hasMoreElements()) {
                propName = (String)en.nextElement();

                callback.callBack(propName, null);
                if (!propName.equals("myidname") && !propName.equals("passcode")
                        && !propName.equals("certStorePath")) {
                    // Only the prefix matters; the text after "PEMcert." or "Cert." is a free
                    // label, so several certificates can be listed.
                    if (propName.startsWith("PEMcert.")) {
                        cert = CryptoFileUtil.loadCertificateEncoded(iniProps.getProperty(propName));
                        certsDB.storeCertificate(cert);
                        certList.addElement(cert);
                    } else if (propName.startsWith("Cert.")) {
                        cert = CryptoFileUtil.loadCertificate(iniProps.getProperty(propName));
                        certsDB.storeCertificate(cert);
                        certList.addElement(cert);
                    } else {
                        callback.callBack("Unrecognized property name '" + propName + "' in Properties file", null);
                        // An unknown key aborts the load. Certificates stored before it stay in
                        // the store, but the validation loop below is skipped.
                        throw new KeyManagementException("BLCEncryptionSetup: "
                                + "Malformed element in ca ini file. The element " + "'" + propName
                                + "' does not specify an allowed option. ");
                    }
                }
            }
            X509Certificate certToVal;
            Enumeration<X509Certificate> certEnum = certList.elements();
            String Txt;
            // Validation failures are reported but the certificate is not removed from the store.
            while (certEnum.hasMoreElements()) {
                certToVal = certEnum.nextElement();
                if (!CryptoFileUtil.validateChain(certsDB, certToVal)) {
                    Txt = "A cert failed verification after successfully loading. Its subject "
                            + "X500Name is " + certToVal.getSubjectName().toString();
                    callback.callBack(Txt, null);
                }
            }
        } catch (KeyManagementException e) {
            callback.callBack("Key Management Exception caught in BLCEncryptionSetup with -ca option. ", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (FileNotFoundException e) {
            callback.callBack("File not found: " + iniFileName, null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (IOException e) {
            callback.callBack("IO Exception raised while loading property object with '" + iniFileName + "' file. ", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (NoSuchAlgorithmException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (DatabaseException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (CertificateException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (CertPathException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (NoServiceException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (InvalidParameterException e) {
            callback.callBack("Exception raised while verifying certificate.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (CertJException e) {
            callback.callBack("Exception raised while loading certificate to CertJ data base.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        }
    }

    /**
     * Affects only later loads whose properties file lacks certStorePath.
     */
    public void setCertsStorePath(String certsStorePath) {
        this.certStorePath = certsStorePath;
    }

    /**
     * Stores every entry of the CrlPath directory as a revocation list. The directory name is
     * joined to each entry by plain concatenation, so CrlPath must end with a separator. For
     * example, "/etc/crl/" and "ca.crl" give "/etc/crl/ca.crl", while "/etc/crl" would give
     * "/etc/crlca.crl".
     */
    public void loadCertRevLists(String crlListFileName) {
        FileInputStream inSrc;
        Properties iniProps;

        try {
            inSrc = new FileInputStream(crlListFileName);
            iniProps = new Properties();
            iniProps.load(inSrc);

            String myIDName = iniProps.getProperty("myidname");
            String passcode = iniProps.getProperty("passcode");
            String certStorePath = iniProps.getProperty("certStorePath");
            String crlPath = iniProps.getProperty("CrlPath");

            if (Environment.isUnixPlatform()) {
            }

            if (certStorePath == null) {
                certStorePath = this.certStorePath;
            }
            CertStore certsDB;

            if (myIDName == null || passcode == null) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "'myidname=' or 'passcode=' not found in properties file\n" + "No CRLs stored.");
            }

            if (certStorePath == null) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "'certStorePath=' not found in properties file\n" + "No CRLs stored.");
            }

            File checkDir = new java.io.File(certStorePath);
            if (!checkDir.exists() || !checkDir.isDirectory()) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "Path for CertStore database does not exist: " + "certStorePath=" + certStorePath);
            }

            certsDB = CertStore.getInstance(certStorePath, myIDName, passcode);

            // CrlPath is checked only after the store has been opened, so a file without it still
            // opens the store before failing.
            if (crlPath == null) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "'CrlPath=' not found in properties file\n" + "No CRLs stored.");
            }
            File crlSrc = new java.io.File(crlPath);
            if (!crlSrc.exists() || !crlSrc.isDirectory()) {
                throw new KeyManagementException("BLCEncryptionSetup: "
                        + "Path for directory of CRLs does not exist: " + "CRL Cert Path=" + crlPath);
            }

            // File.list returns names in no guaranteed order. The first CRL that fails to load
            // ends the loop, and the ones stored before it remain.
            String crlList[] = crlSrc.list();
            for (int i = 0; i < crlList.length; i++) {
                callback.callBack(crlPath + crlList[i], null);
                certsDB.storeCRL(CryptoFileUtil.loadCrl(crlPath + crlList[i]));
            } // end of for loop
        } catch (KeyManagementException e) {
            callback.callBack("Key Management Exception caught in BLCEncryptionSetup with -CRL option. ", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (FileNotFoundException e) {
            callback.callBack("File not found: " + crlListFileName, null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (IOException e) {
            callback.callBack("IO Exception raised while loading property object with '" + crlListFileName + "' file. ", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (NoServiceException e) {
            callback.callBack("Exception raised while loading certificate revocation list.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (InvalidParameterException e) {
            callback.callBack("Exception raised while loading certificate revocation list.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (DatabaseException e) {
            callback.callBack("Exception raised while loading certificate revocation list.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        } catch (ProviderManagementException e) {
            callback.callBack("Exception raised while loading certificate revocation list.", null);
            callback.callBack(e.toString(), null);
            e.printStackTrace(System.out);
        }
    }

    /**
     * Prints straight to standard output, not through the callback.
     */
    private static void printUsage() {
        System.out.println("BLCCertStore Setup usage: BLCEncryptionSetup -c <ini file name> "
                + "[destination path for EncSetup.props]");
        System.out.println("                        : -c == Create or add to Cert Store DB.");

        System.out.println("BLCCertStoreSetup usage: BLCCertStoreSetup -CA <ini file name>");
        System.out.println("BLCCertStoreSetup usage: BLCCertStoreSetup -CRL <ini file name>");
        System.out.println("Please try again.");
    }

    /**
     * Fewer than two arguments returns silently without printing usage. Flags match exactly: -c
     * only in lower case, and -ca or -CA but not mixed case. With -c, a third argument becomes the
     * encoded output path, otherwise null is passed.
     */
    public void loadSec(String[] args) {

        if (args.length < 2) {
            return;
        }

        if (args[0].equals("-c")) {
            callback.callBack("Initializing Cert Store...", null);
            if (args.length == 3) {
                readEncryptionINI(args[1], args[2]);
            } else {
                readEncryptionINI(args[1], null);
            }
        } else if (args[0].equals("-l")) {
            // -l only checks its argument count; nothing is loaded.
            if (args.length != 3) {
                printUsage();
                return;
            }
            callback.callBack("Loading individual certificates not implemented...", null);
        } else if (args[0].equals("-CA") || args[0].equals("-ca")) {
            callback.callBack("Loading ca certs...", null);
            loadCACertificates(args[1]);
        } else if (args[0].equals("-CRL") || args[0].equals("-crl")) {
            callback.callBack("Loading Cert Revocation Lists...", null);
            loadCertRevLists(args[1]);
        } else {
            callback.callBack("Invalid command " + args[0], null);
            printUsage();
            return;
        }
    }

    /**
     * Stores the default store path and the callback that every loader reports through.
     */
    public BLCEncryptionAutoSetup(String certsStorePath, String myIdName, String passcode, ICallBack callback) {
        super();
        this.certStorePath = certsStorePath;
        this.myIdName = myIdName;
        this.passcode = passcode;
        this.callback = callback;
    }

    /**
     * Leaves certStorePath null, so each properties file must then supply certStorePath or
     * setCertsStorePath must be called first.
     */
    public BLCEncryptionAutoSetup(ICallBack callback) {
        super();
        this.callback = callback;
    }

    public BLCEncryptionAutoSetup() {
    }

    /**
     * The setup tool: -c ini [EncSetup out], -ca ini or -crl ini; every message is printed.
     */
    public static void main(String[] args) {
        // Command-line entry point: every message is printed to standard output and the second
        // callback argument is ignored.
        new BLCEncryptionAutoSetup(new ICallBack() {
            public void callBack(Object message, Object value) {
                System.out.println(message);
            }
        }).loadSec(args);
    }
}
