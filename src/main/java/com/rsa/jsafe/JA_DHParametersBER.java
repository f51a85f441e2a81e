/*
 * Converts Diffie-Hellman parameters to and from an ASN.1 algorithm identifier: an outer sequence
 * holding an OID followed by a parameter sequence of prime, base and private value length. Both
 * methods build the same eight-container template. Encoding fills it from arguments and
 * DER-encodes it; decoding fills it from BER bytes and hands the integers to loadSystemParameters.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.IntegerContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.SequenceContainer;

final class JA_DHParametersBER extends JSAFE_Object {

  static byte[] getDERAlgorithmID(byte prime[], byte base[], int privateValueLength) throws JSAFE_UnimplementedException {
    SequenceContainer algSequ = new SequenceContainer(0, true, 0);
    SequenceContainer asrSequ1 = new SequenceContainer(0, true, 0);
    EndContainer endCont = new EndContainer();
    OIDContainer oid = new OIDContainer(0, true, 0, "DH", 15, 15);
    IntegerContainer intCont1 = new IntegerContainer(0, true, 0, prime, 0, prime.length, true);
    IntegerContainer intCont2 = new IntegerContainer(0, true, 0, base, 0, base.length, true);
    IntegerContainer intCont3 = new IntegerContainer(65536, true, 0, privateValueLength);
    // Order matters: the single endCont instance appears twice, closing the parameter sequence
    // first and then the outer sequence.
    ASN1Container[] tree = {algSequ, oid, asrSequ1, intCont1, intCont2, intCont3, endCont, endCont};
    try {
      return ASN1.derEncode(tree);
    } catch (ASN_Exception e) {
      // Any ASN.1 encoding failure is reported as JSAFE_UnimplementedException, not as
      // ASN_Exception.
      throw new JSAFE_UnimplementedException("Invalid DH parameter BER encoding.");
    }
  }

  static void setAlgorithmBER(JA_DHParameters self, byte encoded[], int off) throws JSAFE_UnimplementedException {
    SequenceContainer algSequ = new SequenceContainer(0, true, 0);
    EndContainer endCont = new EndContainer();
    // Null transformation here, so the decoder fills in the OID name that is checked below.
    OIDContainer oid = new OIDContainer(0, true, 0, null, 15, 15);
    SequenceContainer asrSequ1 = new SequenceContainer(65536, true, 0);
    IntegerContainer intCont1 = new IntegerContainer(0, true, 0, 0);
    IntegerContainer intCont2 = new IntegerContainer(0, true, 0, 0);
    IntegerContainer intCont3 = new IntegerContainer(65536, true, 0, 0);
    ASN1Container[] tree = {algSequ, oid, asrSequ1, intCont1, intCont2, intCont3, endCont, endCont};
    try {
      ASN1.berDecode(encoded, off, tree);
    } catch (ASN_Exception e) {
      throw new JSAFE_UnimplementedException("Invalid DH parameter BER encoding.");
    }

    // Rejects any identifier whose OID maps to something other than DH, even if it decoded.
    if (oid.transformation.compareTo("DH") != 0)
      throw new JSAFE_UnimplementedException("Invalid DH parameter BER encoding.");

    // When the encoding carries no parameter sequence, self is left unchanged.
    if (!asrSequ1.dataPresent)
      // No parameter field.
      return;

    try {
      self.loadSystemParameters(
	intCont1.data,         intCont1.dataOffset, intCont1.dataLen,
	intCont2.data,         intCont2.dataOffset, intCont2.dataLen,
	-1,
	intCont3.dataPresent,  intCont3.data,       intCont3.dataOffset, intCont3.dataLen);
    } catch (JSAFE_Exception jsafeException) {
      // Loader failures keep their message but change exception type.
      throw new JSAFE_UnimplementedException(jsafeException.getMessage());
    }
  }
}
