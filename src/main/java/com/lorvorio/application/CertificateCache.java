package com.lorvorio.application;

import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.File;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CertificateCache
implements ITrace
{
  /**
   * The static state is shared through the singleton instance; refreshIfChanged replaces the whole
   * table, so readers may still be holding the old one.
   */
  private static Hashtable certificates = new Hashtable();
  private static long lastModified = 0;
  private static ALUtilities utilities = ALUtilities.getUtilities();
  private static final int EXPIRY_WARNING_DAYS = 30;
  private static CertificateCache instance = new CertificateCache();

  /**
   * Private constructor; use getInstance
   *
   */
  private CertificateCache()
  {
  }
  

  /**
   *  Loads all certificates into memory, flagging those
   *  which expire within the warning period
   *
   *  @return void
   */
  private static final void loadCertificates()
  {
    // Entries are added to the current table without clearing it; refreshIfChanged replaces the
    // table first.
    Hashtable certs = ALUtilities.getExpirations();

    if(certs != null)
    {
      Enumeration certsEnum = certs.keys();
      Date now = new Date();

      synchronized(certificates)
      {
        while (certsEnum.hasMoreElements())
        {
          String commonName = (String)certsEnum.nextElement();
          Date expiryDate = (Date) certs.get(commonName);
          long daysToExpiry = (expiryDate.getTime() - now.getTime()) / CertificateInfo.MILLIS_PER_DAY;
          // The valid flag is true when the certificate is within EXPIRY_WARNING_DAYS of expiry or
          // already expired, not when it is usable.
          CertificateInfo ci = new CertificateInfo(commonName, daysToExpiry <= EXPIRY_WARNING_DAYS, expiryDate);
          certificates.put(commonName, ci);
        }
      }
    }
  }

  /**
   * Ensures each certificate indicates if in warning phase
   * @return void
   */
  private static final void updateValidity()
  {
    // The enumeration is taken before the lock is acquired.
    Enumeration certsEnum = certificates.keys();

    synchronized( certificates )
    {
      CertificateInfo ci;
      // Enumerate through certificates
      while( certsEnum.hasMoreElements() )
      {
        // Check if it's within the warning period
        if( ( ci = (CertificateInfo) certificates.get( certsEnum.nextElement() ) ).daysUntilExpiry() <= EXPIRY_WARNING_DAYS )
          ci.setValid( true );
      }
    }
  }

  /**
   * Load, reload certificates if file has been changed
   *
   * @return void
   */
  private static final void refreshIfChanged()
  {
    //has the file been changed?
    long newlm = (new File(ALUtilities.getCryptoSecFileName())).lastModified();

    // An empty cache always reloads, even when the file has not changed. A missing file reports 0
    // as its modification time.
    if(certificates.size() == 0 || newlm > lastModified)
    {
      lastModified = newlm;
      // overwrite whatever cache is there
      certificates = new Hashtable();
      loadCertificates();
    }
    else
      updateValidity();
  }

  /**
   *  Returns whether the certificate is valid
   *
   *  @return boolean: whether the certificate is valid
   *  @param name java.lang.String: the name of the certificate
   */
  public static final boolean isValid(String name)
  {
    // There is no refresh here; the result reflects the last call to refresh.
    if(certificates.containsKey(name))
      return ((CertificateInfo)certificates.get(name)).getValid();
    return false;
  }

  /**
   *  Returns the specified certificate information object
   *
   *  @param name the name of certificate to retrieve
   *  @return certificate information
   */
  public static final CertificateInfo getCertificate(String name)
  {
    if(certificates.containsKey(name))
      return (CertificateInfo)certificates.get(name);
    return null;
  }

  /**
   * Forcibly marks a certificate invalid
   *
   * @param name the name of the certificate to invalidate
   * @return void
   */
  public static final void markInvalid( String name )
  {
    if( certificates.containsKey( name ) )
      ( (CertificateInfo) certificates.get( name ) ).setValid( false );
  }

  /**
   *  Returns all valid and invalid certificates
   *
   *  @return certificates vector
   */
  public static final Vector getAll()
  {
    Vector cacheArrayList = new Vector();
    Enumeration certsEnum = certificates.elements();

    while (certsEnum.hasMoreElements())
    {
      cacheArrayList.addElement(certsEnum.nextElement());
    }
    return cacheArrayList;
  }

  /**
   * Returns all certificates within warning limits
   *
   * @return Vector of certificates
   */
  public static final Vector getWithinWarningDays()
  {
    Vector expired = new Vector();
    CertificateInfo ci;
    Enumeration certsEnum = certificates.elements();

    while( certsEnum.hasMoreElements() )
    {
      // Expired certificates are included as well, since negative day counts also pass the test.
      if( ( ci = (CertificateInfo) certsEnum.nextElement() ).daysUntilExpiry() <= EXPIRY_WARNING_DAYS )
        expired.addElement( ci );
    }

    return expired;
  }

  /**
   * Returns all certificates which expire within the
   * warning period but have not yet expired
   *
   * @return Vector of all expiring certificates
   */
  public static final Vector getExpiringSoon()
  {
    Vector vArrayList = new Vector();
    CertificateInfo ci;
    long daysUntilExpiry;
    Enumeration certsEnum = certificates.elements();

    while  ( certsEnum.hasMoreElements() )
    {
      // Gather information on where abouts in warning stage the certificate is
      daysUntilExpiry = ( ci = ( (CertificateInfo) certsEnum.nextElement() ) ).daysUntilExpiry();

      // If certificate expiring in warning limits
      if( daysUntilExpiry >= 0 && daysUntilExpiry <= EXPIRY_WARNING_DAYS )
        vArrayList.addElement( ci );
    }

    return vArrayList;
  }

  /**
   * Returns all expired certificates
   * <p>
   * @return Vector of expired certificates
   */
  public static final Vector getExpired()
  {
    Vector vArrayList = new Vector();
    CertificateInfo ci;
    Enumeration certsEnum = certificates.elements();

    while  ( certsEnum.hasMoreElements() )
    {
      // Check whether the certificate has already expired
      if( ( ci = (CertificateInfo) certsEnum.nextElement() ).daysUntilExpiry() < 0 )
        vArrayList.addElement( ci );
    }

    return vArrayList;
  }

  /**
   *  Refresh the certificate information if needs be
   *
   *  @return void
   */
  public static final void refresh()
  {
    refreshIfChanged();
  }

  /**
   * Returns the instance of the certificate cache
   *
   * @return CertificateCache
   */
  public static CertificateCache getInstance()
  {
    return instance;
  }

  static
  {
    // This runs after instance is assigned above, because static initialisers execute in source
    // order.
    Trace.initModule( instance );
  }
}
