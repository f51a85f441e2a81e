/*
 * Converts PKCS #12 version 1 password-based encryption parameters to and from DER.
 * getDERAlgorithmID builds an algorithm name from its arguments. It then encodes a SEQUENCE of
 * that OID plus an inner SEQUENCE of salt octets and an iteration count. setAlgorithmBER decodes
 * that same shape and pushes the integer into the given standard as its only instantiation
 * parameter, then loads the salt. Every encoding or decoding failure is reported as
 * JSAFE_UnimplementedException.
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

public final class JA_PKCS12PBEBER extends JSAFE_Object
    {
    public static byte[] getDERAlgorithmID( String token,
        String useKeySize, String mode, int pbeVersion, int iterations,
        byte[] salt ) throws JSAFE_UnimplementedException
        {
        String oid;
        // The mode segment is dropped when mode is null. For example, token "RC2", key size "40",
        // mode "CBC" and version 2 give "PBE/RC2/40/CBC/PKCS12V1PBE-1-2".
        if( mode != null )
            oid = "PBE/" + token + "/" + useKeySize + "/" + mode + "/" +
                "PKCS12V1PBE" + "-1-" + pbeVersion;
        else
            oid = "PBE/" + token + "/" + useKeySize + "/" +
                "PKCS12V1PBE" + "-1-" + pbeVersion;

		SequenceContainer outerSequenceContainer =
			new SequenceContainer(0, true, 0);
		SequenceContainer innerSequenceContainer =
			new SequenceContainer(0, true, 0);
		EndContainer endSequence = new EndContainer();
		// The same 24, 34 pair is passed to berDecodeAlgID in setAlgorithmBER, so both directions
		// agree.
		OIDContainer oidc = new OIDContainer(0,true,0,oid,24,34);
		// salt must be non-null because its length is read here.
		OctetStringContainer osc = new OctetStringContainer(0,true,0,salt,0,salt.length);

		IntegerContainer iiic = new IntegerContainer(0,true,0,iterations);

		// Template order mirrors the nesting. One EndContainer instance closes both the inner and
		// the outer sequence.
		ASN1Container[] ASN1TemplateArray = new ASN1Container[] {
			/* SequenceContainer */ outerSequenceContainer,
				/* OIDContainer */ oidc,
				/* SequenceContainer */ innerSequenceContainer,
					/* OctetContainer */ osc,
					/* IntegerContainer */ iiic,
					/* EndContainer */ endSequence,
				/* EndContainer */ endSequence
		};

		byte[] derEncoding = null;
		try
			{
			derEncoding = ASN1.derEncode(ASN1TemplateArray);
			}
		catch(ASN_Exception e)
			{
			// The name is included so the caller sees which algorithm could not be encoded.
			throw new JSAFE_UnimplementedException("DER for " + oid + " unknown");
			}
		return derEncoding;
        }

    public static void setAlgorithmBER( JA_PasswordStandard standard,
        byte[] inputBuffer, int startOffset )
        throws JSAFE_UnimplementedException
        {
        // Receives the parameters portion of the algorithm identifier, which is decoded a second
        // time below.
        EncodedContainer pkcs12v1PBETemplate =
            new EncodedContainer(130816,true,0,null,0,0);
        try
            {
            JA_AlgID.berDecodeAlgID(inputBuffer,startOffset,24,34,pkcs12v1PBETemplate);
            }
        catch(JSAFE_Exception ex)
            {
            throw new JSAFE_UnimplementedException(
                "Invalid PKCS12 BER encoding.");
            }
        catch(ASN_Exception ex)
            {
            throw new JSAFE_UnimplementedException(
                "Invalid PKCS12 BER encoding.");
            }
        // An identifier without parameters carries no salt or count, so it is rejected.
        if(pkcs12v1PBETemplate.dataPresent == false)
            {
            throw new JSAFE_UnimplementedException(
                "Invalid PKCS12 BER encoding.");
            }

        /* build template */
        SequenceContainer outerSequenceContainer1 =
            new SequenceContainer(0, true, 0);
        EndContainer endSequence1 = new EndContainer();
        // These containers start empty; berDecode fills their data, dataOffset and dataLen fields.
        OctetStringContainer salt = new OctetStringContainer(0,true,0,null,0,0);
        IntegerContainer iiic =
            new IntegerContainer(0,true,0,0);

        ASN1Container[] templateArray = new ASN1Container[] {
            /* SequenceContainer */ outerSequenceContainer1,
                /* OctetStringContainer */ salt,
                /* IntegerContainer */ iiic,
                /* EndContainer */ endSequence1
        };
        try
            {
            ASN1.berDecode(pkcs12v1PBETemplate.data,
                pkcs12v1PBETemplate.dataOffset, templateArray);
            }
        catch(ASN_Exception ex)
            {
            throw new JSAFE_UnimplementedException(
                "Invalid PKCS12 BER encoding.");
            }
        /* initialize instantiation parameters */
        if(iiic.dataLen > 4)
            throw new JSAFE_UnimplementedException(
                "Invalid PKCS12 BER encoding.");

        // Builds the integer big-endian from at most four bytes. For example, bytes 0x07 0xD0 give
        // 0x07, then (0x07 << 8) | 0xD0 = 2000.
        int albSelect = iiic.data[iiic.dataOffset] & 0xff;
        int tempi = iiic.dataLen - 1;
        int tempOffset = iiic.dataOffset + 1;

        while(tempi > 0)
            {
            albSelect = (albSelect << 8) | (iiic.data[tempOffset] & 0xff);
            tempi--;
            tempOffset++;
            }

        // The integer comes from the position where getDERAlgorithmID places the iteration count.
        int[] instantiationParameters = new int[1];
        instantiationParameters[0] = albSelect;

        try
            {
            // Parameters are applied before the salt; a rejection is reported as a bad encoding.
            standard.setInstantiationParameters(instantiationParameters);
            }
        catch(JSAFE_Exception ex)
            {
            throw new JSAFE_UnimplementedException(
                "Invalid PKCS12 BER encoding.");
            }
        /* load in the salt */
        standard.setSalt(salt.data,salt.dataOffset,salt.dataLen);
        }
    }
