/*
 * Holds the four text fields of a BL.AL.SESSIONTRANSFERRQ element (RQID, APPID, SESSION and
 * TARGETID), filled from XML by fromXml and written back by toXml. Both methods use the same four
 * child names, and toXml emits them in the order shown between one start tag and one end tag.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

public class BLALSESSIONTRANSFERRQ implements XmlObject {
	protected java.lang.String _BLALRQID = null;
	protected java.lang.String _BLALAPPID = null;
	protected java.lang.String _BLALSESSION = null;
	protected java.lang.String _BLALTARGETID = null;

	public BLALSESSIONTRANSFERRQ() {
	}

	public BLALSESSIONTRANSFERRQ(XmlElement e) {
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

	public java.lang.String getBLALTARGETID() {
		return _BLALTARGETID;
	}

	public void setBLALTARGETID(java.lang.String newValue) {
		_BLALTARGETID = newValue;
	}

	public java.lang.String getXmlTagName() {
		return "BL.AL.SESSIONTRANSFERRQ";
	}

	public static java.lang.String getClassXmlTagName() {
		return "BL.AL.SESSIONTRANSFERRQ";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement e) {
		if (e == null) {
			return;
		}

		// Works whether the caller passes this element or an enclosing one, for example a message
		// root holding a SESSIONTRANSFERRQ child. When no match is found the method returns and
		// the earlier field values stay as they were.
		if (!"BL.AL.SESSIONTRANSFERRQ".equals(e.getName())) {
			e = e.getSubElement("BL.AL.SESSIONTRANSFERRQ");
			if (e == null) {
				return;
			}
		}

		setBLALRQID(e.getData("BL.AL.RQID"));
		setBLALAPPID(e.getData("BL.AL.APPID"));
		setBLALSESSION(e.getData("BL.AL.SESSION"));
		setBLALTARGETID(e.getData("BL.AL.TARGETID"));
	}

	/**
	 * A stream that is already an XmlOutputStream is used as it is. A plain stream is wrapped in a
	 * FormattedOutputStream, so this overload gives indented output, whereas the two-argument
	 * overload wraps a plain stream in a RawOutputStream.
	 */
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

		str.writeStartTag("BL.AL.SESSIONTRANSFERRQ", false);
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).incrementIndent();
		str.write("BL.AL.RQID", getBLALRQID());
		str.write("BL.AL.APPID", getBLALAPPID());
		str.write("BL.AL.SESSION", getBLALSESSION());
		str.write("BL.AL.TARGETID", getBLALTARGETID());
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).decrementIndent();
		str.writeEndTag("BL.AL.SESSIONTRANSFERRQ");
	}

}
