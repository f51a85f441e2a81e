package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** 
 *  <STRONG>PINCHRS</STRONG><P>
 */
public class PINCHRS
implements XmlObject
{
	/**
	 * <STRONG>USERID</STRONG><P>
	 */
	protected String _USERID = null;

	/**
	 * <STRONG>DTCHANGED</STRONG><P>
	 */
	protected String _DTCHANGED = null;

	public PINCHRS () {
	}

	/**
	 * Fills the fields from the element at once; a null or non-matching element leaves every field
	 * null.
	 */
	public PINCHRS (XmlElement e) {
		fromXml(e);
	}

	public String getUSERID() {
		return _USERID;
	}

	public void setUSERID(String newValue) {
		_USERID = newValue;
	}

	public String getDTCHANGED() {
		return _DTCHANGED;
	}

	public void setDTCHANGED(String newValue) {
		_DTCHANGED = newValue;
	}


	public String getXmlTagName() {
		return "PINCHRS";
	}

	public static String getClassXmlTagName() {
		return "PINCHRS";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement e) {
		if (e == null) return;
		// Accepts either the PINCHRS element itself or a parent that holds it.
		if (!"PINCHRS".equals(e.getName())) {
			e = e.getSubElement("PINCHRS");
			if (e == null) return;
		}
		// DTCHANGED is kept as the raw text from the message; no date parsing happens here.
		setUSERID(e.getData("USERID"));
		setDTCHANGED(e.getData("DTCHANGED"));
	}

	/**
	 * Writes to the output stream, wrapping a plain stream
	 * in a FormattedOutputStream.
	 * @param o The output stream to write to.
	 * @param indent The unused optional indentation parameter.
	 * @param inlcudeBinary True to include binary data,
	 * false to not include binary data.
	 */
	public void toXml(OutputStream o, String indent, boolean inlcudeBinary) {
		// An XmlOutputStream is passed through unchanged so nested objects share one indentation
		// state.
		if (o instanceof XmlOutputStream) {
			// An XmlOutputStream takes care of managing
			// some formatting and encoding issues.
			toXml(o, inlcudeBinary);
		}
		else {
			// Create an XmlOutputStream that prints the output
			// indented.
			XmlOutputStream oo = new FormattedOutputStream(o);
			toXml(oo, inlcudeBinary);
		}
	}

	/**
	 * Writes to the output stream.
	 * @param o The output stream to write to.
	 * @param inlcudeBinary True to include binary data,
	 * false to not include binary data.
	 */
	public void toXml(OutputStream o, boolean inlcudeBinary) {
		XmlOutputStream oo = null;
		if (o instanceof XmlOutputStream) {
			// An XmlOutputStream takes care of managing
			// some formatting and encoding issues.
			oo = (XmlOutputStream)o;
		}
		else {
			// A plain OutputStream is a byte sink.  It expects
			// only data.
			oo = new RawOutputStream(o);
		}

		oo.writeStartTag("PINCHRS", false);
		// Increment and decrement must stay paired around the child writes so the end tag lines up
		// with the start tag.
		if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).incrementIndent();
		oo.write("USERID", getUSERID());
		oo.write("DTCHANGED", getDTCHANGED());
		if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).decrementIndent();
		oo.writeEndTag("PINCHRS");
	}
}
