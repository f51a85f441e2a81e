package com.lorvorio.application;

import java.util.Date;

/**
 *  Contains certification information; name, expiry date
 *  and validity.
 *
 *  @constructor
 *  @param name java.lang.String: the name of this certificate
 *  @param isValid boolean: whether or not this certificate is valid
 *  @param expiry java.util.Date: the date that this certificate expires/expired
 */

public class CertificateInfo
{
  private Date expiryDate;
  private boolean valid;
  private String name;
  /**
   * 86400000 = 24 * 60 * 60 * 1000.
   */
  public static final long MILLIS_PER_DAY = 86400000;

  /**
   *  Breif description of this certificate information
   *
   *  @return java.lang.String: a description of this certificate 
   */
  public String toString()
  {
    // Integer division rounds toward zero, so a certificate that expired less than a day ago gives
    // 0 and is reported as expiring in 0 days.
    if(daysUntilExpiry() < 0)
      return "Certificate for " + name + " has expired!";
    return "Certificate for " + name + " expires in " + daysUntilExpiry() + " days!";
  }

  /**
   *  Return days until expiry
   *
   *  @return long
   */
  public long daysUntilExpiry()
  {
    Date d = new Date();
    // Example: an expiry 36 hours away gives 129600000 / 86400000 = 1 day.
    return ( expiryDate.getTime() - d.getTime() ) / MILLIS_PER_DAY;  //# milliseconds in one day
  }

  /**
   *  Set the validity of this certificate
   *
   *  @param isValid boolean: true if valid, false otherwise
   *  @return void
   */
  public void setValid( boolean isValid )
  {
    valid = isValid;
  }

  /**
   *  Returns the validity for this certificate
   *
   *  @return true if valid, false otherwise
   */
  public boolean getValid()
  {
    return valid;
  }

  /**
   *  Returns the name of this certificate
   *
   *  @return java.lang.String
   */
  public String getName()
  {
    return name;
  }

  /**
   *  Constructor for a certificate
   *
   *  @param name the name of the certificate
   *  @param isValid wehther or not this certificate is valid
   *  @param expiry the expiry date of this certificate
   */
  public CertificateInfo( String name, boolean isValid, Date expiry )
  {
    this.name = name;
    valid = isValid;
    expiryDate = expiry;
  }
}
