/*
 * Keeps one active certificate store in static state: getInstance builds a CertJ context over a
 * password-protected flat-file database plus random, PKIX path and CRL status providers, and binds
 * its DatabaseService. An in-memory Hashtable of identities, keyed by name, sits beside that
 * database. The identity methods work on the table, while the store methods write certificates,
 * CRLs and private keys to the database, binding the database service lazily if it is still null.
 * getInstance must run first, since it creates the table and the CertJ context that every other
 * method relies on.
 */
package com.lorvorio.Security;

import com.rsa.certj.CertJ;
import com.rsa.certj.CertJException;
import com.rsa.certj.DatabaseService;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.NoServiceException;
import com.rsa.certj.Provider;
import com.rsa.certj.ProviderManagementException;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509CRL;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.provider.db.FlatFileDB;
import com.rsa.certj.provider.path.PKIXCertPath;
import com.rsa.certj.provider.random.DefaultRandom;
import com.rsa.certj.provider.revocation.CRLCertStatus;
import com.rsa.certj.spi.db.DatabaseException;
import com.rsa.certj.spi.path.CertPathCtx;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;

import java.security.Identity;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Both constructors are private and only getInstance calls one, so the object held in instance is
 * the single store callers can reach.
 */
public class CertStore extends IdentityScope {


	// Iterate through all Identities in an IdentityScope.

	public Enumeration identities() {
		return identityTable.elements();
	}

	/**
	 * Remove an identity
	 */
	public synchronized void removeIdentity(Identity identity) throws KeyManagementException {
		// The name is the table key, so removal needs only the name; an absent name raises
		// KeyManagementException rather than being ignored.
		String name = identity.getName();
		if (identityTable.containsKey(name))
			identityTable.remove(name); 
		else
			throw new KeyManagementException("This BLCEncryptionObject KeyManager does not contain "
								+identity.getName()+".");
	}
	
	public synchronized BLCIdentity getOrCreateIdentity(String identityName) throws KeyManagementException {
	
	   // Repeated calls with the same name return the same stored BLCIdentity rather than building
	   // a new one.
	   if (containsIdentity(identityName))
		return (BLCIdentity)this.getIdentity(identityName);
		
	   BLCIdentity blcIdentity= new BLCIdentity(identityName);
	   this.addIdentity(blcIdentity);
	   return blcIdentity;
	
	} // getOrCreateIdentity

	
	/**
	 * Add an identity
	 */
	public synchronized void addIdentity(Identity identity) throws KeyManagementException{
	
		if (identity==null)
			throw new KeyManagementException("addIdentity: Attempted to add null Identity.");
		// Hashtable.contains tests values, so this rejects only an Identity object already stored;
		// a different object with the same name passes, and put then replaces the entry held under
		// that name.
		if (identityTable.contains(identity))
			throw new KeyManagementException("This BLCCertStore already contains "
								+identity.getName() +".");
		identityTable.put(identity.getName(), identity);
	}

	/**
	 * Return an Identity based on its name
	 */
	public synchronized Identity getIdentity(String name) {
		// Scans the values and compares getName, so the first match in enumeration order is
		// returned, and null when nothing matches.
		Enumeration e = identityTable.elements();
		while (e.hasMoreElements()) {
			Identity idb = (Identity) e.nextElement();
			if (idb.getName().equals(name)) {
				return idb;
			}
		}
		return null;
	}

	/**
	 * Return an Identity based on a PublicKey
	 */
	public Identity getIdentity(PublicKey key) {
		Enumeration e = identityTable.elements();
		while (e.hasMoreElements()) {
			Identity idb = (Identity) e.nextElement();
			// A null key never matches, so it yields null after the full scan.
			if (key != null && key.equals(idb.getPublicKey())) {
				return idb;
			}
		}
		return null;
	}

	/** Return the size of the identityTable */
	public int size() {
		return identityTable.size();
	}


	public final synchronized void storePrivateKey(String identityName, JSAFE_PrivateKey prvKey) 
				throws CertJException, KeyManagementException {
				
		if (databaseService == null) databaseService = 
				(DatabaseService)certJ.bindServices (1);
		// The key is filed in the database against the certificate from getValidCertificate, so
		// that certificate's serial number and issuer must agree with what the identity records.
		BLCIdentity blcIdentity= (BLCIdentity)getIdentity(identityName);
		X509Certificate retrievedCert = this.getValidCertificate(identityName);
		
		
		databaseService.insertPrivateKeyByCertificate(retrievedCert,prvKey);
		// Marking the identity loaded happens only after the insert succeeds, because any
		// exception from the database skips this line.
		blcIdentity.setLoaded(true);
	}

	public X509Certificate retrieveCertificate(X500Name issuerName, byte[] serialNumber)
			throws CertJException, KeyManagementException {
	
		Vector results = new Vector();
		if (databaseService == null)
			databaseService = (DatabaseService)certJ.bindServices (1);
		
		// The database fills results and returns the match count: zero gives null, more than one
		// raises KeyManagementException, and exactly one returns the sole element.
		int cnt = databaseService.selectCertificateByIssuerAndSerialNumber(issuerName, serialNumber, results);
		if (cnt < 1)
			return null;
		else if (cnt > 1){
			throw new KeyManagementException(   "retrieveDBCert: more than one cert associated with " +
			                                    "IssuerName " + issuerName.toString() + "and Serial Number " +
			                                    serialNumber.toString());
		}

		return (X509Certificate)results.elementAt(0);
	}


	
	public final synchronized void storeCRL(X509CRL lastCRL) 
			throws ProviderManagementException, DatabaseException, 
			       InvalidParameterException, NoServiceException {

		if (databaseService == null)
			databaseService = (DatabaseService)certJ.bindServices (1);
	
		databaseService.insertCRL( lastCRL );
	}
	
	public final synchronized void storeCertificate(X509Certificate certificate) 
			throws CertJException, KeyManagementException{

		if (databaseService == null) databaseService = 
				(DatabaseService)certJ.bindServices (1);

		databaseService.insertCertificate( certificate );
	}
	
	public final synchronized void storeIdentityCertificate(String identityName, X509Certificate certificate) 
			throws CertJException, KeyManagementException{

		if (databaseService == null) 
			databaseService = (DatabaseService)certJ.bindServices (1);

		// The insert runs before the identity update, so a failed insert leaves the identity
		// unverified; the identity is created if missing.
		databaseService.insertCertificate(certificate );
		getOrCreateIdentity(identityName).setVerified(true);
	}
	
	/**
	 * Returns the identity's certificate only when the serial number and issuer recorded on the
	 * identity equal those inside the certificate; a missing identity or certificate gives null.
	 */
	public synchronized X509Certificate getValidCertificate(String identityName) {
		BLCIdentity blcIdentity= (BLCIdentity)getIdentity(identityName);
		if (blcIdentity==null)
			return null;
		X509Certificate retrievedCert = blcIdentity.getCertificate();
		if(retrievedCert != null) {
			// Both serial numbers are decoded into Strings with the platform default charset
			// before comparing, so byte arrays with identical content compare equal.
			String rcSerNum = new String(blcIdentity.getSerialNumber());
			String certSerNum = new String(retrievedCert.getSerialNumber());
			X500Name rcIssuer = blcIdentity.getIssuerName();
			X500Name certIssuer = retrievedCert.getIssuerName();
			if (rcSerNum.equals(certSerNum) && rcIssuer.equals(certIssuer)) {
				return retrievedCert;
			} else {
				return null;
			}// end if
		} else {
			return null;
		} // end if
	}
	
	public synchronized void removeIdentityByName(String identityName) throws KeyManagementException {
		// Presence is checked by scanning names, then the entry is removed by key; the error
		// message names the active store.
		if (this.containsIdentity(identityName))
			identityTable.remove(identityName); 
		else
			throw new KeyManagementException("This CertStore '" +CertStore.storeName+"' does not contain "
								+identityName+".");

	}
	
			
	
	public synchronized boolean containsIdentity(String name) {
		
		Enumeration e = this.identityTable.elements();
		while (e.hasMoreElements()) {
			Identity idb = (Identity) e.nextElement();
			if (idb.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}
	

	public Enumeration listIdentities() {
		return identityTable.elements();
	}

	
	/**
	 * All state below is static, so every caller shares it, and getInstance resets most of it when
	 * it creates a new instance.
	 */
	static X509Certificate[] certificates		= null;
	static CertPathCtx		 pathContext		= null;
	static Provider			 certStatusProvider	= null;	
	static Provider			 pathProvider		= null;
	static Provider			 randomProvider		= null;
	static Provider	 		 databaseProvider	= null;
	static DatabaseService	 databaseService    = null;
	static CertJ 			 certJ				= null;
	private static String storeName = null;
	/**
	 * Maps identity name to Identity; getInstance creates it fresh, so it holds only identities
	 * added since then.
	 */
	protected static Hashtable identityTable 	= null;
	private static String password ;
	/**
	 * getInstance overwrites this default with its directory argument, and openStore reuses
	 * whatever value is current.
	 */
	private static String storeDirectory		= "c:\\blc\\al\\server\\CertStore\\" ;
	private static String databaseType			= "FlatFileDB";
	private static String providerName			= "Java" ;
	private static String activeStoreName=null;
	private static CertStore instance=null;
	private static CertJ createCertJ(String blcStoreName,String passwordStr) 
									throws CertJException {
	try{
		// The database service name joins the type and the store name, so store "Main" gives
		// "FlatFileDBMain".
		String dbServiceName = databaseType + blcStoreName;
		// passwordStr must not be null, since toCharArray is called on it.
		char[] passwordChars = passwordStr.toCharArray() ;
		
		databaseProvider = new FlatFileDB(dbServiceName, storeDirectory, passwordChars);
		
		// Seeded from a fresh SecureRandom on every call.
		randomProvider = new DefaultRandom ("Random Provider",
												new SecureRandom().nextLong());
		pathProvider = new PKIXCertPath ("PKIX Cert Path Verifier");
		certStatusProvider = new CRLCertStatus ("Cert Status Provider");
		
		// The providers are also kept in static fields, which each call replaces.
		Provider [] providers = { databaseProvider, randomProvider, 
	                          pathProvider, certStatusProvider };
		
		// Instantiate CertJ with the array of providers
		return new CertJ (providers);
		} catch(CertJException cJE) {
			// Rethrows the same exception unchanged, so callers see the CertJ failure itself.
			throw cJE;
		} // catch
	} // createCertJ

	JSAFE_PublicKey getPublicKeyByName(String identityName) {
	
		// An unknown name gives null; otherwise the public key is cast to JSAFE_PublicKey, so a
		// key of another type raises ClassCastException.
		BLCIdentity blcIdentity= (BLCIdentity)getIdentity(identityName);
		if (blcIdentity==null)
			return null;
		return (JSAFE_PublicKey) blcIdentity.getPublicKey();
		
	}
	
	public static String getStoreDirectory() {
   		return CertStore.storeDirectory;
	}

	public static synchronized void setStoreDirectory(String storeLocation) {
    	// Affects only later calls: openStore passes this directory when it opens a store, while
    	// getInstance replaces it with its own argument.
    	CertStore.storeDirectory = storeLocation;
	}
	protected synchronized Hashtable getExpirationDates(String storeName) {
		Hashtable hsh=new Hashtable();
		// The instance check comes first, so activeStoreName is read only once a store exists; a
		// different or unopened store name gives null rather than an empty table.
		if ((instance!=null) && (activeStoreName.equals(storeName))) {
			Enumeration e=instance.identities();
			while (e.hasMoreElements()) {
				// Identities without a certificate are left out, so the result can have fewer
				// entries than the table.
				BLCIdentity blcIdentity=(BLCIdentity) e.nextElement();
				X509Certificate certificate=blcIdentity.getCertificate();
				if (certificate!=null)
					hsh.put(blcIdentity.getName(),certificate.getEndDate());
			} // while
		return hsh;
		} // if
		return null;
	} // getExpirationDates
	protected synchronized CertStore openStore( String storeName) {
		// not more than 1 CertStore can be active;
		// the same object is returned for the same store name
		
		
		if (instance!=null) {
			
			// Same rule as getInstance: the open store is returned for its own name and null for
			// any other.
			if ((activeStoreName.equals(storeName)))
				return instance;
			else
			return null;
		} // if
	    
			// reopens with the directory and password last given to getInstance
			instance = CertStore.getInstance(
			storeDirectory,
			storeName ,
			password);

		return instance;
	} // openStore
	public synchronized static CertStore getInstance( String theStorageDirectory,
													  String theStorageName,
														  String thePassword ) {
		// A second call with the active name returns the existing instance and ignores its
		// directory and password; any other name returns null while a store is open.
		if (instance!=null) {
			
			if ((activeStoreName.equals(theStorageName)))
				return instance;
			else
			return null;
		} // if
		instance = new CertStore(theStorageName) ;
		activeStoreName=theStorageName;
		
		// A new table replaces any earlier one, so identities held by a previous instance are
		// dropped.
		identityTable=new Hashtable();
		storeName = theStorageName ;
		storeDirectory = theStorageDirectory ;
		password=thePassword;
		try{
			certJ =createCertJ(activeStoreName, password);
			// The service is bound here, so the lazy binds in the store methods matter only if it
			// is null again later.
			databaseService =(DatabaseService)certJ.bindServices (1);
		}catch(CertJException certEx){
		System.out.println("BLCCertStore getInstance: Failure to initialize CertStore DB") ;

			System.out.println(certEx.toString());
			certEx.printStackTrace(System.out);

			// On failure the error goes to standard output, the instance is cleared, and the
			// caller gets null.
			instance = null;
			return null;
		}
		return instance;
	} // getInstance
	private CertStore(String name) {
   		super(name);
   		
	} // constructor
	private CertStore() { } // constructor
} // class
