package com.lorvorio.application;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * CertCheck is a class for providing an overall mechanism for monitoring
 * certificate expirations. It can be asked how many days remain until
 * a certificate expires, or for the list of soon to expire certificates.
 * The expirations are taken from the crypto sec file.
 *
 **/
public class CertCheck implements ITrace {

   /**
    * The singleton accessor method for anyone who wants to check for old certs
    */
   public static CertCheck getCertCheck () {
       // The single instance is created in the static initializer, so this never returns null.
       return _me;
   }

   /**
    * for reloading from newly modified crypto sec file
    */
   public static final void updateCerts () {
       // Reloads all certificates only if the crypto sec file changed; otherwise just refreshes
       // flags.
       _loadCertInfo();
   }

   /**
    * returns a Vector of expired CertInfo objects
    */
   public static final Vector getExpiredCerts () {
       Vector v = new Vector();
       Enumeration   enm = _allCertInfo.elements();
       while (enm.hasMoreElements()) {
           CertInfo ci = (CertInfo) enm.nextElement();
           // Because days are truncated toward zero, a certificate counts as expired only once it
           // is at least a full day past its date.
           if (ci.daysToExp() < 0)
              v.addElement(ci);
       }
       return v;
   } 

   /**
    * returns a Vector of distinct, non-expired CertInfo objects which will
    * be going down within DEFAULT_WARNING_AGE days.
    */
   public static final Vector getAlmostExpiredCerts () {
       Vector v = new Vector();
       Enumeration   enm = _allCertInfo.elements();
       while (enm.hasMoreElements()) {
           CertInfo ci = (CertInfo) enm.nextElement();
           long days = ci.daysToExp();
           // Range is 0 to 30 days inclusive, so expired certificates are excluded here but
           // included in getOldCerts.
           if (days >= 0 && days <= DEFAULT_WARNING_AGE)
               v.addElement(ci);
       }
       return v;
   }

   /**
    * returns a Vector of CertInfo objects that are expired or will expire
    * within DEFAULT_WARNING_AGE days.
    */
   public static final Vector getOldCerts () {
       Vector v = new Vector();
       Enumeration   enm = _allCertInfo.elements();
       while (enm.hasMoreElements()) {
           CertInfo ci = (CertInfo) enm.nextElement();
           // No lower bound, so this returns both expired certificates and those within 30 days.
           if (ci.daysToExp() <= DEFAULT_WARNING_AGE)
               v.addElement(ci);
       }
       return v;
   }

   /**
    * returns a Vector of all CertInfo objects available
    */
   public static final Vector getAllCerts () {
       Vector v = new Vector();
       Enumeration   enm = _allCertInfo.elements();
       while (enm.hasMoreElements()) {
           v.addElement(enm.nextElement());
       }
       return v;
   }
   
   /**
    * Clears the flag of the given cert once its expiration message
    * has been sent.
    */
   public static final void expMsgSent (String certID) {
       if (_allCertInfo.containsKey(certID)) {
           CertInfo ci = (CertInfo)_allCertInfo.get(certID);
           // Flags are only cleared here; a later flag update can set the flag again while the
           // certificate stays within 30 days.
           ci.setFlag(false);
       }
   }

   /**
    * retrieve a certInfo object from the cache for testing and verification.
    */
   public static final CertInfo getCertInfo (String certID) {
       if (_allCertInfo.containsKey(certID))
           return (CertInfo) _allCertInfo.get(certID);
       else
           return null;
   }
          

   /**
    * Return TRUE if the cert with the given ID is flagged as old.
    */
    public static final boolean shouldSendOldCertMsg (String certID) {
       if (_allCertInfo.containsKey(certID)) {
           CertInfo ci = (CertInfo) _allCertInfo.get(certID);
           return ci.isFlagged();
       } else 
           return false;
    }

   /**
    * INTERNAL if the crypto sec file hasn't been modified since we last 
    * accessed it then we only update the flags of the cached certs.
    * 1st time through, or after a modification, we reconstruct the
    * Hashtable and load every certificate again.
    */
    private static final void _loadCertInfo () {
    
        String   cryptoFileName    = ALUtilities.getCryptoSecFileName();
        File     cryptoFile        = new File(cryptoFileName);
        long     last              = cryptoFile.lastModified();

        // File.lastModified returns 0 for a missing file, so a missing file triggers a reload only
        // while the cache is empty.
        if (_allCertInfo.size() == 0 || last > lastModified) {
            lastModified = last;
            // The cache is replaced with a new table rather than cleared, so certificates removed
            // from the file drop out.
            _allCertInfo = new Hashtable();
            _loadFromCertStore();
        } else
            _updateFlags();
    }

   /**
    * runs through our hashtable updating the flags for certificates as needed
    * based on the current total days left before expiration.
    */
    private static final void _updateFlags () {
        CertInfo ci;
        Enumeration enm = _allCertInfo.keys();
        synchronized (_allCertInfo) {
            while (enm.hasMoreElements()) {
                ci = (CertInfo) _allCertInfo.get(enm.nextElement());
                // Flags are only ever set to true here, never cleared, so a sent-message flag
                // cleared by expMsgSent is raised again on the next update while the certificate
                // is still old.
                if (ci.daysToExp() <= DEFAULT_WARNING_AGE)
                    ci.setFlag(true);
            }
        }
    }

   /**
    * INTERNAL does the heavy lifting of _loadCertInfo.
    */
    private static final void _loadFromCertStore () {
    
        String      certID = null;
        Date        certDt;
        CertInfo    ci;
        
        Hashtable certInfo = ALUtilities.getExpirations();
        
        if (certInfo != null) {
          Enumeration  ids = certInfo.keys();
          Date from = new Date();
          synchronized (_allCertInfo) {
            while (ids.hasMoreElements()) {
                certID = (String)ids.nextElement();
                certDt = (Date) certInfo.get(certID);
                // Integer division truncates toward zero: an expiry 12 hours ago gives 0 days, and
                // 45 days ahead gives 45, which is not flagged.
                boolean flag = (certDt.getTime() - from.getTime())/ CertInfo.MILLIS_PER_DAY 
                               <= DEFAULT_WARNING_AGE;
                _allCertInfo.put(certID, new CertInfo(certID, flag, certDt));
            }
          }
        }
    }
    
    /**
     * internal constructor, singleton class.
     */
    private CertCheck () {
    }

    // we are a singleton, prevent the code from instantiating this class
    private static CertCheck      _me;
    private static Hashtable      _allCertInfo = new Hashtable();
    private static ALUtilities    _utils = ALUtilities.getUtilities();
    private static long lastModified = 0;
    /**
     * Warning window in days used by every "old" and "almost expired" check.
     */
    private static final int DEFAULT_WARNING_AGE = 30;

    static {
        _me = new CertCheck ();
        Trace.initModule(_me);
    }
    
} // end CertCheck class
