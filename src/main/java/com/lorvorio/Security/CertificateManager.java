/*
 * Holds one process-wide certificate store and local identity in static fields, and offers Base64
 * coding, triple-DES, public-key encryption and decryption, signing, verification and digests over
 * identities looked up in that store by name. The URL constructor runs initFromUrl, which decrypts
 * a setup properties file, opens the store, fetches or creates the local identity and then applies
 * per-identity properties; the no-argument constructor installs test identities instead. Setup
 * runs only while myIdentityName is still null, so the first successful setup holds for every
 * instance. Identity methods dereference certStore and myIdentity, so one setup path must have
 * succeeded before they are called.
 */
package com.lorvorio.Security;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.Environment;
import com.lorvorio.utility.NestingException;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.jsafe.JSAFE_AsymmetricCipher;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_MessageDigest;
import com.rsa.jsafe.JSAFE_Object;
import com.rsa.jsafe.JSAFE_PaddingException;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_Recode;
import com.rsa.jsafe.JSAFE_SecureRandom;
import com.rsa.jsafe.JSAFE_Signature;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class CertificateManager implements ITrace, BLCEncryption {	
	/**
	 * Static logging source that each constructor overwrites with the newest instance, so static
	 * methods log against whichever instance was built last; it is null until the first
	 * construction.
	 */
	private static CertificateManager		traceSource;

	static private final String		WINDOWS_CERT_STORE_PATH	= "c:\\blc\\al\\server\\CertStore\\";
	static private final String		UNIX_CERT_STORE_PATH	= "/usr/local/blc/al/server/CertStore/";

	/**
	 * Null until a setup path runs; getIdentityTable checks for that, while the identity-based
	 * methods dereference it directly.
	 */
	static protected CertStore		certStore				= null;
	static private BLCIdentity		myIdentity;

	static private String unusedStore 		= null;
	static private String passcode 		= null;
	/**
	 * Also serves as the "already initialised" flag: every setup path does its work only while
	 * this is null.
	 */
	static private String myIdentityName 	= null;
	
	/**
	 * Returns null before setup, otherwise the store's expiration-date table for the local
	 * identity's name.
	 */
	static public Hashtable getIdentityTable()
	{
		if(certStore == null){
			return null;
		}
		return certStore.getExpirationDates(myIdentityName);
	}	
	
	/**
	 * JVM Errors from CryptoFileUtil are rewrapped as NestingException so callers only deal with
	 * exceptions; most methods below use the same catch.
	 */
	public byte [] decrypt3des(byte [] ciphertext, byte [] keybytes) throws Exception
	{
		try
		{
			return CryptoFileUtil.decrypt(ciphertext, keybytes);
		}
		catch (Error e) {
			throw new NestingException(e);
		}
	}

	public byte [] encrypt3des(byte [] cleartext, byte [] keybytes) throws Exception
	{
		try
		{
			return CryptoFileUtil.encrypt(cleartext, keybytes);
		}
		catch (Error e) {
			throw new NestingException(e);
		}
	}

	public String getMyOwnIdentityName(){
	  	return myIdentityName;
	}


	/** Reads a Base64 encoded file, such as a PEM certificate, and returns the decoded bytes.
	*	Data starts after the first line holding BEGIN or CERTIFICATE; a file without such a
	*	line is decoded from its first line.  Lines marking the BEGIN or END of a CERTIFICATE are skipped.
	*	@param fileURI name of the file on disk to be loaded
	*	@return byte [] the decoded bytes
	* @exception IOException                      If a java.io specific exception was thrown.
	* @exception SecurityException                If the Java security manager throws an exception as the result of reading a file
	*	@exception FileNotFoundException thrown if file is not found.  Requires the caller to specifically catch this exception.
	*/	
	static public byte [] readPemBase64File(String fileURI)  throws JSAFE_InvalidParameterException,
	JSAFE_InputException,
	JSAFE_InvalidUseException,
	JSAFE_UnimplementedException,
	SecurityException, FileNotFoundException, IOException, NestingException
	{
		byte [] result			= null;
		try
		{
			JSAFE_Recode decoder	= null;
			String decoderName = null;
			int lineLen 			= 0;
			int decodeCount		= 0;
			boolean dataLine		= false;
			File inputFile				= new File(fileURI);
			BufferedReader reader	= new BufferedReader(new FileReader(inputFile));
			String line 			= null;
			String trimmed 		= null;
			// The file length serves two purposes: it is the mark limit that lets reset() rewind
			// past the whole file, and it sizes the decode output buffer.
			int fileLength			= (int)inputFile.length();
			byte[] buffer			= null;

			dataLine = false;
			// allow going back to the start when no header is found
			reader.mark(fileLength + 1);
			// readLine runs before the dataLine test, so after the header line sets dataLine the
			// condition reads one more line before the loop exits, leaving line holding the first
			// data line rather than the header.
			while (((line = reader.readLine()) != null) && (dataLine == false))
			{
				if((line.indexOf("BEGIN") != -1) || (line.indexOf("CERTIFICATE") != -1))
					dataLine = true;
			}
			//if we run off the end of the file without finding a header assume it started with raw data
			if (dataLine == false)
			{
				// Rewinds to the mark at the start of the file so the first line is taken as data.
				reader.reset();
				line = reader.readLine();
			}
			// The decoder's line length comes from the first data line, capped at 76; for example,
			// a 64-character line gives the decoder name "Base64-64".
			trimmed = line.trim();
			lineLen = trimmed.length();
			if (lineLen > 76)	//break line length
				lineLen = 76;
			decoderName = "Base64-" + lineLen;
			buffer = new byte [lineLen];
			try {
				// A fresh clone of the factory instance keeps decoder state private to this call;
				// a clone failure is only logged.
				decoder = (JSAFE_Recode)JSAFE_Recode.getInstance(decoderName, "Java").clone();
			}
			catch (CloneNotSupportedException cnse)
			{
				Trace.evtError(traceSource, null, cnse);
			}
			// Prepare to decode
			decoder.decodeInit();
			// Sized for the whole file length, which is never less than the number of Base64
			// characters actually fed to the decoder.
			byte [] decodedLine = new byte[decoder.getOutputBufferSize(fileLength)];
			
			//every line except the BEGIN/END CERTIFICATE markers is decoded
			do 
			{
				// A line is skipped only when it holds CERTIFICATE together with BEGIN or END; any
				// other line, including one with just BEGIN or just END, is decoded.
				if ((trimmed.indexOf("CERTIFICATE") == -1) ||
					 ((trimmed.indexOf("BEGIN") == -1) && (trimmed.indexOf("END") == -1)))
				{
					buffer = trimmed.trim().getBytes();
					// Call decodeUpdate(), capturing the number of bytes output
					decodeCount += decoder.decodeUpdate(buffer, 0, buffer.length, decodedLine, decodeCount);
				}

			}
			//repeat until no more lines
			while((line = reader.readLine()) != null && ((trimmed = line.trim()) != null));
			
			// Call decodeFinal()
			decodeCount += decoder.decodeFinal(decodedLine, decodeCount);
			result = new byte[decodeCount];
			int count=0;
			while (count < decodeCount)
			{
				// The left-hand index is evaluated before count++ on the right, so both sides use
				// the same index and count then advances; this copies exactly decodeCount bytes.
				result[count] = decodedLine[count++];
			}			
			// Wipes the decoder's internal state once the output has been copied out.
			decoder.clearSensitiveData();
		}
		catch (Error e) {
			throw new NestingException(e);
		}
		return result;
	}

	/** Reads a Base64 encoded file, such as a PEM certificate, and returns the decoded bytes.
	*	@param fileURI name of the file on disk to be loaded
	*	@return byte [] the decoded bytes
	* @exception IOException                      If a java.io specific exception was thrown.
	* @exception SecurityException                If the Java security manager throws an exception as the result of reading a file
	*	@exception FileNotFoundException thrown if file is not found.  Requires the caller to specifically catch this exception.
	*/	
	public byte [] decodeBase64File(String fileURI)  throws JSAFE_InvalidParameterException,
	JSAFE_InputException,
	JSAFE_InvalidUseException,
	JSAFE_UnimplementedException,
	SecurityException, FileNotFoundException, IOException, NestingException
	{
		return readPemBase64File(fileURI);
	}

	/**
	 * Single-shot decode of an in-memory buffer with a fixed Base64-76 decoder; on
	 * CloneNotSupportedException it logs and returns null instead of throwing.
	 */
	public byte [] decodeBase64(byte [] input) throws JSAFE_InvalidParameterException,
	JSAFE_InputException,
	JSAFE_InvalidUseException,
	JSAFE_UnimplementedException,
	NestingException
	{
		byte [] result			= null;
		try
		{
			JSAFE_Recode decoder	= null;
			String decoderName 		= "Base64-76";
			
			JSAFE_InputException ie = null;
			decoder = (JSAFE_Recode)JSAFE_Recode.getInstance(decoderName, "Java").clone();
			// Prepare to decode
			decoder.decodeInit();
			// The library sizes the output for the whole input; only the first decodeCount bytes
			// are valid and copied out below.
			byte [] decodedInput = new byte[decoder.getOutputBufferSize(input.length)];
			
			int decodeCount = 0;
			byte [] buffer = input;
			decodeCount += decoder.decodeUpdate(buffer, 0, buffer.length, decodedInput, decodeCount);			
			// Call decodeFinal()
			decodeCount += decoder.decodeFinal(decodedInput, decodeCount);
			result = new byte[decodeCount];
			int count=0;
			while (count < decodeCount)
			{
				result[count] = decodedInput[count++];
			}			
			decoder.clearSensitiveData();
		}
		catch (Error e) {
			throw new NestingException(e);
		}
		catch (CloneNotSupportedException cnse)
		{
			Trace.evtError(this, null, cnse);
		}
		return result;
	}

	/**
	 * Encodes the whole buffer in one update plus final call; like decodeBase64, a clone failure
	 * is logged and null is returned.
	 */
	public byte [] encodeBase64(byte [] input) throws JSAFE_InvalidParameterException,
	JSAFE_InvalidUseException,
	JSAFE_UnimplementedException,
	NestingException {
		byte [] result			= null;
		try
		{
			JSAFE_Recode encoder	= null;
			String encoderName 		= "Base64-76";
			
			JSAFE_InputException ie = null;
			encoder = (JSAFE_Recode)JSAFE_Recode.getInstance(encoderName, "Java").clone();
			// Prepare to encode
			encoder.encodeInit();
			// Despite its name this buffer receives the encoded output, and only its first
			// encodeCount bytes are meaningful.
			byte [] decodedInput = new byte[encoder.getOutputBufferSize(input.length)];
			
			int encodeCount = 0;
			byte [] buffer = input;
			encodeCount += encoder.encodeUpdate(buffer, 0, buffer.length, decodedInput, encodeCount);			
			// Call encodeFinal()
			encodeCount += encoder.encodeFinal(decodedInput, encodeCount);
			result = new byte[encodeCount];
			int count=0;
			while (count < encodeCount)
			{
				result[count] = decodedInput[count++];
			}			
			encoder.clearSensitiveData();
		}
		catch (Error e) {
			throw new NestingException(e);
		}
		catch (CloneNotSupportedException cnse)
		{
			Trace.evtError(this, null, cnse);
		}
		return result;
	}


	/**
	 * getBytes() uses the platform default charset, so the encoded result depends on that encoding
	 * for non-ASCII text.
	 */
	public byte [] encodeBase64(String text) throws JSAFE_InvalidParameterException,
	JSAFE_InvalidUseException,
	JSAFE_UnimplementedException,
	NestingException {
		byte [] result			= null;
		try
		{
			result = encodeBase64(text.getBytes());
		}
		catch (Error e) {
			throw new NestingException(e);
		}
		return result;
	}

	/** Decrypts data with the private key of the named identity.
	*	The ciphertext array is cleared afterwards.
	*
	* @param identityName 			the name of the identity whose private key decrypts the data.
	* @param ciphertext 				the data to decrypt.
	* @return the decrypted bytes.
	*/
	public byte [] decryptToBytes(String identityName, byte [] ciphertext)
		throws JSAFE_InvalidParameterException,
	JSAFE_InvalidKeyException,
	JSAFE_InputException,
	JSAFE_PaddingException,
	JSAFE_UnimplementedException,
	JSAFE_InvalidUseException,
	KeyManagementException, NoSuchAlgorithmException, NestingException
	{	
		byte [] result		= null;
		try
		{
			// The identity's private key algorithm picks the cipher and its private key decrypts;
			// a missing identity or key raises KeyManagementException.
			BLCIdentity currentID = (BLCIdentity)certStore.getIdentity(identityName);
			// Check to make sure Identity not null
			if (currentID == null)
				throw new KeyManagementException("decryptToBytes: null Identity for name " + identityName);
			JSAFE_Object decipherObject	= null;
			JSAFE_AsymmetricCipher decipher = null;

			// The factory object is kept so each ciphertext chunk can get a freshly cloned cipher
			// below.
			decipherObject = JSAFE_AsymmetricCipher.getInstance(currentID.getPrivateKeyAlgorithm(), "Java");
			try {
				decipher = (JSAFE_AsymmetricCipher)decipherObject.clone();
			}
			catch (CloneNotSupportedException cnse)
			{
				Trace.evtError(this, null, cnse);
			}
			if (currentID.getPrivateKey() == null)
				throw new KeyManagementException("decryptToBytes: null private key for name "+identityName);
			decipher.decryptInit(currentID.getPrivateKey());

			// A maximum input length of -1 is replaced with 4096 (512 * 8) so the buffer sizes
			// below stay finite.
			int maxInputlen = decipher.getMaxInputLen();
			if (maxInputlen == -1)
				maxInputlen = 512 * 8;
			
			// The cipher's output size for one full input is used as the ciphertext chunk size;
			// the plaintext buffer allows maxInputlen bytes per chunk, e.g. 300 ciphertext bytes
			// with a chunk size of 128 give 300/128 + 1 = 3 chunks of 128, 128 and 44 bytes.
			int outputChunkSize = decipher.getOutputBufferSize(maxInputlen);
			byte [] plaintextChunk = new byte[outputChunkSize];
			byte [] output = null;			
			
			byte [] plaintext = new byte[(ciphertext.length / outputChunkSize +
			(((ciphertext.length % outputChunkSize) > 0) ? 1 : 0))	
			*maxInputlen];

			JSAFE_InputException ie = null;
			int byteCount = ciphertext.length;
			int currOffset = 0;
			int bytesProcessed = 0;
			int outCount = 0;
			// Empty ciphertext skips the loop and yields an empty result array.
			boolean chunking = byteCount > 0;
			while (chunking)
			{
				int count=0;
				// Copies up to one chunk from the current offset; on the last, shorter chunk,
				// bytes past count keep data from the previous chunk, but the length passed below
				// covers only the real bytes.
				while ((count < outputChunkSize) & (count+currOffset < ciphertext.length))
				{
					plaintextChunk[count] = ciphertext[count+currOffset];
					count ++;
				}

				// The length is the remaining byte count capped at the chunk size, so the final
				// chunk passes exactly the bytes that are left.
				output = decipher.decryptUpdate(plaintextChunk, 0, (byteCount < outputChunkSize ? byteCount : outputChunkSize));
				byteCount -= outputChunkSize;
				currOffset += outputChunkSize;

				if (output.length > 0)
				{
					int count2=0;
					while (count2 < output.length)
					{
						plaintext[count2+bytesProcessed] = output[count2];
						count2++;
					}
					bytesProcessed += output.length;
				}
				// Each chunk is finished as a separate operation, and any output from decryptFinal
				// is appended after the update output.
				output = decipher.decryptFinal();

				if (output.length > 0)
				{
					count = 0;
					while (count < output.length)
					{
						plaintext[count+bytesProcessed] = output[count];
						count++;
					}
					bytesProcessed += output.length;
				}
				if (byteCount <= 0)
					chunking = false;
				else
				{
					// Before the next chunk the spent cipher is wiped and replaced by a new clone
					// initialised with the same private key.
					decipher.clearSensitiveData();
					try {
						decipher = (JSAFE_AsymmetricCipher)decipherObject.clone();	
					}
					catch (CloneNotSupportedException cnse)
					{
						Trace.evtError(this, null, cnse);
					}
					decipher.decryptInit(currentID.getPrivateKey());
				}
			}
			decipher.clearSensitiveData();
			// Zeroes the caller's ciphertext array in place, as the method contract states.
			int leftover = 0;
			while(leftover < ciphertext.length)
				ciphertext[leftover++] = 0;
			result = new byte[bytesProcessed];
			int count = 0;
			while (count < bytesProcessed)
			{
				result[count] = plaintext[count++];
			}
		}
		catch (Error e) {
			throw new NestingException(e);
		}
		return result;
	}


	public byte [] encryptToBytes(String identityName, String plaintext)
		throws JSAFE_InvalidParameterException,
		JSAFE_InvalidKeyException,
		JSAFE_InputException,
		JSAFE_PaddingException,
		JSAFE_UnimplementedException,
		JSAFE_InvalidUseException,
		KeyManagementException, NoSuchAlgorithmException, NestingException
	{						
		byte [] result 				= null;
		try 
		{
			BLCIdentity currentID = (BLCIdentity)certStore.getIdentity(identityName);
			// Check to make sure Identity not null
			if (currentID == null)
				throw new KeyManagementException("encryptToBytes: null Identity for name " + identityName);
			
			// A fresh MD5Random generator is seeded with 32 bytes from the platform SecureRandom
			// and then reused for every chunk's encryptInit.
			JSAFE_SecureRandom	random = (JSAFE_SecureRandom)JSAFE_SecureRandom.getInstance("MD5Random", "Java");
			// seed from the platform's strong entropy source
			random.seed(new SecureRandom().generateSeed(32));
			JSAFE_Object cipherObject		= null;
			JSAFE_AsymmetricCipher encipher;

			// The cipher algorithm name comes from the identity's private key algorithm, while
			// encryption itself uses getPublicKeyOrDefault.
			cipherObject = JSAFE_AsymmetricCipher.getInstance(currentID.getPrivateKeyAlgorithm(), "Java");
			encipher = (JSAFE_AsymmetricCipher)cipherObject.clone();
			encipher.encryptInit(currentID.getPublicKeyOrDefault(), random);
			
			int maxInputlen = encipher.getMaxInputLen();
			if (maxInputlen == -1)
				maxInputlen = 512 * 8;
			// Platform default charset, so the ciphertext decrypts back to equal bytes only where
			// the same encoding is used.
			byte [] plaintextByte = plaintext.getBytes();
			
			byte [] output = new byte[maxInputlen];
			int outputChunkSize = encipher.getOutputBufferSize(maxInputlen);
			byte [] ciphertext = new byte[outputChunkSize];	

			// One output chunk per started input chunk, and empty input still counts as one chunk;
			// e.g. 250 bytes with a maxInputlen of 100 give 2 + 1 = 3 chunks of outputChunkSize
			// each.
			byte [] mergeBuffer = new byte[(plaintextByte.length / maxInputlen +
									  (((plaintextByte.length % maxInputlen) > 0 || plaintextByte.length == 0) ? 1 : 0))
									  *outputChunkSize];
			JSAFE_InputException ie = null;
			int byteCount = plaintextByte.length;
			int bytesProcessed = 0;
			int currOffset = 0;
			// Starts true regardless of length, so empty plaintext still produces one encrypted
			// block, unlike decryptToBytes where empty input produces nothing.
			boolean chunking = true;
			
			while (chunking )
			{
				int count=0;
				while ((count < maxInputlen) & (count+currOffset < plaintextByte.length))
				{
					output[count] = plaintextByte[count+currOffset];
					count ++;
				}
				// Passes the remaining byte count capped at maxInputlen; the reused output buffer
				// may hold bytes from the previous chunk beyond that length.
				ciphertext = encipher.encryptUpdate(output, 0, (byteCount < maxInputlen ? byteCount : maxInputlen));
				byteCount -= maxInputlen;
				currOffset += maxInputlen;

				if (ciphertext.length > 0)
				{
					int count2=0;
					while (count2 < ciphertext.length)
					{
						mergeBuffer[count2+bytesProcessed] = ciphertext[count2];
						count2++;
					}
					bytesProcessed += ciphertext.length;
				}
				ciphertext = encipher.encryptFinal();
				if (ciphertext.length > 0)
				{
					count = 0;
					while (count < ciphertext.length)
					{
						mergeBuffer[count+bytesProcessed] = ciphertext[count];
						count++;
					}
					bytesProcessed += ciphertext.length;
				}
				if (byteCount <= 0)
					chunking = false;
				else
				{
					// Each further chunk gets a wiped-and-recloned cipher initialised with the
					// same public key and the shared random source.
					encipher.clearSensitiveData();
					encipher = (JSAFE_AsymmetricCipher)cipherObject.clone();	
					encipher.encryptInit(currentID.getPublicKeyOrDefault(), random);
				}
			}
			encipher.clearSensitiveData();
			// Only the local byte copy of the plaintext is wiped; the String the caller passed is
			// not affected.
			int leftover = 0;
			while(leftover < plaintextByte.length)
				plaintextByte[leftover++] = 0;
			result = new byte[bytesProcessed];
			int count = 0;
			while (count < bytesProcessed)
			{
				result[count] = mergeBuffer[count++];
			}
		} 
		catch (Error e) {
			throw new NestingException(e);
		}
		catch (CloneNotSupportedException cnse)
		{
			Trace.evtError(this, null, cnse);
		}
		return result;
	}

	/**
	 * Checks a signature with the named identity's signature algorithm and public key; a mismatch
	 * is logged and returned as false rather than thrown, while a missing identity raises
	 * KeyManagementException.
	 */
	public boolean verifySignature(String identityName, byte [] plaintextByte, byte [] sigStr)
		throws JSAFE_InvalidParameterException,
	JSAFE_InvalidKeyException,
	JSAFE_InputException,
	JSAFE_PaddingException,
	JSAFE_UnimplementedException,
	JSAFE_InvalidUseException,
	KeyManagementException, NestingException
	{
		boolean verifies 				= false;
		try {
			BLCIdentity currentID = (BLCIdentity)certStore.getIdentity(identityName);
			// Check to make sure Identity not null
			if (currentID == null)
				throw new KeyManagementException("validateSignature: null Identity for name " + identityName);

			JSAFE_Signature signature       = JSAFE_Signature.getInstance(currentID.getSignatureAlgorithm(), "Java");
			// Prepare to verify
			signature.verifyInit(currentID.getPublicKeyOrDefault(), null);
			// Pass in the signed data
			signature.verifyUpdate(plaintextByte, 0, plaintextByte.length);
			// Verify signature
			verifies = signature.verifyFinal(sigStr, 0, sigStr.length);
			if (verifies)
			{
				Trace.evtInfo(traceSource, "Verified signature OK");
			}
			else
			{
				Trace.evtError(traceSource, "signString did not verify");
			}
			signature.clearSensitiveData();
		}
		catch (Error e) {
			throw new NestingException(e);
		}
		return verifies;
	}

	/**
	 * Signs with the local identity's private key, then verifies the result with its public key at
	 * once, throwing KeyManagementException if that self-check fails; the raw signature bytes are
	 * returned.
	 */
	public byte[] selfSignString(String str) throws JSAFE_InvalidParameterException,
	JSAFE_InvalidKeyException,
	JSAFE_InputException,
	JSAFE_PaddingException,
	JSAFE_UnimplementedException,
	JSAFE_InvalidUseException,
	KeyManagementException, NestingException 
 	{
		byte [] result =  null;
		try
		{
			JSAFE_Signature signature       = JSAFE_Signature.getInstance(myIdentity.getSignatureAlgorithm(), "Java");
			// Prepare to sign
			signature.signInit(myIdentity.getPrivateKey(), null);
			byte [] ciphertext = str.getBytes();
			signature.signUpdate(ciphertext, 0, ciphertext.length);
			byte [] signatureBytes = signature.signFinal();
			signature.clearSensitiveData();

			// verify signature
			boolean verifies       = false;
			// Prepare to verify
			JSAFE_Signature verifySig = JSAFE_Signature.getInstance(myIdentity.getSignatureAlgorithm(), "Java");
			verifySig.verifyInit(myIdentity.getPublicKeyOrDefault(), null);
			// Pass in the signed data
			verifySig.verifyUpdate(ciphertext, 0, ciphertext.length);
			// Verify signature
			verifies = verifySig.verifyFinal(signatureBytes, 0, signatureBytes.length);
			if (!verifies)
			{
				throw new KeyManagementException("signString: signature verification failed for self!");
			}
			verifySig.clearSensitiveData();

			StringBuffer resultBuf = new StringBuffer(signatureBytes.length + 1);
			// Wipes the local byte copy of the signed text after signing and checking.
			for (int i = 0; i < ciphertext.length; i++)
				ciphertext[i] = 0;
			result = signatureBytes;
		}
		catch (Error e) {
			throw new NestingException(e);
		}
		return result;
	}

	/**
	 * The named identity supplies only the signature algorithm; both the signing key and the key
	 * used for the follow-up check come from the local identity, and a failed check is logged and
	 * thrown as KeyManagementException.
	 */
	public byte [] signString(String identityName, String str) throws JSAFE_InvalidParameterException,
		JSAFE_InvalidKeyException,
		JSAFE_InputException,
		JSAFE_PaddingException,
		JSAFE_UnimplementedException,
		JSAFE_InvalidUseException,
		KeyManagementException, NestingException {
		byte [] result =  null;
		try
		{
			BLCIdentity currentID = (BLCIdentity)certStore.getIdentity(identityName);
			// Check to make sure Identity not null
			if (currentID == null)
				throw new KeyManagementException("signString: null Identity for name " + identityName);
			JSAFE_Signature signature       = JSAFE_Signature.getInstance(currentID.getSignatureAlgorithm(), "Java");
			// Prepare to sign
			signature.signInit(myIdentity.getPrivateKey(), null);
			byte [] ciphertext = str.getBytes();
			signature.signUpdate(ciphertext, 0, ciphertext.length);
			byte [] signatureBytes = signature.signFinal();
			signature.clearSensitiveData();

			// verify signature
			boolean verifies       = false;
			// Prepare to verify
			JSAFE_Signature verifySig = JSAFE_Signature.getInstance(currentID.getSignatureAlgorithm(), "Java");
			verifySig.verifyInit(myIdentity.getPublicKeyOrDefault(), null);
			// Pass in the signed data
			verifySig.verifyUpdate(ciphertext, 0, ciphertext.length);
			// Verify signature
			verifies = verifySig.verifyFinal(signatureBytes, 0, signatureBytes.length);
			if (verifies)
			{
				Trace.evtInfo(traceSource, "Verified signature OK");
			}
			else
			{
				Trace.evtError(traceSource, "signString: signature verification failed for " + identityName);
				throw new KeyManagementException("signString: signature verification failed for " + identityName);
			}
			verifySig.clearSensitiveData();

			StringBuffer resultBuf = new StringBuffer(signatureBytes.length + 1);
			for (int i = 0; i < ciphertext.length; i++)
				ciphertext[i] = 0;
			result = signatureBytes;
		}
		catch (Error e) {
			throw new NestingException(e);
		}
		return result;
	}

	/**
	 * Digests the default-charset bytes of the text with the algorithm the named identity reports,
	 * then returns the digest as a Base64 string built through encodeBase64.
	 */
	public String digestText(String identityName, String plainText) throws JSAFE_InvalidParameterException,
		JSAFE_InvalidUseException,
		JSAFE_UnimplementedException,
		NestingException {
		byte [] result =  null;
		try
		{
			byte [] input = plainText.getBytes();
			BLCIdentity currentID = (BLCIdentity)certStore.getIdentity(identityName);
			JSAFE_MessageDigest digest = null;
			try {
				digest = (JSAFE_MessageDigest)JSAFE_MessageDigest.getInstance(currentID.getDigestAlgorithm(identityName), "Java").clone();
			}
			catch (CloneNotSupportedException cnse)
			{
				Trace.evtError(this, null, cnse);
			}
			digest.digestInit();
			digest.digestUpdate(input, 0, input.length);
			result = digest.digestFinal();
			digest.clearSensitiveData();
			//the digest is returned Base64 encoded
			String resString = new String(encodeBase64(result));
			return resString;
		}	
		catch (Error e) {
			throw new NestingException(e);
		}
	}

	/**
	 * Reads the keys "myIDName", "passcode" and "certStorePath", all required; property keys are
	 * case-sensitive, and initFromUrl reads "myidname" instead.
	 */
	public static void initFromProperties(Properties pros) throws KeyManagementException, NestingException {
		try
		{
			if (myIdentityName == null) {
				String myIdName = pros.getProperty("myIDName");
				String myPasscode = pros.getProperty("passcode");
				String certStorePath = pros.getProperty("certStorePath");

				if ((myIdName == null) 	||
					 (myPasscode == null) 			||
					 (certStorePath == null))
				{
					Trace.evtError(traceSource, "Missing myIDName, passcode, or certStorePath in CertSetup.props file.");
					throw new KeyManagementException("Missing myIDName, passcode, or certStorePath in CertSetup.props file.");
				}

				myIdentityName = myIdName;
				certStore = CertStore.getInstance(certStorePath, myIdName, myPasscode);
				myIdentity = certStore.getOrCreateIdentity(myIdentityName);
			}
		}
		catch (Error e) {
			throw new NestingException(e);
		}
	}

	//loads the encrypted setup properties from the given URL.  They must hold myidname and passcode;
	//certStorePath defaults to the platform's standard location.
	public static void initFromUrl(String url) throws Exception
	{
		try
		{
			// Set in the first pass when any private key entry is seen, so the second pass runs
			// only when it is needed.
			boolean loadMyPrivateKey = false;
			if (myIdentityName == null) {
				Trace.dbgInfo(traceSource, "trying to resolve security URL to encrypted encsetup="+url);
				// CryptoFileUtil.loadEncodedUrl returns the bytes read from the URL, which are
				// parsed here as a Properties file.
				ByteArrayInputStream ins =  new ByteArrayInputStream(CryptoFileUtil.loadEncodedUrl(new URL(url)));

				Properties pros = new Properties();
				pros.load(ins);
					
				String myIdName = pros.getProperty("myidname");
				String myPasscode = pros.getProperty("passcode");
				String certStorePath = pros.getProperty("certStorePath");
				Trace.dbgInfo(traceSource, "certStorePath="+certStorePath);					
				// With no certStorePath the fixed Unix or Windows store location is used, picked
				// by Environment.isUnixPlatform.
				if (certStorePath == null)
				{
					if(Environment.isUnixPlatform())
						certStorePath = UNIX_CERT_STORE_PATH;
					else
						certStorePath = WINDOWS_CERT_STORE_PATH;
				}

				if ((myIdName == null) 	||
					 (myPasscode == null))
				{
					throw new KeyManagementException("Missing myIDName, passcode, or certStorePath in EncSetup.props file.");
				}
				Trace.dbgInfo(traceSource, "creating a file to="+certStorePath);
				File f = new File(certStorePath);
				// The static identity fields are set before the property loop, so if a later entry
				// throws, setup still counts as done and later calls skip it.
				if(f.exists() && f.isDirectory()){
					myIdentityName = myIdName;
					certStore = CertStore.getInstance(certStorePath, myIdName, myPasscode);
					myIdentity = certStore.getOrCreateIdentity(myIdentityName);
				}else{
					throw new KeyManagementException("Path for CertStore database does not exist: certStorePath="+certStorePath);
				}
							
				String prop;
				Enumeration en = pros.propertyNames();
				while (en.hasMoreElements())
				{
					String idName = null;
					String property = null;
					prop = (String) en.nextElement();
					// Every other key must have the form idname.<id>.<property>; for example
					// "idname.partner.cert" gives idName "partner" and property "cert", and any
					// other key is rejected.
					if (prop.equals("myidname") || prop.equals("passcode") || prop.equals("certStorePath"))
						continue;
					if(prop.startsWith("idname.")){
						// Searching from index 7 skips the seven-character "idname." prefix, so
						// the next dot ends the identity name.
						int dotPos = prop.indexOf(".", 7);
						if (dotPos == -1)
							throw new KeyManagementException("Malformed IDName '" + prop + "' in Properties file");
						idName = prop.substring(7, dotPos);
						property = prop.substring(dotPos+1);

						if (property.equals("IssuerName")){
							certStore.getOrCreateIdentity(idName).setIssuerName(pros.getProperty(prop));
						}else if (property.equals("SerialNo")){
							certStore.getOrCreateIdentity(idName).setSerialNumber((pros.getProperty(prop)).getBytes());
						}else if (property.equals("UniqueID")){
							certStore.getOrCreateIdentity(idName).setSubjectUniqueId((pros.getProperty(prop)).getBytes());
						}else if (property.equals("cert")){
							// The value is a certificate file path; the certificate is loaded
							// first, and then the file's existence and the load result are both
							// checked.
							File f1 = new File(pros.getProperty(prop));
							X509Certificate cert = CryptoFileUtil.loadCertificate(pros.getProperty(prop));
							if (!f1.exists())
							{
								Trace.evtError(traceSource, "Cert not found: " + prop + "=" + pros.getProperty(prop));
								throw new KeyManagementException("Cert not found: " + prop + "=" + pros.getProperty(prop));
							}
							else if (cert == null)
							{
								Trace.evtError(traceSource, "Error - Cert not loaded: " + prop + "=" + pros.getProperty(prop));
								throw new KeyManagementException("Error - Cert not loaded: " + prop + "=" + pros.getProperty(prop));
							}
							// The certificate joins the identity before validateChain checks it
							// against the store, and a failed check aborts setup.
							certStore.getOrCreateIdentity(idName).addCertificate(cert);
							if (!CryptoFileUtil.validateChain(certStore, cert))
							{
								Trace.evtError(traceSource, 	"A cert failed verification after successfully loading.  "
																	+ "Its subject is: " + cert.getSubjectName().toString() + " and its issuer is: "
																	+ cert.getIssuerName().toString());
								throw new KeyManagementException("Error - Cert failed verification after successfully loading.  "
																	+ "Its subject is: " + cert.getSubjectName().toString() + " and its issuer is: "
																	+ cert.getIssuerName().toString());
							}
						}else if (property.equals("PEMcert")){							
							// For PEMcert the property value itself holds the encoded certificate
							// rather than a file path.
							X509Certificate cert = CryptoFileUtil.loadCertificateEncoded(pros.getProperty(prop));
							if (cert == null)
							{
								Trace.evtError(traceSource, "Error - Cert not loaded: " + prop + "=" + pros.getProperty(prop));
								throw new KeyManagementException("Error - Cert not loaded: " + prop + "=" + pros.getProperty(prop));
							}
							certStore.getOrCreateIdentity(idName).addCertificate(cert);
							if (!CryptoFileUtil.validateChain(certStore, cert))
							{
								Trace.evtError(traceSource, 	"A cert failed verification after successfully loading.  "
																	+ "Its subject is: " + cert.getSubjectName().toString() + " and its issuer is: "
																	+ cert.getIssuerName().toString());
								throw new KeyManagementException("Error - Cert failed verification after successfully loading.  "
																	+ "Its subject is: " + cert.getSubjectName().toString() + " and its issuer is: "
																	+ cert.getIssuerName().toString());
							}
						}else if (property.equals("keyAccessCode")){
							// Stores the identity's passcode, which the second pass uses to open
							// that identity's private key file.
							String accessCode = pros.getProperty(prop);
							certStore.getOrCreateIdentity(idName).setPasscode(accessCode.getBytes());
						}else if (property.equals("PrivateKey") || property.equals("SilverStreamPrivateKey") || property.equals("MSPrivateKey")){
							// Private key entries are only flagged here; they are loaded in the
							// second pass.
							loadMyPrivateKey = true;
						}else if (property.equals("PublicKey")){
							throw new KeyManagementException("Load Public Key property not implemented");
						}else{
							throw new KeyManagementException("Unrecognized property name '" + prop + "' in Properties file");
						}
					}else{
						throw new KeyManagementException("Unrecognized property name '" + prop + "' in Properties file");
					}					
				}

				//second pass: private keys are loaded after all other identity properties have been set
				if (loadMyPrivateKey){
					// Properties enumeration order is not fixed, so a key entry may come before
					// its keyAccessCode; a second pass lets every passcode be set before any key
					// file is opened.
					Enumeration privateKeyEnum = pros.propertyNames();
					while (privateKeyEnum.hasMoreElements())
					{
						String idName = null;
						String property = null;
						prop = (String) privateKeyEnum.nextElement();
						if(prop.startsWith("idname.")){
							int dotPos = prop.indexOf(".", 7);
							// Entries without a second dot were already rejected in the first
							// pass, so skipping them here changes nothing.
							if (dotPos == -1)
								continue;
							idName = prop.substring(7, dotPos);
							property = prop.substring(dotPos+1);
							if (property.equals("PrivateKey") || property.equals("SilverStreamPrivateKey") || property.equals("MSPrivateKey")){
								BLCIdentity currID = (BLCIdentity)certStore.getIdentity(idName);
								String pName = pros.getProperty(prop);
								File f1 = new File(pName);
								if (!f1.exists())
									throw new KeyManagementException("Private Key file does not exist: idname." + idName + "." + property + "=" + pName);
								String plainPass = new String(currID.getPasscode());
								JSAFE_PrivateKey key = null;
								if (plainPass != null)
								{
									// The property name selects the key file loader: PrivateKey,
									// SilverStreamPrivateKey or MSPrivateKey each use a different
									// CryptoFileUtil method.
									if (property.equals("PrivateKey"))
										key = CryptoFileUtil.unwrapPrivateKeyFile(pName, plainPass);
									else if (property.equals("SilverStreamPrivateKey"))
										key = CryptoFileUtil.loadEncryptedPrivateKey(pName, plainPass);
									else if (property.equals("MSPrivateKey"))
										key = CryptoFileUtil.loadKbrkPrivateKey(pName, plainPass);
									// A loader that returns null leaves the identity without a
									// private key and raises no error.
									if (key != null)
									{
										currID.setPrivateKey(key);
									}
								}
								else
								{
									throw new KeyManagementException("Attempting to load Key Pair " + pName + " without specifying access passcode in Properties file");
								}
							}
						}
					}
				}
			}
		}
		catch (Error e) {
			throw new NestingException(e);
		}
	}

	/**
	 * Test setup: when nothing is set up yet it opens the store at the fixed Windows path under a
	 * fixed test identity; each call then adds a second test identity, even when setup had already
	 * happened.
	 */
	public void initTestIdentities() throws Exception
	{
		Trace.dbgAssert(this, true, new RuntimeException("ITrace.TRACE must be true to call this test method."));
		try
		{
			if (myIdentityName == null) {
				myIdentityName = "NTRCTest";
				certStore = CertStore.getInstance(WINDOWS_CERT_STORE_PATH, myIdentityName, "password");
				myIdentity = new BLCIdentity(myIdentityName);
				certStore.addIdentity(myIdentity);
			}
			//a second test identity
			BLCIdentity jsdkIdentity = new BLCIdentity("FEITest");
			certStore.addIdentity(jsdkIdentity);
		}
		catch (Error e) {
			throw new NestingException(e);
		}
	}

	/**
	 * Trace is set up and traceSource assigned before initFromUrl so its failures can be logged;
	 * any Throwable is caught and logged, so construction succeeds even when certificates cannot
	 * be used.
	 */
	public CertificateManager(String certParams) throws Exception {
		try 
		{
			Trace.initModule(this);
			traceSource		    = this;
			initFromUrl(certParams);
		}
		catch (Throwable t) {
			//log and go on; certificate operations will fail later
			Trace.evtError(traceSource, 	"Cert initialization failed...any attempt to utilize certificates will fail " + t.toString());
		}
	}

	/**
	 * Trace.initModule runs outside the try and its failure propagates; a failure in
	 * initTestIdentities is only logged.
	 */
	public CertificateManager()
	throws Exception {			
		Trace.initModule(this);
		traceSource		    = this;
		try {
			initTestIdentities();
		}
		catch (Throwable t) {
			//log and go on; certificate operations will fail later
			Trace.evtError(traceSource, 	"Cert initialization failed...any attempt to utilize certificates will fail " + t.toString());
		}
	}
}
