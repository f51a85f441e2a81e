/*
 * Encodes and locates ASN.1 algorithm identifiers, each a SEQUENCE holding an OID followed by an
 * optional encoded parameters element. derEncodeAlgID builds that layout for DER output.
 * berDecodeAlgID and findNextOffset first scan forward with findAlgID to the first SEQUENCE whose
 * first element is an OID, then run decodeAlgID over the same four-container layout. The former
 * returns the transformation recovered from the OID; the latter returns the offset just after the
 * decoded structure. Callers pass the oidStart/oidEnd pair through unchanged to every OID
 * container.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN1Lengths;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.SequenceContainer;

public class JA_AlgID {

	private static String berDecode(byte[] encoding, int offset, int oidStart, int oidEnd, EncodedContainer paramsContainer) throws ASN_Exception, JSAFE_InputException {
	      OIDContainer oidContainer = new OIDContainer(0, true, 0, null, oidStart, oidEnd);
	      // The OID container is built here and passed in, rather than left for decodeAlgID to
	      // create, so that its transformation field can be read once decoding has filled it.
	      decodeAlgID(encoding, offset, oidStart, oidEnd, paramsContainer, oidContainer);
	      return oidContainer.transformation;
	   }

	   public static final String berDecodeAlgID(byte[] encoding, int offset, int oidStart, int oidEnd, EncodedContainer paramsContainer) throws ASN_Exception, JSAFE_UnimplementedException, JSAFE_InputException {
	      int algIdOffset = findAlgID(encoding, offset);
	      // Decoding starts at the located SEQUENCE, not at the caller's offset, so any bytes
	      // before it are skipped.
	      return berDecode(encoding, algIdOffset, oidStart, oidEnd, paramsContainer);
	   }
	 
	 private static int decodeAlgID(byte[] encoding, int offset, int oidStart, int oidEnd, EncodedContainer paramsContainer, OIDContainer oidContainer) throws ASN_Exception, JSAFE_InputException {
	      OIDContainer oid = oidContainer;
	      EncodedContainer params = null;
	      if (oidContainer == null) {
	         oid = new OIDContainer(0, true, 0, null, oidStart, oidEnd);
	      }

	      // Without a caller container, parameters are decoded into a local one that is then
	      // dropped, so only the OID and the decoded length reach the caller.
	      if (paramsContainer == null) {
	         params = new EncodedContainer(130816, false, 0, null, 0, 0);
	      } else {
	         params = paramsContainer;
	      }

	      ASN1Container[] containers = new ASN1Container[]{new SequenceContainer(0, true, 0), oid, params, new EndContainer()};

	      int decodedLength;
	      try {
	         decodedLength = ASN1.berDecode(encoding, offset, containers);
	      } catch (ASN_Exception e) {
	         // ASN_Exception from the decoder is rethrown as JSAFE_InputException, so callers see
	         // the input error type instead.
	         throw new JSAFE_InputException("Could not perform BER decode");
	      }

	      return decodedLength;
	   }

	   public static final byte[] derEncodeAlgID(String transformation, int oidStart, int oidEnd, byte[] params, int paramsOffset, int paramsLen) throws JSAFE_InputException {
	      // The parameters container is flagged present only when params is non-null; in that case
	      // paramsLen bytes from paramsOffset are embedded.
	      ASN1Container[] containers = new ASN1Container[]{new SequenceContainer(0, true, 0), new OIDContainer(0, true, 0, transformation, oidStart, oidEnd), new EncodedContainer(130816, params != null, 5, params, paramsOffset, paramsLen), new EndContainer()};
	      byte[] encoded = null;

	      try {
	         encoded = ASN1.derEncode(containers);
	      } catch (ASN_Exception e) {
	         throw new JSAFE_InputException("Could not perform BER decode");
	      }

	      return encoded;
	   }

	   // Scans for a SEQUENCE (0x30) whose first element is an OID (tag 6).
	   private static int findAlgID(byte[] encoding, int offset) throws JSAFE_UnimplementedException {
	      for(int index = offset; index < encoding.length;) {
	         if (encoding[index] == 48) {
	            int lengthLen = ASN1Lengths.determineLengthLen(encoding, index + 1);
	            // The byte checked is the one after the tag and its length bytes. For a one-byte
	            // length, data 30 0A 30 08 06 ... read from offset 0 fails here at index 0,
	            // because byte 2 is 0x30.
	            if (encoding[index + 1 + lengthLen] == 6) {
	               return index;
	            }

	            // A mismatch skips only the tag and length, not the contents, so the scan steps
	            // into nested elements. Continuing the example, index becomes 2, byte 4 is 6, and
	            // 2 is returned.
	            index += 1 + lengthLen;
	         } else {
	            ++index;
	         }
	      }

	      throw new JSAFE_UnimplementedException("Could not find the OID");
	   }

	   public static final int findNextOffset(byte[] encoding, int offset, int oidStart, int oidEnd) throws ASN_Exception, JSAFE_UnimplementedException, JSAFE_InputException {
	      int algIdOffset = findAlgID(encoding, offset);
	      // Adding the length the decode reports to the SEQUENCE's start gives the offset of
	      // whatever follows the algorithm identifier.
	      return algIdOffset + decodeAlgID(encoding, algIdOffset, oidStart, oidEnd, null, null);
	   }
}
