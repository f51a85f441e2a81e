/*
 * Declares getting a URLConnection for a URL string and turning a connection, optionally with
 * string keys, into a Reader.
 */
package com.lorvorio.interfaces;

import java.io.Reader;
import java.net.URLConnection;

/**
* Title:        IWebRequest<p>
 */




public interface IWebRequest {

   public Reader request(URLConnection connection) throws Exception;
   
   public Reader request(URLConnection connection, String[] keys) throws Exception;
   
   public URLConnection getConnection(String url) throws Exception;
   
   public void setParams( Object requestParams );	
}
