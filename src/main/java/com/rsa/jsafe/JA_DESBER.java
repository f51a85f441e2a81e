/*
 * Converts DES algorithm identifiers to and from ASN.1: a sequence holding an object identifier
 * followed by an optional octet-string IV. Both methods describe that structure with the same
 * four-container template, encoding from it in one direction and letting the decoder fill it in
 * the other.
 */
package com.rsa.jsafe;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;

public final class JA_DESBER extends JSAFE_Object
{
   public static byte [] getDERAlgorithmID (
    JA_FeedbackMode feedbackMode, JA_SymmetricPaddingScheme paddingScheme)
                     throws JSAFE_UnimplementedException
   {
      String fm = feedbackMode.getFeedbackMode();
      String pse = paddingScheme.getPaddingScheme();
      // Mode and padding names are joined into a DES/mode/padding string that is handed to the OID
      // container.
      String oid = "DES/" + fm + "/" + pse;
      byte [] iv = feedbackMode.getIV();

      SequenceContainer seqCon = new SequenceContainer(0, true, 0);
      EndContainer endCon = new EndContainer();
      OIDContainer oidCon =
       new OIDContainer(0, true, 0, oid, 17, 23);
      // The IV octet string is marked present only when the mode returns an IV, and it is given
      // offset 0 and length 8.
      OctetStringContainer ivCon = new OctetStringContainer
       (65536, (iv != null), (int) 5, iv, 0, 8);
      ASN1Container [] ids = { seqCon, oidCon, ivCon, endCon };

      byte [] value = null;
      // Encoding failures surface as an unimplemented-algorithm error that names the joined
      // string.
      try { value = ASN1.derEncode(ids); }
      catch (ASN_Exception e)
         { throw new JSAFE_UnimplementedException("DER for "+ oid +
         " unknown"); }
      return value;
   }

   public static byte [] setAlgorithmBER (JA_AlgaeSymmetricCipher cipher, byte [] ad, int ado)
                     throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException
   {
      byte [] value = null;

      SequenceContainer seqCon = new SequenceContainer(0, true, 0);
      EndContainer endCon = new EndContainer();
      OIDContainer oidCon =
       new OIDContainer(0, true, 0, null, 17, 23);
      // Null data with length 0 leaves the container for berDecode to fill.
      OctetStringContainer ivCon = new OctetStringContainer
       (65536, true, (int) 5, null, 0, 0);
      ASN1Container [] ids = { seqCon, oidCon, ivCon, endCon };

      try { ASN1.berDecode(ad, ado, ids); }
      catch (ASN_Exception e)
         { throw new JSAFE_UnimplementedException("Invalid DES BER encoding."); }

      // Returns a copy of the decoded IV bytes, or an empty array when the encoding carried no IV.
      if (ivCon.dataPresent == true)
      {
         value = new byte[ivCon.dataLen];
         System.arraycopy(ivCon.data, ivCon.dataOffset, value, 0, ivCon.dataLen);
      }
      else
         value = new byte[0];

      return value;
   }
}
