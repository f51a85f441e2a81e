package com.rsa.jsafe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;

// Implements the raw RSA block operations for ciphers and signatures.
// Padding is supplied by the caller through the padding scheme objects.

class JA_RSA extends JSAFE_Object implements JA_AlgaeAsymmetricCipher,
					     JA_AlgaeSignature,
					     JA_AlternateArithmetic {
    // Hold the serialized random generator while the object is being
    // serialized or deserialized; cleared before and after use.
    protected String randomAlgorithm;
    protected byte randomSerialize[];

    protected int blockSize = -1;	// -1 means not initialized.

    protected Class arithmeticClass;

    protected JCMPInteger modulus;	// n
    protected JCMPInteger publicExpo;	// e
    protected JCMPInteger privateExpo;	// d
    // Values used for CRT
    protected JCMPInteger primeP;	// p
    protected JCMPInteger primeQ;	// q
    protected JCMPInteger expoP;	// d mod (p - 1)
    protected JCMPInteger expoQ;	// d mod (q - 1)
    protected JCMPInteger crtCoeff;	// inv(q, p)  
    protected boolean crtAvailable = false;

    protected SecureRandom random;

    JA_RSA ()
    {
    }

    JA_RSA (int[] intParams)
	throws JSAFE_InvalidParameterException
    {
	this();
	setInstantiationParameters(intParams);
    }
     public boolean canWrapKey(boolean useSKI)
    {
	return false;
    }

    protected void clearKeys()
    {
	if (publicExpo != null) {
	    publicExpo.clearSensitiveData();
	}
	if (privateExpo != null) {
	    privateExpo.clearSensitiveData();
	}
	if (modulus != null) {
	    modulus.clearSensitiveData();
	}
	if (primeP != null) {
	    primeP.clearSensitiveData();
	}
	if (primeQ != null) {
	    primeQ.clearSensitiveData();
	}
	if (expoP != null) {
	    expoP.clearSensitiveData();
	}
	if (expoQ != null) {
	    expoQ.clearSensitiveData();
	}
	if (crtCoeff != null) {
	    crtCoeff.clearSensitiveData();
	}

	// The values are wiped before their references are dropped, so the old key is not left waiting
	// for collection. crtAvailable is reset so the next init decides it afresh.
	crtCoeff = null;
	expoP = expoQ = null;
	primeP = primeQ = null;
	modulus = privateExpo = publicExpo = null;
	crtAvailable = false;
    }

    public void clearSensitiveData()
    {
	clearKeys();
	// -1 marks the object as uninitialized again.
	blockSize = -1;
    }

    public Object clone()
	throws CloneNotSupportedException
    {
	JA_RSA theClone = new JA_RSA();

	// Transfer simple values.
	theClone.arithmeticClass = arithmeticClass;
	// The random generator and arithmetic class are shared with the clone. Only the key integers
	// are cloned.
	theClone.random = random;
	theClone.blockSize = blockSize;
	theClone.crtAvailable = crtAvailable;

	// Transfer key values.
	if (publicExpo != null) {
	    theClone.publicExpo = (JCMPInteger)publicExpo.clone();
	}
	if (privateExpo != null) {
	    theClone.privateExpo = (JCMPInteger)privateExpo.clone();
	}
	if (modulus != null) {
	    theClone.modulus = (JCMPInteger)modulus.clone();
	}
	if (primeP != null) {
	    theClone.primeP = (JCMPInteger)primeP.clone();
	}
	if (primeQ != null) {
	    theClone.primeQ = (JCMPInteger)primeQ.clone();
	}
	if (expoP != null) {
	    theClone.expoP = (JCMPInteger)expoP.clone();
	}
	if (expoQ != null) {
	    theClone.expoQ = (JCMPInteger)expoQ.clone();
	}
	if (crtCoeff != null) {
	    theClone.crtCoeff = (JCMPInteger)crtCoeff.clone();
	}

	return theClone;
    }

    // The following method performs the RSA private key operation,
    // using CRT when the key supplied the CRT values.
    public int decryptBlock (byte in[], int inOffset,
			     byte out[], int outOffset)

    {
	JCMPInteger cipher = null, plain = null;
	byte outArray[] = null;

	try {
	    cipher = (JCMPInteger)arithmeticClass.newInstance();
	    plain = (JCMPInteger)arithmeticClass.newInstance();

	    // Exactly blockSize bytes are read from inOffset, so the caller must supply a full block.
	    cipher.setValue(in, inOffset, blockSize);

	    if (!crtAvailable) {
		cipher.modExp(privateExpo, modulus, plain);
	    } else {
		// CRT needs all eight key values loaded by decryptCRTInit, including the modulus and
		// public exponent.
		cipher.modExpCRT(modulus, publicExpo, privateExpo,
				 primeP, primeQ, expoP, expoQ, crtCoeff, plain);
	    }

	    // Requesting blockSize bytes keeps a result with leading zero bytes at the full block
	    // length. The caller's array must have room for that many bytes from outOffset.
	    outArray = plain.toFixedLenOctetString(blockSize);
	    // An empty result is reported as zero output bytes.
	    if ((outArray != null) && (outArray.length != 0)) {
		for (int i=0; i<outArray.length; i++) {
		    out[i+outOffset] = outArray[i];
		}
	    } else {
		// Probable error case.
		return 0;
	    }
	} catch (InstantiationException e) {
	    // Probable error case if array is wrong.
	    return 0;
	} catch (IllegalAccessException e) {
	    // Probable error case if array is wrong.
	    return 0;
	} catch (JSAFE_Exception e) {
	    // Probable error case if array is wrong.
	    return 0;
	} finally {
	    // Clear out the key data.
	    if (outArray != null) {
		// The local copy of the result is wiped once it has been copied out, whether the call
		// succeeded or failed.
		JSAFE_Obfuscator.overwrite(outArray);
	    }
	    if (plain != null) {
		plain.clearSensitiveData();
	    }
	    if (cipher != null) {
		cipher.clearSensitiveData();
	    }
	}

	// If we're all ok, we should reach here.
	return blockSize;
    }

    // Loads the CRT form of the private key, then wipes the private parts
    // of the key data.
    protected void decryptCRTInit (JSAFE_PrivateKey key)
	throws JSAFE_InvalidKeyException
    {
	byte[][] keyBytes = null;

	try {
	    initializeArithmetic();

	    modulus = (JCMPInteger)arithmeticClass.newInstance();
	    publicExpo = (JCMPInteger)arithmeticClass.newInstance();
	    privateExpo = (JCMPInteger)arithmeticClass.newInstance();
	    primeP = (JCMPInteger)arithmeticClass.newInstance();
	    primeQ = (JCMPInteger)arithmeticClass.newInstance();
	    expoP = (JCMPInteger)arithmeticClass.newInstance();
	    expoQ = (JCMPInteger)arithmeticClass.newInstance();
	    crtCoeff = (JCMPInteger)arithmeticClass.newInstance();

	    // The entries are taken in the order modulus, public exponent, private exponent, p, q, d
	    // mod (p-1), d mod (q-1), coefficient. Changing the indices here also changes which
	    // entries the finally block wipes.
	    keyBytes = key.getKeyData("RSAPrivateKeyCRT");
	    modulus.setValue(keyBytes[0],0,keyBytes[0].length);
	    publicExpo.setValue(keyBytes[1],0,keyBytes[1].length);
	    privateExpo.setValue(keyBytes[2],0,keyBytes[2].length);
	    primeP.setValue(keyBytes[3],0,keyBytes[3].length);
	    primeQ.setValue(keyBytes[4],0,keyBytes[4].length);
	    expoP.setValue(keyBytes[5],0,keyBytes[5].length);
	    expoQ.setValue(keyBytes[6],0,keyBytes[6].length);
	    crtCoeff.setValue(keyBytes[7],0,keyBytes[7].length);
	    // The block size is the byte length of the modulus encoding, e.g. 128 for a 1024-bit
	    // modulus. Every block read or written must have this length.
	    blockSize = keyBytes[0].length;
	} catch (InstantiationException e) {
	    throw new JSAFE_InvalidKeyException("Bad arithmetic class.");
	} catch (IllegalAccessException e) {
	    throw new JSAFE_InvalidKeyException("Bad arithmetic class.");
	} catch (JSAFE_Exception e) {
	    throw new JSAFE_InvalidKeyException("Bad RSA key data.");
	} finally {
	    // Wipes every entry from index 2 on, which in this format are the private exponent,
	    // primes, prime exponents and coefficient. Index 0 (modulus) and index 1 (public exponent)
	    // are public and left as they are.
	    if (keyBytes != null && keyBytes.length >= 3) {
	    	for (int i=2; i<keyBytes.length; i++) {
		    for (int j=0; j<keyBytes[i].length; j++) {
		    	keyBytes[i][j] = 0;			
		    }
		}
	    }
	}
	return;
    }

    public void decryptInit (JSAFE_PrivateKey key,
			     java.security.SecureRandom rand)
	throws JSAFE_InvalidKeyException
    {
	JA_RSAPrivateKey rsaKey;
	String keyFormats[];

	// Clear out any previous data.
	clearKeys();

	// A null generator keeps any generator set earlier.
	if (rand != null) {
	    random = rand;
	}

	if (!(key instanceof JA_RSAPrivateKey)) {
	    throw new JSAFE_InvalidKeyException("Incorrect key type.");
	}

	rsaKey = (JA_RSAPrivateKey)key;

	byte keyBytes[][] = null;

	// The CRT path is chosen only when the key lists "RSAPrivateKeyCRT" among its formats.
	// clearKeys has already reset crtAvailable, so a previous key's choice does not carry over.
	keyFormats = rsaKey.getSupportedGetFormats();
	int i=0;
	while (i < keyFormats.length) {
	    if (keyFormats[i].equals("RSAPrivateKeyCRT")) {
		crtAvailable = true;
		break;
	    }
	    i++;
	}

	if (crtAvailable) {
	    decryptCRTInit(key);
	} else {
	    try {
		initializeArithmetic();

		modulus = (JCMPInteger)arithmeticClass.newInstance();
		privateExpo = (JCMPInteger)arithmeticClass.newInstance();

		keyBytes = rsaKey.getKeyData("RSAPrivateKey");
		modulus.setValue(keyBytes[0], 0, keyBytes[0].length);
		privateExpo.setValue(keyBytes[1], 0, keyBytes[1].length);
		blockSize = keyBytes[0].length;
	    } catch (InstantiationException eIe) {
	    	throw new JSAFE_InvalidKeyException("Bad arithmetic class.");
	    } catch (IllegalAccessException eIla) {
	    	throw new JSAFE_InvalidKeyException("Bad arithmetic class.");
	    } catch (JSAFE_Exception e) {
	    	throw new JSAFE_InvalidKeyException("Bad RSA key data.");
	    } finally {
	    	// In the non-CRT format only index 1, the private exponent, is secret. The modulus at
	    	// index 0 is not wiped.
	    	if (keyBytes != null && keyBytes.length >= 2) {
		    for (i=0; i<keyBytes[1].length; i++) {
		    	keyBytes[1][i] = 0;
		    }
	    	}
	    }
	}
    }

   public void deobfuscate()
    {
	// Only the private components are handled here. The modulus and public exponent are left
	// unchanged.
	if (privateExpo != null)   privateExpo.deobfuscate();
	if (primeP      != null)        primeP.deobfuscate();
	if (primeQ      != null)        primeQ.deobfuscate();
	if (expoP       != null)         expoP.deobfuscate();
	if (expoQ       != null)         expoQ.deobfuscate();
	if (crtCoeff    != null)      crtCoeff.deobfuscate();
    }

  // The following method performs the RSA public key "encryption".
    public int encryptBlock (byte in[], int inOffset,
			     byte out[], int outOffset)
    {
	JCMPInteger temp2 = null, temp1 = null;
	byte outArray[] = null;

	try {
	    temp2 = (JCMPInteger)arithmeticClass.newInstance();
	    temp1 = (JCMPInteger)arithmeticClass.newInstance();

	    temp2.setValue(in, inOffset, blockSize);

	    temp2.modExp(publicExpo, modulus, temp1);

	    outArray = temp1.toFixedLenOctetString(blockSize);

	    if ((outArray != null) && (outArray.length != 0)) {
		for (int i=0; i<outArray.length; i++) {
		    out[i+outOffset] = outArray[i];
		}
	    } else {
		return 0;
	    }
	} catch (InstantiationException e) {
	    // Probable error case if array is wrong.
	    return 0;
	} catch (IllegalAccessException e) {
	    // Probable error case if array is wrong.
	    return 0;
	} catch (JSAFE_Exception e) {
	    // Probable error case if array is wrong.
	    return 0;
	} finally {
	    // Clear out the key data.
	    if (outArray != null) {
		JSAFE_Obfuscator.overwrite(outArray);
	    }
	    if (temp1 != null) {
		temp1.clearSensitiveData();
	    }
	    if (temp2 != null) {
		temp2.clearSensitiveData();
	    }
	}

	// If we're all ok, we should reach here.
	return blockSize;
     }

   public void encryptInit (JSAFE_PublicKey key,
			    java.security.SecureRandom rand)
	throws JSAFE_InvalidKeyException
    {
	JA_RSAPublicKey rsaKey;
	byte keyBytes[][] = null;

	// Clear out any previous data.
	clearKeys();

	if (rand != null) {
	    random = rand;
	}

	if (!(key instanceof JA_RSAPublicKey)) {
	    throw new JSAFE_InvalidKeyException("Invalid key type.");
	}
	rsaKey = (JA_RSAPublicKey)key;

	try {
	    initializeArithmetic();

	    modulus = (JCMPInteger)arithmeticClass.newInstance();
	    publicExpo = (JCMPInteger)arithmeticClass.newInstance();

	    keyBytes = rsaKey.getKeyData("RSAPublicKey");
	    modulus.setValue(keyBytes[0], 0, keyBytes[0].length);
	    publicExpo.setValue(keyBytes[1], 0, keyBytes[1].length);
	    blockSize = keyBytes[0].length;
	} catch (InstantiationException eIe) {
	    throw new JSAFE_InvalidKeyException("Bad arithmetic class.");
	} catch (IllegalAccessException eIla) {
	    throw new JSAFE_InvalidKeyException("Bad arithmetic class.");
	} catch (JSAFE_Exception eSda){
	    throw new JSAFE_InvalidKeyException("Incorrect key type or format.");
	}
    }

    protected void finalize()
    {
	// Wipes the key values when the object is collected, if the caller never cleared them.
	clearSensitiveData();
    }

    public String getAlgorithm()
    {
	return "RSA";
    }

    public byte[] getDERAlgorithmID (JA_AlgaeDigest digest,
				     JA_SignaturePaddingScheme scheme,
				     String providerName,
				     boolean isProprietary)
	throws JSAFE_UnimplementedException
    {
	return JA_RSABER.getDERAlgorithmID(this, digest, scheme,
					   providerName, isProprietary);
    }

    public byte[] getDERAlgorithmID (JA_AsymmetricPaddingScheme scheme)
	throws JSAFE_UnimplementedException
    {
	return JA_RSABER.getDERAlgorithmID(this, scheme);
    }

    public int getDecryptInputBlockSize ()
    {
	return blockSize;
    }

    public int getDecryptOutputBlockSize ()
    {
	return blockSize;
    }

    public String getDefaultCipherPaddingName()
    {
	return "PKCS1Block02Pad";
    }

    public String getDefaultSignaturePaddingName()
    {
	return "PKCS1Block01Pad";
    }

    public int getEncryptInputBlockSize ()
    {
	return blockSize;
    }

    public int getEncryptOutputBlockSize ()
    {
	return blockSize;
    }

    public int getInputBlockSize ()
    {
	return blockSize;
    }

    public int[] getInstantiationParameters ()
    {
	int[] retArray = new int[0];

	return retArray;
    }

    // Needed members from JA_AlgaeAsymmetricCipher

    public int getMaxInputLen (JA_AsymmetricPaddingScheme scheme)
    {
	return scheme.getMaxInputLen(blockSize);
    }

    // Needed members from JA_AlgaeSignature.

    public int getMaxInputLen (JA_SignaturePaddingScheme scheme)
    {
	return scheme.getMaxInputLen(blockSize);
    }

    public int getSignatureBlockSize ()
    {
	return blockSize;
    }

    // Falls back to the default arithmetic class when none has been set.
    protected void initializeArithmetic()
    {
	if (arithmeticClass == null) {
	    arithmeticClass = JCMPArithmeticClass.getDefaultClass();
	}
    }

    public boolean isValidDigestAlgorithm (JA_AlgaeDigest digest)
    {
   	return true;
   }

    public boolean isValidInputBlock (byte[] in, int inOffset)
    {
	JCMPInteger plain = null;
	boolean retFlag = false;

	try {
	    initializeArithmetic();

	    plain = (JCMPInteger)arithmeticClass.newInstance();

	    plain.setValue(in, inOffset, blockSize);
	    // An RSA input must be smaller than the modulus; a value equal to or above it does not
	    // survive the modular round trip. The modulus must have been set by an init call first.
	    if (plain.compareTo(modulus) < 0) {
		retFlag = true;
	    } else {
		retFlag = false;
	    }
	} catch (InstantiationException e) {
	    // Probable error case if array is wrong.
	    retFlag = false;
	} catch (IllegalAccessException e) {
	    // Probable error case if array is wrong.
	    retFlag = false;
	} catch (JSAFE_Exception e) {
	    // Probable error case if array is wrong.
	    retFlag = false;
	} finally {
	    // Clear out the key data.
	    if (plain != null) {
		plain.clearSensitiveData();
	    }
	}

	// If we're all ok, we should reach here.
	return retFlag;
    }

   public boolean isValidPaddingScheme (JA_SignaturePaddingScheme scheme)
    {
	return true;
    }

    public boolean needRandom()
    {
	return false;
    }

   public void obfuscate()
    {
	if (privateExpo != null)   privateExpo.obfuscate();
	if (primeP      != null)        primeP.obfuscate();
	if (primeQ      != null)        primeQ.obfuscate();
	if (expoP       != null)         expoP.obfuscate();
	if (expoQ       != null)         expoQ.obfuscate();
	if (crtCoeff    != null)      crtCoeff.obfuscate();
    }

    // Serialization support.
    //
    // The random generator is kept out of the default serialized form.
    // Only a JSAFE_SecureRandom on the "Java" device is serialized, as
    // its algorithm name and state bytes, so it can be restored on
    // deserialization.
    //
    // Returns the secure random object to be restored with the object.
    private JSAFE_SecureRandom prepareSerialization ()
    {
	// Deobfuscate the key, and handle null random cases.
	deobfuscate();
	if (random == null) {
	    return null;
	}

	// Check we can handle the random (i.e. is it a JSAFE random).
	if (!(random instanceof JSAFE_SecureRandom)) {
	    return null;
	}

	JSAFE_SecureRandom theRandom = (JSAFE_SecureRandom)random;
	// Only a generator on the "Java" device is written as algorithm name plus state bytes.
	// Otherwise null is returned and the random field is left as it is.
	if (theRandom.getDevice().compareTo("Java") != 0 ) {
	    return null;
	}

	randomAlgorithm = theRandom.getAlgorithm();

	randomSerialize = theRandom.serializeRandom();

	// Success !
	JSAFE_SecureRandom retRandom = theRandom;
	// Clearing the field keeps the generator itself out of the default serialized form. The
	// returned reference is how it is put back.
	random = null;
	return retRandom;
    }

    private void readObject (ObjectInputStream ois)
	throws IOException
    {
	try {
	    // Read the default fields.
	    ois.defaultReadObject();
	} catch (Exception e) {
	    throw new IOException();
	}

	// Obfuscate the key, restore the random generator.
	restoreAfterDeserialization();
    }

    private void restoreAfterDeserialization ()
    {
	// Obfuscate the key, return early if null random case.
	obfuscate();
	if (randomSerialize == null) {
	    return;
	}

	// Restore the random using the core deserialization routine.
	random = JSAFE_SecureRandom.deserializeRandom(randomAlgorithm,
							    randomSerialize);

	// Clear and reset the randomSerialize array and string.
	for (int i=0; i<randomSerialize.length; i++) {
	    // The generator state bytes are zeroed once the generator has been rebuilt from them.
	    randomSerialize[i] = 0;
	}
	randomSerialize = null;
	randomAlgorithm = null;
    }

    private void restoreAfterSerialization(JSAFE_SecureRandom theRandom)
    {
	// Obfuscate the key, return early if null random case.
	obfuscate();
	// Without serialized state, random was never cleared, so there is nothing to put back.
	if (randomSerialize == null) {
	    return;
	}

	// Clear and reset the randomSerialize byte array and string.
	for (int i=0; i<randomSerialize.length; i++) {
	    randomSerialize[i] = 0;
	}
	randomSerialize = null;
	randomAlgorithm = null;

	// This restores the same generator object that was taken out before the write.
	random = theRandom;
    }

    public void setAlgorithmBER(byte[] decodeBytes, int decodeOffset)
    {
    }

    public void setArithmetic (Class theClass)
	throws JSAFE_InvalidArithmeticException
    {
	try {
	    // A throwaway instance checks that the class has an accessible no-argument constructor. A
	    // class that is not a JCMPInteger fails here with a ClassCastException.
	    JCMPInteger theInt = (JCMPInteger)theClass.newInstance();
	} catch (InstantiationException eIe) {
	    throw new JSAFE_InvalidArithmeticException(
		      "Incorrect arithmetic class.");
	} catch (IllegalAccessException eIla) {
	    throw new JSAFE_InvalidArithmeticException(
		      "Incorrect arithmetic class.");
	}

	arithmeticClass = theClass;
    }

    public void setInstantiationParameters (int[] params)
	throws JSAFE_InvalidParameterException
    {
	// Null and an empty array are both accepted, since RSA takes no instantiation parameters.
	if (params != null && params.length != 0) {
	    throw new JSAFE_InvalidParameterException(
		      "Incorrect number of parameters: expected none");
	}
    }

    public void setSignatureParameters(JSAFE_Parameters params)
        throws JSAFE_InvalidParameterException
    {
	if (params != null) {
	    throw new JSAFE_InvalidParameterException(
		      "RSA signatures expect no system parameters.");
	}
    }

    public int sign(byte[] in, int inOffset, int inLen,
		    JA_AlgaeDigest digest,
				    byte[] out, int outOffset)
    {
	// Signing is the raw private-key operation on one block of blockSize bytes starting at
	// inOffset.
	return decryptBlock(in, inOffset, out, outOffset);
    }

    public void signInit(JSAFE_PrivateKey key, JA_AlgaeDigest digest,
		JA_SignaturePaddingScheme padScheme,
				java.security.SecureRandom theRandom)
        throws JSAFE_InvalidKeyException
    {
	decryptInit(key, theRandom);

	// A pad length of -1 means the encoded digest plus padding cannot fit in one block. Such a key
	// is rejected after it has already been loaded.
	if (padScheme.getPadLength(digest.getEncodedDigestSize(),
				   blockSize) == -1) {
	    throw new JSAFE_InvalidKeyException(
		      "Key too small for RSA signatures.");
	}
    }

    public JSAFE_SecretKey unwrapSecretKey (byte[] wrappedSecretKey,
			    int wrappedKeyOffset, int wrappedKeyLen,
			    boolean lastBlock,
			    JA_AsymmetricPaddingScheme padScheme)
	throws JSAFE_InvalidUseException
    {
	throw new JSAFE_InvalidUseException("Cannot unwrap key.");
    }

    public boolean verify (byte[] in, int inOffset, int inLen,
			   JA_AlgaeDigest digest,
			   JA_SignaturePaddingScheme padScheme,
			   byte[] signature, int signatureOffset, int sigLen)
    {
	byte temp[] = new byte[blockSize];
	int origLen = -1;

	// Verification applies the public exponent to the signature to recover the padded block.
	// performUnpadding then checks its format.
	encryptBlock(signature, signatureOffset, temp, 0);

	try {
	    origLen = padScheme.performUnpadding(temp, 0, blockSize, digest);
	} catch (JSAFE_PaddingException e) {
	    return false;
	}

	// The unpadded data must match the expected input both in length and byte for byte.
	if (origLen != inLen) {
	    return false;
	}

	for (int i=0; i<inLen; i++) {
	    if (temp[i] != in[inOffset+i]) {
		return false;
	    }
	}

	return true;
    }

    public void verifyInit(JSAFE_PublicKey key, JA_AlgaeDigest digest,
			   JA_SignaturePaddingScheme padScheme,
				java.security.SecureRandom theRandom)
        throws JSAFE_InvalidKeyException
    {
	encryptInit (key, theRandom);

	if (padScheme.getPadLength(digest.getEncodedDigestSize(),
				   blockSize) == -1) {
	    throw new JSAFE_InvalidKeyException(
		      "Key too small for RSA signatures.");
	}
    }

    public byte[] wrapSecretKey (JSAFE_SecretKey key, boolean lastBlock,
				 JA_AsymmetricPaddingScheme padScheme)
	throws JSAFE_InvalidUseException
    {
	throw new JSAFE_InvalidUseException("Cannot wrap key.");
    }

    private void writeObject (ObjectOutputStream oos)
	throws IOException
    {
	JSAFE_SecureRandom theRandom = prepareSerialization();

	// Write the fields using defaults.
	oos.defaultWriteObject();

	restoreAfterSerialization(theRandom);
    }
}
