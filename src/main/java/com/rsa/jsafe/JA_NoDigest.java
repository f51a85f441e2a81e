/*
 * Acts as a digest that does no hashing: updates are ignored, finishing writes no bytes and
 * returns 0, and every size query reports 0. Callers that need a digest object can use it to skip
 * hashing. It holds no state, so a clone is a fresh instance.
 */
package com.rsa.jsafe;

import java.io.Serializable;

//******************************************************************************
public class JA_NoDigest extends JSAFE_Object implements JA_AlgaeDigest, Cloneable, Serializable
{
	public JA_NoDigest()
		{
		super();
		}
	
	JA_NoDigest( int[] instantiationParameters )
		throws JSAFE_InvalidParameterException
		{
		super();
		setInstantiationParameters(instantiationParameters);
		}
		
	public void clearSensitiveData()
		{
		}
		
	public Object clone()
		throws CloneNotSupportedException
		{
		return new JA_NoDigest();
		}

	public int derEncode( byte[] input, int inOffset, byte[] output, int outOffset)
		{
		return 0;
		}

	public int digestFinal( byte [] output, int outOffset )
		{
		return 0;
		}
		
	public void digestInit()
		{
		}
		
	public void digestUpdate( byte[] input, int inOffset, int inLength )
		{
		}

	public String getAlgorithm()
		{
		return "NoDigest";
		}
		
	public int getBlockSize()
		{
		return 0;
		}
		
	/**
	 * No algorithm identifier exists for this digest, so callers receive null rather than an
	 * encoding.
	 */
	public byte[] getDERAlgorithmID()
		{
		return null;
		}
		
	public int getDigestSize()
		{
		return 0;
		}
		
	public int getEncodedDigestSize()
		{
		return 0;
		}

	public int[] getInstantiationParameters()
		{
		return new int[0];
		}
		
	public int getPadSize()
		{
		return 0;
		}
		
	public void setAlgorithmBER( byte[] input, int inOffset )
		{
		}
		
	public void setInstantiationParameters( int[] instantiationParameters )
		throws JSAFE_InvalidParameterException
		{
        // Null and a zero-length array are both accepted, matching the empty array from
        // getInstantiationParameters. Any entry at all is rejected.
        if( instantiationParameters != null && instantiationParameters.length != 0 )
            throw new JSAFE_InvalidParameterException("Wrong Number of parameters: expected none.");
		}

}
