/*
 * Converts PKCS #5 password-based encryption algorithm identifiers to and from ASN.1.
 * getDERAlgorithmID builds an algorithm name string, then DER-encodes its OID followed by a
 * parameter sequence of salt and integer. setAlgorithmBER reverses this: it decodes the identifier
 * and its parameters, rebuilds the integer as an int, and hands it and the salt to a
 * JA_PasswordStandard. ASN.1 and setup failures are rethrown as JSAFE_UnimplementedException.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.IntegerContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;

public final class JA_PKCS5PBEBER extends JSAFE_Object
{	

	public static byte[] getDERAlgorithmID (String alg, String d, String p,
		int specificParam, byte[] salt) throws JSAFE_UnimplementedException
	{
		Object st = null;
		String algorithmSpec;
		// With p present, e.g. "DES", "MD5", "X", the name is "PBE/DES/MD5/X/PKCS5PBE"; with p
		// null the segment is dropped, giving "PBE/DES/MD5/PKCS5PBE".
		if (p != null)
			algorithmSpec = new StringBuffer().append("PBE/").append(alg).
				append("/").append(d).append("/").append(p).
				append("/PKCS5PBE").toString();
		else
			algorithmSpec = new StringBuffer().append("PBE/").append(alg).
				append("/").append(d).append("/PKCS5PBE").toString();
		/* Build the Sequence container */
		SequenceContainer sc_alg = new SequenceContainer ((byte)0, true, 0);
		SequenceContainer sc_param = new SequenceContainer ((byte)0, true, 0);
		
		/* End container */		
		EndContainer ec = new EndContainer();
				
		/* Object identifier container */
		OIDContainer ic = new OIDContainer ((byte)0, true, 0, algorithmSpec, 
			24, 34);
		
		/* OctetString container */
		OctetStringContainer osc = new OctetStringContainer ((byte)0, true, 0, 
			salt, 0, salt.length);
		
		/* Integer container */
		IntegerContainer iCont = new IntegerContainer ((byte)0, true, 0,
			specificParam);
		
		/* ASN1 array */		
		ASN1Container [] contArr = new ASN1Container[] 
			{sc_alg, ic, sc_param, osc, iCont, ec, ec};
		
		byte [] ret = null;
		try {
			// The flat array encodes nesting: sc_alg opens the outer sequence and sc_param the
			// inner one, so two end markers follow, closing inner then outer.
			ret = ASN1.derEncode (contArr);
		}
		catch (ASN_Exception e) {
			throw new JSAFE_UnimplementedException 
				("DER for " + algorithmSpec + " unknown");
		}
		return ret;				
	}

	public static void setAlgorithmBER 
		(JA_PasswordStandard agreeObj, byte [] Id, int offset)
		throws JSAFE_UnimplementedException
	{
		

		EncodedContainer ec = new EncodedContainer 
			(0x1FF00, true, 0, null, 0, 0);
		
		try {
			// Uses the same 24 and 34 that getDERAlgorithmID passes to OIDContainer, so
			// identifiers written there decode here.
			JA_AlgID.berDecodeAlgID (Id, offset, 24, 34, ec);
		}
		catch (JSAFE_Exception e) {
			throw new JSAFE_UnimplementedException
				("Invalid PKCS5 BER encoding.");
		}
		catch (ASN_Exception e) {
			throw new JSAFE_UnimplementedException
				("Invalid PKCS5 BER encoding.");
		}
		

		
		
		// An identifier without parameters is rejected, since salt and integer are required.
		if (ec.dataPresent != true)
			throw new JSAFE_UnimplementedException
				("Invalid PKCS5 BER encoding.");
			
		/* Sequence container */
		SequenceContainer sc = new SequenceContainer ((byte)0, true, 0);
		
		/* EndContainer */
		EndContainer et = new EndContainer ();

		/* OctetString container */
		OctetStringContainer osc = new OctetStringContainer ((byte)0, true,
			0, null, 0, 0);

		/* Integer Container */ 
		IntegerContainer ic = new IntegerContainer ((byte)0, true, 0, 0);
	
		ASN1Container [] cArr = new ASN1Container [] {sc, osc, ic, et};
		
		try {
			ASN1.berDecode (ec.data, ec.dataOffset, cArr);
		}
		catch (ASN_Exception e) {
			throw new JSAFE_UnimplementedException
				("Invalid PKCS5 BER encoding.");
		}

		// More than four content bytes cannot fit in an int.
		if (ic.dataLen > 4)
			throw new JSAFE_UnimplementedException
				("Invalid PKCS5 BER encoding.");
		
		/* Get the counter */
		int ctr = 0;
		ctr = 0xff & (ic.data[ic.dataOffset]);
		// Bytes are joined big-endian: content 0x08 0x00 gives 0x08, then (0x08 << 8) | 0x00 =
		// 2048.
		for (int i = ic.dataLen - 1, j = ic.dataOffset + 1; 
			i > 0; i--, j++)
			ctr = (ctr << 8) | (0xff & ic.data[j]);
		
		/* Set the instantiation parameters */		
		int tmp [] = new int [] {ctr};		
		
		try {
			agreeObj.setInstantiationParameters (tmp);
			
		}
		catch (JSAFE_Exception e) {
			throw new JSAFE_UnimplementedException
				("Invalid PKCS5 BER encoding.");
		}
		
		// The salt is set only after setInstantiationParameters has accepted the integer.
		agreeObj.setSalt (osc.data, osc.dataOffset, osc.dataLen);

		return;

	}
}
