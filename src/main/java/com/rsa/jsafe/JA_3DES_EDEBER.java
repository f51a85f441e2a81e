/*
 * Converts between a triple-DES algorithm identifier and its encoded form. getDERAlgorithmID
 * builds a SEQUENCE holding an OID chosen from a "3DES_EDE/mode/padding" transformation string
 * plus an optional IV octet string, and DER-encodes it. setAlgorithmBER decodes the same container
 * layout and hands back only the IV bytes.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;

public final class JA_3DES_EDEBER extends JSAFE_Object {

	public static byte[] getDERAlgorithmID(JA_FeedbackMode mode, JA_SymmetricPaddingScheme scheme) throws JSAFE_UnimplementedException {
	      String feedbackMode = mode.getFeedbackMode();
	      String paddingScheme = scheme.getPaddingScheme();
	      // Mode and padding names from the two helper objects are joined with slashes, so mode
	      // "X" and padding "Y" give "3DES_EDE/X/Y", the string handed to the OID container below.
	      String transformation = "3DES_EDE/" + feedbackMode + "/" + paddingScheme;
	      byte[] iv = mode.getIV();
	      // The IV container is marked present only when the mode returned an IV, and it takes 8
	      // bytes from offset 0, so a null IV leaves the octet string flagged absent.
	      ASN1Container[] containers = new ASN1Container[]{new SequenceContainer(0, true, 0), new OIDContainer(0, true, 0, transformation, 17, 23), new OctetStringContainer(65536, iv != null, 5, iv, 0, 8), new EndContainer()};

	      byte[] encoded;
	      try {
	         encoded = ASN1.derEncode(containers);
	      } catch (ASN_Exception e) {
	         // An encoding failure is reported as unimplemented, with the transformation named in
	         // the message.
	         throw new JSAFE_UnimplementedException("DER for " + transformation + " unknown");
	      }

	      return encoded;
	   }
	 
	 public static byte[] setAlgorithmBER(JA_AlgaeBlockCipher cipher, byte[] encoding, int offset) throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
	      ASN1Container ivContainer = new OctetStringContainer(65536, true, 5, null, 0, 0);
	      ASN1Container[] containers = new ASN1Container[]{new SequenceContainer(0, true, 0), new OIDContainer(0, true, 0, null, 17, 23), ivContainer, new EndContainer()};

	      try {
	         ASN1.berDecode(encoding, offset, containers);
	      } catch (ASN_Exception e) {
	         throw new JSAFE_UnimplementedException("Invalid RC2 BER encoding.");
	      }

	      byte[] iv;
	      // An absent IV gives a zero-length array rather than null, so callers can read its
	      // length without a null check.
	      if (!ivContainer.dataPresent) {
	         iv = new byte[0];
	      } else {
	         iv = new byte[ivContainer.dataLen];
	         // Decoded data sits in a window of the container's buffer, so the dataLen bytes from
	         // dataOffset are copied into a fresh array of exactly that size.
	         System.arraycopy(ivContainer.data, ivContainer.dataOffset, iv, 0, ivContainer.dataLen);
	      }
	      return iv;
	   }
	}
