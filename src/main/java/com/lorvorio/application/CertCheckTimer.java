package com.lorvorio.application;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.CallBackTimer;

import java.util.Vector;

/**
 * CertCheckTimer is used to update the Certificate Expiration manager at a
 * regular interval and to report the certificates that are expired or
 * about to expire, so that the user knows to provide new Certs.
 *
 **/
public class CertCheckTimer implements ICallBack, ITrace {

    static public void main(String [] argv) {
        new CertCheckTimer();
    }

    /**
     * Default constructor, should run the main constructor initializing
     * framework
     */
    protected CertCheckTimer () {
        Trace.initModule(this);
        certChecker = CertCheck.getCertCheck();
        // Runs one check immediately so results are logged without waiting a full timer period.
        this.callBack(this, "NOTIFY");
        timer = new CallBackTimer(this, CERTCHECKTIMER_LENGTH);
        // Keeps the timer repeating instead of firing once.
        timer.setRepeating(true);
        timer.start();
    }

    /**
     * Specify Length Constructor, timed based over length milliseconds
     * be advised that arbitrary lengths will tend to cause inconsistencies
     * and confusion. The proper administrative way to change this value is
     * to reset the CERTCHECKTIMER_LENGTH constant.
     */
    protected CertCheckTimer (long length) {
        Trace.initModule(this);
        certChecker = CertCheck.getCertCheck();
        this.callBack(this, "NOTIFY");
        timer = new CallBackTimer(this, length);
        timer.setRepeating(true);
        timer.start();
    }

    /**
     * Called by the timer back specifying that a timer event has occurred and
     * the CertCheck class needs to be updated to reflect Modifications on
     * Disk.  Logs a warning for every expired or almost expired cert.
     */
     public void callBack (Object source, Object event) {
        Trace.dbgInfo(this, "CertCheckTimer elapsed - updating flags...");
        // Reloads or refreshes flags before reading, so the warnings below reflect the file as of
        // this tick.
        CertCheck.updateCerts();

        // this just displays the alarm messages to test
        Vector v = CertCheck.getOldCerts();
        for (int i=0; i<v.size(); i++) 
            Trace.dbgWarning(this, v.elementAt(i).toString());
    }

    protected CertCheck getCertCheck () {return certChecker;}
   
    //--------------------------------------//
    
    private CertCheck       certChecker = null;
    private CallBackTimer   timer       = null;
    
    /**
     * 43,200,000 ms = 12 hours between checks.
     */
    private static final long CERTCHECKTIMER_LENGTH = 43200000;
  
}
