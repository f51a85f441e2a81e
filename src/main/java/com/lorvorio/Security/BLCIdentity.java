package com.lorvorio.Security;

import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;

import java.security.Identity;
import java.security.KeyManagementException;

/**
 * A partner (or this server) in the certificate store: its certificate, the issuer and serial
 * number the setup file names for it, its private key when it is our own, and the algorithms
 * used with its keys.
 */
public class BLCIdentity extends Identity {

	public static final String SIGNATURE_ALGORITHM   = "SHA1/RSA/PKCS1Block01Pad";
	public static final String PRIVATE_KEY_ALGORITHM = "RSY/PHJF5Ktjrc39Tiu";
	public static final String DIGEST_ALGORITHM      = "MD5";

	private JSAFE_PrivateKey _privateKey;
	private X509Certificate  _certificate;
	private byte[]           _passcode;
	private X500Name         _issuerName;
	private byte[]           _serialNumber;
	private byte[]           _subjectUniqueId;
	private boolean          _loaded;
	private boolean          _verified;

	public BLCIdentity(String name) {
		super(name);
	}

	public JSAFE_PrivateKey getPrivateKey() {
		return _privateKey;
	}

	public void setPrivateKey(JSAFE_PrivateKey key) {
		_privateKey = key;
	}

	/**
	 * @return the public key set on the identity, or else the one in its certificate
	 */
	public JSAFE_PublicKey getPublicKeyOrDefault() {
		// A key set on the identity wins over the certificate's; with neither, this returns null.
		if (getPublicKey() != null || _certificate == null)
			return (JSAFE_PublicKey)getPublicKey();
		try {
			// Same "Java" device string as addCertificate uses.
			return _certificate.getSubjectPublicKey("Java");
		} catch (Exception e) {
			// A certificate whose key can't be read yields null here, not an exception.
			return null;
		}
	}

	/**
	 * Takes the certificate as this identity's, with its public key; its issuer and serial
	 * number stand for the identity's own until the setup file names them.
	 */
	public void addCertificate(X509Certificate cert) throws KeyManagementException {
		// An identity holds one certificate; a later call replaces the earlier one.
		_certificate = cert;
		// Filled only when empty, so an issuer and serial number set before the certificate are
		// kept; setIssuerName and setSerialNumber overwrite them either way.
		if (_issuerName == null) _issuerName = cert.getIssuerName();
		if (_serialNumber == null) _serialNumber = cert.getSerialNumber();
		// The certificate, issuer and serial number are already in place if this step throws.
		try {
			setPublicKey(cert.getSubjectPublicKey("Java"));
		} catch (KeyManagementException e) {
			throw e;
		} catch (Exception e) {
			// Other failures are rewrapped, keeping only their text.
			throw new KeyManagementException(e.toString());
		}
	}

	public void setCertificate(X509Certificate cert) throws KeyManagementException {
		addCertificate(cert);
	}

	public X509Certificate getCertificate() {
		return _certificate;
	}

	public byte[] getPasscode() {
		return _passcode;
	}

	/**
	 * The array is held as given, so later changes by the caller show through.
	 */
	public void setPasscode(byte[] passcode) {
		_passcode = passcode;
	}

	public X500Name getIssuerName() {
		return _issuerName;
	}

	public void setIssuerName(String name) {
		_issuerName = new X500Name(name);
	}

	public byte[] getSerialNumber() {
		return _serialNumber;
	}

	public void setSerialNumber(byte[] serialNumber) {
		_serialNumber = serialNumber;
	}

	public void setSubjectUniqueId(byte[] id) {
		_subjectUniqueId = id;
	}

	public String getSignatureAlgorithm() {
		return SIGNATURE_ALGORITHM;
	}

	public String getPrivateKeyAlgorithm() {
		return PRIVATE_KEY_ALGORITHM;
	}

	/**
	 * Every identity uses the same digest; the name passed in is not looked at.
	 */
	public String getDigestAlgorithm(String identityName) {
		return DIGEST_ALGORITHM;
	}

	public void setLoaded(boolean loaded) {
		_loaded = loaded;
	}

	public void setVerified(boolean verified) {
		_verified = verified;
	}
}
