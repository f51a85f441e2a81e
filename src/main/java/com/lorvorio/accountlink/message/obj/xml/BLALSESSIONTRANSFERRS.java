/*
 * Maps a BL.AL.SESSIONTRANSFERRS element to Java fields and back. RSID and STATUS are read as
 * child text, and an optional ENCRYPTEDTOKEN child is turned into an object by ObjectFactory.
 * Serialization writes RSID, STATUS and then the token, if set, inside one SESSIONTRANSFERRS
 * element, using the same names that fromXml reads.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

public class BLALSESSIONTRANSFERRS implements XmlObject {
	protected java.lang.String _BLALRSID = null;
	protected java.lang.String _BLALSTATUS = null;
	protected ENCRYPTEDTOKEN _ENCRYPTEDTOKEN = null;

	public BLALSESSIONTRANSFERRS() {
	}

	public BLALSESSIONTRANSFERRS(XmlElement e) {
		fromXml(e);
	}

	public java.lang.String getBLALRSID() {
		return _BLALRSID;
	}

	public void setBLALRSID(java.lang.String newValue) {
		_BLALRSID = newValue;
	}

	public java.lang.String getBLALSTATUS() {
		return _BLALSTATUS;
	}

	public void setBLALSTATUS(java.lang.String newValue) {
		_BLALSTATUS = newValue;
	}

	public ENCRYPTEDTOKEN getENCRYPTEDTOKEN() {
		return _ENCRYPTEDTOKEN;
	}

	public void setENCRYPTEDTOKEN(ENCRYPTEDTOKEN newValue) {
		_ENCRYPTEDTOKEN = newValue;
	}

	/**
	 * Called by fromXml with the whole SESSIONTRANSFERRS element, so it looks for an
	 * ENCRYPTEDTOKEN child whenever the given element is not one itself. Missing or null input
	 * leaves the field null even if a token was set before. The cast throws ClassCastException if
	 * the factory returns some other type.
	 */
	public void setENCRYPTEDTOKEN(XmlElement e) {
		if (e == null) {
			_ENCRYPTEDTOKEN = null;
			return;
		}

		if (!"ENCRYPTEDTOKEN".equals(e.getName())) {
			e = e.getSubElement("ENCRYPTEDTOKEN");
			if (e == null) {
				_ENCRYPTEDTOKEN = null;
				return;
			}
		}

		if (e != null) {
			_ENCRYPTEDTOKEN = (ENCRYPTEDTOKEN) ObjectFactory.createObject(e);
		} else {
			_ENCRYPTEDTOKEN = null;
		}
	}

	public java.lang.String getXmlTagName() {
		return "BL.AL.SESSIONTRANSFERRS";
	}

	public static java.lang.String getClassXmlTagName() {
		return "BL.AL.SESSIONTRANSFERRS";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement e) {
		if (e == null) {
			return;
		}

		if (!"BL.AL.SESSIONTRANSFERRS".equals(e.getName())) {
			e = e.getSubElement("BL.AL.SESSIONTRANSFERRS");
			if (e == null) {
				return;
			}
		}

		setBLALRSID(e.getData("BL.AL.RSID"));
		setBLALSTATUS(e.getData("BL.AL.STATUS"));
		setENCRYPTEDTOKEN(e);
	}

	public void toXml(java.io.OutputStream out_stream, String encoding, boolean strip_preamble) {
		if (out_stream instanceof XmlOutputStream) toXml(out_stream, strip_preamble);
		else {
			XmlOutputStream xout_stream = new FormattedOutputStream(out_stream);
			this.toXml(xout_stream, strip_preamble);
		}
	}

	/**
	 * Non-XML streams are wrapped in a RawOutputStream here. Indentation changes apply only to a
	 * FormattedOutputStream, and each increment is matched by a decrement, so later output on a
	 * shared stream keeps its level.
	 */
	public void toXml(java.io.OutputStream out_stream, boolean strip_preamble) {
		XmlOutputStream str = null;
		if (out_stream instanceof XmlOutputStream) {
			str = (XmlOutputStream) out_stream;
		} else {
			str = new RawOutputStream(out_stream);
		}

		str.writeStartTag("BL.AL.SESSIONTRANSFERRS", false);
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).incrementIndent();
		str.write("BL.AL.RSID", getBLALRSID());
		str.write("BL.AL.STATUS", getBLALSTATUS());
		if (getENCRYPTEDTOKEN() instanceof XmlObject) {
			str.write(null, getENCRYPTEDTOKEN(), strip_preamble);
		}
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).decrementIndent();
		str.writeEndTag("BL.AL.SESSIONTRANSFERRS");
	}

}
