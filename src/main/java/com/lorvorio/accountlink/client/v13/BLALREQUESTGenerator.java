/*
 * Turns one request type and its parameter pairs into part of an outgoing AccountLink message. For
 * most types, generateRequest finds or creates one BLALMESSAGE kept in the parms under its class
 * tag. A new message is also added to the ALParms list of outstanding requests. The method then
 * attaches to that message's BLALREQUEST an element carrying the app id, a transaction id and the
 * session cookie. Custom requests go into an ALDocument instead, handshakes push a string onto the
 * outstanding list, and failures while building surface as MessageException.
 */
package com.lorvorio.accountlink.client.v13;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.MessageException;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.RequestTypes;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.client.Session;
import com.lorvorio.accountlink.client.interfaces.IRequestHandler;
import com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ;
import com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
import com.lorvorio.accountlink.message.obj.xml.BLALREQUEST;
import com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRQ;
import com.lorvorio.accountlink.message.obj.xml.BLALTOKEN;
import com.lorvorio.application.Protocol;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lanrilin.xml.XmlObject;

import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
* Handles building the request messageXml information for the following requests:
*	<ul>
*	<li>logoff
*	<li>keepalive
*	<li>cachetrans
*	<li>confirmtrans
*	<li>discardtrans
*	<li>session
*	<li>sessiontransfer
*	<li>showcachetrans
*	<li>custom
*	<li>handshake
*	</ul>
*/
public class BLALREQUESTGenerator implements IRequestHandler, ITrace
{
	/**
	 * Parms key whose String value becomes the transaction group name of a cache-transaction
	 * request.
	 */
	public static final String CACHETRANS_KEY = "cache_key";

	/**
	* Constructs the object
	*/
	public BLALREQUESTGenerator(){
		// Registers this instance as a trace module at construction.
		Trace.initModule( this );
	}
	/**
	* Generates the request message.
	* @param requesttype the type of the request.
	* @param parms the params used for building the request. The parms contain the
	* required param to build the request.
	*/
	public void generateRequest (Object requesttype, IValuePairs parms) throws MessageException
	{
		// Rejects null input and any type RequestTypes does not list, so the branches below only
		// see known types.
		if ((null == requesttype) || (null == parms) || !RequestTypes.contains(requesttype)){
			throw new MessageException("null params are not allowed or the requesttype is unknown");
		}
		// Every branch reads the app id, session cookie, transaction id or outstanding-request
		// list from this ALParms entry.
		ALParms rkparam 	=(ALParms) parms.get("ALParmsKey");
		BLALMESSAGE message 	=null;
		BLALREQUEST request	=null;
		//don't need alrequest for handshakerq
		if(!RequestTypes.HANDSHAKE.equals(requesttype) &&
			!RequestTypes.CUSTOM.equals(requesttype)){
			// Handshake and custom skip this; every other type shares one BLALMESSAGE and
			// BLALREQUEST per parms object, so repeated calls with the same parms add elements to
			// the same request.
			message 	=(BLALMESSAGE) parms.get(BLALMESSAGE.getClassXmlTagName());
			request	= (null!=message)? message.getBLALREQUEST():null;

			if(null==message){
					// Double-checked creation: re-reading under the parms lock means two threads
					// racing through this method add only one message to the outstanding list and
					// the parms.
					synchronized(parms){
						message	 = (BLALMESSAGE) parms.get(BLALMESSAGE.getClassXmlTagName());
						if(null==message){
							message =new BLALMESSAGE();
							Vector v =rkparam.getOutstandingALRequests();
							v.addElement(message);
							parms.put(BLALMESSAGE.getClassXmlTagName(),message);
						}
					}
			}

			if(null==request){
				// Same pattern for the request: lock the message, re-read its request and attach a
				// new one only if still absent.
				synchronized(message){
					//double check
					request=message.getBLALREQUEST();
					if (null==request){
						request=new BLALREQUEST();
						message.setBLALREQUEST(request);
					}
				}
			}
		}

		try{
			// The plain branches (logoff, keepalive, confirm, discard, show cached) each copy app
			// id, transaction id and session cookie into one new element.
			if(RequestTypes.LOGOFF.equals(requesttype)){
				BLALLOGOFFRQ tempLOGOFFRQ = new BLALLOGOFFRQ ();
				tempLOGOFFRQ.setBLALAPPID(rkparam.appid);
				tempLOGOFFRQ.setBLALRQID(rkparam.getTranID());
				tempLOGOFFRQ.setBLALSESSION(rkparam.sessioncookie);

				request.addBLALLOGOFFRQ(tempLOGOFFRQ);
			}
			else if (RequestTypes.KEEPALIVE.equals(requesttype))
			{
				BLALKEEPALIVERQ tempKEEPALIVERQ = new BLALKEEPALIVERQ ();
				tempKEEPALIVERQ.setBLALAPPID(rkparam.appid );
				tempKEEPALIVERQ.setBLALRQID(rkparam.getTranID() );
				tempKEEPALIVERQ.setBLALSESSION(rkparam.sessioncookie );
				request.addBLALKEEPALIVERQ(tempKEEPALIVERQ );
			}
			else if (RequestTypes.SESSION.equals(requesttype))
			{
				// A session request needs a Hashtable under RequestTypes.SESSION; without it the
				// IllegalArgumentException is rethrown below as a MessageException.
				Hashtable table = (Hashtable )parms.get(RequestTypes.SESSION);
				if (null == table ){
					throw new IllegalArgumentException("Expected hashtable not found");
				}
				// The session element is added to the shared request of the queued message.
				BLALSESSIONRQ tempSESSIONRQ = new BLALSESSIONRQ();
				tempSESSIONRQ.setBLALAPPID(rkparam.appid);
				tempSESSIONRQ.setBLALRQID(rkparam.getTranID());
				tempSESSIONRQ.setBLALCURRENTSESSION(rkparam.sessioncookie);
				//add the session rq to the request
              request.addBLALSESSIONRQ( tempSESSIONRQ );
			}
			else if (RequestTypes.CACHETRANS.equals(requesttype))
			{
				// The cached transaction is an XmlObject serialized to text, which becomes the
				// group value; a missing object fails here and is reported as a MessageException.
				XmlObject object = (XmlObject ) parms.get( RequestTypes.CACHETRANS);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				object.toXml( stream, false );

				BLALCACHETRANSRQ tempBLALCACHETRANSRQ = new BLALCACHETRANSRQ();
				tempBLALCACHETRANSRQ.setBLALRQID(rkparam.getTranID() );
				tempBLALCACHETRANSRQ.setBLALAPPID(rkparam.appid );
				tempBLALCACHETRANSRQ.setBLALSESSION(rkparam.sessioncookie);
				tempBLALCACHETRANSRQ.setBLALTRANGRPNAMERQ((String)parms.get( CACHETRANS_KEY));
				tempBLALCACHETRANSRQ.setBLALTRANGRPVALUERQ(stream.toString());
				request.addBLALCACHETRANSRQ(tempBLALCACHETRANSRQ);
			}
			else if (RequestTypes.SESSIONTRANSFER.equals(requesttype))
			{
				// A transfer wraps the Session's token and outside parms in a BLALTOKEN, sets
				// transfer to "true" and names the target app id.
				Session sessionStruct = (Session)parms.get(RequestTypes.SESSIONTRANSFER);
				if( null==sessionStruct ) throw new IllegalArgumentException("Expected Session not found");
				BLALSESSIONRQ sessionRQ = new BLALSESSIONRQ();
				BLALTOKEN token = new BLALTOKEN();
				token.setBLALINSIDEPARMS(sessionStruct.getToken());
				token.setBLALOUTSIDEPARMS(sessionStruct.getOutside());
				sessionRQ.setBLALAPPID(rkparam.appid);
				sessionRQ.setBLALRQID(rkparam.getTranID());
				sessionRQ.setBLALCURRENTSESSION(rkparam.sessioncookie);
				sessionRQ.setBLALTRANSFER(Boolean.TRUE.toString());
				sessionRQ.setBLALTARGETAPPID(sessionStruct.getAppID());
				sessionRQ.setBLALTOKEN(token);
				request.addBLALSESSIONRQ(sessionRQ);
			
			}
			
			else if (RequestTypes.CONFIRMTRANS.equals(requesttype))
			{
				BLALCONFIRMTRANSRQ tempBLALCONFIRMTRANSRQ = new BLALCONFIRMTRANSRQ();
				tempBLALCONFIRMTRANSRQ.setBLALAPPID(rkparam.appid );
				tempBLALCONFIRMTRANSRQ.setBLALRQID(rkparam.getTranID() );
				tempBLALCONFIRMTRANSRQ.setBLALSESSION(rkparam.sessioncookie );
				request.addBLALCONFIRMTRANSRQ(tempBLALCONFIRMTRANSRQ);
			}
			else if (RequestTypes.DISCARDTRANS.equals(requesttype))
			{
				BLALDISCARDTRANSRQ tempBLALDISCARDTRANSRQ = new BLALDISCARDTRANSRQ();
				tempBLALDISCARDTRANSRQ.setBLALAPPID(rkparam.appid );
				tempBLALDISCARDTRANSRQ.setBLALRQID(rkparam.getTranID() );
				tempBLALDISCARDTRANSRQ.setBLALSESSION(rkparam.sessioncookie );
				// Discard is attached through a setter, unlike the add calls used by most other
				// types.
				request.setBLALDISCARDTRANSRQ(tempBLALDISCARDTRANSRQ);
			}
			else if(RequestTypes.SHOWCACHEDTRANS.equals(requesttype)){
				BLALSHOWCACHEDTRANSRQ tempBLALSHOWCACHEDTRANSRQ = new BLALSHOWCACHEDTRANSRQ();
				tempBLALSHOWCACHEDTRANSRQ.setBLALAPPID(rkparam.appid );
				tempBLALSHOWCACHEDTRANSRQ.setBLALRQID(rkparam.getTranID() );
				tempBLALSHOWCACHEDTRANSRQ.setBLALSESSION(rkparam.sessioncookie );

				request.setBLALSHOWCACHEDTRANSRQ(tempBLALSHOWCACHEDTRANSRQ);
			}
			else if(RequestTypes.CUSTOM.equals(requesttype)){
				// The request name read under CUSTOM selects a ParmsAndDoc stored under CUSTOM's
				// string form followed by that name; its parms gain AppID and Session before the
				// entry is put into the ALDocument stored under the ALDocument class key.
				String requestname=(String)parms.get(RequestTypes.CUSTOM);
				ALDocument doc = (ALDocument)parms.get(Class.forName("com.lorvorio.accountlink.ALDocument"));
				ParmsAndDoc customRequest=(ParmsAndDoc)parms.get(RequestTypes.CUSTOM+requestname);
				IValuePairs pairs = customRequest.getParms();
				pairs.put("AppID",rkparam.appid);
				pairs.put("Session",rkparam.sessioncookie);
				doc.put(requestname,customRequest.getDescription(),RequestTypes.CUSTOM.toString(),
					pairs,customRequest.getDoc());
			}
			else if(RequestTypes.HANDSHAKE.equals(requesttype)){
			// The handshake is converted to a String and placed directly on the outstanding list,
			// so that list can hold both strings and BLALMESSAGE objects.
			String handshakeRq=new String(((Protocol)parms.get(RequestTypes.HANDSHAKE)).buildHandshakeRq());
			(rkparam.getOutstandingALRequests()).addElement(handshakeRq);
			}

		}catch(Exception e){
			// Any failure in the branches, including casts and the class lookup, becomes a
			// MessageException carrying only the original exception's toString text.
			throw new MessageException(e.toString());
		}

	}
}
