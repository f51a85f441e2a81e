package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;

/**
 * Static helpers that write and read a DESX algorithm identifier: a sequence holding the algorithm
 * OID and an optional IV octet string.
 */
public final class JA_DESXBER extends JSAFE_Object {
    
    /**
     * Returns a byte array containing a DER encoding of a DESX algorithm
     * identifier.
     *
     * @param mode the mode for which the DER encoding will be returned
     * @param scheme the padding scheme for which the DER encoding will be returned
     * @return a byte array containing a DER encoding of a DESX algorithm
     * identifier
     */
    public static byte[] getDERAlgorithmID(JA_FeedbackMode mode,
				    JA_SymmetricPaddingScheme scheme)
    throws JSAFE_UnimplementedException {
	String fMode = mode.getFeedbackMode();
	String pScheme = scheme.getPaddingScheme();
	// The name has the form DESX/<mode>/<padding>. It goes into the OID container, and the error
	// message below reports it.
	StringBuffer pmBuf = new StringBuffer("DESX/");
	pmBuf.append(fMode);
	pmBuf.append("/");
	pmBuf.append(pScheme);
	String name = pmBuf.toString();
	// The IV may be null. The octet string is then marked absent and left out. Otherwise the
	// container gets offset 0 and length 8 of it.
	byte[] iv = mode.getIV();
	
	// Create variables to hold the ASN.1 encoding of the algorithm
	SequenceContainer globalSC;
	EndContainer globalEC;
	OIDContainer oidC;
	OctetStringContainer octetStringC;
        ASN1Container berData[];
        
	// Create the ASN.1 encoding of the algorithm
	// Create a sequence to hold all items
	globalSC = new SequenceContainer(0,
					 true,
					 0);
	
	// Encapsulate the global sequence tag with End
	globalEC = new EndContainer();
	
	// Create a container for the oid
	oidC = new OIDContainer(0, true, 0,
				name,
				17,
				23);
	
	// Create a container for the octetstring IV (present only if
	// the IV is not null)
	octetStringC = new OctetStringContainer(65536,
						iv != null,
						5,
						iv, 0, 8);
	
	// The order is sequence start, OID, IV, then the end marker. setAlgorithmBER decodes with the
	// same layout, so the two must change together.
	berData = new ASN1Container[] {
	    globalSC,
	    oidC,
	    octetStringC,
	    globalEC
	};
	
	byte[] der = null;
	try {
	    der = ASN1.derEncode(berData);
	} catch (ASN_Exception e) {
	    // Any encoding failure becomes an unimplemented-algorithm error naming the mode and
	    // padding combination.
	    throw new JSAFE_UnimplementedException
		("DER for " + name + " unknown");
	}
	return der;	    
    }
    
    /**
     * Decodes a BER encoding of a DESX algorithm identifier.
     *
     * @param cipher the cipher (not used)
     * @param encoding byte array containing the BER data
     * @param offset offset pointing to start of data in the byte array
     * @return byte array containing the IV found in the BER data, or
     * an empty byte array if the BER data did not contain any IV
     */
    public static byte[] setAlgorithmBER(JA_AlgaeSymmetricCipher cipher,
				  byte[] encoding,
				  int offset)
    throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
	// Create variables to hold the ASN.1 encoding of the parameters
	SequenceContainer globalSC;
	EndContainer globalEC;
	OIDContainer oidC;
	OctetStringContainer octetStringC;
	ASN1Container berData[];
	
	// Create the ASN.1 encoding of the algorithm
	// Create a sequence to hold all items
	globalSC = new SequenceContainer(0, true, 0);
	
	// Encapsulate the global sequence tag with End
	globalEC = new EndContainer();
	
	// Create a container for the algorithm identifier
	oidC = new OIDContainer(0,
				true,
				0,
				null,
				17,
				23);
	
	// Create a container for the parameters, which will be set
	// to be an OctetString
	octetStringC = new OctetStringContainer(65536,
						true,
						5,
						null, 0, 0);

	// This mirrors the layout in getDERAlgorithmID, with the OID and IV left empty for the decoder
	// to fill.
	berData = new ASN1Container[] {
	    globalSC,
	    oidC,
	    octetStringC,
	    globalEC
	};
	
	// BER decode the data
	try {
	    // Malformed input is reported as JSAFE_UnimplementedException, not as an invalid
	    // parameter.
	    ASN1.berDecode(encoding, offset, berData);
	} catch (ASN_Exception e) {
	    throw new JSAFE_UnimplementedException("Invalid DES BER encoding.");
	}

	// Return an empty byte array if no parameters were present, else
	// return the parameters
	if(!octetStringC.dataPresent) {
	    // An absent IV gives an empty array, never null, so callers should test the length.
	    return new byte[0];
	}
	
	// The IV is copied out of the decoded buffer, and its length is whatever the encoding held.
	byte[] iv = new byte[octetStringC.dataLen];
	System.arraycopy(octetStringC.data,
			 octetStringC.dataOffset,
			 iv,
			 0,
			 octetStringC.dataLen);

	return iv;
    }
}
