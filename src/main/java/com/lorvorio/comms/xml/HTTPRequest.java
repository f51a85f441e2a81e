/*
 * Manages one URL through a request strategy chosen by class name: the secure one when setSecure
 * was given true, otherwise the plain one. connect loads the strategy once by reflection, opens
 * the connection, and sets the I/O flags, the content type and any stored cookie. The request
 * overloads either read the response directly or pass parameters through the strategy. Each
 * captures the first Set-Cookie header seen, which later connects send back. The connection and
 * reader stay in fields until disconnect clears them.
 */
package com.lorvorio.comms.xml;

import com.lorvorio.interfaces.IWebRequest;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipInputStream;

public class HTTPRequest
{
  private int tries;
  private boolean doOutput;
  private boolean doInput;
  private boolean useCaches;
  private static final String DEFAULT_REQUEST_CLASS_NAME = "com.lorvorio.comms.xml.DefaultRequest";
  private static final String SECURE_REQUEST_CLASS_NAME = "com.lorvorio.comms.xml.SecureRequest";
  /**
   * Created on the first connect and reused after that, so a later setSecure call does not switch
   * the strategy.
   */
  private IWebRequest webRequest;
  private Object secureParams;
  private boolean secure;
  private Reader reader;
  private boolean ignoreCookies;
  private String urlString;
  private String cookie;
  private URL connectionUrl;
  private URLConnection connection;
  private BufferedWriter writer;
  private static final boolean DEBUG = false;
  /**
   * Replaced by setType, but ignored for any URL containing "zip".
   */
  private String contentType = "application/x-www-form-urlencoded";
  public static final String CONTENT_TYPE = "Content-type";
  public static final String XML = "application/x-www-form-urlencoded";
  public static final String ZIP = "multipart/x-zip";

  public String getHeader(String fieldName)
  {
    return this.connection.getHeaderField(fieldName);
  }

  public void setDoOutput(boolean doOutput) {
    this.doOutput = doOutput;
  }

  public void setDoInput(boolean doInput) {
    this.doInput = doInput;
  }

  public void setUseCaches(boolean useCaches) {
    this.useCaches = useCaches;
  }

  public static void print(Reader reader)
    throws Exception
  {
    StringBuffer buf = new StringBuffer();

    int c = reader.read();

    while (c != -1) {
      buf.append((char)c);
      c = reader.read();
    }

    System.out.println("START");
    System.out.println(buf.toString());
    System.out.println("END");
  }

  public String getCookie()
  {
    return this.cookie;
  }

  /**
   * Each step swallows its own failure so the next one still runs. The finally nulls the
   * connection even if the cast or disconnect throws, so the next parameter request reconnects.
   */
  public void disconnect()
  {
    try {
      if (this.reader != null)
        this.reader.close();
    }
    catch (Exception localException1)
    {
    }

    try {
      ((HttpURLConnection)this.connection).disconnect();
    }
    catch (Exception localException2)
    {
    }
    finally {
      this.connection = null;
    }

    this.reader = null;
  }

  public void finalize()
  {
    disconnect();
  }

  public void setType(String type)
  {
    this.contentType = type;
  }

  /**
   * For the zip content type, getNextEntry positions the stream at the archive's first entry, and
   * the reader covers only that entry. Any other body is read as is, in the platform default
   * charset.
   */
  protected static Reader openReader(URLConnection connection)
    throws Exception
  {
    if (connection.getContentType().equals("multipart/x-zip")) {
      InputStream stream = connection.getInputStream();
      ZipInputStream zipStream = new ZipInputStream(stream);
      zipStream.getNextEntry();
      return new InputStreamReader(zipStream);
    }

    return new InputStreamReader(connection.getInputStream());
  }

  /**
   * tries counts total connect attempts. With tries 3 there is the first connect plus up to two
   * more, each made only while the server reports no content length (-1). With tries 1 or less
   * only one connect happens, and the response comes from the last connection opened.
   */
  public synchronized Reader request()
    throws Exception
  {
    connect();
    int tries = this.tries;
    tries--;
    if (tries > 0) {
      while ((tries > 0) && (this.connection.getContentLength() == -1)) {
        this.connection = null;
        connect();
        tries--;
      }
    }

    this.reader = new BufferedReader(new InputStreamReader(this.connection.getInputStream()));

    captureCookie();

    return this.reader;
  }

  /**
   * Reuses a connection left by an earlier call and only connects when none is open.
   */
  public synchronized Reader request(String[] params)
    throws Exception
  {
    if (this.connection == null) {
      connect();
    }
    this.reader = this.webRequest.request(this.connection, params);

    captureCookie();

    return this.reader;
  }

  public synchronized Reader request(String param)
    throws Exception
  {
    if (this.connection == null) {
      connect();
    }
    // The single param is wrapped as a one-element array and takes the same path as the array
    // overload.
    this.reader = this.webRequest.request(this.connection, new String[] { param });

    captureCookie();

    return this.reader;
  }

  /**
   * Only the first cookie is kept. A later Set-Cookie never replaces one already stored, including
   * one passed to the constructor.
   */
  private void captureCookie()
  {
    String tempCookie = this.connection.getHeaderField("Set-Cookie");
    if ((tempCookie != null) && (this.cookie == null))
      this.cookie = tempCookie;
  }

  /**
   * Read only by the no-argument request, which is the one that retries.
   */
  public void setTries(int tries)
  {
    this.tries = tries;
  }

  private synchronized void connect()
    throws Exception
  {
    Class cls = null;
    if (this.webRequest == null) {
      if (this.secure)
        cls = Class.forName(SECURE_REQUEST_CLASS_NAME);
      else {
        cls = Class.forName(DEFAULT_REQUEST_CLASS_NAME);
      }
      this.webRequest = ((IWebRequest)cls.newInstance());
    }

    // Secure parameters are passed on every connect, before getConnection, because the secure
    // strategy builds its handler from them.
    if (this.secure)
    {
      this.webRequest.setParams(this.secureParams);
    }

    this.connection = this.webRequest.getConnection(this.urlString);

    this.connection.setDoInput(this.doInput);
    this.connection.setDoOutput(this.doOutput);
    this.connection.setUseCaches(this.useCaches);

    // Any URL whose lowercase text contains "zip" anywhere, such as ".../Export.ZIP", gets the zip
    // content type instead of contentType.
    if (this.urlString.toLowerCase().indexOf("zip") >= 0)
      this.connection.setRequestProperty("Content-type", "multipart/x-zip");
    else {
      this.connection.setRequestProperty("Content-type", this.contentType);
    }

    // The stored cookie is sent back under the Cookie header name.
    if ((this.cookie != null) && (!this.ignoreCookies))
      this.connection.setRequestProperty("Cookie", this.cookie);
  }

  /**
   * Must be called before the first connect for the choice of strategy to take effect.
   */
  public void setSecure(boolean secure, Object params)
  {
    this.secureParams = params;
    this.secure = secure;
  }

  /**
   * Defaults are input and output on, caches off, one try, and cookies sent. A null cookie leaves
   * none stored, so the first Set-Cookie response is captured.
   */
  public HTTPRequest(String urlString, String cookie)
  {
    this.connection = null;

    this.ignoreCookies = false;

    this.secure = false;

    this.useCaches = false;

    this.doInput = true;

    this.doOutput = true;

    this.tries = 1;

    if (cookie != null) {
      this.cookie = cookie;
    }
    this.urlString = urlString;
  }
}
