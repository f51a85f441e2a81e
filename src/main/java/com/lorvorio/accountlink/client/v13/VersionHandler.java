/*
 * Builds outgoing request documents from the caller's pending requests and applies the server's
 * matching responses to the participation, caller and session state. buildDocument keeps the last
 * BLCNFOFXV26, BLALMESSAGE and handshake String found among the caller's outstanding requests. It
 * serializes and signs each one through the shared v1.25 handler, stores it in the participation's
 * ALDocument under a "BL.AL.n" key, and records it in the caller's current-request map. process
 * later pairs each request key with its key + ".RS" response, dispatches on the stored document
 * type, clears the request from the caller and participation, and finally drops both keys from the
 * document. copyParticipation and getPerson rebuild objects from XML streams for that step.
 */
package com.lorvorio.accountlink.client.v13;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.ParmsAndDoc;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.base.RequestTypes;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.client.Session;
import com.lorvorio.accountlink.client.interfaces.IVersionHandler;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLCNFOFXV26;
import com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRS;
import com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE;
import com.lorvorio.accountlink.message.obj.xml.BLALRESPONSE;
import com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRS;
import com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRS;
import com.lorvorio.accountlink.message.obj.xml.BLALTOKEN;
import com.lorvorio.accountlink.message.obj.xml.ObjectFactory;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.accountlink.transactions.base.extensions.TransactionGroup;
import com.lorvorio.application.Protocol;
import com.lorvorio.application.ProtocolException;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.HashValueBridge;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Process documents. This is the 1.3 version handler.
 * 
 * 
 */
public class VersionHandler implements IVersionHandler, ITrace {

	/**
	 * Constructor.
	 * 
	 *  
	 */
	public VersionHandler() {
		Trace.initModule(this);
	}

	/**
	 * Process the document.
	 * 
	 * @param p
	 *            participation object.
	 * @param caller
	 *            caller specific object. This can be used with a callback.
	 * @param doc
	 *            object to process.
	 * @throws Exception
	 *             on processing error.
	 */
	public void process(IParticipation p, ALParms caller, ALDocument doc)
			throws Exception {
		Enumeration e = doc.getDocNames().elements();
		int

		k = ".RS".length();

		String key = null;
		IValuePairs ip = (IValuePairs) p;
		Protocol obj = (Protocol) ip
				.get(RequestTypes.HANDSHAKE);
		// Create temp list for doc keys that are removed after processing.
		Vector removeLater = new Vector();
		while (e.hasMoreElements()) {
			{
				key = (String) e.nextElement();
				StringBuffer sb = new StringBuffer(key);
				// Response entries are never handled on their own; each is reached through its
				// request key by appending ".RS".
				if (key.indexOf(".RS") != -1)
					continue;
				ParmsAndDoc reqXml = doc.getParmsAndDoc(key);

				Object reqType = doc.getDocType(key);
				// Every request key is queued for removal, even one with no response. Removal
				// waits until after the loop so that doc is not changed while its names are being
				// enumerated.
				removeLater.addElement(key);
				ParmsAndDoc responseXml = doc.getParmsAndDoc(key
						+ ".RS");
				// Both halves must be present to process the pair; otherwise only a trace message
				// is written and the pair is still removed afterwards.
				if (reqXml != null && responseXml != null) {
					ByteArrayOutputStream sbResponse = new ByteArrayOutputStream();
					byte[] bytes = responseXml.getDoc().getBytes();
					Trace.dbgInfo(this, responseXml.getDoc());
					if (bytes == null)
						bytes = (new String()).getBytes();
					ByteArrayInputStream streamIn = new ByteArrayInputStream(
							bytes);
					// The type string stored by buildDocument is compared against the v1.25
					// constants, so the two methods must keep using the same names.
					if (com.lorvorio.accountlink.client.v125.VersionHandler.BLCOFX.toString().equals(reqType)) {
						// BLCOFX request
						Object o = caller.getCurrentALRequests().get(key);
						caller.getCurrentALRequests().remove(key);
						caller.getOutstandingALRequests().removeElement(o);
						BLCNFOFXV26 blcofx = null;

						if (o instanceof BLCNFOFXV26) {
							blcofx = (BLCNFOFXV26) o;
							Vector v = caller.getOutstandingALRequests();
							v.removeElement(o);
							ip.remove(BLCNFOFXV26.getClassXmlTagName());
							// Fills the participation from the server's XML response before its
							// security token is read back into the caller's session cookie.
							this.copyParticipation((XmlObject) p, streamIn);
							caller.sessioncookie = p.getSecurityToken();

							Trace.dbgInfo(this, "sessioncookie from the server is " + caller.sessioncookie);
						} else
							Trace.dbgError(this, "Did not find an OFX request object");
					} else {
						if (com.lorvorio.accountlink.client.v125.VersionHandler.BLALMESSAGE.toString().equals(
								reqType)) {
							// BLALMESSAGE request
							Object o = caller.getCurrentALRequests().get(key);
							caller.getCurrentALRequests().remove(key);
							caller.getOutstandingALRequests()
									.removeElement(o);
							// Removes the pending request object from the participation, not only
							// from the caller's lists.
							ip.remove(BLALMESSAGE.getClassXmlTagName());
							BLALMESSAGE blcofx = null;
							BLALRESPONSE response = null;

							caller.getOutstandingALRequests().removeElement(
									o);
							if (o instanceof BLALMESSAGE) {
								blcofx = (BLALMESSAGE) o;
								BLALMESSAGE blresponse = (BLALMESSAGE) ObjectFactory
										.createObject(streamIn);
								if (blresponse != null
										&& (response = blresponse
												.getBLALRESPONSE()) != null) {
									BLALSHOWCACHEDTRANSRS tBLALSHOWCACHEDTRANSRS = response
											.getBLALSHOWCACHEDTRANSRS();
									// A cached-transactions response is parsed twice. It goes
									// first into a temporary group only to read its participant
									// ID, then into the group the participation holds under
									// SHOWCACHEDTRANS plus that ID. For example, ID 7 looks up
									// RequestTypes.SHOWCACHEDTRANS + "7".
									if (tBLALSHOWCACHEDTRANSRS != null) {
										String trangroup = tBLALSHOWCACHEDTRANSRS
												.getBLALTRANGRPVALUERS();
										if (trangroup != null) {
											ITransactionGroup tempGroup = new TransactionGroup();
											XmlParser parser = new XmlParser();
											XmlElement element = parser
													.parse(new ByteArrayInputStream(
															trangroup.getBytes()));
											((XmlObject) tempGroup)
													.fromXml(element);
											if (tempGroup != null) {
												ITransactionGroup group = (ITransactionGroup) ip
														.get(RequestTypes.SHOWCACHEDTRANS
																+ String
																		.valueOf(tempGroup
																				.getTransactionParticipant()
																				.getParticipationID()));
												// If no group was registered for that participant,
												// the parsed result is dropped without a trace
												// message.
												if (group != null) {
												parser = new XmlParser();
												element = parser
														.parse(new ByteArrayInputStream(
																trangroup
																		.getBytes()));
												((XmlObject) group)
														.fromXml(element);
												}
											} else
												Trace.dbgError(this,
														"Response not ITransactionGroup!");
										} else
											Trace.dbgError(this,
													"improper response or all paramaters not set.");
									} // end of if show cached request

									Vector v = response
											.getBLALCONFIRMTRANSRS();
									// Only the first confirm-transactions response is applied, and
									// only to the group stored under CACHETRANS.
									if (v != null && v.size() > 0) {
										BLALCONFIRMTRANSRS tBLALCONFIRMTRANSRS = (BLALCONFIRMTRANSRS) v
												.firstElement();
										if (tBLALCONFIRMTRANSRS != null) {
											String confirmStr = tBLALCONFIRMTRANSRS
													.getBLALTRANGRPVALUERS();
											if (confirmStr != null) {
												ITransactionGroup confirmGrp = (ITransactionGroup) ip
														.get(RequestTypes.CACHETRANS);
												if (confirmGrp != null) {
													XmlParser confirmParser = new XmlParser();
													XmlElement confirmElement = confirmParser
															.parse(new ByteArrayInputStream(
																	confirmStr
																			.getBytes()));
													((XmlObject) confirmGrp)
															.fromXml(confirmElement);
												} else
													Trace
															.dbgError(
																	this,
																	"No cached transactions to show confirmation results!");
											} else
												Trace
														.dbgError(
																this,
																"Improper response to confirm transactions! ");
										} // end if blResponse
									} // end if v
									// a session transfer's new token goes to the Session the caller holds
									Vector transfers = response.getBLALSESSIONRS();
									Session transfer = (Session) ip.get(RequestTypes.SESSIONTRANSFER);
									// All three must hold; only the first session response is
									// read, its inside parms become the token and its outside
									// parms the outside value.
									if (transfers != null && transfers.size() > 0 && transfer != null) {
										BLALTOKEN newToken = ((BLALSESSIONRS) transfers.firstElement()).getBLALTOKEN();
										if (newToken != null) {
											transfer.setToken(newToken.getBLALINSIDEPARMS());
											transfer.setOutside(newToken.getBLALOUTSIDEPARMS());
										}
									}
								} else
									Trace.dbgError(this,
											"Did not find an BLALMESSAGE response object");
							} else
								Trace.dbgError(this,
										"Did not find an BLALMESSAGE request object");
						} else {
							// For a handshake the raw response bytes are passed to the
							// participation's HANDSHAKE Protocol object for negotiation.
							if ("HANDSHAKERQ"
									.equals(reqType)) {
								// Handshake message
								Object o = caller.getCurrentALRequests().get(
										key);
								caller.getCurrentALRequests().remove(key);
								caller.getOutstandingALRequests().removeElement(
										o);
								ip.remove(BLALMESSAGE.getClassXmlTagName());

								String handshakeData = new String(bytes);

								// An empty response skips negotiation and leaves the caller's
								// protocol version unchanged.
								if (handshakeData != null
										&& !""
												.equals(handshakeData)) {
									Protocol serverObj = obj
											.negotiate(handshakeData.getBytes());

									String sVersionToUse = serverObj
											.getNegotiatedVersion();

									// A missing or empty negotiated version throws out of process,
									// so the key-removal loop at the end is not reached for any
									// key.
									if (null == sVersionToUse
											|| sVersionToUse
													.equals(""))
										throw new ProtocolException(
												"Handshaking failed!");
									caller.setProtocolVersion(sVersionToUse);
								}

							} else {
								// A custom request's result is written into the ParmsAndDoc the
								// participation holds under CUSTOM plus the key. For example, key
								// "BL.AL.2" reads RequestTypes.CUSTOM + "BL.AL.2".
								if (RequestTypes.CUSTOM
										.toString().equals(
												reqType)) {
									ParmsAndDoc returnValue = (ParmsAndDoc) ip.get(RequestTypes.CUSTOM + key);

									returnValue
											.setParms(responseXml.getParms());
									returnValue.setDoc(responseXml.getDoc());
								}
							}
						}
					}
					// Every matched pair, whatever its type, is also passed to the v1.25 handler's
					// handShake.
					legacyVersionHandler.handShake(caller, ip, responseXml);

				} else {
					if (reqXml == null && responseXml == null)
						Trace.dbgError(this, "Could not find a server response or request for " + key + " or " + key + ".RS in the document object");
					else
						if (reqXml == null)
							Trace.dbgError(this, "Could not find a client request for " + key + " in the document object");
						else if (responseXml == null)
							Trace.dbgError(this, "Could not find a server response for " + key + "in the document object");
				}

			}
		} // end while

		String strKey;
		for (Enumeration eRemoveLater = removeLater.elements(); eRemoveLater
				.hasMoreElements();) {
			// Drops both the request key and its ".RS" response so that a later call does not see
			// them again.
			strKey = eRemoveLater.nextElement().toString();
			doc.remove(strKey);
			doc.remove(strKey + ".RS");
		}

	}

	/**
	 * Build the Person object from the input stream.
	 * 
	 * @param is
	 *            input stream.
	 * @param parms
	 *            caller specific object.
	 * @return IPerson object built from the stream.
	 */
	public IPerson getPerson(InputStream is, ALParms parms) {
		// The stream is parsed by the extension object factory; a result that is not an IPerson
		// fails the cast.
		return (IPerson) com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory.createObject(is);
	}

	/**
	 * Replace the object participation with the populated participation from
	 * the input stream.
	 * 
	 * @param xObj
	 *            object to by updated.
	 * @param is
	 *            input stream to process.
	 */
	public void copyParticipation(XmlObject xObj, InputStream is) {
		XmlParser parser = new XmlParser();

		// The root element is used unless one of its direct children has a sub-element named with
		// xObj's tag. In that case the last such sub-element is used. For example, root A
		// containing B containing the tag resolves to that tag element.
		XmlElement element = parser.parse(is);
		Vector v = element.getSubElements();
		XmlElement t = null;
		for (Enumeration e = v.elements(); e.hasMoreElements();) {
			t = (XmlElement) e.nextElement();
			t = t.getSubElement(xObj.getXmlTagName());
			if (t != null)
				element = t;
		}
		xObj.fromXml(element);
	}

	/**
	 * Build xml documents from the given participation object ALParms and
	 * callback.
	 * 
	 * @param p
	 *            the user's participation object.
	 * @param caller
	 *            ALparms used to handle the callback.
	 * @return ALDocument object.
	 */
	public ALDocument buildDocument(IParticipation p, ALParms caller) {
		// Both arguments are required; either being null throws IllegalArgumentException.
		if (p != null && caller != null) {
			IValuePairs ivp = (IValuePairs) p;
			// Requests are added to the ALDocument the participation already holds under the
			// ALDocument class key, and that same object is returned.
			ALDocument doc = (ALDocument) ivp.get(ALDocument.class);
			try {

				int documentType = 1;
				Enumeration e = caller.getOutstandingALRequests().elements();
				BLCNFOFXV26 blcofx = null;
				BLALMESSAGE blmessage = null;
				String handshake = null;
				String strKeyValue = null;
				String strValue = null, strDescription = null;
				Object obj = null;
				String dataToSignNPassword = null, digitalSignature = null, strDocType = null;
				// Each pass overwrites the variable for its type, so only the last request of each
				// kind is sent; objects of other types are ignored.
				while (e.hasMoreElements()) {
					obj = e.nextElement();
					if (obj instanceof BLCNFOFXV26) {
						blcofx = (BLCNFOFXV26) obj;
						continue;
					}
					if (obj instanceof BLALMESSAGE) {
						blmessage = (BLALMESSAGE) obj;
						continue;
					}
					if (obj instanceof String) {
						handshake = (String) obj;
						continue;
					}
				}

				if (blcofx != null) {
					// BLCOFX request
					HashValueBridge bridge = new HashValueBridge();
					// The signature is computed over the serialized XML with the caller's appid.
					// The passcode and signature are then placed into this request's own parameter
					// bridge.
					strValue = toString(blcofx);
					strDescription = "AccountLink BLCOFX";
					strDocType = BLCNFOFXV26.getClassXmlTagName();
					// generate the signature for the message.
					digitalSignature = legacyVersionHandler.getSignature(caller.appid, strValue);

					dataToSignNPassword = legacyVersionHandler.getPasscode(caller);
					legacyVersionHandler.populateRequestParms(caller, bridge, dataToSignNPassword,
							digitalSignature);

					// Keys follow a fixed numbering: BLCOFX always takes 1 and BLALMESSAGE always
					// takes 2 through the pre-increment. The handshake takes 3 when a message was
					// built and 2 otherwise.
					strKeyValue = "BL.AL.".concat(String
							.valueOf(documentType));
					doc.put(strKeyValue, strDescription, strDocType, bridge,
							strValue);
					// Recording the request under its key lets process find it and remove it from
					// the outstanding list.
					caller.getCurrentALRequests().put(strKeyValue, blcofx);
				}

				if (blmessage != null) {
					HashValueBridge bridge = new HashValueBridge();
					strValue = toString(blmessage);
					strDescription = "AccountLink BLALMESSAGE";

					// generate the signature for the message.
					digitalSignature = legacyVersionHandler.getSignature(caller.appid, strValue);

					dataToSignNPassword = legacyVersionHandler.getPasscode(caller);
					// Uses the same v1.25 type constant that process compares against to recognise
					// a BLALMESSAGE response.
					strDocType = com.lorvorio.accountlink.client.v125.VersionHandler.BLALMESSAGE;
					legacyVersionHandler.populateRequestParms(caller, bridge, dataToSignNPassword,
							digitalSignature);
					strKeyValue = "BL.AL.".concat(String
							.valueOf(++documentType));
					doc.put(strKeyValue, strDescription, strDocType, bridge,
							strValue);
					caller.getCurrentALRequests().put(strKeyValue, blmessage);
				}

				if (handshake != null) {
					HashValueBridge bridge = new HashValueBridge();
					strValue = handshake;
					strDescription = "HANDSHAKE";
					// This literal must match the "HANDSHAKERQ" check in process.
					strDocType = "HANDSHAKERQ";

					// generate the signature for the message.
					digitalSignature = legacyVersionHandler.getSignature(caller.appid, strValue);

					dataToSignNPassword = legacyVersionHandler.getPasscode(caller);
					legacyVersionHandler.populateRequestParms(caller, bridge, dataToSignNPassword,
							digitalSignature);
					strKeyValue = "BL.AL.".concat(String
							.valueOf(++documentType));
					doc.put(strKeyValue, strDescription, strDocType, bridge,
							strValue);
					// The raw handshake string itself is the request object, matching the String
					// case in the scan above.
					caller.getCurrentALRequests().put(strKeyValue, handshake);
				}

			} catch (Exception ex) {
				// A failure while building is only printed, and the document is still returned
				// with whatever entries were added before it.
				ex.printStackTrace();
			}
			return doc;
		} else
			throw new IllegalArgumentException("participation == null || params == null");
	}

	/**
	 * Helper method: useful when converting xml to a stringbuf so it can be
	 * appended to a document.
	 * 
	 * @param xml
	 *            xml to be converted to a string.
	 * @return String representation of the given xml object.
	 */
	private String toString(XmlObject xml) {
		ByteArrayOutputStream write = new ByteArrayOutputStream();
		// Serializes into memory. toString then decodes the bytes with the platform default
		// charset.
		xml.toXml(write, false);
		return write.toString();
	}

	/**
	 * Version 1.25 handler used for signing, passcodes, request parameters
	 * and handshake handling.
	 */
	final private static com.lorvorio.accountlink.client.v125.VersionHandler legacyVersionHandler = new com.lorvorio.accountlink.client.v125.VersionHandler();
}
