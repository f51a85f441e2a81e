/*
 * Represents a BL.AL.SHOWCACHEDTRANSRQ element with three text children: RQID, APPID and SESSION.
 * fromXml copies each child's text into a field, and toXml writes the fields back under the same
 * names and in the same order, so the two must be edited together.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

public class BLALSHOWCACHEDTRANSRQ implements XmlObject {
	protected java.lang.String _BLALRQID = null;
	protected java.lang.String _BLALAPPID = null;
	protected java.lang.String _BLALSESSION = null;

	public BLALSHOWCACHEDTRANSRQ() {
	}

	public BLALSHOWCACHEDTRANSRQ(XmlElement e) {
		fromXml(e);
	}

	public java.lang.String getBLALRQID() {
		return _BLALRQID;
	}

	public void setBLALRQID(java.lang.String newValue) {
		_BLALRQID = newValue;
	}

	public java.lang.String getBLALAPPID() {
		return _BLALAPPID;
	}

	public void setBLALAPPID(java.lang.String newValue) {
		_BLALAPPID = newValue;
	}

	public java.lang.String getBLALSESSION() {
		return _BLALSESSION;
	}

	public void setBLALSESSION(java.lang.String newValue) {
		_BLALSESSION = newValue;
	}

	public java.lang.String getXmlTagName() {
		return "BL.AL.SHOWCACHEDTRANSRQ";
	}

	public static java.lang.String getClassXmlTagName() {
		return "BL.AL.SHOWCACHEDTRANSRQ";
	}

	/**
	 * Returns true unconditionally, so no field value, not even null, makes an instance invalid.
	 */
	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement e) {
		if (e == null) {
			return;
		}

		// A parent element is accepted too: one getSubElement call looks a level down for
		// SHOWCACHEDTRANSRQ. If that child is absent, no field is touched.
		if (!"BL.AL.SHOWCACHEDTRANSRQ".equals(e.getName())) {
			e = e.getSubElement("BL.AL.SHOWCACHEDTRANSRQ");
			if (e == null) {
				return;
			}
		}

		// Each field is overwritten with whatever getData returns for its child name, so reusing
		// an existing object replaces all three values in one call.
		setBLALRQID(e.getData("BL.AL.RQID"));
		setBLALAPPID(e.getData("BL.AL.APPID"));
		setBLALSESSION(e.getData("BL.AL.SESSION"));
	}

	public void toXml(java.io.OutputStream out_stream, String encoding, boolean strip_preamble) {
		if (out_stream instanceof XmlOutputStream) toXml(out_stream, strip_preamble);
		else {
			XmlOutputStream xout_stream = new FormattedOutputStream(out_stream);
			this.toXml(xout_stream, strip_preamble);
		}
	}

	public void toXml(java.io.OutputStream out_stream, boolean strip_preamble) {
		XmlOutputStream str = null;
		if (out_stream instanceof XmlOutputStream) {
			str = (XmlOutputStream) out_stream;
		} else {
			str = new RawOutputStream(out_stream);
		}

		str.writeStartTag("BL.AL.SHOWCACHEDTRANSRQ", false);
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).incrementIndent();
		str.write("BL.AL.RQID", getBLALRQID());
		str.write("BL.AL.APPID", getBLALAPPID());
		str.write("BL.AL.SESSION", getBLALSESSION());
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).decrementIndent();
		str.writeEndTag("BL.AL.SHOWCACHEDTRANSRQ");
	}

}
