package com.rsa.certj.provider.revocation;

import com.rsa.certj.CertJ;
import com.rsa.certj.CertJUtils;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.NotSupportedException;
import com.rsa.certj.Provider;
import com.rsa.certj.ProviderImplementation;
import com.rsa.certj.ProviderManagementException;
import com.rsa.certj.cert.Certificate;
import com.rsa.certj.cert.CertificateException;
import com.rsa.certj.cert.RevokedCertificates;
import com.rsa.certj.cert.X509CRL;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.certj.spi.path.CertPathCtx;
import com.rsa.certj.spi.revocation.CertRevocationInfo;
import com.rsa.certj.spi.revocation.CertStatusException;
import com.rsa.certj.spi.revocation.CertStatusInterface;

import java.util.Date;
import java.util.Vector;

/**
 * Certificate status provider that decides revocation from CRLs held in the path context's
 * database. It accepts a CRL only when a certification path can be built for that CRL.
 */
public final class CRLCertStatus extends Provider
{
  public CRLCertStatus (String providerName) throws InvalidParameterException
  {
    // provider type 2: certificate status
    super (2, providerName);
  }

  public ProviderImplementation instantiate (CertJ certJ)
    throws ProviderManagementException
  {
    try {
      // A new implementation is created on each call, bound to this provider's name.
      return new CRLCertStatusImplementation (certJ, getName ());
    }
    catch (InvalidParameterException e) {
      // convert exception to be thrown by instantiate ()
      throw new ProviderManagementException
        ("CRLCertStatus.instantiate: " + e.getMessage ());
    }
  }

  private final class CRLCertStatusImplementation
    extends ProviderImplementation
    implements CertStatusInterface
  {
    private CRLCertStatusImplementation (CertJ certJ, String name)
      throws InvalidParameterException
    {
      super (certJ, name);
    }

    /*
     * spi.revocation.CertStatusInterface implementation
     */

    public CertRevocationInfo checkCertRevocation
      (CertPathCtx ctx, Certificate cert)
      throws NotSupportedException, CertStatusException
    {
      // Only X.509 certificates are checked, because the lookup relies on their issuer name and
      // serial number.
      if (!(cert instanceof X509Certificate)) {
        throw new NotSupportedException
          ("CRLCertStatusImplementation.checkCertRevocation: does not " +
           "support certificat types other than X509Certificate.");
      }

      // Any failure during lookup, path building or CRL search reaches the caller only as a
      // CertStatusException.
      try {
        X509Certificate subjectCert = (X509Certificate) cert;
        Vector certList, crlList, extraCerts;
        Date timeCheckCRL;

        // determine what time the CRLs are checked for validity
        
        if (ctx.getValidationTime() == null) {
          // Without a validation time in the context, CRLs are selected against the current time.
          timeCheckCRL = new Date ();
        }
        else {
          timeCheckCRL = ctx.getValidationTime ();
        }

        // build the candidate CRL list
        
        Vector crlCandidates = new Vector ();
        // Candidates are CRLs from the subject certificate's issuer that match the check time, in
        // the order the database returns them.
        ctx.getDatabase ().selectCRLByIssuerAndTime
          (subjectCert.getIssuerName (), timeCheckCRL, crlCandidates);
        
        // These vectors are created once and emptied before each candidate is tried, so entries
        // added during an earlier, failed attempt do not remain.
        certList = new Vector ();
        crlList = new Vector ();
        extraCerts = new Vector ();

        /*
         * for each CRL make an attempt at building a path for it. once
         * successful, the revocation test can be performed
         */
        
        for (int k = 0; k < crlCandidates.size (); k++) {
          X509CRL crl = (X509CRL) crlCandidates.elementAt (k);
          certList.removeAllElements ();
          crlList.removeAllElements ();
          extraCerts.removeAllElements ();

          // The first candidate whose path builds successfully decides the result, and the
          // remaining candidates are never examined.
          if (certJ.buildCertPath (ctx, crl, certList, crlList, extraCerts,
                                   null)) {
            // merge two certificate vectors so return status have both
            
            CertJUtils.mergeLists (certList, extraCerts);

            /*
             * once we are here, we know there is a valid path built
             * for the crl so the revocation check can be performed
             */

            CRLEvidence evidence = new CRLEvidence (crl, certList, crlList);

            // status 1 = revoked, 0 = valid; second argument 1 = known
            if (findSerialNumberInCrl (((X509Certificate) cert).getSerialNumber (), crl))
              return new CertRevocationInfo (1, 1, evidence);
            else
              return new CertRevocationInfo (0, 1, evidence);
          }
        }

        /*
         * no CRL with a valid path was found:
         * result is unknown and no evidence
         */
        
        return new CertRevocationInfo (2, 0, null);
      }
      catch (Exception e) {
        /* Translate all exceptions to checkCertRevocation () exceptions */
        throw new CertStatusException
          ("CRLCertStatusImplementation.checkCertRevocation: "
           + e.getMessage ());
      }
    }

    /**
     * Returns true only when a revoked entry's serial number matches byte for byte. A CRL with no
     * revoked list means the certificate is not revoked.
     */
    private boolean findSerialNumberInCrl (byte[] serialNumber, X509CRL crl)
    {
      RevokedCertificates revokedCertificates = crl.getRevokedCertificates ();

      // if there is no revoked list return false
      
      if (revokedCertificates == null) {
        return false;
      }

      /*
       * search through the list to find the serial number in the revoked
       * list. if found, return true
       */
      
      for (int i = 0; i < revokedCertificates.getCertificateCount (); i++) {
        // An unreadable entry aborts the whole search rather than being skipped. Skipping it could
        // report a revoked certificate as valid.
        try {
          if (CertJUtils.byteArraysEqual
              (serialNumber, revokedCertificates.getSerialNumber (i))) {
            return true;
          }
        }
        catch (CertificateException e) {
          // an entry whose serial number cannot be read makes the
          // revocation status of the certificate undeterminable
          throw new IllegalStateException
            ("CRLCertStatusImplementation.findSerialNumberInCrl: " +
             "unable to read revoked certificate serial number: " +
             e.getMessage ());
        }
      }

      // the item is not found, return false
      return false;
    }

    public String toString ()
    {
      StringBuffer sb = new StringBuffer
        ("CRL Certificate Status provider named: ");
      sb.append (super.getName ());
      return sb.toString ();
    }
  }
}
