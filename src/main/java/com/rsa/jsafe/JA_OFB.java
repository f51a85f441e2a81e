/*
 * Implements output feedback mode over a block cipher. A shift register, seeded from the IV, is
 * encrypted at each step. The first feedback-size bytes of that cipher output are XORed with the
 * input and also shifted back into the register. Because the keystream never depends on the data,
 * encryption and decryption are the same operation. So both init methods set the cipher to encrypt
 * and both block methods call updateBlock. The register, saved IV and scratch buffer are allocated
 * together by setIV or the IV constructor and must exist before updateBlock runs.
 */
package com.rsa.jsafe;

import java.io.Serializable;
import java.security.SecureRandom;

//******************************************************************************
final class JA_OFB extends JA_FeedbackMode implements Cloneable, Serializable
	{
	/**
	 * Unchanged copy of the IV, kept for getIV and for restarting the register.
	 */
	private byte[] initializationVector;
	/**
	 * Shift register that is encrypted each step. It starts equal to the IV.
	 */
	private byte[] cipherVector;
	/**
	 * Scratch buffer that receives the cipher output of the register.
	 */
	private byte[] tempVector;
	/**
	 * Zero means no IV has been set yet. getIV and setIV branch on this.
	 */
	private int ivLength;
	/**
	 * Feedback size in bits. It defaults to 64 and must be a multiple of eight.
	 */
	private int bitLength;

	//**************************************************************************
	JA_OFB()
		{
		bitLength = 64;
		}

	//**************************************************************************
	JA_OFB( byte[] IV, int start, int len )
		{
		bitLength = 64;
		initializationVector = new byte[len];
		cipherVector = new byte[len];
		tempVector = new byte[len];

		// Copies len bytes from IV starting at start into both the saved IV and the register, so
		// the caller must supply that many bytes.
		for( int i=0; i < len; i++, start++ )
			cipherVector[i] = initializationVector[i] = IV[start];

		ivLength = len;
		}

	//**************************************************************************
	JA_OFB( int[] params )
		throws JSAFE_InvalidParameterException
		{
		bitLength = 64;
		setInstantiationParameters( params );
		}

	/**
	*
	* <B>Description</B>
	* <P>
	* Securely overwrites sensitive data and sets it to null.
	*/
	//**************************************************************************
	public void clearSensitiveData()
		{
		super.clearSensitiveData();

		if( initializationVector != null )
			for( int i=0; i < initializationVector.length; i++ )
				initializationVector[i] = 0;
		initializationVector = null;

		if( cipherVector != null )
			for( int i=0; i < cipherVector.length; i++ )
				cipherVector[i] = 0;
		cipherVector = null;

		if( tempVector != null )
			for( int i=0; i < tempVector.length; i++ )
				tempVector[i] = 0;
		tempVector = null;

		ivLength = 0;
		}

	/**
	* <B>Description</B><P>
	* Creates and returns a copy of this object.
	*/
	//**************************************************************************
	public Object clone()
		throws CloneNotSupportedException
		{
		// Arrays are cloned rather than shared, so the copy's register advances independently of
		// this one.
		JA_OFB temp = new JA_OFB();

		if( initializationVector != null )
			temp.initializationVector = (byte[]) initializationVector.clone();

		if( cipherVector != null )
			temp.cipherVector = (byte[]) cipherVector.clone();

		if( tempVector != null )
			temp.tempVector = (byte[]) tempVector.clone();
		temp.ivLength = ivLength;
		temp.bitLength = bitLength;

		return temp;
		}

	//**************************************************************************
	int decryptBlock( JA_AlgaeBlockCipher blockCipher, byte[] input,
		int inOffset, byte[] output, int outOffset )
		{
		return updateBlock( blockCipher, input, inOffset, output, outOffset );
		}

	//**************************************************************************
	void decryptInit( JA_AlgaeBlockCipher blockCipher, JSAFE_SecretKey key,
		SecureRandom random )
		throws JSAFE_InvalidKeyException
		{
		// OFB only ever encrypts the register, so decryption also initializes the cipher for
		// encryption.
		blockCipher.encryptInit( key, random );
		}

	//**************************************************************************
	int encryptBlock( JA_AlgaeBlockCipher blockCipher, byte[] input,
		int inOffset, byte[] output, int outOffset )
		{
		return updateBlock( blockCipher, input, inOffset, output, outOffset );
		}

	//**************************************************************************
	void encryptInit( JA_AlgaeBlockCipher blockCipher, JSAFE_SecretKey key,
		SecureRandom random )
		throws JSAFE_InvalidKeyException
		{
		blockCipher.encryptInit( key, random );
		}

	//**************************************************************************
	protected void finalize()
		{
		clearSensitiveData();
		}

	/**
	* <B>Description</B><P>
	* Returns the feedback size in bytes.
	*/
	//**************************************************************************
	public int getBlockSize()
		{
		// For example, the default 64 bits gives 8 bytes processed per call to updateBlock.
		return bitLength/8;
		}

	//**************************************************************************
	public String getFeedbackMode()
		{
		return "OFB";
		}

	//**************************************************************************
	public byte[] getIV()
		{
		// Returns null until an IV is set; otherwise it returns a fresh copy so callers cannot
		// alter the saved IV.
		if( ivLength == 0 )
			return null;

		byte[] temp = new byte[ivLength];

		for( int i=0; i < ivLength; i++ )
			temp[i] = initializationVector[i];

		return temp;
		}

	public int getIVLength()
		{
		return ivLength;
		}

	//**************************************************************************
	public int getIVSize( int blockSize )
		{
		// The IV is as long as the cipher block, whatever the feedback size.
		return blockSize;
		}

	//**************************************************************************
	public void setIV( byte[] IV, int start, int len )
		throws JSAFE_IVException
		{
		// Once an IV exists, a new one must have the same length and must cover the feedback size.
		// For example, with 64 bits a 4-byte IV is rejected because 4 < 8. The register is then
		// reset to the new IV, restarting the keystream.
		if( ivLength != 0 )
			{
			if( len != ivLength )
				throw new JSAFE_IVException( "Incorrect IV Length" );
			else if( len < bitLength >> 3 )
				throw new JSAFE_IVException( "The bit length must be smaller than the block size" );

			for( int i=0; i < len; i++, start++ )
				cipherVector[i] = initializationVector[i] = IV[start];
			}
		else
			{
			// First IV: all three buffers are sized to the IV length, which becomes the register
			// length.
			initializationVector = new byte[len];
			cipherVector = new byte[len];
			tempVector = new byte[len];

			for( int i=0; i < len; i++, start++ )
				cipherVector[i] = initializationVector[i] = IV[start];

			ivLength = len;
			}
		}

	//**************************************************************************
	void setInstantiationParameters( int[] params )
		throws JSAFE_InvalidParameterException
		{
		// Null or empty leaves the current feedback size, the default 64, in place.
		if( params == null || params.length == 0 )
			return;
		else if( params.length != 1 )
			throw new JSAFE_InvalidParameterException( "Incorrect Number of Algorithm Parameters: " + params.length + " : expected one." );

        // The field is assigned before validation, so it already holds the rejected value if the
        // check below throws.
        bitLength = params[0];

		int byteLength = bitLength/8;

		// For example, 12 bits gives 12/8 = 1 and 1*8 = 8 ≠ 12, so it is rejected; 8 or 64 pass.
		if( byteLength*8 != bitLength )
			throw new JSAFE_InvalidParameterException( "OFB can only be used in bit lengths that are multiples of eight." );
		}

	//**************************************************************************
	int updateBlock( JA_AlgaeBlockCipher blockCipher, byte[] input,
		int inOffset, byte[] output, int outOffset )
		{
		int byteLength = bitLength >> 3;

		// Encrypts the whole register. Only the first byteLength bytes of the result are used.
		blockCipher.encryptBlock( cipherVector, 0, tempVector, 0);
		// shift the register left by the feedback size and append the new keystream bytes
		System.arraycopy( cipherVector, byteLength, cipherVector, 0, cipherVector.length - byteLength);
		System.arraycopy( tempVector, 0, cipherVector, cipherVector.length - byteLength, byteLength);

  		// Only byteLength input bytes are consumed, and that count is returned so the caller
  		// advances by the feedback size. For example, with a 16-byte register and 64 bits, bytes
  		// 8..15 shift to 0..7, the 8 new cipher bytes fill 8..15, and 8 data bytes are
  		// transformed.
  		for( int i=0, j=outOffset; i < byteLength; i++, j++ )
			output[j] = (byte) (input[i+inOffset] ^ tempVector[i]);

		return byteLength;
		}
	}
