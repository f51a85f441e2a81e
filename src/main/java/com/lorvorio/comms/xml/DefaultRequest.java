/*
 * Opens a plain URLConnection for an address and sends a request over it. request writes the
 * name=value parameters joined by "&" as the request body, unencoded. It then hands the connection
 * to HTTPRequest.openReader to read the response. Without parameters it reads the response
 * straight away.
 */
package com.lorvorio.comms.xml;

import com.lorvorio.interfaces.IWebRequest;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;

// Loaded by name from HTTPRequest for plain (non-secure) requests.
public class DefaultRequest
  implements IWebRequest
{
  private boolean flag;

  /**
   * Each param is checked for an "=" just before it is written, so {"a=1","b=2"} becomes the body
   * "a=1&b=2". A later param with no "=" throws after the earlier ones are already buffered.
   */
  public Reader request(URLConnection connection, String[] params)
    throws Exception
  {
    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));

    int parseCounter = 0;

    if (params != null) {
      for (parseCounter = 0; parseCounter < params.length; parseCounter++) {
        if (params[parseCounter].indexOf("=") < 0) {
          throw new Exception("params must be in a name=value format");
        }

        writer.write((parseCounter != 0 ? "&" : "") + params[parseCounter]);
      }

      // Flushing and closing send the buffered body, which must reach the server before openReader
      // asks for the response.
      writer.flush();
      writer.close();
    }

    return HTTPRequest.openReader(connection);
  }

  public Reader request(URLConnection connection)
    throws Exception
  {
    return HTTPRequest.openReader(connection);
  }

  /**
   * Always throws, since a plain connection takes no extra settings.
   */
  public void setParams(Object object)
  {
    throw new RuntimeException("not supported");
  }

  public URLConnection getConnection(String address)
    throws Exception
  {
    URLConnection connection = null;
    URL url = new URL(address);
    connection = url.openConnection();
    return connection;
  }
}
