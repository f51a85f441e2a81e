package com.lorvorio.accountlink.client.v13;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.message.document.ObjectFactory;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.HashValueBridge;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Enumeration;

/**
 * Version 1.3 inline server handler.
 * 
 */
public class InlineServerHandler extends
		com.lorvorio.accountlink.client.v125.InlineServerHandler implements ITrace {

	/**
	 * Constructor for this version of the server;
	 * 
	 */
	public InlineServerHandler() {
		Trace.initModule(this);
	}

	/**
	 * Process request to the server.
	 * 
	 * @param doc
	 *            ALDocument containing all request objects.
	 * @param p
	 *            participation object that may contain configuration and
	 *            response data.
	 * @param caller
	 *            optional caller that that can used by the callback.
	 * @return Object that was processed.
	 * @throws Exception
	 *             on error.
	 */
	public Object processRequest(ALDocument doc, IValuePairs p, ALParms caller)
			throws Exception {
		// write to a string
		ByteArrayOutputStream oStream = new ByteArrayOutputStream();
		// bridge for passing in out.
		HashValueBridge bridgeout = new HashValueBridge();
		// With a null doc an empty body is still sent, but the response loop later dereferences
		// doc, so the catch below passes that failure on to the caller.
		if (doc != null)
			doc.toXml(oStream, false);
		// The request is serialized with the platform default charset and sent tagged with
		// protocol "13"; bridgeout carries values back from the server call, such as
		// HIGHESTPROTOCOL.
		byte[] bresponse = super.callServer(oStream.toString()
				.getBytes(), p, bridgeout, "13");
		StringBuffer sbout = new StringBuffer();
		ByteArrayInputStream streamin = new ByteArrayInputStream(bresponse);
		ALDocument response = null;
		try {
			Trace.dbgInfo(this, new String(bresponse));
			response = (ALDocument) ObjectFactory.createObject(streamin);
			for (Enumeration keys = response.keys(); keys.hasMoreElements();) {
				{
					String key = (String) keys.nextElement();
					ParmsAndDoc pandd = response.getParmsAndDoc(key);
					// Every response entry gets the server's highest protocol copied into its
					// parms so later handshake handling can read it per key.
					pandd.getParms().put(
							"HIGHESTPROTOCOL",
							bridgeout.get("HIGHESTPROTOCOL"));
					// Response keys end in ".RS"; the request key is the prefix before it, so
					// "BL.AL.1.RS" maps back to "BL.AL.1". A key without ".RS" makes indexOf
					// return -1 and substring throw.
					doc.getParmsAndDoc(key.substring(0, key
							.indexOf(".RS")));
					// check for checkpoint...
					String checkpoint = (String) pandd.getParms().get(
							"CHECKPOINT");
					if (checkpoint != null)
						try {
							// A checkpoint that fails to decode keeps its raw value; the failure
							// is ignored.
							checkpoint = new String(ALUtilities.decode(checkpoint.getBytes(),
									null, 12));
						} catch (Exception e) {
						}
					;
					Trace.dbgInfo(this, "Checkpoint is=");
					Trace.dbgInfo(this, checkpoint);
					// The response is stored under the request key, so the caller finds request
					// and response as a pair in the same document.
					doc.putResponse(key.substring(0, key
							.indexOf(".RS")), "response from server",
							(String) pandd.getParms().get(
									"type"), pandd
									.getParms(), pandd.getDoc());
				}
			}
		} catch (Throwable t) {
			// Any parse or mapping failure is traced and then passed on to the caller.
			Trace.dbgError(this,
					"Failed getting the ALDocument from the server", t);
			throw new Exception("Failed getting the ALDocument from the server", t);
		}
		// The same document passed in is returned, now carrying the server responses.
		return doc;
	}
}
