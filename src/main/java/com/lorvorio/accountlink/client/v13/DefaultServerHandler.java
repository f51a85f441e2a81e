package com.lorvorio.accountlink.client.v13;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.PropertyKeys;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.message.document.ObjectFactory;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.comms.xml.HTTPRequest;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.Enumeration;

/**
* Data server handler processes the request and returns the response
*/
public class DefaultServerHandler extends com.lorvorio.accountlink.client.v125.DefaultServerHandler implements ITrace{
	

	/**
	* Constructs the object.
	*/
	public DefaultServerHandler(){
		Trace.initModule( this );
	}



	/**
	* Processes the request. Gets the responses from the server and sets them back
	* in the request object
	* @param request the request object that was built
	* @param parms list of parameters 
	* @param params the AccountLink parameters
	* @return the request object with the responses set in it
	* @throws Exception if the request cannot be written
	*/
public Object processRequest (ALDocument request,IValuePairs parms,ALParms params)throws Exception{
	
	ByteArrayOutputStream stream=new ByteArrayOutputStream();
	request.toXml(stream,false);
	String xmlreq= stream.toString();
	// The XML is URL-encoded only when the connection is not marked secure.
	if(!params.secure ){
		xmlreq= URLEncoder.encode(xmlreq);
	}
// The document is sent as the single form field req.
String req ="req="+xmlreq;
String [] strarray = new  String[1];
strarray[0]= req;
StringBuffer imBuff=new StringBuffer();
ByteArrayInputStream streamin = null;

ALDocument response = null;
try{			
	HTTPRequest connection=new HTTPRequest(
	params.props.getProperty(PropertyKeys.URL.toString()),PropertyKeys.cookie.toString());
	sendRequest( params, connection , strarray ,imBuff);
	// Uses the platform default charset to turn the response text into bytes.
	streamin=new ByteArrayInputStream(imBuff.toString().getBytes());
	Trace.dbgInfo( this, imBuff.toString() );
	response=(ALDocument)ObjectFactory.createObject(streamin);
	//map the responses back to the requests
	Enumeration keys= response.keys();
	String key ;
	ParmsAndDoc resdd=null;
	ParmsAndDoc reqDD=null;
	while(keys.hasMoreElements()){
		key=(String)keys.nextElement();
		resdd= response.getParmsAndDoc(key);
		// A response key is its request key plus a suffix starting with ".RS"; a key without it
		// makes indexOf return -1 and substring throw, ending the whole loop.
		reqDD= request.getParmsAndDoc(key.substring(0,key.indexOf(".RS")));
		// when the server sends a highest protocol version in the response,
		// return this version to the client
		Object prefferedVersion=resdd.getParms().get("HIGHESTPROTOCOL");
		// The server's highest protocol is copied onto the matching request parms so that the
		// caller can see it.
		if( prefferedVersion != null ) reqDD.getParms().put("HIGHESTPROTOCOL",prefferedVersion);
		String checkpoint = (String) resdd.getParms().get("CHECKPOINT");
		if(null != checkpoint ){
			// If decoding fails, the raw checkpoint value is left unchanged.
			try{
				checkpoint = new String (ALUtilities.decode(checkpoint.getBytes(),null,12));
			}
			catch(Exception e ) { }
		}
		Trace.dbgInfo(this,"Checkpoint is=") ;
		Trace.dbgInfo(this,checkpoint);
		// The response is stored under the request key, carrying the original request's type.
		request.putResponse(key .substring(0,key.indexOf(".RS")),"response from server",
			(String)reqDD.getParms().get("type"),
			resdd.getParms(),resdd.getDoc());
	}//while ends
	connection=null;
	}
	catch( java.lang.Throwable t ){
		// Any failure is logged and passed on to the caller.
		Trace.dbgError( this, "Failed getting the ALDocument from the server", t );
		throw new Exception( "Failed getting the ALDocument from the server", t );
	}

	// Returns the same document that was passed in, now holding the responses.
	return request;
}

}
