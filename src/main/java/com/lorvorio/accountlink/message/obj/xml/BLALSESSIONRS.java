/*
 * Converts a BL.AL.SESSIONRS element to and from Java fields. fromXml reads the RSID and STATUS
 * child texts, then hands the same element to setBLALTOKEN, which builds the nested token through
 * ObjectFactory. toXml writes the fields back in the order RSID, STATUS, token. It uses the same
 * element names that fromXml reads, so a rename must change both.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

public class BLALSESSIONRS implements XmlObject {
	protected java.lang.String _BLALRSID = null;
	protected java.lang.String _BLALSTATUS = null;
	protected BLALTOKEN _BLALTOKEN = null;

	public BLALSESSIONRS() {
	}

	public BLALSESSIONRS(XmlElement e) {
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

	public BLALTOKEN getBLALTOKEN() {
		return _BLALTOKEN;
	}

	public void setBLALTOKEN(BLALTOKEN newValue) {
		_BLALTOKEN = newValue;
	}

	/**
	 * Takes either the token element or a parent that holds it, which is how fromXml can pass the
	 * whole SESSIONRS element. A null argument or an absent token sets the field to null and
	 * replaces any earlier token. A factory result that is not a BLALTOKEN fails the cast with
	 * ClassCastException.
	 */
	public void setBLALTOKEN(XmlElement e) {
		if (e == null) {
			_BLALTOKEN = null;
			return;
		}

		if (!"BL.AL.TOKEN".equals(e.getName())) {
			e = e.getSubElement("BL.AL.TOKEN");
			if (e == null) {
				_BLALTOKEN = null;
				return;
			}
		}

		if (e != null) {
			_BLALTOKEN = (BLALTOKEN) ObjectFactory.createObject(e);
		} else {
			_BLALTOKEN = null;
		}
	}

	public java.lang.String getXmlTagName() {
		return "BL.AL.SESSIONRS";
	}

	public static java.lang.String getClassXmlTagName() {
		return "BL.AL.SESSIONRS";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement e) {
		if (e == null) {
			return;
		}

		if (!"BL.AL.SESSIONRS".equals(e.getName())) {
			e = e.getSubElement("BL.AL.SESSIONRS");
			if (e == null) {
				return;
			}
		}

		setBLALRSID(e.getData("BL.AL.RSID"));
		setBLALSTATUS(e.getData("BL.AL.STATUS"));
		setBLALTOKEN(e);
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

		str.writeStartTag("BL.AL.SESSIONRS", false);
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).incrementIndent();
		str.write("BL.AL.RSID", getBLALRSID());
		str.write("BL.AL.STATUS", getBLALSTATUS());
		// A null token fails the instanceof test, so no token child is written at all, rather than
		// an empty one.
		if (getBLALTOKEN() instanceof XmlObject) {
			str.write(null, getBLALTOKEN(), strip_preamble);
		}
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).decrementIndent();
		str.writeEndTag("BL.AL.SESSIONRS");
	}

}
