/*
 * Holds one certificate's ID, expiry date and warning flag; the days left are recomputed from the
 * current clock on every call.
 */
package com.lorvorio.application;

import java.util.Date;

/**
 * CertInfo is a bean-like utility class to store cert identifying and expiration
 * info.
 *
 **/
public class CertInfo {

    public static final long MILLIS_PER_DAY = 24*60*60*1000;

    public CertInfo (String certID, boolean certFlag, Date certDate) {
        _certID    = certID;
        _certFlag  = certFlag;
        _certDate  = certDate;
    }

    public String getID () {
        return _certID;
    }
    
    public boolean isFlagged () {
        return _certFlag;
    }

    public void setFlag (boolean flag) {
        _certFlag = flag;
    }

    /**
     * Integer division truncates toward zero, so 36 hours left gives 1 day and 12 hours past
     * expiry gives 0, not -1.
     */
    public long daysToExp () {
        Date now = new Date();
        Date from = now;
        long millis = _certDate.getTime() - from.getTime();
        return millis/MILLIS_PER_DAY;
    }

    public String toString () {
        long days = daysToExp();
        String message;
        // A count below zero needs a full day past expiry, so a certificate expired within the
        // last day reports expiring in 0 days.
        if (days < 0)
            message =
            "Certificate for "+_certID+" has expired!";
        else
            message =
            "Certificate for "+_certID+" expires in "+daysToExp()+" days!";
        return message;
    }

    // PRIVATE VARIABLES
    
    private String  _certID;
    private Date    _certDate;
    private boolean _certFlag;
        
} // end CertInfo class
