/*
 * Finds candidate issuer certificates in the database and checks a certificate chain against name
 * constraints, certificate policies, basic constraints, key usage and critical extensions. The
 * outer provider only creates the inner implementation, which does all the work.
 * getNextCertCandidates looks up issuers by subject name and narrows them with the authority key
 * identifier, or by issuer and serial number when there is no key ID. verifyPath first resets the
 * per-path state fields, then walks the vector from its last element to its first; each
 * certificate is checked against the constraints gathered so far and then adds its own. The match
 * methods decide, for each name form, whether one name lies within another; they are used both to
 * merge subtrees and to test names.
 */
package com.rsa.certj.provider.path;

import com.rsa.certj.CertJ;
import com.rsa.certj.CertJUtils;
import com.rsa.certj.DatabaseService;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.NoServiceException;
import com.rsa.certj.Provider;
import com.rsa.certj.ProviderImplementation;
import com.rsa.certj.ProviderManagementException;
import com.rsa.certj.cert.AttributeValueAssertion;
import com.rsa.certj.cert.CertificateException;
import com.rsa.certj.cert.NameException;
import com.rsa.certj.cert.RDN;
import com.rsa.certj.cert.X500Name;
import com.rsa.certj.cert.X509CRL;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.cert.X509V3Extensions;
import com.rsa.certj.cert.extensions.AuthorityKeyID;
import com.rsa.certj.cert.extensions.BasicConstraints;
import com.rsa.certj.cert.extensions.BuiltInDomainDefinedAttributes;
import com.rsa.certj.cert.extensions.BuiltInStandardAttributes;
import com.rsa.certj.cert.extensions.CertPolicies;
import com.rsa.certj.cert.extensions.EDIPartyName;
import com.rsa.certj.cert.extensions.ExtendedNetworkAddress;
import com.rsa.certj.cert.extensions.ExtensionAttribute;
import com.rsa.certj.cert.extensions.ExtensionAttributes;
import com.rsa.certj.cert.extensions.GeneralName;
import com.rsa.certj.cert.extensions.GeneralNames;
import com.rsa.certj.cert.extensions.GeneralSubtrees;
import com.rsa.certj.cert.extensions.IssuerAltName;
import com.rsa.certj.cert.extensions.KeyUsage;
import com.rsa.certj.cert.extensions.NameConstraints;
import com.rsa.certj.cert.extensions.ORAddress;
import com.rsa.certj.cert.extensions.ORName;
import com.rsa.certj.cert.extensions.OtherName;
import com.rsa.certj.cert.extensions.PDSParameter;
import com.rsa.certj.cert.extensions.PersonalName;
import com.rsa.certj.cert.extensions.PolicyConstraints;
import com.rsa.certj.cert.extensions.PolicyQualifiers;
import com.rsa.certj.cert.extensions.SubjectAltName;
import com.rsa.certj.cert.extensions.SubjectKeyID;
import com.rsa.certj.cert.extensions.UnformattedPostalAddress;
import com.rsa.certj.cert.extensions.X509V3Extension;
import com.rsa.certj.spi.db.DatabaseException;
import com.rsa.certj.spi.path.CertPathException;
import com.rsa.certj.spi.path.PolicyInformation;

import java.util.Vector;

/**
 * Provider registered with the framework; instantiate builds one PKIXCertPathImplementation for
 * each CertJ context that asks for it.
 */
public final class PKIXCertPath extends Provider {
    /**
     * Result codes of compareAltNames, seen from its first argument: SMALLER means the first name
     * lies within the second, LARGER means the second lies within the first, SAME means each lies
     * within the other, and DIFFERENT means neither does.
     */
    private static final int CMP_DIFFERENT = 0;
    private static final int CMP_SAME = 1;
    private static final int CMP_SMALLER = 2;
    private static final int CMP_LARGER = 3;

    /**
     * Holds the validation state as instance fields that initializeCertPathState resets at the
     * start of every verifyPath call. Two verifyPath calls running at once on the same instance
     * would share and overwrite that state.
     */
    private final class PKIXCertPathImplementation extends CertPathCommonImplementation {
        /**
         * Copy of the caller's policy IDs, taken when the path starts; null when the caller gave
         * none, which disables the subset check in verifyPolicyInfo and the intersection in
         * verifyPolicySets.
         */
        private Vector initialPolicySet;
        /**
         * Policy IDs still acceptable on this path. It starts as a copy of the caller's list, or
         * null, and is narrowed by each critical certificate policies extension. Once non-null, an
         * empty vector makes the path fail.
         */
        private Vector acceptablePolicySet;
        /**
         * Permitted names gathered from name constraints. Null means no permitted subtree has been
         * seen yet. It is set to the union of the first permitted list and later intersected with
         * each further one.
         */
        private GeneralNames constrainedSubtrees;
        /**
         * Excluded names gathered as the union of every excludedSubtrees list met on the path; it
         * starts empty rather than null, so the checks can loop over it without a null test.
         */
        private GeneralNames excludedSubtrees;
        /**
         * Certificate number at or after which certificate policies must fall within the caller's
         * initial set. It starts at path length plus one, which is out of reach, and
         * updatePolicyConstraints can only lower it.
         */
        private int explicitPolicy;
        /**
         * Certificate number below which verifyPolicyInfo calls mapPolicies; it starts at path
         * length plus one, and updatePolicyConstraints can lower it.
         */
        private int policyMapping;

        private PKIXCertPathImplementation(CertJ main, String providerName) throws InvalidParameterException {
            super(main, providerName);
        }

        /**
         * Package-visible constructor used by instantiate; the access argument is not read and may
         * be null.
         */
        PKIXCertPathImplementation(PKIXCertPathAccess access, CertJ main, String providerName) throws InvalidParameterException {
            this(main, providerName);
        }

        /**
         * Both names must be of the same general-name type, because each branch casts both values
         * to the class for that type. The type-specific match is run in both directions: x says
         * name lies within name2, and y says name2 lies within name.
         */
        private int compareAltNames(GeneralName name, GeneralName name2) {
            boolean x = false;
            boolean y = false;

            switch (name.getGeneralNameType()) {
                case 1: {
                    OtherName altName = (OtherName) (name.getGeneralName());
                    OtherName altName2 = (OtherName) (name2.getGeneralName());

                    x = matchOtherNames(altName, altName2);
                    y = matchOtherNames(altName2, altName);
                    break;
                }

                case 2: {
                    String altName = (String) (name.getGeneralName());
                    String altName2 = (String) (name2.getGeneralName());

                    x = matchRfc822Names(altName, altName2);
                    y = matchRfc822Names(altName2, altName);
                    break;
                }

                case 3: {
                    String altName = (String) (name.getGeneralName());
                    String altName2 = (String) (name2.getGeneralName());

                    x = matchDnsNames(altName, altName2);
                    y = matchDnsNames(altName2, altName);
                    break;
                }

                case 4: {
                    ORAddress altName = (ORAddress) (name.getGeneralName());
                    ORAddress altName2 = (ORAddress) (name2.getGeneralName());

                    x = matchX400Addresses(altName, altName2);
                    y = matchX400Addresses(altName2, altName);
                    break;
                }

                case 5: {
                    X500Name altName = (X500Name) (name.getGeneralName());
                    X500Name altName2 = (X500Name) (name2.getGeneralName());

                    x = matchDirectoryNames(altName, altName2);
                    y = matchDirectoryNames(altName2, altName);
                    break;
                }

                case 6: {
                    EDIPartyName altName = (EDIPartyName) (name.getGeneralName());
                    EDIPartyName altName2 = (EDIPartyName) (name2.getGeneralName());

                    x = matchEdiPartyNames(altName, altName2);
                    y = matchEdiPartyNames(altName2, altName);
                    break;
                }

                case 7: {
                    String altName = (String) (name.getGeneralName());
                    String altName2 = (String) (name2.getGeneralName());

                    x = matchResourceLocators(altName, altName2);
                    y = matchResourceLocators(altName2, altName);
                    break;
                }

                case 8: {
                    byte[] altName = (byte[]) (name.getGeneralName());
                    byte[] altName2 = (byte[]) (name2.getGeneralName());

                    x = matchIpAddresses(altName, altName2);
                    y = matchIpAddresses(altName2, altName);
                    break;
                }

                case 9: {
                    String altName = (String) (name.getGeneralName());
                    String altName2 = (String) (name2.getGeneralName());

                    x = matchRegisteredIds(altName, altName2);
                    y = matchRegisteredIds(altName2, altName);
                    break;
                }
            }    // end switch
            // A type outside 1 to 9 leaves both flags false, so the names count as CMP_DIFFERENT.
            if (x == true && y == true) {
                return CMP_SAME;
            } else {
                if (x == true) {
                    /*
                     * the first name lies within the second.
                     */
                    return CMP_SMALLER;
                }
                if (y == true) {
                    return CMP_LARGER;
                }

                /*
                 * neither name is constrained by other.
                 */
                return CMP_DIFFERENT;
            }
        }

        /**
         * Drops leading spaces, collapses each run of spaces to one, drops one trailing space, and
         * upper-cases the result. Trace for "  ab   c ": the leading spaces are skipped while
         * firstChar is true; "ab" is appended, the first following space is appended and sets
         * firstChar, the next two are skipped, "c" is appended, and the last space is appended;
         * the trailing trim then gives "ab c", returned as "AB C". Only the space character is
         * treated as blank; tabs are kept.
         */
        private String convertToCanonicalString(String str) {
            StringBuffer strBuf = new StringBuffer();
            int len = str.length();
            int i;
            char c;

            boolean firstChar = true;
            int strLen = 0;
            for (i = 0; i < len; i++) {
                c = str.charAt(i);
                // firstChar is true at the start and right after a space has been appended, so
                // every space seen in that state is skipped.
                if (c == ' ') {
                    if (firstChar == false) {
                        if (strLen == 0) {
                            continue;
                        } else {
                            /*
                             * put just one space between words.
                             */
                            strBuf.append(' ');
                            strLen++;
                            firstChar = true;
                        }
                    }
                } else {
                    if (firstChar) {
                        firstChar = false;
                    }
                    strBuf.append(c);
                    strLen++;
                }
            }

            /*
             * remove trailing space.
             */
            if (firstChar && strLen > 0) {
                // When firstChar is still true and something was appended, the last appended
                // character must be a space, so shortening the length by one leaves it out of the
                // copy below.
                strLen--;
            }

            // Copies only the first strLen characters of the buffer, which is how the trailing
            // space is dropped without editing the buffer.
            char[] chs = new char[strLen];

            strBuf.getChars(0, strLen, chs, 0);

            /*
             * upper case and return.
             */
            return new String(chs).toUpperCase();
        }

        private String extractHostName(String url) {
            boolean firstSlash = false;
            int startIndex = 0;
            int urlLen = url.length();

            for (int i = 0; i < urlLen; i++) {
                if (url.charAt(i) == '/') {
                    // The second slash of an adjacent pair fixes the start index just past it.
                    if (firstSlash == true) {
                        startIndex = i + 1;
                        break;
                    }
                    firstSlash = true;
                } else {
                    if (firstSlash == true) {
                        firstSlash = false;
                    }
                }
            }

            // Stops at the first slash after the host, or at the end of the string when there is
            // no path.
            int endIndex = startIndex;
            while (endIndex < urlLen && url.charAt(endIndex) != '/') {
                endIndex++;
            }
            return new String(url.toCharArray(), startIndex, endIndex - startIndex);
        }

        /**
         * With a key ID, candidates are the certificates whose subject is the issuer name and
         * whose subject key ID matches. Without one, they come from the AKID's authorityCertIssuer
         * and serial number.
         */
        private void getIssuersWithAuthKeyId(X500Name issuer, AuthorityKeyID akid, Vector issuers)
                throws CertPathException {
            byte[] keyID = akid.getKeyID();

            if (keyID != null) {
                /*
                 * get issuers with keyID.
                 */
                getIssuersWithKeyId(issuer, keyID, issuers);
            } else {
                /*
                 * get issuers without keyID.
                 */
                getIssuersWithoutKeyId(akid, issuers);
            }
        }

        /**
         * Builds a one-name IssuerAltName extension from altName and asks the database for
         * certificates carrying it. Of those, it keeps only the ones whose serial number equals
         * serialNum and merges them into issuers.
         */
        private void getIssuersWithIssuerAltNameExtension(GeneralName altName, byte[] serialNum,
                                                          Vector issuers) throws CertPathException {
            GeneralNames names = new GeneralNames();
            IssuerAltName san;
            X509V3Extensions extensions;

            names.addGeneralName(altName);

            try {
                // If the name cannot be wrapped in an extension, the method returns without adding
                // candidates and without an error.
                san = new IssuerAltName(names, false);
                extensions = new X509V3Extensions(1);
                extensions.addV3Extension(san);
            } catch (CertificateException e) {
                /*
                 * the name cannot be used for a search; skip it.
                 */
                return;
            }

            /*
             * get the list of certificates with the given extension.
             */
            Vector subjects = new Vector();
            int count = 0;

            try {
                count = getDatabase().selectCertificateByExtensions(null, extensions, subjects);
            } catch (NoServiceException e) {
                throw new CertPathException("PKIXCertPathImplementation.getIssuersWithIssuerAltNameExtension: " + e.getMessage());
            } catch (DatabaseException e) {
                throw new CertPathException("PKIXCertPathImplementation.getIssuersWithIssuerAltNameExtension: " + e.getMessage());
            }

            // Walks the result backwards so that removing an element does not shift the indices
            // still to be visited.
            while (count > 0) {
                --count;
                if (!CertJUtils.byteArraysEqual(serialNum, ((X509Certificate) subjects.elementAt(count)).getSerialNumber())) {
                    /*
                     * serial number does not match; drop this certificate.
                     */
                    subjects.removeElementAt(count);
                }
            }

            /*
             * now subjects contains all certificates that contain issuer alt
             * name extension, with the matching serial number.
             */
            CertJUtils.mergeLists(issuers, subjects);
        }

        /**
         * Selects every certificate whose subject is the issuer name. It then drops, in reverse
         * order so removals stay safe, those with no extensions, no subject key ID, or a key ID
         * that differs from keyID. The survivors are merged into issuers.
         */
        private void getIssuersWithKeyId(X500Name issuer, byte[] keyID, Vector issuers)
                throws CertPathException {
            Vector subjects = new Vector();
            X509Certificate cert;
            int count = 0;
            SubjectKeyID skid = null;
            X509V3Extensions extensions;

            try {
                count = getDatabase().selectCertificateBySubject(issuer, subjects);
            } catch (NoServiceException e) {
                throw new CertPathException("PKIXCertPathImplementation.getIssuersWithKeyId: " + e.getMessage());
            } catch (DatabaseException e) {
                throw new CertPathException("PKIXCertPathImplementation.getIssuersWithKeyId: " + e.getMessage());
            }

            while (count > 0) {
                --count;
                cert = (X509Certificate) subjects.elementAt(count);
                extensions = cert.getExtensions();
                if (extensions == null) {
                    /*
                     * no extension.
                     */
                    subjects.removeElementAt(count);
                    continue;
                }

                skid = null;
                try {
                    if (extensions != null) {
                        // The extension fetched as type 14 is cast to SubjectKeyID; a
                        // CertificateException leaves skid null, so the certificate is dropped
                        // like one without the extension.
                        skid = (SubjectKeyID) extensions.getExtensionByType(14);
                    }
                } catch (CertificateException e) {
                }

                if (skid == null) {
                    /*
                     * no subject key identifier extension.
                     */
                    subjects.removeElementAt(count);
                    continue;
                }

                if (!CertJUtils.byteArraysEqual(keyID, skid.getKeyID())) {
                    /*
                     * not the matching key identifier.
                     */
                    subjects.removeElementAt(count);
                }
            }

            /*
             * merge with global list of issuers.
             */
            CertJUtils.mergeLists(issuers, subjects);
        }

        /**
         * Needs both a serial number and an authorityCertIssuer; if either is missing, the method
         * adds nothing. Each issuer name is searched in one of two ways, depending on its form.
         */
        private void getIssuersWithoutKeyId(AuthorityKeyID akid, Vector issuers)
                throws CertPathException {
            byte[] serialNum = akid.getSerialNumber();

            // The length test assumes getSerialNumber returns an array; an empty one means there
            // is nothing to identify the issuer certificate by.
            if (serialNum.length == 0) {
                /*
                 * no serial number either. no way can authenticate issuer.
                 */
                return;
            }

            GeneralNames names = akid.getAuthorityCertIssuer();

            if (names == null) {
                /*
                 * if there is no authorityCertIssuer either, no way can
                 * authenticate issuer.
                 */
                return;
            }

            DatabaseService datbs = getDatabase();

            /*
             * authenticate issuer using the authorityCertIssuer and serial
             * number. basically we will have to search through all
             * certificates for the ones with issuer alternate name extension
             * that is identified by the authority certificate issuer.
             */
            GeneralName name;

            try {
                for (int i = 0; i < names.getNameCount(); i++) {
                    name = names.getGeneralName(i);

                    // Type 5 holds an X500Name, which can be looked up directly by issuer name and
                    // serial number; every other form is searched through an issuer alternative
                    // name extension.
                    switch (name.getGeneralNameType()) {
                        case 5: {
                            X500Name issuer =
                                    (X500Name) name.getGeneralName();

                            // Results go straight into the caller's issuers vector rather than
                            // through a temporary list and merge.
                            datbs.selectCertificateByIssuerAndSerialNumber(issuer, serialNum, issuers);
                            break;
                        }

                        default: {
                            /*
                             * authority certificate issuer is an issuer alternate
                             * name extension identifying the certificate issuer.
                             */
                            getIssuersWithIssuerAltNameExtension(name, serialNum, issuers);
                        }
                    }    // end switch

                }        // end for
            } catch (NameException e) {
                // A NameException stops the loop silently: candidates already added for earlier
                // names are kept, and the remaining names are not searched.
                return;
            } catch (NoServiceException e) {
                throw new CertPathException("PKIXCertPathImplementation.getIssuersWithoutKeyId: " + e.getMessage());
            } catch (DatabaseException e) {
                throw new CertPathException("PKIXCertPathImplementation.getIssuersWithoutKeyId: " + e.getMessage());
            }
        }

        /**
         * Only an X509Certificate or an X509CRL is accepted; the issuer name and extensions of
         * either feed the same search, and results are appended to candidates.
         */
        public void getNextCertCandidates(Object obj, Vector candidates) throws CertPathException {
            X500Name issuer = null;
            X509V3Extensions extensions = null;

            if (obj instanceof X509Certificate) {
                X509Certificate cert = (X509Certificate) obj;

                issuer = cert.getIssuerName();
                extensions = cert.getExtensions();
            } else if (obj instanceof X509CRL) {
                X509CRL crl = (X509CRL) obj;

                issuer = crl.getIssuerName();
                extensions = crl.getExtensions();
            } else {
                throw new CertPathException("PKIXCertPathImplementation.getNextCertCandidates: " + "does not support startObjects other than X509Certificate or X509CRL.");
            }

            getNextCertUsingIssuerAndAuthKeyId(issuer, extensions, candidates);
        }

        /**
         * Looks up issuers by subject name, narrowed by the authority key identifier when one is
         * present and allowed by the path options. Database failures are rethrown as
         * CertPathException.
         */
        private void getNextCertUsingIssuerAndAuthKeyId(X500Name issuer, X509V3Extensions extensions,
                                                        Vector candidates) throws CertPathException {
            try
            {
                DatabaseService datbs = getDatabase();

                // When path option bit 0x200 is set, the authority key identifier is ignored and
                // every certificate with a matching subject name becomes a candidate.
                if ((getPathOptions() & 0x200) != 0) {
                    /*
                     * user does not want to use authority key identifier extension.
                     */
                    datbs.selectCertificateBySubject(issuer, candidates);
                    return;
                }

                AuthorityKeyID akid = null;

                try {
                    if (extensions != null) {
                        // The extension fetched as type 35 is cast to AuthorityKeyID; a
                        // CertificateException leaves akid null, so the plain subject search is
                        // used.
                        akid = (AuthorityKeyID) extensions.getExtensionByType(35);
                    }
                } catch (CertificateException e) {
                }

                if (akid != null) {
                    /*
                     * there is authority key identifier extension.
                     */
                    getIssuersWithAuthKeyId(issuer, akid, candidates);
                } else {
                    /*
                     * there is no authority key identifier extension.
                     */
                    datbs.selectCertificateBySubject(issuer, candidates);
                }
            } catch (NoServiceException e) {
                throw new CertPathException("PKIXCertPathImplementation.getNextCertUsingIssuerAndAuthKeyId: " + e.getMessage());
            } catch (DatabaseException e) {
                throw new CertPathException("PKIXCertPathImplementation.getNextCertUsingIssuerAndAuthKeyId: " + e.getMessage());
            }
        }

        /**
         * Resets all validation state for a path of numCerts certificates; verifyPath calls it
         * before anything else. Example: for 3 certificates, explicitPolicy and policyMapping both
         * start at 4, above the largest certificate number of 3, so they take effect only if a
         * policy constraints extension lowers them.
         */
        private void initializeCertPathState(int numCerts) {
            Vector policies;

            /*
             * (a)
             */
            initialPolicySet = null;
            acceptablePolicySet = null;
            policies = getPolicies();
            if (policies != null) {
                initialPolicySet = new Vector();
                acceptablePolicySet = new Vector();
                // The two vectors are filled separately, so narrowing acceptablePolicySet later
                // leaves the initial set as the caller gave it.
                CertJUtils.uniteByteArrayLists(initialPolicySet, policies);
                CertJUtils.uniteByteArrayLists(acceptablePolicySet, policies);
            }

            /*
             * (b)
             */
            constrainedSubtrees = null;

            /*
             * (c)
             */
            excludedSubtrees = new GeneralNames();

            /*
             * (d)
             */
            explicitPolicy = numCerts + 1;

            /*
             * (e)
             */
            policyMapping = numCerts + 1;
        }

        /**
         * Narrows start to the names that lie within some base of subtree; start becomes the
         * intersection in place. For each name in start, a same-type base that contains it keeps
         * the name. A base that lies within it replaces the name with that narrower base. When no
         * same-type base relates to the name, the name is removed, so an empty subtree list
         * removes every name. Names with no base of their type are removed as well.
         */
        private void intersectNameSubtrees(GeneralNames start, GeneralSubtrees subtree) {
            GeneralName name;
            GeneralName name2;
            boolean found = false;

            try {
                // Iterates start from the end because removeElementAt would otherwise shift
                // unvisited names.
                for (int i = start.getNameCount() - 1; i >= 0; i--) {
                    name = start.getGeneralName(i);
                    found = false;
                    for (int j = 0; j < subtree.getSubtreeCount(); j++) {
                        name2 = null;
                        try {
                            name2 = subtree.getBase(j);
                            if (name2.getGeneralNameType() != name.getGeneralNameType()) {
                                continue;
                            }
                        } catch (NameException e) {
                        }

                        /*
                         * now name2 is of the same type as name.
                         */
                        switch (compareAltNames(name, name2)) {
                            // The break leaves only the switch, so the inner loop goes on
                            // comparing the original name with the remaining bases, and a later
                            // narrower base can replace the entry again.
                            case CMP_SMALLER:
                            case CMP_SAME: {
                                found = true;
                                break;
                            }

                            case CMP_LARGER: {
                                /*
                                 * replace with the narrower name.
                                 */
                                found = true;
                                // Writes into the vector returned by getGeneralNames, which the
                                // code relies on being start's own list.
                                start.getGeneralNames().setElementAt(name2, i);
                                break;
                            }
                        }    // end switch
                    }        // end for

                    /*
                     * check if similar matching name is found in any of the second list.
                     */
                    if (!found) {
                        /*
                         * this name of start list is not similar to any name in the second
                         * list. remove this name.
                         */
                        start.getGeneralNames().removeElementAt(i);
                    }
                }            // end for
            } catch (NameException e) {
            }
        }

        /**
         * True when x is a suffix of y, compared from the last character backwards with ASCII
         * letters case-folded. For example, "B.C" is included in "a.b.c". An empty x is included
         * in any y, and a y shorter than x never includes it.
         */
        private boolean isNameIncluded(String x, String y) {
            int xlen = x.length();
            int ylen = y.length();
            char c1;
            char c2;

            if (ylen < xlen) {
                return false;
            }

            for (int i = 0; i < xlen; i++) {
                c1 = x.charAt(xlen - 1 - i);
                c2 = y.charAt(ylen - 1 - i);

                // Only a to z are folded; other characters must match exactly.
                if (c1 >= 'a' && c1 <= 'z') {
                    c1 = (char) (c1 - 'a' + 'A');
                }
                if (c2 >= 'a' && c2 <= 'z') {
                    c2 = (char) (c2 - 'a' + 'A');
                }

                if (c1 != c2) {
                    return false;
                }
            }    // end for

            return true;
        }

        private void mapPolicies(X509V3Extensions extensions) {
        }

        /**
         * True when the attributes of x equal the first attributes of y, position by position. An
         * empty y matches any non-null x, and an x with more attributes than y fails. Example: x
         * [A] against y [A, B] matches.
         */
        private boolean matchDefinedAttributeLists(BuiltInDomainDefinedAttributes x,
                                                   BuiltInDomainDefinedAttributes y) {
            if (x == null || y == null) {
                return false;
            }

            if (y.getAttributeCount() == 0) {
                return true;
            }

            if (x.getAttributeCount() > y.getAttributeCount()) {
                return false;
            }

            try {
                String x_attr;
                String y_attr;

                for (int i = 0; i < x.getAttributeCount(); i++) {
                    x_attr = x.getAttribute(i);
                    y_attr = y.getAttribute(i);

                    if (!x_attr.equals(y_attr)) {
                        return false;
                    }
                }    // end for
            } catch (NameException e) {
                return false;
            }
            return true;
        }

        /**
         * True when the RDN sequence of y is a prefix of x's, each RDN compared with
         * matchNameAttributeSets; this makes x lie within the subtree y. Example: a y of 2 RDNs
         * matches an x of 3 whose first 2 RDNs match, but not an x with only 1 RDN.
         */
        private boolean matchDirectoryNames(X500Name x, X500Name y) {
            if (x == null || y == null) {
                return false;
            }


            int x_count = x.getRDNCount();
            int y_count = y.getRDNCount();
            RDN x_rdn;
            RDN y_rdn;

            if (x_count < y_count) {
                return false;
            }

            try {
                // Only the first y_count RDNs of x are compared; any further RDNs of x are what
                // put it below y.
                for (int i = 0; i < y_count; i++) {
                    x_rdn = x.getRDN(i);
                    y_rdn = y.getRDN(i);

                    if (!matchNameAttributeSets(x_rdn, y_rdn)) {
                        return false;
                    }
                }
            } catch (NameException e) {
                return false;
            }

            return true;
        }

        /**
         * True when y is a case-insensitive suffix of x on a label boundary, so x is y or a
         * subdomain of it.
         */
        private boolean matchDnsNames(String x, String y) {
            if (x == null || y == null) {
                return false;
            }

            if (isNameIncluded(y, x)) {
                if (x.length() == y.length()) {
                    return true;
                } else {
                    /*
                     * x_len is larger than y_len.
                     */
                    int x_index = x.length() - y.length() - 1;

                    // Example: for x "host.a.b" and y "a.b", the index is 8 - 3 - 1 = 4, and x has
                    // '.' there, so it matches. For x "xa.b", index 0 holds 'x', so it does not.
                    if (x.charAt(x_index) == '.') {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Equality of the two values, so containment holds only for equal names; null on either
         * side fails.
         */
        private boolean matchEdiPartyNames(EDIPartyName x, EDIPartyName y) {
            if (x == null || y == null) {
                return false;
            }

            return x.equals(y);
        }

        /**
         * True when each attribute of x matches some attribute of y, in any order. An empty y
         * accepts any non-null x, and an x with more attributes than y fails before the search.
         */
        private boolean matchExtensionAttributeLists(ExtensionAttributes x, ExtensionAttributes y) {
            if (x == null || y == null) {
                return false;
            }

            int x_attrCount = x.getAttributeCount();
            int y_attrCount = y.getAttributeCount();

            if (y_attrCount == 0) {
                return true;
            }

            if (x_attrCount > y_attrCount) {
                return false;
            }

            try {
                ExtensionAttribute attr;
                ExtensionAttribute attr2;
                boolean found;

                for (int i = 0; i < x_attrCount; i++) {
                    found = false;
                    attr = x.getAttribute(i);

                    for (int j = 0; j < y_attrCount; j++) {
                        attr2 = y.getAttribute(j);

                        if (matchExtensionAttributes(attr, attr2)) {
                            found = true;
                            break;
                        }
                    }    // end for

                    if (found == false) {
                        return false;
                    }
                }    // end for
            } catch (NameException e) {
                return false;
            }
            return true;
        }

        /**
         * Attributes must have the same type. The value is then cast by type and compared: strings
         * and most structured values by equality, organizational unit and domain-defined lists as
         * prefixes, and OR names and personal names through their match methods.
         */
        private boolean matchExtensionAttributes(ExtensionAttribute x, ExtensionAttribute y) {
            if (x == null || y == null) {
                return false;
            }

            int x_type = x.getAttributeType();
            int y_type = y.getAttributeType();

            if (x_type != y_type) {
                return false;
            }

            // Each case casts both values to the class for that attribute type; a value of another
            // class would throw ClassCastException.
            switch (x_type) {
                case 1:
                case 2:
                case 3:
                case 7: {
                    String x_name = (String) (x.getAttribute());
                    String y_name = (String) (y.getAttribute());

                    if (x_name == null) {
                        return (y_name == null);
                    } else {
                        return x_name.equals(y_name);
                    }
                }

                case 4: {
                    PersonalName x_personal = (PersonalName) (x.getAttribute());
                    PersonalName y_personal = (PersonalName) (y.getAttribute());

                    return matchPersonalNames(x_personal, y_personal);
                }

                case 5: {
                    String[] x_name_list = (String[]) (x.getAttribute());
                    String[] y_name_list = (String[]) (y.getAttribute());

                    return matchOrgUnitNameLists(x_name_list, y_name_list);
                }

                case 6: {
                    BuiltInDomainDefinedAttributes x_defined = (BuiltInDomainDefinedAttributes) (x.getAttribute());
                    BuiltInDomainDefinedAttributes y_defined = (BuiltInDomainDefinedAttributes) (y.getAttribute());

                    return matchDefinedAttributeLists(x_defined, y_defined);
                }

                case 8:
                case 9: {
                    ORName x_mdName = (ORName) (x.getAttribute());
                    ORName y_mdName = (ORName) (y.getAttribute());

                    return matchOrNames(x_mdName, y_mdName);
                }

                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21: {
                    PDSParameter x_pds = (PDSParameter) (x.getAttribute());
                    PDSParameter y_pds = (PDSParameter) (y.getAttribute());

                    if (x_pds == null) {
                        return (y_pds == null);
                    } else {
                        return x_pds.equals(y_pds);
                    }
                }

                case 16: {
                    UnformattedPostalAddress x_formattedAddr;
                    UnformattedPostalAddress y_formattedAddr;

                    x_formattedAddr = (UnformattedPostalAddress) (x.getAttribute());
                    y_formattedAddr = (UnformattedPostalAddress) (y.getAttribute());

                    if (x_formattedAddr == null) {
                        return (y_formattedAddr == null);
                    } else {
                        return x_formattedAddr.equals(y_formattedAddr);
                    }
                }

                case 22: {
                    ExtendedNetworkAddress x_extNetAddr;
                    ExtendedNetworkAddress y_extNetAddr;

                    x_extNetAddr = (ExtendedNetworkAddress) (x.getAttribute());
                    y_extNetAddr = (ExtendedNetworkAddress) (y.getAttribute());

                    if (x_extNetAddr == null) {
                        return (y_extNetAddr == null);
                    } else {
                        return x_extNetAddr.equals(y_extNetAddr);
                    }
                }

                case 23: {
                    // Compares references, so only the very same value object on both sides
                    // matches.
                    return (x.getAttribute() == y.getAttribute());
                }

                default: {
                    // new or unknown extension attribute type.
                    return false;
                }
            }    // end switch
        }

        /**
         * One-directional form of compareAltNames: true when name1 lies within name2 under the
         * rule for genType. The caller must pass the type both names share, since each branch
         * casts both values.
         */
        private boolean matchGeneralNames(GeneralName name1, GeneralName name2, int genType) {
            switch (genType) {
                case 1: {
                    return matchOtherNames((OtherName) (name1.getGeneralName()), (OtherName) (name2.getGeneralName()));
                }

                case 2: {
                    return matchRfc822Names((String) (name1.getGeneralName()), (String) (name2.getGeneralName()));
                }

                case 3: {
                    return matchDnsNames((String) (name1.getGeneralName()), (String) (name2.getGeneralName()));
                }

                case 4: {
                    return matchX400Addresses((ORAddress) (name1.getGeneralName()), (ORAddress) (name2.getGeneralName()));
                }

                case 5: {
                    return matchDirectoryNames((X500Name) (name1.getGeneralName()), (X500Name) (name2.getGeneralName()));
                }

                case 6: {
                    return matchEdiPartyNames((EDIPartyName) (name1.getGeneralName()), (EDIPartyName) (name2.getGeneralName()));
                }

                case 7: {
                    return matchResourceLocators((String) (name1.getGeneralName()), (String) (name2.getGeneralName()));
                }

                case 8: {
                    return matchIpAddresses((byte[]) (name1.getGeneralName()), (byte[]) (name2.getGeneralName()));
                }

                case 9: {
                    return matchRegisteredIds((String) (name1.getGeneralName()), (String) (name2.getGeneralName()));
                }

                default: {
                    /*
                     * new or unsupported general names.
                     */
                    return false;
                }
            }    // end switch
        }

        /**
         * x is the name being tested and y the constraint. Each may be 4 or 16 bytes for an
         * address alone, or 8 or 32 bytes for an address followed by a mask of equal length. Both
         * must decode to the same address length, or the match fails, as it does for any other
         * length.
         */
        private boolean matchIpAddresses(byte[] x, byte[] y) {
            if (x == null || y == null) {
                return false;
            }

            int x_len = x.length;
            int y_len = y.length;
            int full_len = 0;
            int y_full_len = 0;
            byte[] x_mask = new byte[16];
            byte[] y_mask = new byte[16];

            // For x without a mask, x_mask stays all zero, so x is tested as a single address.
            switch (x_len) {
                case 4:
                case 16: {
                    /*
                     * address with no subnet mask.
                     */
                    full_len = x_len;
                    for (int i = 0; i < full_len; i++) {
                        x_mask[i] = 0;
                    }
                    break;
                }

                case 8:
                case 32: {
                    /*
                     * address with subnet mask.
                     */
                    full_len = x_len / 2;
                    for (int i = 0; i < full_len; i++) {
                        // x_mask holds the complement of x's own mask, the bits that vary across
                        // x's range.
                        x_mask[i] = (byte) ~x[i + full_len];
                    }
                    break;
                }

                default: {
                    /*
                     * invalid address.
                     */
                    return false;
                }
            }    // end switch

            // A y without a mask gets an all-ones mask, so it matches only one exact address.
            switch (y_len) {
                case 4: {
                    /*
                     * IPv4 address with no subnet mask.
                     */
                    y_full_len = y_len;
                    for (int i = 0; i < y_full_len; i++) {
                        y_mask[i] = (byte) 0xff;
                    }
                    break;
                }

                case 8: {
                    /*
                     * IPv4 address with subnet mask.
                     */
                    y_full_len = y_len / 2;
                    for (int i = 0; i < y_full_len; i++) {
                        y_mask[i] = (byte) y[i + y_full_len];
                    }
                    break;
                }

                case 16: {
                    /*
                     * IPv6 address with no subnet mask.
                     */
                    y_full_len = y_len;
                    for (int i = 0; i < y_full_len; i++) {
                        y_mask[i] = (byte) 0xff;
                    }
                    break;
                }

                case 32: {
                    /*
                     * IPv6 address with subnet mask.
                     */
                    y_full_len = y_len / 2;
                    for (int i = 0; i < y_full_len; i++) {
                        y_mask[i] = (byte) y[i + y_full_len];
                    }
                    break;
                }

                default: {
                    /*
                     * invalid address.
                     */
                    return false;
                }
            }    // end switch

            // Example: a 4-byte x against a 32-byte y decodes to lengths 4 and 16 and fails here.
            if (full_len != y_full_len) {
                /*
                 * mismatch address length.
                 */
                return false;
            }

            /*
             * match the range of IP addresses.
             */
            for (int i = 0; i < full_len; i++) {
                // The first test requires x's address, masked by y's mask, to equal y. The second
                // requires the same after setting all of x's varying bits, so x's whole range
                // stays inside y. One-byte illustration with y 0x10 and mask 0xF0: x 0x14 passes,
                // since 0xF0 & 0x14 = 0x10; x 0x24 fails with 0x20; x 0x10 with mask 0xF8 passes,
                // since 0xF0 & 0x17 = 0x10.
                if (((y_mask[i] & x[i]) != y[i]) ||
                        ((y_mask[i] & (x[i] | x_mask[i])) != y[i])) {
                    /*
                     * address is not within subnet mask range.
                     */
                    return false;
                }
            }    // end for
            return true;
        }

        /**
         * Two RDNs match when every attribute of y matches some attribute of x and the two
         * attribute counts are equal.
         */
        private boolean matchNameAttributeSets(RDN x, RDN y) {
            if (x == null || y == null) {
                return false;
            }

            int x_count = x.getAttributeCount();
            int y_count = y.getAttributeCount();

            if (x_count < y_count) {
                return false;
            }

            AttributeValueAssertion x_attr;
            AttributeValueAssertion y_attr;
            Vector matchedAttrs = new Vector();

            try {
                for (int i = 0; i < y_count; i++) {
                    y_attr = y.getAttributeByIndex(i);
                    for (int j = 0; j < x_count; j++) {
                        x_attr = x.getAttributeByIndex(j);
                        if (matchNameAttributes(x_attr, y_attr)) {
                            matchedAttrs.addElement(y_attr);
                            break;
                        }
                    }    // end for
                }        // end for

                // At most one entry is recorded for each attribute of y, so the recorded count is
                // at most y_count, which is at most x_count. Equality therefore requires x_count
                // == y_count and every attribute of y to be matched.
                if (x_count != matchedAttrs.size()) {
                    return false;
                }
            } catch (NameException e) {
                return false;
            }

            return true;
        }

        /**
         * Same-type attributes are compared on their string values; failure to read either value
         * counts as a mismatch.
         */
        private boolean matchNameAttributes(AttributeValueAssertion x, AttributeValueAssertion y) {
            if (x == null || y == null) {
                return false;
            }


            if (x.getAttributeType() != y.getAttributeType()) {
                return false;
            }

            String x_str;
            String y_str;

            try {
                x_str = x.getStringAttribute();
                y_str = y.getStringAttribute();
            } catch (NameException e) {
                return false;
            }

            // Attribute type 7 is compared with the RFC 822 rules, so x may lie within the domain
            // y names rather than only equal it.
            if (x.getAttributeType() == 7) {
                return matchRfc822Names(x_str, y_str);
            }

            // The value type of x picks the comparison: four value types compare exactly, 4864
            // compares after space collapsing and upper-casing, and any other value type never
            // matches.
            switch (x.getValueType()) {
                case 3072:
                case 5120:
                case 7168:
                case 7680: {
                    return (x_str.equals(y_str));
                }

                case 4864: {
                    return printableStringsEqual(x_str, y_str);
                }

                default: {
                    return false;
                }
            }
        }

        /**
         * Equality of the two values; null on either side fails, which matchStandardAttributeLists
         * relies on for its required components.
         */
        private boolean matchOrNames(ORName x, ORName y) {
            if (x == null || y == null) {
                return false;
            }

            return x.equals(y);
        }

        /**
         * True when x is a prefix of y, compared by exact string equality; an x longer than y
         * fails, and an empty x matches any non-null y.
         */
        private boolean matchOrgUnitNameLists(String[] x, String[] y) {
            if (x == null || y == null) {
                return false;
            }

            if (x.length > y.length) {
                return false;
            }

            for (int i = 0; i < x.length; i++) {
                if (!x[i].equals(y[i])) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Equality of the two values; null on either side fails.
         */
        private boolean matchOtherNames(OtherName x, OtherName y) {
            if (x == null || y == null) {
                return false;
            }

            return x.equals(y);
        }

        private boolean matchPersonalNames(PersonalName x, PersonalName y) {
            if (x == null || y == null) {
                return false;
            }

            return x.equals(y);
        }

        /**
         * Exact string equality; null on either side fails.
         */
        private boolean matchRegisteredIds(String x, String y) {
            if (x == null || y == null) {
                return false;
            } else {
                return x.equals(y);
            }
        }

        /**
         * Compares only the host parts found by extractHostName. x_host matches when it equals
         * y_host, ignoring ASCII case, or when y_host starts with '.' and is a suffix of x_host.
         */
        private boolean matchResourceLocators(String x, String y) {
            if (x == null || y == null) {
                return false;
            }

            /*
             * first extract the host name.
             */
            String x_host = extractHostName(x);
            String y_host = extractHostName(y);

            if (isNameIncluded(y_host, x_host)) {
                /*
                 * rules for included name or subdomain or wild card are
                 * identical to the case of matching DNS names.
                 */
                if (x_host.length() == y_host.length()) {
                    return true;
                } else {
                    /*
                     * x_len is larger than y_len.
                     */
                    if (y_host.charAt(0) == '.') {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean matchRfc822Names(String x, String y) {
            if (x == null || y == null) {
                return false;
            }

            if (isNameIncluded(y, x)) {
                /*
                 * now check the rule of 'single exact mailbox' or 'specific
                 * host' or 'entire domain'.
                 */
                if (x.length() == y.length()) {
                    /*
                     * matching rule number 1 - single exact mailbox or
                     * matching rule number 2 - specific host.
                     */
                    return true;
                } else {
                    /*
                     * x_len is larger than y_len.
                     */
                    if (y.charAt(0) == '.') {
                        /*
                         * matching rule number 3 - entire domain.
                         */
                        return true;
                    }

                    /*
                     * verify the matching of rule '-- or -- single exact
                     * mailbox' or -- specific host'.
                     */
                    if (x.charAt(x.length() - 1 - y.length()) == '@') {
                        /*
                         * '@' of x is matched with first character of y (*y).
                         */
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Country, administration domain, private domain and personal name are compared through
         * methods that reject null, so each must be present and equal on both sides. Network
         * address, terminal identifier, organization name, numeric user ID and organizational unit
         * names are compared only when x has them.
         */
        private boolean matchStandardAttributeLists(BuiltInStandardAttributes x, BuiltInStandardAttributes y) {
            if (x == null || y == null) {
                return false;
            }

            if (!matchOrNames(x.getCountryName(), y.getCountryName())) {
                return false;
            }

            if (!matchOrNames(x.getAdminDomainName(), y.getAdminDomainName())) {
                return false;
            }

            // An x value that is present must equal y's; an absent x value accepts whatever y
            // holds.
            if (x.getNetworkAddress() != null) {
                if (!x.getNetworkAddress().equals(y.getNetworkAddress())) {
                    return false;
                }
            }

            if (x.getTerminalIdentifier() != null) {
                if (!x.getTerminalIdentifier().equals(y.getTerminalIdentifier())) {
                    return false;
                }
            }

            if (!matchOrNames(x.getPrivateDomainName(), y.getPrivateDomainName())) {
                return false;
            }

            if (x.getOrganizationName() != null) {
                if (!x.getOrganizationName().equals(y.getOrganizationName())) {
                    return false;
                }
            }

            if (x.getNumericUserIdentifier() != null) {
                if (!x.getNumericUserIdentifier().equals
                        (y.getNumericUserIdentifier())) {
                    return false;
                }
            }

            if (!matchPersonalNames(x.getPersonalName(),
                    y.getPersonalName())) {
                return false;
            }

            if (x.getOrganizationalUnitNames() != null) {
                if (!x.getOrganizationalUnitNames().equals
                        (y.getOrganizationalUnitNames())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * The printable lines of x must be a prefix of y's lines, or both must be absent. The
         * teletex strings must then be equal, or both absent.
         */
        private boolean matchUnformattedPostalAddrs(UnformattedPostalAddress x,
                                                    UnformattedPostalAddress y) {
            if (x == null || y == null) {
                return false;
            }

            String[] x_lines = x.getPrintableAddress();
            String[] y_lines = y.getPrintableAddress();

            if (x_lines != null) {
                if (x_lines.length > y_lines.length) {
                    return false;
                }

                for (int i = 0; i < x_lines.length; i++) {
                    if (!x_lines[i].equals(y_lines[i])) return false;
                }
            } else if (y_lines != null) {
                return false;
            }

            String x_str = x.getTeletexString();
            String y_str = y.getTeletexString();

            // When x has a teletex string, its equality with y's decides the result directly.
            if (x_str == null) {
                if (y_str != null) return false;
            } else {
                return (x_str.equals(y_str));
            }
            return true;
        }

        /**
         * The built-in standard attributes must match. Each of the domain-defined and extension
         * attribute lists must either be absent on both sides or be present on both sides and
         * match.
         */
        private boolean matchX400Addresses(ORAddress x, ORAddress y) {
            if (x == null || y == null) {
                return false;
            }

            BuiltInStandardAttributes x_stdAttr = x.getBuiltInStandardAttributes();
            BuiltInStandardAttributes y_stdAttr = y.getBuiltInStandardAttributes();

            BuiltInDomainDefinedAttributes x_definedAttr = x.getBuiltInDomainDefinedAttributes();
            BuiltInDomainDefinedAttributes y_definedAttr = y.getBuiltInDomainDefinedAttributes();

            ExtensionAttributes x_extAttr = x.getExtensionAttributes();
            ExtensionAttributes y_extAttr = y.getExtensionAttributes();

            if (!matchStandardAttributeLists(x_stdAttr, y_stdAttr)) {
                return false;
            }

            /*
             * match defined attribute lists.
             */
            if (x_definedAttr == null && y_definedAttr == null) {
                /*
                 * both absent: nothing to match.
                 */
            } else if (x_definedAttr == null || y_definedAttr == null) {
                return false;
            } else {
                if (!matchDefinedAttributeLists(x_definedAttr, y_definedAttr)) {
                    return false;
                }
            }

            /*
             * match extension attribute lists.
             */
            if (x_extAttr == null && y_extAttr == null) {
                /*
                 * both absent: nothing to match.
                 */
            } else if (x_extAttr == null || y_extAttr == null) {
                return false;
            } else {
                if (!matchExtensionAttributeLists(x_extAttr, y_extAttr)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Equal after both strings pass through convertToCanonicalString, so "  Ab  c" equals "AB
         * C".
         */
        private boolean printableStringsEqual(String x, String y) {
            String canonical_x;
            String canonical_y;

            canonical_x = convertToCanonicalString(x);
            canonical_y = convertToCanonicalString(y);

            return canonical_x.equals(canonical_y);
        }

        /**
         * Reports the provider name held by the enclosing provider state.
         */
        public String toString() {
            return "PKIX Certification Path provider named: " + super.getName();
        }

        /**
         * Widens start, in place, to cover every base in subtree. An existing same-type name that
         * equals or contains the base keeps start unchanged. An existing name inside the base is
         * replaced by the base. A base related to no existing name is appended.
         */
        private void uniteNameSubtrees(GeneralNames start, GeneralSubtrees subtree) {
            GeneralName name;
            GeneralName name2 = null;
            boolean found = false;

            try {
                for (int i = 0; i < subtree.getSubtreeCount(); i++) {
                    name2 = null;
                    try {
                        name2 = subtree.getBase(i);
                    } catch (NameException e) {
                        // A base that cannot be read ends the whole union; bases already merged
                        // stay in start, and later ones are not added.
                        return;
                    }

                    found = false;
                    for (int j = start.getNameCount() - 1; j >= 0; j--) {
                        name = start.getGeneralName(j);

                        /*
                         * we only care about the same name type.
                         */
                        if (name2.getGeneralNameType() != name.getGeneralNameType()) continue;

                        // Here name is the existing entry and name2 the incoming base, so
                        // CMP_LARGER means the base already lies within the entry.
                        switch (compareAltNames(name, name2)) {
                            case CMP_SAME:
                            case CMP_LARGER: {
                                found = true;
                                break;
                            }

                            case CMP_SMALLER: {
                                /*
                                 * replace with the bigger name.
                                 */
                                found = true;
                                start.getGeneralNames().setElementAt(name2, j);
                                break;
                            }
                        }    // end switch
                    }        // end for

                    // The appended base is compared against by the later bases of the same subtree
                    // list.
                    if (!found) {
                        /*
                         * the name to be added is not found in start, so we
                         * will add it.
                         */
                        start.addGeneralName(name2);
                    }
                }
            } catch (NameException e) {
            }
        }

        /**
         * Collects the policy IDs of a certificate policies extension and, when policyInfos is
         * given, records each ID with its qualifiers. acceptablePolicySet then becomes the
         * intersection of itself with those IDs.
         */
        private void updateAcceptablePolicySet(CertPolicies policies, Vector policyInfos) {
            byte[] policyID;
            PolicyQualifiers policyQualifiers;
            Vector set = new Vector();

            for (int count = 0; count < policies.getPoliciesCount(); count++) {
                policyID = null;
                try {
                    policyID = policies.getCertPolicyId(count);
                } catch (CertificateException e) {
                }
                // An ID that cannot be read is added as null rather than skipped, so positions
                // still line up with the policy count.
                set.addElement(policyID);
                if (policyInfos != null) {
                    policyQualifiers = null;
                    try {
                        policyQualifiers = policies.getPolicyQualifiers(count);
                    } catch (CertificateException e) {
                    }

                    try {
                        policyInfos.addElement(new PolicyInformation(policyID, policyQualifiers));
                    } catch (CertPathException e) {
                    }
                }
            }

            // A null set means the caller named no policies, so the first critical policies
            // extension defines the acceptable set outright.
            if (acceptablePolicySet == null) {
                acceptablePolicySet = set;
            } else {
                CertJUtils.intersectByteArrayLists(acceptablePolicySet, set);
            }
        }

        /**
         * Seeds the state from the certificate verifyPath passes first, the last element of the
         * vector. It runs as certificate number 1, and no revocation, name or critical-extension
         * check is applied to it.
         */
        private void updateCertPathState(X509Certificate cert, Vector policyInfos) {
            /*
             * step (b).
             */
            X509V3Extensions extensions = cert.getExtensions();
            // The boolean result is discarded, so this certificate's policies can narrow
            // acceptablePolicySet but cannot fail the path here.
            verifyPolicyInfo(1, extensions, policyInfos);

            /*
             * step(c). naming constraints.
             */
            updateNameConstraints(extensions);

            /*
             * step (d). policy constraints extension.
             */
            updatePolicyConstraints(extensions, 1);
        }

        /**
         * Does nothing when path option bit 0x10 is set or when no extension of type 30 (cast to
         * NameConstraints) can be read.
         */
        private void updateNameConstraints(X509V3Extensions extensions) {
            if ((getPathOptions() & 0x10) != 0) {
                return;
            }

            NameConstraints nc = null;

            try {
                if (extensions != null) {
                    nc = (NameConstraints) extensions.getExtensionByType(30);
                }
            } catch (CertificateException e) {
            }

            if (nc == null) {
                return;
            }

            GeneralSubtrees ss = nc.getPermittedSubtrees();

            // The first permitted list is copied by uniting it into an empty set; later lists can
            // only narrow it by intersection. An empty resulting set, or a name type with no
            // entry, imposes no restriction in verifyNameSubtrees, which rejects only when an
            // entry of the same type exists.
            if (constrainedSubtrees == null) {
                constrainedSubtrees = new GeneralNames();
                uniteNameSubtrees(constrainedSubtrees, ss);
            } else {
                intersectNameSubtrees(constrainedSubtrees, ss);
            }

            // Excluded lists only grow, so a name excluded by any certificate stays excluded for
            // the rest of the path.
            uniteNameSubtrees(excludedSubtrees, nc.getExcludedSubtrees());
        }

        /**
         * Lowers explicitPolicy and policyMapping to pathLen plus the skip counts in a policy
         * constraints extension. A count of -1 is treated as absent, and a value is never raised.
         */
        private void updatePolicyConstraints(X509V3Extensions extensions, int pathLen) {
            PolicyConstraints pc = null;

            try {
                if (extensions != null) {
                    pc = (PolicyConstraints) extensions.getExtensionByType(36);
                }
            } catch (CertificateException e) {
            }

            if (pc == null) {
                return;
            }

            int explicit = pc.getExplicitPolicy();
            int mapping = pc.getPolicyMapping();
            // Example: with 3 certificates, explicitPolicy starts at 4. A certificate processed as
            // number 2 with explicit count 1 lowers it to 3, so certificate number 3 must then use
            // policies from the initial set.
            if ((explicit != -1) &&
                    (pathLen + explicit < this.explicitPolicy)) {
                this.explicitPolicy = pathLen + explicit;
            }
            if ((mapping != -1) &&
                    (pathLen + mapping < this.policyMapping)) {
                this.policyMapping = pathLen + mapping;
            }
        }

        /**
         * With path option bit 0x20 set, every certificate passes. Otherwise a basic constraints
         * extension (type 19) must be readable and must have its CA flag set; when it is absent or
         * unreadable, the certificate is rejected.
         */
        private boolean verifyBasicConstraints(X509V3Extensions extensions) {
            if ((getPathOptions() & 0x20) != 0) {
                return true;
            }

            BasicConstraints bC = null;

            try {
                if (extensions != null) {
                    bC = (BasicConstraints) extensions.getExtensionByType(19);
                }
            } catch (CertificateException e) {
            }

            if (bC == null) {
                /*
                 * no basic constraints: not accepted as a CA certificate.
                 */
                return false;
            }

            if (!bC.getCA()) {
                /*
                 * not a CA certificate.
                 */
                return false;
            }

            return true;
        }

        /**
         * Used when there is no subject alternative name: each RDN attribute of type 7 is checked
         * as an RFC 822 name against the email entries (type 2) of the permitted and excluded
         * sets. An RDN whose attribute cannot be read is skipped.
         */
        private boolean verifyEmailAddressConstraints(X500Name name) {
            int rdnCount = name.getRDNCount();
            String stringAttr;
            GeneralName nm;
            AttributeValueAssertion avnValue;

            for (int i = 0; i < rdnCount; i++) {
                try {
                    avnValue = name.getRDN(i).getAttribute(7);
                    if (avnValue == null) {
                        continue;
                    }

                    stringAttr = avnValue.getStringAttribute();

                    // If the permitted set has any email entry, the address must lie within at
                    // least one; with none, email is unrestricted.
                    if (constrainedSubtrees != null) {
                        boolean emailTypeFound = false;
                        boolean emailMatched = false;
                        for (int j = 0; j < constrainedSubtrees.getNameCount(); j++) {
                            nm = constrainedSubtrees.getGeneralName(j);
                            if (nm.getGeneralNameType() == 2) {
                                emailTypeFound = true;
                                if (matchRfc822Names(stringAttr, (String) (nm.getGeneralName()))) {
                                    emailMatched = true;
                                }
                            }
                        }
                        if (emailTypeFound && !emailMatched) {
                            return false;
                        }
                    }

                    // A match with any excluded email entry rejects the name, regardless of the
                    // permitted check.
                    for (int j = 0; j < excludedSubtrees.getNameCount(); j++) {
                        nm = excludedSubtrees.getGeneralName(j);

                        if (nm.getGeneralNameType() == 2) {
                            if (matchRfc822Names(stringAttr, (String) (nm.getGeneralName()))) {
                                return false;
                            }
                        }
                    }
                } catch (NameException e) {
                }
            }    // end for
            return true;
        }

        /**
         * Every alternative name must pass verifyNameSubtrees; an empty list passes, and a
         * NameException fails the whole set.
         */
        private boolean verifyGeneralNames(GeneralNames gnames) {
            try {
                for (int i = 0; i < gnames.getNameCount(); i++) {
                    if (!verifyNameSubtrees(gnames.getGeneralName(i))) {
                        return false;
                    }
                }
            } catch (NameException e) {
                return false;
            }
            return true;
        }

        /**
         * With path option bit 0x40 set, or when key usage is absent, unreadable or not critical,
         * the certificate passes. Otherwise bit 0x4000000 of the key usage value must be set.
         */
        private boolean verifyKeyUsage(X509V3Extensions extensions) {
            if ((getPathOptions() & 0x40) != 0) {
                return true;
            }

            KeyUsage keyusage = null;

            try {
                if (extensions != null) {
                    keyusage = (KeyUsage) extensions.getExtensionByType(15);
                }
            } catch (CertificateException e) {
            }

            if (keyusage == null) {
                return true;
            }

            if (!keyusage.getCriticality()) {
                return true;
            }
            int ku = keyusage.getKeyUsage();

            return ((ku & 0x4000000) != 0);
        }

        /**
         * For the permitted set, a name is rejected only if entries of its type exist and it lies
         * within none of them. For the excluded set, a name within any same-type entry is
         * rejected. Example: with permitted DNS entry "a.b", "h.a.b" passes, "h.c.d" fails, and a
         * directory name is unaffected.
         */
        private boolean verifyNameSubtrees(GeneralName name) {
            int type = name.getGeneralNameType();
            GeneralName subtree;

            try {
                if (constrainedSubtrees != null) {
                    boolean typeFound = false;
                    boolean matched = false;

                    for (int j = 0; j < constrainedSubtrees.getNameCount(); j++) {
                        subtree = constrainedSubtrees.getGeneralName(j);
                        if (type == subtree.getGeneralNameType()) {
                            typeFound = true;

                            if (matchGeneralNames(name, subtree, type)) {
                                matched = true;
                            }
                        }
                    }    // end for
                    // Entries of other types are ignored, so a name type that the permitted set
                    // does not mention is allowed.
                    if (typeFound && !matched) {
                        return false;
                    }
                }

                for (int j = 0; j < excludedSubtrees.getNameCount(); j++) {
                    subtree = excludedSubtrees.getGeneralName(j);
                    if (type == subtree.getGeneralNameType()) {
                        if (matchGeneralNames(name, subtree, type)) {
                            return false;
                        }
                    }
                }
            } catch (NameException e) {
                return false;
            }
            return true;
        }

        /**
         * index is the certificate's position in the verifyPath vector, which equals the number of
         * certificates processed after it. Rejects the certificate on an unreadable extension, on
         * a critical basic constraints path length that is exceeded, or on any critical extension
         * type not listed below. Path option bit 0x80 skips all of this.
         */
        private boolean verifyOtherCriticalExtensions(X509V3Extensions extensions, int index) {
            if (extensions == null) {
                return true;
            }

            int options = getPathOptions();
            if ((options & 0x80) != 0) {
                /*
                 * ignore check for critical extensions.
                 */
                return true;
            }

            X509V3Extension extension;
            int type;
            for (int i = 0; i < extensions.getExtensionCount(); i++) {
                extension = null;
                try {
                    extension = extensions.getExtensionByIndex(i);
                } catch (CertificateException e) {
                }

                // The null test comes before the criticality test, so an unreadable extension
                // fails even if it would have been non-critical.
                if (extension == null) {
                    /*
                     * an extension that cannot be read cannot be processed.
                     */
                    return false;
                }

                if (!extension.getCriticality()) {
                    /*
                     * non-critical extensions need no processing here.
                     */
                    continue;
                }

                type = extension.getExtensionType();

                switch (type) {
                    case 19: {
                        BasicConstraints bC = null;

                        if ((options & 0x20) == 0) {
                            bC = (BasicConstraints) extension;
                            int pathlen = bC.getPathLen();
                            // Example: path length 0 at index 2 gives 1 < 2, so the check fails;
                            // at index 1 it gives 1 < 1, which is false, so the check passes. A
                            // negative path length is treated as no limit.
                            if (pathlen >= 0 && pathlen + 1 < index) {
                                /*
                                 * too many intermediate CA certificates.
                                 */
                                return false;
                            }
                        }
                        break;
                    }

                    // These critical types are accepted here without further checks.
                    case 14:
                    case 15:
                    case 17:
                    case 30:
                    case 32:
                    case 33:
                    case 35:
                    case 36: {
                        /*
                         * critical extensions processed elsewhere in path validation.
                         */
                        break;
                    }

                    default: {
                        /*
                         * unrecognized critical extension.
                         */
                        return false;
                    }
                }
            }

            return true;
        }

        /**
         * certs must hold at least one X509Certificate; an empty vector makes elementAt(-1) throw.
         * The last element seeds the state and the rest are checked from the end towards index 0,
         * with index 0 treated as the final certificate. A false result leaves the caller's crls,
         * crlIssuers and policies vectors unchanged.
         */
        public boolean verifyPath(Vector certs, Vector crls, Vector crlIssuers, Vector policies)
                throws CertPathException {
            // Results are gathered in temporary vectors, created only when the caller supplied the
            // matching output vector, and are copied out only after every certificate passes.
            Vector tempCrls = (crls == null) ? null : new Vector();
            Vector tempCrlIssuers = (crlIssuers == null) ? null : new Vector();
            Vector tempPolicyInfos = (policies == null) ? null : new Vector();

            /*
             * step (a), (b), (c), (d), (e).
             */
            int numCerts = certs.size();
            initializeCertPathState(numCerts);

            /*
             * step (f).
             */
            X509Certificate cert = (X509Certificate) certs.elementAt(numCerts - 1);

            // The seeding certificate is processed as number 1 for the policy thresholds.
            updateCertPathState(cert, tempPolicyInfos);

            int certCount;
            int count = numCerts - 1;

            // certCount starts at 1 and rises by one per loop, so the certificate at index count
            // always has number numCerts - count.
            certCount = numCerts - count;

            /***********************************************************************
             * the main loop.
             ***********************************************************************/
            X509Certificate lastCert;
            X509V3Extensions extensions;

            // Example with 3 certificates: index 2 seeds the state as number 1, index 1 is checked
            // as number 2, and index 0 is checked as number 3 and ends the loop.
            while (count > 0) {
                --count;
                certCount++;

                /*
                 * step (i).
                 */
                cert = (X509Certificate) certs.elementAt(count);

                if (!verifyRevocation(cert, tempCrls, tempCrlIssuers)) {
                    return false;
                }

                /*
                 * step (ii).
                 * naming constraints.
                 */
                extensions = cert.getExtensions();
                if (!verifySubjectAndAltNames(cert.getSubjectName(), extensions)) {
                    return false;
                }

                /*
                 * (iii)
                 */
                if (!verifyPolicyInfo(certCount, extensions, tempPolicyInfos)) {
                    return false;
                }

                /*
                 * (iv)
                 */
                if (!verifyPolicySets()) {
                    return false;
                }

                /*
                 * (v)
                 */
                if (!verifyOtherCriticalExtensions(extensions, count)) {
                    return false;
                }

                // At index 0 the loop stops before the basic constraints, name constraint, policy
                // constraint and key usage steps, so those apply only to certificates with a
                // successor.
                if (count == 0) {
                    /*
                     * last certificate of the path; the CA checks below do not apply.
                     */
                    lastCert = cert;
                    break;
                }

                /*
                 * (vi). basic constraints.
                 */
                if (!verifyBasicConstraints(extensions)) {
                    return false;
                }

                /*
                 * (a).
                 */
                updateNameConstraints(extensions);

                /*
                 * (c).
                 */
                updatePolicyConstraints(extensions, certCount);

                /*
                 * (d).
                 */
                if (!verifyKeyUsage(extensions)) {
                    return false;
                }

                lastCert = cert;
            }

            /*
             * hand the collected revocation and policy information to the caller.
             */
            CertJUtils.mergeLists(crls, tempCrls);
            // Reached only when every certificate passed, so the caller's vectors gain entries
            // only on success.
            CertJUtils.mergeLists(crlIssuers, tempCrlIssuers);
            CertJUtils.mergeLists(policies, tempPolicyInfos);
            return true;
        }

        /**
         * certificateNumber is the certificate's position along the path, starting at 1 for the
         * seeding certificate. A missing or unreadable certificate policies extension (type 32)
         * passes.
         */
        private boolean verifyPolicyInfo(int certificateNumber, X509V3Extensions extensions,
                                         Vector policyInfos) {
            // The mapping step runs while the certificate number stays below the policyMapping
            // threshold.
            if (policyMapping > certificateNumber) {
                /*
                 * (1) process policy mapping extension.
                 */
                mapPolicies(extensions);
            }

            /*
             * (2)
             */
            CertPolicies certPolicies = null;

            try {
                if (extensions != null) {
                    certPolicies = (CertPolicies) extensions.getExtensionByType(32);
                }
            } catch (CertificateException e) {
            }

            if (certPolicies == null) {
                /*
                 * no problem.
                 */
                return true;
            }

            // Once explicitPolicy has dropped to this certificate's number, every policy ID it
            // lists must appear in the caller's initial set; one ID outside it fails the
            // certificate.
            if (initialPolicySet != null && explicitPolicy <= certificateNumber) {
                /*
                 * check whether certPolicies is a subset of initial policy set.
                 * else return false;
                 */
                byte[] policyID;

                for (int i = 0; i < certPolicies.getPoliciesCount(); i++) {
                    policyID = null;
                    try {
                        policyID = certPolicies.getCertPolicyId(i);
                    } catch (CertificateException e) {
                    }

                    if (!CertJUtils.containsByteArray(initialPolicySet, policyID)) {
                        return false;
                    }
                }
            }

            /*
             * (3) rule (3) checks certPolicies is critical.
             */
            if (certPolicies.getCriticality()) {
                // Only a critical policies extension narrows the acceptable set and records
                // PolicyInformation entries, and such a certificate fails if nothing acceptable is
                // left.
                updateAcceptablePolicySet(certPolicies, policyInfos);
                if (acceptablePolicySet.size() == 0) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Passes while no policy set is in force. Otherwise the acceptable set must be non-empty
         * and, when an initial set exists, must share at least one ID with it.
         */
        private boolean verifyPolicySets() {
            if (acceptablePolicySet == null) {
                return true;
            } else {
                if (acceptablePolicySet.size() == 0) {
                    return false;
                }

                if (initialPolicySet == null) {
                    return true;
                }

                // The intersection is done on a copy, so this check leaves acceptablePolicySet
                // unchanged.
                Vector temp = (Vector) acceptablePolicySet.clone();

                CertJUtils.intersectByteArrayLists(temp, initialPolicySet);

                if (temp.size() == 0) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Tests the subject name, as a directory name, against the name constraints, then tests
         * either every subject alternative name or, when there is no such extension, the email
         * attributes in the subject.
         */
        private boolean verifySubjectAndAltNames(X500Name name, X509V3Extensions extensions) {
            /*
             * check the subject name against the name constraints.
             */
            GeneralName gname = new GeneralName();
            try {
                // Type 5 is the directory-name form, so the subject is checked by
                // matchDirectoryNames against directory-name entries only.
                gname.setGeneralName(name, 5);
            } catch (NameException e) {
                return false;
            }

            if (!verifyNameSubtrees(gname)) {
                return false;
            }

            SubjectAltName san = null;
            try {
                if (extensions != null) {
                    san = (SubjectAltName) extensions.getExtensionByType(17);
                }
            } catch (CertificateException e) {
            }

            // When a subject alternative name extension is present, email attributes inside the
            // subject name are not checked separately.
            if (san == null) {
                return verifyEmailAddressConstraints(name);
            } else {
                return verifyGeneralNames(san.getGeneralNames());
            }
        }
    }

    /**
     * Registers the provider under providerName with the service type code 3 passed to Provider.
     */
    public PKIXCertPath(String providerName) throws InvalidParameterException {
        super(3, providerName);
    }

    /**
     * Each call returns a new implementation with its own validation state; a constructor failure
     * is rethrown as ProviderManagementException.
     */
    public ProviderImplementation instantiate(CertJ main)
            throws ProviderManagementException {
        try {
            return new PKIXCertPathImplementation(null, main, getName());
        } catch (InvalidParameterException e) {
            throw new ProviderManagementException("PKIXCertPath.instantiate: " + e.getMessage());
        }
    }
}
