/*
 * HTTP servlet that answers GET requests with a token string built by ALUtilities.generateToken.
 * The constructor turns on console tracing, and init stores the ServletConfig that
 * getServletConfig returns; getInstalldir and _setInstallDirectory read the "installdir" context
 * attribute through that config, so they need init to have run. doGet takes the guidFlag and
 * identity parameters apart and puts every other parameter into a table passed along with them.
 * The token is written as the response body, and any Throwable turns into a 500 response.
 */
package com.lorvorio.accountlink;

import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.InstallDirectory;
import com.lorvorio.trace.ConsoleServer;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.Environment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GenerateToken extends HttpServlet implements ITrace
{

    public static final String SERVLET_VERSION = "0.8";

    private static final String DEFAULT_APPID = "ALClient";

    public static final String GUID_KEY="guidFlag";
    public static final String IDENTITY_KEY="identity";
    
    private static String GUID_value = "GUID";
    private static String acctNbr_value= "acctNbr";
    private ServletConfig m_servletConfig;    

    private static String _installdir = null;

    private boolean haveNotYetProcessedFirstRqst;

    public GenerateToken()
    {
    	super();
        Trace.initModule( this );
        try{
        	Trace.addServer( new ConsoleServer() );
        }
        catch(Exception e ){
        	System.out.println("Trace init failed!");
        }
        Trace.traceAll();
        System.out.println("New GENERATE TOKEN servlet created!");
	haveNotYetProcessedFirstRqst = true;

    } // GenerateToken

	/**
	 * Returns the config stored by init, so it is null before init and getInstalldir then fails.
	 */
	public ServletConfig getServletConfig() 
    {
        return(this.m_servletConfig);
    }

	/**
	 * Called by the servlet container to indicate to a servlet that the servlet is being placed into service. <p>
	 * The servlet container calls the init method exactly once after instantiating the servlet. The init method must
	 * complete successfully before the servlet can receive any requests. <p>
	 * The servlet container cannot place the servlet into service if the init method
	 * <br>1.Throws a ServletException
	 * <br>2.Does not return within a time period defined by the Web server
	 */
    public void init(ServletConfig config) throws ServletException 
    {
        // Store the ServletConfig object and log the initialization
    	System.out.println("Trying to initialize GENERATE TOKEN servlet!");
        // super.init is not called, so this override of getServletConfig is what hands the config
        // to callers, including getServletContext.
        this.m_servletConfig = config;
        System.out.println("Initialized GENERATE TOKEN servlet!");

    } // init

    public String getServletInfo() 
    {
        String returnValue = "AccountLink SetOutput Servlet " + SERVLET_VERSION;
        return returnValue;
    } // getServletInfo

    public String getInstalldir(){
      
    	ServletContext context = getServletConfig().getServletContext();
      
    	String installdir = (String) context.getAttribute("installdir");
    	System.out.println("installdir: "+installdir);
		return installdir;	  
    }// getInstalldir

    public void _setInstallDirectory(){
		String dir= null;
		if (Environment.isUnixPlatform()){
			// The attribute value is joined straight onto the path, so it must end with a
			// separator: "/opt/app/" gives "/opt/app/blc/al/server/".
			dir = getInstalldir() +"blc/al/server/";
		}else{
			dir=getInstalldir() +"blc\\al\\server\\";
        }
		System.out.println("Setting InstallDirectory to "+dir);
		InstallDirectory.set(dir);
		String testLoc=InstallDirectory.get();
		System.out.println("The InstallDriectory get is "+testLoc);
    } // _setInstallDirectory

    public void doGet(HttpServletRequest req, HttpServletResponse res)
        throws IOException, ServletException {
        String identity = null;
        System.out.println("INSIDE GENERATE TOKEN SERVLET!!");
        OutputStream out = res.getOutputStream();
        
        // Only "true" in any case gives true; a missing or other value gives false.
        boolean toGuid = new Boolean(req.getParameter(GUID_KEY)).booleanValue();
        // Null when the request has no identity parameter.
        identity=req.getParameter(IDENTITY_KEY);
                
        String name;
        Hashtable vals = new Hashtable();
        Enumeration parms = req.getParameterNames();
        String generatedtoken="";
        while (parms.hasMoreElements()) {
        	name = (String) parms.nextElement();
        	// Names are compared ignoring case, so "Identity" or "GUIDFLAG" are also left out of
        	// vals, although getParameter above matches only the exact names.
        	if(!IDENTITY_KEY.equalsIgnoreCase(name) && !GUID_KEY.equalsIgnoreCase(name)) {
        		// For a parameter with several values only the first is kept.
        		vals.put(name, req.getParameter(name));
        	}
        }
        try {
        	 System.out.println("calling generateToken2");
        	 System.out.println("identity="+identity);
             System.out.println("vals="+vals);
             System.out.println("guidFlag="+toGuid);
             System.out.println("propsLoaded="+ALUtilities.propsLoaded+"");
             System.out.println("alutilities="+ALUtilities.getUtilities());
        	 generatedtoken = ALUtilities.generateToken(identity, vals, toGuid);
             System.out.println("token generated");
             // Content type and status are set only once a token exists, so a failure never
             // reaches them.
             res.setContentType("text/html");
             res.setStatus(200);
             // getBytes uses the platform default charset.
             out.write(generatedtoken.getBytes());

    	}catch(Throwable a){
    		a.printStackTrace();
    		// Any failure, including a null token, ends as a 500 response.
    		res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
    	}
    }
}
