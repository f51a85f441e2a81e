/*
 * Builds and parses the DER/BER form of Diffie-Hellman algorithm parameters. getDERAlgorithmID
 * lays out an outer sequence that holds an OID and an inner sequence of p, g and a private-value
 * length, then passes the flat container array to ASN1.derEncode. setAlgorithmBER decodes the same
 * layout with ASN1.berDecode and hands the raw integer slices to JA_DH.loadSystemParameters. Both
 * methods list their containers in the same order.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.IntegerContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.SequenceContainer;

final class JA_DHBER extends JSAFE_Object {

	static byte[] getDERAlgorithmID(JCMPInteger p, JCMPInteger g,
			int privValueLength) throws JSAFE_UnimplementedException {
		ASN1Container sequence1 = new SequenceContainer(
				0, true, 0);
		ASN1Container end1 = new EndContainer();
		ASN1Container oid = new OIDContainer(0, true, 0,
				"DH", 15, 15);
		byte[] pOctets = null;
		byte[] gOctets = null;
		// have_all becomes false if p or g is null or cannot be turned into octets, and it then
		// marks the inner sequence as having no data, so the parameters are left out rather than
		// encoded partly.
		boolean have_all = true;
		if ((p == null) || (g == null)) {
			have_all = false;
		}
		if (p != null) {
			try {
				pOctets = p.toOctetString();
			} catch (JSAFE_Exception e) {
			}
		}
		ASN1Container certP;
		if (pOctets != null) {
			certP = new IntegerContainer(0, true, 0,
					pOctets, 0, pOctets.length, true);
		} else {
			have_all = false;
			// When p has no octets, an integer container whose present flag is false takes its
			// place, and have_all is cleared.
			certP = new IntegerContainer(0, false, 0, 0);
		}
		if (g != null) {
			try {
				gOctets = g.toOctetString();
			} catch (JSAFE_Exception e) {
			}
		}
		ASN1Container certG;
		if (gOctets != null) {
			certG = new IntegerContainer(0, true, 0,
					gOctets, 0, gOctets.length, true);
		} else {
			have_all = false;
			certG = new IntegerContainer(0, false, 0, 0);
		}
		ASN1Container certPrivLength = new IntegerContainer(
				65536, true, 0, privValueLength);

		ASN1Container sequence2 = new SequenceContainer(65536,
				have_all, 0);

		// The order mirrors the nesting: the first end1 closes sequence2 and the second closes
		// sequence1.
		ASN1Container[] contents = { sequence1, oid, sequence2, certP, certG,
				certPrivLength, end1, end1 };
		try {
			return ASN1.derEncode(contents);
		} catch (ASN_Exception e) {
			throw new JSAFE_UnimplementedException("DER for DH unknown");
		}
	}

	static boolean setAlgorithmBER(JA_DH dh, byte[] in, int offset)
			throws JSAFE_UnimplementedException,
			JSAFE_InvalidParameterException {
		ASN1Container sequence1 = new SequenceContainer(0,
				true, 0);
		ASN1Container end1 = new EndContainer();
		ASN1Container oid = new OIDContainer(0, true, 0,
				null, 15, 15);
		ASN1Container sequence2 = new SequenceContainer(65536,
				true, 0);
		ASN1Container p_param = new IntegerContainer(0,
				true, 0, 0);
		ASN1Container q_param = new IntegerContainer(0,
				true, 0, 0);
		ASN1Container privLength = new IntegerContainer(65536,
				true, 0, 0);

		// q_param receives the second integer of the inner sequence, which the encoder writes as
		// g.
		ASN1Container[] contents = { sequence1, oid, sequence2, p_param,
				q_param, privLength, end1, end1 };
		try {
			ASN1.berDecode(in, offset, contents);
		} catch (ASN_Exception e) {
			throw new JSAFE_UnimplementedException(
					"Invalid DH parameter BER encoding.");
		}
		// The optional parameter sequence is absent, so treat it like no DH
		// parameters.
		if (!sequence2.dataPresent) {
			return false;
		}
		// Set DH parameters.
		try {
			// privLength.dataPresent tells loadSystemParameters whether the length field appeared
			// in the input.
			dh.loadSystemParameters(p_param.data, p_param.dataOffset,
					p_param.dataLen, q_param.data, q_param.dataOffset,
					q_param.dataLen, (int) -1, privLength.dataPresent,
					privLength.data, privLength.dataOffset, privLength.dataLen);

		} catch (JSAFE_Exception e) {
			// Any failure while loading the parameters is rethrown as an unimplemented exception,
			// and only its message is kept.
			throw new JSAFE_UnimplementedException(e.getMessage());
		}
		return true;
	}
}
