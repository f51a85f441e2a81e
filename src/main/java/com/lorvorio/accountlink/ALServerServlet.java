package com.lorvorio.accountlink;

import com.lorvorio.application.ALServer;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.InstallDirectory;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The server's HTTP front end: takes a request as the client's DefaultServerHandler posts it
 * (the XML in "req", or in "xmlstream", with "sig", "appid", "appversion", "passcode" and the
 * rest as form fields), hands it to ALServer.service as the in-process handler does, and
 * writes back the reply with the server's preferred protocol in the HIGHESTPROTOCOL header.
 */
public class ALServerServlet extends HttpServlet implements ITrace
{
    private ALServer _server;

    public void init() throws ServletException
    {
        Trace.initModule(this);
        // The properties are read once per servlet instance; a failure stops the servlet from
        // starting, with the cause kept.
        String confFile = InstallDirectory.get("alserver2.properties");
        try {
            _server = new ALServer(ALUtilities.getPropertiesFile(confFile, confFile, false));
        } catch (Exception e) {
            throw new ServletException("Could not load " + confFile, e);
        }
    }

    public void doPost(HttpServletRequest req, HttpServletResponse res)
        throws IOException, ServletException
    {
        // When both fields are sent, "req" is used.
        String xml = req.getParameter("req");
        if (xml == null)
            xml = req.getParameter("xmlstream");
        if (xml == null) {
            res.sendError(HttpServletResponse.SC_BAD_REQUEST, "no req or xmlstream field");
            return;
        }
        Hashtable parms = new Hashtable();
        Enumeration names = req.getParameterNames();
        // Each field keeps only its first value.
        while (names.hasMoreElements()) {
            String name = (String) names.nextElement();
            parms.put(name, req.getParameter(name));
        }
        // Stays null when service throws; the client then gets the header and an empty text/xml
        // body, not an HTTP error.
        byte[] reply = null;
        try {
            // the form field is already URL-decoded, which leaves the signature in Base64; over
            // HTTPS the 1.25 client's URL-encoded signature still holds its % escapes
            String sig = (String) parms.get("sig");
            if (sig != null)
                parms.put("sig", ALUtilities.decode(sig.getBytes(), null, ALUtilities.BASE64
                    | (sig.indexOf('%') < 0 ? 0 : ALUtilities.URL_ENCODE)));
            // getBytes uses the platform's default charset.
            reply = (byte[]) _server.service(xml.getBytes(), new Object[] { parms, null });
        } catch (Exception e) {
            Trace.dbgError(this, "ALServer could not serve the request", e);
        }
        // Set on every reply, including failed ones.
        res.setHeader("HIGHESTPROTOCOL", _server.getPreferredProtocolVersion());
        res.setContentType("text/xml");
        if (reply != null)
            res.getOutputStream().write(reply);
    }
}
