/*
 * Stores settings for one request (app id, version, current and original security token) and
 * collects CHECKPOINT markup written through a PrintStream over a caller-supplied OutputStream.
 * getAndResetChecpoint reads the collected text through the stream's toString, encodes it, and
 * then swaps in a fresh stream of the same class. When that swap succeeds, each read returns only
 * the checkpoints added since the previous one.
 */
package com.lorvorio.accountlink.server;

import com.lorvorio.application.ALUtilities;
import com.lorvorio.interfaces.IValuePairs;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
* Holds the server parameters and the checkpoint output for each request.
*/
public class ServerParms {

    private String _originalSecurityToken;
    private String _securityToken;

    private Float _version;
    private String _appid;
    private Class _class;
    private OutputStream _os;
    private PrintStream _ps;

    /**
     * The output stream collects CHECKPOINT entries; it is not a general
     * purpose tracing facility. See Trace for that.
     */
    public ServerParms(OutputStream os) {
        // The stream's class is kept so resetCheckPoint can create a new empty stream by
        // reflection, which needs a public no-argument constructor; the default
        // ByteArrayOutputStream has one.
        _class = os.getClass();
        _os = os;
        _ps = new PrintStream(os, true );
    }

    public ServerParms() {
        this(new ByteArrayOutputStream());
    }

    public void setAppVersion(String version) {
        try {
            // A string that does not parse, such as "abc", leaves the previous version unchanged,
            // while "1.3" becomes 1.3f.
            _version = Float.valueOf(version);
        } catch (Exception e) {
        }
    }

    public void setAppID(String appid) {
        _appid = appid;
    }

    public Float getVersion() {
        return _version;
    }

    public String getAppid() {
        return _appid;
    }

    public boolean isGreaterThan125() {

        // An unset version gives false, "1.25" gives false, and "1.3" gives true.
        return _version != null && _version.floatValue() > 1.25;
    }

    public void addCheckPoint(Object callingClass,
            String message, IValuePairs session) {

        _ps.print(
                "<CHECKPONT appid=\"" + _appid
                + "\" appversion=\"" + _version
                + "\" securitytoken=\"" + _originalSecurityToken
                + "\" classname=\"" + callingClass + "\""
                + " message=\"" + message + "\"/>");
    }

    public synchronized String getAndResetChecpoint() {
        if (_ps == null) {
            return "";
        }
        String ret = _os.toString();
        try {
            // If encoding throws, the raw collected text is returned instead.
            ret = new String(ALUtilities.encode(ret.getBytes(), 12));
        } catch (Throwable e) {}
        resetCheckPoint();
        return ret;
    }

    public synchronized void resetCheckPoint() {
        try {
            // If creating the new stream fails, the old stream and its contents stay in place, so
            // the next read returns them again.
            OutputStream os = (OutputStream) _class.newInstance();
            _ps = new PrintStream(os, true );
            _os = os;
        } catch (Exception e) {
        }
    }

    public void setSecurityToken(String securityToken) {
        _securityToken = securityToken;
        // Only the first token set is kept as the original, unless setOriginalSecurityToken later
        // overrides it.
        if (_originalSecurityToken == null) {
            _originalSecurityToken = _securityToken;
        }
    }

    public String getSecurityToken() {
        return _securityToken;
    }

    public void setOriginalSecurityToken(String securityToken) {
        _originalSecurityToken = securityToken;
    }

    public String getOriginalSecurityToken() {
        return _originalSecurityToken;
    }
}
