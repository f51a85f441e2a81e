package com.rsa.certj.provider.db;

import com.rsa.certj.CertJ;
import com.rsa.certj.CertJUtils;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.NoServiceException;
import com.rsa.certj.NotSupportedException;
import com.rsa.certj.Provider;
import com.rsa.certj.ProviderImplementation;
import com.rsa.certj.ProviderManagementException;
import com.rsa.certj.cert.CRL;
import com.rsa.certj.cert.Certificate;
import com.rsa.certj.cert.CertificateException;
import com.rsa.certj.cert.NameException;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509CRL;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.cert.X509V3Extensions;
import com.rsa.certj.spi.db.DatabaseException;
import com.rsa.certj.spi.db.DatabaseInterface;
import com.rsa.certj.spi.random.RandomException;
import com.rsa.jsafe.JSAFE_IVException;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_MessageDigest;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_SecretKey;
import com.rsa.jsafe.JSAFE_SecureRandom;
import com.rsa.jsafe.JSAFE_SymmetricCipher;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

/**
 * A flat file implementation of a <B>DatabaseInterface</B>. The application should
 * enforce the access priviledges.
 **/

public final class FlatFileDB extends Provider {
  /**
   * The store keeps four subdirectories, one per kind of object. Every entry in them is named
   * <prefix><base>.<type>, e.g. "00A1B2C3.cer" with the default lengths, where base is hex derived
   * from the object's identifying data and prefix is a zero-padded counter that tells apart
   * objects whose bases coincide.
   */
  private static final String CERT_DIR = "certs";
  private static final String CRL_DIR = "crls";
  private static final String PRIV_DIR = "privs";
  private static final String PUB_DIR = "pubs";

  private static final String CERT_TYPE = "cer";
  private static final String CRL_TYPE = "crl";
  private static final String PRV_TYPE = "prv";
  private static final String PUB_TYPE = "pub";
  private static final int TYPE_LEN = 3;
  private static final String PBE_ALGORITHM = "PBE/SHA1/RC4/PKCS12V1PBE-5-128";
  private static final String DIGEST_TYPE = "MD5";

  private File path;
  private char[] passphrase;
  private File certDir;
  private File crlDir;
  private File privDir;
  private File pubDir;

  private int baseNameLen = 0;
  private int prefixLen = 0;

  /**
   * The default length of the hashed part of a file name.
   **/
  public static final int DEFAULT_BASE_NAME_LEN = 6;

  /**
   * The default length of the numeric prefix that makes file names unique.
   **/
  public static final int DEFAULT_PREFIX_LEN = 2;

  /**
   * This constructor takes a location to base the database
   * at and passphrase to encrypt the contents of the private
   * keys. The length of the base name of the file is defaulted to
   * <code>DEFAULT_BASE_NAME_LEN</code> and the length of the prefix
   * is defaulted to <code>DEFAULT_PREFIX_LEN</code>.
   * @param name The name of this implementation
   * @param path The name of the directory to use as the database store
   * @param passphrase The password to use for encrypting the private key
   * @exception InvalidParameterException if the path is null
   **/

  public FlatFileDB(String name, File path, char[] passphrase)
      throws InvalidParameterException {
    this(name, path, passphrase, 0, 0);
  }

  /**
   * This constructor takes a location to base the database
   * at and passphrase to encrypt the contents of the private
   * keys.
   * @param name The name of this implementation
   * @param path The name of the directory to use as the database store
   * @param passphrase The password to use for encrypting the private key
   * @param baseNameLen The length of the unique portion of the filename
   * @param prefixLen The length of a unique filename extension
   * @exception InvalidParameterException if the path is null
   **/

  public FlatFileDB(String name, File path, char[] passphrase, int baseNameLen, int prefixLen)
      throws InvalidParameterException {
    super(1, name);
    if (path == null) {
      throw new InvalidParameterException("FlatFileDB.FlatFileDB: path should not be null.");
    }
    this.path = path;
    // The array is kept by reference, not copied. Later changes to the caller's array change the
    // passphrase used for both encrypting and decrypting.
    this.passphrase = passphrase;

    // Zero or negative lengths select the defaults. A database has to be reopened with the same
    // lengths it was written with, because they shape every file name and every lookup.
    if (baseNameLen > 0) {
      this.baseNameLen = baseNameLen;
    } else {
      this.baseNameLen = DEFAULT_BASE_NAME_LEN;
    }

    if (prefixLen > 0) {
      this.prefixLen = prefixLen;
    } else {
      this.prefixLen = DEFAULT_PREFIX_LEN;
    }

    // Unlike create, the constructor accepts an existing directory and only adds any missing
    // subdirectories.
    if (!path.exists()) {
      path.mkdirs();
    }

    certDir = setupComponentDirectory(path, CERT_DIR);
    crlDir = setupComponentDirectory(path, CRL_DIR);
    privDir = setupComponentDirectory(path, PRIV_DIR);
    pubDir = setupComponentDirectory(path, PUB_DIR);
  }

  /**
   * This constructor takes a name of a place to base the database, a name,
   * a passphrase to encrypt the contents of the private
   * keys.
   * @param name The name of this implementation
   * @param path The name of the directory to use as the database store
   * @param passphrase The password to use for encrypting the private key
   * @exception InvalidParameterException InvalidParameterException if the path is null
   **/

  public FlatFileDB(String name, String path, char[] passphrase)
      throws InvalidParameterException {
    this(name, new File(path), passphrase);
  }

  /**
   * This constructor takes a name of a place to base the database, a name,
   * a passphrase to encrypt the contents of the private
   * keys.
   * @param name The name of this implementation
   * @param path The name of the directory to use as the database store
   * @param passphrase The password to use for encrypting the private key
   * @param baseNameLen The length of the unique portion of the filename
   * @param prefixLen The length of a unique filename extension
   * @exception InvalidParameterException InvalidParameterException if the path is null
   **/

  public FlatFileDB(String name, String path, char[] passphrase, int baseNameLen, int prefixLen)
      throws InvalidParameterException {
    this(name, new File(path), passphrase, baseNameLen, prefixLen);
  }

  private static void cleanupDirectory(File toClean) {
    if (!toClean.exists()) {
      return;
    }
    String[] files = toClean.list();
    for (int i = 0; i < files.length; i++) {
      new File(toClean, files[i]).delete();
    }
    toClean.delete();
  }

  /**
   * If the <B>path</B> specified does not exist, this method creates the
   * <B>path</B>, as well as all required subdirectories, and returns <CODE>true</CODE>.
   * Otherwise, this method returns <CODE>false</CODE>.
   * @param path The directory to create.
   * @return <CODE>true</CODE> if the directory and related subdirectories
   *         were successfully created; otherwise,
   *         <CODE>false</CODE> if the directory already exists.
   **/

  public static boolean create(File path) {
    // An existing path is left untouched, even if some of its subdirectories are missing.
    if (path.exists()) {
      return false;
    }

    path.mkdirs();
    setupComponentDirectory(path, CERT_DIR);
    setupComponentDirectory(path, CRL_DIR);
    setupComponentDirectory(path, PRIV_DIR);
    setupComponentDirectory(path, PUB_DIR);
    return true;
  }

  /**
   * If the <B>path</B> specified does not exist, this method creates the
   * <B>path</B>, as well as all required subdirectories, and returns <CODE>true</CODE>.
   * Otherwise, this method returns <CODE>false</CODE>.
   * @param path The directory to create.
   * @return <CODE>true</CODE> if the directory and related subdirectories
   *         were successfully created; otherwise,
   *         <CODE>false</CODE> if the directory already exists.
   **/

  public static boolean create(String path) {
    return create(new File(path));
  }

  /**
   * If the directory specified by the given <B>path</B> exists, this method
   * removes the given <CODE>path</CODE> and all related subdirectories and returns
   * <CODE>true</CODE>; otherwise, this method returns <CODE>false</CODE>.
   * @param path The directory to remove.
   * @return <CODE>true</CODE> if the directory was successfully removed;
   *         otherwise, <CODE>false</CODE> if the directory was not
   *         found.
   **/

  public static boolean delete(File path) {
    if (!path.exists()) {
      return false;
    }

    // Only the files directly inside the four subdirectories are removed. Any other entry left in
    // path makes path.delete() fail, and the method then returns false.
    cleanupDirectory(new File(path, CERT_DIR));
    cleanupDirectory(new File(path, CRL_DIR));
    cleanupDirectory(new File(path, PRIV_DIR));
    cleanupDirectory(new File(path, PUB_DIR));
    boolean toReturn = path.delete();
    // wait until the deletion is visible in the file system
    if (toReturn) {
      // Spins until exists() reports false, so a caller that gets true will not still find the
      // directory.
      while (path.exists()) {
        ;
      }
    }
    return toReturn;
  }

  /**
   * If the directory specified by the given <B>path</B> exists, this method
   * removes the given <CODE>path</CODE> and all related subdirectories and returns
   * <CODE>true</CODE>; otherwise, this method returns <CODE>false</CODE>.
   * @param path The directory to remove.
   * @return <CODE>true</CODE> if the directory was successfully removed;
   *         otherwise <CODE>false</CODE> if the directory was not
   *         found.
   **/

  public static boolean delete(String path) {
    return delete(new File(path));
  }

  /**
   * Returns two uppercase hex digits, high nibble first, e.g. 0xAB gives "AB". The shift
   * sign-extends negative bytes, so 16 is added back: 0xAB is -85, -85 >> 4 is -6, and -6 + 16 is
   * 10.
   */
  private static String hexEncode(byte toEncode) {
    char[] toReturn = new char[2];
    int low = (toEncode & 0x0F);
    if (low < 0) {
      low += 16;
    }
    int hi = (toEncode >> 4);
    if (hi < 0) {
      hi += 16;
    }
    if (low < 10) {
      toReturn[1] = (char) ('0'+ low);
    } else {
      toReturn[1] = (char) ('A'+ (low - 10));
    }
    if (hi < 10) {
      toReturn[0] = (char) ('0'+ hi);
    } else {
      toReturn[0] = (char) ('A'+ (hi - 10));
    }
    return new String(toReturn);
  }

  // This implements a method in the parent class "Provider" 
  public ProviderImplementation instantiate(CertJ certJ)
      throws ProviderManagementException {
    try {
      // A failure to set up the implementation is reported as a ProviderManagementException
      // carrying the original message.
      return (new FlatFileDBImplementation(certJ, getName()));
    } catch (InvalidParameterException ipe) {
      throw new ProviderManagementException("FlatFileDB.instantiate: "
          + ipe.getMessage());
    }
  }

  private static File setupComponentDirectory(File basePath, String sub) {
    File toReturn = new File(basePath, sub);
    // A plain file found where a subdirectory is expected is removed and replaced by an empty
    // directory.
    if (toReturn.exists()) {
      if (!toReturn.isDirectory()) {
        toReturn.delete();
        toReturn.mkdir();
      }
    } else {
      toReturn.mkdir();
    }
    return toReturn;
  }

  /**
   * This is the implementation object returned by <B>FlatFileDB</B>.
   * Methods include <B>insertCertificate</B>,
   * <B>insertCRL</B>,
   * <B>insertPrivateKeyByCertificate</B>,
   * <B>insertPrivateKeyByPublicKey</B>,
   * <B>selectCertificateByIssuerAndSerialNumber</B>,
   * <B>selectCertificateBySubject</B>,
   * <B>selectCertificateByExtensions</B>,
   * <B>selectPrivateKeyByCertificate</B>,
   * <B>selectPrivateKeyByPublicKey</B>,
   * <B>selectCRLByIssuerAndTime</B>,
   * <B>deleteCertificate</B>,
   * <B>deleteCRL</B>,
   * <B>deletePrivateKeyByCertificate</B>,
   * <B>deletePrivateKeyByPublicKey</B>,
   * <B>hasMoreCertificates</B>,
   * <B>hasMoreCRLs</B>,
   * <B>hasMorePrivateKeys</B>,
   * <B>firstCertificate</B>,
   * <B>firstCRL</B>,
   * <B>firstPrivateKey</B>,
   * <B>nextCertificate</B>,
   * <B>nextCRL</B>,
   * and <B>nextPrivateKey</B>.
   **/

  private final class FlatFileDBImplementation extends ProviderImplementation
      implements DatabaseInterface {
    private String[] certIterator = null;
    private String[] crlIterator = null;
    private String[] keyIterator = null;

    private int certPointer;
    private int crlPointer;
    private int keyPointer;

    private Object certLock = new Object();
    private Object crlLock = new Object();
    private Object keyLock = new Object();

    // This is the class constructor for the private implementation
    // of the database object. It sets the instance parameters to
    // those passed.  
    private FlatFileDBImplementation(CertJ cj, String name)
        throws InvalidParameterException {
      super(cj, name);
    }

    // this function collects all of the files for a given directory, starting with a particular base
    // string and having a particular type.
    private Vector collectAllFiles(File base, String startsWith, String ofType) {
      String[] certs = base.list();
      Vector toReturn = new Vector();
      int endBaseName = baseNameLen + prefixLen;

      for (int i = 0; i < certs.length; i++) {
        String curr = certs[i];
        // Only the base part of each name is compared: with the defaults, "03A1B2C3.cer" yields
        // "A1B2C3". Every entry in the directory must be at least prefixLen + baseNameLen
        // characters long, or substring throws.
        if (startsWith.equals(curr.substring(prefixLen, endBaseName))) {
          File currentFile = new File(base, curr);
          toReturn.addElement(currentFile);
        }
      }
      return toReturn;
    }

    // This method gets the private key encoded component from the database
    // and decrypts and unwraps the BER encapsulation.
    private JSAFE_PrivateKey decryptPrivateKey(byte[] vector)
        throws JSAFE_InvalidUseException,
            JSAFE_InvalidParameterException,
            JSAFE_InvalidKeyException, JSAFE_UnimplementedException,
            JSAFE_IVException {
      JSAFE_SymmetricCipher cipher = null;
      try {
        // The cipher is set up from the stored encoding itself, not from PBE_ALGORITHM. The salt
        // generated in encryptPrivateKey comes back this way.
        cipher = JSAFE_SymmetricCipher.getInstance(vector, 0, certJ.getDevice());
        // set the passphrase in the blank key of the cipher
        JSAFE_SecretKey key = cipher.getBlankKey();
        // A null passphrase makes this throw. Callers turn that into a null key or a
        // DatabaseException.
        key.setPassword(passphrase, 0, passphrase.length);
        cipher.decryptInit(key);

        return (cipher.unwrapPrivateKey(vector, 0, vector.length, true));
      } finally {
        // Clearing in finally wipes the derived key material even when decryption fails.
        if (cipher != null) {
          cipher.clearSensitiveData();
        }
      }
    }

    /**
     * Deletes the CRL associated with the specified issuer name and thisUpdate 
     * from the CRL database. Only one CRL should be deleted and deletion should 
     * occur only if the CRL is identified uniquely.
     *
     * @param issuerName The X500Name object for the issuerName
     * @param thisUpdate The date that this CRL was issued.
     *
     * @exception DatabaseException thrown if the database is not set up properly.
     **/

    public void deleteCRL(X500Name issuerName, Date thisUpdate)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        synchronized (crlLock) {
          // insertCRL never stores two CRLs with the same issuer and thisUpdate, so at most one
          // file can match.
          File theOne = findCrlFile(makeFileName(issuerName), issuerName, thisUpdate);
          if (theOne != null) {
            theOne.delete();
          }
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.deleteCRL: "
            + e.getMessage());
      }
    }

    /**
     * Deletes the certificate associated with the specified issuer and serial number. 
     * The database is responsible for performing the deletion so that only one 
     * certificate is deleted. The complete X.500 DN of the issuer should be used 
     * to identify the certificate.
     *
     * @param issuerName The X500Name object for the issuer.
     * @param serialNumber The byte array of the serial number.
     *
     * @exception DatabaseException thrown if the database is not set up correctly
     **/

    public void deleteCertificate(X500Name issuerName, byte[] serialNumber)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        synchronized (certLock) {
          // findCert is asked for the file rather than the parsed certificate, so the match can be
          // deleted directly.
          File toDelete = (File) (findCert(makeFileName(issuerName, serialNumber),
              issuerName, serialNumber, true));
          if (toDelete != null) {
            toDelete.delete();
          }
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.deleteCertificate: "
            + e.getMessage());
      }
    }

    /**
     * Deletes the private key associated with the specified certificate.
     *
     * @param cert The Certificate object already in database.
     * @exception DatabaseException thrown if the database is not set up correctly.
     **/

    public void deletePrivateKeyByCertificate(Certificate cert)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        // The certificate's public key selects the pair, so this removes both the private and the
        // public key file.
        deletePrivateKeyByPublicKey(cert.getSubjectPublicKey(certJ.getDevice()));
      } catch (CertificateException ce) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.deletePrivateKeyByCertificate: "
            + ce.getMessage());
      }
    }

    /**
     * Deletes the private key associated with the specified public key.
     *
     * @param publicKey The JSAFE_PublicKey object already in database.
     * @exception DatabaseException thrown if the database is not set up correctly.
     **/

    public void deletePrivateKeyByPublicKey(JSAFE_PublicKey publicKey)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        synchronized (keyLock) {
          Vector possPubKeys = collectAllFiles(pubDir, makeFileName(publicKey), PUB_TYPE);
          for (int z = 0; z < possPubKeys.size(); z++) {
            File pubKey = (File) (possPubKeys.elementAt(z));
            if (publicKey.equals(loadPublicKeyFromFile(pubKey))) {
              // Only the first matching pair is removed. The private file name is derived from the
              // public one by swapping the extension.
              File privKey = new File(privDir, matchingPrivateKeyFileName(pubKey.getName()));
              pubKey.delete();
              privKey.delete();
              return;
            }
          }
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.deletePrivateKeyByPublicKey: "
            + e.getMessage());
      }
    }

    // This method encrypts a private key with the passphrase and returns
    // it as a wrapped BER encoded byte array
    private byte[] encryptPrivateKey(JSAFE_PrivateKey target)
        throws NoServiceException,
            JSAFE_InvalidUseException,
            JSAFE_InvalidParameterException,
            JSAFE_InvalidKeyException, JSAFE_UnimplementedException,
            com.rsa.jsafe.JSAFE_IVException,
            RandomException {
      JSAFE_SymmetricCipher cipher = null;
      try {
        cipher = JSAFE_SymmetricCipher.getInstance(PBE_ALGORITHM, certJ.getDevice());

        // generate a fresh salt, then set the passphrase in the blank key
        JSAFE_SecureRandom r = certJ.getRandomObject();
        // The salt must be generated before encryptInit. Because a fresh salt is drawn on every
        // call, the same key stored twice gives different bytes.
        cipher.generateSalt(r);
        JSAFE_SecretKey key = cipher.getBlankKey();
        key.setPassword(passphrase, 0, passphrase.length);
        cipher.encryptInit(key, r);
        return cipher.wrapPrivateKey(target, true);
      } finally {
        // Cleared in finally so key material is wiped even when wrapping fails.
        if (cipher != null) {
          cipher.clearSensitiveData();
        }
      }
    }

    // Helper function - this finds the certificate in the cert directory that is associated
    // with the X500Name and Serial Number. If returnFile is true, file is returned; otherwise,
    // the certificate is returned. If the certificate isn't found, null is returned.
    private Object findCert(String baseName, X500Name issuerName, byte[] serialNumber,
        boolean returnFile) {
      Vector possCerts = collectAllFiles(certDir, baseName, CERT_TYPE);
      for (int z = 0; z < possCerts.size(); z++) {
        File cert = (File) (possCerts.elementAt(z));
        X509Certificate toCheck = loadCertFromFile(cert);
        if (toCheck != null) {
          // Different issuer and serial pairs can hash to the same base name, so the parsed issuer
          // and serial are compared. Files that fail to parse are skipped.
          if (issuerName.equals(toCheck.getIssuerName())) {
            if (CertJUtils.byteArraysEqual(serialNumber, toCheck.getSerialNumber())) {
              if (returnFile) {
                return cert;
              } else {
                return toCheck;
              }
            }
          }
        }
      }
      return null;
    }

    // Helper function - this finds the CRL in the CRL directory that is associated with the X500Name
    // and Date passed in. If found, it returns the file; otherwise, it returns null.
    private File findCrlFile(String baseName, X500Name issuerName, Date thisUpdate) {
      Vector possCRLs = collectAllFiles(crlDir, baseName, CRL_TYPE);
      for (int z = 0; z < possCRLs.size(); z++) {
        File toRet = (File) (possCRLs.elementAt(z));
        X509CRL toCheck = loadCrlFromFile((File) (possCRLs.elementAt(z)));
        if (toCheck == null) {
          continue;
        }
        // The thisUpdate must match exactly. A parsed CRL with a different time but the same
        // issuer is passed over.
        if (issuerName.equals(toCheck.getIssuerName())) {
          if (thisUpdate.equals(toCheck.getThisUpdate())) {
            return toRet;
          }
        }
      }
      return null;
    }

    // Helper function - this finds the key in the pub directory and in the priv directory that is 
    // associated with the JSAFE_PublicKey passed in. If found, it returns the private key file if
    // returnFile is true, otherwise, it returns the private key assocated with the passed in 
    // JSAFE_PublicKey; otherwise, it returns null.
    private Object findKey(String baseName, com.rsa.jsafe.JSAFE_PublicKey target, boolean returnFile) {
      Vector possKeys = collectAllFiles(pubDir, baseName, PUB_TYPE);
      for (int z = 0; z < possKeys.size(); z++) {
        File pubKey = (File) (possKeys.elementAt(z));
        // The private key is decrypted only after the public key matches. A failed decryption
        // returns null, which callers cannot tell apart from no match.
        if (target.equals(loadPublicKeyFromFile(pubKey))) {
          File privKey = new File(privDir, matchingPrivateKeyFileName(pubKey.getName()));
          if (returnFile) {
            return privKey;
          } else {
            return loadPrivateKeyFromFile(privKey);
          }
        }
      }
      return null;
    }

    // Finds the first unused file name of the form <prefix><base>.<extension>,
    // where the prefix is a zero-padded counter.
    private File findNewFileName(File where, String base, String extension)
        throws com.rsa.certj.spi.db.DatabaseException {
      File current = null;
      int i = 0;
      // With the default prefixLen of 2 the limit is 30, so prefixes run from "00" to "29". At
      // most 30 files can share one base name before the directory is reported full.
      int max = 10 * (prefixLen + 1);
      char[] prefix = new char[prefixLen];

      // The loop stops at the first name that does not exist yet, so prefixes freed by deletions
      // are handed out again.
      do {
        if (i == max) {
          throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.findNewFileName: "
              + "Database in " + where.toString() + " is full.");
        }

        String prefixStr = String.valueOf(i++);

        // Left-pads the counter with zeros to prefixLen characters, e.g. counter 7 with prefixLen
        // 2 gives "07".
        for (int j = 0; j < prefixLen - prefixStr.length(); j++) {
          prefix[j] = '0';
        }
        for (int k = 0; k < prefixStr.length(); k++) {
          prefix[prefixLen - prefixStr.length() + k] = prefixStr.charAt(k);
        }
        prefixStr = new String(prefix);

        current = new File(where, prefixStr + base + "." + extension);
      } while (current.exists());
      return current;
    }

    /**
     * Starts a traversal of the CRLs. A call to this method results in the first CRL in a list of 
     * CRLs.
     *
     * @return The CRL object or <CODE>null</CODE> if there is no first CRL.
     **/

    public CRL firstCRL() {
      synchronized (crlLock) {
        // Takes a snapshot of the directory names, so files added or removed later are not seen by
        // this traversal. If the directory cannot be listed, list() returns null, nextCRL throws,
        // and that is reported here as no first CRL.
        crlIterator = crlDir.list();
        crlPointer = 0;
        try {
          return nextCRL();
        } catch (com.rsa.certj.spi.db.DatabaseException dbe) {
          return null;
        }
      }
    }

    /**
     * Starts a traversal of the certificates. A call to this method results in the first
     * Certificate in a list of certificates.
     *
     * @return The certificate object or <CODE>null</CODE> if there is no first certificate.
     **/

    public Certificate firstCertificate() {
      synchronized (certLock) {
        // Same snapshot behaviour as firstCRL, applied to the certificate directory.
        certIterator = certDir.list();
        certPointer = 0;
        try {
          return nextCertificate();
        } catch (com.rsa.certj.spi.db.DatabaseException dbe) {
          return null;
        }
      }
    }

    /**
     * Starts a traversal of the JSAFE_PrivateKeys. A call to this method results in the first
     * private key in the database.
     *
     * @return The JSAFE_PrivateKey object or <CODE>null</CODE> if there is no first key.
     **/

    public JSAFE_PrivateKey firstPrivateKey() {
      synchronized (keyLock) {
        // Traversal runs over the private key files only; the public key files are not visited.
        keyIterator = privDir.list();
        keyPointer = 0;
        try {
          return nextPrivateKey();
        } catch (com.rsa.certj.spi.db.DatabaseException dbe) {
          return null;
        }
      }
    }

    /**
     * Checks for more CRLs in a list started by a call to <B>firstCRL</B>.
     * @return <CODE>true</CODE> if more CRLs; otherwise, <CODE>false</CODE>.
     **/

    public boolean hasMoreCRLs()
        throws com.rsa.certj.spi.db.DatabaseException {
      synchronized (crlLock) {
        if (crlIterator == null) {
          throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.hasMoreCRLs: "
            + "CRL iterator is not set up.");
        }
        return (crlPointer < crlIterator.length);
      }
    }

    /**
     * Checks for more certificates in a list started by a call to <B>firstCertificate</B>.
     * @return <CODE>true</CODE> if more certificates; otherwise, <CODE>false</CODE>.
     **/

    public boolean hasMoreCertificates()
        throws com.rsa.certj.spi.db.DatabaseException {
      synchronized (certLock) {
        if (certIterator == null) {
          throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.hasMoreCertificates: "
            + "cert iterator is not set up.");
        }
        return (certPointer < certIterator.length);
      }
    }

    /**
     * Checks for more JSAFE_PrivateKeys in a list started by a call to <B>firstPrivateKey</B>.
     * @return <CODE>true</CODE> if more JSAFE_PrivateKeys; otherwise, <CODE>false</CODE>.
     **/

    public boolean hasMorePrivateKeys()
        throws com.rsa.certj.spi.db.DatabaseException {
      synchronized (keyLock) {
        if (keyIterator == null) {
          throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.hasMorePrivateKeys: "
            + "no key iterator is set up.");
        }
        return (keyPointer < keyIterator.length);
      }
    }

    /**
     * Adds the specified CRL to the database. 
     *
     * @param thing The CRL object to be added.
     *
     * @exception DatabaseException thrown if the database is not set up properly.
     **/

    public void insertCRL(CRL thing)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        X500Name name = ((X509CRL) thing).getIssuerName();
        Date thisUpdate = ((X509CRL) thing).getThisUpdate();
        String fileName = makeFileName(name);
        byte[] toWrite = new byte[((X509CRL) thing).getDERLen(0)];
        ((X509CRL) thing).getDEREncoding(toWrite, 0, 0);
        // set the DER buffer and write it out
        synchronized (crlLock) {
          // The lookup, the choice of a free name and the write all happen under crlLock. Two
          // inserts therefore cannot pick the same prefix or store the same issuer and thisUpdate
          // twice. A match makes the insert do nothing.
          if (findCrlFile(fileName, name, thisUpdate) == null) {
            File fileToWrite = findNewFileName(crlDir, fileName, CRL_TYPE);
            FileOutputStream fos = new FileOutputStream(fileToWrite);
            fos.write(toWrite);
            fos.flush();
            fos.close();
          }
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.insertCRL: "
            + e.getMessage());
      }
    }

    /**
     * Adds the specified certificate to the database. 
     *
     * @param thing The Certificate object to be added.
     *
     * @exception DatabaseException thrown if the database is not set up properly.
     **/

    public void insertCertificate(Certificate thing)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        X500Name name = ((X509Certificate) thing).getIssuerName();
        byte[] serialNumber = ((X509Certificate) thing).getSerialNumber();
        String fileName = makeFileName(name, serialNumber);
        // The DER encoding is produced before taking certLock, so the lock is held only for file
        // system work.
        byte[] toWrite = new byte[((X509Certificate) thing).getDERLen(0)];
        ((X509Certificate) thing).getDEREncoding(toWrite, 0, 0);
        // set the DER buffer and write it out
        synchronized (certLock) {
          // As in insertCRL, the lock covers lookup, naming and writing. A certificate with the
          // same issuer and serial number already present makes the insert do nothing.
          if ((File) findCert(fileName, name, serialNumber, true) == null) {
            File fileToWrite = findNewFileName(certDir, fileName, CERT_TYPE);
            FileOutputStream fos = new FileOutputStream(fileToWrite);
            fos.write(toWrite);
            fos.flush();
            fos.close();
          }
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.insertCertificate: "
            + e.getMessage());
      }
    }

    /**
     * Inserts a private key associated with a specific certificate. CertJ assumes that 
     *  the key pair is consistent.
     *
     * @param cert The Certificate object already in database.
     * @param priv The JSAFE_PrivateKey object to add.
     *
     * @exception DatabaseException thrown if the database is not set up properly.
     **/

    public void insertPrivateKeyByCertificate(Certificate cert, JSAFE_PrivateKey priv)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        insertPrivateKeyByPublicKey(cert.getSubjectPublicKey(certJ.getDevice()), priv);
      } catch (CertificateException ce) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.insertPrivateKeyByCertificate: "
            + ce.getMessage());
      }
    }

    /**
     * Inserts the specified private key in the database associating it with the
     * specified public key. CertJ assumes that the key pair is consistent.
     *
     * @param publicKey The JSAFE_PublicKey object already in database.
     * @param privateKey The JSAFE_PrivateKey object to add.
     *
     * @exception DatabaseException thrown if the database is not set up properly.
     **/

    public void insertPrivateKeyByPublicKey(JSAFE_PublicKey publicKey, JSAFE_PrivateKey privateKey)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        String fileName = makeFileName(publicKey);
        // Encryption runs outside keyLock and uses a fresh random salt. It is done even when the
        // key turns out to be stored already.
        byte[] toWrite = encryptPrivateKey(privateKey);
        // The public key is stored as its BER encoding, which loadPublicKeyFromFile reads back
        // with JSAFE_PublicKey.getInstance. The data name is built from the algorithm name, e.g.
        // "RSA" gives "RSAPublicKeyBER".
        byte[][] berKey = publicKey.getKeyData(publicKey.getAlgorithm() + "PublicKeyBER");

        synchronized (keyLock) {
          // The lookup, the choice of a free name and both writes happen under keyLock. Two
          // inserts therefore cannot claim the same prefix, and an already stored public key makes
          // the call do nothing.
          if ((File) findKey(fileName, publicKey, true) == null) {
            File pubFile = findNewFileName(privDir, fileName, PRV_TYPE);
            FileOutputStream fos = new FileOutputStream(pubFile);
            fos.write(toWrite);
            fos.flush();
            fos.close();

            // The public key file reuses the prefix and base of the private key file just written
            // and changes only the extension. findKey and deletePrivateKeyByPublicKey find the
            // private key through this pairing.
            pubFile = new File(pubDir, matchingPublicKeyFileName(pubFile.getName()));
            fos = new FileOutputStream(pubFile);
            fos.write(berKey[0]);
            fos.flush();
            fos.close();
          }
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.insertPrivateKeyByPublicKey: "
            + e.getMessage());
      }
    }

    // Helper function - reads the whole content of a file
    private byte[] loadBinaryFromFile(File what)
        throws IOException {
      FileInputStream toLoad = new FileInputStream(what);
      int length = (int) what.length();
      byte[] result = new byte[length];
      // A single read must return the whole file. Fewer bytes is reported as an IOException
      // instead of handing back a partial buffer.
      int bytesRead = toLoad.read(result);
      toLoad.close();
      if (bytesRead != length) {
        throw new IOException("Reading file " + what + " failed.");
      }
      return result;
    }

    // Helper function - gets a Certificate object from the file representation from the database.
    // If it fails, it returns null.
    private X509Certificate loadCertFromFile(File cert) {
      byte[] certBits;
      try {
        certBits = loadBinaryFromFile(cert);
        return new X509Certificate(certBits, 0, 0);
      } catch (Exception e) {
        return null;
      }
    }

    // Helper function - gets a CRL object from a file in the CRL directory. If failure occurs,
    // it returns null.
    private X509CRL loadCrlFromFile(File cert) {
      byte[] crlBits;
      try {
        crlBits = loadBinaryFromFile(cert);
        return new X509CRL(crlBits, 0, 0);
      } catch (Exception e) {
        return null;
      }
    }

    // Helper function - gets a private key object from a file in the private key directory.
    // If failure occurs, it returns null.
    private JSAFE_PrivateKey loadPrivateKeyFromFile(File privKeyFile) {
      byte[] keyBits;
      try {
        keyBits = loadBinaryFromFile(privKeyFile);

        return decryptPrivateKey(keyBits);
      } catch (Exception e) {
        return null;
      }
    }

    // Helper function - gets a public key object from a file in the public key directory.
    // If failure occurs, it returns null.
    private JSAFE_PublicKey loadPublicKeyFromFile(File what) {
      byte[] keyBits;
      try {
        keyBits = loadBinaryFromFile(what);
        return JSAFE_PublicKey.getInstance(keyBits, 0, certJ.getDevice());
      } catch (Exception e) {
        return null;
      }
    }

    // This method takes an X500Name as its input. It then converts
    // it to DER format and digests it with MD5. It returns the truncated
    // digest as the name base
    private String makeFileName(X500Name name)
        throws NameException, JSAFE_UnimplementedException,
            JSAFE_InvalidUseException, JSAFE_InvalidParameterException {
      // Only the issuer is hashed for CRLs, so all CRLs of one issuer share a base name and differ
      // only in prefix. This caps the number of CRLs per issuer at the number of available
      // prefixes.
      byte[] der = new byte[name.getDERLen(0)];
      name.getDEREncoding(der, 0, 0);
      com.rsa.jsafe.JSAFE_MessageDigest digest = JSAFE_MessageDigest.getInstance(DIGEST_TYPE, certJ.getDevice());

      digest.digestInit();
      digest.digestUpdate(der, 0, der.length);
      return truncateByteArray(digest.digestFinal());
    }

    // This method takes an X500Name and a serialNumber as its inputs. It
    // digests the serial number and the DER encoded name with MD5. It returns
    // the truncated digest as the name base
    private String makeFileName(X500Name name, byte[] serialNumber)
        throws NameException, JSAFE_UnimplementedException,
            JSAFE_InvalidUseException, JSAFE_InvalidParameterException {
      byte[][] buffers = new byte[2][];
      int derLen = name.getDERLen(0);
      buffers[0] = serialNumber;
      buffers[1] = new byte[derLen];
      name.getDEREncoding(buffers[1], 0, 0);
      JSAFE_MessageDigest digest = JSAFE_MessageDigest.getInstance(DIGEST_TYPE, certJ.getDevice());

      digest.digestInit();
      // The serial number is digested before the DER name. The stored file names depend on this
      // order as well as on DIGEST_TYPE and baseNameLen, so changing any of them leaves existing
      // files unmatched.
      for (int i = 0; i < buffers.length; i++) {
        digest.digestUpdate(buffers[i], 0, buffers[i].length);
      }
      return truncateByteArray(digest.digestFinal());
    }

    // This method takes a JSAFE_PublicKey and generates the ASCII version of a prefix "fingerprint"
    private String makeFileName(com.rsa.jsafe.JSAFE_PublicKey key) {
      // Uses the last baseNameLen/2 bytes of the first key data component. A component shorter
      // than that is first zero-padded at the end, e.g. {0x01, 0x02} with baseNameLen 6 becomes
      // "010200".
      int lastSectionLength = baseNameLen / 2;
      byte[] buffer = key.getKeyData()[0];
      if (buffer.length < lastSectionLength) {
        byte[] newBuf = new byte[lastSectionLength];
        for (int i = 0; i < buffer.length; i++) {
          newBuf[i] = buffer[i];
        }
        for (int i = buffer.length; i < lastSectionLength; i++) {
          newBuf[i] = 0;  // pad with zeros up to the needed length
        }
        buffer = newBuf;  
      }

      String toReturn = new String();
      int startLastSection = buffer.length - lastSectionLength;

      for (int i = 0; i < lastSectionLength; i++) {
        toReturn += hexEncode(buffer[startLastSection + i]);
      }
      return toReturn;
    }

    // This method takes an encoded public file name and determines the corresponding
    // private file name
    private String matchingPrivateKeyFileName(String public_encoded_name) {
      // e.g. "00A1B2C3.pub" becomes "00A1B2C3.prv". Only the last three characters are replaced,
      // so the name must end in the public extension.
      String txt = public_encoded_name.substring(0, public_encoded_name.length() - PUB_TYPE.length());
      return new String(txt + PRV_TYPE);
    }

    // This method takes an encoded private file name and determines the corresponding
    // public file name
    private String matchingPublicKeyFileName(String private_encoded_name) {
      // e.g. "00A1B2C3.prv" becomes "00A1B2C3.pub".
      String txt = private_encoded_name.substring(0, private_encoded_name.length() - PRV_TYPE.length());
      return new String(txt + PUB_TYPE);
    }

    /**
     * Moves the iterator of CRLs to the next CRL. If there is none, null
     * is returned.
     *
     * @return The next CRL.
     *
     * @exception DatabaseException thrown if the database is not setup properly 
     *                              or the next call is invalid.
     **/

    public CRL nextCRL()
        throws com.rsa.certj.spi.db.DatabaseException {
      synchronized (crlLock) {
        if (crlIterator == null) {
          throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.nextCRL: "
              + "crl iterator is not set up.");
        } else if (!hasMoreCRLs()) {
          // Reaching the end clears the iterator. After that, hasMoreCRLs and nextCRL throw until
          // firstCRL starts a new traversal.
          crlIterator = null;
          return null;
        } else {
          // An unreadable or unparsable file gives null here while the traversal goes on. A null
          // result therefore does not by itself mean the end; hasMoreCRLs tells the two apart.
          return loadCrlFromFile(new File(crlDir, crlIterator[crlPointer++]));
        }
      }
    }

    /**
     * Moves the iterator of certificates to the next certificate. If there is none, 
     * <CODE>null</CODE> is returned.
     *
     * @return The next certificate.
     *
     * @exception DatabaseException Thrown if the database is not set up properly or the call is invalid.
     **/

    public Certificate nextCertificate()
        throws com.rsa.certj.spi.db.DatabaseException {
      synchronized (certLock) {
        if (certIterator == null) {
          throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.nextCertificate: "
              + "cert iterator is not set up.");
        } else if (!hasMoreCertificates()) {
          // As in nextCRL, the end of the list clears the iterator, and firstCertificate must be
          // called again.
          certIterator = null;
          return null;
        } else {
          // A file that cannot be parsed yields null without ending the traversal.
          return loadCertFromFile(new File(certDir, certIterator[certPointer++]));
        }
      }
    }

    /**
     * Moves the iterator of JSAFE_PrivateKeys to the next JSAFE_PrivateKey. If there is none, null
     * is returned.
     *
     * @return The next private key. Returns <CODE>null</CODE> if 
     *         there is no JSAFE_PrivateKey available or the private 
     *         key cannot be loaded.
     *
     * @exception DatabaseException thrown if the database is not set up 
     *                              properly or the call is invalid.
     **/

    public JSAFE_PrivateKey nextPrivateKey()
        throws com.rsa.certj.spi.db.DatabaseException {
      synchronized (keyLock) {
        if (keyIterator == null) {
          throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.nextPrivateKey: "
              + "no key iterator is set up.");
        } else if (!hasMorePrivateKeys()) {
          // As in nextCRL, the end of the list clears the iterator, and firstPrivateKey must be
          // called again.
          keyIterator = null;
          return null;
        } else {
          // A key file that cannot be read or decrypted with the current passphrase yields null
          // without ending the traversal.
          return loadPrivateKeyFromFile(new File(privDir, keyIterator[keyPointer++]));
        }
      }
    }

    /**
     * Selects the latest X.509 CRL of the specified issuer whose thisUpdate
     * date is not after the specified time.
     *
     * @param issuerName The X500Name object.
     * @param afterTime The latest allowed thisUpdate date.
     * @param result The Vector object of created CRLs.
     *
     * @return The number of CRLs selected.
     *
     * @exception DatabaseException thrown if the database is not set up 
     *                              properly or the call is invalid.
     **/

    public int selectCRLByIssuerAndTime(X500Name issuerName, Date afterTime, Vector result)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        String baseName = makeFileName(issuerName);
        int currMatch = 0;
        X509CRL latest = null;
        synchronized (crlLock) {
          Vector possCRLs = collectAllFiles(crlDir, baseName, CERT_TYPE);
          // latestDate starts at time 0 and must be strictly exceeded. A CRL whose thisUpdate is
          // at or before time 0 is never chosen.
          Date latestDate = new Date(0);
          for (int z = 0; z < possCRLs.size(); z++) {
            X509CRL toCheck = loadCrlFromFile((File) (possCRLs.elementAt(z)));
            if (issuerName.equals(toCheck.getIssuerName())) {
              Date thisUpdate = toCheck.getThisUpdate();
              // A thisUpdate equal to afterTime is accepted; only later ones are skipped.
              if (!thisUpdate.after(afterTime)) {
                if (thisUpdate.after(latestDate)) {
                  latest = toCheck;
                  latestDate = thisUpdate;
                }
              }
            }
          }
        }
        // At most one CRL is selected. The count is 1 even when that CRL was already in result.
        if (latest == null) {
          return 0;
        } else {
          if (!result.contains(latest)) {
            result.addElement(latest);
          }
          return 1;
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.selectCRLByIssuerAndTime: "
            + e.getMessage());
      }
    }

    /**
      * Select the X.509 certificates whose subject name contains the supplied X500Name. 
      * Each extension provided is checked, and those certificates matching the provided 
      * data are returned.
      *
      * @param subject The X500Name object.
      * @param extList The X509V3Extensions object.
      * @param result The Vector object of X.509 certificates. This parameter
      *         cannot be <CODE>null</CODE>.
      *
      * @return The number of certificates selected.
      *
      * @exception DatabaseException thrown if the database is not set up properly
      *                              or the call is invalid.
      **/

    public int selectCertificateByExtensions(X500Name subject, X509V3Extensions extList,
        Vector result)
        throws com.rsa.certj.spi.db.DatabaseException {
      int currMatch = 0;
      synchronized (certLock) {
        // Every file in certDir is scanned, because file names come from issuer and serial, not
        // from the subject.
        String[] possibs = certDir.list();
        for (int i = 0; i < possibs.length; i++) {
          X509Certificate curr = (loadCertFromFile(new File(certDir, possibs[i])));
          if (curr != null) {
            // The subject is matched with contains rather than equality, unlike
            // selectCertificateBySubject.
            if (curr.getSubjectName().contains(subject)) {
              if (CertJUtils.compareExtensions(extList, curr.getExtensions())) {
                if (!result.contains(curr)) {
                  result.addElement(curr);
                }
                // Every match is counted, including certificates already present in result.
                currMatch++;
              }
            }
          }
        }
        return currMatch;
      }
    }

    /**
     * Select the X.509 certificate of the specified issuer and 
     * serial number.
     *
     * @param issuerName The X500Name object for the issuer.
     * @param serialNumber The byte array of the serial number.
     * @param result The java.util.Vector of X.509 certificates.
     *
     * @return The number of certificates selected.
     *
     * @exception DatabaseException thrown if the database is not set up properly
     *                              or the call is invalid.
     **/

    public int selectCertificateByIssuerAndSerialNumber(X500Name issuerName,
        byte[] serialNumber, Vector result)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        Certificate candidate = null;
        synchronized (keyLock) {
          Object found = findCert(makeFileName(issuerName, serialNumber), issuerName,
              serialNumber, false);
          if (found != null) {
            candidate = (Certificate) found;
          } else {
            return 0;
          }
        }
        // The result vector is updated outside the lock. The count is 1 even when the certificate
        // was already present.
        if (!result.contains(candidate)) {
          result.addElement(candidate);
        }

        return 1;
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.selectCertificateByIssuerAndSerialNumber: "
            + e.getMessage());
      }
    }

    /**
     * Select the X.509 certificate whose subject name matches the supplied X500Name. 
     * All possible certificate entries matching the subject name are returned.
     *
     * @param subject The X500Name object.
     * @param result The java.util.Vector object of X.509 certificates.
     *
     * @return The number of certificates selected.
     *
     * @exception DatabaseException thrown if the database is not set up properly
     *                              or the call is invalid.
     **/

    public int selectCertificateBySubject(X500Name subject, Vector result)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        int currMatch = 0;
        synchronized (certLock) {
          String[] possibs = certDir.list();
          for (int i = 0; i < possibs.length; i++) {
            X509Certificate curr = (loadCertFromFile(new File(certDir, possibs[i])));
            // This needs an exact subject match. The count includes certificates that were already
            // in result.
            if (subject.equals(curr.getSubjectName())) {
              currMatch++;
              if (!result.contains(curr)) {
                result.addElement(curr);
              }
            }
          }
          return currMatch;
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.selectCertificateBySubject: "
            + e.getMessage());
      }
    }

    /**
     * Selects the private key associated with the specified certificate.
     *
     * @param cert The Certificate object already in database.
     *
     * @return The JSAFE_PrivateKey object.
     *
     * @exception DatabaseException thrown if database is not set up 
     *                              properly or the call is invalid.
     *
     * @exception NotSupportedException thrown if certificate's algorithm
     *                                  not supported.
     **/

    public JSAFE_PrivateKey selectPrivateKeyByCertificate(Certificate cert)
        throws NotSupportedException, com.rsa.certj.spi.db.DatabaseException {
      try {
        return selectPrivateKeyByPublicKey(cert.getSubjectPublicKey(certJ.getDevice()));
      } catch (CertificateException ce) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.selectPrivateKeyByCertificate: "
            + ce.getMessage());
      }
    }

    /**
     * Select the private key associated with the specified public key. 
     * The key is to be returned as a JSAFE_PrivateKey object and is to be 
     * returned only if it is possible to correctly find a matching key.
     *
     * @param publicKey The JSAFE_PublicKey object.
     *
     * @return The JSAFE_PrivateKey object or <CODE>null</CODE> if there is no key associated with the public key.
     *
     * @exception DatabaseException thrown if the database is not set up properly
     *                              or the call is invalid.
     **/

    public JSAFE_PrivateKey selectPrivateKeyByPublicKey(com.rsa.jsafe.JSAFE_PublicKey publicKey)
        throws com.rsa.certj.spi.db.DatabaseException {
      try {
        synchronized (keyLock) {
          Object result = findKey(makeFileName(publicKey), publicKey, false);
          // null covers both no matching public key and a private key that cannot be decrypted
          // with the current passphrase.
          if (result == null) {
            return null;
          } else {
            return (JSAFE_PrivateKey) (result);
          }
        }
      } catch (Exception e) {
        throw new com.rsa.certj.spi.db.DatabaseException("FlatFileDBImplementation.selectPrivateKeyByPublicKey: "
            + e.getMessage());
      }
    }

    /**
     * Displays identification and configuration information for this implementation.
     * @return A string describing this implementation
     **/

    public String toString() {
      return new String("Flat File database provider named: " + super.getName());
    }

    // turn an input byte array into an encoded alpha-numeric
    private String truncateByteArray(byte[] buffer) {
      // With baseNameLen 6 this keeps the last 3 bytes of the digest and gives six hex characters,
      // e.g. bytes 0x1F 0xA0 0x05 give "1FA005". An MD5 digest has 16 bytes, so a baseNameLen
      // above 32 makes startLastSection negative and arraycopy throws.
      int lastSectionLength = baseNameLen / 2;
      int startLastSection = buffer.length - lastSectionLength;
      byte[] trunc = new byte[lastSectionLength];
      System.arraycopy(buffer, startLastSection, trunc, 0, lastSectionLength);
      StringBuffer toReturn = new StringBuffer();
      for (int i = 0; i < lastSectionLength; i++) {
        toReturn.append(hexEncode(trunc[i]));
      }
      return toReturn.toString();
    }
  }
}
