package com.lorvorio.accountlink.server;

import com.lorvorio.application.ALUtilities;
import com.lorvorio.interfaces.IValuePairs;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Keeps track of information for the current process so
 * checkpoint statements can be written.
 * <p>
 * Checkpoint statements are written to a stream. 
 */
public class CheckpointWriter 
{
	/**
	 * A print stream used for writing application checkpoint 
	 * statements
	 */
	private PrintStream printStream;
	
   /**
    * The underlying output stream that we are going to
    * use for this report
    */
   private OutputStream outputStream;
   /**
    * The class of the previous stream. Used to make another instance
    */
   private Class streamClass;
   
   /**
    * The id of the application
    */
   private String appId;
   /**
    * The application version
    */
   private Float appVersion;
   
   /**
    * The default security token, used when no security token
    * has been set
    */
   private String defaultToken;
   /**
    * The security token that will be used by AccountLink
    * to identify the inbound user
    */
   private String securityToken;

   public String getSecurityToken() {
        return this.securityToken;
   }

   public void setSecurityToken(String value) {
        this.securityToken = value;
   }

   public String getDefaultToken() {
        return this.defaultToken;
   }

   public void setDefaultToken(String value) {
        this.defaultToken = value;
        // A default is applied only when no security token has been set; a later setSecurityToken
        // call still replaces it.
        if (securityToken == null) {
            securityToken = this.defaultToken;
        }
    }

    /**
    * Starts a fresh stream of the same class for the next
    * checkpoint statements.
    */
   public synchronized void resetStream() 
   {
       try
       {
           // Needs the stream class to have a public no-argument constructor; if creating one
           // fails, the old stream is kept without any notice.
           OutputStream os = (OutputStream)streamClass.newInstance();
           printStream = new PrintStream(os, true);
           outputStream = os;
       }
       catch(Exception ex) 
       {}
   }
   
	/**
	 * Get the AL Application encoded checkpoint log 
	 */
	public synchronized String getEncodedOutput() 
	{
		// Output is taken from the underlying stream's toString, which suits
		// ByteArrayOutputStream.
		if(printStream == null)
         return "";
      
      String checkpoints = outputStream.toString();
      
      try 
      {
         // If encoding fails, the plain text is returned instead.
         checkpoints = new String(ALUtilities.encode(checkpoints.getBytes(), 12));
      }
      catch(Throwable t)
      {
      }
	   // Each call empties the log, so the same checkpoints are never returned twice.
	   resetStream();
	   return checkpoints;
	}

  /**
   * Print a checkpoint statement.
   * 
   * @param obj The object that is responsible for rendering 
   *        the application version
   * @param message The checkpoint message
   * @param rules Not used
   */
	public void printCheckpoint(Object obj, String message, IValuePairs rules) 
   {
      // Values are written without XML escaping, and null fields appear as the text "null".
      printStream.print("<CHECKPONT appid=\"".concat(appId+"").concat("\"")
                          .concat(" appversion=\"").concat(appVersion+"").concat("\"")
                          .concat(" securitytoken=\"").concat(securityToken+"").concat("\"")
                          .concat(" classname=\"").concat(obj+"").concat("\"")
                          .concat(" message=\"").concat(message+"").concat("\"")
                          .concat("/>")
                       );
	   
	}
   
   /**
    * Determines if the application version rendering the report 
    * is above version 1.25
    */
   public boolean isAboveThreshold() 
   { 
      // A version that is unset or could not be parsed counts as not above the threshold.
      return appVersion != null && appVersion.floatValue() > 1.25; 
   }
	
   /**
    * @return The id/name of the application
    */
	public String getAppId() {
		return appId;
	}

	/**
	 * The version of the application
	 */
	public Float getAppVersion() {
		return appVersion;
	}
    public void setAppId(String val) { appId = val;}
    /**
     * The version of the application
     */
    public void setAppVersion(String val) 
    { 
       // An unparsable version leaves the previous value in place.
       try{this.appVersion = Float.valueOf(val);}
       catch(Exception e) {}
    }

    /**
     * Constructs and internally uses a byte array output
     * stream to hold the checkpoint information 
     */
    public CheckpointWriter()
   {
        this(new ByteArrayOutputStream());
    }
    /**
     * Initialize variables
     */
    public CheckpointWriter(OutputStream os) 
   {
        // The stream class is kept so that resetStream can make another stream of the same kind.
        streamClass  = os.getClass();
      outputStream = os;
        printStream  = new PrintStream(os, true);
    }
}
