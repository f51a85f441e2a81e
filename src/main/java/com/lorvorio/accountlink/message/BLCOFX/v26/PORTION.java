package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** 
 *  <STRONG>PORTION</STRONG><P>
 */
public class PORTION
implements XmlObject
{
	/**
	 * <STRONG>ASSETCLASS</STRONG><P>
	 */
	protected String _ASSETCLASS = null;

	/**
	 * <STRONG>PERCENT</STRONG><P>
	 */
	protected String _PERCENT = null;

	public PORTION () {
	}

	/**
	 * Fills the fields from the element at once; a null or non-matching element leaves every field
	 * null.
	 */
	public PORTION (XmlElement e) {
		fromXml(e);
	}

	public String getASSETCLASS() {
		return _ASSETCLASS;
	}

	public void setASSETCLASS(String newValue) {
		_ASSETCLASS = newValue;
	}

	public String getPERCENT() {
		return _PERCENT;
	}

	public void setPERCENT(String newValue) {
		_PERCENT = newValue;
	}


	public String getXmlTagName() {
		return "PORTION";
	}

	public static String getClassXmlTagName() {
		return "PORTION";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement e) {
		if (e == null) return;
		// Accepts either the PORTION element itself or a parent that holds it; with several
		// PORTION children only the one getSubElement returns is read.
		if (!"PORTION".equals(e.getName())) {
			e = e.getSubElement("PORTION");
			if (e == null) return;
		}
		setASSETCLASS(e.getData("ASSETCLASS"));
		// PERCENT stays text as received; no numeric range is checked, and isValid always returns
		// true.
		setPERCENT(e.getData("PERCENT"));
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

		oo.writeStartTag("PORTION", false);
		// Increment and decrement must stay paired around the child writes so the end tag lines up
		// with the start tag.
		if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).incrementIndent();
		oo.write("ASSETCLASS", getASSETCLASS());
		oo.write("PERCENT", getPERCENT());
		if (oo instanceof FormattedOutputStream) ((FormattedOutputStream)oo).decrementIndent();
		oo.writeEndTag("PORTION");
	}
}
