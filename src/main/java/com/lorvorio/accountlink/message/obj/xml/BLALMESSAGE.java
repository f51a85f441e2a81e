/*
 * Wraps a BL.AL.MESSAGE envelope that may carry a BL.AL.REQUEST child, a BL.AL.RESPONSE child, or
 * both. fromXml passes the envelope to each XmlElement setter, which locates its own child and
 * builds the typed object through ObjectFactory.createObject. toXml writes the envelope tag, then
 * hands each present part to the output stream's write method, passing embed_files along.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.io.Serializable;

public class  BLALMESSAGE
implements XmlObject, Serializable
{
	public BLALMESSAGE() {
	}

	public BLALMESSAGE(XmlElement root) {
		fromXml(root);
	}

	protected BLALREQUEST _BLALREQUEST = null;

	public BLALREQUEST getBLALREQUEST() {
		return _BLALREQUEST;
	}

	public void setBLALREQUEST(BLALREQUEST obj) {
		_BLALREQUEST = obj;
	}

	/**
	 * Clears the field when the argument is null or holds no BL.AL.REQUEST child, unlike fromXml,
	 * which leaves fields untouched when the envelope is missing. So re-reading an envelope that
	 * has no request sets the request to null.
	 */
	public void setBLALREQUEST(XmlElement xml) {
		if (xml == null) {
			_BLALREQUEST = null;
			return;
		}

		if (!"BL.AL.REQUEST".equals(xml.getName())) {
			xml = xml.getSubElement("BL.AL.REQUEST");
			if (xml == null) {
				_BLALREQUEST = null;
				return;
			}

		}

		if (xml == null) {
			_BLALREQUEST = null;
			return;
		}
		// The cast throws ClassCastException if the factory returns an object of any other type
		// for this element.
		_BLALREQUEST = (BLALREQUEST) ObjectFactory.createObject(xml);
	}

	protected BLALRESPONSE _BLALRESPONSE = null;

	public BLALRESPONSE getBLALRESPONSE() {
		return _BLALRESPONSE;
	}

	public void setBLALRESPONSE(BLALRESPONSE obj) {
		_BLALRESPONSE = obj;
	}

	public void setBLALRESPONSE(XmlElement xml) {
		if (xml == null) {
			_BLALRESPONSE = null;
			return;
		}

		if (!"BL.AL.RESPONSE".equals(xml.getName())) {
			xml = xml.getSubElement("BL.AL.RESPONSE");
			if (xml == null) {
				_BLALRESPONSE = null;
				return;
			}

		}

		if (xml == null) {
			_BLALRESPONSE = null;
			return;
		}
		_BLALRESPONSE = (BLALRESPONSE) ObjectFactory.createObject(xml);
	}

	public String getXmlTagName() {
		return getClassXmlTagName();
	}

	public static String getClassXmlTagName() {
		return "BL.AL.MESSAGE";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;

		if (!getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}

		// Both setters receive the envelope itself, so each one searches it for its own child tag.
		this.setBLALREQUEST(xml);
		this.setBLALRESPONSE(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);

		out.writeStartTag(getClassXmlTagName(), false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();

		// The instanceof test is false for null, so an absent request or response is left out of
		// the output.
		if (getBLALREQUEST() instanceof XmlObject)
			out.write(null, getBLALREQUEST(), embed_files);
		if (getBLALRESPONSE() instanceof XmlObject)
			out.write(null, getBLALRESPONSE(), embed_files);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
