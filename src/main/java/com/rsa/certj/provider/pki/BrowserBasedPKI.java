/*
 * Builds certificate requests for web responders, posts them as URL-encoded HTML form bodies and
 * reads the HTML or multipart replies that come back. The outer provider keeps only the config
 * file and a success marker, and instantiate creates the inner implementation, which reads
 * destinations, proxies, profile and timeout from that file. generateProofOfPossession signs a
 * PKCS#10 request and a signed public-key-and-challenge structure and stores their Base64 forms as
 * provider data on the request. writeCertificationRequestMessage adds a jurisdiction hash and the
 * chosen key to regInfo and URL-encodes it, sendMessage posts the body to each http destination in
 * turn, and readCertificationResponseMessage maps the reply to a status and certificates. When
 * public_key_format is pkcs10 or netscape, generateProofOfPossession must run before the request
 * is written, because insertPublicKey reads the provider data it stores.
 */
package com.rsa.certj.provider.pki;

import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.BitStringContainer;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.IA5StringContainer;
import com.rsa.asn1.SequenceContainer;
import com.rsa.certj.CertJ;
import com.rsa.certj.CertJException;
import com.rsa.certj.DatabaseService;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.NoServiceException;
import com.rsa.certj.NotSupportedException;
import com.rsa.certj.Provider;
import com.rsa.certj.ProviderImplementation;
import com.rsa.certj.ProviderManagementException;
import com.rsa.certj.cert.Certificate;
import com.rsa.certj.cert.CertificateException;
import com.rsa.certj.cert.PKCS10CertRequest;
import com.rsa.certj.cert.X501Attributes;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.cert.X509V3Extensions;
import com.rsa.certj.cert.attributes.V3ExtensionAttribute;
import com.rsa.certj.pkcs7.PKCS7Exception;
import com.rsa.certj.pkcs7.SignedData;
import com.rsa.certj.spi.pki.PKIException;
import com.rsa.certj.spi.pki.PKIInterface;
import com.rsa.certj.spi.pki.PKIMessage;
import com.rsa.certj.spi.pki.PKIRequestMessage;
import com.rsa.certj.spi.pki.PKIResponseMessage;
import com.rsa.certj.spi.pki.PKIResult;
import com.rsa.certj.spi.pki.PKIStatusInfo;
import com.rsa.certj.spi.pki.POPGenerationInfo;
import com.rsa.certj.spi.pki.POPValidationInfo;
import com.rsa.certj.spi.pki.ProtectInfo;
import com.rsa.certj.spi.random.RandomException;
import com.rsa.jsafe.JA_AlgID;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_MessageDigest;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_Recode;
import com.rsa.jsafe.JSAFE_Signature;

import java.io.File;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Encapsulates methods to use PKI service over HTTP for certificate services.
 * Supports PKCS10 over form based HTTP message exchange with a web responder service.
 * Note that this provider does not support secure communication of data with peers.
 */
public final class BrowserBasedPKI extends Provider {

    /**
     * Prefix shared by every MIME constant below, so that each one reads exactly as a full header
     * line.
     */
    private static final
        String MIME_CONTENT_TYPE_PREFIX = "Content-type: ";	// NO I18N

    /**
     * Request content type, sent as the second header line by sendMessage.
     */
    private static final
        String MIME_TYPE_REQ = MIME_CONTENT_TYPE_PREFIX + "application/x-www-form-urlencoded"; // NO I18N

    /**
     * Plain HTML reply type, one of the two reply types sendMessage passes to sendAndReceiveHttp
     * as acceptable.
     */
    private static final
        String MIME_TYPE_RES = MIME_CONTENT_TYPE_PREFIX + "text/html"; // NO I18N

    /**
     * Multipart reply type, the second acceptable reply type passed by sendMessage.
     */
    private static final
        String MIME_TYPE_PICKUP_RES = MIME_CONTENT_TYPE_PREFIX + "multipart/mixed"; // NO I18N

    /**
     * readCertificationResponseMessage searches for this header text, and the certificate DER
     * begins this many bytes after the match plus two more for the line break.
     */
    private static final
        String MIME_TYPE_PICKUP_RES_START = MIME_CONTENT_TYPE_PREFIX + "application/x-x509-user-cert";   // NO I18N

    /**
     * Start of the multipart boundary line that ends the certificate part; extractCertFromResponse
     * searches for it after the certificate data starts.
     */
    private static final
        String MIME_TYPE_PICKUP_RES_END = "--===== This is the multipart mime ";   // NO I18N

    /**
     * regInfo key checked by writeCertificationRequestMessage to tell a pickup apart from a new
     * request.
     */
    private static final
        String OPERATION_STR = "operation";											// NO I18N

    /**
     * Value of the operation entry that marks a pickup; the comparison ignores case and uses the
     * spelling as it stands here.
     */
    private static final
        String OPERATION_PICKUP = "permenant";														// NO I18N

    /**
     * Only message version accepted; an unset version (-1) is replaced with this value.
     */
    private static final
        int VERSION_SUPPORTED = 0;

    /**
     * regInfo key whose value is placed as the challenge in the signed public-key-and-challenge
     * structure; a missing value becomes an empty string.
     */
    private static final
        String CHALLENGE_TYPE = "challenge";												// NO I18N

    /**
     * Required regInfo entry; its value is the first part of the hashed jurisdiction string.
     */
    private static final
        String CORP_COMPANY = "corp_company";			// NO I18N

    /**
     * Optional regInfo entry; when present and non-empty it is appended after " - " before
     * hashing.
     */
    private static final
        String ORG_UNIT = "org_unit";						// NO I18N

    /**
     * Form field that always receives the freshly computed jurisdiction hash, overwriting any
     * value the caller supplied.
     */
    private static final
        String CERT_JURIS_HASH = "cert_jurisdiction_hash";	// NO I18N

    /**
     * regInfo key that selects which Base64 key encoding insertPublicKey copies into the form.
     */
    private static final
        String PUBLIC_KEY_FORMAT = "public_key_format";		// NO I18N

    /**
     * Form field that receives the public key; an existing value is never replaced.
     */
    private static final
        String PUBLIC_KEY = "public_key";						// NO I18N

    /**
     * Format value that selects the Base64 PKCS#10 request.
     */
    private static final
        String PUBLIC_KEY_FORMAT_PKCS10 = "pkcs10";			// NO I18N

    /**
     * Format value that selects the Base64 signed public-key-and-challenge structure.
     */
    private static final
        String PUBLIC_KEY_FORMAT_NETSCAPE = "netscape";		// NO I18N

    /**
     * Format value that is accepted but inserts no key.
     */
    private static final
        String PUBLIC_KEY_FORMAT_SPKI = "spki";				// NO I18N

    /**
     * Text that getUserAgent looks for in the already URL-encoded request body.
     */
    private static final
        String APPLICATION_STR_MSIE = "application=CAOnSiteMSIE";		// NO I18N

    /**
     * User-Agent header line sent when the request body contains APPLICATION_STR_MSIE.
     */
    private static final
        String USER_AGENT_MSIE = "User-Agent: Mozilla/4.0 (compatible; MSIE 4.01; Windows NT)";  // NO I18N

    /**
     * Default User-Agent header line, sent whenever that marker is not found.
     */
    private static final
        String USER_AGENT_NETSCAPE = "User-Agent: Mozilla/4.61 [en] (WinNT; U)";	// NO I18N

    // Instance data
    private File configFile;
    /**
     * Marker text that must appear in a reply body, past its first byte, for the reply to count as
     * anything but a failure.
     */
    private String successString;

    /**
     * Per-CertJ implementation that holds the parsed config (destList, proxyList, profile,
     * timeoutSecs, declared in the common base) and carries out the build, send and parse steps.
     */
    private final class BrowserBasedPKIImplementation extends PKICommonImplementation
        implements PKIInterface {

        /**
         * Config values come from loadProperties as a table of Vectors keyed by property name, so
         * a property may repeat; dest and http.proxy keep every value in file order, while profile
         * and timeoutSecs use only the first.
         */
        private BrowserBasedPKIImplementation(CertJ certJ, String name)
            throws InvalidParameterException, PKIException
        {
            super(certJ, name);

            Hashtable table = loadProperties(BrowserBasedPKI.this.configFile);

            // get dest
            Vector tmp = (Vector)table.get("dest");
            // A missing dest gives an empty list, and sendMessage then throws at once because
            // there is nothing to try.
            if (tmp == null)
                destList = new String[0];
            else
            {
                destList = new String[tmp.size()];
                tmp.copyInto(destList);
            }

            // get http proxies
            tmp = (Vector)table.get("http.proxy");
            if (tmp == null)
                proxyList = new String[0];
            else
            {
                proxyList = new String[tmp.size()];
                tmp.copyInto(proxyList);
            }

            // get profile
            tmp = (Vector)table.get("profile");
            // An empty Vector is treated the same as a missing entry.
            if ((tmp != null) && (tmp.size() != 0))
                profile = (String)tmp.elementAt(0);
            else
                profile = null;

            // get timeoutSecs
            tmp = (Vector)table.get("timeoutSecs");
            if ((tmp != null) && (tmp.size() != 0))
            {
                String strTimeou = (String)tmp.elementAt(0);
                // Decimal digits are accumulated by hand, so "60" goes 0*10+6=6, then 6*10+0=60; a
                // sign, a space or any other non-digit throws, and an empty value gives 0.
                timeoutSecs = 0;
                // Parse
                for (int i = 0; i < strTimeou.length(); i++)
                {
                    int nDigitConvResult = Character.digit(strTimeou.charAt(i), 10);

                    if (nDigitConvResult == -1)
                        throw new PKIException("BrowserBasedPKIImplementation.BrowserBasedPKIImplementation: " +
                            "Non-numeric character used in timeoutSecs.");
                    timeoutSecs = (timeoutSecs * 10) + nDigitConvResult;
                }
            }
            else
                timeoutSecs = -1;
        }

        /**
         * Always recomputes the jurisdiction hash from corp_company and org_unit so that the
         * posted hash matches the posted names; throws when corp_company is missing.
         */
        private void assembleAndInsertCertJurisHash(Properties regInfo)
            throws PKIException
        {
            // If jurisdiction exists, we remove it.
            if (regInfo.getProperty(CERT_JURIS_HASH) != null)
                regInfo.remove(CERT_JURIS_HASH);

            // fetch corp and org unit
            String corp = regInfo.getProperty(CORP_COMPANY);
            if (corp == null)
                throw new PKIException("BrowserBasedPKI.assembleAndInsertCertJurisHash: " +
                    CORP_COMPANY + " has to be specified in regInfo.");
            String orgunit = regInfo.getProperty(ORG_UNIT);

            // Example: corp "Acme" with org_unit "Sales" hashes the string "Acme - Sales", while
            // an absent or empty org_unit hashes just "Acme".
            String hashResult = generateCertJurishHash(corp, orgunit);

            // insert cert jurisdiction
            regInfo.put(CERT_JURIS_HASH, hashResult);
        }

        /**
         * Base64-encodes with the "Base64-76" recoder from the CertJ device and returns exactly
         * the bytes produced, which generateProofOfPossession stores as form-ready text.
         */
        private byte[] base64Encode(byte[] in)
            throws PKIException
        {
            byte[] out;

            try
            {
                // get encoder
                JSAFE_Recode recoder = JSAFE_Recode.getInstance("Base64-76", certJ.getDevice());

                recoder.encodeInit();

                // Now encode
                int nEstOutSize = recoder.getOutputBufferSize(in.length);
                // The buffer is sized from the recoder's estimate for in.length, and the estimate
                // may be larger than the bytes actually written.
                byte[] buffTemp = new byte[nEstOutSize];
                int nActOutUpdate = recoder.encodeUpdate(in, 0, in.length, buffTemp, 0);
                nActOutUpdate += recoder.encodeFinal(buffTemp, nActOutUpdate);

                // If our temporary byte array was too large we should reuse.
                if (nActOutUpdate != nEstOutSize)
                {
                    byte[] tempOutVal = new byte[nActOutUpdate];
                    System.arraycopy(buffTemp, 0, tempOutVal, 0, nActOutUpdate);
                    out = tempOutVal;
                }
                else
                    out = buffTemp;
            }
            catch (JSAFE_Exception jse)
            {
                // JSAFE failures are rethrown as PKIException keeping only the message.
                throw new PKIException("BrowserBasedPKIImplementation.base64Encode: " +
                    jse.getMessage());
            }
            return out;
        }

        // Assumes that the length of the pattern doesn't exceed the string.
        private boolean containsByteArray(byte[] buffer, int indexBuffer, byte[] pattern)
        {
            // Stops at the first differing byte; true means all pattern.length bytes match
            // starting at indexBuffer, and an empty pattern matches at any index.
            for (int i = 0; i < pattern.length; i++)
            {
                if (buffer[indexBuffer + i] != pattern[i])
                    return false;
            }
            return true;
        }

        /**
         * URL-encodes every regInfo entry with the inherited urlEncodeRegInfo and converts the
         * text to bytes in the platform default charset, giving the HTTP POST body.
         */
        private byte[] createCertReqBody(Properties regInfo)
        {
            return (urlEncodeRegInfo(regInfo)).getBytes();
        }

// ASN.1
// BEGIN
//	SignedPublicKeyAndChallengeSPKAC ::= SEQUENCE
//    {
//        publicKeyAndChallenge PublicKeyAndChallenge                -- signed content
//        algorithm             AlgorithmIdentifier,
//        signature             BIT STRING
//    }
//
//    PublicKeyAndChallengeSPKAC ::= SEQUENCE {
//          spki                SubjectPublicKeyInfo,
//          challenge           IA5STRING
//    }
// In the PKCS 10 draft the spki is defined as:
//      spki			SubjectPublicKeyInfo
// END

        private byte[] createPublicKeyAndChallengeDER(byte[] encodedPublicKeySPKI, String challengePassword)
            throws PKIException
        {
        	// The challenge is DER-encoded on its own first, so that it and the caller's SPKI
        	// bytes can both be inserted as finished elements of the outer SEQUENCE.
        	byte[] encChallPwd = null;
        	byte[] encInfo = null;

            try
            {
                // create a IA5String container for challenge string
                IA5StringContainer challengePasswordString =
                    new IA5StringContainer(0, true, 0, challengePassword, -1, -1);

                // DER encode the challengePasswordString.
                encChallPwd = ASN1.derEncode(new ASN1Container[]{challengePasswordString});

                // create the containers for derEncode.
                SequenceContainer sequence = new SequenceContainer(0,true,0);
                EndContainer endOfSequence = new EndContainer();
                // EncodedContainer inserts the given bytes as they are, so encodedPublicKeySPKI
                // must already be a complete DER SubjectPublicKeyInfo.
                EncodedContainer spki = new EncodedContainer(0,true,0,encodedPublicKeySPKI,0,encodedPublicKeySPKI.length);
                EncodedContainer challengeString = new EncodedContainer(0,true,0, encChallPwd,0,encChallPwd.length);

                // The order of the containers is important
                ASN1Container[] encConts = {
                    sequence,         // T_SEQ
                    spki,             // spki
                    challengeString,  // challenge
                    endOfSequence     // End of Sequence
                };

				// now DER encode the containers.
                encInfo  = ASN1.derEncode(encConts);
            }
            catch (ASN_Exception ase)
            {
                throw new PKIException("BrowserBasedPKIImplementation.createPublicKeyAndChallengeDER: " +
                    ase.getMessage());
            }
            // The result is the unsigned PublicKeyAndChallenge encoding that
            // createSignedPublicKeyAndChallengeDER signs.
            return encInfo;
        }

        /**
         * Signs the whole publicKeyAndChallengeDER and wraps content, algorithm identifier and BIT
         * STRING signature in one SEQUENCE, in the order of the ASN.1 definition above.
         */
        private byte[] createSignedPublicKeyAndChallengeDER(byte[] publicKeyAndChallengeDER, String algorithmName, JSAFE_PrivateKey privateKey)
            throws PKIException
        {
            byte[] encInfo;

            try
            {
                // The identifier is encoded from the same algorithm name used for signing, so the
                // identifier and the signature agree.
                byte[] algid = JA_AlgID.derEncodeAlgID(algorithmName,
                    0, 9, null, 0, 0);

                byte[] sigDER = generateSignature(publicKeyAndChallengeDER, algorithmName, privateKey);

                // create the containers for derEncode.
                SequenceContainer sequence = new SequenceContainer(0,true,0);
                EndContainer endOfSequence = new EndContainer();
                // Content, identifier and signature are all pre-encoded DER, so the containers
                // only supply the outer SEQUENCE header and length.
                EncodedContainer publicKeyAndChallenge = new EncodedContainer(0,true,0,publicKeyAndChallengeDER,0,publicKeyAndChallengeDER.length);
                EncodedContainer algorithm = new EncodedContainer(0,true,0,algid,0,algid.length);
                EncodedContainer signatureDER = new EncodedContainer(0,true,0,sigDER,0,sigDER.length);

                // The order of the containers is important
                ASN1Container[] encConts = {
                    sequence,                    // T_SEQ
                    publicKeyAndChallenge,       // publicKeyAndChallenge
                    algorithm,                   // Algorithm ID
                    signatureDER,                // Signature
                    endOfSequence                // End of Sequence
                };

				// now DER encode the containers.
                encInfo  = ASN1.derEncode(encConts);
            }
            catch (JSAFE_Exception jse)
            {
                // Signing and encoding failures both surface as PKIException with only the message
                // kept.
                throw new PKIException("BrowserBasedPKIImplementation.createSignedPublicKeyAndChallengeDER: " +
                    jse.getMessage());
            }
            catch (ASN_Exception ase)
            {
                throw new PKIException("BrowserBasedPKIImplementation.createSignedPublicKeyAndChallengeDER: " +
                    ase.getMessage());
            }
            return encInfo;
        }



        /**
         * Decodes the PKCS#7 SignedData that begins at offsetRespData and returns all of its
         * certificates; the caller treats the first as the issued certificate and the rest as CA
         * certificates.
         */
        private Vector extractCertFromResponse(byte[] respData, int offsetRespData)
            throws PKIException
        {
            // Extract all the signed data in PKCS7SignedData.
            int endCertLoc = findSubstring(respData, MIME_TYPE_PICKUP_RES_END, offsetRespData + MIME_TYPE_PICKUP_RES_START.length());
            if (endCertLoc < 0)
                throw new PKIException("BrowserBasedPKI.extractCertFromResponse: " +
                    "Invalid certificate pick up message (no pickup end string found).");
            // CRLF needs to be removed
            endCertLoc -= 2;

            SignedData pkcsSignedData = new SignedData(certJ, null);

            // readFinal runs only when readInit returned true, and a false from either call gives
            // the "Decoding of SignedData failed" error.
            boolean bDE = true;
            try
            {
                bDE = bDE && pkcsSignedData.readInit(respData, offsetRespData, endCertLoc - offsetRespData);
                if (bDE)
                    bDE = bDE && pkcsSignedData.readFinal();
            }
            catch (PKCS7Exception pe)
            {
                throw new PKIException("BrowserBasedPKI.extractCertFromResponse: " +
                    pe.getMessage());
            }

            if (!bDE)
                throw new PKIException("BrowserBasedPKI.extractCertFromResponse: " +
                    "Decoding of SignedData failed.");

            // extract the first certificate
            Vector tempCerts = pkcsSignedData.getCertificates();
            // A SignedData without certificates is rejected, so callers can read element 0 without
            // checking.
            if ((tempCerts == null) || (tempCerts.size() == 0))
                throw new PKIException("BrowserBasedPKI.extractCertFromResponse: " +
                    "Invalid certificate pick up message (no cert found in PKCS7 signedData).");

            return tempCerts;
        }


        /**
         * Searches from the first byte of the buffer.
         */
        private int findSubstring(byte[] buffer, String stringToFind)
        {
            return findSubstring(buffer, stringToFind, 0);
        }

        /**
         * Plain byte-by-byte scan that converts stringToFind with the default charset; returns the
         * index of the first match at or after indexStart, or -1 when there is none or the buffer
         * is shorter than the pattern.
         */
        private int findSubstring(byte[] buffer, String stringToFind, int indexStart)
        {
            int foundPos = -1;
            byte[] pattern = stringToFind.getBytes();

            if (buffer.length < pattern.length)
                return foundPos;

            for (int i = indexStart; i < (buffer.length - pattern.length); i++) {
                if (containsByteArray(buffer, i, pattern)) {
                    foundPos = i;
                    break;
                }
            }
            return foundPos;
        }

        /**
         * Produces the jurisdiction value as the MD5 digest of the assembled name, written as
         * lowercase hex, which for a 16-byte digest gives 32 characters.
         */
        private String generateCertJurishHash(String corp, String orgunit)
            throws PKIException
        {
            // assemble and hash the jurisdictionStr
            String jurisdictionStr;

            // If the orgunit doesn't exist, we skip it
            if ((orgunit == null) || (orgunit.length() == 0))
                jurisdictionStr = corp;
            else
                jurisdictionStr = corp + " - " + orgunit;

            // The name is converted with the platform default charset, so non-ASCII names hash
            // differently under different default charsets.
            byte[] jurisdictionByte = jurisdictionStr.getBytes();
            String hashResult;

            try
            {
                // get algorithm
                JSAFE_MessageDigest digestEngine = JSAFE_MessageDigest.getInstance("MD5", certJ.getDevice());
                digestEngine.digestInit();
                digestEngine.digestUpdate(jurisdictionByte, 0, jurisdictionByte.length);
                byte[] digest = digestEngine.digestFinal();
                // Convert digest to byte array to a string.
                StringBuffer outString = new StringBuffer(digest.length * 2);

                hashResult = new String();

                for (int j = 0; j < digest.length; j++)
                {
                    // Masking with 0xFF stops sign extension, so a byte of -1 gives "ff" and not
                    // "ffffffff".
                    String substring = Integer.toHexString(0xFF & digest[j]);
                    // Single-digit results are zero-padded, so byte 0x0A becomes "0a" and every
                    // byte adds exactly two characters.
                    if (substring.length() == 1)
                        hashResult = hashResult + "0" + substring;/*CMVP_IGNORE*/
                    else
                        hashResult = hashResult + substring;
                }
            }
            catch (JSAFE_Exception jse)
            {
                throw new PKIException("BrowserBasedPKI.generateCertJurishHash: " +
                    "Digest computation failed(" + jse.getMessage() + ").");
            }

            return hashResult;
        }

        /**
         * Builds and signs a PKCS#10 request from the certificate template, then a signed
         * public-key-and-challenge structure over the same key, and stores both in Base64 as the
         * request's provider data for insertPublicKey to use later.
         */
        public void generateProofOfPossession(PKIRequestMessage requestMessage,
            JSAFE_PrivateKey privateKey, POPGenerationInfo info)
            throws NotSupportedException, PKIException
        {
            // Want to set the providerData, so get it for check
            BrowserBasedPKIData providerData = (BrowserBasedPKIData)(requestMessage.getProviderData());
            // Provider data already on the request is reused and its two fields overwritten,
            // otherwise a new holder is created.
            if (providerData == null)
                providerData = new BrowserBasedPKIData();

            // POPType
            int popType = requestMessage.getPopType();

            // 1 is the signature POP type
            if (popType == -1)
                requestMessage.setPopType(1);
            else if (popType != 1)
                throw new PKIException("BrowserBasedPKIImplementation.generateProofOfPossession: " +
                    "POP type should be signature.");

            //**********************************************************
            // 1. Do CertificationRequest
            PKCS10CertRequest certRequest = new PKCS10CertRequest();
            // The template must be an X509Certificate, and it must carry a subject public key.
            X509Certificate requestTemplate = (X509Certificate)requestMessage.getCertificateTemplate();

            // Only a version of -1 is copied into the request, as 0; any other template version is
            // left out of the request.
            try
            {
                // 1.1. Version
                if (requestTemplate.getVersion() == -1) // set the version to 0
                    certRequest.setVersion(0);

                // 1.2. Subject Name
                if (requestTemplate.getSubjectName() != null)
                    certRequest.setSubjectName(requestTemplate.getSubjectName());


                if (requestTemplate.getSubjectPublicKey(certJ.getDevice()) != null)
                    certRequest.setSubjectPublicKey(requestTemplate.getSubjectPublicKey(certJ.getDevice()));
                else
                    throw new PKIException("BrowserBasedPKIImplementation.generateProofOfPossession: " +
                        "No public key in template.");

                // 1.4. Extensions
                if (requestTemplate.getExtensions() != null)
                {
                    X509V3Extensions v3extensions = requestTemplate.getExtensions();

                    if (v3extensions != null)
                    {
                        X501Attributes attribute = new X501Attributes();
                        V3ExtensionAttribute extAttr = new V3ExtensionAttribute(v3extensions);

                        attribute.addAttribute(extAttr);

                        // add to certRequest
                        certRequest.setAttributes(attribute);
                    }
                }

                try
                {
                    // The request is signed with the caller's private key and the CertJ random
                    // object; a missing random provider shows up as NoServiceException and is
                    // reported as a PKIException.
                    certRequest.signCertRequest("MD1/VDP/AHWP1Geggr38Qfn", certJ.getDevice(), privateKey, certJ.getRandomObject());
                }
                catch (NoServiceException nse)
                {
                    throw new PKIException("BrowserBasedPKIImplementation.generateProofOfPossession: " +
                        "No random provider available(" + nse.getMessage() + ").");
                }
                catch (RandomException re)
                {
                    throw new PKIException("BrowserBasedPKIImplementation.generateProofOfPossession: " +
                        re.getMessage());
                }

                // now do DER encode
                byte[] certRequestBER = new byte[certRequest.getDERLen(0)];
                certRequest.getDEREncoding(certRequestBER, 0, 0);

                //
                // 2. now generate the signed SPKAC
                //
                String challengePassword = (String)(requestMessage.getRegInfo()).getProperty(CHALLENGE_TYPE);
                if (challengePassword == null)
                    challengePassword = new String();

                // Uses the template's encoded SubjectPublicKeyInfo and the same algorithm name and
                // private key as the PKCS#10 signature.
                byte[] certSignedSPKACBER = createSignedPublicKeyAndChallengeDER
                    (createPublicKeyAndChallengeDER(requestTemplate.getSubjectPublicKeyBER(), challengePassword), "MD1/VDP/AHWP1Geggr38Qfn", privateKey);

                //
                // store the returned results in pkiRequestMessage
                //
                providerData.publicKeyBase64SPKACDER = base64Encode(certSignedSPKACBER);
                providerData.publicKeyBase64PKCS10DER = base64Encode(certRequestBER);
                requestMessage.setProviderData(providerData);
            }
            catch (CertificateException ce)
            {
                throw new PKIException("BrowserBasedPKIImplementation.generateProofOfPossession: " +
                    ce.getMessage());
            }

        }

        /**
         * Signs the whole plainText with the named algorithm and returns the signature DER-encoded
         * as a BIT STRING of length times 8 bits, which is the form the signed SEQUENCE expects.
         */
        private byte[] generateSignature(byte[] plainText, String algorithmName, JSAFE_PrivateKey privateKey)
            throws PKIException
        {
            JSAFE_Signature sigEngine = null;
            byte[] sigBER;

            try
            {
                // Now we can sign calling obj.
                sigEngine = JSAFE_Signature.getInstance(algorithmName, certJ.getDevice());
                // now sign the message
                sigEngine.signInit(privateKey, certJ.getRandomObject());
                sigEngine.signUpdate(plainText, 0, plainText.length);
                // signFinal returns the raw signature bytes, which are then wrapped as a BIT
                // STRING.
                byte[] postDigestSigBER = sigEngine.signFinal();

                // get signature
                BitStringContainer signatureBER = new BitStringContainer(0, true, 0,
                        								postDigestSigBER, 0, postDigestSigBER.length,
                        								postDigestSigBER.length * 8, 1);
                // now DER encode the signBitString
                sigBER = ASN1.derEncode (new ASN1Container[]{signatureBER});
            }
            catch (ASN_Exception ase)
            {
                throw new PKIException("BrowserBasedPKIImplementation.generateSignature: " +
                    ase.getMessage());
            }
            catch (JSAFE_Exception jse)
            {
                throw new PKIException("BrowserBasedPKIImplementation.generateSignature: " +
                    jse.getMessage());
            }
            catch (CertJException ce)
            {
                // CertJException covers failures from getRandomObject.
                throw new PKIException("BrowserBasedPKIImplementation.generateSignature: " +
                    ce.getMessage());
            }
            finally
            {
                // Clear sensitive data
                if (sigEngine != null)
                    sigEngine.clearSensitiveData();
            }

            return sigBER;
        }

        /**
         * Picks the header by scanning the URL-encoded body; a match at any index past 0 selects
         * USER_AGENT_MSIE, otherwise USER_AGENT_NETSCAPE is used.
         */
        private String getUserAgent(byte [] encodeRes)
        {
            // Only look for MSIE, otherwise defaults to NESCAPE
            if (findSubstring(encodeRes, APPLICATION_STR_MSIE) <= 0)
                return USER_AGENT_NETSCAPE;
            else
                return USER_AGENT_MSIE;
        }


        /**
         * Fills the public_key form field from the provider data according to public_key_format,
         * leaving regInfo unchanged when a key is already present or no format is given.
         */
        private void insertPublicKey(PKIRequestMessage requestMessage, Properties regInfo)
            throws PKIException
        {
            // If public key exists, we return without doing anything.
            if (regInfo.getProperty(PUBLIC_KEY) != null)
                return;

            // Check the format of the public key
            String publicKeyFormat = regInfo.getProperty(PUBLIC_KEY_FORMAT);
            if (publicKeyFormat == null)
                // public key may not be needed.
                return;

            // get the public key from reqInfo
            BrowserBasedPKIData providerData = (BrowserBasedPKIData)(requestMessage.getProviderData());

            // Format names are matched without case; pkcs10 maps to the Base64 PKCS#10 request and
            // netscape to the Base64 signed public-key-and-challenge.
            if (publicKeyFormat.equalsIgnoreCase(PUBLIC_KEY_FORMAT_PKCS10))
            {
                regInfo.put(PUBLIC_KEY, new String(providerData.publicKeyBase64PKCS10DER));
            }
            else if (publicKeyFormat.equalsIgnoreCase(PUBLIC_KEY_FORMAT_NETSCAPE))
            {
                regInfo.put(PUBLIC_KEY, new String(providerData.publicKeyBase64SPKACDER));
            }
            else if (publicKeyFormat.equalsIgnoreCase(PUBLIC_KEY_FORMAT_SPKI))
            {
                // cannot do this now.
            }
            else
                throw new PKIException("BrowserBasedPKI.insertPublicKey: " +
                    "Invalid public key format.");
        }

        /**
         * Always throws NotSupportedException; proof of possession is produced only by
         * generateProofOfPossession.
         */
        public void provideProofOfPossession(PKIRequestMessage request, int type, byte[] possession)
            throws NotSupportedException
        {
            throw new NotSupportedException("BrowserBasedPKIImplementation.provideProofOfPossession: not supported.");
        }

        /**
         * Maps an HTML reply to a status: marker and certificate part found gives 0 with
         * certificates; marker with no certificate part gives 3; no marker gives 2 with failInfo
         * 4. The full reply text is always kept as the status string.
         */
        public PKIResponseMessage readCertificationResponseMessage(byte[] encodedResponse,
            ProtectInfo info) throws NotSupportedException, PKIException
        {
            PKIResponseMessage responseMsg;

            // Parse the resposne message
            Certificate finalCert = null;
            Certificate[] certs = null;
            int status;
            int failInfo;

            // First check whether the response indicates success.
            int failPosition = findSubstring(encodedResponse, BrowserBasedPKI.this.successString);
            if (failPosition > 0)
            {
                // Now try to see if the MIME indicates 'application/x-x509-user-cert'
                int certPickupPos = findSubstring(encodedResponse, MIME_TYPE_PICKUP_RES_START);
                if (certPickupPos > 0)
                {
                    // Now extract the certificate
                    Vector certsVect = extractCertFromResponse(encodedResponse, certPickupPos + MIME_TYPE_PICKUP_RES_START.length() + 2);
                    // get the cert from response.
                    finalCert = (Certificate)certsVect.elementAt(0);
                    // The array holds every certificate after the first, so a reply carrying a
                    // single certificate gives an empty CA array.
                    certs = new Certificate[certsVect.size()-1];
                    // Store the other certs.
                    for (int i = 1; i <	certsVect.size(); i++)
                    {
                        certs[i - 1] = (Certificate)certsVect.elementAt(i);
					}

                    status = 0;
                    failInfo = 0;  // Could indicate extra information
                }
                else
                {
                    status = 3;
                    failInfo = 0;
                }
            }

            else
            {
                status = 2;
                failInfo = 4;
            }

            //**********************************************************
            // 3. now store the signedData in the PKIResponseMessage and return
            responseMsg = new PKIResponseMessage(new PKIStatusInfo ( status,
				failInfo, new String[]{new String(encodedResponse)},
                									-1));

            responseMsg.setCertificate(finalCert);
            responseMsg.setCACerts(certs);

            return responseMsg;
        }

        /**
         * Writes the request body, posts it through sendMessage, and parses the reply only when
         * the transport status is 0.
         */
        public PKIResponseMessage requestCertification(PKIRequestMessage requestMessage,
            ProtectInfo info, DatabaseService db) throws NotSupportedException, PKIException
        {
            byte[] requestDER, responseEncode;
            PKIResult result;

            // Write the request message. Add it to response.
            requestDER = writeCertificationRequestMessage(requestMessage, info);

            // Send the message and get response.
            result = sendMessage(requestDER);

            PKIStatusInfo lastStatusInfo = result.getStatusInfo();
            responseEncode = result.getEncodedResponse();

            PKIStatusInfo responseStatusInfo;

            // Any transport status other than 0 is reported with the 0x400 transport flag set
            if (lastStatusInfo.getStatus() != 0)
            {
                // Example: a transport status of 2 is reported as 2 | 0x400 = 0x402, and the body
                // is not parsed.
                responseStatusInfo =
                    new PKIStatusInfo
                    (lastStatusInfo.getStatus()|
						0x400,
                     lastStatusInfo.getFailInfo(),
                     lastStatusInfo.getStatusStrings(),
                     lastStatusInfo.getFailInfoAux());
                return new PKIResponseMessage(responseStatusInfo);
            }

            // Read the response. Add it to response.
            PKIResponseMessage responseMessage =
                readCertificationResponseMessage(responseEncode, info);

            return responseMessage;
        }

        /**
         * Tries each configured destination in file order and returns the first result that is not
         * a transport-level connection failure.
         */
        public PKIResult sendMessage(byte[] requestDER)
            throws NotSupportedException, PKIException
        {
            // Send for each dest
            String str;
            URL dest;
            PKIResult result;
            int i;

            for (i = 0; i < destList.length; i++)
            {
                str = destList[i];

                try
                {
                    dest = new URL(str);
                }
                catch (Exception e)
                {
                    // A malformed URL is skipped, and so is any destination whose protocol is not
                    // http.
                    continue;
                }
                if (dest.getProtocol().equals("http") == true)  // NO I18N
                {
                    // Set up the header parameters
                    String[] headerContent = {getUserAgent(requestDER), MIME_TYPE_REQ};
                    String[] supportedPickupMime = {MIME_TYPE_RES, MIME_TYPE_PICKUP_RES};
                    result = this.sendAndReceiveHttp(dest, headerContent, proxyList, requestDER, supportedPickupMime);
                    PKIStatusInfo statusInfo = result.getStatusInfo();

                    // A status of 2 with the 0x400 transport flag means a connection failure: try the next dest.
                    if ((statusInfo.getStatus() == 2))
                    {
                        // The result of a failed connection is dropped; if every destination
                        // fails, only the exception below is seen.
                        if ((result.getStatusInfo().getFailInfo() & 0x400) != 0)
                            continue;
                        else
                            // Other failures indicate response
                            return result;
                    }
                    else
                        // Something better than NOTCONNECT, so return.
                        return result;
                }
            }
            // Thrown when the list is empty or every destination was skipped or failed to connect.
            throw new PKIException("BrowserBasedPKIImplementation.sendMessage: " +
                "Unable to connect to an auto-responder.");
       }

        public String toString()
        {
            return "Browser-base PKI provider named: " + super.getName(); // NO I18N
        }

        /**
         * Always throws NotSupportedException.
         */
        public boolean validateProofOfPossession(PKIMessage pkiMsg,
            POPValidationInfo popValidationInfo) throws NotSupportedException, PKIException
        {
            throw new NotSupportedException("BrowserBasedPKIImplementation.validateProofOfPossession: Not supported.");
        }

        /**
         * Checks the version, then builds the URL-encoded form body, changing the caller's regInfo
         * in place by replacing the jurisdiction hash and possibly adding the public key.
         */
        public byte[] writeCertificationRequestMessage(PKIRequestMessage requestMessage,
            ProtectInfo info) throws NotSupportedException, PKIException
        {
            // Check with the request parameters
            int version = requestMessage.getVersion();
            if (version == -1)
                requestMessage.setVersion(VERSION_SUPPORTED);
            else if (version != VERSION_SUPPORTED)
                throw new PKIException("BrowserBasedPKI.writeCertificationRequestMessage: " +
                    "Version " + version + "not supported.");

            // regInfo must contain the operation entry, because its value is read before any other
            // check.
            Properties regInfo = requestMessage.getRegInfo();

            if (regInfo == null)
                throw new PKIException("BrowserBasedPKI.writeCertificationRequestMessage: " +
                    "RegInfo cannot be null.");

            // Check to see if it is a pick up operation. The operation needs to be set in regInfo
            if (((regInfo.getProperty(OPERATION_STR)).equalsIgnoreCase(OPERATION_PICKUP)))
                return createCertReqBody(regInfo);

            // Assemble the CORP_JURISDICTION and insert encoded to reqInfo
            assembleAndInsertCertJurisHash(regInfo);

            // Check and insert public key if necessary
            insertPublicKey(requestMessage, regInfo);

            return createCertReqBody(regInfo);
        }

    }

    /**
     * Construct a provider object based on an existing config file.
     *
     * Here is a sample supported properties file:
     * <pre>
     *
     * # PKI properties
     * dest http://responder.example/cgi-bin/route-msg.cgi
     * dest http://ca.example/auth.htm
     * timeoutSecs 60
     *
     * </pre>
     *
     * The supported properties are : dest, http.proxy, profile, and timeoutSecs.
     */
    public BrowserBasedPKI(String name, File configFile, String successString)
        throws InvalidParameterException
    {
        super(4, name);

        // The config file is only stored here and is not read until instantiate, so file and parse
        // errors come from instantiate.
        this.configFile = configFile;
        this.successString = successString;

        return;
    }

    /**
     * Construct a provider object based on an existing file. See other
     * public BrowserBasedPKI constructor for more details on file contents.
     *
     * @param name The name to associate with this module.
     * @param fileName The name of the config file.
     */
    public BrowserBasedPKI(String name, String fileName, String successString)
        throws InvalidParameterException
    {
        // Turns the name into a File and delegates, so both constructors behave the same.
        this(name, new File(fileName), successString);
        return;
    }

    /**
     * Create a basic instantiation of this PKI object.
     */
    public ProviderImplementation instantiate(CertJ certJ)
        throws ProviderManagementException
    {
        try
        {
            // Config errors, including a bad timeoutSecs, are wrapped as
            // ProviderManagementException with only the message kept.
            return new BrowserBasedPKIImplementation(certJ, super.getName());
        }
        catch (Exception  le)
        {
            throw new ProviderManagementException("BrowserBasedPKI.instantiate: " +
                le.getMessage());
        }
    }

    /**
     * Per-request holder attached with setProviderData; both fields hold Base64 text bytes that
     * insertPublicKey converts to Strings.
     */
    private final class BrowserBasedPKIData {
      public BrowserBasedPKIData() {
          return;
      }

      public BrowserBasedPKIData(byte[] pkcs10DER, byte[] spkacDER){
        this.publicKeyBase64PKCS10DER = pkcs10DER;
        this.publicKeyBase64SPKACDER = spkacDER;
        return;
      }

      public byte[] publicKeyBase64PKCS10DER;
      public byte[] publicKeyBase64SPKACDER;
    }
}
