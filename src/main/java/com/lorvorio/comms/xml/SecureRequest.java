/*
 * Opens secure connections and posts URL-encoded parameters over them, reading replies through
 * HTTPRequest.openReader. setParams stores the SSL library's parameters. getConnection opens each
 * URL through a static stream handler and installs the process-wide URL stream handler factory.
 * Both are set up once, from the parameters of the first instance to open a connection. runTrace
 * is a standalone routine that sends one parameter over a secure request and prints the reply.
 */
package com.lorvorio.comms.xml;

import com.lorvorio.interfaces.IWebRequest;
import com.lorvorio.net.https.URLStreamHandler;

import crysec.SSL.SSLParams;
import crysec.https.HttpsURLStreamHandlerFactory;

import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class SecureRequest
  implements IWebRequest
{
  private SSLParams sslParams;
  private static boolean factoryInstalled = false;

  private static URLStreamHandler streamHandler = null;

  public static void runTrace(String[] args)
  {
    HTTPRequest req = new HTTPRequest("https://server.example/AccountLink/trace/", null);
    try
    {
      SSLParams params = new SSLParams();
      // Debug output is on whenever the ssl.debug system property is set, whatever its value.
      params.setDebug(System.getProperty("ssl.debug") != null);

      short[] cipherSuites = new short[1];
      cipherSuites[0] = 22;

      params.setClientCipherSuites(cipherSuites);
      req.setSecure(true, params);

      String[] sms = new String[2];
      sms[0] = new String("ofx=<BLCOFX><SIGNON>Jane Doe</SIGNON></BLCOFX>");
      sms[1] = new String("sts=<BLCOFX><SIGNON>Jane Doe</SIGNON></BLCOFX>");

      // Reading stops at end of stream or at any error, and whatever was read so far is printed.
      Reader reader = req.request("trace=on");
      int c = 0;
      StringBuffer buf = new StringBuffer();
      try {
        while ((c = reader.read()) != -1)
          buf.append((char)c);
      }
      catch (Throwable localThrowable)
      {
      }

      System.out.println(buf.toString());
      sms = null;
      reader = null;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each param is split at its first "=", and only the value is URL-encoded, so "q=a b&c" is
   * written as "q=a+b%26c" while the name goes out as is. The bytes use the platform default
   * charset.
   */
  public Reader request(URLConnection connection, String[] params)
    throws Exception
  {
    OutputStream writer = connection.getOutputStream();
    String param = null;
    String value = null;
    int equalsSign = 0;

    int parseCounter = 0;

    if (params != null) {
      for (parseCounter = 0; parseCounter < params.length; parseCounter++) {
        equalsSign = params[parseCounter].indexOf("=");
        if (equalsSign < 0) {
          throw new Exception("params must be in a name=value format");
        }

        param = params[parseCounter].substring(0, equalsSign);

        // A param such as "a=" gives an empty value, which is written as "a=".
        value = params[parseCounter].substring(equalsSign + 1, params[parseCounter].length());

        writer.write(((parseCounter != 0 ? "&" : "") + param + "=" + URLEncoder.encode(value)).getBytes());
      }
    }

    return HTTPRequest.openReader(connection);
  }

  public Reader request(URLConnection connection)
    throws Exception
  {
    return HTTPRequest.openReader(connection);
  }

  public void setParams(Object object)
  {
    this.sslParams = ((SSLParams)object);
  }

  public URLConnection getConnection(String urlString)
    throws Exception
  {
    // Built only from the first instance's parameters; later instances reuse it even if their
    // parameters differ.
    if (streamHandler == null) streamHandler = new URLStreamHandler(this.sslParams);
    URLConnection connection = null;
    try {
      // The flag is checked again inside the lock on this class so only one thread installs the
      // factory. The JVM allows only one factory, so a failing install is swallowed and the flag
      // is set anyway to stop further attempts.
      if (!factoryInstalled) {
        Class cls = Class.forName("com.lorvorio.comms.xml.SecureRequest");
        synchronized (cls) {
          if (!factoryInstalled) {
            try {
              URL.setURLStreamHandlerFactory(new HttpsURLStreamHandlerFactory(this.sslParams));
            }
            catch (Throwable localThrowable) {
            }
            factoryInstalled = true;
          }
        }
      }
    } catch (Exception ex) {
    }
    catch (Error localError) {
    }
    URL url = new URL(urlString);
    // The URL is opened through the stored handler directly rather than through the installed
    // factory.
    connection = streamHandler.openConnection(url);

    return connection;
  }
}
